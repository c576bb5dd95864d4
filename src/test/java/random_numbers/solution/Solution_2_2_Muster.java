package random_numbers.solution;

import random_numbers.task.Task_2_2;

/**
 * Musterloesung fuer Aufgabe 2.2: linearer Kongruenzgenerator mit m = 16, a = 5, c = 1 ab 0.
 */
public class Solution_2_2_Muster implements Task_2_2 {
	private int x = 0;

	public int nextInt() {
		x = (5 * x + 1) % 16;
		return x;
	}
}
