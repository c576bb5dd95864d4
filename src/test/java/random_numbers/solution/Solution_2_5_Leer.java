package random_numbers.solution;

/**
 * Partner der Klassen Solution_4_3_Leer und Solution_3_5_Leer.
 */
public class Solution_2_5_Leer extends Solution_2_5_Muster {
}
