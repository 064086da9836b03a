package velsalix;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Weichenhebelsperre mit einer Lampe, die beim Umlegen kurz leuchtet.
 */
class Weichenhebelsperre extends Hebelsperre implements Runnable {
	boolean lampe_ein;
	static final long serialVersionUID = -8966470903386128119L;

	public Weichenhebelsperre() {
		bild = wei_k;
	}
	
	/**
	 * Lampe einschalten und Timer starten.
	 */
	public void umlegen() {
		lampe_ein = true;
		drawLampe(this.getGraphics());
		// Each move starts its own thread, which darkens the lamp 1500 ms after its own start,
		// even if a later move relit it.
		new Thread(this).start();
	}
	
	public void run() {
		try {
			Thread.sleep(1500);
		} catch (InterruptedException e) {
			System.out.println("Interrupted Exception");
		}
		lampe_ein = false;
		drawLampe(this.getGraphics());
	}
	
	/**
	 * Eine Lampe zeichnen
	 */
	public void drawLampe(Graphics g) {
		if( lampe_ein ) {
			g.setColor(Color.YELLOW);
		}
		else {
			g.setColor(Color.DARK_GRAY);
		}
		// Runde Lampe aus einzelnen Linien
		g.drawLine(28, 11, 31, 11);
		g.drawLine(27, 12, 32, 12);
		g.drawLine(26, 13, 33, 13);
		g.drawLine(26, 14, 33, 14);
		g.drawLine(26, 15, 33, 15);
		g.drawLine(26, 16, 33, 16);
		g.drawLine(27, 17, 32, 17);
		g.drawLine(28, 18, 31, 18);
	}

	/**
	 * Kasten mit Lampe zeichnen
	 */
	public void paint(Graphics g) {
		if( bild == null )
			return;
		g.drawImage(bild, 0, 0, this);
		drawLampe(g);
	}

}
