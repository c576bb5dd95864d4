package random_numbers.solution;

import random_numbers.task.Task_3_4;

/**
 * Musterloesung fuer Aufgabe 3.4: wie 3.2, der Startpuffer ist mit x_init gefuellt.
 */
public class Solution_3_4_Muster extends Solution_3_2_Muster implements Task_3_4 {
}
