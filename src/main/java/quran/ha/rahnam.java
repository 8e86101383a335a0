/*
 * Shows the guide picture rahnama.png from the assets over the whole screen, built in code with no
 * designer layout. The lifecycle is shared with the other screens: processBA is created only on
 * the first onCreate, WaitForLayout posts itself again every 5 ms until the layout is measured,
 * and afterFirstLayout builds the activity BA, makes sure main's process globals have run and
 * raises activity_create. The image view is made anew in each activity_create, so a recreated
 * screen gets its own view and bitmap.
 */
package quran.ha;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The guide: one picture over the whole screen; back returns to the menu. Lifecycle callbacks are
 * forwarded as BA events to the static subs below, as in hadsword.
 */
public class rahnam extends Activity {
	public static rahnam mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	public static Class<?> getObject() {
		return rahnam.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA is process-wide and made only while isFirst holds; later instances reuse it
		// and the subs it loaded.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "quran.ha", "quran.ha.rahnam");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		// Left empty until afterFirstLayout stores a weak reference to this instance's BA.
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
			// A width of 0 means the layout is not measured yet; the runnable posts itself again
			// after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params before activity_create adds the
			// image view.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "quran.ha", "quran.ha.rahnam");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		// Called from every screen; the globals run only on the first call in the process.
		main.initializeProcessGlobals();
		BA.LogInfo("** Activity (rahnam) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs event code; only an instance that is still
		// current is marked resumed.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onPause() {
		super.onPause();
		// Until afterFirstLayout has run there is no wrapper, and a pause changes nothing.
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
anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview1.Initialize(mostCurrent.activityBA,"imageview1");
// Placed at 0,0 with 100% of the width and height, e.g. 320 x 470 on MenuTest's screen.
mostCurrent._activity.AddView((android.view.View)(_imageview1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The bitmap is decoded from the assets on each activity_create; no field keeps it between
// instances.
_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rahnama.png").getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
