/*
 * Point lever that moves its Weiche and flashes the lamp of its lock box, but only while no route
 * has locked it and the point is not occupied.
 */
package velsalix;

/**
 * Weichenhebel.
 */
class Weichenhebel extends Hebel {
	int gesperrt;
	Weichenhebelsperre wk;
	Weiche weiche;
	static final long serialVersionUID = 6869475659824523597L;

	public Weichenhebel(int nr, String filename_schild, Hebelsperre wei_k) {
		super(nr, filename_schild);
		hebel_plus = Hebel.wh_plus;
		hebel_minus = Hebel.wh_minus;
		hat_fb_hebel = false;
		wk = (Weichenhebelsperre) wei_k;
	}

	public void setWeiche(Weiche w) {
		weiche = w;
	}

	public void positionPlus() {
		if( gesperrt != 0 ) return;
		if( !position ) return;
		// Weiche belegt
		if( weiche.belegt ) return;
		wk.umlegen();
		this.position = false;
		weiche.stellen(false);
	}

	public void positionMinus() {
		if( gesperrt != 0 ) return;
		if (position ) return;
		// Weiche belegt
		if( weiche.belegt ) return;
		wk.umlegen();
		this.position = true;
		weiche.stellen(true);
	}

	/**
	 * Succeeds only if the lever already stands as pos asks (true for minus, false for plus); with
	 * ausfuehren false it only checks and locks nothing.
	 */
	public boolean weicheVerschliessen(boolean pos, boolean ausfuehren) {
		if( this.position && !pos )
			return false;
		if( this.position == false && pos )
			return false;
		/*
		 * Stimmt die Stellung, aber soll nur geprueft werden, true liefern,
		 * ohne die Weiche zu verschliessen.
		 */
		if( ausfuehren == false )
			return true;
		// gesperrt counts locks, so several routes may lock the same point and each
		// weicheFreigeben call removes one; the lever moves again only at zero.
		gesperrt += 1;
		return true;
	}

	public void weicheFreigeben() {
		if( gesperrt <= 0 )
			System.out.println("Weichenfreigabe: Weiche nicht gesperrt");
		gesperrt -= 1;
	}

}
