package velsalix;

/**
 * Signalhebel
 *
 */
class Signalhebel extends Hebel {
	
	/**
	 * 0 not released, 1 selects Fahrt, 2 selects Fahrt2.
	 */
	int freigabe;
	Signalhebelsperre sk;
	Signal sig_anz;
	boolean festgehalten;
	/**
	 * Set when a displayed signal is pulled and cleared only by signalSperren, so each release
	 * allows one pull.
	 */
	boolean wiederholsperre;
	static final long serialVersionUID = 8039995483777801310L;
	
	public Signalhebel(int nr, String filename_schild, boolean fb_hebel, Hebelsperre sig_k, Signal sig) {
		super(nr, filename_schild);
		hebel_plus = Hebel.sh_plus;
		hebel_minus = Hebel.sh_minus;
		hat_fb_hebel = fb_hebel;
		sk = (Signalhebelsperre) sig_k;
		sig_anz = sig;
	}

	public void positionMinus() {
		/*
		 * Signal darf nach dem Zurueckstellen nicht erneut gezogen werden.
		 */
		if( wiederholsperre ) return;
		/*
		 * Angezeigte Signale duerfen nur mit Freigabe gezogen werden.
		 */
		if( freigabe == 0 && sig_anz != null ) return;
		/*
		 * Hebel ist schon umgelegt.
		 */
		if( position ) return;
		/*
		 * Wenn der Signalhebel ueberhaupt umgelegt werden darf
		 */
		if( sk.umlegenOk(position) == false ) return;
		/*
		 * Hat der Signalhebel einen Freie-Bahn-Hebel,
		 * muss dessen Stellung zur Freigabe passen.
		 */
		if( hat_fb_hebel == true ) {
			// Release 1 needs the free-track lever up (false); any other release needs it down
			// (true).
			if( fb_hebel_pos == (freigabe == 1) ) return;
		}
		position = true;
		sk.umlegen(position);
		/*
		 * Nur angezeigte Signale werden gestellt.
		 */
		if( sig_anz != null ) {
			wiederholsperre = true;
			if( freigabe == 1 )
				sig_anz.Fahrt();
			if( freigabe == 2 ) 
				sig_anz.Fahrt2();
			Hauptfenster.anz.repaintLampen();
		}
	}
	
	public void positionPlus() {
		/*
		 * Hebel steht schon in Grundstellung.
		 */
		if( position == false ) return;
		/*
		 * Festgehaltene Signale bleiben auf Fahrt.
		 */
		if( festgehalten ) return;
		position = false;
		sk.umlegen(position);
		/*
		 * Signal auf Halt stellen und Hebel wieder sperren
		 */
		if( sig_anz != null ) {
			sig_anz.Halt();
			Hauptfenster.anz.repaintLampen();
			sk.sperren();
		}
	}

	/*
	 * Ist das Signal gerade auf Fahrt?
	 */
	public boolean position() {
		// Only release 1 counts as proceed; with release 2 this reports false even while pulled.
		if( freigabe != 1 )
			return false;
		return position;
	}
	
	/*
	 * Signal darf auf Fahrt gestellt werden.
	 */
	public void signalFreigeben(int begriff) {
		freigabe = begriff;
		sk.freigeben();
	}
	
	public boolean signalSperren() {
		/*
		 * Sperren ist nur moeglich, wenn der Hebel nicht umgelegt ist.
		 */
		if( this.position ) return false;
		freigabe = 0;
		sk.sperren();
		wiederholsperre = false;
		return true;
	}
	
	public void signalFesthalten() {
		festgehalten = true;
	}
	
	public void signalLoslassen() {
		festgehalten = false;
	}
}
