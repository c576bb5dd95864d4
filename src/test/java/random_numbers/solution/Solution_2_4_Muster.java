package random_numbers.solution;

import random_numbers.task.Task_2_4;

/**
 * Musterloesung fuer Aufgabe 2.4: Abstand des letzten Wertes zu seinem letzten frueheren Vorkommen.
 */
public class Solution_2_4_Muster extends Solution_2_3_Muster implements Task_2_4 {
	public int determinePeriodLength(int[] sequence) {
		int last = sequence.length - 1;
		for (int i = last - 1; i >= 0; --i) {
			if (sequence[i] == sequence[last]) {
				return last - i;
			}
		}
		return sequence.length;
	}
}
