package random_numbers;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.util.Set;

import random_numbers.task.Task_1_1;

/**
 * Runner fuer Aufgabe 1.1.
 */
public final class Exercise11Runner extends SolutionRunner {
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
	public Exercise11Runner(final BufferedReader stdin, final PrintStream stdout) throws NullPointerException {
		super("Solution_1_1_", stdin, stdout);
	}

	/**
	 * Startet einen Durchlauf der Pruefung von 1.1.
	 */
	public final void run() {
		stdout.println();
		stdout.println("Aufgabe 1.1");
		stdout.println("-----------");

		// Klassen im Loesungspool laden.
		Set<String> solutionClassNames = findSolutionClassNames();
		Task_1_1 object;

		// Loesung jeder gefundenen Klasse pruefen.
		for (String solutionClassName : solutionClassNames) {
			try {
				stdout.println();
				stdout.println(solutionClassName + ":");

				// The pool yields only simple names, so the package is prepended. asSubclass
				// throws ClassCastException for a class that does not implement Task_1_1.
				Class<?> solutionClass = Class.forName("random_numbers.solution." + solutionClassName);
				Class<? extends Task_1_1> typedSolutionClass = solutionClass.asSubclass(Task_1_1.class);
				// Needs an accessible no-argument constructor.
				object = typedSolutionClass.newInstance();
				
				// The expected sum is computed in checkAddition, never taken from the solution.
				checkAddition(1, 2, object.add(1, 2));
				checkAddition(33, 7, object.add(33, 7));
				checkAddition(456, 543, object.add(456, 543));

			} catch (Exception e) {
				// The failure is printed, and the loop moves on to the next solution class.
				e.printStackTrace(stdout);
			}
		}

		stdout.println();
		stdout.println("---------------------------------------------------------------------");
	}

	/**
	 * Prueft eine Additionsaufgabe.
	 * 
	 * @param x
	 *            erster Summand
	 * @param y
	 *            zweiter Summand
	 * @param result
	 *            Summe
	 */
	private void checkAddition(final int x, final int y, final int result) {
		stdout.printf("%3d + %3d = %3d%n", x, y, result);

		if (x + y == result) {
			stdout.printf("    => RICHTIG%n");
		} else {
			stdout.printf("    => FALSCH%n");
		}
	}
}
