/*
 * Plots each pair of consecutive generator values as a point. It shares plot with the 4.2 subclass
 * through an IntSupplier.
 */
package random_numbers.solution;

import java.util.function.IntSupplier;

import random_numbers.task.SpectralTestFrame;
import random_numbers.task.Task_2_5;
import random_numbers.task.Task_4_1;

/**
 * Musterloesung fuer Aufgabe 4.1: zeichnet je zwei aufeinanderfolgende Werte als Punkt (x_i, x_i+1).
 */
public class Solution_4_1_Muster implements Task_4_1 {
	public void performSpectralTest(SpectralTestFrame frame, Task_2_5 generator, int n) {
		plot(frame, generator::nextInt, n);
	}

	protected void plot(SpectralTestFrame frame, IntSupplier generator, int n) {
		// The first value is read before the loop, so n values give n - 1 points, e.g. n = 3 plots
		// (x1, x2) and (x2, x3).
		int x = generator.getAsInt();
		for (int i = 1; i < n; ++i) {
			int y = generator.getAsInt();
			frame.addPoint(x, y);
			x = y;
		}
	}
}
