/*
 * Builds the whole interlocking in one window: lamps on a shared display, a chain of track
 * elements between the two blocks, eight levers with lock boxes, the route lever box, and block
 * and train buttons whose clicks go to the left or right block or neighbouring station. The
 * display must exist before any signal, and all levers must exist before any route.
 */
package velsalix;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Hauptfenster: Anzeige, Hebelbank mit Sperrkaesten, Fahrstrassenkasten, Block- und Zugknoepfe.
 *
 *  Block links - A> - W1 =< Gleis 1: <P1 - G1 - N1> >= W2 - <F - Block rechts
 *                          Gleis 2: <P2 - G2 - N2>
 */
public class Hauptfenster extends Frame implements ActionListener {
	/**
	 * Static so each lamp can repaint it; every new window replaces it, so lamps repaint on the
	 * most recently built display.
	 */
	static Anzeige anz;
	Panel p;
	Block block_links, block_rechts;
	Bahnhof bf_links, bf_rechts;
	Signal sig_a, sig_p1, sig_p2, sig_n1, sig_n2, sig_f;
	SpurElement g1, g2;
	Weiche w1, w2;
	// Hebel 1 bis 8 (Index 0 bis 7) mit ihren Sperrkaesten
	Hebel[] hebel = new Hebel[8];
	Hebelsperre[] sperre = new Hebelsperre[8];
	FSKasten fsk;
	Button fb_links, fest_links, rm_links, fb_rechts, fest_rechts, rm_rechts;
	Button zug_links, zug_rechts;
	Choice laenge;
	static final long serialVersionUID = 1L;

	public Hauptfenster() {
		super("Stellwerk");
		p = new Panel(null);
		p.setPreferredSize(new Dimension(900, 710));
		// Created before any signal, because the Signal constructor switches its red lamp on,
		// which repaints through this field.
		anz = new Anzeige();
		p.add(anz);

		// Gleisbild
		block_links = neuerBlock(10);
		block_rechts = neuerBlock(760);
		// Two blocks with seven lamps each, signals A and F with three, and the other four signals
		// with two give 14 + 6 + 8 = 28 lamps, exactly the display's capacity.
		sig_a = neuesSignal(true, 190, 35, "A", true);
		sig_p1 = neuesSignal(false, 330, 50, "P1", false);
		sig_p2 = neuesSignal(false, 330, 135, "P2", false);
		sig_n1 = neuesSignal(true, 540, 50, "N1", false);
		sig_n2 = neuesSignal(true, 540, 135, "N2", false);
		sig_f = neuesSignal(false, 700, 35, "F", true);
		g1 = new SpurElement();
		g2 = new SpurElement();
		// W1 branches on its right side, so its right neighbour follows its position: plus leads
		// to P1, minus to P2.
		w1 = new Weiche(true, sig_p1, sig_p2);
		w2 = new Weiche(false, sig_n1, sig_n2);
		verbinde(block_links, sig_a);
		verbinde(sig_a, w1);
		// Set directly rather than through verbinde, which would overwrite the switch's own right
		// neighbour.
		sig_p1.links = w1;
		sig_p2.links = w1;
		verbinde(sig_p1, g1);
		verbinde(g1, sig_n1);
		verbinde(sig_p2, g2);
		verbinde(g2, sig_n2);
		sig_n1.rechts = w2;
		sig_n2.rechts = w2;
		verbinde(w2, sig_f);
		verbinde(sig_f, block_rechts);

		// Hebelbank
		neuerSignalhebel(0, true, false, block_links, sig_a);
		neuerSignalhebel(1, false, true, block_links, sig_p1);
		neuerSignalhebel(2, false, true, block_links, sig_p2);
		neuerWeichenhebel(3, w1);
		neuerWeichenhebel(4, w2);
		neuerSignalhebel(5, false, true, block_rechts, sig_n1);
		neuerSignalhebel(6, false, true, block_rechts, sig_n2);
		neuerSignalhebel(7, true, false, block_rechts, sig_f);

		// Fahrstrassen: oben / unten
		fsk = new FSKasten();
		fsk.setLocation(580, 190);
		// Each plate holds an upper and a lower route. On plate A, the upper route is signal lever
		// index 0 with aspect 1 over switch lever index 3 in plus, and the lower route is the same
		// signal with aspect 2 over that switch in minus.
		fsk.hebel[0] = new FSHebel(fsk, 10, 10, "fs_platte_a", fs(0, 1, 3, false), fs(0, 2, 3, true));
		fsk.hebel[1] = new FSHebel(fsk, 80, 10, "fs_platte_p", fs(1, 1, 3, false), fs(2, 1, 3, true));
		fsk.hebel[2] = new FSHebel(fsk, 150, 10, "fs_platte_n", fs(5, 1, 4, false), fs(6, 1, 4, true));
		fsk.hebel[3] = new FSHebel(fsk, 220, 10, "fs_platte_f", fs(7, 1, 4, false), fs(7, 2, 4, true));
		p.add(fsk);

		// Nachbarbahnhoefe und Knoepfe
		bf_links = new Bahnhof(block_links);
		bf_rechts = new Bahnhof(block_rechts);
		fb_links = knopf("FB anfordern L", 580, 330);
		fest_links = knopf("FB festhalten L", 580, 360);
		rm_links = knopf("Rueckmelden L", 580, 390);
		fb_rechts = knopf("FB anfordern R", 730, 330);
		fest_rechts = knopf("FB festhalten R", 730, 360);
		rm_rechts = knopf("Rueckmelden R", 730, 390);
		laenge = new Choice();
		laenge.add("Zuglaenge 1");
		laenge.add("Zuglaenge 2");
		laenge.add("Zuglaenge 3");
		laenge.setBounds(580, 440, 145, 25);
		p.add(laenge);
		zug_links = knopf("Zug von links", 580, 470);
		zug_rechts = knopf("Zug von rechts", 730, 470);

		add(p);
		pack();
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
	}

	/**
	 * Block mit seinen sieben Lampen am Rand x der Anzeige.
	 */
	Block neuerBlock(int x) {
		Block b = new Block();
		b.setzeParameter(anz.neueLampe(x, 25, Color.WHITE, ""), anz.neueLampe(x + 15, 25, Color.RED, "von"),
			anz.neueLampe(x, 45, Color.WHITE, ""), anz.neueLampe(x + 15, 45, Color.RED, "nach"),
			anz.neueLampe(x, 65, Color.YELLOW, "Rueckmelden"), anz.neueLampe(x, 85, Color.GREEN, "Freie Bahn Nachbar"),
			anz.neueLampe(x, 105, Color.ORANGE, "Anforderung"));
		return b;
	}

	/**
	 * Signal mit roter und gruener Lampe, fuer Fahrt2 auch gelber.
	 */
	Signal neuesSignal(boolean richtung, int x, int y, String name, boolean fahrt2) {
		// Only signals with Fahrt2 get a yellow lamp; for the others it stays null, which Signal
		// checks before switching it.
		Lampe gelb = null;
		if( fahrt2 )
			gelb = anz.neueLampe(x, y + 30, Color.YELLOW, "");
		return new Signal(richtung, anz.neueLampe(x, y, Color.RED, name), anz.neueLampe(x, y + 15, Color.GREEN, ""), gelb);
	}

	void verbinde(SpurElement l, SpurElement r) {
		l.rechts = r;
		r.links = l;
	}

	void neuerSignalhebel(int i, boolean fb_hebel, boolean asig, Block b, Signal s) {
		Signalhebelsperre sk = new Signalhebelsperre(asig, b, s);
		// The signal keeps its lock box so that a train entering in its direction can report to
		// it.
		s.sperre = sk;
		hebelSetzen(i, new Signalhebel(i + 1, "schild_" + (i + 1), fb_hebel, sk, s), sk);
	}

	void neuerWeichenhebel(int i, Weiche w) {
		Weichenhebelsperre wk = new Weichenhebelsperre();
		Weichenhebel wh = new Weichenhebel(i + 1, "schild_" + (i + 1), wk);
		wh.setWeiche(w);
		hebelSetzen(i, wh, wk);
	}

	void hebelSetzen(int i, Hebel h, Hebelsperre k) {
		hebel[i] = h;
		sperre[i] = k;
		// Lever columns are 70 wide: index 3 sits at x 220, with its lock box at y 190 above the
		// lever at y 280.
		k.setLocation(10 + i * 70, 190);
		h.setLocation(10 + i * 70, 280);
		p.add(k);
		p.add(h);
	}

	/**
	 * Fahrstrasse des Signalhebels s mit Begriff b ueber den Weichenhebel w in Lage minus.
	 */
	Fahrstrasse fs(int s, int b, int w, boolean minus) {
		// The casts require s to be a signal lever index and w a switch lever index, so this runs
		// only after all eight levers are set.
		return new Fahrstrasse((Signalhebel) hebel[s], b, new Weichenhebel[] { (Weichenhebel) hebel[w] }, new boolean[] { minus });
	}

	Button knopf(String text, int x, int y) {
		Button k = new Button(text);
		k.setBounds(x, y, 145, 25);
		k.addActionListener(this);
		p.add(k);
		return k;
	}

	public void actionPerformed(ActionEvent e) {
		// The source matches at most one button, so each click runs one action.
		Object q = e.getSource();
		if( q == fb_links )
			block_links.freieBahnAnfordern();
		if( q == fest_links )
			block_links.freieBahnFesthalten();
		if( q == rm_links )
			block_links.rueckmelden();
		if( q == fb_rechts )
			block_rechts.freieBahnAnfordern();
		if( q == fest_rechts )
			block_rechts.freieBahnFesthalten();
		if( q == rm_rechts )
			block_rechts.rueckmelden();
		// Selected index 0 to 2 becomes train length 1 to 3; for example, "Zuglaenge 2" gives 2.
		if( q == zug_links )
			bf_links.sendeZug(laenge.getSelectedIndex() + 1);
		if( q == zug_rechts )
			bf_rechts.sendeZug(laenge.getSelectedIndex() + 1);
	}

	public static void main(String[] args) {
		new Hauptfenster().setVisible(true);
	}
}
