/*
 * Reads a modulus m and a length n from stdin, computes the expected Fibonacci sequence modulo m,
 * and checks each Task_3_1 solution class against it. Each class is loaded by name from
 * random_numbers.solution and must reject nextInt with IllegalStateException before initialize(m)
 * is called. Only then are n values drawn and compared with the reference in printFibonacciResult.
 * The stdin and stdout streams used here are inherited from SolutionRunner.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import random_numbers.task.Task_3_1;

public final class FibonacciAssignment31 extends SolutionRunner {

	/**
	 * Führt den Test für die Lösungsklassen durch, die Zufallszahlenfolgen
	 * mit Hilfe eines Fibonacci-Generators erzeugen sollen.
	 * 
	 * @param stdin Eingabeschnittstelle
	 * @param stdout Ausgabeschnittstelle
	 * 
	 * @throws NullPointerException Wenn die Eingabe- bzw. Ausgabeschnittstelle `null` ist.
	 */
	public FibonacciAssignment31(BufferedReader stdin, PrintStream stdout)
		throws NullPointerException
	{
		super("Solution_3_1_", stdin, stdout);
	}
	
	public final void run()
	{
		this.stdout.println();
		this.stdout.println("Aufgabe 3.1");
		this.stdout.println("-----------");
		this.stdout.println();
		
		int m = 0;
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
					// Out-of-range values throw the same exception as unparsable text, so both
					// take the re-prompt path. With m at most 45,000, the sum of two residues
					// stays far below int overflow.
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
		
		int[] reference = new int[n];
		
		// The start values are fixed at 1 and 2, taken modulo m like every later value. For m = 5
		// the sequence runs 1, 2, 3, 0, 3, 3, 1; for m = 2 it runs 1, 0, 1, 1, 0.
		reference[0] = 1 % m;
		// For n = 1 the array has a single slot, so the second start value has to be skipped.
		if (n > 1) {
			reference[1] = 2 % m;
		}
		for (int i = 2; i < n; ++i) {
			reference[i] = (reference[i - 2] + reference[i - 1]) % m;
		}
		
		String[] solutionNames = this.findSolutionClassNames().toArray(new String[0]);
		
		for (String solutionName : solutionNames)
		{
			try
			{
				this.stdout.println();
				this.stdout.println(solutionName + ":");
				Task_3_1 random = Class.forName("random_numbers.solution." + solutionName).asSubclass(Task_3_1.class).newInstance();
				
				try
				{
					// A call before initialize must throw IllegalStateException. Only a solution
					// that does so has its initialized sequence checked.
					random.nextInt();
					
					this.stdout.println("    => FEHLER: IllegalStateException wird nicht ausgeloest.");
				}
				catch (IllegalStateException t)
				{
					int[] testRandom = new int[n];
					
					random.initialize(m);
					for (int i = 0; i < n; ++i) {
						testRandom[i] = random.nextInt();
					}
					this.printFibonacciResult(m, testRandom, reference);
				}
			}
			catch (Exception e) {
				// Load failures, a class that is not a Task_3_1, and any other exception are
				// printed, and the loop moves on to the next solution.
				e.printStackTrace(this.stdout);
			}
		}
		
		this.stdout.println();
		this.stdout.println("---------------------------------------------------------------------");
	}
	
	private void printFibonacciResult(int m, int[] random, int[] reference)
	{
		this.stdout.printf("m = %d, n = %d%n", m, random.length);
		
		// Stellen, die Zahlen im Terminal einnehmen dürfen.
		int digitCount = Math.max((int) Math.ceil(Math.log10(m)), 3);
		// Anzahl an Zahlenwerten, die in eine Terminalzeile passen.
		int numbersPerLine = 64 / (digitCount + 2);
		
		// Values lie below m, so ceil(log10 m) digits suffice, with at least 3. For m = 45,000
		// that gives 5 digits and 64 / 7 = 9 values per line. Each break is indented five spaces
		// to sit under the opening parenthesis.
		this.stdout.printf("X = (");
		for (int i = 0; i < random.length; ++i)
		{
			this.stdout.printf("%" + digitCount + "d, ", random[i]);
			if (i % numbersPerLine == numbersPerLine - 1) {
				this.stdout.printf("%n     ");
			}
		}
		this.stdout.printf("...)%n");
		
		// Arrays.equals requires equal length and every value in order, so a single differing
		// value marks the whole run wrong.
		if (Arrays.equals(random, reference)) {
			this.stdout.printf("    => RICHTIG%n");
		}
		else {
			this.stdout.printf("    => FALSCH%n");
		}
	}
}
