/*
 * Sets and dissolves routes through the route lever box and checks how they lock switch levers and
 * release signal levers.
 */
package velsalix;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Fahrstrassen einstellen und aufloesen.
 */
public class FahrstrasseTest extends Bedienung {

	@Test
	public void fahrstrasseEinstellenUndAufloesen() {
		fs(0, 0);
		// The upper third sets -1: route A over W1 in plus locks lever 4 and releases lever 1 with
		// aspect 1.
		assertEquals(-1, f.fsk.hebel[0].stellung);
		assertEquals(1, wh(4).gesperrt);
		assertEquals(1, sh(1).freigabe);
		assertFalse(sh(1).sk.gesperrt);
		fs(0, 1);
		assertEquals(0, wh(4).gesperrt);
		assertEquals(0, sh(1).freigabe);
		assertTrue(sh(1).sk.gesperrt);
		ziehen(4);
		fs(0, 2);
		assertEquals(1, f.fsk.hebel[0].stellung);
		assertEquals(2, sh(1).freigabe);
	}

	@Test
	public void falscheWeicheVerhindertFahrstrasse() {
		// F's lower route needs W2 in minus while lever 5 is still plus, so nothing is set.
		fs(3, 2);
		assertEquals(0, f.fsk.hebel[3].stellung);
		assertEquals(0, wh(5).gesperrt);
		assertEquals(0, sh(8).freigabe);
	}

	@Test
	public void gezogenesSignalVerhindertAufloesen() {
		knopf(f.fb_links);
		fs(1, 0);
		lampe(2);
		ziehen(2);
		assertTrue(sh(2).istMinus());
		fs(1, 1);
		assertEquals(-1, f.fsk.hebel[1].stellung);
		assertEquals(1, wh(4).gesperrt);
		// Unterer Fahrstrassenhebel loest die obere auch nicht auf
		fs(1, 2);
		assertEquals(-1, f.fsk.hebel[1].stellung);
	}
}
