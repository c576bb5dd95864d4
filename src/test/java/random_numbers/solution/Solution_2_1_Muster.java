package random_numbers.solution;

import random_numbers.task.Task_2_1;

/**
 * Musterloesung fuer Aufgabe 2.1: acht Werte eines linearen Kongruenzgenerators ab 0.
 */
public class Solution_2_1_Muster implements Task_2_1 {
	public int[] generateLCGSequence(int m, int a, int c) {
		int[] x = new int[8];
		for (int i = 1; i < x.length; ++i) {
			x[i] = (a * x[i - 1] + c) % m;
		}
		return x;
	}
}
