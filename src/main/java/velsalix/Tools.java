package velsalix;

import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

/**
 * Hilfsfunktionen.
 */
class Tools {

	/**
	 * Laedt das Bild name.png aus den Ressourcen; null, wenn es fehlt.
	 */
	static BufferedImage loadImage(String name) {
		try {
			return ImageIO.read(Tools.class.getResource("/" + name + ".png"));
		} catch (Exception e) {
			System.out.println("Bild fehlt: " + name);
			return null;
		}
	}
}
