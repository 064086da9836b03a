package velsalix;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import org.junit.Before;

/**
 * Oeffnet das Hauptfenster und bedient es ueber Hebel, Kaesten und Knoepfe.
 */
public abstract class Bedienung {
	Hauptfenster f;

	@Before
	public void oeffnen() {
		f = new Hauptfenster();
		f.setVisible(true);
	}

	void klick(Component c, int x, int y) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
	}

	void knopf(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	// Hebel nr (1 bis 8): untere Haelfte zieht, obere legt zurueck
	void ziehen(int nr) {
		klick(f.hebel[nr - 1], 30, 300);
	}

	void zuruecklegen(int nr) {
		klick(f.hebel[nr - 1], 30, 150);
	}

	// Linker Teil des Sperrkastens ueber Hebel nr
	void lampe(int nr) {
		klick(f.sperre[nr - 1], 10, 40);
	}

	// Fahrstrassenhebel i (0 A, 1 P, 2 N, 3 F): Drittel 0 oben, 1 Mitte, 2 unten
	void fs(int i, int drittel) {
		klick(f.fsk, 40 + i * 70, 27 + drittel * 35);
	}

	Signalhebel sh(int nr) {
		return (Signalhebel) f.hebel[nr - 1];
	}

	Weichenhebel wh(int nr) {
		return (Weichenhebel) f.hebel[nr - 1];
	}

	static void warten(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
