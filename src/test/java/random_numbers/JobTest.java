/*
 * Runs each task's runner in memory with valid typed input. The reference solution's block must
 * show the expected number of RICHTIG and no FALSCH or FEHLER. Tasks 2.4, 4.3 and 4.4 also check
 * printed values.
 */
package random_numbers;

import static org.junit.Assert.assertTrue;
import static random_numbers.Console.assertRichtig;
import static random_numbers.Console.block;
import static random_numbers.Console.run;

import org.junit.Test;

/**
 * Ein Test je Aufgabe, mit der Musterloesung des Testpools.
 */
public class JobTest {
	@Test
	public void task11() {
		assertRichtig(run(Exercise11Runner::new), "Solution_1_1_Muster", 3);
	}

	@Test
	public void task21() {
		assertRichtig(run(Exercise21Runner::new), "Solution_2_1_Muster", 3);
	}

	@Test
	public void task22() {
		assertRichtig(run(Exercise22Runner::new), "Solution_2_2_Muster", 1);
	}

	@Test
	public void task23() {
		assertRichtig(run(Exercise23Runner::new, "16", "5", "1", "20"), "Solution_2_3_Muster", 1);
	}

	@Test
	public void task24() {
		String output = run(Exercise24Runner::new, "8", "5", "3");
		// 5x + 3 mod 8 from 0 runs 3, 2, 5, 4, 7, 6, 1, 0 and then repeats, so all eight residues
		// appear and the period is 8.
		assertTrue(output, block(output, "Solution_2_4_Muster").contains("m = 8, a = 5, c = 3, n = 24:    Periodenlaenge = 8"));
		assertRichtig(output, "Solution_2_4_Muster", 1);
	}

	@Test
	public void task25() {
		assertRichtig(run(LinearCongruentialAssignment25::new, "16", "5", "1", "3", "20"), "Solution_2_5_Muster", 1);
	}

	@Test
	public void task31() {
		assertRichtig(run(FibonacciAssignment31::new, "10", "15"), "Solution_3_1_Muster", 1);
		// Auch die Startwerte 1 und 2 sind Reste modulo m: 1, 0, 1, 1, 0, 1.
		assertRichtig(run(FibonacciAssignment31::new, "2", "6"), "Solution_3_1_Muster", 1);
	}

	@Test
	public void task32() {
		assertRichtig(run(LaggedFibonacciAssignment32::new, "10", "1", "2", "12"), "Solution_3_2_Muster", 1);
	}

	@Test
	public void task33() {
		assertRichtig(run(LaggedFibonacciAssignment33::new, "7", "2", "3", "12"), "Solution_3_3_Muster", 1);
	}

	@Test
	public void task34() {
		assertRichtig(run(LaggedFibonacciAssignment34::new, "10", "1", "2", "3", "12"), "Solution_3_4_Muster", 1);
	}

	@Test
	public void task35() {
		assertRichtig(run(DelayedFibonacciRunner::new, "45000", "24", "55", "3", "7", "c", "500"), "Solution_3_5_Muster", 1);
	}

	@Test
	public void task43() {
		// 21 Tripel, jede Anordnung mit einer anderen Anzahl, so faellt jede vertauschte Zaehlung auf.
		assertCounts(run(PermutationTripleTask::new, "25", "16", "3", "0", "63"), "Solution_4_3_Muster", 2, 6, 4, 1, 5, 3, 0, 21);
	}

	@Test
	public void task44() {
		// Counts in label order: 2+3+4+6+1+7 ordered triples plus 5 others make the total of 28.
		assertCounts(run(DelayedFibonacciTripleTask::new, "8", "3", "5", "1", "3", "0", "84"), "Solution_4_4_Muster", 2, 3, 4, 6, 1, 7, 5, 28);
	}

	/**
	 * Prueft die ausgegebenen Anzahlen 123, 132, 213, 231, 312, 321, Sonstige und Gesamtzahl und RICHTIG.
	 */
	private static void assertCounts(String output, String className, int... counts) {
		// Console.block ends the block at the first blank line after the class name.
		String block = block(output, className);
		String[] labels = { "Tripel \"123\": ", "Tripel \"132\": ", "Tripel \"213\": ", "Tripel \"231\": ", "Tripel \"312\": ",
				"Tripel \"321\": ", "Sonstige:     ", "Gesamtzahl:   " };
		// labels and counts are paired by index, so callers must pass all eight values in this
		// order.
		for (int i = 0; i < labels.length; ++i) {
			// %2d pads to width two, so a count of 2 is matched as "Tripel \"123\":  2".
			assertTrue(block, block.contains(labels[i] + String.format("%2d", counts[i])));
		}
		assertRichtig(output, className, 1);
	}
}
