package random_numbers.solution;

import random_numbers.task.Task_2_5;

/**
 * Musterloesung fuer Aufgabe 2.5: linearer Kongruenzgenerator ab x_0.
 */
public class Solution_2_5_Muster extends Solution_2_4_Muster implements Task_2_5 {
	public void initialize(int m, int a, int c, int x0) {
		initialize(m, a, c);
		x = x0;
	}
}
