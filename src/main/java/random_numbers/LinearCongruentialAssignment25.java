/*
 * Reads a modulus m, multiplier a, increment c, start value x_0 and length n, then computes the
 * expected linear congruential sequence. Each Task_2_5 solution class is checked against it. Each
 * class is loaded by name from random_numbers.solution and must reject nextInt with
 * IllegalStateException before initialize(m, a, c, x0). Then n of its values are compared with the
 * reference in printLinearResult.
 */
package random_numbers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import random_numbers.task.Task_2_5;

public final class LinearCongruentialAssignment25 extends SolutionRunner {

	/**
	 * Führt den Test für die Lösungsklassen durch, die
	 * Zufallszahlenfolgen mit Hilfe eines linearen Kongruenzgenerators erzeugen
	 * sollen.
	 * 
	 * @param stdin Eingabeschnittstelle
	 * @param stdout Ausgabeschnittstelle
	 * 
	 * @throws NullPointerException Wenn die Eingabe- bzw. Ausgabeschnittstelle `null` ist.
	 */
	public LinearCongruentialAssignment25(BufferedReader stdin, PrintStream stdout)
		throws NullPointerException
	{
		super("Solution_2_5_", stdin, stdout);
	}
	
	public final void run()
	{
		this.stdout.println();
		this.stdout.println("Aufgabe 2.5");
		this.stdout.println("-----------");
		this.stdout.println();
		
		int m  = 0;
		int a  = 0;
		int c  = 0;
		int x0 = 0;
		int n  = 0;
		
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
					// m is read first because the bounds for a, c and x_0 below all depend on it.
					// A cap of 45,000 keeps a * x + c inside int range.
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
					this.stdout.print("a = ");
					raw = this.stdin.readLine().trim();
					a = Integer.parseInt(raw);
					// a = 0 is accepted, in which case every generated value equals c.
					if (a < 0 || a >= m) {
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
					this.stdout.print("c = ");
					raw = this.stdin.readLine().trim();
					c = Integer.parseInt(raw);
					if (c < 0 || c >= m) {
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
					this.stdout.print("x_0 ('c': currentTimeMillis) = ");
					raw = this.stdin.readLine().trim();
					// Any case of c selects the clock. The current milliseconds taken modulo m are
					// non-negative and below m, so the range check after it always passes for this
					// choice.
					if (raw.equalsIgnoreCase("c")) {
						x0 = (int) (System.currentTimeMillis() % m);
					}
					else {
						x0 = Integer.parseInt(raw);
					}
					if (x0 < 0 || x0 >= m) {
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
		
		// x_0 itself is not part of the expected output; the first value is already one step on.
		// With a, c and every value below m ≤ 45,000, a * x + c is at most 44,999 * 44,999 +
		// 44,999 = 2,024,955,000, which stays below Integer.MAX_VALUE. Example with m = 10, a = 3,
		// c = 1, x_0 = 2: the sequence is 7, 2, 7, 2.
		reference[0] = (a * x0 + c) % m;
		for (int i = 1; i < n; ++i) {
			reference[i] = (a * reference[i - 1] + c) % m;
		}
		
		String[] solutionNames = this.findSolutionClassNames().toArray(new String[0]);
		
		for (String solutionName : solutionNames)
		{
			try
			{
				this.stdout.println();
				this.stdout.println(solutionName + ":");
				Task_2_5 random = Class.forName("random_numbers.solution." + solutionName).asSubclass(Task_2_5.class).newInstance();
				
				try
				{
					// An uninitialized generator must throw IllegalStateException here. Only a
					// solution that does so is initialized and compared.
					random.nextInt();
					
					this.stdout.println("    => FEHLER: IllegalStateException wird nicht ausgeloest.");
				}
				catch (IllegalStateException t)
				{
					int[] testRandom = new int[n];
					
					random.initialize(m, a, c, x0);
					for (int i = 0; i < n; ++i) {
						testRandom[i] = random.nextInt();
					}
					this.printLinearResult(m, a, c, x0, testRandom, reference);
				}
			}
			catch (Exception e) {
				// Reflection errors, a class that is not a Task_2_5, and exceptions from the
				// solution are printed to stdout, and the next class is still tested.
				e.printStackTrace(this.stdout);
			}
		}
		
		this.stdout.println();
		this.stdout.println("---------------------------------------------------------------------");
	}
	
	private void printLinearResult(int m, int a, int c, int x0, int[] random, int[] reference)
	{
		this.stdout.printf("m = %d, a = %d, c = %d, x_0 = %d, n = %d%n", m, a, c, x0, random.length);
		
		// Stellen, die Zahlen im Terminal einnehmen dürfen.
		int digitCount = Math.max((int) Math.ceil(Math.log10(m)), 3);
		// Anzahl an Zahlenwerten, die in eine Terminalzeile passen.
		int numbersPerLine = 64 / (digitCount + 2);
		
		// Values below m need at most ceil(log10 m) digits, with a minimum of 3. For m = 5,000
		// that is 4 digits and 64 / 6 = 10 values per line.
		this.stdout.printf("X = (");
		for (int i = 0; i < random.length; ++i)
		{
			this.stdout.printf("%" + digitCount + "d, ", random[i]);
			if (i % numbersPerLine == numbersPerLine - 1) {
				this.stdout.printf("%n     ");
			}
		}
		this.stdout.printf("...)%n");
		
		// The run is correct only when both arrays have the same length and match at every index.
		if (Arrays.equals(random, reference)) {
			this.stdout.printf("    => RICHTIG%n");
		}
		else {
			this.stdout.printf("    => FALSCH%n");
		}
	}
}
