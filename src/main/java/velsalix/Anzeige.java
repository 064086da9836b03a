package velsalix;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Anzeige: Gleisbild mit den Lampen der Bloecke und der Signale.
 */
class Anzeige extends Canvas {
	// 14 Blocklampen und 14 Signallampen
	Lampe[] lampen = new Lampe[28];
	int anzahl;
	static final long serialVersionUID = 1L;

	public Anzeige() {
		setSize(900, 180);
		setBackground(Color.BLACK);
	}

	public Lampe neueLampe(int x, int y, Color farbe, String text) {
		Lampe l = new Lampe(x, y, farbe, text);
		lampen[anzahl++] = l;
		return l;
	}

	/**
	 * Lampen neu zeichnen; darf aus jedem Thread gerufen werden.
	 */
	public void repaintLampen() {
		repaint();
	}

	public void paint(Graphics g) {
		// Gleis 1 durchgehend, Gleis 2 zwischen W1 und W2
		g.setColor(Color.GRAY);
		g.drawLine(150, 85, 740, 85);
		g.drawLine(280, 85, 310, 125);
		g.drawLine(310, 125, 590, 125);
		g.drawLine(590, 125, 620, 85);
		g.drawString("W1", 270, 105);
		g.drawString("W2", 615, 105);
		g.drawString("Gleis 1", 430, 80);
		g.drawString("Gleis 2", 430, 120);
		g.drawString("Block links", 10, 12);
		g.drawString("Block rechts", 760, 12);
		for( int i = 0; i < anzahl; i++ )
			lampen[i].paint(g);
	}
}
