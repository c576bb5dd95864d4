/*
 * Counts how the values of consecutive, non-overlapping triples are ordered. The 4.4 subclass
 * reuses count through an IntSupplier.
 */
package random_numbers.solution;

import java.util.function.IntSupplier;

import random_numbers.task.Task_2_5;
import random_numbers.task.Task_4_3;
import random_numbers.task.TripleCounts;

/**
 * Musterloesung fuer Aufgabe 4.3: zaehlt die Anordnungen von n / 3 aufeinanderfolgenden Tripeln.
 */
public class Solution_4_3_Muster implements Task_4_3 {
	public TripleCounts countTriplePermutations(Task_2_5 generator, int n) {
		return count(generator::nextInt, n);
	}

	protected TripleCounts count(IntSupplier generator, int n) {
		TripleCounts counts = new TripleCounts();
		// i steps by 3 up to n, so n / 3 triples are read and any remainder is skipped, e.g. n =
		// 20 reads 18 values.
		for (int i = 3; i <= n; i += 3) {
			int x = generator.getAsInt(), y = generator.getAsInt(), z = generator.getAsInt();
			// Ties count as others, since the ranks form a permutation only when all three values
			// differ.
			if (x == y || x == z || y == z) {
				counts.incrTripleOtherCount();
				continue;
			}
			// Rang jedes Wertes im Tripel, z. B. (5, 2, 9) ergibt "213".
			String ranks = "" + rank(x, y, z) + rank(y, x, z) + rank(z, x, y);
			switch (ranks) {
			case "123": counts.incrTriple123Count(); break;
			case "132": counts.incrTriple132Count(); break;
			case "213": counts.incrTriple213Count(); break;
			case "231": counts.incrTriple231Count(); break;
			case "312": counts.incrTriple312Count(); break;
			// With distinct values only "321" is left here.
			default: counts.incrTriple321Count(); break;
			}
		}
		return counts;
	}

	private static int rank(int value, int other1, int other2) {
		// Rank 1 is the smallest: 1 plus how many of the other two values are smaller.
		return 1 + (other1 < value ? 1 : 0) + (other2 < value ? 1 : 0);
	}
}
