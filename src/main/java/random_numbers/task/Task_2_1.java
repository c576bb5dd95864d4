package random_numbers.task;

/**<p>Instances are implementations of Task_2_1.</p>
 */
public interface Task_2_1 {
	
	/**<p>The Linear Congruential Generator <strong>generateLCGSequence</strong> computes a sequence of
	 *   successor values of the Linear Congruential Generator with the <var>modulus</var>
	 *    <i>mod</i>, the <var>multiplier</var> <i>a</i>, and the
	 *    <var>increment</var> <i>c</i>.</p>
	 * <hr />
	 * @param modulus the modulus <i>m</i>
	 * @param multiplier the multiplier <i>a</i>
	 * @param increment the increment <i>c</i>
	 * @return an array of result values of the Linear Congruential Generator
	 */
	int[] generateLCGSequence(int modulus, int multiplier, int increment);
	
}
