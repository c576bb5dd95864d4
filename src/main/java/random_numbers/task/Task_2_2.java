package random_numbers.task;

/**<p>Instances are implementations of Task_2_2.</p>
 * @see Task_2_1
 */
public interface Task_2_2 {
	
	/**<p>{@link Task_2_1 LCG}.</p>
	 * <pre><code>
	 *   x_(n+1) = (a * x(n) + c) mod m</code></pre>
	 * @return the next successor value
	 */
	int nextInt();
	
}
