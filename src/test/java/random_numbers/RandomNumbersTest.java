/*
 * Starts RandomNumbers as a separate JVM with the main classes and a solution pool on the class
 * path. It types menu input into standard input and checks the exit code and the merged output.
 * Each start call overwrites output, which the tests read afterwards.
 */
package random_numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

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
		// The empty line, 7.7, 1.1 and q are each read after a prompt, so the prompt appears four
		// times.
		assertEquals(output, 4, output.split("Aufgabennummer ein", -1).length - 1);
		assertTrue(output, output.contains("Aufgabe 7.7 existiert nicht."));
		assertTrue(output, output.contains("Aufgabe 1.1") && output.contains("Solution_1_1_Muster:\n  1 +   2 =   3\n    => RICHTIG"));
	}

	@Test
	public void endOfInputExitsWithOne() throws Exception {
		assertEquals(1, start(""));
		// Input that ends while a task still reads values must also give exit code 1.
		assertEquals(1, start("2.3\n16\n"));
	}

	@Test
	public void poolFolderWithPlusInItsPathIsRead() throws Exception {
		// The plus sign in the folder name checks that a class path entry containing + still loads
		// the copied class.
		Path pool = Files.createTempDirectory("pool+");
		Path folder = Files.createDirectories(pool.resolve("random_numbers/solution"));
		Files.copy(testPool().toPath().resolve("random_numbers/solution/Solution_1_1_Muster.class"), folder.resolve("Solution_1_1_Muster.class"));
		assertEquals(0, start("1.1\nq\n", pool.toString()));
		assertTrue(output, output.contains("Solution_1_1_Muster:\n  1 +   2 =   3\n    => RICHTIG"));
	}

	private int start(String input) throws Exception {
		return start(input, testPool().getPath());
	}

	private File testPool() throws Exception {
		// Converting through toURI turns escaped characters in the location URL back into a plain
		// file path.
		return new File(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
	}

	/**
	 * Startet das Programm mit den Klassen und dem Pool, tippt die Eingabe und wartet auf das Ende.
	 */
	private int start(String input, String pool) throws Exception {
		String classes = new File(RandomNumbers.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		process = new ProcessBuilder(java, "-cp", classes + File.pathSeparator + pool, "random_numbers.RandomNumbers").redirectErrorStream(true).start();
		try (OutputStream stdin = process.getOutputStream()) {
			stdin.write(input.getBytes(StandardCharsets.UTF_8));
		}
		// All output is read before waitFor so the child cannot block on a full pipe. stdin is
		// already closed, so the child sees end of input.
		output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return process.waitFor();
	}
}
