package random_numbers.task;

/**<p>Instances are implementations of Task_4_4.</p>
 * @see TripleCounts
 * @see Task_3_5
 * @see Task_4_3
 */
public interface Task_4_4 extends Task_4_3  {
	
	/**
	 * Variant for Task_3_5 generators; the Task_2_5 variant comes from Task_4_3.
	 */
	TripleCounts countTriplePermutations(Task_3_5 generator, int n);
	
}
