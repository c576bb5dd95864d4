/*
 * Checks every solution class for exercise 2.3 against a linear congruential sequence built from
 * parameters typed by the user. run reads m, a, c and n, each in a loop that repeats until the
 * value parses and lies in range, and computes the reference sequence once. Each class found by
 * findSolutionClassNames is loaded by reflection and must throw IllegalStateException from nextInt
 * before initialize. It then yields n values, which checkSequence prints and compares with the
 * reference.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Set;

import random_numbers.task.Task_2_3;

/**
 * Runner fuer Aufgabe 2.3.
 */
public final class Exercise23Runner extends SolutionRunner {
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
	public Exercise23Runner(final BufferedReader stdin, final PrintStream stdout) throws NullPointerException {
		super("Solution_2_3_", stdin, stdout);
	}

	/**
	 * Startet einen Durchlauf der Pruefung von 2.3.
	 */
	public final void run() {
		stdout.println();
		stdout.println("Aufgabe 2.3");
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
					// At end of input readLine returns null, so trim throws the
					// NullPointerException that the outer handler turns into exit code 1.
					mInput = stdin.readLine().trim();
					m = Integer.parseInt(mInput);
					// Out-of-range values reuse NumberFormatException so they get the same message
					// as unparsable text. With m at most 45000 and a, c below m, a * x + c stays
					// under about 2.03e9, within int range.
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
					// a and c are bounded by the m already read, so m has to be entered first.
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

			// Anzahl der Zufallszahlen n.
			validInput = false;
			do {
				String nInput = "";

				try {
					stdout.print("n = ");
					nInput = stdin.readLine().trim();
					n = Integer.parseInt(nInput);
					if(n <= 0 || n > 10000) {
						throw new NumberFormatException();
					}
	
					validInput = true;
				} catch (NumberFormatException nfe) {
					stdout.println("Eingabe " + nInput + " ist ungueltig.");
				}
			} while (!validInput);
		} catch (IOException exception) {
			exception.printStackTrace();
			System.exit(1);
		} catch (NullPointerException npe) {
			System.exit(1);
		}

		// Zufallszahlensequenz berechnen.
		int[] expectedResult = new int[n];
		// n is at least 1, so index 0 exists; the first value is what the recurrence yields from a
		// start value of 0. Example m = 16, a = 5, c = 1: 1, then 5·1+1 = 6, then 31 mod 16 = 15.
		expectedResult[0] = c % m;

		for (int i = 1; i < expectedResult.length; ++i) {
			expectedResult[i] = (a * expectedResult[i - 1] + c) % m;
		}

		// Klassen im Loesungspool laden.
		Set<String> solutionClassNames = findSolutionClassNames();
		Task_2_3 object;

		// Loesung jeder gefundenen Klasse pruefen.
		for (String solutionClassName : solutionClassNames) {
			try {
				stdout.println();
				stdout.println(solutionClassName + ":");

				Class<?> solutionClass = Class.forName("random_numbers.solution." + solutionClassName);
				Class<? extends Task_2_3> typedSolutionClass = solutionClass.asSubclass(Task_2_3.class);
				object = typedSolutionClass.newInstance();

				// A fresh instance must reject nextInt before initialize; if it returns a value,
				// only the error is printed and this class gets no sequence check.
				try {
					object.nextInt();
					stdout.println("    => FEHLER: IllegalStateException wird nicht ausgeloest.");
				} catch (IllegalStateException ise) {
					// Zufallszahlensequenz berechnen.
					int[] result = new int[n];
					object.initialize(m, a, c);

					for (int i = 0; i < result.length; ++i) {
						result[i] = object.nextInt();
					}

					checkSequence(m, a, c, result, expectedResult);
				}

			} catch (Exception ex) {
				// Reflection failures (no such class, class not a Task_2_3, no usable no-arg
				// constructor) and exceptions from the solution are printed, and the loop goes on
				// with the next class.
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
	private void checkSequence(final int m, final int a, final int c, final int[] result, final int[] expectedResult) {
		stdout.printf("m = %d, a = %d, c = %d, n = %d%n", m, a, c, result.length);
		
		// Field width is the digit count of m but at least 3, and blocks is how many entries plus
		// ", " fit in 64 characters: m = 16 gives width 3 and 12 per line, m = 45000 gives width 5
		// and 9 per line.
		int padding = Math.max((int) Math.ceil(Math.log10(m)), 3);
		int blocks = 64 / (padding + 2);
		stdout.printf("X = (");

		for (int i = 0; i < result.length; ++i) {
			stdout.printf("%" + padding + "d, ", result[i]);

			// After every blocks-th entry a new line starts, indented five spaces to sit under "X
			// = (".
			if (i % blocks == blocks - 1) {
				stdout.printf("%n     ");
			}
		}

		stdout.printf("...)%n");

		if (Arrays.equals(result, expectedResult)) {
			stdout.printf("    => RICHTIG%n");
		} else {
			stdout.printf("    => FALSCH%n");
		}
	}
}
