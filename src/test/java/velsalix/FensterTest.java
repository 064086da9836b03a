/*
 * Checks the initial state of a freshly opened window.
 */
package velsalix;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Das Hauptfenster zeigt das Stellwerk.
 */
public class FensterTest extends Bedienung {

	@Test
	public void fensterZeigtStellwerk() {
		assertTrue(f.isShowing());
		// 14 block lamps and 14 signal lamps; one more would exceed the display's array.
		assertEquals(28, Hauptfenster.anz.anzahl);
		for( int i = 0; i < 8; i++ ) {
			assertTrue(f.hebel[i].isShowing());
			assertTrue(f.sperre[i].isShowing());
			// Every lever starts in plus.
			assertTrue(f.hebel[i].istPlus());
		}
		assertEquals(0, f.fsk.hebel[3].stellung);
		assertTrue(f.sig_a.rot.ein);
		assertFalse(f.sig_a.gruen.ein);
		assertTrue(f.block_links.weiss_von.ein);
		assertTrue(f.zug_rechts.isShowing());
	}
}
