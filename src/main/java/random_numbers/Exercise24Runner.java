package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Set;

import random_numbers.task.Task_2_4;

/**
 * Runner fuer Aufgabe 2.4.
 */
public final class Exercise24Runner extends SolutionRunner {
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
	public Exercise24Runner(final BufferedReader stdin, final PrintStream stdout) throws NullPointerException {
		super("Solution_2_4_", stdin, stdout);
	}

	/**
	 * Startet einen Durchlauf der Pruefung von 2.4.
	 */
	public final void run() {
		stdout.println();
		stdout.println("Aufgabe 2.4");
		stdout.println("-----------");

		// Eingabe von Parametern.
		stdout.println();
		int m = 0, a = 0, c = 0, n = 0;
		try {
			boolean validInput = false;

			// Modul m.
			do {
				String mInput = "";

				try {
					stdout.print("m = ");
					mInput = stdin.readLine().trim();
					m = Integer.parseInt(mInput);
					if(m <= 0 || m > 45000) {
						throw new NumberFormatException();
					}

					validInput = true;
				} catch (NumberFormatException nfe) {
					stdout.println("Eingabe " + mInput + " ist ungueltig.");
				}
			} while (!validInput);

			// Multiplikator a.
			validInput = false;
			do {
				String aInput = "";

				try {
					stdout.print("a = ");
					aInput = stdin.readLine().trim();
					a = Integer.parseInt(aInput);
					if(a < 0 || a >= m) {
						throw new NumberFormatException();
					}
	
					validInput = true;
				} catch (NumberFormatException nfe) {
					stdout.println("Eingabe " + aInput + " ist ungueltig.");
				}
			} while (!validInput);

			// Inkrement c.
			validInput = false;
			do {
				String cInput = "";

				try {
					stdout.print("c = ");
					cInput = stdin.readLine().trim();
					c = Integer.parseInt(cInput);
					if(c < 0 || c >= m) {
						throw new NumberFormatException();
					}
	
					validInput = true;
				} catch (NumberFormatException nfe) {
					stdout.println("Eingabe " + cInput + " ist ungueltig.");
				}
			} while (!validInput);
		} catch (IOException exception) {
			exception.printStackTrace();
			System.exit(1);
		} catch (NullPointerException npe) {
			System.exit(1);
		}

		// Zufallszahlensequenz berechnen.
		n = 3 * m;
		int[] expectedResult = new int[n];
		expectedResult[0] = c % m;

		for (int i = 1; i < expectedResult.length; ++i) {
			expectedResult[i] = (a * expectedResult[i - 1] + c) % m;
		}

		// Klassen im Loesungspool laden.
		Set<String> solutionClassNames = findSolutionClassNames();
		Task_2_4 object;

		// Loesung jeder gefundenen Klasse pruefen.
		for (String solutionClassName : solutionClassNames) {
			try {
				stdout.println();
				stdout.println(solutionClassName + ":");

				Class<?> solutionClass = Class.forName("random_numbers.solution." + solutionClassName);
				Class<? extends Task_2_4> typedSolutionClass = solutionClass.asSubclass(Task_2_4.class);
				object = typedSolutionClass.newInstance();

				try {
					// As in 2.3, nextInt before initialize must throw IllegalStateException, and
					// the period is checked only in that case.
					object.nextInt();
					stdout.println("    => FEHLER: IllegalStateException wird nicht ausgeloest.");
				} catch (IllegalStateException ise) {
					// Zufallszahlensequenz berechnen.
					int[] result = new int[n];
					object.initialize(m, a, c);

					for (int i = 0; i < result.length; ++i) {
						result[i] = object.nextInt();
					}

					// The solution receives the whole 3 · m array and must return its period
					// length, which is compared with that of the expected sequence.
					int resultPeriod = object.determinePeriodLength(result);
					int expectedResultPeriod = -1;
					// j holds the last value of the expected sequence, and i is reused as the
					// backward scan index.
					int i = expectedResult.length - 1, j = expectedResult[i];

					// Abstand zum letzten frueheren Vorkommen des letzten Wertes.
					for (i = i - 1; i >= 0; --i) {
						if (expectedResult[i] == j) {
							// The distance between two equal values is the period. For m = 8, a =
							// 5, c = 3 the values run 3, 2, 5, 4, 7, 6, 1, 0, 3, ..., so the last
							// of 24 values reappears 8 places earlier.
							expectedResultPeriod = result.length - 1 - i;
							break;
						}
					}

					// If the last value has no earlier occurrence, the whole array length counts
					// as the period.
					if (expectedResultPeriod == -1) {
						expectedResultPeriod = result.length;
					}

					checkPeriod(m, a, c, result.length, resultPeriod, expectedResultPeriod);
				}

			} catch (Exception ex) {
				ex.printStackTrace(stdout);
			}
		}

		stdout.println();
		stdout.println("---------------------------------------------------------------------");
	}

	/**
	 * Prueft die Periodenlaenge einer Sequenz eines linearen Kongruenzgenerators.
	 * 
	 * @param m
	 *            Modul
	 * @param a
	 *            Multiplikator
	 * @param c
	 *            Inkrement
	 * @param n
	 *            Laenge des verwendeten Ergebnisfeldes
	 * @param resultPeriod
	 *            berechnete Periodenlaenge
	 * @param expectedResultPeriod
	 *            erwartete Periodenlaenge
	 */
	private void checkPeriod(final int m, final int a, final int c, final int n, final int resultPeriod, final int expectedResultPeriod) {
		stdout.printf("m = %d, a = %d, c = %d, n = %d:    ", m, a, c, n);
		stdout.printf("Periodenlaenge = %d%n", resultPeriod);

		if (resultPeriod == expectedResultPeriod) {
			stdout.printf("    => RICHTIG%n");
		} else {
			stdout.printf("    => FALSCH%n");
		}
	}
}
