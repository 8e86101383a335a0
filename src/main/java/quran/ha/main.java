/*
 * Opens the app on the menu and sets up the state the other screens read. Its lifecycle is that of
 * the other screens, but afterFirstLayout calls its own initializeProcessGlobals, which every
 * screen calls and which runs each module's _process_globals once per process. activity_create
 * loads the menu layout, writes a starting balance of 100 to the internal Coins file when it is
 * absent and creates the quran folder on external storage. The click subs start main1, buy, rahnam
 * or about1 through the current instance's activity BA, and stop finishes the menu.
 */
package quran.ha;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The launcher: the main menu. Android lifecycle callbacks are forwarded as BA events to the static
 * "_"-prefixed subs below, as in hadsword.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	/**
	 * Set before any module's globals run, so a later call returns at once even if one of them
	 * threw.
	 */
	static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "quran.ha", "quran.ha.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		// Cleared while this instance waits for its first layout; afterFirstLayout puts a weak
		// reference to its own BA here.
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
			// A width of 0 means the layout has not been measured yet, so the runnable posts
			// itself again rather than building the BA.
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
		activityBA = new BA(this, layout, processBA, "quran.ha", "quran.ha.main");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		// raiseEvent2 dispatches to _activity_create with isFirst as its argument; isFirst is
		// cleared only afterwards, so _firsttime is true just for the first menu in the process.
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
		// mostCurrent is null while paused, so the click subs below expect to run only between
		// onResume and onPause.
		mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}
	/** Runs every module's process globals, once per process. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			// A checked exception from any module is rethrown unchecked; since processGlobalsRun
			// is already true, the modules after it then never get their globals in this process.
			try {
				main._process_globals();
				main1._process_globals();
				hadsword._process_globals();
				buy._process_globals();
				rahnam._process_globals();
				about1._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}


public static String  _about_click() throws Exception{
// StartActivity goes through mostCurrent's activity BA, which exists only after afterFirstLayout
// has run.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,about1.getObject());
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The starting balance is written once. hadsword reads the count and saves it back.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins"))) { 
// Written as text through NumberToString, the form buy and main1 read back with
// Double.parseDouble. An existing file is never overwritten, whatever it holds, so a relaunch
// keeps the saved balance.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins",BA.NumberToString(100));
 };
// hadsword's _dir, where shared screenshots are written
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"quran");
return "";
}
public static String  _buy5_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,buy.getObject());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rahnama_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,rahnam.getObject());
return "";
}
public static String  _start_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,main1.getObject());
return "";
}
public static String  _stop_click() throws Exception{
// Finishes only the menu and starts nothing else, which MenuTest's stopClosesTheMenu checks.
mostCurrent._activity.Finish();
return "";
}
}
