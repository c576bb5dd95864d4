package random_numbers.task;

/**<p>Instances are implementations of Task_2_5.</p>
 * @see Task_2_3
 * @see Task_2_4
 */
public interface Task_2_5 extends Task_2_4 {
	
	/**Initializes the internal state. This method must be called before {@link #nextInt()} can be used.
	 * @param modulus the modulus <i>m</i>
	 * @param multiplier the multiplier <i>a</i>
	 * @param increment the increment <i>c</i>
	 * @param seed the seed <i>x_0</i>
	 * @see Task_2_1#generateLCGSequence(int, int, int)
	 * @see Task_2_3#initialize(int, int, int)
	 */
	void initialize(int modulus, int multiplier, int increment, int seed);
	
}
