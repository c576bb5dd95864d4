package random_numbers.task;

/**<p>Instances are implementations of Task_3_4.</p>
 * @see Task_2_1
 * @see Task_3_1
 */
public interface Task_3_4 extends Task_3_2 {
	
	/**Initializes the internal state. This method must be called before {@link #nextInt()} can be used.
	 * @param modulus the modulus <i>m</i>
	 * @param j the lag <i>j</i>
	 * @param k the lag <i>k</i>
	 * @param seed the seed <i>n_0</i>
	 * @see Task_2_3#initialize(int, int, int)
	 * @see Task_2_5#initialize(int, int, int, int)
	 * @see Task_3_2#initialize(int, int, int)
	 */
	void initialize(int modulus, int j, int k, int seed);
	
}
