/*
 * Feeds each runner invalid input or faulty solution classes, runs it in memory through
 * Console.run, and inspects one class block for RICHTIG, FALSCH or FEHLER markers or exception
 * text. Several tests also require a reference class that is checked after a broken one to pass,
 * so one faulty class must not stop the run.
 */
package random_numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static random_numbers.Console.assertRichtig;
import static random_numbers.Console.block;
import static random_numbers.Console.run;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.util.function.BiFunction;

import org.junit.Test;

/**
 * Fehlerfaelle: ungueltige Eingaben und falsche oder unvollstaendige Loesungsklassen.
 */
public class ErrorPathTest {
	@Test
	public void invalidInputIsRejectedAndAskedAgain() {
		// Each call puts "abc" and one rejected value, passed as bad, among otherwise valid lines.
		// The reference class must still get exactly one RICHTIG afterwards.
		assertAskedAgain(Exercise23Runner::new, "Solution_2_3_Muster", "45001", "abc", "45001", "16", "5", "1", "20");
		assertAskedAgain(Exercise24Runner::new, "Solution_2_4_Muster", "16", "abc", "16", "16", "5", "3");
		assertAskedAgain(LinearCongruentialAssignment25::new, "Solution_2_5_Muster", "16", "abc", "16", "5", "1", "16", "3", "20");
		assertAskedAgain(FibonacciAssignment31::new, "Solution_3_1_Muster", "10001", "abc", "10", "10001", "15");
		assertAskedAgain(LaggedFibonacciAssignment32::new, "Solution_3_2_Muster", "0", "abc", "10", "0", "1", "2", "12");
		assertAskedAgain(LaggedFibonacciAssignment33::new, "Solution_3_3_Muster", "10001", "abc", "7", "2", "10001", "3", "12");
		assertAskedAgain(LaggedFibonacciAssignment34::new, "Solution_3_4_Muster", "0", "abc", "10", "1", "2", "0", "3", "12");
		assertAskedAgain(DelayedFibonacciRunner::new, "Solution_3_5_Muster", "16", "abc", "16", "1", "2", "5", "16", "1", "3", "20");
		assertAskedAgain(PermutationTripleTask::new, "Solution_4_3_Muster", "2", "abc", "8", "5", "3", "0", "2", "9");
		assertAskedAgain(DelayedFibonacciTripleTask::new, "Solution_4_4_Muster", "8", "abc", "8", "1", "2", "8", "5", "3", "0", "6");
	}

	@Test
	public void nextIntBeforeInitializeWithoutExceptionIsAnError() {
		// Solution_2_3_Falsch returns 0 instead of throwing, so the runner must report the missing
		// IllegalStateException.
		String block = block(run(Exercise23Runner::new, "16", "5", "1", "20"), "Solution_2_3_Falsch");
		// No "X =" line may appear, so the runner must not list generated values for a class that
		// failed this check.
		assertTrue(block, block.contains("=> FEHLER: IllegalStateException wird nicht ausgeloest.") && !block.contains("X ="));
	}

	@Test
	public void wrongAnswerIsFalsch() {
		String block = block(run(Exercise11Runner::new), "Solution_1_1_Falsch");
		// Solution_1_1_Falsch subtracts, so all three checks must fail. split with limit -1 keeps
		// trailing empty parts, so length - 1 equals the number of matches.
		assertEquals(block, 3, block.split("=> FALSCH", -1).length - 1);

		// Die Periodenlaenge einer falschen Folge passt nicht zur erwarteten Folge.
		block = block(run(Exercise24Runner::new, "8", "5", "3"), "Solution_2_4_Falsch");
		assertTrue(block, block.contains("Periodenlaenge = 1") && block.contains("=> FALSCH"));

		// Ohne gezaehltes Tripel ist die Gesamtzahl 0.
		block = block(run(PermutationTripleTask::new, "8", "5", "3", "0", "9"), "Solution_4_3_Leer");
		assertTrue(block, block.contains("Gesamtzahl:   0") && block.contains("=> FALSCH"));
		block = block(run(DelayedFibonacciTripleTask::new, "8", "1", "2", "5", "3", "0", "6"), "Solution_4_4_Leer");
		assertTrue(block, block.contains("Gesamtzahl:   0") && block.contains("=> FALSCH"));
	}

	@Test
	public void missingOrWrongSizedArrayIsAnError() {
		String block = block(run(Exercise21Runner::new), "Solution_2_1_Falsch");
		// Solution_2_1_Falsch returns null only for m = 8 and a seven-element array otherwise, so
		// one check reports null and exactly two report the wrong size.
		assertTrue(block, block.contains("=> FEHLER: Ergebnis-Feld ist null."));
		assertEquals(block, 2, block.split("=> FEHLER: Ergebnis-Feld hat falsche Groesse.", -1).length - 1);
	}

	@Test
	public void brokenClassPrintsStackTraceAndNextClassIsChecked() {
		String output = run(DelayedFibonacciRunner::new, "16", "1", "2", "5", "1", "3", "20");
		// Loading the Allein class fails because its partner Solution_2_5_Allein does not exist.
		// The block must show that exception, and the reference class must still pass afterwards.
		assertTrue(output, block(output, "Solution_3_5_Allein").contains("ClassNotFoundException: random_numbers.solution.Solution_2_5_Allein"));
		assertRichtig(output, "Solution_3_5_Muster", 1);

		output = run(Exercise11Runner::new);
		// Solution_1_1_Fremd has add but does not implement Task_1_1, so casting it fails.
		assertTrue(output, block(output, "Solution_1_1_Fremd").contains("ClassCastException"));
		assertRichtig(output, "Solution_1_1_Muster", 3);
	}

	/**
	 * Prueft, dass die ungueltige Eingabe bad und "abc" gemeldet werden und die Pruefung danach gelingt.
	 */
	private static void assertAskedAgain(BiFunction<BufferedReader, PrintStream, SolutionRunner> runner, String className, String bad, String... lines) {
		String output = run(runner, lines);
		// Both messages are required, so neither the non-number nor the rejected value may be
		// accepted silently.
		assertTrue(output, output.contains("Eingabe abc ist ungueltig.") && output.contains("Eingabe " + bad + " ist ungueltig."));
		assertRichtig(output, className, 1);
	}
}
