package velsalix;

/**
 * Fahrstrasse: Signalhebel mit Signalbegriff und die Weichenhebel mit ihrer Lage (true: minus).
 */
class Fahrstrasse {
	Signalhebel signal;
	int begriff;
	Weichenhebel[] weichen;
	boolean[] lagen;

	public Fahrstrasse(Signalhebel sh, int b, Weichenhebel[] w, boolean[] l) {
		signal = sh;
		begriff = b;
		weichen = w;
		lagen = l;
	}

	/**
	 * Erst alle Weichen pruefen, dann verschliessen und das Signal freigeben.
	 */
	public boolean fsEinstellen() {
		for( int i = 0; i < weichen.length; i++ ) {
			if( weichen[i].weicheVerschliessen(lagen[i], false) == false )
				return false;
		}
		for( int i = 0; i < weichen.length; i++ )
			weichen[i].weicheVerschliessen(lagen[i], true);
		signal.signalFreigeben(begriff);
		return true;
	}

	/**
	 * Nicht moeglich, solange der Signalhebel umgelegt ist.
	 */
	public boolean fsAufloesen() {
		signal.sk.betriebsAufloesung();
		if( signal.signalSperren() == false )
			return false;
		for( int i = 0; i < weichen.length; i++ )
			weichen[i].weicheFreigeben();
		return true;
	}
}
