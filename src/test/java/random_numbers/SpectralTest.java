/*
 * Runs the 4.1 and 4.2 runners in memory. It then finds the window each opened by its title and
 * paints that window's plot panel into an off-screen image to check that red points were drawn.
 * Frames are disposed after each test.
 */
package random_numbers;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static random_numbers.Console.block;
import static random_numbers.Console.run;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import random_numbers.task.SpectralTestFrame;

/**
 * Aufgaben 4.1 und 4.2: das Spektraltest-Fenster oeffnet sich und die Musterloesung zeichnet hinein.
 */
public class SpectralTest {
	@After
	public void disposeFrames() {
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	@Test
	public void task41() throws Exception {
		String output = run(LinearCongruentialRunner::new, "abc", "256", "137", "187", "0", "500");
		assertTrue(output, output.contains("Eingabe abc ist ungueltig.") && block(output, "Solution_4_1_Muster").contains("OK"));
		assertPlotted("LCG", "m = 256, a = 137, c = 187, x_0 = 0, n = 500");
	}

	@Test
	public void task42() throws Exception {
		String output = run(DelayedFibonacciSpectralRunner::new, "256", "24", "0", "55", "137", "187", "0", "500");
		assertTrue(output, output.contains("Eingabe 0 ist ungueltig.") && block(output, "Solution_4_2_Muster").contains("OK"));
		assertPlotted("Fibonacci", "m = 256, j = 24, k = 55, a = 137, c = 187, x_0 = 0, n = 500");
	}

	/**
	 * Sucht das sichtbare Fenster mit den Parametern im Titel und prueft, dass rote Punkte darin stehen.
	 */
	private static void assertPlotted(String generator, String parameters) throws Exception {
		for (Frame frame : Frame.getFrames()) {
			// Disposed frames stay in getFrames but are not showing, so only a live window
			// matches. The title suffix tells the LCG plot from the Fibonacci plot.
			if (frame instanceof SpectralTestFrame && frame.isShowing() && frame.getTitle().endsWith(parameters)) {
				PointPlotPanel panel = find(frame);
				BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
				// Painting runs on the event dispatch thread, and invokeAndWait returns only when
				// it has finished, so the pixels are complete before counting.
				SwingUtilities.invokeAndWait(() -> panel.paint(image.getGraphics()));
				int red = 0;
				for (int x = 0; x < image.getWidth(); ++x) {
					for (int y = 0; y < image.getHeight(); ++y) {
						// Only pixels exactly equal to Color.RED count. TYPE_INT_RGB reports
						// opaque values, which compare equal to Color.RED.getRGB().
						red += image.getRGB(x, y) == Color.RED.getRGB() ? 1 : 0;
					}
				}
				assertTrue(generator + ": keine Punkte gezeichnet", red > 0);
				return;
			}
		}
		fail(generator + ": kein sichtbares Fenster mit " + parameters);
	}

	private static PointPlotPanel find(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof PointPlotPanel) {
				return (PointPlotPanel) component;
			}
			// Depth-first search through nested containers. The method returns null when no
			// PointPlotPanel exists at any depth.
			if (component instanceof Container && find((Container) component) != null) {
				return find((Container) component);
			}
		}
		return null;
	}
}
