package velsalix;

/**
 * Zug, der Element fuer Element faehrt und hoechstens laenge Elemente belegt.
 */
class Zug implements Runnable {
	boolean richtung;
	int takt, n;
	// Belegte Elemente, Spitze zuerst
	SpurElement[] teile;

	/**
	 * Alle takt ms ein Element weiter; vor Halt wird alle takt / n ms neu gefragt.
	 */
	public Zug(SpurElement start, boolean r, int laenge, int t, int n) {
		richtung = r;
		takt = t;
		this.n = n;
		teile = new SpurElement[laenge];
		teile[0] = start;
	}

	public void run() {
		teile[0].belegen(richtung);
		while( true ) {
			warten(takt);
			SpurElement kopf = teile[0];
			SpurElement naechstes = null;
			if( kopf != null )
				naechstes = kopf.naechstes(richtung);
			while( naechstes != null && naechstes.signalStellung(richtung) == 0 )
				warten(takt / n);
			// Hinter dem Streckenende faehrt die Spitze hinaus, der Rest folgt.
			SpurElement ende = teile[teile.length - 1];
			for( int i = teile.length - 1; i > 0; i-- )
				teile[i] = teile[i - 1];
			teile[0] = naechstes;
			if( naechstes != null )
				naechstes.belegen(richtung);
			if( ende != null )
				ende.freigeben(richtung);
			boolean leer = true;
			for( int i = 0; i < teile.length; i++ )
				if( teile[i] != null )
					leer = false;
			if( leer )
				return;
		}
	}

	void warten(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			System.out.println("Zug interrupt");
		}
	}
}
