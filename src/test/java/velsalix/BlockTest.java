/*
 * Checks the right and left block through their buttons and direct calls, waiting where a train
 * from a neighbouring station must arrive.
 */
package velsalix;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Blockbedienung ueber die Knoepfe.
 */
public class BlockTest extends Bedienung {

	@Test
	public void freieBahnAnfordern() {
		knopf(f.fb_rechts);
		assertTrue(f.block_rechts.habe_freie_bahn);
		assertFalse(f.block_rechts.weiss_von.ein);
		assertTrue(f.block_rechts.weiss_nach.ein);
		assertFalse(f.block_rechts.hat_freie_bahn.ein);
	}

	@Test
	public void festgehalteneFreieBahnBleibt() {
		knopf(f.fb_rechts);
		knopf(f.fest_rechts);
		knopf(f.zug_rechts);
		// Polls up to 50 times at 100 ms, five seconds in all, for the request lamp raised by the
		// train from the right.
		for( int i = 0; i < 50 && !f.block_rechts.freie_bahn_angefordert.ein; i++ )
			warten(100);
		assertTrue(f.block_rechts.freie_bahn_angefordert.ein);
		assertTrue(f.block_rechts.habe_freie_bahn);
		knopf(f.fest_rechts);
		assertFalse(f.block_rechts.habe_freie_bahn);
		assertTrue(f.block_rechts.weiss_von.ein);
	}

	@Test
	public void rueckmeldenNurMitLampe() {
		// der Nachbar hat vorgeblockt und geblockt, der Zug ist noch nicht da
		f.block_links.vorgeblockt();
		f.block_links.geblockt();
		knopf(f.rm_links);
		// Pressing return-report without its lamp leaves status 2 and the red lamp on.
		assertEquals(2, f.block_links.status);
		assertTrue(f.block_links.rot_von.ein);
	}
}
