package velsalix;

/**
 * Block-Klasse. 
 * 
 * Verwaltet den Blockzustand (frei, vorgeblockt, geblockt), die freie Bahn und die Rueckmeldung
 * und stellt die zugehoerigen Melde-Lampen ein.
 */
class Block extends SpurElement {
	Lampe weiss_von, rot_von, weiss_nach, rot_nach;
	Lampe rueckmelden;
	Lampe hat_freie_bahn, freie_bahn_angefordert;
	boolean habe_freie_bahn;
	boolean fb_festgehalten;
	boolean rueck_moeglich;
	boolean zug_eingefahren;
	/**
	 * 0 free, 1 vorgeblockt, 2 geblockt.
	 */
	int status;
	boolean angefordert;
	
	public Block() {
	}
	
	/**
	 * Must run before any state change, since setzeStatus switches every lamp unconditionally.
	 */
	public void setzeParameter(Lampe wv, Lampe rv, Lampe wn, Lampe rn, Lampe rm, Lampe hfb, Lampe afb) {
		weiss_von = wv;
		rot_von = rv;
		weiss_nach = wn;
		rot_nach = rn;
		rueckmelden = rm;
		hat_freie_bahn = hfb;
		freie_bahn_angefordert = afb;
		
		// Anfangszustand: Block frei
		setzeStatus(0);
	}

	/**
	 * Fordert die freie Bahn fuer diesen Block an.
	 * Soll die freie Bahn gehalten werden, ist freieBahnFesthalten() noetig.
	 *
	 */
	public void freieBahnAnfordern() {
		if( status != 0 ) {
			return;
		}
		// Re-running setzeStatus moves the display from the von lamps to the nach lamps.
		habe_freie_bahn = true;
		setzeStatus(0);
	}

	/**
	 * Die Gegenseite verlangt die freie Bahn.
	 *
	 */
	public void freieBahnAngefordert() {
		if( status != 0 ) {
			return;
		}
		// While held, the request is only shown and remembered; freieBahnFesthalten or
		// rueckgemeldet serve it later.
		if( fb_festgehalten ) {
			freie_bahn_angefordert.einschalten();
			angefordert = true;
		} else {
			freie_bahn_angefordert.ausschalten();
			habe_freie_bahn = false;
			angefordert = false;
			setzeStatus(0);
		}
	}
	
	/**
	 * Haelt die freie Bahn fest bzw. laesst sie wieder los. Beim Loslassen wird eine anstehende
	 * Anforderung sofort bedient.
	 */
	public void freieBahnFesthalten() {
		if( !habe_freie_bahn ) {
			return;
		}
		fb_festgehalten = !fb_festgehalten;
		if( angefordert && !fb_festgehalten ) {
			freieBahnAngefordert();
		}
	}

	/**
	 * Vorblocken, wenn dieser Block die freie Bahn hat.
	 *
	 */
	public boolean vorblocken() {
		if( ! habe_freie_bahn )
			return false;
		setzeStatus(1);
		return true;
	}

	/**
	 * Von der Gegenseite vorgeblockt, wenn dieser Block die freie Bahn nicht hat.
	 */
	public boolean vorgeblockt() {
		if( habe_freie_bahn )
			return false;
		setzeStatus(1);
		return true;
	}

	/**
	 * Blocken nach dem Vorblocken, wenn dieser Block die freie Bahn hat.
	 *
	 */
	public boolean blocken() {
		if( ! habe_freie_bahn )
			return false; 
		if( status != 1 )
			return false;
		setzeStatus(2);
		return true;
	}

	/**
	 * Von der Gegenseite geblockt, wenn dieser Block die freie Bahn nicht hat.
	 */
	public boolean geblockt() {
		if( habe_freie_bahn )
			return false;
		if( status != 1 )
			return false;
		setzeStatus(2);
		return true;
	}
	
	/**
	 * Gibt die Rueckmeldung frei. Ist der Zug schon eingefahren, leuchtet die Rueckmelde-Lampe.
	 */
	public void rueckmeldenMoeglich() {
		if( status != 2 )
			return;
		if( habe_freie_bahn )
			return;
		rueck_moeglich = true;
		if( zug_eingefahren ) {
			rueckmelden.einschalten();
		}
	}
	
	/**
	 * Zug zurueckmelden; nur moeglich, wenn die Rueckmelde-Lampe leuchtet. Der Block wird danach frei.
	 *
	 */
	public void rueckmelden() {
		if( status != 2 )
			return;
		if( habe_freie_bahn )
			return;
		// The lamp lights only after both rueckmeldenMoeglich and zugEingefahren have run, in
		// either order.
		if( rueckmelden.ein == false )
			return;
		rueckmelden.ausschalten();
		rueck_moeglich = false;
		zug_eingefahren = false;
		setzeStatus(0);
	}
	
	/**
	 * Die Gegenseite hat den Zug zurueckgemeldet. Der Block wird frei, eine anstehende Anforderung
	 * der freien Bahn wird bedient.
	 */
	public void rueckgemeldet() {
		if( status != 2 )
			return;
		if( ! habe_freie_bahn )
			return;
		setzeStatus(0);
		if( angefordert && !fb_festgehalten)
			freieBahnAngefordert();
	}
	
	/**
	 * Aendert den Status, bei dem der Block angezeigt wird, und stellt die Lampen entsprechend ein.
	 */
	public void setzeStatus(int s)  {
		status = s;
		// Without the free track the von lamps show the state, with it the nach lamps, and the
		// other pair goes dark. Status 0 lights white, 1 white and red, 2 red; other values only
		// darken the other pair.
		if( ! habe_freie_bahn ) {
			hat_freie_bahn.einschalten();
			weiss_nach.ausschalten();
			rot_nach.ausschalten();
			switch(status) {
			case 0:
				weiss_von.einschalten();
				rot_von.ausschalten();
				break;
			case 1:
				weiss_von.einschalten();
				rot_von.einschalten();
				break;
			case 2:
				weiss_von.ausschalten();
				rot_von.einschalten();
				break;
			}
		} else {
			hat_freie_bahn.ausschalten();
			weiss_von.ausschalten();
			rot_von.ausschalten();
			switch(status) {
			case 0:
				weiss_nach.einschalten();
				rot_nach.ausschalten();
				break;
			case 1:
				weiss_nach.einschalten();
				rot_nach.einschalten();
				break;
			case 2:
				weiss_nach.ausschalten();
				rot_nach.einschalten();
				break;
			}
		}
	}
	
	// Wird das letzte Element in Fahrtrichtung freigegeben, gilt der Zug als zurueckgemeldet.
	public void freigeben(boolean richtung) {
		super.freigeben(richtung);
		// With richtung true the element without a right neighbour is the last one, otherwise the
		// one without a left neighbour.
		if( richtung == true && rechts == null )
			rueckgemeldet();
		else if (richtung == false && links == null )
			rueckgemeldet();
	}

	// Am Ende der Strecke zeigt der Block Fahrt, sonst entscheidet das naechste Element in Fahrtrichtung.
	public int signalStellung(boolean richtung) {
		if( richtung ) {
			if( rechts == null )
				return 1;
			return rechts.signalStellung(true); 
		} else {
			if( links == null )
				return 1;
			return links.signalStellung(false);
		}
	}
	
	// Zug ist eingefahren. Ist die Rueckmeldung schon moeglich, leuchtet die Rueckmelde-Lampe.
	public void zugEingefahren() {
		zug_eingefahren = true;
		if( rueck_moeglich ) {
			rueckmelden.einschalten();
		}
	}
}
