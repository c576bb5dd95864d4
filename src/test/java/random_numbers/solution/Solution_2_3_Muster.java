/*
 * Linear congruential generator whose x starts at 0. nextInt throws until initialize has set m, a
 * and c.
 */
package random_numbers.solution;

import random_numbers.task.Task_2_3;

/**
 * Musterloesung fuer Aufgabe 2.3: linearer Kongruenzgenerator ab 0.
 */
public class Solution_2_3_Muster implements Task_2_3 {
	protected int m, a, c, x;
	private boolean initialized = false;

	public void initialize(int m, int a, int c) {
		this.m = m;
		this.a = a;
		this.c = c;
		initialized = true;
	}

	public int nextInt() {
		if (!initialized) {
			throw new IllegalStateException("Nicht initialisiert.");
		}
		// Example with m = 16, a = 5, c = 1: 1, 6, 15, 12.
		x = (a * x + c) % m;
		return x;
	}
}
