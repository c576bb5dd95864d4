package random_numbers.task;

/**<p>Instances are the implementation of Task_4_1.</p>
 * @see SpectralTestFrame#addPoint(int, int)
 * @see SpectralTestFrame
 * @see Task_2_5
 */
public interface Task_4_1 {

	/**
	 * Takes n values from generator and plots them into frame via addPoint.
	 */
	void performSpectralTest(SpectralTestFrame frame, Task_2_5 generator, int n);
	
}
