package random_numbers.solution;

/**
 * Loesung fuer Aufgabe 3.5 ohne Partnerklasse Solution_2_5_Allein.
 */
public class Solution_3_5_Allein extends Solution_3_5_Muster {
}
