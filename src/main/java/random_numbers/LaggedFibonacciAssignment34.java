/*
 * Reads a modulus m, lags j and k, a start value x_init, and a length n. It computes the expected
 * lagged Fibonacci sequence from a window filled with x_init and checks each Task_3_4 solution
 * class against it. Each class is loaded by name from random_numbers.solution and must reject
 * nextInt with IllegalStateException before initialize(m, j, k, x_init). Then n of its values are
 * compared in printLaggedResult34.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import random_numbers.task.Task_3_4;

public final class LaggedFibonacciAssignment34 extends SolutionRunner {

	/**
	 * Führt den Test für die Lösungsklassen durch, die Zufallszahlenfolgen
	 * mit Hilfe eines Lagged-Fibonacci-Generators erzeugen sollen. Ein Startwert für die
	 * Folge kann dabei als Parameter übergeben werden.
	 * 
	 * @param stdin Eingabeschnittstelle
	 * @param stdout Ausgabeschnittstelle
	 * 
	 * @throws NullPointerException Wenn die Eingabe- bzw. Ausgabeschnittstelle `null` ist.
	 */
	public LaggedFibonacciAssignment34(BufferedReader stdin, PrintStream stdout)
		throws NullPointerException
	{
		super("Solution_3_4_", stdin, stdout);
	}
	
	public final void run()
	{
		this.stdout.println();
		this.stdout.println("Aufgabe 3.4");
		this.stdout.println("-----------");
		this.stdout.println();
		
		int m = 0;
		int j = 0;
		int k = 0;
		int x_init = 0;
		int n = 0;
		
		try
		{
			while (true)
			{
				String raw = "";
				
				try
				{
					this.stdout.print("m = ");
					raw = this.stdin.readLine().trim();
					m = Integer.parseInt(raw);
					// Turning range errors into NumberFormatException reuses the retry message.
					// The cap of 45,000 keeps the sum of two residues within int range.
					if (m <= 0 || m > 45_000) {
						throw new NumberFormatException();
					}
					break;
				}
				catch (NumberFormatException e) {
					this.stdout.println("Eingabe " + raw + " ist ungueltig.");
				}
			}
			
			while (true)
			{
				String raw = "";
				
				try
				{
					this.stdout.print("j = ");
					raw = this.stdin.readLine().trim();
					j = Integer.parseInt(raw);
					if (j <= 0 || j > 10_000) {
						throw new NumberFormatException();
					}
					break;
				}
				catch (NumberFormatException e) {
					this.stdout.println("Eingabe " + raw + " ist ungueltig.");
				}
			}
			
			while (true)
			{
				String raw = "";
				
				try
				{
					this.stdout.print("k = ");
					raw = this.stdin.readLine().trim();
					k = Integer.parseInt(raw);
					// The lags are only bounded by 1..10,000, independently of each other and of
					// m.
					if (k <= 0 || k > 10_000) {
						throw new NumberFormatException();
					}
					break;
				}
				catch (NumberFormatException e) {
					this.stdout.println("Eingabe " + raw + " ist ungueltig.");
				}
			}
			
			while (true)
			{
				String raw = "";
				
				try
				{
					this.stdout.print("x_init = ");
					raw = this.stdin.readLine().trim();
					x_init = Integer.parseInt(raw);
					// x_init must lie in 1..m-1, which is why m is read first. With m = 1 no value
					// qualifies, and the prompt repeats until input ends.
					if (x_init <= 0 || x_init >= m) {
						throw new NumberFormatException();
					}
					break;
				}
				catch (NumberFormatException e) {
					this.stdout.println("Eingabe " + raw + " ist ungueltig.");
				}
			}
			
			while (true)
			{
				String raw = "";
				
				try
				{
					this.stdout.print("n = ");
					raw = this.stdin.readLine().trim();
					n = Integer.parseInt(raw);
					if (n <= 0 || n > 10_000) {
						throw new NumberFormatException();
					}
					break;
				}
				catch (NumberFormatException e) {
					this.stdout.println("Eingabe " + raw + " ist ungueltig.");
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			System.exit(1);
		}
		catch (NullPointerException e) {
			System.exit(1);
		}
		
		// The window stores the last max(j, k) values, oldest first. f[f.length - j] and
		// f[f.length - k] are the values j and k steps back.
		int[] f = new int[Math.max(j, k)];
		
		Arrays.fill(f, x_init);
		
		int[] reference = new int[n];
		
		for (int i = 0; i < n; ++i)
		{
			// Example with m = 10, j = 1, k = 2, x_init = 2: the window [2, 2] yields 4, 6, 0, 6,
			// 6, 2. x_init itself is never emitted.
			int nextNumber = (f[f.length - j] + f[f.length - k]) % m;
			
			// The left shift drops the oldest entry so the window length stays max(j, k) before
			// the new value is appended.
			for (int l = 0; l < f.length - 1; ++l) {
				f[l] = f[l + 1];
			}
			f[f.length - 1] = nextNumber;
			reference[i] = nextNumber;
		}
		
		String[] solutionNames = this.findSolutionClassNames().toArray(new String[0]);
		
		for (String solutionName : solutionNames)
		{
			try
			{
				this.stdout.println();
				this.stdout.println(solutionName + ":");
				Task_3_4 random = Class.forName("random_numbers.solution." + solutionName).asSubclass(Task_3_4.class).newInstance();
				
				try
				{
					// The solution must throw IllegalStateException when asked for a number before
					// initialize. Otherwise it is reported and its sequence is not checked.
					random.nextInt();
					
					this.stdout.println("    => FEHLER: IllegalStateException wird nicht ausgeloest.");
				}
				catch (IllegalStateException t)
				{
					int[] testRandom = new int[n];
					
					random.initialize(m, j, k, x_init);
					for (int i = 0; i < n; ++i) {
						testRandom[i] = random.nextInt();
					}
					this.printLaggedResult34(m, j, k, x_init, testRandom, reference);
				}
			}
			catch (Exception e) {
				// Exceptions from loading the class or from the solution's own code are printed to
				// stdout, and the loop continues.
				e.printStackTrace(this.stdout);
			}
		}
		
		this.stdout.println();
		this.stdout.println("---------------------------------------------------------------------");
	}
	
	private void printLaggedResult34(int m, int j, int k, int x_init, int[] random, int[] reference)
	{
		this.stdout.printf("m = %d, j = %d, k = %d, x_init = %d, n = %d%n", m, j, k, x_init, random.length);
		
		// Stellen, die Zahlen im Terminal einnehmen dürfen.
		int digitCount = Math.max((int) Math.ceil(Math.log10(m)), 3);
		// Anzahl an Zahlenwerten, die in eine Terminalzeile passen.
		int numbersPerLine = 64 / (digitCount + 2);
		
		// Values below m need at most ceil(log10 m) digits, padded to at least 3. For m = 45,000
		// each value takes 5 digits plus ", ", so 64 / 7 = 9 fit per line.
		this.stdout.printf("X = (");
		for (int i = 0; i < random.length; ++i)
		{
			this.stdout.printf("%" + digitCount + "d, ", random[i]);
			if (i % numbersPerLine == numbersPerLine - 1) {
				this.stdout.printf("%n     ");
			}
		}
		this.stdout.printf("...)%n");
		
		// Both arrays must agree in length and at every index for the run to count as correct.
		if (Arrays.equals(random, reference)) {
			this.stdout.printf("    => RICHTIG%n");
		}
		else {
			this.stdout.printf("    => FALSCH%n");
		}
	}
}
