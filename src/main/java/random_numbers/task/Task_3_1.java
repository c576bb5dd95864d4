package random_numbers.task;

/**<p>Instances are implementations of Task_3_1.</p>
 * @see Task_2_1
 */
public interface Task_3_1 {
	
	/**Initializes the internal state. This method must be called before {@link #nextInt()} can be used.
	 * @param modulus the modulus <i>m</i>
	 * @see Task_2_3#initialize(int, int, int)
	 * @see Task_3_2#initialize(int, int, int)
	 */
	void initialize(int modulus);
	
	/**<p>{@link Task_2_3#nextInt() LCG}.</p>
	 * <pre><code>
	 *   n(k) = x((k - 1) * j)</code></pre>
	 * @return the "new" state number
	 * @throws IllegalStateException if this methods is called before {@link #initialize(int)} is called at least once
	 * @see Task_2_3#initialize(int, int, int)
	 * @see Task_3_2#initialize(int, int, int)
	 */
	int nextInt() throws IllegalStateException;
	
}
