/*
 * Runs trains from the neighbouring stations and a directly started train through the station,
 * checking blocks, signals and occupancy while polling for their progress.
 */
package velsalix;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Zuege der Nachbarbahnhoefe.
 */
public class ZugTest extends Bedienung {

	@Test
	public void zugFaehrtDurch() {
		// Index 1 gives a train of length 2.
		f.laenge.select(1);
		knopf(f.zug_links);
		// Der zweite, abgewiesene Zug aendert die Laenge des ersten nicht
		f.laenge.select(0);
		knopf(f.zug_links);
		// Polls up to 400 times at 100 ms, forty seconds in all, for the left block to reach
		// status 2.
		for( int i = 0; i < 400 && f.block_links.status != 2; i++ )
			warten(100);
		assertEquals(2, f.block_links.status);
		// Einfahrt A nach Gleis 1, Ausfahrt N1
		fs(0, 0);
		lampe(1);
		ziehen(1);
		knopf(f.fb_rechts);
		fs(2, 0);
		lampe(6);
		ziehen(6);
		for( int i = 0; i < 100 && !f.g1.belegt; i++ )
			warten(100);
		assertTrue(f.sig_p1.belegt);
		assertEquals(0, f.sig_a.stellung);
		assertTrue(sh(1).sk.eingefahren);
		for( int i = 0; i < 300 && f.block_rechts.status != 0; i++ )
			warten(100);
		assertEquals(0, f.sig_n1.stellung);
		assertEquals(0, f.block_rechts.status);
		assertFalse(f.block_rechts.belegt);
		zuruecklegen(1);
		assertTrue(f.block_links.rueckmelden.ein);
		knopf(f.rm_links);
		assertEquals(0, f.block_links.status);
	}

	@Test
	public void zugWartetVorHalt() {
		// Length 2, moving one element every 500 ms; in front of a Halt signal it rechecks every
		// 500 / 10 = 50 ms.
		new Thread(new Zug(f.g1, true, 2, 500, 10)).start();
		warten(1000);
		assertTrue(f.g1.belegt);
		assertFalse(f.sig_n1.belegt);
		knopf(f.fb_rechts);
		fs(2, 0);
		lampe(6);
		ziehen(6);
		// Einfahrt in N1: blocken, Halt, gruene Lampe wieder an
		for( int i = 0; i < 20 && !sh(6).sk.lampe_ein; i++ )
			warten(50);
		assertTrue(f.sig_n1.belegt);
		assertEquals(2, f.block_rechts.status);
		assertEquals(0, f.sig_n1.stellung);
	}

	@Test
	public void zugNurBeiFreiemBlock() {
		knopf(f.fb_rechts);
		fs(2, 0);
		lampe(6);
		ziehen(6);
		knopf(f.zug_rechts);
		warten(300);
		// The right station neither holds its lock nor raises a request.
		assertFalse(f.bf_rechts.lock);
		assertFalse(f.block_rechts.freie_bahn_angefordert.ein);
	}
}
