/*
 * Drives signal levers through lock box, route box and lever clicks and checks the signal aspects
 * and lamps they produce.
 */
package velsalix;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Signalhebel stellen die Signale.
 */
public class SignalTest extends Bedienung {

	@Test
	public void signalAufFahrtUndHalt() {
		fs(0, 0);
		// A click on the lock box's left part turns its lamp on, which the lever needs before it
		// can be pulled.
		lampe(1);
		assertTrue(sh(1).sk.lampe_ein);
		ziehen(1);
		assertEquals(1, f.sig_a.stellung);
		assertTrue(f.sig_a.gruen.ein);
		assertFalse(f.sig_a.rot.ein);
		zuruecklegen(1);
		assertEquals(0, f.sig_a.stellung);
		assertTrue(f.sig_a.rot.ein);
	}

	@Test
	public void fahrt2NurMitKleinemHebelUnten() {
		ziehen(4);
		fs(0, 2);
		lampe(1);
		ziehen(1);
		assertTrue(sh(1).istPlus());
		// kleiner Hebel nach unten
		klick(f.hebel[0], 10, 100);
		ziehen(1);
		assertEquals(2, f.sig_a.stellung);
		assertTrue(f.sig_a.gelb.ein);
	}

	@Test
	public void ausfahrsignalBlocktVor() {
		knopf(f.fb_rechts);
		fs(2, 0);
		lampe(6);
		ziehen(6);
		assertEquals(1, f.sig_n1.stellung);
		assertEquals(1, f.block_rechts.status);
		assertTrue(f.block_rechts.rot_nach.ein);
	}

	@Test
	public void signalhebelGesperrt() {
		// ohne Fahrstrasse
		lampe(1);
		ziehen(1);
		assertTrue(sh(1).istPlus());
		// ohne gruene Lampe
		fs(0, 0);
		ziehen(1);
		assertTrue(sh(1).istPlus());
		// kein zweites Ziehen vor dem Aufloesen
		lampe(1);
		ziehen(1);
		zuruecklegen(1);
		lampe(1);
		ziehen(1);
		assertTrue(sh(1).istPlus());
		assertEquals(0, f.sig_a.stellung);
	}
}
