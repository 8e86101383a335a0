/*
 * Sells coins through the in-app billing manager and adds each paid amount to the stored balance.
 * The lifecycle matches the other screens: the first onCreate builds processBA, WaitForLayout
 * polls until the layout is measured, and afterFirstLayout raises activity_create, which binds
 * _manager on the first creation and loads the layout. Each button requests a product whose id is
 * a coin count, and the manager reports back through the "manager" event prefix to
 * _manager_purchasecomplete. That sub reads the Coins file, adds the id and hands the sum to
 * hadsword._save_coins. _manager is created in _process_globals, so main.initializeProcessGlobals
 * has to run before activity_create.
 */
package quran.ha;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The shop, layout mainlayout: four buttons ask the billing service for 100, 250, 500 and 1000
 * coins. Lifecycle callbacks are forwarded as BA events to the static subs below, as in hadsword.
 */
public class buy extends Activity {
	public static buy mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	public static Class<?> getObject() {
		return buy.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA is made once per process; later instances reuse it with the subs it has
		// already loaded.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "quran.ha", "quran.ha.buy");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The first check comes 5 ms after setContentView; a layout that still has no width is
		// checked again every 5 ms.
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
		activityBA = new BA(this, layout, processBA, "quran.ha", "quran.ha.buy");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		BA.LogInfo("** Activity (buy) Create, isFirst = " + isFirst + " **");
		// isFirst reaches _activity_create as _firsttime and is cleared only afterwards, so the
		// manager is bound just once per process.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onPause() {
		super.onPause();
		// A pause before the first layout has no activity wrapper yet and changes nothing.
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

/**
 * Process-wide: built in _process_globals and bound on the first activity_create, so it outlives
 * recreated instances of this screen.
 */
public static anywheresoftware.b4a.inappbilling.BillingManager _manager = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
// Initialize runs only on the first creation; later instances reuse the manager already bound to
// processBA and its "manager" events.
if (_firsttime) { 
_manager.Initialize(processBA,"manager");
 };
mostCurrent._activity.LoadLayout("mainlayout",mostCurrent.activityBA);
return "";
}
// Each product is named by the number of coins it gives.
public static String  _button_buycoin_click() throws Exception{
_manager.RequestPayment("100");
return "";
}
public static String  _button1_click() throws Exception{
_manager.RequestPayment("250");
return "";
}
public static String  _buttt2_click() throws Exception{
_manager.RequestPayment("500");
return "";
}
public static String  _buttt3_click() throws Exception{
_manager.RequestPayment("1000");
return "";
}
public static String  _manager_purchasecomplete(boolean _paid,String _productid) throws Exception{
int _coinss = 0;
if (_paid) { 
// The stored balance and the product id are both parsed as numbers, added and cut to int: with
// "100" on file and product "250" the new balance is 350. An id that does not parse as a number
// throws NumberFormatException here.
_coinss = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins"))+Double.parseDouble(_productid));
hadsword._save_coins(_coinss);
// The toast text begins with the product id.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(_productid+" \u0633\u06a9\u0647 \u0628\u0647 \u0633\u06a9\u0647 \u0647\u0627\u06cc \u0634\u0645\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else {
// An unpaid completion leaves the stored balance unchanged.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0631\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Only the wrapper is created here; it is not usable until Initialize runs in the first
// activity_create.
_manager = new anywheresoftware.b4a.inappbilling.BillingManager();
return "";
}
}
