package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import random_numbers.task.Task_2_5;
import random_numbers.task.Task_3_5;

/**
 * Eine Instanz dieser Klasse prueft Loesungen fuer die Aufgabe 3.5, indem die Ausgaben eines verzoegerten Fibonacci-Generators mit einer korrekt
 * erzeugten Benchmark-Folge verglichen werden.
 *
 */
public final class DelayedFibonacciRunner extends SolutionRunner {
	
	/**
	 * Der Konstruktor uebergibt Argumente an den Konstruktor der Superklasse.
	 * 
	 * @param stdin Eingabestream.
	 * @param stdout Ausgabestream.
	 * @throws NullPointerException
	 */
	
	public DelayedFibonacciRunner (BufferedReader stdin, PrintStream stdout) throws NullPointerException {
		// The prefix must match the one replaced below when the Solution_2_5_ class name is
		// derived, or the initializer lookup fails.
		super("Solution_3_5_", stdin, stdout);
	}

	/**
	 * Testet Loesungen der Aufgabe 3.5, indem sie verzoegerte Fibonacci-Folgen generiert. 
	 */
	
	public final void run() {
		this.stdout.println();
		this.stdout.println("Aufgabe 3.5");
		this.stdout.println("-----------");
		this.stdout.println();
		
		// Zero defaults are needed because the compiler does not treat System.exit as leaving the
		// method, so every value must be definitely assigned after the try.
		int modulo = 0;
		int j = 0;
		int k = 0;
		int a = 0;
		int c = 0;
		int seed = 0;
		int n = 0;
		
		try {
			// An invalid m restarts the whole dialogue. The other values are asked again one by
			// one, and only a valid n leaves through break readInputs.
			readInputs: while (true) {
				String userInput = "";
				
				try {
					this.stdout.print("m = ");
					// At end of input readLine returns null and trim throws NullPointerException.
					// The program then exits with status 1 without a message.
					userInput = this.stdin.readLine().trim();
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
						// The remainder of currentTimeMillis by m lies in [0, m), so the range
						// check below always passes for 'c'.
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
			System.exit(1);
		}
			
		/*
		 * Alle Parameter eingelesen. Jetzt muss nur noch eine Benchmark-Loesung erarbeitet werden.
		 */
	
		int[] benchmark;
		
		/*
		 * Vorinitialisieren des Benchmark-Arrays mit Startwerten.
		 * 
		 * Die Groesse des Arrays haengt von dem hoeheren der beiden Parameter j und k ab, weil sich der verzoegerte Fibonacci-Generator aus zwei
		 * Teilfolgen zusammensetzt. j und k duerfen auch groesser sein als die gewuenschte Anzahl n zu generierender Zufallszahlen.
		 */
	
		benchmark = new int[Math.max(j, k)];
		// The buffer starts with x_1 = (a * x_0 + c) mod m, and x_0 itself is not stored. With m
		// at most 45000, a * x + c stays below 45000 * 45000 + 45000 = 2,025,045,000, which is
		// inside the int range.
		benchmark[0] = (a * seed + c) % modulo;

		for (int i = 1; i < benchmark.length; i++)
			benchmark[i] = (a * benchmark[i - 1] + c) % modulo;

		/*
		 * Weiterfuehren der Folge bis zur gewuenschten Zufallszahlenanzahl, wobei nur die 'j' (=1. Teilfolge) bzw. 'k' (=2. Teilfolge) vorangehenden
		 * Zufallszahlen in Betracht gezogen werden.
		 */
		
		int[] generatedNumbers = new int[n];
		int nextNumber;
		
		// Each step shifts the whole buffer, so the cost grows as n * max(j, k). That is up to
		// 10^8 moves for the largest inputs.
		for (int i = 0; i < n; i++) {
			// Index 0 holds the oldest value and the last index the newest, so length - j is the
			// value j steps back. Example: j = 3 and k = 7 give a buffer of 7 and the indices 4
			// and 0. A sum of two values below m cannot overflow.
			nextNumber = (benchmark[benchmark.length - j] + benchmark[benchmark.length - k]) % modulo;
			
			// Verschieben der Zahlen im Array (die aelteste wird geloescht, dann wird die neueste nachgeruckt)
			for (int l = 0; l < benchmark.length - 1; l++)
				benchmark[l] = benchmark[l + 1];
			
			benchmark[benchmark.length - 1] = nextNumber;
			generatedNumbers[i] = nextNumber;
		}

		/*
		 * Suche nun nach vorhandenen Loesungen und vergleiche diese mit der Benchmark-Loesung.
		 */
		
		Task_3_5 task;
		int[] sut;
		Class<? extends Task_3_5> cUT;
		
		// uti: usedInitializer
		Task_2_5 uti;
		Class<? extends Task_2_5> cUTI;
		String taskNameUTI;
		
		for (String taskName : this.findSolutionClassNames()) {
			try {
				this.stdout.println();
				this.stdout.println(taskName + ":");
				cUT = Class.forName("random_numbers.solution." + taskName).asSubclass(Task_3_5.class);
				// Errors from loading or instantiating a class, including a missing Solution_2_5_
				// partner, are caught at the end of the loop body and printed. The remaining
				// solutions are still tested.
				task = cUT.newInstance();
				
				taskNameUTI = taskName.replace("Solution_3_5_", "Solution_2_5_");
				this.stdout.println("(Initialisierung: " + taskNameUTI + ")");
				cUTI = Class.forName("random_numbers.solution." + taskNameUTI).asSubclass(Task_2_5.class);
				uti = cUTI.newInstance();
				// The initializer gets the same m, a, c and x_0 as the benchmark, so the two
				// sequences can match.
				uti.initialize(modulo, a, c, seed);

				/*
				 * Test, ob vor der Initialisierung eine IllegalStateException geworfen wird. Nur dann wird die Folge erzeugt und verglichen.
				 */
				
				try {
					// A solution must throw IllegalStateException when used before initialize, and
					// only then is its sequence generated and compared. Any other exception ends
					// this solution's test.
					task.nextInt();
					this.stdout.println("    => FEHLER: IllegalStateException wird nicht ausgeloest.");
				} catch (IllegalStateException e) {
					/*
					 * Verzoegerte Fibonacci-Folge erzeugen.
					 */
					
					sut = new int[n];
					task.initialize(modulo, j, k, uti);
					for (int i = 0; i < n; i++)
						sut[i] = task.nextInt();
					
					this.printComparison(modulo, j, k, a, c, seed, sut, generatedNumbers);
				}
			} catch (Exception e) {
				e.printStackTrace(this.stdout);
			}
		}
		
		this.stdout.println();
		this.stdout.println("---------------------------------------------------------------------");
	}
	
	/**
	 * Gibt die erzeugte Folge aus und vergleicht sie mit der Benchmark-Folge.
	 * 
	 * @param modulo
	 *            Modulo m
	 * @param j
	 *            j
	 * @param k
	 *            k
	 * @param a
	 *            a
	 * @param c
	 *            c
	 * @param seed
	 *            x_0
	 * @param sut
	 *            Generierte Folge
	 * @param benchmark
	 *            Benchmark-Folge
	 */
	
	private void printComparison (int modulo, int j, int k, int a, int c, int seed, int[] sut, int[] benchmark) {
		this.stdout.printf("m = %d, j = %d, k = %d, a = %d, c = %d, x_0 = %d, n = %d%n", modulo, j, k, a, c, seed, sut.length);
		
		final int nrOfColumns = 64;
		// The width is ceil(log10(m)) digits and at least 3. Example: m = 45000 gives 5, and m =
		// 100 gives 3.
		final int columnWidth = Math.max((int) Math.ceil(Math.log10(modulo)), 3);
		// Two more characters are added for the ", " separator. With width 5 this gives 64 / 7 = 9
		// values per line.
		final int nrOfCharsPerNumber = columnWidth + 2;
		final int elementsPerLine = nrOfColumns / nrOfCharsPerNumber;
		
		this.stdout.printf("X = (");

		for (int i = 0; i < sut.length; i++) {
			this.stdout.printf("%" + columnWidth + "d, ", sut[i]);
			// A line break follows every elementsPerLine values, indented by five spaces to line
			// up under "X = (".
			if (i % elementsPerLine == elementsPerLine - 1)
				this.stdout.printf("%n     ");
		}
		
		this.stdout.printf("...)%n");

		// Arrays.equals also compares lengths, and both arrays hold n values.
		if (Arrays.equals(sut, benchmark))
			this.stdout.printf("    => RICHTIG%n");
		else
			this.stdout.printf("    => FALSCH%n");
	}
}
