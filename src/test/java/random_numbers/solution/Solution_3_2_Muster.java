package random_numbers.solution;

import java.util.Arrays;

import random_numbers.task.Task_3_2;

/**
 * Musterloesung fuer Aufgabe 3.2: Lagged-Fibonacci-Generator ueber einem Startpuffer aus Einsen.
 */
public class Solution_3_2_Muster implements Task_3_2 {
	private int m, j, k;
	/** Die letzten max(j, k) Werte, der aelteste zuerst. */
	protected int[] buffer;

	public void initialize(int m, int j, int k) {
		initialize(m, j, k, 1);
	}

	/** Fuellt den Startpuffer mit x_init. */
	public void initialize(int m, int j, int k, int x_init) {
		this.m = m;
		this.j = j;
		this.k = k;
		buffer = new int[Math.max(j, k)];
		Arrays.fill(buffer, x_init);
	}

	public int nextInt() {
		if (buffer == null) {
			throw new IllegalStateException("Nicht initialisiert.");
		}
		int next = (buffer[buffer.length - j] + buffer[buffer.length - k]) % m;
		System.arraycopy(buffer, 1, buffer, 0, buffer.length - 1);
		buffer[buffer.length - 1] = next;
		return next;
	}
}
