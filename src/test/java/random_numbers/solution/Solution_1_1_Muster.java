/*
 * Returns a + b, which the menu test expects to be printed as 1 + 2 = 3 with RICHTIG.
 */
package random_numbers.solution;

import random_numbers.task.Task_1_1;

/**
 * Musterloesung fuer Aufgabe 1.1.
 */
public class Solution_1_1_Muster implements Task_1_1 {
	public int add(int a, int b) {
		return a + b;
	}
}
