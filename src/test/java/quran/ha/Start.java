/*
 * Launches the app fresh and prints the menu activity's class name to standard output, followed by
 * its view tree with text, visibility and screen bounds; nothing is asserted.
 */
package quran.ha;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): launches main under Robolectric and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Screens.freshProcess();
		Activity menu = Screens.launch();
		StringBuilder out = new StringBuilder(menu.getClass().getName() + "\n");
		Screens.print(menu.findViewById(android.R.id.content), "", out);
		System.out.print(out);
	}
}
