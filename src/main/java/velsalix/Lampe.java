/*
 * A display lamp that remembers whether it is on and repaints the shared display on each switch,
 * so Hauptfenster.anz must be set before any lamp changes.
 */
package velsalix;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Melde-Lampe auf der Anzeige. Jede Aenderung wird sofort angezeigt.
 */
class Lampe {
	int x, y;
	Color farbe;
	String text;
	boolean ein;

	public Lampe(int x, int y, Color farbe, String text) {
		this.x = x;
		this.y = y;
		this.farbe = farbe;
		this.text = text;
	}

	public void einschalten() {
		ein = true;
		Hauptfenster.anz.repaintLampen();
	}

	public void ausschalten() {
		ein = false;
		Hauptfenster.anz.repaintLampen();
	}

	public void paint(Graphics g) {
		if( ein )
			g.setColor(farbe);
		else
			g.setColor(Color.DARK_GRAY);
		// Off lamps are dark gray; the label starts 14 px to the right.
		g.fillOval(x, y, 10, 10);
		g.setColor(Color.WHITE);
		g.drawString(text, x + 14, y + 10);
	}
}
