package random_numbers.task;

/**<p>Instances are implementations of Task_3_3.</p>
 * @see Task_3_2
 */
public interface Task_3_3 extends Task_3_2 {

}
