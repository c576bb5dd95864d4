package random_numbers.task;

/**<p>Instances are classes for Task_1_1.</p>
 */
public interface Task_1_1 {
	
	/**<p>The function <strong>add</strong> computes the sum of the integers <i>a</i> and <i>b</i>.</p>
	 * <pre>
	 *   <code>add(a = 2, b = 5) = 7
	 *   add(a = -3, b = 4) = 1</code></pre>
	 * <hr />
	 * @param a the first operand
	 * @param b the second operand
	 * @return the sum of the integers a and b
	 */
	int add(int a, int b);
	
}
