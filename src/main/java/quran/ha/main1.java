/*
 * Lists the puzzles of the inseda table as a grid of coloured tiles and starts hadsword for the
 * one tapped. Besides the shared lifecycle, it keeps previousOne, so a later creation finishes an
 * earlier list that was paused without finishing. It also raises a globals event after the process
 * globals, so _globals gives each instance fresh header and scroll view wrappers before
 * activity_create fills them. activity_create shows the coin balance, copies ha.sqlite from the
 * assets on first use, opens it once per process in _s and adds one label per row. A tap on an
 * open tile stores its id in the static _number before hadsword is started.
 */
package quran.ha;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The puzzle list, one entry per row of inseda. Lifecycle callbacks are forwarded as BA events to
 * the static subs below, as in hadsword.
 */
public class main1 extends Activity {
	public static main1 mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	/**
	 * Held weakly, so a paused list that was not finished can still be collected; onDestroy clears
	 * it.
	 */
	public static WeakReference<Activity> previousOne;
	BA activityBA;
	ActivityWrapper _activity;

	public static Class<?> getObject() {
		return main1.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "quran.ha", "quran.ha.main1");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "quran.ha", "quran.ha.main1");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		// Has to follow the process globals and come before activity_create, which fills the
		// wrappers that _globals creates.
		initializeGlobals();
		BA.LogInfo("** Activity (main1) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// A list closed with finish is not remembered; only one left behind by starting another
		// screen can be finished by the next creation.
		if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Shared by all instances: opened once and then kept open; _process_globals only builds the
 * unopened wrapper.
 */
public static anywheresoftware.b4a.sql.SQL _s = null;
/**
 * Id of the last open tile tapped, 0 until one is tapped.
 */
public static int _number = 0;
public anywheresoftware.b4a.objects.LabelWrapper _header_lbl_co = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _i = 0;
int _side = 0;
int _top = 0;
mostCurrent._activity.LoadLayout("p1",mostCurrent.activityBA);
// The balance is parsed as a double and cut to int, so a stored "100" or "100.0" both show as 100.
mostCurrent._header_lbl_co.setText((Object)((int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins")))));
// The database is opened as hadsword._update1 opens it.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ha.sqlite"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ha.sqlite",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ha.sqlite");
 };
// Opened only if not opened already, so reopening the list reuses the database held in _s.
if (_s.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_s.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ha.sqlite",anywheresoftware.b4a.keywords.Common.False);
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Ordered by id, so tile i holds the i-th smallest id; MenuTest and PlayTest expect 192 rows with
// the last one 192.
_cur.setObject(_s.ExecQuery("SELECT id, issolved, end FROM inseda ORDER BY id"));
// Four entries to a row, each a square of a quarter of the width, below the p1 header.
_side = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA);
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
// The inner panel needs (rows + 3) / 4 grid rows, rounded up by integer division: 192 rows give
// 195 / 4 = 48 rows, so with _side 80 the panel is 3840 high, and 5 rows would give 2.
mostCurrent._scrollview1.Initialize(mostCurrent.activityBA,(int) (_side*((_cur.getRowCount()+3)/4)));
// Full screen width, and the height left below _top, e.g. 470 - 60 = 410 at a scale of 1.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollview1.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_top));
{
final int step14 = 1;
final int limit14 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
// Row i goes to column i % 4 and grid row i / 4.
_cur.setPosition(_i);
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// locked grey, open green, finished blue; a locked entry raises locked_click, not level_click
if (_cur.GetInt("issolved")==0) { 
_l.Initialize(mostCurrent.activityBA,"locked");
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (97),(int) (97),(int) (97)));
 }else if (_cur.GetInt("end")==1) { 
_l.Initialize(mostCurrent.activityBA,"level");
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (21),(int) (101),(int) (192)));
 }else {
_l.Initialize(mostCurrent.activityBA,"level");
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (46),(int) (125),(int) (50)));
 };
// The tag carries the id that _level_click reads back as the puzzle number.
_l.setTag((Object)(_cur.GetInt("id")));
_l.setText((Object)(_cur.GetInt("id")));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setTextSize((float) (20));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Each tile sits 4 px inside its cell on every side: with _side 80, entry 5 is at left 84, top 84,
// sized 72 x 72.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_l.getObject()),(int) (_side*(_i%4)+4),(int) (_side*(_i/4)+4),(int) (_side-8),(int) (_side-8));
 }
};
// Closed only after the loop, because the row count was needed both for the panel height and as
// the loop limit.
_cur.Close();
return "";
}
/**
 * Runs for each new instance through the globals event, so the view fields never keep the wrappers
 * of an earlier screen.
 */
public static String  _globals() throws Exception{
mostCurrent._header_lbl_co = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static String  _img_share_click() throws Exception{
return about1._share_package(processBA);
}
public static String  _level_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that raised the event; its tag is turned back into a number.
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_number = (int) (BA.ObjectToNumber(_l.getTag()));
// _number is set first, so it already holds the chosen id when hadsword is started.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,hadsword.getObject());
return "";
}
public static String  _locked_click() throws Exception{
// Shows only a toast; no screen is started.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0647\u0646\u0648\u0632 \u0642\u0641\u0644 \u0627\u0633\u062a",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
_s = new anywheresoftware.b4a.sql.SQL();
// Reset to 0 only when the process globals run, not when the list is recreated.
_number = 0;
return "";
}
}
