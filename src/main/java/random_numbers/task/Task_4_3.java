package random_numbers.task;

/**<p>Instances are implementations of Task_4_3.</p>
 * @see TripleCounts
 * @see Task_2_5
 */
public interface Task_4_3 {
	
	/**
	 * Counts the orderings of value triples among n generator values.
	 */
	TripleCounts countTriplePermutations(Task_2_5 generator, int n);
	
}
