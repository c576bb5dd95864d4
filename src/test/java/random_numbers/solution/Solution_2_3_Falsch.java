package random_numbers.solution;

/**
 * Falsche Loesung fuer Aufgabe 2.3: nextInt wirft vor initialize keine IllegalStateException.
 */
public class Solution_2_3_Falsch extends Solution_2_3_Muster {
	public int nextInt() {
		return 0;
	}
}
