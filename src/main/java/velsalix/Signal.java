package velsalix;

/**
 * Signal fuer eine Fahrtrichtung: 0 Halt, 1 Fahrt, 2 Fahrt2, angezeigt durch seine Lampen.
 */
class Signal extends SpurElement {
	int stellung;
	boolean richtung;
	Lampe rot, gruen, gelb;
	Signalhebelsperre sperre;

	/**
	 * gelb nur bei Signalen mit Fahrt2, sonst null.
	 */
	public Signal(boolean r, Lampe rt, Lampe gr, Lampe ge) {
		richtung = r;
		rot = rt;
		gruen = gr;
		gelb = ge;
		Halt();
	}

	public void Fahrt() {
		zeigen(1);
	}

	public void Fahrt2() {
		zeigen(2);
	}

	public void Halt() {
		zeigen(0);
	}

	void zeigen(int s) {
		stellung = s;
		if( s == 0 )
			rot.einschalten();
		else
			rot.ausschalten();
		if( s != 0 )
			gruen.einschalten();
		else
			gruen.ausschalten();
		if( gelb == null )
			return;
		if( s == 2 )
			gelb.einschalten();
		else
			gelb.ausschalten();
	}

	public int signalStellung(boolean r) {
		if( r == richtung )
			return stellung;
		return 1;
	}

	/**
	 * Ein Zug in Signalrichtung meldet sich beim Sperrkasten.
	 */
	public void belegen(boolean r) {
		super.belegen(r);
		if( r == richtung ) {
			sperre.zugEingefahren();
			sperre.blocken();
			sperre.signalHalt();
		}
	}
}
