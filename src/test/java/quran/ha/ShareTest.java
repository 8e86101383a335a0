/*
 * Checks the three ways the app shares. Each test reaches a screen through Screens and triggers
 * its share control, and shared() then reads the chooser that the control started. fresh() resets
 * process statics before every test, since each test begins again from the launcher.
 */
package quran.ha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing a screenshot of the puzzle, and the app's own package file. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	@Before
	public void fresh() {
		Screens.freshProcess();
	}

	/** The file that the share chooser, started last from this screen, offers. */
	private static String shared(Activity from) {
		// Pops the next started intent, so it must run before anything else reads that queue; the
		// chooser must wrap an ACTION_SEND, and the path of its EXTRA_STREAM Uri is returned.
		Intent chooser = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath();
	}

	@Test
	public void puzzleShareWritesTheScreenAsPngScansAndSharesIt() throws Exception {
		hadsword puzzle = Screens.puzzle(1);
		Screens.tap(puzzle._imageshare.getObject());
		// Exactly one file is expected, so the directory must hold nothing from before this tap.
		File[] shots = new File(hadsword._dir).listFiles();
		assertEquals(1, shots.length);
		assertTrue(shots[0].getName().endsWith(".png"));
		Bitmap png = BitmapFactory.decodeFile(shots[0].getPath());
		assertEquals(puzzle._game_page_img_mp.getWidth() + 160, png.getWidth());
		assertEquals(puzzle._game_page_img_mp.getHeight() + 235, png.getHeight());
		// getPixel returns ARGB, so this expects an opaque colour near the top-left corner.
		assertEquals(0xFF263238, png.getPixel(2, 2));
		// The first broadcast sent through the application must be the media scan of that same
		// file.
		Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(shots[0].getPath(), scan.getData().getPath());
		assertEquals(shots[0].getPath(), shared(puzzle));
	}

	@Test
	public void aboutSharesTheAppsPackage() throws Exception {
		Activity about = Screens.choose(Screens.launch(), "درباره ما");
		Screens.touch(about, "اشتراک برنامه");
		assertEquals(about.getPackageCodePath(), shared(about));
	}

	@Test
	public void listHeaderSharesTheAppsPackage() throws Exception {
		Activity list = Screens.list(Screens.launch());
		// The root's second child is the header control; tap requires it to be shown and enabled.
		Screens.tap(Screens.content(list, 1));
		assertEquals(list.getPackageCodePath(), shared(list));
	}
}
