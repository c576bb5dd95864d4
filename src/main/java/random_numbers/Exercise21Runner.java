package random_numbers;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Set;

import random_numbers.task.Task_2_1;

/**
 * Runner fuer Aufgabe 2.1.
 */
public final class Exercise21Runner extends SolutionRunner {
	/**
	 * Konstruktor.
	 * 
	 * @param stdin
	 *            Standardeingabe
	 * @param stdout
	 *            Standardausgabe
	 * @throws NullPointerException
	 *             falls Parameter <code>null</code> ist
	 */
	public Exercise21Runner(final BufferedReader stdin, final PrintStream stdout) throws NullPointerException {
		super("Solution_2_1_", stdin, stdout);
	}

	/**
	 * Startet einen Durchlauf der Pruefung von 2.1.
	 */
	public final void run() {
		stdout.println();
		stdout.println("Aufgabe 2.1");
		stdout.println("-----------");

		// Klassen im Loesungspool laden.
		Set<String> solutionClassNames = findSolutionClassNames();
		Task_2_1 object;

		// Loesung jeder gefundenen Klasse pruefen.
		for (String solutionClassName : solutionClassNames) {
			try {
				stdout.println();
				stdout.println(solutionClassName + ":");

				Class<?> solutionClass = Class.forName("random_numbers.solution." + solutionClassName);
				Class<? extends Task_2_1> typedSolutionClass = solutionClass.asSubclass(Task_2_1.class);
				object = typedSolutionClass.newInstance();

				// Expected sequences contain the seed 0 plus seven more values, eight in all; e.g.
				// for m = 8, a = 5, c = 3: 0, then (5·0+3)%8 = 3, then (5·3+3)%8 = 2.
				checkLcgResult(8, 5, 3, object.generateLCGSequence(8, 5, 3), new int[] { 0, 3, 2, 5, 4, 7, 6, 1 });
				checkLcgResult(16, 5, 1, object.generateLCGSequence(16, 5, 1), new int[] { 0, 1, 6, 15, 12, 13, 2, 11 });
				checkLcgResult(23, 3, 8, object.generateLCGSequence(23, 3, 8), new int[] { 0, 8, 9, 12, 21, 2, 14, 4 });

			} catch (Exception ex) {
				// An exception from one solution is printed to stdout and does not stop checking
				// the remaining classes.
				ex.printStackTrace(stdout);
			}
		}

		stdout.println();
		stdout.println("---------------------------------------------------------------------");
	}

	/**
	 * Prueft eine Sequenz erzeugt durch einen linearen Kongruenzgenerator.
	 * 
	 * @param m
	 *            Modul
	 * @param a
	 *            Multiplikator
	 * @param c
	 *            Inkrement
	 * @param result
	 *            Ergebnisfeld mit Zufallszahlen
	 * @param expectedResult
	 *            erwartetes Ergebnisfeld
	 */
	private void checkLcgResult(final int m, final int a, final int c, final int[] result, final int[] expectedResult) {
		stdout.printf("m = %2d, a = %2d, c = %2d:    ", m, a, c);

		int index;
		// A null or wrongly sized array is reported and returns before the comparison, so it gets
		// no RICHTIG/FALSCH verdict.
		if (result == null) {
			stdout.printf("%n    => FEHLER: Ergebnis-Feld ist null.%n");
			return;
		} else if (result.length != expectedResult.length) {
			stdout.printf("%n    => FEHLER: Ergebnis-Feld hat falsche Groesse.%n");
			return;
		} else {
			stdout.printf("X = (");
			for (index = 0; index < result.length; ++index) {
				stdout.printf("%2d", result[index]);

				// The separator goes only between values, not after the last one.
				if (index < result.length - 1) {
					stdout.printf(", ");
				}
			}
			stdout.printf(")%n");
		}

		if (Arrays.equals(result, expectedResult)) {
			stdout.printf("    => RICHTIG%n");
		} else {
			stdout.printf("    => FALSCH%n");
		}
	}
}
