/*
 * Plays the puzzle list in main1 and the puzzle screen hadsword from the menu, reading hadsword's
 * fields through mostCurrent to check letters, boxes, coins and panels. The helpers work on the
 * _btn letter buttons and the _btn1 answer boxes: spell taps letters in order, button and
 * wrongLetter pick the first usable button, boxes joins the filled box texts and hiddenButtons
 * counts removed letters. Coin figures follow from a start of 100: solving the first puzzle adds
 * 30, and the hints cost 40, 50 and 130 unless the puzzle is already finished.
 */
package quran.ha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The list and the puzzle screen, played from the menu. Puzzle 1 is نور, 2 صبر, 8 آسمان و زمین, 192 عدل. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	@Before
	public void fresh() {
		Screens.freshProcess();
	}

	private static hadsword h() {
		return hadsword.mostCurrent;
	}

	private static void tap(ViewWrapper<?> view) {
		Screens.tap(view.getObject());
	}

	/** Taps, for each letter, the first letter button that still offers it. */
	private static void spell(String letters) {
		// Spaces are dropped first, so an answer can be given with its spaces and is still tapped
		// letter by letter.
		for (char c : letters.replace(" ", "").toCharArray())
			tap(button(String.valueOf(c), true));
	}

	private static LabelWrapper button(String letter, boolean wanted) {
		// With wanted false, the first usable button whose letter differs is returned, which
		// aHintLetterThatNoButtonGaveGoesBackAlone uses to fill boxes with other letters.
		for (LabelWrapper b : h()._btn)
			if (b.getEnabled() && b.getVisible() && b.getText().equals(letter) == wanted)
				return b;
		// Reached when no enabled, visible button fits, so spelling a letter that is used up fails
		// here instead of being skipped.
		throw new AssertionError("no letter button " + letter);
	}

	/** The first letter button whose letter is not in the answer. */
	private static LabelWrapper wrongLetter() {
		for (LabelWrapper b : h()._btn)
			if (b.getEnabled() && b.getVisible() && h()._word.indexOf(b.getText()) < 0)
				return b;
		throw new AssertionError("no wrong letter");
	}

	private static String boxes() {
		StringBuilder s = new StringBuilder();
		// Only the first _word.length() boxes are joined, and empty boxes add nothing, so one
		// filled box reads as that single letter.
		for (int i = 0; i < h()._word.length(); i++)
			s.append(h()._btn1[i].getText());
		return s.toString();
	}

	private static int hiddenButtons() {
		int hidden = 0;
		for (LabelWrapper b : h()._btn)
			hidden += b.getVisible() ? 0 : 1;
		return hidden;
	}

	private static int colour(View v) {
		// A background is either a plain colour or a bitmap; for a bitmap the pixel at (2, 2) is
		// taken, the same pixel pixel() reads from an asset.
		return v.getBackground() instanceof ColorDrawable ? ((ColorDrawable) v.getBackground()).getColor()
				: ((BitmapDrawable) v.getBackground()).getBitmap().getPixel(2, 2);
	}

	/** The win sound has played through. */
	private static boolean played() throws Exception {
		// MediaPlayerWrapper keeps its player in the private field mp, read by reflection so the
		// Robolectric shadow can report its state.
		Field mp = MediaPlayerWrapper.class.getDeclaredField("mp");
		mp.setAccessible(true);
		return shadowOf((MediaPlayer) mp.get(h()._mediaplayer1)).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED;
	}

	private static int pixel(String asset) throws Exception {
		// Decodes the asset and takes the pixel at (2, 2), so a hint button can be matched to the
		// picture it shows.
		return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset)).getPixel(2, 2);
	}

	/** Solves puzzle 1, goes back to the list and opens puzzle 1 again, now finished. */
	private static hadsword finishedPuzzle() throws Exception {
		Screens.puzzle(1);
		spell("نور");
		tap(h()._img_back);
		return Screens.pick(Screens.next(h()), 1);
	}

	@Test
	public void listOpensOpenPuzzlesAndRefusesLockedOnes() throws Exception {
		Activity list = Screens.list(Screens.launch());
		assertEquals("100", main1.mostCurrent._header_lbl_co.getText());
		ViewGroup entries = Screens.entries();
		// One tile per inseda row: 192 tiles, the last one labelled 192.
		assertEquals(192, entries.getChildCount());
		assertEquals("192", ((android.widget.TextView) entries.getChildAt(191)).getText().toString());
		// On a fresh start tile 1 is open and tile 2 locked, so their colours differ.
		assertNotEquals(colour(entries.getChildAt(0)), colour(entries.getChildAt(1)));
		Screens.tap(entries.getChildAt(1));
		assertEquals("این مرحله هنوز قفل است", ShadowToast.getTextOfLatestToast());
		// A locked tile gives only a toast and starts nothing.
		assertNull(shadowOf(list).getNextStartedActivity());
		Screens.tap(entries.getChildAt(0));
		// Tapping the first tile stores its id 1 before hadsword starts.
		assertEquals(1, main1._number);
		assertEquals(hadsword.class, Screens.next(list).getClass());
	}

	@Test
	public void puzzleShowsItsPictureABoxPerLetterAndEveryLetterInThePool() throws Exception {
		Screens.reached(8);
		Screens.puzzle(8);
		assertNotNull(h()._game_page_img_mp.getObject().getDrawable());
		// Ten boxes, one for each letter of the answer written without its space.
		assertEquals(10, h()._game_page_pnl_game.getObject().getChildCount());
		assertEquals(24, h()._game_page_pnl_footer.getObject().getChildCount());
		StringBuilder pool = new StringBuilder();
		for (LabelWrapper b : h()._btn)
			pool.append(b.getText());
		// Each found letter is removed from the pool, so a letter that occurs twice in the answer
		// needs two buttons.
		for (char c : "آسمانوزمین".toCharArray()) {
			assertTrue("pool lacks " + c, pool.indexOf(String.valueOf(c)) >= 0);
			pool.deleteCharAt(pool.indexOf(String.valueOf(c)));
		}
		assertEquals("100", h()._header_lbl_couns.getText());
	}

	@Test
	public void wholeAnswerOverBoxesFilledByHandRewardsOnce() throws Exception {
		// 200 coins: a wrong letter and two right ones fill all three boxes without solving; the
		// whole-answer hint then solves it, 200 - 130 = 70, plus the reward of 30 gives 100.
		Screens.setCoins(200);
		Screens.puzzle(1);
		tap(wrongLetter());
		spell("ور");
		assertFalse(h()._panellayoutanswer.getVisible());
		tap(h()._game_pnl_img_help);
		tap(h()._help_next_m);
		assertTrue(h()._panellayoutanswer.getVisible());
		assertEquals(100, Screens.coins());
	}

	@Test
	public void aLetterFillsTheFirstEmptyBoxAndComesBackWhenTheBoxIsTapped() throws Exception {
		Screens.puzzle(1);
		LabelWrapper letter = button("و", true);
		tap(letter);
		assertEquals("و", boxes());
		assertFalse(letter.getEnabled());
		// Tapping the filled box empties it and enables the button the letter came from again.
		tap(h()._btn1[0]);
		assertEquals("", boxes());
		assertTrue(letter.getEnabled());
	}

	@Test
	public void rightAnswerRewardsOnceAndOpensTheNextPuzzle() throws Exception {
		Screens.puzzle(1);
		spell("نور");
		assertTrue(h()._panellayoutanswer.getVisible());
		assertTrue(h()._img_seke.getVisible() && h()._suc_page_lbl_seke.getVisible());
		assertTrue(played());
		// 100 plus the reward of 30.
		assertEquals(130, Screens.coins());
		tap(h()._img_back);
		Screens.next(h());
		ViewGroup entries = Screens.entries();
		// After one solve, tile 1 is finished, tile 2 open and tile 3 still locked, so all three
		// colours differ.
		int finished = colour(entries.getChildAt(0)), open = colour(entries.getChildAt(1));
		assertNotEquals(finished, open);
		assertNotEquals(open, colour(entries.getChildAt(2)));
		finishedPuzzle();
		spell("نور");
		assertTrue(h()._panellayoutanswer.getVisible());
		// Solving a finished puzzle again shows no coin picture and leaves the balance at 130.
		assertFalse(h()._img_seke.getVisible());
		assertEquals(130, Screens.coins());
	}

	@Test
	public void wrongAnswerShowsNoPanel() throws Exception {
		Screens.puzzle(1);
		tap(wrongLetter());
		tap(wrongLetter());
		spell("ر");
		// Two wrong letters and one right one fill all three boxes; a full but wrong answer shows
		// no panel and costs nothing.
		assertEquals(3, boxes().length());
		assertFalse(h()._panellayoutanswer.getVisible());
		assertEquals(100, Screens.coins());
	}

	@Test
	public void helpPanelOpensWithPaidHintsAndCloses() throws Exception {
		Screens.puzzle(1);
		tap(h()._game_pnl_img_help);
		assertTrue(h()._panellayouthelp.getVisible());
		// On an unfinished puzzle the whole-answer hint shows help130.png; on a finished one
		// hintsAreFreeOnAFinishedPuzzle expects se0130.png.
		assertEquals(pixel("help130.png"), colour(h()._help_next_m.getObject()));
		tap(h()._panelhelp);
		assertFalse(h()._panellayouthelp.getVisible());
	}

	@Test
	public void removingFourWrongLettersCosts40() throws Exception {
		Screens.puzzle(1);
		tap(h()._game_pnl_img_help);
		tap(h()._help_chand_harf);
		assertEquals(4, hiddenButtons());
		for (LabelWrapper b : h()._btn)
			assertTrue(b.getVisible() || "نور".indexOf(b.getText()) < 0);
		// 100 - 40 = 60, shown both in the Coins file and in the header; none of the four hidden
		// buttons is a letter of the answer.
		assertEquals(60, Screens.coins());
		assertEquals("60", h()._header_lbl_couns.getText());
		assertFalse(h()._panellayouthelp.getVisible());
	}

	@Test
	public void oneRightLetterCosts50() throws Exception {
		Screens.puzzle(1);
		tap(h()._game_pnl_img_help);
		tap(h()._help_one_correct);
		// The hint fills the first box with the answer's first letter: 100 - 50 = 50.
		assertEquals("ن", boxes());
		assertEquals(50, Screens.coins());
		assertEquals("50", h()._header_lbl_couns.getText());
		spell("و");
		tap(h()._game_pnl_img_help);
		tap(h()._help_one_correct);
		assertTrue(h()._panellayoutanswer.getVisible());
		// With 50 coins the second hint fills the last box and solves: 50 - 50 + 30 = 30.
		assertEquals(30, Screens.coins());
	}

	@Test
	public void aHintLetterThatNoButtonGaveGoesBackAlone() throws Exception {
		Screens.reached(8);
		Screens.puzzle(8);
		for (LabelWrapper b : h()._btn)
			if (b.getText().equals("ی"))
				tap(b);
		// Every ی button is already used, so other letters fill the boxes up to index 9 and the
		// hint then has to put its ی into box 10.
		while (h()._btn1[9].getText().isEmpty())
			tap(button("ی", false));
		int enabled = 0;
		for (LabelWrapper b : h()._btn)
			enabled += b.getEnabled() ? 1 : 0;
		tap(h()._game_pnl_img_help);
		tap(h()._help_one_correct);
		assertEquals("ی", h()._btn1[10].getText());
		tap(h()._btn1[10]);
		assertEquals("", h()._btn1[10].getText());
		for (LabelWrapper b : h()._btn)
			enabled -= b.getEnabled() ? 1 : 0;
		// The enabled count is the same before and after: emptying the hint's box enables no
		// button, since no button gave that letter.
		assertEquals(0, enabled);
	}

	@Test
	public void wholeAnswerCosts130AndSolvesWithItsReward() throws Exception {
		Screens.setCoins(200);
		Screens.puzzle(1);
		tap(h()._game_pnl_img_help);
		tap(h()._help_next_m);
		assertEquals("نور", boxes());
		assertTrue(h()._panellayoutanswer.getVisible());
		// 200 - 130 = 70, plus the reward of 30.
		assertEquals(100, Screens.coins());
		assertEquals("100", h()._header_lbl_couns.getText());
	}

	@Test
	public void hintsNeedEnoughCoins() throws Exception {
		Screens.setCoins(30);
		Screens.puzzle(1);
		ViewWrapper<?>[] hints = {h()._help_chand_harf, h()._help_one_correct, h()._help_next_m};
		String[] costs = {"40", "50", "130"};
		for (int i = 0; i < 3; i++) {
			tap(h()._game_pnl_img_help);
			tap(hints[i]);
			// With 30 coins each hint is refused with a toast naming its cost of 40, 50 or 130.
			assertTrue(ShadowToast.getTextOfLatestToast().contains(costs[i]));
			tap(h()._panelhelp);
		}
		assertEquals("", boxes());
		assertEquals(0, hiddenButtons());
		// Nothing was filled, hidden or charged.
		assertEquals(30, Screens.coins());
	}

	@Test
	public void hintsAreFreeOnAFinishedPuzzle() throws Exception {
		finishedPuzzle();
		tap(h()._game_pnl_img_help);
		// On a finished puzzle the hint buttons show the se040.png and se0130.png pictures.
		assertEquals(pixel("se040.png"), colour(h()._help_chand_harf.getObject()));
		assertEquals(pixel("se0130.png"), colour(h()._help_next_m.getObject()));
		tap(h()._help_chand_harf);
		assertEquals(4, hiddenButtons());
		tap(h()._game_pnl_img_help);
		tap(h()._help_one_correct);
		assertEquals("ن", boxes());
		tap(h()._game_pnl_img_help);
		tap(h()._help_next_m);
		assertTrue(h()._panellayoutanswer.getVisible());
		// All three hints used, yet the balance stays at the 130 from the first solve.
		assertEquals(130, Screens.coins());
	}

	@Test
	public void zoomOpensAndCloses() throws Exception {
		Screens.puzzle(1);
		tap(h()._game_page_img_mp);
		assertTrue(h()._pnlzoom.getVisible());
		tap(h()._imgzoom);
		assertFalse(h()._pnlzoom.getVisible());
	}

	@Test
	public void nextOpensTheFollowingPuzzle() throws Exception {
		Screens.puzzle(1);
		spell("نور");
		tap(h()._img_next);
		// next moves _number on by one and loads the second answer with the answer panel hidden.
		assertEquals(2, main1._number);
		assertEquals("صبر", h()._word);
		assertFalse(h()._panellayoutanswer.getVisible());
		spell("صبر");
		assertTrue(h()._img_next.getVisible());
	}

	@Test
	public void nextIsHiddenOnTheLastPuzzle() throws Exception {
		Screens.reached(192);
		Screens.puzzle(192);
		spell("عدل");
		assertTrue(h()._panellayoutanswer.getVisible());
		// Puzzle 192 is the last row, so the answer panel shows without next.
		assertFalse(h()._img_next.getVisible());
	}

	@Test
	public void backClosesTheHelpFirstThenReturnsToTheList() throws Exception {
		hadsword puzzle = Screens.puzzle(1);
		tap(h()._game_pnl_img_help);
		puzzle.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// settle lets the posted work run before the asserts.
		Screens.settle();
		assertFalse(h()._panellayouthelp.getVisible());
		// The first back only closes the help panel; the second finishes the puzzle and returns to
		// the list.
		assertFalse(puzzle.isFinishing());
		puzzle.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Screens.settle();
		assertTrue(puzzle.isFinishing());
		assertEquals(main1.class, Screens.next(puzzle).getClass());
	}

	@Test
	public void backFromTheAnswerMarksThePuzzleFinished() throws Exception {
		hadsword puzzle = Screens.puzzle(1);
		spell("نور");
		puzzle.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Screens.settle();
		// Back from the answer panel finishes the puzzle and goes back to the list.
		assertTrue(puzzle.isFinishing());
		assertEquals(main1.class, Screens.next(puzzle).getClass());
	}
}
