/*
 * Runs one screen of a picture word puzzle: a picture from assets, a row of empty answer boxes, 24
 * letter buttons that mix the answer's letters with filler letters, and hints that cost coins. The
 * lifecycle methods create the shared processBA once per process, wait for the first layout pass,
 * then raise events by name through processBA; static methods such as _activity_create and
 * _globals carry the matching names. Those methods reach the live instance through the static
 * mostCurrent, which is null while the screen is paused. Puzzle rows come from the SQLite table
 * inseda at id main1._number, and the coin balance is kept as text in the internal file Coins.
 */
package quran.ha;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.send;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so that the runtime can hand menu items to addMenuItem before the options
 * menu is built.
 */
public class hadsword extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused; WaitForLayout and ResumeMessage check it before touching the instance.
	 */
	public static hadsword mostCurrent;
	/**
	 * Reset to false on every onCreate and set by WaitForLayout once the layout has a measured
	 * width, so afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first instance finishes afterFirstLayout; it decides whether onCreate builds
	 * processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object built with the application context, so it outlives each activity
	 * instance and survives until the process ends.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime tied to this layout; it stays null until afterFirstLayout, which is how
     * onResume tells a first start from a return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; stays null when no item was added, and onCreateOptionsMenu
     * then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Cached answer from processBA.subExists; null means not looked up yet, so the lookup happens
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Weak reference to an instance that was paused without finishing; the next non-first onCreate
	 * finishes it so that only one instance stays alive.
	 */
	public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return hadsword.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            // Built only on the first create of the process; later creates reuse it together with
            // the handler subs loaded on the next line.
            processBA = new BA(this.getApplicationContext(), null, null, "quran.ha", "quran.ha.hadsword");
            processBA.loadHtSubs(this.getClass());
            // Device density is passed to BALayout once, together with processBA, for all later
            // layouts in the process.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a re-created instance from finishing itself when the
			// weak reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (hadsword).");
				p.finish();
			}
		}
        // requestFeature has to come before setContentView further down; it always removes the
        // title bar, matching includeTitle being false.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the weak link to the old activity runtime until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet inside onCreate, so WaitForLayout polls every 5 ms until it
        // does.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls until the layout is measured, then fixes that size and hands control to
	 * afterFirstLayout exactly once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// After onPause mostCurrent is null, so a pending poll stops instead of touching a
			// paused instance.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first measure pass has not happened yet, so the runnable
			// reposts itself and tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so that later layout
			// loads see a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
            
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited, and only the current one
        // may build the runtime and raise create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "quran.ha", "quran.ha.hadsword");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views of this instance are numbered from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first and the activity wrapper is
        // rebuilt for the shell before the normal create steps.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "quran.ha.hadsword", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: the main class's process globals and then this screen's "globals" event
        // (_globals) must run before activity_create, because _update1 uses the wrappers and
        // arrays that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (hadsword) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen the true value, so later instances get
		// firsttime false.
		isFirst = false;
		// The create handler may switch screens or finish this one, so resume is raised only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (hadsword) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later the options menu is invalidated by reflection so that items added
        // during create are shown; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
				
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, and it is reached through reflection; any exception is printed and
            // the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // Returning false tells Android not to show a menu when no item was ever added.
        if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged addToBar go onto the action bar, and only if there is
                    // room; the setter is called through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Event names are lowercased with BA.cul, and the listener appends "_click", so an
            // item with event name "Save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button only raises an event and is consumed here; all other items go through their
    // own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists, and the new focus state is
       // passed as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
/**
 * Raises the item's event with the item title as sender and always reports the click as handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    // The lookup for an activity_keypress handler is done once per instance and cached in
    // onKeySubExist.
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        // On Jelly Bean MR2 and later the back key is handled in a posted runnable and always
        // reported as consumed; every other key is handled at once, and only a true result stops
        // default handling.
        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			HandleKeyDelayed hkd = new HandleKeyDelayed();
			hkd.kc = keyCode;
			BA.handler.post(hkd);
			return true;
		}
		else {
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
/**
 * Raises activity_keypress and turns its result into the key handling decision; kc is set only
 * when the runnable is posted.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result from the handler consumes the key; _activity_keypress returns true
		// when it only closed an overlay panel.
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
		
	}
	
}
@Override
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    // The lookup for an activity_keyup handler is also done once and cached; a null or true result
    // consumes the key, otherwise super.onKeyUp runs.
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
	}
	return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Stores the new intent so that later getIntent calls return it instead of the one that
	// started the activity.
	this.setIntent(intent);
}
@Override 
public void onPause() {
	super.onPause();
    // _activity is null if the pause comes before afterFirstLayout ran, and then no pause event is
    // raised.
    if (_activity == null)
        return;
	// Open message boxes are dismissed before the pause event so they do not outlive the paused
	// screen.
	anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (hadsword) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    // isFinishing is passed as UserClosed, so _activity_pause releases the media player only when
    // the screen is really closing.
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    // Clearing mostCurrent stops WaitForLayout and ResumeMessage from acting on this instance.
    mostCurrent = null;
    // Only an instance that is paused but not finishing is remembered, so that the next create can
    // finish it.
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
}
@Override
public void onDestroy() {
	super.onDestroy();
	// A destroyed instance must not be finished again by the next onCreate.
	previousOne = null;
}
@Override 
public void onResume() {
	super.onResume();
	mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // On the first start activityBA is still null, and afterFirstLayout raises activity_resume
    // itself, so the event is not posted twice.
    if (activityBA != null) { //will skip on first activity create
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }	
}
/**
 * Posted resume that fires only if the instance it was made for is still current when it runs, so
 * a quick pause in between cancels it.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (hadsword) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Activity results are forwarded unchanged to processBA, which routes them to whoever
		// started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals to build this instance's view wrappers
		// and arrays.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Calls the static initializeProcessGlobals of the package's main class through
			// reflection; any failure becomes a RuntimeException and stops the create.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer1 = null;
/**
 * Folder under external storage where _imageshare_click writes its screenshot files.
 */
public static String _dir = "";
public anywheresoftware.b4a.objects.PanelWrapper _game_page_pnl_footer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _game_page_img_mp = null;
public anywheresoftware.b4a.objects.PanelWrapper _game_page_pnl_game = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Answer boxes, one per letter of the answer; _globals makes 30 of them, and each box's tag is its
 * index plus 1.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _btn1 = null;
/**
 * Answer text of the current row, read in _update1 from the "ans" column.
 */
public static String _word = "";
/**
 * Answer split into single letters; it has one slot more than the answer, and that last slot stays
 * "".
 */
public static String[] _wordarray = null;
/**
 * The answer joined back from _wordarray, which _set compares with the player's answer.
 */
public static String _wo = "";
/**
 * Answer letters given to the letter pool; a space position carries the answer's last letter
 * instead, so the pool holds no space.
 */
public static String[] _wordkhli = null;
/**
 * Letter currently in each answer box, "" when empty and " " at spaces.
 */
public static String[] _wordans = null;
/**
 * Player's answer joined by _set; it is reset on a mismatch and in _update1.
 */
public static String _wo1 = "";
/**
 * The 24 letter buttons to choose from; each tag is its index plus 1.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _btn = null;
public static String _word1 = "";
public static String[] _wordarray1 = null;
/**
 * For each answer box, the index of the letter button that filled it, kept as text; "" when no
 * button is linked.
 */
public static String[] _num = null;
/**
 * Id of the next puzzle row, main1._number + 1, which _set and the back-key path mark as solved.
 */
public static int _endnext = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _game_pnl_img_help = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelhelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayouthelp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _help_chand_harf = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _help_one_correct = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _help_next_m = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayoutanswer = null;
public anywheresoftware.b4a.objects.LabelWrapper _suc_page_lbl = null;
/**
 * Cursor on the current inseda row; the hint handlers and _set read issolved, end, id and ans from
 * it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_next = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _header_lbl_couns = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_coins = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_seke = null;
public anywheresoftware.b4a.objects.LabelWrapper _suc_page_lbl_seke = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageshare = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelimage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgzoom = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlzoom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_correct = null;
public quran.ha.main _main = null;
public quran.ha.main1 _main1 = null;
public quran.ha.buy _buy = null;
public quran.ha.rahnam _rahnam = null;
public quran.ha.about1 _about1 = null;

/**
 * Rebuilds the whole puzzle screen on every create; the first-time flag is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_update1();
return "";
}
/**
 * Back-key and other key handling. With the help panel open it only closes it and returns true.
 * With the answer panel open it marks this puzzle done, unlocks the next one and returns to main1
 * with true. Otherwise the back key pauses the sound and returns to main1, and false is returned
 * for every key, so default handling goes on.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (mostCurrent._panellayouthelp.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else 
{
if (mostCurrent._panellayoutanswer.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
// leaving the solved page marks this puzzle finished and unlocks the next one
main1._s.ExecNonQuery("UPDATE inseda SET end=1 WHERE id="+BA.NumberToString(main1._number));
main1._s.ExecNonQuery("UPDATE inseda SET issolved=1 WHERE id="+BA.NumberToString(_endnext));
mostCurrent._mediaplayer1.Pause();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"main1");
mostCurrent._activity.Finish();
 }else {
if (anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK==_keycode) { 
mostCurrent._mediaplayer1.Pause();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"main1");
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.False;
 };};
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The media player is only released when the screen is closing; a plain pause keeps it for the
// return.
if (_userclosed) { 
mostCurrent._mediaplayer1.Release();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Fills the first empty answer box with the clicked letter. A space position is skipped, and its
 * wordans slot is set to " " on the way. Setting _i to word.length() ends the loop after one fill.
 * The clicked letter button is then hidden by transparent text and disabled.
 */
public static String  _btn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _clicked = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
int _i = 0;
_clicked = new anywheresoftware.b4a.objects.LabelWrapper();
_clicked.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// puts the clicked letter into the first empty answer box
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._word.length()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
if ((mostCurrent._wordarray[_i]).equals(" ")) { 
mostCurrent._wordans[_i] = " ";
// Jumps over the space to the box after it; that box is filled in this same pass if it is empty.
_i = (int) (_i+1);
if ((mostCurrent._btn1[_i].getText()).equals("")) { 
mostCurrent._btn1[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sowh.png").getObject()));
mostCurrent._btn1[_i].setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
mostCurrent._btn1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn1[_i].setText(_clicked.getText());
mostCurrent._wordans[_i] = _clicked.getText();
// Letter button tags are index plus 1, so tag 5 stores "4", the button's index in _btn, which
// _btn1_click uses to give the letter back.
mostCurrent._num[_i] = BA.NumberToString(BA.ObjectToNumber(_clicked.getTag())-1);
_i = mostCurrent._word.length();
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sobl.png").getObject()));
_clicked.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
_clicked.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_clicked.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if ((mostCurrent._btn1[_i].getText()).equals("")) { 
mostCurrent._btn1[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sowh.png").getObject()));
mostCurrent._btn1[_i].setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
mostCurrent._btn1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn1[_i].setText(_clicked.getText());
mostCurrent._wordans[_i] = _clicked.getText();
mostCurrent._num[_i] = BA.NumberToString(BA.ObjectToNumber(_clicked.getTag())-1);
_i = mostCurrent._word.length();
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sobl.png").getObject()));
_clicked.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
_clicked.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_clicked.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Only the last box is compared here; when it holds the right letter, _set checks the whole
// answer. For the answer "AB", the second click fills box 1 with "B" and then _set runs.
if ((mostCurrent._wordans[(int) (mostCurrent._word.length()-1)]).equals(mostCurrent._wordarray[(int) (mostCurrent._word.length()-1)])) { 
_set();
 };
 }
};
// Sets the success page's answer label from the current row whenever a letter is placed.
mostCurrent._suc_page_lbl.setText(mostCurrent._cur.GetString("ans"));
return "";
}
/**
 * Empties a filled answer box and disables it again, so only boxes that hold a letter can be
 * clicked.
 */
public static String  _btn1_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _clicked = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
_clicked = new anywheresoftware.b4a.objects.LabelWrapper();
_clicked.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ans.png").getObject()));
_clicked.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
_clicked.setText((Object)(""));
_clicked.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The box tag is index plus 1, so tag 3 clears wordans[2].
_wordans[(int) (BA.ObjectToNumber(_clicked.getTag())-1)] = "";
// gives the letter back to the letter button it came from; a hint letter that no button gave has none
if ((mostCurrent._num[(int) (BA.ObjectToNumber(_clicked.getTag())-1)]).equals("") == false) { 
// The stored index is parsed back from text to find the letter button, which is re-enabled with
// black text and a plain background.
mostCurrent._btn[(int) (Double.parseDouble(mostCurrent._num[(int) (BA.ObjectToNumber(_clicked.getTag())-1)]))].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn[(int) (Double.parseDouble(mostCurrent._num[(int) (BA.ObjectToNumber(_clicked.getTag())-1)]))].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sowh.png").getObject()));
mostCurrent._btn[(int) (Double.parseDouble(mostCurrent._num[(int) (BA.ObjectToNumber(_clicked.getTag())-1)]))].setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
 };
return "";
}
public static String  _game_page_img_mp_click() throws Exception{
// Shows the zoom panel with the large copy of the picture, which _readblob set.
mostCurrent._pnlzoom.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the help panel. When the row loaded for this puzzle already has issolved and end both 1,
 * the three hint buttons get other images first; for such a puzzle the hint handlers charge no
 * coins.
 */
public static String  _game_pnl_img_help_click() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
if (mostCurrent._cur.GetInt("issolved")==1) { 
if (mostCurrent._cur.GetInt("end")==1) { 
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"se040.png").getObject()));
mostCurrent._help_chand_harf.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"se050.png").getObject()));
mostCurrent._help_one_correct.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"se0130.png").getObject()));
mostCurrent._help_next_m.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
 };
 };
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _globals() throws Exception{
// Builds all wrappers of this instance; the answer arrays get length zero because _word is still
// "", and _update1 resizes them per puzzle.
mostCurrent._mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_dir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+"quran";
mostCurrent._game_page_pnl_footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._game_page_img_mp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._game_page_pnl_game = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
// 30 answer boxes are made ahead of time; _update1 uses only as many as the answer has letters.
mostCurrent._btn1 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (30)];
{
int d0 = mostCurrent._btn1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btn1[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// 24 letter buttons, matching the 24 slots that _setsum fills.
mostCurrent._btn = new anywheresoftware.b4a.objects.LabelWrapper[(int) (24)];
{
int d0 = mostCurrent._btn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btn[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._word = "";
mostCurrent._wordarray = new String[mostCurrent._word.length()];
java.util.Arrays.fill(mostCurrent._wordarray,"");
mostCurrent._wo = "";
mostCurrent._wordkhli = new String[mostCurrent._word.length()];
java.util.Arrays.fill(mostCurrent._wordkhli,"");
mostCurrent._wordans = new String[mostCurrent._word.length()];
java.util.Arrays.fill(mostCurrent._wordans,"");
mostCurrent._wo1 = "";
mostCurrent._word1 = "";
mostCurrent._wordarray1 = new String[(int) (24)];
java.util.Arrays.fill(mostCurrent._wordarray1,"");
mostCurrent._num = new String[(int) (24)];
java.util.Arrays.fill(mostCurrent._num,"");
_endnext = (int) (0);
mostCurrent._game_pnl_img_help = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelhelp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayouthelp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._help_chand_harf = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._help_one_correct = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._help_next_m = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panellayoutanswer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._suc_page_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._img_next = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._header_lbl_couns = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_coins = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img_seke = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._suc_page_lbl_seke = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imageshare = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelimage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgzoom = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlzoom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img_correct = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Hint that hides four letter buttons whose letters are not in the answer. It is free for a puzzle
 * finished before and costs 40 coins otherwise. Setting _fd to word.length() ends the inner scan,
 * and setting _i2 to 24 ends the outer one.
 */
public static String  _help_chand_harf_click() throws Exception{
int _coinss = 0;
int _i = 0;
int _fd = 0;
int _misses = 0;
int _i2 = 0;
// The balance is kept as text and is parsed as a double, then cut to an int.
_coinss = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins")));
// hides four letter buttons whose letters are not part of the answer
if (mostCurrent._cur.GetInt("issolved")==1 && mostCurrent._cur.GetInt("end")==1) { 
_i = 0;
{
final int step5 = 1;
final int limit5 = (int) (23);
_i2 = (int) (0) ;
for (;_i2 <= limit5 ;_i2 = _i2 + step5 ) {
// _misses is reset for each button, so each one is judged only by its own comparisons.
_misses = 0;
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._word.length()-1);
_fd = (int) (0) ;
for (;_fd <= limit6 ;_fd = _fd + step6 ) {
// Hidden buttons are never counted, which keeps a second use from counting the same buttons again.
if (mostCurrent._btn[_i2].getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// _misses counts the answer letters this button differs from. When it reaches word.length(), the
// button matches none of them and is hidden.
if ((mostCurrent._btn[_i2].getText()).equals(mostCurrent._wordarray[_fd]) == false) { 
_misses = (int) (_misses+1);
if (_misses==mostCurrent._word.length()) { 
// _i counts the buttons hidden in this use; at the fourth the panel closes and the scan stops.
_i = (int) (_i+1);
_fd = mostCurrent._word.length();
mostCurrent._btn[_i2].setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_i==4) { 
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._header_lbl_couns.setText((Object)(_coinss));
_i2 = (int) (24);
_fd = mostCurrent._word.length();
 };
 };
 }else {
// One matching answer letter is enough to keep the button, so the scan of this button stops. For
// the answer "SUN", a button "U" stops at position 1 and stays, while "X" reaches 3 misses and is
// hidden.
if ((mostCurrent._btn[_i2].getText()).equals(mostCurrent._wordarray[_fd])) { 
_fd = mostCurrent._word.length();
 };
 };
 }else {
// When the last button is already hidden, a toast is shown and the scan ends. If fewer than four
// buttons get hidden, the panel stays open.
if (_i2==23) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0646\u0645\u06cc\u0634\u0647 \u062f\u06cc\u06af\u0647",anywheresoftware.b4a.keywords.Common.False);
_fd = mostCurrent._word.length();
_i2 = (int) (23);
 };
 };
 }
};
 }
};
 }else {
// Below 40 coins nothing is hidden and only a toast is shown.
if (_coinss<40) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0633\u06a9\u0647 \u0647\u0627\u06cc \u0634\u0645\u0627 \u06a9\u0645\u062a\u0631 \u0627\u0632 40 \u062a\u0627 \u0627\u0633\u062a",anywheresoftware.b4a.keywords.Common.False);
 }else {
_i = 0;
{
final int step26 = 1;
final int limit26 = (int) (23);
_i2 = (int) (0) ;
for (;_i2 <= limit26 ;_i2 = _i2 + step26 ) {
_misses = 0;
{
final int step27 = 1;
final int limit27 = (int) (mostCurrent._word.length()-1);
_fd = (int) (0) ;
for (;_fd <= limit27 ;_fd = _fd + step27 ) {
if (mostCurrent._btn[_i2].getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._btn[_i2].getText()).equals(mostCurrent._wordarray[_fd]) == false) { 
_misses = (int) (_misses+1);
if (_misses==mostCurrent._word.length()) { 
_i = (int) (_i+1);
_fd = mostCurrent._word.length();
mostCurrent._btn[_i2].setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_i==4) { 
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Coins are taken only when the fourth button is hidden; for example 100 becomes 60, and the new
// value is saved and shown.
_coinss = (int) (_coinss-40);
_save_coins(_coinss);
mostCurrent._header_lbl_couns.setText((Object)(_coinss));
_i2 = (int) (24);
_fd = mostCurrent._word.length();
 };
 };
 }else {
if ((mostCurrent._btn[_i2].getText()).equals(mostCurrent._wordarray[_fd])) { 
_fd = mostCurrent._word.length();
 };
 };
 }else {
if (_i2==23) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0646\u0645\u06cc\u0634\u0647 \u062f\u06cc\u06af\u0647",anywheresoftware.b4a.keywords.Common.False);
_fd = mostCurrent._word.length();
_i2 = (int) (23);
 };
 };
 }
};
 }
};
 };
 };
return "";
}
/**
 * Hint that fills in the whole answer: the first loop empties every box, the second writes each
 * correct letter into it with a green background.
 */
public static String  _help_next_m_click() throws Exception{
int _coinss = 0;
int _i = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
_coinss = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins")));
// fills in the whole answer
if (mostCurrent._cur.GetInt("issolved")==1 && mostCurrent._cur.GetInt("end")==1) { 
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._word.length()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
if ((mostCurrent._wordarray[_i]).equals(" ")) { 
// At a space the index moves one further, so the box after the space is the one changed in this
// pass.
_i = (int) (_i+1);
 };
mostCurrent._btn1[_i].setText((Object)(""));
mostCurrent._wordans[_i] = "";
 }
};
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._word.length()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
if ((mostCurrent._wordarray[_i]).equals(" ")) { 
mostCurrent._wordans[_i] = " ";
_i = (int) (_i+1);
 };
mostCurrent._btn1[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn1[_i].setText((Object)(mostCurrent._wordarray[_i]));
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ansgreen.png").getObject()));
mostCurrent._btn1[_i].setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._header_lbl_couns.setText((Object)(_coinss));
// Filled boxes copy the right letters into wordans; once the last one is filled, _set compares the
// whole answer.
mostCurrent._wordans[_i] = mostCurrent._wordarray[_i];
if ((mostCurrent._wordans[(int) (mostCurrent._word.length()-1)]).equals("") == false) { 
_set();
 };
 }
};
 }else {
// The paid path needs at least 130 coins, for example 200 becomes 100 with the first solve's 30.
// Coins are saved only after all boxes are filled.
if (_coinss>=130) { 
{
final int step23 = 1;
final int limit23 = (int) (mostCurrent._word.length()-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
if ((mostCurrent._wordarray[_i]).equals(" ")) { 
_i = (int) (_i+1);
 };
mostCurrent._btn1[_i].setText((Object)(""));
mostCurrent._wordans[_i] = "";
 }
};
{
final int step28 = 1;
final int limit28 = (int) (mostCurrent._word.length()-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
if ((mostCurrent._wordarray[_i]).equals(" ")) { 
mostCurrent._wordans[_i] = " ";
_i = (int) (_i+1);
 };
mostCurrent._btn1[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn1[_i].setText((Object)(mostCurrent._wordarray[_i]));
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ansgreen.png").getObject()));
mostCurrent._btn1[_i].setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The header shows the old balance while the boxes are being filled; the charged balance is
// written after the loop.
mostCurrent._header_lbl_couns.setText((Object)(_coinss));
mostCurrent._wordans[_i] = mostCurrent._wordarray[_i];
if ((mostCurrent._wordans[(int) (mostCurrent._word.length()-1)]).equals("") == false) { 
_set();
 };
 }
};
if (_coinss>=130) { 
// read again: _set has just added the first solve's 30
_coinss = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins"))-130);
// The charged balance is shown and then saved to the Coins file.
mostCurrent._header_lbl_couns.setText((Object)(_coinss));
_save_coins(_coinss);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0633\u06a9\u0647 \u0647\u0627\u06cc \u0634\u0645\u0627 \u06a9\u0645\u062a\u0631 \u0627\u0632 130 \u062a\u0627 \u0627\u0633\u062a",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Hint that fills the first empty box with its correct letter. It also uses up one enabled letter
 * button showing that letter and records its index in _num, so that clearing the box gives the
 * letter back. It is free for a puzzle finished before and costs 50 coins otherwise.
 */
public static String  _help_one_correct_click() throws Exception{
int _coinss = 0;
int _ii = 0;
int _i = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
int _i1 = 0;
_coinss = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins")));
// fills in the first empty answer box with its correct letter
if (mostCurrent._cur.GetInt("issolved")==1 && mostCurrent._cur.GetInt("end")==1) { 
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._word.length()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
if ((mostCurrent._wordarray[_i]).equals(" ")) { 
mostCurrent._wordans[_i] = " ";
_i = (int) (_i+1);
 };
if ((mostCurrent._btn1[_i].getText()).equals("")) { 
// The link is cleared first, so it stays "" if no enabled button shows the needed letter.
mostCurrent._num[_i] = "";
{
final int step10 = 1;
final int limit10 = (int) (23);
_ii = (int) (0) ;
for (;_ii <= limit10 ;_ii = _ii + step10 ) {
if (mostCurrent._btn[_ii].getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._wordarray[_i]).equals(mostCurrent._btn[_ii].getText())) { 
mostCurrent._btn[_ii].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._btn[_ii].setEnabled(anywheresoftware.b4a.keywords.Common.False);
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sobl.png").getObject()));
mostCurrent._btn[_ii].setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._wordans[_i] = mostCurrent._wordarray[_i];
mostCurrent._num[_i] = BA.NumberToString(_ii);
// Setting _ii to 23 stops the button search after the first match, so only one button is used up.
_ii = (int) (23);
 };
 };
 }
};
mostCurrent._btn1[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn1[_i].setText((Object)(mostCurrent._wordarray[_i]));
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ansgreen.png").getObject()));
mostCurrent._btn1[_i].setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Setting _i to word.length() ends the outer loop after the first empty box.
_i = mostCurrent._word.length();
mostCurrent._header_lbl_couns.setText((Object)(_coinss));
if ((mostCurrent._wordans[(int) (mostCurrent._word.length()-1)]).equals("") == false) { 
_set();
 };
 };
 }
};
 }else {
{
final int step43 = 1;
final int limit43 = (int) (mostCurrent._word.length()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit43 ;_i1 = _i1 + step43 ) {
// The balance check sits inside the loop, so with less than 50 coins only the toast is shown and
// the loop ends at once.
if (_coinss<50) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0633\u06a9\u0647 \u0647\u0627\u06cc \u0634\u0645\u0627 \u06a9\u0645\u062a\u0631 \u0627\u0632 50 \u062a\u0627 \u0627\u0633\u062a",anywheresoftware.b4a.keywords.Common.False);
_i1 = mostCurrent._word.length();
 }else {
if ((mostCurrent._wordarray[_i1]).equals(" ")) { 
mostCurrent._wordans[_i1] = " ";
_i1 = (int) (_i1+1);
 };
// Coins are charged only when an empty box is found; if every box is full, nothing is filled or
// taken.
if ((mostCurrent._btn1[_i1].getText()).equals("")) { 
mostCurrent._num[_i1] = "";
{
final int step46 = 1;
final int limit46 = (int) (23);
_ii = (int) (0) ;
for (;_ii <= limit46 ;_ii = _ii + step46 ) {
if (mostCurrent._btn[_ii].getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._wordarray[_i1]).equals(mostCurrent._btn[_ii].getText())) { 
mostCurrent._btn[_ii].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn[_ii].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sobl.png").getObject()));
mostCurrent._btn[_ii].setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._wordans[_i1] = mostCurrent._wordarray[_i1];
mostCurrent._num[_i1] = BA.NumberToString(_ii);
_ii = (int) (23);
 };
 };
 }
};
mostCurrent._btn1[_i1].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn1[_i1].setText((Object)(mostCurrent._wordarray[_i1]));
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ansgreen.png").getObject()));
mostCurrent._btn1[_i1].setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_i1 = mostCurrent._word.length();
if ((mostCurrent._wordans[(int) (mostCurrent._word.length()-1)]).equals("") == false) { 
_set();
 };
// read again: _set may have just added the first solve's 30
_coinss = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins"))-50);
// The balance less 50 is saved to the Coins file and shown in the header.
_save_coins(_coinss);
mostCurrent._header_lbl_couns.setText((Object)(_coinss));
 };
 }
 }
};
 };
return "";
}
/**
 * Saves a picture of the screen as a PNG named after the current time in _dir, asks the media
 * scanner to index it, and passes the folder and name to a send object with "other".
 */
public static String  _imageshare_click() throws Exception{
send _sharer = null;
String _filename = "";
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.agraham.reflection.Reflection _rootview = null;
anywheresoftware.b4a.agraham.reflection.Reflection _nativecanvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _shot = null;
_sharer = new send();
_filename = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".png";
_p = new anywheresoftware.b4a.phone.Phone();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rootview = new anywheresoftware.b4a.agraham.reflection.Reflection();
_nativecanvas = new anywheresoftware.b4a.agraham.reflection.Reflection();
_shot = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// draws the activity's root view onto a bitmap
_rootview.Target = _rootview.GetActivityBA(processBA);
// The Reflection target moves from the activity runtime to its "vg" field, the view that is drawn
// below.
_rootview.Target = _rootview.GetField("vg");
// The bitmap is the picture's size plus half the screen in each direction; for a 400 px wide
// picture on a 1080 px screen it is 940 px wide.
_shot.InitializeMutable((int) (mostCurrent._game_page_img_mp.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),(int) (mostCurrent._game_page_img_mp.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)));
_canvas.Initialize2((android.graphics.Bitmap)(_shot.getObject()));
_nativecanvas.Target = _canvas;
// The native Canvas inside the wrapper is read by reflection so that the view's own draw(Canvas)
// can paint into _shot.
_nativecanvas.Target = _nativecanvas.GetField("canvas");
_rootview.RunMethod4("draw",new Object[]{_nativecanvas.Target},new String[]{"android.graphics.Canvas"});
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_dir,_filename));
// Written at full quality as PNG, then the stream is closed before the file is scanned and handed on.
_canvas.getBitmap().WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
_p.SendBroadcastIntent((android.content.Intent)(_i.getObject()));
_sharer._initialize(processBA);
_sharer._ersal(_dir,"/",_filename,"other");
return "";
}
/**
 * Goes back to main1 and closes this screen; the sound is paused but not released.
 */
public static String  _img_back_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"main1");
mostCurrent._mediaplayer1.Pause();
mostCurrent._activity.Finish();
return "";
}
/**
 * Moves to the next row in the same activity: the answer panel is hidden, main1._number goes up by
 * one and _update1 rebuilds the screen for it.
 */
public static String  _img_next_click() throws Exception{
mostCurrent._panellayoutanswer.setVisible(anywheresoftware.b4a.keywords.Common.False);
main1._number = (int) (main1._number+1);
mostCurrent._mediaplayer1.Pause();
_update1();
return "";
}
public static String  _imgzoom_click() throws Exception{
mostCurrent._pnlzoom.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panelhelp_click() throws Exception{
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnl_coins_click() throws Exception{
// Opens the buy screen and closes this one, so a later return creates the puzzle screen again.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,buy.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _readblob() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads only the mtn column of the current row, and the cursor is closed as soon as the bitmap is
// loaded.
_cursor.setObject(main1._s.ExecQuery("SELECT mtn FROM inseda WHERE id="+BA.NumberToString(main1._number)));
_cursor.setPosition((int) (0));
// the mtn column holds the name of the puzzle image in the assets
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_cursor.GetString("mtn"));
_cursor.Close();
// The same bitmap goes to the game picture and to the zoom view.
mostCurrent._game_page_img_mp.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
mostCurrent._imgzoom.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
return "";
}
public static String  _save_coins(int _coins) throws Exception{
// Stored as text; every reader parses it with Double.parseDouble and truncates to int.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins",BA.NumberToString(_coins));
return "";
}
/**
 * Joins wordans into _wo1 and compares it with _wo. Both arrays have one extra "" slot at the end,
 * so for "AB" both join to "AB". On a match it shows the answer panel, disables the help, share
 * and coin controls and hides the game panels, marks this row ended and the next one solvable in
 * inseda, and plays the win sound.
 */
public static String  _set() throws Exception{
int _i = 0;
int _coinss = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._wordans.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
mostCurrent._wo1 = mostCurrent._wo1+mostCurrent._wordans[_i];
 }
};
// On a mismatch _wo1 is reset to "" in the else branch, so the next call joins from scratch.
if ((mostCurrent._wo1).equals(mostCurrent._wo)) { 
mostCurrent._panellayoutanswer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game_pnl_img_help.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageshare.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_coins.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game_page_pnl_game.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game_page_pnl_footer.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The row with id 192 gets no next button on its answer page.
if (mostCurrent._cur.GetInt("id")==192) { 
mostCurrent._img_next.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Writes end=1 for this row and issolved=1 for the row main1._number + 1.
main1._s.ExecNonQuery("UPDATE inseda SET end=1 WHERE id="+BA.NumberToString(main1._number));
main1._s.ExecNonQuery("UPDATE inseda SET issolved=1 WHERE id="+BA.NumberToString(_endnext));
mostCurrent._suc_page_lbl.setText(mostCurrent._cur.GetString("ans"));
mostCurrent._mediaplayer1.Play();
// first time solved: reward 30 coins
if (mostCurrent._cur.GetInt("issolved")==1 && mostCurrent._cur.GetInt("end")==0) { 
mostCurrent._img_seke.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._suc_page_lbl_seke.setVisible(anywheresoftware.b4a.keywords.Common.True);
_coinss = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins")))+30;
_save_coins(_coinss);
mostCurrent._header_lbl_couns.setText((Object)(_coinss));
 };
 }else {
mostCurrent._suc_page_lbl.setText(mostCurrent._cur.GetString("ans"));
mostCurrent._wo1 = "";
 };
return "";
}
/**
 * Builds the 24 letters of the pool in _wordarray1 and joins them into _word1. The first
 * word.length() slots take the answer letters from _wordkhli, the rest take filler letters at the
 * same position of a randomly picked filler string, and then the order is mixed.
 */
public static String  _setsum() throws Exception{
String[] _s = null;
String _st = "";
String[] _c = null;
int _i = 0;
String[] _b = null;
int _ci = 0;
int _di = 0;
int _cicount = 0;
int _next = 0;
// fills the 24 letter buttons with the answer letters plus random filler letters, then mixes their order
_s = new String[]{"\u0686\u062e\u0641\u063a\u0639\u0642\u0628\u0644\u062a\u0627\u0646\u0645\u06a9\u0648\u062f\u0698\u0637\u0638\u0634\u0633\u06cc\u0628\u0635\u0647",
"\u0647\u0646\u0645\u06a9\u06af\u062a\u0627\u0644\u0628\u0631\u06cc\u0632\u0633\u0637\u0638\u0626\u062a\u0686\u062c\u0641\u0642\u062b\u0635\u0636",
"\u0638\u0637\u0632\u0631\u0630\u062f\u0626\u0648\u0646\u06a9\u06af\u0647\u062a\u0639\u0627\u063a\u0644\u0622\u062e\u062d\u0639\u063a\u0641\u0642",
"\u0686\u062c\u062d\u06af\u06a9\u0645\u0648\u0626\u0646\u062e\u0647\u062a\u062f\u0630\u0627\u0639\u063a\u0644\u0631\u0632\u0628\u0641\u0642\u06cc\u0637",
"\u0636\u0634\u0638\u0635\u0633\u0637\u06cc\u062b\u0642\u0628\u0632\u0631\u0644\u0641\u063a\u0627\u0630\u062f\u062a\u0639\u0647\u0646\u0645\u062e",
"\u0636\u0635\u0633\u06cc\u06a9\u06cc\u0645\u0628\u0646\u0644\u062f\u0630\u0631\u0632\u063a\u0646\u06a9\u0637\u0686\u06cc\u062d\u062e\u0642\u0641",
"\u0632\u0631\u0686\u0631\u0642\u0633\u062a\u062f\u0626\u0631\u0632\u0637\u0638\u0641\u062e\u06af\u0648\u0645\u0647\u0622\u0644\u0642\u0641\u0632\u0631",
"\u062b\u062f\u0631\u0626\u0632\u0648\u0637\u0638\u0627\u062a\u0644\u0646\u0628\u0645\u06cc\u06a9\u0633\u06af\u0634\u063a\u0639\u0641\u0647\u0642\u062e",
"\u062f\u0639\u0626\u0631\u0641\u0647\u0642\u0648\u0632\u062e\u062b\u0686\u0636\u0633\u06cc\u0634\u0636\u0698\u062f\u0647\u062e\u0633\u0635\u0645\u062b\u06cc\u0628\u0633",
"\u0633\u06cc\u0628\u0644\u062a\u0646\u0698\u0631\u0637\u0630\u0645\u06a9\u0646\u06af\u062e\u062d\u062c\u0628\u0633\u0686\u062c\u0634\u062b\u0646\u062f\u0641",
"\u0698\u062b\u0644\u0628\u0622\u062a\u0646\u0647\u0645\u06a9\u0633\u0634\u0686\u062c\u0636\u062d\u0635\u062e\u0628\u062a\u062a\u0646\u06cc\u0633\u0627\u0628\u062e\u0628\u0626\u0648",
"\u0634\u0642\u0641\u0633\u06cc\u0686\u062c\u0635\u062e\u062b\u06af\u06a9\u0633\u0645\u06cc\u0646\u0628\u0628\u06cc\u0628\u062f\u0626\u0648\u0627\u06cc\u0633\u0635\u06af\u0637\u062f\u0631\u0630\u062a\u0627\u0628\u0644"};
// Rnd excludes its upper bound, so the index is drawn from 1 up to 10.
_st = _s[anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (11))];
_c = new String[(int) (_st.length()+1)];
java.util.Arrays.fill(_c,"");
{
final int step4 = 1;
final int limit4 = (int) (_st.length()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_c[_i] = BA.ObjectToString(_st.charAt(_i));
 }
};
_b = new String[(int) (24)];
java.util.Arrays.fill(_b,"");
{
final int step7 = 1;
final int limit7 = (int) (23);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// For a 3-letter answer, slots 0 to 2 take the answer letters and slots 3 to 23 take characters 3
// to 23 of the filler string.
if (mostCurrent._word.length()<=_i) { 
_b[_i] = _c[_i];
 }else {
_b[_i] = mostCurrent._wordkhli[_i];
 };
anywheresoftware.b4a.keywords.Common.Log(_b[_i]);
 }
};
// Step width from 3 to 8 for the mixing walk; _di starts one below it.
_ci = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (9)));
_di = (int) (_ci-1);
_cicount = (int) (0);
{
final int step24 = 1;
final int limit24 = (int) (23);
_i = (int) (0) ;
for (;_i <= limit24 ;_i = _i + step24 ) {
// The walk adds _ci and, on passing 23, jumps to _di and lowers _di. With _ci 5 the slots taken
// are 5, 10, 15, 20, 4, 9, 14, 19, 3, 8, 13, 18, 23, 2, 7, 12, 17, 22, 1, 6, 11, 16, 21, 0, each
// of the 24 once.
_next = (int) (_cicount+_ci);
if (_next>=24) { 
// wraps around: take the index di, then step di back by one
_cicount = _di;
_di = (int) (_di-1);
 }else {
_cicount = _next;
 };
mostCurrent._wordarray1[_i] = _b[_cicount];
 }
};
mostCurrent._word1 = "";
{
final int step31 = 1;
final int limit31 = (int) (mostCurrent._wordarray1.length-1);
_i = (int) (0) ;
for (;_i <= limit31 ;_i = _i + step31 ) {
mostCurrent._word1 = mostCurrent._word1+mostCurrent._wordarray1[_i];
 }
};
return "";
}
/**
 * Rebuilds the screen for row main1._number. It loads the layouts, sound and database, then reads
 * the row and lays out the answer boxes. It then builds and lays out the letter pool and shows the
 * coin balance. It runs on create and after the next button.
 */
public static String  _update1() throws Exception{
int _i = 0;
int _xoffset = 0;
int _yoffset = 0;
int _i1 = 0;
int _coinss = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
// Old views are removed first, because the same activity is reused when moving to the next puzzle.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("game_page_l",mostCurrent.activityBA);
mostCurrent._panellayouthelp.LoadLayout("help",mostCurrent.activityBA);
mostCurrent._panellayouthelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayoutanswer.LoadLayout("suc_page",mostCurrent.activityBA);
mostCurrent._panellayoutanswer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlzoom.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The win sound is set up again on each load, so _set can play it.
mostCurrent._mediaplayer1.Initialize();
mostCurrent._mediaplayer1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"win.mp3");
// The database is copied from the assets only when it is missing in internal storage, so later
// runs keep the solved and ended flags.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ha.sqlite"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ha.sqlite",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ha.sqlite");
 };
if (main1._s.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main1._s.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ha.sqlite",anywheresoftware.b4a.keywords.Common.False);
 };
// The picture is read before the cursor below is replaced.
_readblob();
// The cursor from the previous puzzle is closed before it is reopened on the new row.
if (mostCurrent._cur.IsInitialized()) { 
mostCurrent._cur.Close();
 };
mostCurrent._cur.setObject(main1._s.ExecQuery("SELECT * FROM inseda WHERE id="+BA.NumberToString(main1._number)));
mostCurrent._cur.setPosition((int) (0));
_endnext = (int) (main1._number+1);
// The label is set up only to take the answer text from the row, which then becomes _word.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._label1.setText(mostCurrent._cur.GetString("ans"));
mostCurrent._word = mostCurrent._label1.getText();
// Each per-letter array gets one slot more than the answer, and that slot stays "".
mostCurrent._wordarray = new String[mostCurrent._word.length()+1];
java.util.Arrays.fill(mostCurrent._wordarray,"");
mostCurrent._wordkhli = new String[mostCurrent._word.length()+1];
java.util.Arrays.fill(mostCurrent._wordkhli,"");
mostCurrent._wordans = new String[mostCurrent._word.length()+1];
java.util.Arrays.fill(mostCurrent._wordans,"");
mostCurrent._wo1 = "";
mostCurrent._wo = "";
// one empty answer box per letter of the answer
{
final int step30 = 1;
final int limit30 = (int) (mostCurrent._word.length()-1);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
mostCurrent._btn1[_i].Initialize(mostCurrent.activityBA,"btn1");
mostCurrent._wordarray[_i] = BA.ObjectToString(mostCurrent._word.charAt(_i));
// Boxes are placed right to left: box k sits at 87%x minus 12k%x, so box 0 is at 87% and box 7 at
// 3%. After 8 boxes _xoffset reaches 96, and the row moves down 8%y and starts again at 87%.
mostCurrent._game_page_pnl_game.AddView((android.view.View)(mostCurrent._btn1[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)*_xoffset),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*_yoffset),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ans.png").getObject()));
mostCurrent._btn1[_i].setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
mostCurrent._btn1[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn1[_i].setText((Object)(""));
// The tag is the index plus 1, which _btn1_click turns back into the index of the box.
mostCurrent._btn1[_i].setTag((Object)(_i+1));
mostCurrent._wordkhli[_i] = mostCurrent._wordarray[_i];
_xoffset = (int) (_xoffset+12);
if (_xoffset==96) { 
_yoffset = (int) (_yoffset+8);
_xoffset = (int) (0);
 };
// A space gets no box: its view is removed, and the pool gets the answer's last letter in its
// place.
if ((mostCurrent._wordarray[_i]).equals(" ")) { 
mostCurrent._btn1[_i].RemoveView();
mostCurrent._wordkhli[_i] = BA.ObjectToString(mostCurrent._word.charAt((int) (mostCurrent._word.length()-1)));
 }else {
mostCurrent._btn1[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn1[_i].setTextSize((float) (21));
mostCurrent._btn1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 }
};
{
final int step65 = 1;
final int limit65 = (int) (mostCurrent._wordarray.length-1);
_i = (int) (0) ;
for (;_i <= limit65 ;_i = _i + step65 ) {
mostCurrent._wo = mostCurrent._wo+mostCurrent._wordarray[_i];
 }
};
// Runs after _wordkhli is complete, because _setsum builds the pool from it.
_setsum();
_xoffset = 0;
_yoffset = 0;
// the letter buttons to choose from
{
final int step71 = 1;
// Uses the length of _word1, which holds the 24 pool letters when each slot has one character.
final int limit71 = (int) (mostCurrent._word1.length()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit71 ;_i1 = _i1 + step71 ) {
mostCurrent._wordarray1[_i1] = BA.ObjectToString(mostCurrent._word1.charAt(_i1));
mostCurrent._btn[_i1].Initialize(mostCurrent.activityBA,"btn");
// Letter buttons run left to right from 3%x, 10%x wide, 8 per row and 9%y apart, so 24 of them
// fill three rows.
mostCurrent._game_page_pnl_footer.AddView((android.view.View)(mostCurrent._btn[_i1].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)*_xoffset),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*_yoffset),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sowh.png").getObject()));
mostCurrent._btn[_i1].setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
mostCurrent._btn[_i1].setText((Object)(mostCurrent._wordarray1[_i1]));
mostCurrent._btn[_i1].setTag((Object)(_i1+1));
mostCurrent._btn[_i1].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn[_i1].setTextSize((float) (22));
mostCurrent._btn[_i1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_xoffset = (int) (_xoffset+12);
if (_xoffset==96) { 
_yoffset = (int) (_yoffset+9);
_xoffset = (int) (0);
 };
 }
};
// Shows the saved coin balance in the header each time a puzzle is loaded.
_coinss = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins")));
mostCurrent._header_lbl_couns.setText((Object)(_coinss));
return "";
}
}
