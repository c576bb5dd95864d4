/*
 * Reads a modulus m, lags j and k, and a length n, then derives the expected lagged Fibonacci
 * sequence modulo m from a window of ones. It tests each Task_3_3 solution class against it. Each
 * class is loaded by name from random_numbers.solution and must throw IllegalStateException on
 * nextInt before initialize(m, j, k) is called. After that, n drawn values are compared with the
 * reference in printLaggedResult33.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import random_numbers.task.Task_3_3;

public final class LaggedFibonacciAssignment33 extends SolutionRunner {

	/**
	 * Führt den Test für die Lösungsklassen durch, die Zufallszahlenfolgen
	 * mit Hilfe eines Lagged-Fibonacci-Generators erzeugen sollen. Ein Startwert für die
	 * Folge kann dabei nicht verwendet werden.
	 * 
	 * @param stdin Eingabeschnittstelle
	 * @param stdout Ausgabeschnittstelle
	 * 
	 * @throws NullPointerException Wenn die Eingabe- bzw. Ausgabeschnittstelle `null` ist.
	 */
	public LaggedFibonacciAssignment33(BufferedReader stdin, PrintStream stdout)
		throws NullPointerException
	{
		super("Solution_3_3_", stdin, stdout);
	}
	
	public final void run()
	{
		this.stdout.println();
		this.stdout.println("Aufgabe 3.3");
		this.stdout.println("-----------");
		this.stdout.println();
		
		int m = 0;
		int j = 0;
		int k = 0;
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
					// Range violations are turned into NumberFormatException so the same message
					// and retry apply. A bound of 45,000 keeps the sum of two residues inside int
					// range.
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
					// Each lag only has to lie in 1..10,000. No ordering between j and k is
					// enforced.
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
		
		// The window keeps the most recent max(j, k) values with the newest last. So index
		// f.length - j reaches j steps back and f.length - k reaches k steps back.
		int[] f = new int[Math.max(j, k)];
		
		Arrays.fill(f, 1);
		
		int[] reference = new int[n];
		
		for (int i = 0; i < n; ++i)
		{
			// With equal lags the same entry is doubled. For m = 10 and j = k = 2, the window [1,
			// 1] produces 2, 2, 4, 4, 8, 8.
			int nextNumber = (f[f.length - j] + f[f.length - k]) % m;
			
			// Moving every entry one place toward the front discards the oldest value before the
			// new one takes the last slot.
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
				Task_3_3 random = Class.forName("random_numbers.solution." + solutionName).asSubclass(Task_3_3.class).newInstance();
				
				try
				{
					// Calling nextInt first checks that an uninitialized generator refuses with
					// IllegalStateException. Only a refusing solution gets initialized and
					// compared.
					random.nextInt();
					
					this.stdout.println("    => FEHLER: IllegalStateException wird nicht ausgeloest.");
				}
				catch (IllegalStateException t)
				{
					int[] testRandom = new int[n];
					
					random.initialize(m, j, k);
					for (int i = 0; i < n; ++i) {
						testRandom[i] = random.nextInt();
					}
					this.printLaggedResult33(m, j, k, testRandom, reference);
				}
			}
			catch (Exception e) {
				// Any failure while loading or running a class is printed to stdout, and the next
				// solution is still tested.
				e.printStackTrace(this.stdout);
			}
		}
		
		this.stdout.println();
		this.stdout.println("---------------------------------------------------------------------");
	}
	
	private void printLaggedResult33(int m, int j, int k, int[] random, int[] reference)
	{
		this.stdout.printf("m = %d, j = %d, k = %d, n = %d%n", m, j, k, random.length);
		
		// Stellen, die Zahlen im Terminal einnehmen dürfen.
		int digitCount = Math.max((int) Math.ceil(Math.log10(m)), 3);
		// Anzahl an Zahlenwerten, die in eine Terminalzeile passen.
		int numbersPerLine = 64 / (digitCount + 2);
		
		// ceil(log10 m) is exactly the most digits a value below m can have, never less than 3
		// here. For m = 1,001 that gives 4 digits and 64 / 6 = 10 values per line.
		this.stdout.printf("X = (");
		for (int i = 0; i < random.length; ++i)
		{
			this.stdout.printf("%" + digitCount + "d, ", random[i]);
			if (i % numbersPerLine == numbersPerLine - 1) {
				this.stdout.printf("%n     ");
			}
		}
		this.stdout.printf("...)%n");
		
		// The run counts as correct only when every value matches the reference in length and
		// order.
		if (Arrays.equals(random, reference)) {
			this.stdout.printf("    => RICHTIG%n");
		}
		else {
			this.stdout.printf("    => FALSCH%n");
		}
	}
}
