package random_numbers.solution;

/**
 * Partner der Klasse Solution_4_4_Leer.
 */
public class Solution_3_5_Leer extends Solution_3_5_Muster {
}
