package random_numbers.solution;

/**
 * Falsche Loesung fuer Aufgabe 2.4: nach initialize immer 0, die Periodenlaenge davon ist 1.
 */
public class Solution_2_4_Falsch extends Solution_2_4_Muster {
	public int nextInt() {
		super.nextInt();
		return 0;
	}
}
