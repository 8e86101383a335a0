/*
 * Tests the shop's purchase buttons and the puzzle's way into the shop. Each touch makes the app
 * request payment, and BillingManager posts its answer to the main handler. The settle() inside
 * touch runs that answer, so the toast and the Coins file can be checked right after.
 */
package quran.ha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.inappbilling.BillingManager;

/** The shop: the billing stand-in answers unpaid unless a test says otherwise. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private static final String[] BUTTONS = {"خرید ۱۰۰ سکه", "خرید ۲۵۰ سکه", "خرید ۵۰۰ سکه", "خرید ۱۰۰۰ سکه"};

	@Before
	public void fresh() {
		Screens.freshProcess();
	}

	private static Activity shop() throws Exception {
		return Screens.choose(Screens.launch(), "فروشگاه");
	}

	@Test
	public void unpaidPurchasesLeaveTheCoins() throws Exception {
		Activity shop = shop();
		for (String button : BUTTONS) {
			Screens.touch(shop, button);
			assertEquals("خرید انجام نشد", ShadowToast.getTextOfLatestToast());
		}
		// No test set the Coins file, so the 100 is what the app wrote itself.
		assertEquals(100, Screens.coins());
	}

	@Test
	public void paidPurchasesAddTheirCoins() throws Exception {
		Activity shop = shop();
		// Set after the shop opens but before any touch, since the flag is read when payment is
		// requested.
		BillingManager.answerPaid(true);
		// Running totals from 100: +100 gives 200, +250 gives 450, +500 gives 950, +1000 gives
		// 1950.
		int[] after = {200, 450, 950, 1950};
		for (int i = 0; i < 4; i++) {
			Screens.touch(shop, BUTTONS[i]);
			assertEquals(after[i], Screens.coins());
		}
	}

	@Test
	public void thePuzzlesCoinPanelOpensTheShop() throws Exception {
		hadsword puzzle = Screens.puzzle(1);
		Screens.tap(puzzle._pnl_coins.getObject());
		assertTrue(puzzle.isFinishing());
		assertEquals(buy.class, Screens.next(puzzle).getClass());
	}
}
