/*
 * Reads a modulus m, lags j and k, and a length n, then builds the expected lagged Fibonacci
 * sequence modulo m from a window filled with ones. It checks each Task_3_2 solution class against
 * that sequence. Each class is loaded by name from random_numbers.solution and must reject nextInt
 * with IllegalStateException before initialize(m, j, k). Then n of its values are compared with
 * the reference in printLaggedResult32.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import random_numbers.task.Task_3_2;

public final class LaggedFibonacciAssignment32 extends SolutionRunner {

	/**
	 * Führt den Test für die Lösungsklassen durch, die Zufallszahlenfolgen
	 * mit Hilfe eines Lagged-Fibonacci-Generators erzeugen sollen.
	 * 
	 * @param stdin Eingabeschnittstelle
	 * @param stdout Ausgabeschnittstelle
	 * 
	 * @throws NullPointerException Wenn die Eingabe- bzw. Ausgabeschnittstelle `null` ist.
	 */
	public LaggedFibonacciAssignment32(BufferedReader stdin, PrintStream stdout)
		throws NullPointerException
	{
		super("Solution_3_2_", stdin, stdout);
	}
	
	public final void run()
	{
		this.stdout.println();
		this.stdout.println("Aufgabe 3.2");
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
					// Out-of-range values reuse the re-prompt path. Because m is at most 45,000,
					// adding two residues cannot overflow an int.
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
					// j and k are only checked against 1..10,000. Either one may be the larger,
					// and they may be equal.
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
		
		// The window holds the last max(j, k) values, oldest first. So f[f.length - j] is the
		// value j steps back and f[f.length - k] the value k steps back.
		int[] f = new int[Math.max(j, k)];
		
		Arrays.fill(f, 1);
		
		int[] reference = new int[n];
		
		// Example with m = 10, j = 1, k = 2: the window [1, 1] yields 2, 3, 5, 8, 3. The seed ones
		// themselves never appear in the output.
		for (int i = 0; i < n; ++i)
		{
			int nextNumber = (f[f.length - j] + f[f.length - k]) % m;
			
			// Shifting left by one drops the oldest value and keeps the window length fixed,
			// freeing the last slot for the new value.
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
				Task_3_2 random = Class.forName("random_numbers.solution." + solutionName).asSubclass(Task_3_2.class).newInstance();
				
				try
				{
					// A solution must throw IllegalStateException when used before initialize.
					// Only then is its initialized sequence compared.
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
					this.printLaggedResult32(m, j, k, testRandom, reference);
				}
			}
			catch (Exception e) {
				// Reflection failures, a class that is not a Task_3_2, and any exception from the
				// solution are printed to stdout, and testing continues with the next class.
				e.printStackTrace(this.stdout);
			}
		}
		
		this.stdout.println();
		this.stdout.println("---------------------------------------------------------------------");
	}
	
	private void printLaggedResult32(int m, int j, int k, int[] random, int[] reference)
	{
		this.stdout.printf("m = %d, j = %d, k = %d, n = %d%n", m, j, k, random.length);
		
		// Stellen, die Zahlen im Terminal einnehmen dürfen.
		int digitCount = Math.max((int) Math.ceil(Math.log10(m)), 3);
		// Anzahl an Zahlenwerten, die in eine Terminalzeile passen.
		int numbersPerLine = 64 / (digitCount + 2);
		
		// Values below m need at most ceil(log10 m) digits, with a minimum width of 3. For m = 100
		// that is 3 digits and 64 / 5 = 12 values per line.
		this.stdout.printf("X = (");
		for (int i = 0; i < random.length; ++i)
		{
			this.stdout.printf("%" + digitCount + "d, ", random[i]);
			if (i % numbersPerLine == numbersPerLine - 1) {
				this.stdout.printf("%n     ");
			}
		}
		this.stdout.printf("...)%n");
		
		// Correct only if both arrays match in length and in every position.
		if (Arrays.equals(random, reference)) {
			this.stdout.printf("    => RICHTIG%n");
		}
		else {
			this.stdout.printf("    => FALSCH%n");
		}
	}
}
