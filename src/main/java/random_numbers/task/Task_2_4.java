package random_numbers.task;

/**<p>Instances are implementations of Task_2_4.</p>
 */
public interface Task_2_4 extends Task_2_3 {
	
	/**<p>This method <strong>determinePeriodLength</strong> computes the period length of the passed array of sequence values.</p>
	 * <p>All may occur only values <i>x_n</i> with <i>0 &lt;= x_n &lt;= modulus - 1</i></p>
	 * <hr />
	 * @param sequence the values of a pseudo random number sequence
	 * @return the period length of the presumed cyclic sequence
	 * @see Task_2_3#initialize(int, int, int)
	 * @see Task_2_5#initialize(int, int, int, int)
	 */
	int determinePeriodLength(int[] sequence);
	
}
