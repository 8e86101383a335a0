/*
 * Robolectric tests that open the menu through the Screens helper and check where views land,
 * which screen each entry starts and what the first start writes. Each test begins with
 * Screens.freshProcess. assertBounds compares left, top, width and height as one string, so a
 * failure shows all four values together.
 */
package quran.ha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.keywords.Common;

/** The main menu and the screens it opens, each laid out by its designer script on a 320 x 470 screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Before
	public void fresh() {
		Screens.freshProcess();
	}

	private static void assertBounds(View v, int left, int top, int width, int height) {
		assertEquals(left + "," + top + " " + width + "x" + height,
				v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight());
	}

	@Test
	public void aTapOnTheStartWordOpensTheListUnderItsHeader() throws Exception {
		Activity menu = Screens.launch();
		// Content view 0 of the menu is checked at 233,385, 80 x 79.
		assertBounds(Screens.content(menu, 0), 233, 385, 80, 79);
		Activity list = Screens.list(menu);
		assertEquals(main1.class, list.getClass());
		// The header is read through main1.mostCurrent, the list instance that is current.
		assertBounds(main1.mostCurrent._header_lbl_co.getObject(), 48, 0, 96, 55);
		assertBounds(Screens.content(list, 2), 147, 0, 105, 42);
	}

	@Test
	public void firstStartWritesTheCoinsAndTheShareFolder() throws Exception {
		Screens.launch();
		// 100 is the balance main writes when the Coins file is absent.
		assertEquals(100, Screens.coins());
		assertTrue(new File(Common.File.getDirRootExternal(), "quran").isDirectory());
	}

	@Test
	public void laterStartsKeepTheCoins() throws Exception {
		// Written before launch, so main finds the file and leaves 35 alone.
		Screens.setCoins(35);
		Screens.launch();
		assertEquals(35, Screens.coins());
	}

	@Test
	public void guideShowsItsPictureOverTheWholeScreen() throws Exception {
		Activity guide = Screens.choose(Screens.launch(), "راهنما");
		assertEquals(rahnam.class, guide.getClass());
		// Full screen on 320 x 470, as rahnam's activity_create sizes it at 100% of both.
		assertBounds(Screens.content(guide, 0), 0, 0, 320, 470);
		// A non-null drawable shows that the asset bitmap was decoded and set.
		assertNotNull(((ImageView) Screens.content(guide, 0)).getDrawable());
	}

	@Test
	public void aboutIsLaidOutByItsScript() throws Exception {
		Activity about = Screens.choose(Screens.launch(), "درباره ما");
		assertEquals(about1.class, about.getClass());
		assertBounds(Screens.content(about, 1), 48, 305, 144, 94);
	}

	@Test
	public void shopIsLaidOutByItsScript() throws Exception {
		Activity shop = Screens.choose(Screens.launch(), "فروشگاه");
		assertEquals(buy.class, shop.getClass());
		assertBounds(Screens.content(shop, 0, 3), 163, 244, 144, 178);
	}

	@Test
	public void stopClosesTheMenu() throws Exception {
		Activity menu = Screens.launch();
		Screens.touch(menu, "خروج");
		assertTrue(menu.isFinishing());
		// No started activity: stop finishes the menu without opening another screen.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}
