/*
 * Feeds the delayed Fibonacci generator's nextInt into the inherited count, so 4.3 and 4.4 tally
 * triples identically.
 */
package random_numbers.solution;

import random_numbers.task.Task_3_5;
import random_numbers.task.Task_4_4;
import random_numbers.task.TripleCounts;

/**
 * Musterloesung fuer Aufgabe 4.4: wie 4.3, mit einem verzoegerten Fibonacci-Generator.
 */
public class Solution_4_4_Muster extends Solution_4_3_Muster implements Task_4_4 {
	public TripleCounts countTriplePermutations(Task_3_5 generator, int n) {
		return count(generator::nextInt, n);
	}
}
