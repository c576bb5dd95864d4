package random_numbers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstrakte Oberklasse fuer Aufgaben- und Loesungsrunner.
 */
public abstract class SolutionRunner implements Runnable {
	/** Namenspraefix der zu pruefenden Loesungsklassen. */
	protected final String solutionClassNamePrefix;
	/** Standardeingabe. */
	protected final BufferedReader stdin;
	/** Standardausgabe. */
	protected final PrintStream stdout;

	/**
	 * Konstruktor.
	 * 
	 * @param solutionClassNamePrefix
	 *            Namenspraefix der zu pruefenden Loesungsklassen
	 */
	public SolutionRunner(final String solutionClassNamePrefix, final BufferedReader stdin, final PrintStream stdout) throws NullPointerException {
		// Each argument is checked here, so subclasses use the fields without their own null
		// checks.
		if (solutionClassNamePrefix == null) {
			throw new NullPointerException("Parameter \"solutionClassNamePrefix\" is null.");
		}

		if (stdin == null) {
			throw new NullPointerException("Parameter \"stdin\" is null.");
		}

		if (stdout == null) {
			throw new NullPointerException("Parameter \"stdout\" is null.");
		}

		this.solutionClassNamePrefix = solutionClassNamePrefix;
		this.stdin = stdin;
		this.stdout = stdout;
	}

	/**
	 * Gibt eine Menge der Klassen im Loesungspool zurueck.
	 * 
	 * @return Menge der Klassen im Loesungspool
	 */
	protected final Set<String> findSolutionClassNames() {
		File solutionFolder;
		File[] solutionClassFiles;
		// A TreeSet, so solution classes are returned, and therefore checked, in sorted name
		// order.
		Set<String> solutionClassNameSet = new TreeSet<String>();

		// Pfad zu den zu pruefenden Loesungsklassen ermitteln.
		final String packageFolder = "random_numbers.solution.";
		// The package name becomes the resource path "random_numbers/solution/". A null URL means
		// the package is not on the class path, and the result is an empty set.
		URL relativeSolutionFolderURL = getClass().getClassLoader().getResource(packageFolder.replace('.', '/'));

		if (relativeSolutionFolderURL == null) {
			return solutionClassNameSet;
		}

		try {
			// The URL path is percent-encoded, e.g. a space appears as %20, so it is decoded
			// before being used as a file path. A plain '+' stays a '+', not a space.
			solutionFolder = new File(URLDecoder.decode(relativeSolutionFolderURL.getFile().replace("+", "%2B"), "UTF-8"));
		} catch (UnsupportedEncodingException uee) {
			return solutionClassNameSet;
		}

		solutionClassFiles = solutionFolder.listFiles(new SolutionClassFilter());

		// Kein lesbares Verzeichnis (z. B. innerhalb eines JAR-Archivs).
		if (solutionClassFiles == null) {
			return solutionClassNameSet;
		}

		for (File solutionClassFile : solutionClassFiles) {
			final String className = solutionClassFile.getName();
			// The filter guarantees the ".class" suffix, so lastIndexOf never returns -1 here;
			// "Solution_1_1_A.class" becomes "Solution_1_1_A".
			solutionClassNameSet.add(className.substring(0, className.lastIndexOf(".class")));
		}

		return solutionClassNameSet;
	}

	/**
	 * Filtert alle Klassendateien mit dem Namenspraefix der Loesungsklassen.
	 */
	final class SolutionClassFilter implements FilenameFilter {
		// Inner class that reads the name prefix of the runner that created it.
        public final boolean accept(File dir, String filename) {
			if (filename.startsWith(solutionClassNamePrefix) && filename.endsWith(".class")) {
				return true;
			} else {
				return false;
			}
		}
	}
}
