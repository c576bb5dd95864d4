package random_numbers.task;

/**<p>Instances are implementations of Task_2_3.</p>
 * @see Task_2_1
 * @see Task_2_2
 */
public interface Task_2_3 {
	
	/**Initializes the internal state. This method must be called before {@link #nextInt()} can be used.
	 * @param modulus the modulus <i>m</i>
	 * @param multiplier the multiplier <i>a</i>
	 * @param increment the increment <i>c</i>
	 * @see Task_2_1#generateLCGSequence(int, int, int)
	 */
	void initialize(int modulus, int multiplier, int increment);
	
	/**<p>{@link Task_2_1 LCG}.</p>
	 * <pre><code>
	 *   x_(n+1) = (a * x(n) + c) mod m</code></pre>
	 * @return the next successor value
	 * @throws IllegalStateException if this methods is called before {@link #initialize(int, int, int)} is called at least once
	 * @see Task_2_2#nextInt()
	 */
	int nextInt() throws IllegalStateException;
	
}
