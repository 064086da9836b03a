/*
 * Abstract AWT canvas, 60 by 420 pixels, for a point or signal lever that turns mouse clicks into
 * position changes and draws itself. A click in the lower part (y above 210) calls positionMinus
 * and any other click calls positionPlus; subclasses decide whether the move is allowed and set
 * position. position false means plus and true means minus. paint draws the matching lever image
 * with the number plate and the optional FB lever at y 70 or 310.
 */
package velsalix;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

/**
 * Basisklasse fuer Weichen- und Signalhebel. 
 */
abstract class Hebel extends Canvas implements MouseListener {
	// Bilder fuer die beiden Stellungen, von den Unterklassen gesetzt.
	protected BufferedImage hebel_plus;
	protected BufferedImage hebel_minus;
	protected BufferedImage nummernschild;
	protected boolean position;
	protected boolean hat_fb_hebel;
	protected boolean fb_hebel_pos;
	static BufferedImage wh_plus, wh_minus, sh_plus, sh_minus;
	static BufferedImage fbh_oben, fbh_unten;
	int id;

	static {
		sh_plus = Tools.loadImage("signalhebel_plus");
		sh_minus = Tools.loadImage("signalhebel_minus");
		wh_plus = Tools.loadImage("weichenhebel_plus");
		wh_minus = Tools.loadImage("weichenhebel_minus");
		fbh_oben = Tools.loadImage("fb_hebel_oben");
		fbh_unten = Tools.loadImage("fb_hebel_unten");
	}
	
	public Hebel(int nr, String ns) {
		setSize(60, 420);
		addMouseListener(this);
		id = nr;
		nummernschild = Tools.loadImage(ns);
	}

	public void mouseClicked(MouseEvent e) {
		int x = e.getX();
		int y = e.getY();

		// The FB lever can be flipped only while the lever is plus, by clicking its area left of x
		// 25 between y 70 and 110: the upper half selects false, the lower half true. The click
		// still falls through to positionPlus below.
		if( hat_fb_hebel && position == false ) {
			if( x < 25 && y > 70 && y < 110) {
				if( y < 90 )
					fb_hebel_pos = false;
				else
					fb_hebel_pos = true;
			}
		}
		if( y > 210 ) {
			positionMinus();
		} else {
			positionPlus();
		} 
		this.repaint();
	}
	
	public void mousePressed(MouseEvent e) {
	}
	
	public void mouseReleased(MouseEvent e) {
	}
	
	public void mouseEntered(MouseEvent e) {
	}
	
	public void mouseExited(MouseEvent e) {
	}
	
	public abstract void positionPlus();

	public abstract void positionMinus();

	public boolean istPlus() {
		return ! position;
	}
	
	public boolean istMinus() {
		return position;
	}
	
	// View-Methode
	public void paint(Graphics g) {
		g.clearRect(0, 0, 60, 420);
		if( position ) {
			g.drawImage(hebel_minus, 0, 0, null);
			g.drawImage(nummernschild, 25, 310, null);
			if( hat_fb_hebel ) {
				if( fb_hebel_pos )
					g.drawImage(fbh_unten, 15, 310, null);
				else
					g.drawImage(fbh_oben, 15, 310, null);
			}
		} else {
			g.drawImage(hebel_plus, 0, 0, null);
			g.drawImage(nummernschild, 25, 70, null);
			if( hat_fb_hebel ) {
				if( fb_hebel_pos ) {
					g.drawImage(fbh_unten, 15, 70, null);
				} else {
					g.drawImage(fbh_oben, 15, 70, null);
				}
			}
		}
	}
}
