package random_numbers.solution;

import random_numbers.task.Task_3_1;

/**
 * Musterloesung fuer Aufgabe 3.1: Fibonacci-Folge modulo m mit den Startwerten 1 und 2.
 */
public class Solution_3_1_Muster implements Task_3_1 {
	private int m = 0, previous, current;

	public void initialize(int m) {
		this.m = m;
		previous = 1;
		current = 1;
	}

	public int nextInt() {
		if (m == 0) {
			throw new IllegalStateException("Nicht initialisiert.");
		}
		int next = (previous + current) % m;
		previous = current;
		current = next;
		return previous;
	}
}
