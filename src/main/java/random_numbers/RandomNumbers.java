/*
 * Runs an interactive console menu that prints a header, then repeatedly asks for an exercise
 * number and starts the matching runner with the shared stdin reader and stdout stream. Each
 * runner's run call finishes before the next prompt appears. The loop ends only through
 * System.exit: on 'q', at end of input, or on a read error.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Hauptklasse.
 * Diese Klasse kann nicht vererbt werden.
 */
public final class RandomNumbers {
	/** Standardeingabe. */
	private static final BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
	/** Standardausgabe. */
	private static final PrintStream stdout = System.out;

	/**
	 * Gibt den Programmkopf aus.
	 */
	public RandomNumbers() {
		stdout.println();
		stdout.println("Zufallszahlen 1.0");
		stdout.println("-----------------");
		stdout.println();
		stdout.println("Copyright (C) Max Beispiel, 2012");
		stdout.println("http://www.maxbeispiel.example");
	}

	/**
	 * Hauptmethode.
	 * 
	 * @param args
	 *            Kommandozeilenargumente
	 */
	public static void main(String[] args) {
		// The instance only serves to print the header through the constructor and is not kept.
		new RandomNumbers();

		while (true) {
			stdout.println();
			stdout.print("Bitte geben Sie die zu ueberpruefende Aufgabennummer ein,\n" + "oder 'q', um das Programm zu beenden: ");
			String inputNumber = "";

			try {
				// readLine returns null once input ends; the resulting NullPointerException from
				// trim exits with status 1.
				inputNumber = stdin.readLine().trim();
			} catch (IOException exception) {
				exception.printStackTrace();
				System.exit(1);
			} catch (NullPointerException npe) {
				System.exit(1);
			}

			// Matching is exact after trimming, so " 1.1 " is accepted but "1.10" or "01.1" is
			// reported as a nonexistent exercise.
			if (inputNumber.equals("1.1")) {
				new Exercise11Runner(stdin, stdout).run();

			} else if (inputNumber.equals("2.1")) {
				new Exercise21Runner(stdin, stdout).run();
				
			} else if (inputNumber.equals("2.2")) {
				new Exercise22Runner(stdin, stdout).run();

			} else if (inputNumber.equals("2.3")) {
				new Exercise23Runner(stdin, stdout).run();
				
			} else if (inputNumber.equals("2.4")) {
				new Exercise24Runner(stdin, stdout).run();

			} else if (inputNumber.equals("2.5")) {
				new LinearCongruentialAssignment25(stdin, stdout).run();
				
			} else if (inputNumber.equals("3.1")) {
				new FibonacciAssignment31(stdin, stdout).run();
				
			} else if (inputNumber.equals("3.2")) {
				new LaggedFibonacciAssignment32(stdin, stdout).run();
				
			} else if (inputNumber.equals("3.3")) {
				new LaggedFibonacciAssignment33(stdin, stdout).run();
				
			} else if (inputNumber.equals("3.4")) {
				new LaggedFibonacciAssignment34(stdin, stdout).run();
				
			} else if (inputNumber.equals("3.5")) {
				new DelayedFibonacciRunner(stdin, stdout).run();
				
			} else if (inputNumber.equals("4.1")) {
				new LinearCongruentialRunner(stdin, stdout).run();
				
			} else if (inputNumber.equals("4.2")) {
				new DelayedFibonacciSpectralRunner(stdin, stdout).run();
				
			} else if (inputNumber.equals("4.3")) {
				new PermutationTripleTask(stdin, stdout).run();
				
			} else if (inputNumber.equals("4.4")) {
				new DelayedFibonacciTripleTask(stdin, stdout).run();
				
			} else if (inputNumber.equalsIgnoreCase("q")) {
				System.exit(0);
				
			} else if (!inputNumber.equals("")) {
				stdout.println();
				stdout.println("Aufgabe " + inputNumber + " existiert nicht.");
			}
		}
	}
}
