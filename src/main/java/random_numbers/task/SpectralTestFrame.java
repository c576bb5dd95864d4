package random_numbers.task;

import java.awt.BorderLayout;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;

import random_numbers.HeaderPanel;
import random_numbers.PointPlotPanel;

/**<p>Instances are containers for {@link PointPlotPanel}.</p>
 */
public final class SpectralTestFrame extends JFrame implements Runnable {
	
	/**The modulus.*/
	private int modulus;
	
	/**The {@link PointPlotPanel}.*/
	private PointPlotPanel plotPanel;
	
	/**The {@link JPanel} shown below the {@link #plotPanel}.*/
	private JPanel headerPanel;
	
	/**<p>Instantiates a new {@link SpectralTestFrame} containing a {@link PointPlotPanel}.</p>
	 * @param modulus the modulus <b>mod</b> for the underlying model
	 * @param multiplier the multiplier <b>a</b> for the underlying model
	 * @param increment the increment <b>c</b> for the underlying model
	 * @param seed the seed <b>x</b> for the underlying model
	 * @param n the value shown as <b>n</b> in the title
	 * @param generator the pretty name of the underlying generator
	 */
	public SpectralTestFrame(int modulus, int multiplier, int increment, int seed, int n, String generator) {
		super("Zufallszahlen - Spektraltest"
				+ " - " + generator						//Z.B. LCG
				+ " - " + "m = " + modulus				//modulus
				+ ", " + "a = " + multiplier			//multiplier
				+ ", " + "c = " + increment				//increment
				+ ", " + "x_0 = " + seed				//seed
				+ ", " + "n = " + n);
		// run() reads modulus to size the PointPlotPanel, so it must be assigned before the UI is
		// built.
		this.modulus = modulus;
		// Builds the UI on the Event Dispatch Thread. If already on it, run() executes directly.
		// Otherwise invokeAndWait blocks until run() has finished, so plotPanel is set when the
		// constructor returns.
		if(SwingUtilities.isEventDispatchThread()) {
			run();
		} else {
			try {
				SwingUtilities.invokeAndWait(this);
			} catch(InterruptedException e) {
				// With assertions disabled, both exceptions are ignored and the constructor
				// returns normally.
				assert false : "InterruptedException";
			} catch(InvocationTargetException e) {
				assert false : "InvocationTargetException";
			}
		}
	}
	
	/**<p>Instantiates a new {@link SpectralTestFrame} containing a {@link PointPlotPanel}.</p>
	 * @param modulus the modulus <b>mod</b> for the underlying model
	 * @param j the lag <b>j</b>
	 * @param k the lag <b>k</b>
	 * @param multiplier the multiplier <b>a</b> for the underlying model
	 * @param increment the increment <b>c</b> for the underlying model
	 * @param seed the seed <b>x</b> for the underlying model
	 * @param n the value shown as <b>n</b> in the title
	 * @param generator the pretty name of the underlying generator
	 */
	public SpectralTestFrame(int modulus, int j, int k, int multiplier, int increment, int seed, int n, String generator) {
		super("Zufallszahlen - Spektraltest"
				+ " - " + generator						//Z.B. LCG
				+ " - " + "m = " + modulus				//modulus
				+ ", " + "j = " + j						//lag
				+ ", " + "k = " + k						//lag
				+ ", " + "a = " + multiplier			//multiplier
				+ ", " + "c = " + increment				//increment
				+ ", " + "x_0 = " + seed				//seed
				+ ", " + "n = " + n);
		this.modulus = modulus;
		// Same construction on the Event Dispatch Thread as the first constructor.
		if(SwingUtilities.isEventDispatchThread()) {
			run();
		} else {
			try {
				SwingUtilities.invokeAndWait(this);
			} catch(InterruptedException e) {
				assert false : "InterruptedException";
			} catch(InvocationTargetException e) {
				assert false : "InvocationTargetException";
			}
		}
	}
	
	@Override
	public final void run() throws IllegalStateException {
		// Swing components may only be built and shown on the Event Dispatch Thread, so any other
		// caller gets an IllegalStateException.
		if(!SwingUtilities.isEventDispatchThread()) {throw new IllegalStateException("Method is not running in Event Dispatch Thread.");} else {
			assert SwingUtilities.isEventDispatchThread() : "Method is not running in Event Dispatch Thread.";
		}
		
		//Create point plot panel
		this.plotPanel = new PointPlotPanel(modulus);
		
		//"Decorate" point plot panel
		JPanel surrogatePlotPanel = new JPanel(new BorderLayout(5, 5));
		surrogatePlotPanel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(5, 5, 5, 5),
				BorderFactory.createEtchedBorder(EtchedBorder.RAISED)
		));
		// CENTER lets the plot take all extra space when the window is resized.
		surrogatePlotPanel.add(this.plotPanel, BorderLayout.CENTER);
		
		//The surroggate panel for the point plot panel and some additional elements
		this.headerPanel = new HeaderPanel();
		JPanel surrogatePointPanel = new JPanel(new BorderLayout(5, 5));
		surrogatePointPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		surrogatePointPanel.add(surrogatePlotPanel, BorderLayout.CENTER);
		// PAGE_END keeps the header panel at its preferred height below the plot.
		surrogatePointPanel.add(this.headerPanel, BorderLayout.PAGE_END);
		
		//Add the panels to the frame
		this.add(surrogatePointPanel, BorderLayout.CENTER);
		
		//Adjust the size
		this.pack();
		// This replaces the packed size, so the window always opens at 1024 by 640 pixels.
		this.setSize(1024, 640);
		
		//Configure a default close operation
		this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		
		//Turn to visible
		this.setVisible(true);
	}
	
	/**
	 * @param x
	 * @param y
	 * @see PointPlotPanel#addPoint(int, int)
	 */
	public final void addPoint(int x, int y) {
		// Needs plotPanel, which only run() assigns. Calling this before run() has completed
		// throws a NullPointerException.
		plotPanel.addPoint(x, y);
	}

}
