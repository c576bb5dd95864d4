package random_numbers.task;

/**<p>Instances are implementations of Task_3_2.</p>
 * @see Task_2_1
 * @see Task_3_1
 */
public interface Task_3_2 {
	
	/**Initializes the internal state. This method must be called before {@link #nextInt()} can be used.
	 * @param modulus the modulus <i>m</i>
	 * @param j the lag <i>j</i>
	 * @param k the lag <i>k</i>
	 * @see Task_2_3#initialize(int, int, int)
	 */
	void initialize(int modulus, int j, int k);
	
	/**
	 * @return the next successor value
	 * @throws IllegalStateException if this methods is called before {@link #initialize(int, int, int)} is called at least once
	 * @see Task_2_2#nextInt()
	 * @see Task_2_3#nextInt()
	 * @see Task_3_1#nextInt()
	 */
	int nextInt() throws IllegalStateException;
	
}
