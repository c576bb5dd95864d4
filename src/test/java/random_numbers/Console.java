package random_numbers;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.function.BiFunction;

/**
 * Fuehrt einen Runner wie RandomNumbers aus, mit getippten Zeilen und einer gepufferten Ausgabe.
 */
final class Console {
	private Console() {
	}

	/**
	 * Startet den Runner ueber den Zeilen und gibt seine Ausgabe zurueck.
	 */
	static String run(BiFunction<BufferedReader, PrintStream, SolutionRunner> runner, String... lines) {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		BufferedReader stdin = new BufferedReader(new StringReader(String.join("\n", lines) + "\n"));
		runner.apply(stdin, new PrintStream(buffer, true)).run();
		return buffer.toString();
	}

	/**
	 * Gibt den Abschnitt der Ausgabe zurueck, den der Runner fuer eine Loesungsklasse schrieb.
	 */
	static String block(String output, String className) {
		int start = output.indexOf(className + ":");
		assertTrue(className + " fehlt in:\n" + output, start >= 0);
		return output.substring(start, output.indexOf("\n\n", start));
	}

	/**
	 * Prueft, dass der Abschnitt einer Klasse genau count-mal RICHTIG und nichts anderes meldet.
	 */
	static void assertRichtig(String output, String className, int count) {
		String block = block(output, className);
		assertTrue(block, block.split("=> RICHTIG", -1).length - 1 == count && !block.contains("FALSCH") && !block.contains("FEHLER"));
	}
}
