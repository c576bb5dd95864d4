/*
 * Returns an empty TripleCounts for the delayed Fibonacci generator, and the Task_2_5 overload is
 * inherited. Every total it reports is 0.
 */
package random_numbers.solution;

import random_numbers.task.Task_3_5;
import random_numbers.task.Task_4_4;
import random_numbers.task.TripleCounts;

/**
 * Falsche Loesung fuer Aufgabe 4.4: zaehlt kein Tripel.
 */
public class Solution_4_4_Leer extends Solution_4_3_Leer implements Task_4_4 {
	public TripleCounts countTriplePermutations(Task_3_5 generator, int n) {
		return new TripleCounts();
	}
}
