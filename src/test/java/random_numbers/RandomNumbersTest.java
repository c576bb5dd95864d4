package random_numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Das Menue, mit RandomNumbers als eigenem Prozess.
 */
public class RandomNumbersTest {
	private Process process;
	private String output;

	@Test
	public void menuAsksAgainRejectsUnknownRunsTaskAndQuits() throws Exception {
		assertEquals(0, start("\n7.7\n1.1\nq\n"));
		assertEquals(output, 4, output.split("Aufgabennummer ein", -1).length - 1);
		assertTrue(output, output.contains("Aufgabe 7.7 existiert nicht."));
		assertTrue(output, output.contains("Aufgabe 1.1") && output.contains("Solution_1_1_Muster:\n  1 +   2 =   3\n    => RICHTIG"));
	}

	@Test
	public void endOfInputExitsWithOne() throws Exception {
		assertEquals(1, start(""));
		assertEquals(1, start("2.3\n16\n"));
	}

	/**
	 * Startet das Programm mit den Klassen und dem Testpool, tippt die Eingabe und wartet auf das Ende.
	 */
	private int start(String input) throws Exception {
		String classes = new File(RandomNumbers.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		String pool = new File(getClass().getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		process = new ProcessBuilder(java, "-cp", classes + File.pathSeparator + pool, "random_numbers.RandomNumbers").redirectErrorStream(true).start();
		try (OutputStream stdin = process.getOutputStream()) {
			stdin.write(input.getBytes(StandardCharsets.UTF_8));
		}
		output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return process.waitFor();
	}
}
