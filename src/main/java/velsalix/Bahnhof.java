package velsalix;

/**
 * Bahnhof, der Zuege in den angeschlossenen Block schickt.
 */
public class Bahnhof implements Runnable {

	boolean lock;
	Block block;
	int zl;
	
	public Bahnhof(Block bk) {
		block = bk;
	}
	
	/**
	 * Einen Zug mit der Zuglaenge l von diesem Bahnhof verschicken.
	 */
	public void sendeZug(int l) {
		if( lock )
			return;
		if( block.status != 0 ) {
			return;
		}
		zl = l;
		// While set, sendeZug starts no second run; it is cleared only once the train thread has
		// started.
		lock = true;
		new Thread(this).start();
	}
	
	/**
	 * Ablauf Bahnhof-Zug erzeugen.
	 * 
	 * Der ganze Ablauf wird hier in einem Rutsch erledigt.
	 */
	public void run() {
		block.freieBahnAngefordert();
		// Polls once a second until the block has handed the free track over.
		while( block.habe_freie_bahn ) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				System.out.println("Bahnhof interrupt");
			}
		}
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			System.out.println("Bahnhof interrupt");
		}
		block.vorgeblockt();
		Zug z;
		// Without a left neighbour the train runs rightwards (true).
		if( block.links == null )
			z = new Zug(block, true, zl, 1500, 10);
		else
			z = new Zug(block, false, zl, 1500, 10);
		try {
			Thread.sleep(30000);
		} catch (InterruptedException e) {
			System.out.println("Bahnhof interrupt");
		}
		block.geblockt();
		new Thread(z).start();
		lock = false;
	}

}
