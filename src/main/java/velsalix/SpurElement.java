package velsalix;

/**
 * Gleiselement mit linkem und rechtem Nachbarn. Ein Zug belegt es und gibt es wieder frei.
 */
class SpurElement {
	SpurElement links, rechts;
	boolean belegt;

	/**
	 * Nachbar in Fahrtrichtung (true: nach rechts).
	 */
	public SpurElement naechstes(boolean richtung) {
		if( richtung )
			return rechts;
		return links;
	}

	/**
	 * Ein Zug in Fahrtrichtung richtung faehrt ein.
	 */
	public void belegen(boolean richtung) {
		belegt = true;
	}

	public void freigeben(boolean richtung) {
		belegt = false;
	}

	/**
	 * 0: Halt, sonst darf ein Zug in Fahrtrichtung richtung einfahren.
	 */
	public int signalStellung(boolean richtung) {
		return 1;
	}
}
