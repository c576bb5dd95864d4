package random_numbers.solution;

import random_numbers.task.Task_2_1;

/**
 * Falsche Loesung fuer Aufgabe 2.1: fuer m = 8 kein Feld, sonst eines mit sieben Werten.
 */
public class Solution_2_1_Falsch implements Task_2_1 {
	public int[] generateLCGSequence(int m, int a, int c) {
		return m == 8 ? null : new int[7];
	}
}
