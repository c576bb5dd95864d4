package random_numbers;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Set;

import random_numbers.task.Task_2_2;

/**
 * Runner fuer Aufgabe 2.2.
 */
public final class Exercise22Runner extends SolutionRunner {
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
	public Exercise22Runner(final BufferedReader stdin, final PrintStream stdout) throws NullPointerException {
		super("Solution_2_2_", stdin, stdout);
	}

	/**
	 * Startet einen Durchlauf der Pruefung von 2.2.
	 */
	public final void run() {
		stdout.println();
		stdout.println("Aufgabe 2.2");
		stdout.println("-----------");

		// Klassen im Loesungspool laden.
		Set<String> solutionClassNames = findSolutionClassNames();
		Task_2_2 object;

		// Loesung jeder gefundenen Klasse pruefen.
		for (String solutionClassName : solutionClassNames) {
			try {
				stdout.println();
				stdout.println(solutionClassName + ":");

				Class<?> solutionClass = Class.forName("random_numbers.solution." + solutionClassName);
				Class<? extends Task_2_2> typedSolutionClass = solutionClass.asSubclass(Task_2_2.class);
				// A fresh instance per class, so nextInt starts from the solution's own initial
				// state.
				object = typedSolutionClass.newInstance();

				final int maxNumbers = 15;
				int[] result = new int[maxNumbers];
				// Values for m = 16, a = 5, c = 1, starting after the seed 0: 1, (5·1+1)%16 = 6,
				// (5·6+1)%16 = 15, and so on.
				int[] expectedResult = new int[] { 1, 6, 15, 12, 13, 2, 11, 8, 9, 14, 7, 4, 5, 10, 3 };
				
				for (int i = 0; i < result.length; ++i) {
					result[i] = object.nextInt();
				}

				checkSequence(result, expectedResult);

			} catch (Exception ex) {
				ex.printStackTrace(stdout);
			}
		}

		stdout.println();
		stdout.println("---------------------------------------------------------------------");
	}

	/**
	 * Prueft eine Sequenz erzeugt durch einen linearen Kongruenzgenerator.
	 * 
	 * @param result
	 *            Ergebnisfeld mit Zufallszahlen
	 * @param expectedResult
	 *            erwartetes Ergebnisfeld
	 */
	private void checkSequence(final int[] result, final int[] expectedResult) {
		// The parameters are printed as literals and must stay in step with expectedResult; the
		// solution is never asked for them.
		stdout.printf("m = %d, a = %d, c = %d%n", 16, 5, 1);
		stdout.printf("X = (");

		for (int entry : result) {
			stdout.printf("%2d, ", entry);
		}

		// Every value, including the last, is followed by ", " before the closing "...)".
		stdout.printf("...)%n");

		if (Arrays.equals(result, expectedResult)) {
			stdout.printf("    => RICHTIG%n");
		} else {
			stdout.printf("    => FALSCH%n");
		}
	}
}
