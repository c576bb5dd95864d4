package random_numbers.solution;

/**
 * Loesung fuer Aufgabe 1.1, die Task_1_1 nicht implementiert.
 */
public class Solution_1_1_Fremd {
	public int add(int a, int b) {
		return a + b;
	}
}
