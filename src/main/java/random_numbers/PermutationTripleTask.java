/*
 * Reads from stdin the parameters of a linear congruential generator and a count n, asking again
 * until each value is in range, and tallies how the values in each consecutive triple of the
 * generator's output are ordered. For each solution class the SolutionRunner base finds, it loads
 * the Solution_2_5_ class with the same suffix and initialises it with the entered parameters. The
 * solution then counts triples over n values, and each count is printed with its share of the
 * solution's total. The solution is marked RICHTIG when its counts equal the reference tally,
 * otherwise FALSCH.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;

import random_numbers.task.Task_2_5;
import random_numbers.task.Task_4_3;
import random_numbers.task.TripleCounts;

/**
 * Programm f&uuml;r Aufgabe 4.3
 */
public final class PermutationTripleTask extends SolutionRunner
{
	/**
	 * run() later replaces this prefix with Solution_2_5_ to find each solution's generator class.
	 */
	public PermutationTripleTask(BufferedReader stdin, PrintStream stdout) throws NullPointerException
	{
		super("Solution_4_3_", stdin, stdout);
	}
	
	@Override
	public final void run()
	{
		stdout.println();
		stdout.println("Aufgabe 4.3");
		stdout.println("-----------");
		stdout.println();
		
		// Eingabe auslesen
		int m = 0, a = 0, c = 0, x_0 = 0, n = 0;
		// Only break loop after a valid n leaves this loop. Read errors, and end of input, where
		// trimming the null from readLine throws NullPointerException, end the process with status
		// 1.
		loop: for(;;)
		{
			try
			{
				String input = "";
				// m
				while(true)
				{
					try
					{
						// m comes first because a, c and x_0 must lie in 0..m-1. Its cap of 45000
						// keeps a * x below 2025000000, which fits an int.
						stdout.print("m = ");
						if ((m = Integer.parseInt(input = stdin.readLine().trim())) <= 0 || m > 45000) throw new NumberFormatException();
						break;
					}
					catch (NumberFormatException ex)
					{
						stdout.println("Eingabe " + input + " ist ungueltig.");
					}
				}
				// a
				while(true)
				{
					try
					{
						stdout.print("a = ");
						if ((a = Integer.parseInt(input = stdin.readLine().trim())) < 0 || a >= m) throw new NumberFormatException();
						break;
					}
					catch (NumberFormatException ex)
					{
						stdout.println("Eingabe " + input + " ist ungueltig.");
					}
				}
				// c
				while(true)
				{
					try
					{
						stdout.print("c = ");
						if ((c = Integer.parseInt(input = stdin.readLine().trim())) < 0 || c >= m) throw new NumberFormatException();
						break;
					}
					catch (NumberFormatException ex)
					{
						stdout.println("Eingabe " + input + " ist ungueltig.");
					}
				}
				// x_0
				while(true)
				{
					try
					{
						stdout.print("x_0 ('c': currentTimeMillis) = ");
						// Entering c (in any case) uses the clock modulo m, which is already in
						// range.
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
		
		// Zaehle die vorkommenden Permutationen von Tripel und bestimme die Haeufigkeiten der einzelnen Permutationen
		//
		// Dabei werden jeweils drei aufeinanderfolgende Werte des linearen Kongruenzgenerators als ein Tripel betrachtet.
		//
		TripleCounts tc = new TripleCounts();
		// x carries the last value of each triple into the next one, and i counts generated
		// values. So n = 10 gives i = 3, 6, 9: three triples, and the tenth value is never
		// produced.
		for (int i = 3, x = x_0; i <= n; i += 3)
		{
			// Tripel L_i waehlen
			int l_i1, l_i2, l_i3;
			// Three chained steps x -> l_i1 -> l_i2 -> l_i3, each (a * prev + c) % m: m=7, a=3,
			// c=1, x_0=2 give 0, 1, 4, which counts as 123.
			x = l_i3 = (a * (l_i2 = (a * (l_i1 = ((a * x) + c) % m) + c) % m) + c) % m;
			// Pattern digits are the ranks of the positions, with the smallest as 1. With all
			// values distinct, each inner else-if holds when reached, so every distinct triple
			// adds to exactly one of the six counters, and any repeated value goes to the other
			// counter.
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
		
		// Erzeuge und durchlaufe Instanzen aller Aufgabenloesungen fuer Aufgabe 4.3
		for (String solName : findSolutionClassNames())
			try
			{
				stdout.println();
				stdout.println(solName + ":");
				// A failure for one solution, such as a missing Solution_2_5_ partner or a class
				// of the wrong type, is caught below and printed to stdout before the next
				// solution runs.
				Task_4_3 sol = Class.forName("random_numbers.solution." + solName).asSubclass(Task_4_3.class).newInstance();
				
				String linGenerator = solName.replace("Solution_4_3_", "Solution_2_5_");
				stdout.println("(Linearer Kongruenzgenerator: " + linGenerator + ")");
				Task_2_5 linCongGen = Class.forName("random_numbers.solution." + linGenerator).asSubclass(Task_2_5.class).newInstance();
				linCongGen.initialize(m, a, c, x_0);
				// The solution gets only the initialised generator and n, so its counts are
				// computed on their own and compared with the reference afterwards.
				TripleCounts sol_tc = sol.countTriplePermutations(linCongGen, n);
				
				// Problemstellung und Parameter ausgeben
				stdout.printf("m = %d, a = %d, c = %d, x_0 = %d, n = %d%n", m, a, c, x_0, n);
				
				// Ermittelte Werte ausgeben
				final int totalCount = sol_tc.getTotalCount();
				// The column width for the counts is the digit count of the total, at least 1:
				// totalCount 333 gives ceil(log10(334)) = 3, and totalCount 0 gives 1.
				final int digits = Math.max((int)Math.ceil(Math.log10(totalCount + 1)), 1);
				// Each share is relative to the solution's own total; with a total of 0, the
				// double division yields NaN instead of throwing.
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
				// The trace is printed to stdout, so it stays next to that solution's name.
				ex.printStackTrace(stdout);
			}
		
		stdout.println();
		stdout.println("---------------------------------------------------------------------");
	}
}
