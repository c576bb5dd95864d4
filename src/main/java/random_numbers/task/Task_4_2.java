package random_numbers.task;

/**<p>Instances are the implementation of Task_4_2.</p>
 * @see SpectralTestFrame#addPoint(int, int)
 * @see SpectralTestFrame
 * @see Task_3_5
 * @see Task_4_1
 */
public interface Task_4_2 extends Task_4_1 {
	
	/**
	 * Variant for Task_3_5 generators; the Task_2_5 variant comes from Task_4_1.
	 */
	void performSpectralTest(SpectralTestFrame frame, Task_3_5 generator, int n);
	
}
