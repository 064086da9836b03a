/*
 * Models a three-position route lever drawn on an FSKasten: the upper position sets route fs_oben,
 * the lower sets fs_unten, and the middle sets none. Each move first dissolves the route of the
 * current position and only then sets the new one. A failed dissolve leaves the lever where it
 * was. stellung holds the position as -1 upper, 0 middle or 1 lower, and paint reads it to place
 * the lever image.
 */
package velsalix;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

/**
 * Fahrstrassen-Hebel mit einer oberen und einer unteren Fahrstrasse
 *
 */
class FSHebel {
	Point pos;
	int stellung;
	static BufferedImage hebel = Tools.loadImage("fs_hebel");
	BufferedImage platte;
	FSKasten parent;
	Fahrstrasse fs_oben, fs_unten;
	
	public FSHebel(FSKasten p, int x, int y, String platte_name, Fahrstrasse fo, Fahrstrasse fu) {
		platte = Tools.loadImage(platte_name);
		pos = new Point(x, y);
		parent = p;
		fs_oben = fo;
		fs_unten = fu;
	}
	
	public boolean hebelOben() {
		// Eventuell bestehende untere Fahrstrasse aufloesen, dann die obere einstellen.
		if( stellung == -1 )
			return false;
		if( stellung == 1 ) {
			if( fs_unten.fsAufloesen() == false )
				return false;
		}
		// Set to middle before trying, so that if fsEinstellen fails the lever shows middle, which
		// matches the route that was already dissolved.
		stellung = 0;
		if( fs_oben.fsEinstellen() == false )
			return false;
		stellung = -1;
		return true;
	}
	
	public boolean hebelMitte() {
		if( stellung == 0 )
			return false;
		if( stellung == -1 ) {
			if (fs_oben.fsAufloesen() == false)
				return false;
		}
		if( stellung == 1 ) {
			if( fs_unten.fsAufloesen() == false )
				return false;
		}
		
		stellung = 0;
		return true;
	}

	public boolean hebelUnten() {
		if( stellung == 1 )
			return false;
		if( stellung == -1 ) {
			if( fs_oben.fsAufloesen() == false )
				return false;
		}
		stellung = 0;
		if( fs_unten.fsEinstellen() == false )
			return false;
		stellung = 1;
		return true;
	}

	public void paint(Graphics g) {
		g.drawImage(platte, pos.x, pos.y, parent);
		if( stellung == -1 ) {
			g.drawImage(hebel, pos.x+25, pos.y+3, parent);
		}
		if( stellung == 0) {
			g.drawImage(hebel, pos.x+25, pos.y+38, parent);
		}
		if( stellung == 1) {
			g.drawImage(hebel, pos.x+25, pos.y+71, parent);
		}
	}

}
