/*
 * Checks that switch levers 4 and 5 set W1 and W2, and that they stay put when locked or occupied.
 */
package velsalix;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Weichenhebel stellen die Weiche.
 */
public class WeicheTest extends Bedienung {

	@Test
	public void hebelStelltWeiche() {
		// Plus links W1 to P1.
		assertSame(f.sig_p1, f.w1.rechts);
		ziehen(4);
		assertTrue(wh(4).istMinus());
		assertSame(f.sig_p2, f.w1.rechts);
		assertTrue(((Weichenhebelsperre) f.sperre[3]).lampe_ein);
		zuruecklegen(4);
		assertSame(f.sig_p1, f.w1.rechts);
		ziehen(5);
		assertSame(f.sig_n2, f.w2.links);
	}

	@Test
	public void verschlosseneOderBelegteWeicheBleibt() {
		fs(0, 0);
		ziehen(4);
		assertTrue(wh(4).istPlus());
		assertSame(f.sig_p1, f.w1.rechts);
		fs(0, 1);
		// Occupancy is set directly, with no train running.
		f.w1.belegt = true;
		ziehen(4);
		assertTrue(wh(4).istPlus());
	}
}
