/*
 * Reads from stdin the parameters of a delayed Fibonacci generator, of the linear congruential
 * generator that seeds it, and a count n, asking again until each value is in range. It then
 * builds a reference tally of how the three values in each consecutive triple are ordered. For
 * each solution class the SolutionRunner base finds, it swaps the name prefix to load the matching
 * Solution_3_5_ and Solution_2_5_ classes and plugs the linear generator into the Fibonacci
 * generator. It lets the solution count triples and prints the counts with percentages. The
 * solution is marked RICHTIG when its counts equal the reference tally and FALSCH otherwise.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;

import random_numbers.task.Task_2_5;
import random_numbers.task.Task_3_5;
import random_numbers.task.Task_4_4;
import random_numbers.task.TripleCounts;

/**
 * Programm f&uuml;r Aufgabe 4.4
 */
public final class DelayedFibonacciTripleTask extends SolutionRunner
{
	/**
	 * run() later replaces this prefix with Solution_3_5_ and Solution_2_5_ to find each
	 * solution's partner generator classes.
	 */
	public DelayedFibonacciTripleTask(BufferedReader stdin, PrintStream stdout) throws NullPointerException
	{
		super("Solution_4_4_", stdin, stdout);
	}
	
	@Override
	public final void run()
	{
		stdout.println();
		stdout.println("Aufgabe 4.4");
		stdout.println("-----------");
		stdout.println();
		
		// Eingabe auslesen
		int j = 0, k = 0; // Verzoegerter Fibonacci-Generator
		int a = 0, c = 0, x_0 = 0, m = 0; // Linearer Kongruenzgenerator
		int n = 0; // Zaehlen der Permutationen
		// Only break loop, reached after a valid n, leaves this loop. An IOException, or the
		// NullPointerException from trimming the null that readLine returns at end of input, ends
		// the process with status 1 instead.
		loop: for(;;)
		{
			try
			{
				// Starts empty so the error message always has a value to print; after a rejected
				// entry it holds the rejected text.
				String input = "";
				// m
				while(true)
				{
					try
					{
						// m is read first because the ranges for a, c and x_0 depend on it. Its
						// cap of 45000 keeps a * x below 45000 * 45000 = 2025000000, which still
						// fits an int in the reference generator below.
						stdout.print("m = ");
						if ((m = Integer.parseInt(input = stdin.readLine().trim())) <= 0 || m > 45000) throw new NumberFormatException();
						break;
					}
					catch (NumberFormatException ex)
					{
						stdout.println("Eingabe " + input + " ist ungueltig.");
					}
				}
				
				// j und k (nur fuer den verzoegerten Fibonacci-Generator)
				stdout.println("Parameter fuer den verzoegerten Fibonacci-Generator:");
				while(true)
				{
					try
					{
						stdout.print("    j = ");
						// j and k may be equal or in either order; the buffer size used later is
						// the larger of the two.
						if ((j = Integer.parseInt(input = stdin.readLine().trim())) <= 0 || j > 10000) throw new NumberFormatException();
						break;
					}
					catch (NumberFormatException ex)
					{
						stdout.println("Eingabe " + input + " ist ungueltig.");
					}
				}
				while(true)
				{
					try
					{
						stdout.print("    k = ");
						if ((k = Integer.parseInt(input = stdin.readLine().trim())) <= 0 || k > 10000) throw new NumberFormatException();
						break;
					}
					catch (NumberFormatException ex)
					{
						stdout.println("Eingabe " + input + " ist ungueltig.");
					}
				}
				
				// Parameter des Linearen Kongruenzgenerators (Initialisierung des Verzoegerten Fibonacci-Generator)
				stdout.println("Parameter fuer den linearen Kongruenzgenerator (Initialisierung):");
				while(true)
				{
					try
					{
						stdout.print("    a = ");
						if ((a = Integer.parseInt(input = stdin.readLine().trim())) < 0 || a >= m) throw new NumberFormatException();
						break;
					}
					catch (NumberFormatException ex)
					{
						stdout.println("Eingabe " + input + " ist ungueltig.");
					}
				}
				while(true)
				{
					try
					{
						stdout.print("    c = ");
						if ((c = Integer.parseInt(input = stdin.readLine().trim())) < 0 || c >= m) throw new NumberFormatException();
						break;
					}
					catch (NumberFormatException ex)
					{
						stdout.println("Eingabe " + input + " ist ungueltig.");
					}
				}
				while(true)
				{
					try
					{
						stdout.print("    x_0 ('c': currentTimeMillis) = ");
						// Entering c (in any case) takes the clock modulo m, which already lies in
						// 0..m-1, so the check below can only reject a typed number.
						if ((input = stdin.readLine().trim()).equalsIgnoreCase("c"))
							x_0 = (int)(System.currentTimeMillis() % m);
						else
							x_0 = Integer.parseInt(input);
						if (x_0 < 0 || x_0 >= m) throw new NumberFormatException();
						break;
					}
					catch (NumberFormatException ex)
					{
						stdout.println("Eingabe " + input + " ist ungueltig.");
					}
				}
				
				// n
				while(true)
				{
					try
					{
						stdout.print("n (3 <= n <= 1000000000) = ");
						// n counts generated values, not triples; the upper bound keeps i += 3 in
						// the counting loop from wrapping past Integer.MAX_VALUE.
						if ((n = Integer.parseInt(input = stdin.readLine().trim())) < 3 || n > 1000000000) throw new NumberFormatException();
						break loop;
					}
					catch (NumberFormatException ex)
					{
						stdout.println("Eingabe " + input + " ist ungueltig.");
					}
				}
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
				System.exit(1);
			}
			catch (NullPointerException ex)
			{
				System.exit(1);
			}
		}
		
		// Zaehle die vorkommenden Permutationen von Tripeln und bestimme die Haeufigkeiten der einzelnen Permutationen.
		//
		// Dabei wird der verzoegerte Fibonacci-Generator verwendet, der dazu in einem Puffer die letzten max(j, k)
		// Zufallszahlen speichert. Der Puffer wird mit dem linearen Kongruenzgenerator initialisiert; je
		// Schleifendurchlauf werden drei Zufallszahlen erzeugt, welche ein Tripel bilden.
		//
		TripleCounts tc = new TripleCounts();
		// The cyclic buffer keeps exactly the last s values, which is enough for both lags because
		// neither exceeds s.
		final int s = Math.max(j, k);
		int[] buf = new int[s]; // zyklischer Puffer
		int bufidx = 0;
		// The buffer starts one step after x_0, so x_0 itself never enters it: m=7, a=3, c=1,
		// x_0=2 fill it with 0, 1, 4, 6, ...
		buf[0] = (a * x_0 + c) % m;
		for (int i = 1; i < s; i++) // Puffer-Initialisierung (Lineare Kongruenzgenerator)
			buf[i] = (a * buf[i - 1] + c) % m;
		// n / 3 triples are formed, rounded down, and the last n % 3 values are never generated.
		for (int i = 3; i <= n; i += 3)
		{
			// Tripel bestimmen
			int l_i1, l_i2, l_i3;
			// bufidx points at the oldest entry, the value s steps back; adding s before the
			// modulo keeps the index non-negative. With j=5, k=2, s=5 and bufidx=0, this reads
			// buf[0] (5 back) and buf[3] (2 back). The sum of two values below m stays under
			// 90000, so it cannot overflow.
			l_i1 = (buf[(bufidx - j + s) % s] + buf[(bufidx - k + s) % s]) % m;
			// The new value overwrites the slot just read as oldest, and the index advances, so
			// the window shifts by one. With a lag of 1 or 2, l_i2 and l_i3 use the values
			// produced just before them.
			buf[bufidx] = l_i1;
			bufidx = (bufidx + 1) % s;
			l_i2 = (buf[(bufidx - j + s) % s] + buf[(bufidx - k + s) % s]) % m;
			buf[bufidx] = l_i2;
			bufidx = (bufidx + 1) % s;
			l_i3 = (buf[(bufidx - j + s) % s] + buf[(bufidx - k + s) % s]) % m;
			buf[bufidx] = l_i3;
			bufidx = (bufidx + 1) % s;
			
			// Each digit of a pattern is the rank of that position's value, with the smallest as
			// 1, so (5, 9, 2) takes l_i1 < l_i2 then l_i1 > l_i3 and counts as 231. With all three
			// values distinct, every inner else-if holds when reached, so each distinct triple
			// adds to exactly one of the six counters.
			if (l_i1 != l_i2 && l_i1 != l_i3 && l_i2 != l_i3)
			{
				// Tripel enthaelt jedes Element genau einmal, zaehle die Permutation
				if (l_i1 < l_i2)
				{
					if (l_i1 < l_i3)
					{
						if (l_i2 < l_i3)
							tc.incrTriple123Count();
						else if (l_i2 > l_i3) 
							tc.incrTriple132Count();
					}
					else if (l_i1 > l_i3)
						tc.incrTriple231Count();
				}
				else if (l_i1 > l_i2)
				{
					if (l_i1 < l_i3)
						tc.incrTriple213Count();
					else if (l_i1 > l_i3)
					{
						if (l_i2 < l_i3)
							tc.incrTriple312Count();
						else if (l_i2 > l_i3) 
							tc.incrTriple321Count();
					}
				}
			}
			else
				// Tripel enthaelt ein Element doppelt
				tc.incrTripleOtherCount();
		}
		
		// Erzeuge und durchlaufe Instanzen aller Aufgabenloesungen fuer Aufgabe 4.4
		for (String solName : findSolutionClassNames())
			try
			{
				stdout.println();
				stdout.println(solName + ":");
				// A failure while loading, creating or running one solution, including a missing
				// partner class or a class of the wrong type, is caught below and printed, and the
				// loop moves on to the next solution.
				Task_4_4 sol = Class.forName("random_numbers.solution." + solName).asSubclass(Task_4_4.class).newInstance();
				
				// The partner names reuse the solution's suffix: Solution_4_4_X pairs with
				// Solution_3_5_X and Solution_2_5_X.
				String delFibGen = solName.replace("Solution_4_4_", "Solution_3_5_");
				stdout.println("(Verzoegerter Fibonacci-Generator: " + delFibGen + ")");
				Task_3_5 delFibGenInstance = Class.forName("random_numbers.solution." + delFibGen).asSubclass(Task_3_5.class).newInstance();
				
				String linCongGen = solName.replace("Solution_4_4_", "Solution_2_5_");
				stdout.println("    (Initialisierung: " + linCongGen + ")");
				Task_2_5 linCongGenInstance = Class.forName("random_numbers.solution." + linCongGen).asSubclass(Task_2_5.class).newInstance();
				// The linear generator gets the same m, a, c and x_0 that seeded the reference
				// buffer, so the solution's sequence starts from the same inputs as the reference
				// tally it is compared with.
				linCongGenInstance.initialize(m, a, c, x_0);
				delFibGenInstance.initialize(m, j, k, linCongGenInstance);
				TripleCounts sol_tc = sol.countTriplePermutations(delFibGenInstance, n);
				
				// Problemstellung und Parameter ausgeben
				stdout.printf("m = %d, j = %d, k = %d, a = %d, c = %d, x_0 = %d, n = %d%n", m, j, k, a, c, x_0, n);
				
				// Ermittelte Werte ausgeben
				final int totalCount = sol_tc.getTotalCount();
				// The column width is the digit count of totalCount, at least 1: 333 gives
				// ceil(log10(334)) = 3, and 0 gives 1.
				final int digits = Math.max((int)Math.ceil(Math.log10(totalCount + 1)), 1);
				// Each share is taken of the solution's own total, not of n / 3.
				stdout.printf("Tripel \"123\": %" + digits + "d (%6.2f %%)%n", sol_tc.getTriple123Count(),
						(100.0d * sol_tc.getTriple123Count()) / totalCount);
				stdout.printf("Tripel \"132\": %" + digits + "d (%6.2f %%)%n", sol_tc.getTriple132Count(),
						(100.0d * sol_tc.getTriple132Count()) / totalCount);
				stdout.printf("Tripel \"213\": %" + digits + "d (%6.2f %%)%n", sol_tc.getTriple213Count(),
						(100.0d * sol_tc.getTriple213Count()) / totalCount);
				stdout.printf("Tripel \"231\": %" + digits + "d (%6.2f %%)%n", sol_tc.getTriple231Count(),
						(100.0d * sol_tc.getTriple231Count()) / totalCount);
				stdout.printf("Tripel \"312\": %" + digits + "d (%6.2f %%)%n", sol_tc.getTriple312Count(),
						(100.0d * sol_tc.getTriple312Count()) / totalCount);
				stdout.printf("Tripel \"321\": %" + digits + "d (%6.2f %%)%n", sol_tc.getTriple321Count(),
						(100.0d * sol_tc.getTriple321Count()) / totalCount);
				stdout.printf("Sonstige:     %" + digits + "d (%6.2f %%)%n", sol_tc.getTripleOtherCount(),
						(100.0d * sol_tc.getTripleOtherCount()) / totalCount);
				stdout.printf("Gesamtzahl:   %" + digits + "d%n", totalCount);
				
				// Ergebnis bewerten
				if (sol_tc.equals(tc)) stdout.printf("    => RICHTIG%n");
				else stdout.printf("    => FALSCH%n");
			}
			catch (Exception ex)
			{
				// The trace goes to stdout, so it appears in place among the other solutions'
				// results.
				ex.printStackTrace(stdout);
			}
		
		stdout.println();
		stdout.println("---------------------------------------------------------------------");
	}
}
