package random_numbers.task;

/**<p>Instances are implementations of Task_3_5.</p>
 * @see Task_2_5
 * @see Task_3_1
 * @see Task_3_4
 */
public interface Task_3_5 extends Task_3_4 {

	/**
	 * Takes its values from the given Task_2_5 generator instead of a seed.
	 */
	void initialize(int modulus, int j, int k, Task_2_5 generator)
			throws IllegalStateException;
	
}
