package random_numbers;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;

/**
 * Panel, das im Kopfbereich des Hauptfensters angezeigt wird und den Namen der Anwendung, den
 * Copyright-Vermerk und die Webadresse anzeigt.
 */
public final class HeaderPanel extends JPanel {
	/**
	 * Konstruktor.
	 * 
	 * Erzeugt Kindkomponenten und fuegt diese in das Panel ein.
	 */
	public HeaderPanel() {
		// Centered flow with no gaps; the only horizontal spacing comes from the two gap panels.
		super(new FlowLayout(FlowLayout.CENTER, 0, 0));

		// Checked only when assertions are enabled. Swing components are to be built on the Event
		// Dispatch Thread.
		assert SwingUtilities.isEventDispatchThread() : "Method is not running in Event Dispatch Thread.";

		// Labels erzeugen.
		JLabel nameAndVersion = new JLabel("<html>Zufallszahlen&nbsp;1.0</html>");
		// Non-breaking spaces keep each HTML label on a single line.
		JLabel authorAndDate = new JLabel("<html>Copyright&nbsp;\u00a9&nbsp;Max&nbsp;Beispiel,&nbsp;2012</html>");
		JLabel website = new JLabel("<html>http://www.maxbeispiel.example</html>");

		// Linken und rechten freien Platz erzeugen.
		JPanel leftGap = new JPanel();
		// 100 pixels wide and zero high, so it only adds horizontal space between labels.
		leftGap.setPreferredSize(new Dimension(100, 0));

		JPanel rightGap = new JPanel();
		rightGap.setPreferredSize(new Dimension(100, 0));

		// Panel anpassen und Kindkomponenten hinzufuegen.
		setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		add(nameAndVersion);
		add(leftGap);
		add(authorAndDate);
		add(rightGap);
		add(website);
	}
}
