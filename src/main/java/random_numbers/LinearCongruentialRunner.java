/*
 * Reads m, a, c, x_0 and n from the console, then runs the spectral test of every solution found.
 * For each solution the prefix Solution_4_1_ is swapped for Solution_2_5_ to load the matching
 * linear congruential generator. That generator is initialized with m, a, c and x_0 and passed to
 * performSpectralTest together with a SpectralTestFrame and n. A failure in one solution prints
 * its stack trace and the loop continues with the next one.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;

import random_numbers.task.SpectralTestFrame;
import random_numbers.task.Task_2_5;
import random_numbers.task.Task_4_1;

/**
 * Eine Instanz dieser Klasse prueft Loesungen fuer die Aufgabe 4.1 (Spektraltest eines linearen Kongruenzgenerators), indem sie fuer jede
 * Loesung den Spektraltest mit dem zugehoerigen linearen Kongruenzgenerator ausfuehrt.
 *
 */
public final class LinearCongruentialRunner extends SolutionRunner {
	
	/**
	 * Der Konstruktor uebergibt Argumente an den Konstruktor der Superklasse.
	 * 
	 * @param stdin Eingabestream.
	 * @param stdout Ausgabestream.
	 * @throws NullPointerException
	 */
	
	public LinearCongruentialRunner (BufferedReader stdin, PrintStream stdout) throws NullPointerException {
		// The replace call in run depends on this prefix, so every Solution_4_1_ class needs a
		// Solution_2_5_ class with the same suffix.
		super("Solution_4_1_", stdin, stdout);
	}
	
	/**
	 * Testet Loesungen, indem sie einen linearen Kongruenzgenerator initialisiert und danach einen Spektraltest durchfuehrt.
	 */
	
	public final void run() {
		this.stdout.println();
		this.stdout.println("Aufgabe 4.1");
		this.stdout.println("-----------");
		this.stdout.println();

		int modulo = 0;
		int a = 0;
		int c = 0;
		int x0 = 0;
		int n = 0;

		try {
			// An invalid m restarts at the m prompt; the inner loops ask again only for their own
			// value, and only a valid n leaves via break readInputs.
			readInputs: while (true) {
				String userInput = "";
				
				try {
					this.stdout.print("m = ");
					// At end of input readLine returns null and trim throws a
					// NullPointerException, which ends the process with status 1.
					userInput = this.stdin.readLine().trim();
					modulo = Integer.parseInt(userInput);
					// Ungueltige Werte werden wie nicht lesbare Eingaben behandelt
					if (modulo <= 0 || modulo > 45000)
						throw new NumberFormatException();
					
				} catch (NumberFormatException e) {
					this.stdout.println("Eingabe " + userInput + " ist ungueltig.");
					continue;
				}
				
				while (true) {
					userInput = "";

					try {
						this.stdout.print("a = ");
						userInput = this.stdin.readLine().trim();
						a = Integer.parseInt(userInput);
						// a, c and x_0 must lie in [0, m), so they depend on the m that was read
						// first; with m = 100, 99 is accepted and 100 is rejected.
						if (a >= 0 && a < modulo)
							break;
						else
							throw new NumberFormatException();
						
					} catch (NumberFormatException e) {
						this.stdout.println("Eingabe " + userInput + " ist ungueltig.");
						continue;
					}
				}
				
				while (true) {
					userInput = "";
					
					try {
						this.stdout.print("c = ");
						userInput = this.stdin.readLine().trim();
						c = Integer.parseInt(userInput);
						if (c >= 0 && c < modulo)
							break;
						else
							throw new NumberFormatException();
						
					} catch (NumberFormatException e) {
						this.stdout.println("Eingabe " + userInput + " ist ungueltig.");
						continue;
					}
				}
				
				while (true) {
					userInput = "";

					try {
						this.stdout.print("x_0 ('c': currentTimeMillis) = ");
						userInput = this.stdin.readLine().trim();
						// "c" in any letter case takes the current time in milliseconds modulo m,
						// e.g. 5123 with m = 1000 gives 123.
						if (userInput.equalsIgnoreCase("c"))
							x0 = (int) (System.currentTimeMillis() % modulo);
						else
							x0 = Integer.parseInt(userInput);
						
						if (x0 >= 0 && x0 < modulo)
							break;
						else
							throw new NumberFormatException();
						
					} catch (NumberFormatException e) {
						this.stdout.println("Eingabe " + userInput + " ist ungueltig.");
						continue;
					}
				}
				
				while (true) {
					userInput = "";

					try {
						this.stdout.print("n = ");
						userInput = this.stdin.readLine().trim();
						n = Integer.parseInt(userInput);
						// n lies in 1 to 10000.
						if (n > 0 && n <= 10000)
							break readInputs;
						else
							throw new NumberFormatException();
						
					} catch (NumberFormatException e) {
						this.stdout.println("Eingabe " + userInput + " ist ungueltig.");
						continue;
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			System.exit(1);
			
		} catch (NullPointerException e) {
			// End of input exits without a stack trace.
			System.exit(1);
		}

		/*
		 * Alle Parameter eingelesen. Suche nun nach vorhandenen Loesungen und fuehre den Spektraltest durch.
		 */
		
		Task_4_1 task;
		String utiName;
		Class<? extends Task_4_1> cUT;
		
		// uti: linearer Kongruenzgenerator der Loesung
		Task_2_5 uti;
		Class<? extends Task_2_5> cUTI;
		
		// Each solution has its own try, so a missing class or a failed test does not stop the
		// solutions that follow.
		for (String taskName : this.findSolutionClassNames()) {
			try {
				this.stdout.println();
				this.stdout.println(taskName + ":");
				cUT = Class.forName("random_numbers.solution." + taskName).asSubclass(Task_4_1.class);
				task = cUT.newInstance();

				utiName = taskName.replace("Solution_4_1_", "Solution_2_5_");
				this.stdout.println("(Linearer Kongruenzgenerator: " + utiName + ")");
				cUTI = Class.forName("random_numbers.solution." + utiName).asSubclass(Task_2_5.class);
				uti = cUTI.newInstance();
				// The generator is initialized here, before the spectral test receives it.
				uti.initialize(modulo, a, c, x0);

				/*
				 * Spektraltest mit dem linearen Kongruenzgenerator durchfuehren.
				 */

				task.performSpectralTest(new SpectralTestFrame(modulo, a, c, x0, n, utiName), uti, n);
				// Printed only if performSpectralTest returns normally.
				this.stdout.println("OK");

			} catch (Exception e) {
				// Stack traces from solutions go to this.stdout, unlike the read error above.
				e.printStackTrace(this.stdout);
			}
		}

		this.stdout.println();
		this.stdout.println("---------------------------------------------------------------------");
	}
}
