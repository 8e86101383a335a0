/*
 * Shows the about screen and shares the installed package file. onCreate builds the process-wide
 * BA only on the first creation, installs an empty BALayout and has WaitForLayout poll every 5 ms
 * until that layout has a width. afterFirstLayout then builds the activity BA, runs every module's
 * process globals through main and raises activity_create, which loads the layout. onPause and
 * onResume keep mostCurrent and the paused flag in step, and the static subs reach views only
 * through mostCurrent, so they need a current instance.
 */
package quran.ha;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The about screen, layout aboutl; senda shares the app's own package file. Lifecycle callbacks are
 * forwarded as BA events to the static subs below, as in hadsword.
 */
public class about1 extends Activity {
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout and afterFirstLayout
	 * compare against it, so an instance that is no longer current does nothing.
	 */
	public static about1 mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	public static Class<?> getObject() {
		return about1.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "quran.ha", "quran.ha.about1");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		// Emptied until afterFirstLayout stores a weak reference to the new activity BA, so the
		// shared slot never points at the previous instance's BA while this one waits for layout.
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
			// The measured height and width are pinned into the layout params before the create
			// event adds any views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "quran.ha", "quran.ha.about1");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		BA.LogInfo("** Activity (about1) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs event code that can move mostCurrent; only an
		// instance that is still current is marked resumed.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onPause() {
		super.onPause();
		// _activity is null until afterFirstLayout has run, so a pause before the first layout
		// leaves the paused flag and mostCurrent alone.
		if (_activity == null)
			return;
		processBA.setActivityPaused(true);
		mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("aboutl",mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _senda_click() throws Exception{
return _share_package(processBA);
}
// Hands the app's own package file to the share chooser. main1's img_share uses it too.
public static String  _share_package(BA _ba) throws Exception{
b4a.example.send _sharer = null;
java.io.File _apk = null;
// getPackageCodePath gives the path of the installed package file, which is split so _ersal gets
// its folder and its file name as separate arguments, with "/" and "other" between and after them.
_apk = new java.io.File(_ba.context.getPackageCodePath());
_sharer = new b4a.example.send();
_sharer._initialize(_ba);
_sharer._ersal(_apk.getParent(),"/",_apk.getName(),"other");
return "";
}
}
