package random_numbers.solution;

import random_numbers.task.Task_2_5;
import random_numbers.task.Task_4_3;
import random_numbers.task.TripleCounts;

/**
 * Falsche Loesung fuer Aufgabe 4.3: zaehlt kein Tripel.
 */
public class Solution_4_3_Leer implements Task_4_3 {
	public TripleCounts countTriplePermutations(Task_2_5 generator, int n) {
		return new TripleCounts();
	}
}
