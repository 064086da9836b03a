package velsalix;

/**
 * Weiche: die Verbindung auf der abzweigenden Seite folgt der Stellung.
 */
class Weiche extends SpurElement {
	// Abzweig nach rechts (sonst nach links)
	boolean abzweig_rechts;
	SpurElement plus, minus;

	public Weiche(boolean ar, SpurElement p, SpurElement m) {
		abzweig_rechts = ar;
		plus = p;
		minus = m;
		stellen(false);
	}

	public void stellen(boolean m) {
		SpurElement s = plus;
		if( m )
			s = minus;
		if( abzweig_rechts )
			rechts = s;
		else
			links = s;
	}
}
