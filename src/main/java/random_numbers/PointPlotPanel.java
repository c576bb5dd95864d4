package random_numbers;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Diese Klasse stellt ein Panel fuer ein 2D-Punktdiagramm bereit.
 */
public final class PointPlotPanel extends JPanel {
	/**
	 * Breite und Hoehe des Diagramms in Einheiten.
	 * 
	 * Das Diagramm wird als quadratisch angenommen.
	 */
	private int size;
	/** Liste der zu zeichnenden Punkte. */
	private List<Point2D> points = new LinkedList<Point2D>();

	/**
	 * Konstruktor.
	 * 
	 * @param size
	 *            Breite und Hoehe des Diagramms in Einheiten
	 */
	public PointPlotPanel(final int size) {
		assert SwingUtilities.isEventDispatchThread() : "Method is not running in Event Dispatch Thread.";

		// size must be at least 2, because the scale in paintComponent divides by size - 1.
		this.size = size;
	}

	/**
	 * Fuegt einen zu zeichnenden Punkt hinzu und aktualisiert das Diagramm.
	 * 
	 * @param x
	 *            X-Koordinate des Punktes
	 * @param y
	 *            Y-Koordinate des Punktes
	 */
	public final synchronized void addPoint(final int x, final int y) {
		// Synchronized like paintComponent, so the list is not modified while painting iterates
		// over it.
		points.add(new Point2D.Double(x, y));
		repaint();
	}

	/**
	 * Zeichnet alle Punkte in das Panel ein.
	 */
	@Override
	protected final synchronized void paintComponent(Graphics g) {
		// Works on a copy of the graphics context, disposed at the end, so the hint and colors do
		// not leak into other painting.
		Graphics2D g2d = (Graphics2D) g.create();
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		if (isOpaque()) {
			g2d.setColor(Color.WHITE);
			g2d.fillRect(0, 0, getWidth(), getHeight());
		}

		// Padding und Insets berechnen.
		final Insets insets = getInsets();
		final double padding = 10;
		final double left = insets.left + padding;
		final double top = insets.top + padding;
		final double width = getWidth() - insets.left - insets.right - 2 * padding;
		final double height = getHeight() - insets.top - insets.bottom - 2 * padding;
		final double overshoot = 1.0;

		// Transformationen berechnen.
		AffineTransform translate = AffineTransform.getTranslateInstance(left, top);
		// Centers the largest square that fits; e.g. a 600 x 400 drawing area is shifted 100
		// pixels to the right.
		translate.translate((int) ((width - Math.min(width, height)) / 2.0), (int) ((height - Math.min(width, height)) / 2.0));
		translate.translate(0, Math.min(width, height) / 2.0);
		// Flips the y axis around the square's middle, so larger y values are drawn higher up.
		translate.scale(1.0, -1.0);
		translate.translate(0, -Math.min(width, height) / 2.0);
		// Maps 0 .. size - 1 onto the square minus overshoot; for size 101 and a 401-pixel square,
		// one unit is (401 - 1) / 100 = 4 pixels.
		translate.scale(Math.min(width - overshoot, height - overshoot) / (size - 1), Math.min(width - overshoot, height - overshoot) / (size - 1));

		// Punkte zeichnen.
		AffineTransform pointTransform = new AffineTransform(translate);
		g2d.setPaint(Color.RED);
		for (Point2D p : points) {
			Point2D tp = pointTransform.transform(p, null);
			// The 5-pixel disc is built after the transform, so its size does not scale with the
			// plot.
			Ellipse2D.Double ellipse = new Ellipse2D.Double(tp.getX() - 2.5, tp.getY() - 2.5, 5.0, 5.0);

			g2d.draw(ellipse);
			g2d.fill(ellipse);
		}

		// Scatterplot-Rahmen zeichnen.
		AffineTransform frameTransform = new AffineTransform(translate);
		g2d.setPaint(Color.BLACK);
		// Drawn after the points, so the frame stays on top of them.
		g2d.draw(frameTransform.createTransformedShape(new Rectangle2D.Double(0, 0, this.size - 1, this.size - 1)));

		g2d.dispose();
	}
}
