package random_numbers.solution;

import random_numbers.task.Task_3_3;

/**
 * Musterloesung fuer Aufgabe 3.3, wie 3.2.
 */
public class Solution_3_3_Muster extends Solution_3_2_Muster implements Task_3_3 {
}
