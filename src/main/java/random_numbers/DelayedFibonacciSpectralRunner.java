/*
 * Reads the parameters m, j, k, a, c, x_0 and n from the console, then runs the spectral test of
 * every solution found. For each solution name, the prefix Solution_4_2_ is swapped for
 * Solution_3_5_ and Solution_2_5_ to load the matching delayed Fibonacci generator and linear
 * congruential generator. The linear congruential generator is initialized with m, a, c and x_0
 * and handed to the Fibonacci generator's initialize together with m, j and k. That generator, a
 * SpectralTestFrame and n then go to performSpectralTest. All input is read before any solution
 * class is loaded.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;

import random_numbers.task.SpectralTestFrame;
import random_numbers.task.Task_2_5;
import random_numbers.task.Task_3_5;
import random_numbers.task.Task_4_2;

/**
 * Eine Instanz dieser Klasse ueberprueft Loesungen zu Aufgabe 4.2 (Spektraltest eines verzoegerten Fibonacci-Generators).
 *
 */
public final class DelayedFibonacciSpectralRunner extends SolutionRunner {
	
	/**
	 * Der Konstruktor uebergibt Argumente an den Konstruktor der Superklasse.
	 * 
	 * @param stdin Eingabestream.
	 * @param stdout Ausgabestream.
	 * @throws NullPointerException
	 */
	
	public DelayedFibonacciSpectralRunner (BufferedReader stdin, PrintStream stdout) throws NullPointerException {
		// Solution_4_2_ is also the prefix that the replace calls in run rewrite to find the two
		// helper classes, so all three must share the same suffix.
		super("Solution_4_2_", stdin, stdout);
	}

	/**
	 * Testet Loesungen, indem sie einen verzoegerten Fibonacci-Generator initialisiert und danach einen Spektraltest durchfuehrt.
	 */
	
	public final void run() {
		this.stdout.println();
		this.stdout.println("Aufgabe 4.2");
		this.stdout.println("-----------");
		this.stdout.println();
		
		int modulo = 0;
		int j = 0;
		int k = 0;
		int a = 0;
		int c = 0;
		int seed = 0;
		int n = 0;
		
		try {
			// The labelled outer loop restarts at the m prompt only when m is invalid. Each inner
			// loop asks again only for its own value, and only a valid n leaves via break
			// readInputs, so all seven values are set once the loop ends.
			readInputs: while (true) {
				String userInput = "";
				
				try {
					this.stdout.print("m = ");
					// At end of input readLine returns null, and trim then throws a
					// NullPointerException; the outer catch turns that into exit status 1.
					userInput = this.stdin.readLine().trim();
					// Accepted m lies in 1 to 45000. Because a, c and x_0 are checked against this
					// m, m must be read first.
					modulo = Integer.parseInt(userInput);
					// Ungueltige Werte werden wie nicht lesbare Eingaben behandelt
					if (modulo <= 0 || modulo > 45000)
						throw new NumberFormatException();
					
				} catch (NumberFormatException e) {
					this.stdout.println("Eingabe " + userInput + " ist ungueltig.");
					continue;
				}
				
				this.stdout.println("Parameter fuer den verzoegerten Fibonacci-Generator:");
				
				while (true) {
					userInput = "";
					
					try {
						this.stdout.print("    j = ");
						userInput = this.stdin.readLine().trim();
						j = Integer.parseInt(userInput);
						if (j > 0 && j <= 10000)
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
						this.stdout.print("    k = ");
						userInput = this.stdin.readLine().trim();
						k = Integer.parseInt(userInput);
						if (k > 0 && k <= 10000)
							break;
						else
							throw new NumberFormatException();
						
					} catch (NumberFormatException e) {
						this.stdout.println("Eingabe " + userInput + " ist ungueltig.");
						continue;
					}
				}
				
				this.stdout.println("Parameter fuer den linearen Kongruenzgenerator (Initialisierung):");
				
				while (true) {
					userInput = "";
					
					try {
						this.stdout.print("    a = ");
						userInput = this.stdin.readLine().trim();
						a = Integer.parseInt(userInput);
						// a and c must lie in [0, m); with m = 100, 99 is accepted and 100 is
						// rejected.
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
						this.stdout.print("    c = ");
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
						this.stdout.print("    x_0 ('c': currentTimeMillis) = ");
						userInput = this.stdin.readLine().trim();
						// "c" in any letter case derives x_0 from the clock: the remainder modulo
						// m is in [0, m), e.g. 5123 ms with m = 1000 gives 123.
						if (userInput.equalsIgnoreCase("c"))
							seed = (int) (System.currentTimeMillis() % modulo);
						else
							seed = Integer.parseInt(userInput);
						
						if (seed >= 0 && seed < modulo)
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
						// n must lie in 1 to 10000; break readInputs leaves both the inner and the
						// labelled loop.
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
			// End of input exits quietly, without a stack trace.
			System.exit(1);
		}

		/*
		 * Alle benoetigten Parameter sind eingelesen. Suche nun nach vorhandenen Loesungen und fuehre den Spektraltest durch.
		 */
		
		Task_4_2 task;
		Task_3_5 uti;
		String utiName;
		Class<? extends Task_4_2> cUT;
		Class<? extends Task_3_5> cUTI;
		
		// Each solution runs in its own try, so a missing helper class, a failed cast in
		// asSubclass or an exception from the test only affects that solution.
		for (String taskName : this.findSolutionClassNames()) {
			try {
				this.stdout.println();
				this.stdout.println(taskName + ":");
				cUT = Class.forName("random_numbers.solution." + taskName).asSubclass(Task_4_2.class);
				task = cUT.newInstance();
				
				// Example: Solution_4_2_X becomes Solution_3_5_X here and Solution_2_5_X below.
				utiName = taskName.replace("Solution_4_2_", "Solution_3_5_");
				this.stdout.println("(Verzoegerter Fibonacci-Generator: " + utiName + ")");
				cUTI = Class.forName("random_numbers.solution." + utiName).asSubclass(Task_3_5.class);
				uti = cUTI.newInstance();
				
				String subUtiName = taskName.replace("Solution_4_2_", "Solution_2_5_");
				this.stdout.println("    (Initialisierung: " + subUtiName + ")");
				Class<? extends Task_2_5> subUtiClass = Class.forName("random_numbers.solution." + subUtiName).asSubclass(Task_2_5.class);
				Task_2_5 subUti = subUtiClass.newInstance();
				
				// The linear congruential generator is initialized before it is passed to the
				// Fibonacci generator, so the latter receives a generator that is already seeded.
				subUti.initialize(modulo, a, c, seed);
				uti.initialize(modulo, j, k, subUti);

				/*
				 * Spektraltest mit verzoegertem Fibonacci-Generator durchfuehren.
				 */

				task.performSpectralTest(new SpectralTestFrame(modulo, j, k, a, c, seed, n, utiName), uti, n);
				// OK is printed only if performSpectralTest returns without an exception.
				this.stdout.println("OK");

			} catch (Exception e) {
				// Stack traces from solutions go to this.stdout, so they appear between the
				// outputs of the solutions.
				e.printStackTrace(this.stdout);
			}
		}
		
		this.stdout.println();
		this.stdout.println("---------------------------------------------------------------------");
	}
}
