/*
 * Abstract 60 by 80 canvas for a lever lock box; the three box images load once for all instances,
 * and each subclass picks one as bild and paints it.
 */
package velsalix;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Basisklasse fuer die Sperrkaesten der Weichen- und Signalhebel. 
 */
abstract class Hebelsperre extends Canvas {
	public Hebelsperre() {
		setSize(60, 80);
	}
	
	public abstract void paint(Graphics g);

	static BufferedImage esig_k, asig_k, wei_k;
	static {
		esig_k = Tools.loadImage("signalkasten_ein");
		asig_k = Tools.loadImage("signalkasten_aus");
		wei_k = Tools.loadImage("weichenkasten");	
	}

	BufferedImage bild;
}
