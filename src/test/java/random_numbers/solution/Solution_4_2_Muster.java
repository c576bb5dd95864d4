/*
 * Passes the delayed Fibonacci generator's nextInt to the inherited plot, so 4.1 and 4.2 draw
 * points the same way.
 */
package random_numbers.solution;

import random_numbers.task.SpectralTestFrame;
import random_numbers.task.Task_3_5;
import random_numbers.task.Task_4_2;

/**
 * Musterloesung fuer Aufgabe 4.2: wie 4.1, mit einem verzoegerten Fibonacci-Generator.
 */
public class Solution_4_2_Muster extends Solution_4_1_Muster implements Task_4_2 {
	public void performSpectralTest(SpectralTestFrame frame, Task_3_5 generator, int n) {
		plot(frame, generator::nextInt, n);
	}
}
