package velsalix;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Sperre fuer Signalhebel.
 */
class Signalhebelsperre extends Hebelsperre implements MouseListener {
	/**
	 * lampe_ein is the green lamp at y 26 that allows a move. eingefahren drives the yellow lamp
	 * at y 52, which is drawn only for entry signals (asig false).
	 */
	boolean lampe_ein;
	boolean eingefahren;
	boolean gesperrt;
	boolean pos;
	boolean asig;
	Signal sig;
	Block block;
	static final long serialVersionUID = -1907975505493600834L;

	public Signalhebelsperre(boolean as, Block bk, Signal s) {
		if( as ) bild = asig_k;
		else bild = esig_k;
		asig = as;
		block = bk;
		this.addMouseListener(this);
		gesperrt = true;
		sig = s;
	}

	/**
	 * Ob der Signalhebel umgelegt werden darf.
	 */
	public boolean umlegenOk(boolean position) {
		// Lampe leuchtet: alle Voraussetzungen sind gegeben.
		if( lampe_ein )
			return true;
		// The position argument is not consulted; only the green lamp decides.
		return false;
	}
	
	/**
	 * Signalhebel umlegen, Block informieren
	 */
	public void umlegen(boolean position) {
		// Every move uses up the green lamp, so each move needs it lit again.
		lampe_ein = false;
		pos = position;
		// Exit signal: pulling pre-blocks the block, returning blocks it.
		if( asig ) {
			if( position )
				block.vorblocken();
			else
				block.blocken();
		}
		// Returning an entry signal clears the yellow lamp and allows the block to be reported
		// back.
		if( asig == false && position == false) {
			eingefahren = false;
			block.rueckmeldenMoeglich();
		}
		this.drawLamps(this.getGraphics());
	}

	/**
	 * Wenn ein Zug vor dem Signal auftaucht, wird er gleich an das Blockwesen gemeldet.
	 */
	public void zugEingefahren() {
		// Reported only on the side without the free track. The green lamp lights only while the
		// lever is pulled.
		if( block.habe_freie_bahn == false ) {
			block.zugEingefahren();
			if( pos ) {
				lampe_ein = true;
				eingefahren = true;
				drawLamps(this.getGraphics());
			}
		}
	}
	
	/**
	 * View-Methode
	 */
	public void paint(Graphics g) {
		if( bild == null )
			return;
		g.drawImage(bild, 0, 0, this);
		drawLamps(g);
	}

	/**
	 * Eine Lampe mit der Farbe c an der Stelle y darstellen.
	 */
	public void drawLampe(Graphics g, int y, Color c) {
		// Eight lines form a disc from x 26 to 33 and from y-4 to y+3.
		g.setColor(c);
		// Runde Lampe aus einzelnen Linien
		g.drawLine(28, y-4, 31, y-4);
		g.drawLine(27, y-3, 32, y-3);
		g.drawLine(26, y-2, 33, y-2);
		g.drawLine(26, y-1, 33, y-1);
		g.drawLine(26, y, 33, y);
		g.drawLine(26, y+1, 33, y+1);
		g.drawLine(27, y+2, 32, y+2);
		g.drawLine(28, y+3, 31, y+3);
	}
	
	public void drawLamps(Graphics g) {
		if( lampe_ein ) {
			drawLampe(g, 26, Color.GREEN);
		}
		else {
			drawLampe(g, 26, Color.DARK_GRAY);
		}
		if( asig == false ) {
			if( eingefahren ) {
				drawLampe(g, 52, Color.YELLOW);
			}
			else {
				drawLampe(g, 52, Color.DARK_GRAY);
			}
		}
	}

	/**
	 * Signalhebel darf nicht benutzt werden.
	 */
	public void sperren() {
		gesperrt = true;
		if( lampe_ein ) {
			lampe_ein = false;
			drawLamps(this.getGraphics());
		}
	}
	
	/**
	 * Signalhebel darf jetzt benutzt werden.
	 */
	public void freigeben() {
		gesperrt = false;
	}

	public void signalHalt() {
		if( sig != null )
			sig.Halt();
		// An exit signal whose lever is still pulled gets its green lamp back.
		if( asig && pos ) {
			lampe_ein = true;
			drawLamps(this.getGraphics());
		}
	}

	/**
	 * Methode beim Aufloesen der Fahrstrasse
	 */
	public void betriebsAufloesung() {
		if( pos == false ) {
			return;
		}
		/*
		 * Bei Ausfahrsignalen wird die Lampe wieder eingeschaltet.
		 */
		if( asig == true ) {
			lampe_ein = true;
		}
		drawLamps(this.getGraphics());
	}

	/**
	 * Block blocken, wenn das Ausfahrsignal nicht in Stellung 0 steht.
	 */
	public void blocken() {
		if( asig == true && sig.stellung != 0 )
			block.blocken();
	}
	
	/**
	 * Klick links (x < 30) bzw. rechts oben (y < 20) gibt die Lampe frei.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		int x = e.getX();
		int y = e.getY();
		// Left part: exit signals need the free track and a free block, entry signals must not
		// have the free track.
		if( x < 30 ) {
			// Lampe einschalten
			if( gesperrt ) return;
			if( pos ) return;
			if( asig ) {
				// Vorher muss schon die freie Bahn vorhanden sein.
				if( block.habe_freie_bahn == false )
					return;
				if( block.status != 0)
					return;
			} else {
				if( block.habe_freie_bahn )
					return;
			}
			lampe_ein = true;
			drawLamps(this.getGraphics());
		}
		else if( y < 20 ) {
			// Lampe einschalten, nur bei Ausfahrsignalen
			if( gesperrt )
				return;
			// Upper right strip: exit signals only, with no block checks.
			if( asig == false )
				return;
			if( pos )
				return;
			lampe_ein = true;
			drawLamps(this.getGraphics());
		}
		else if( y < 40 ) {
			if( gesperrt ) return;
			if( pos ) return;
			if( asig ) {
				if( block.habe_freie_bahn == false )
					return;
				if( block.status != 0)
					return;
			} else {
				if( block.habe_freie_bahn )
					return;
			}
		}
	}

	@Override
	public void mousePressed(MouseEvent e) {
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
		
	}
}
