/*
 * Drives the app under Robolectric as a user would: launch() builds the launcher activity, and
 * next() builds each later screen from the intent that the current one has just started, so calls
 * chain as in pick(list(launch()), id). Every step that builds a screen or sends input ends in
 * settle(), so queued events and started activities exist before the next call. freshProcess()
 * goes first in each test, and reached() and setCoins() prepare files before launching.
 */
package quran.ha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.inappbilling.BillingManager;

/** Runs the app as a user goes through it: from the launcher intent, one screen after another. */
final class Screens {
	/** A new process: B4A's statics start over, and the host can play sound. */
	static void freshProcess() {
		// Statics keep their values between tests run in the same class loader, so they are set
		// back here rather than left as an earlier test had them.
		main.isFirst = main1.isFirst = hadsword.isFirst = buy.isFirst = rahnam.isFirst = about1.isFirst = true;
		main.processGlobalsRun = false;
		BillingManager.answerPaid(false);
		// Robolectric's player rejects a data source that has no MediaInfo; this answers every
		// source with a 400 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
	}

	/** A player who has come as far as puzzle id: the app's database copy has it open. */
	static void reached(int id) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File db = new File(app.getFilesDir(), "ha.sqlite");
		try (InputStream in = app.getAssets().open("ha.sqlite")) {
			Files.copy(in, db.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// Only row id is marked: reached(5) leaves rows 1 to 4 as the asset has them.
		d.execSQL("UPDATE inseda SET issolved = 1 WHERE id = ?", new Object[] {id});
		d.close();
	}

	static void setCoins(int coins) throws Exception {
		Files.write(coinsFile(), String.valueOf(coins).getBytes());
	}

	/**
	 * Parses the whole file as one int, so a trailing newline throws NumberFormatException and a
	 * missing file throws NoSuchFileException.
	 */
	static int coins() throws Exception {
		return Integer.parseInt(new String(Files.readAllBytes(coinsFile())));
	}

	private static Path coinsFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "Coins").toPath();
	}

	/** From the menu through the list to puzzle id. */
	static hadsword puzzle(int id) throws Exception {
		return pick(list(launch()), id);
	}

	/** Taps puzzle id in the list that shows now. */
	static hadsword pick(Activity list, int id) throws Exception {
		// Children are 0-based while ids start at 1, so id 1 is child 0; this assumes one child
		// per puzzle and nothing before them.
		tap(entries().getChildAt(id - 1));
		return (hadsword) next(list);
	}

	/** The list's entries, one a puzzle, in id order. */
	static ViewGroup entries() {
		return main1.mostCurrent._scrollview1.getPanel().getObject();
	}

	static Activity list(Activity menu) throws Exception {
		return choose(menu, "شروع");
	}

	/** The screen that a finger on the view showing text opens. */
	static Activity choose(Activity from, String text) throws Exception {
		touch(from, text);
		return next(from);
	}

	static Activity launch() throws Exception {
		return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("quran.ha"));
	}

	/** The screen that from has just started, built from its intent as Android would. */
	static Activity next(Activity from) throws Exception {
		// getNextStartedActivity removes the intent it returns, so each started screen is opened
		// once; if nothing was started, open() fails.
		return open(shadowOf(from).getNextStartedActivity());
	}

	private static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		settle();
		return activity;
	}

	/** The view at path (child indexes) under the activity's root layout. */
	static View content(Activity activity, int... path) {
		// android.R.id.content holds the activity's layout, so child 0 is its root; content(list,
		// 1) is the root's second child. Every index but the last must name a ViewGroup.
		View v = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i : path)
			v = ((ViewGroup) v).getChildAt(i);
		return v;
	}

	static void settle() {
		// Runs every main-looper task that is due within one second of the current clock; tasks
		// delayed longer stay queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static void tap(View view) {
		// checkedPerformClick throws if the view is not shown or not enabled, so a hidden view
		// fails the test.
		shadowOf(view).checkedPerformClick();
		settle();
	}

	/** A finger on the middle of the view that shows text, as the screen dispatches it. */
	static void touch(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// A view matches when its text contains the string, ignoring case; the first match is
		// used, and no match throws IndexOutOfBoundsException.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		int[] at = new int[2];
		found.get(0).getLocationInWindow(at);
		// Centre in window coordinates: a view at (40, 100) sized 200 x 60 gives (140, 130).
		float x = at[0] + found.get(0).getWidth() / 2f, y = at[1] + found.get(0).getHeight() / 2f;
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		settle();
	}

	/** Each view under root: its class, text and bounds on the screen. */
	static void print(View view, String indent, StringBuilder out) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		out.append(indent).append(view.getClass().getSimpleName())
				.append(view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
				.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)")
				.append(String.format(" [%d,%d %dx%d]%n", at[0], at[1], view.getWidth(), view.getHeight()));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
	}
}
