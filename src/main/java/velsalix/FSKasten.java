/*
 * Maps a click to the route plate under it and to the third of its height that was hit, setting
 * that lever up, middle or down, then repaints all plates.
 */
package velsalix;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Fahrstrassen-Hebelkasten. Klick auf das obere, mittlere oder untere Drittel einer Platte
 * stellt deren Hebel nach oben, in die Mitte oder nach unten.
 */
class FSKasten extends Canvas implements MouseListener {
	/**
	 * Every slot must be filled before the first paint or click, since both loops use all four.
	 */
	FSHebel[] hebel = new FSHebel[4];
	static final long serialVersionUID = 1L;

	public FSKasten() {
		setSize(290, 125);
		addMouseListener(this);
	}

	public void paint(Graphics g) {
		for( int i = 0; i < hebel.length; i++ )
			hebel[i].paint(g);
	}

	public void mouseClicked(MouseEvent e) {
		for( int i = 0; i < hebel.length; i++ ) {
			FSHebel h = hebel[i];
			int x = e.getX() - h.pos.x;
			int y = e.getY() - h.pos.y;
			if( x < 0 || x >= h.platte.getWidth() || y < 0 || y >= h.platte.getHeight() )
				continue;
			// Integer thirds: for a plate 90 high, y 0 to 29 is up, 30 to 59 middle and 60 to 89
			// down.
			if( y < h.platte.getHeight() / 3 )
				h.hebelOben();
			else if( y < h.platte.getHeight() * 2 / 3 )
				h.hebelMitte();
			else
				h.hebelUnten();
		}
		repaint();
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
