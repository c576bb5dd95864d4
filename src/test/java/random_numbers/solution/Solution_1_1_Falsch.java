package random_numbers.solution;

import random_numbers.task.Task_1_1;

/**
 * Falsche Loesung fuer Aufgabe 1.1: subtrahiert statt zu addieren.
 */
public class Solution_1_1_Falsch implements Task_1_1 {
	public int add(int a, int b) {
		return a - b;
	}
}
