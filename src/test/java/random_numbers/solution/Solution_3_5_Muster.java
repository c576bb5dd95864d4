package random_numbers.solution;

import random_numbers.task.Task_2_5;
import random_numbers.task.Task_3_5;

/**
 * Musterloesung fuer Aufgabe 3.5: verzoegerter Fibonacci-Generator, dessen Startpuffer ein linearer
 * Kongruenzgenerator fuellt.
 */
public class Solution_3_5_Muster extends Solution_3_4_Muster implements Task_3_5 {
	public void initialize(int m, int j, int k, Task_2_5 generator) {
		initialize(m, j, k, 0);
		for (int i = 0; i < buffer.length; ++i) {
			buffer[i] = generator.nextInt();
		}
	}
}
