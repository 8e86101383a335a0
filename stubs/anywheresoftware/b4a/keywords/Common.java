// Stand-in for the B4A runtime's Common keywords (the B4A runtime is served by no registry): the
// constants, DateTime and the keyword subs that generated code calls, done with Android's classes.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;
	public static final File File = new File();
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes =
			new anywheresoftware.b4a.keywords.constants.KeyCodes();
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = Color.BLACK;
		public static final int White = Color.WHITE;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return Color.argb(alpha, red, green, blue);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	/** activity is a module's name, or the Class that its getObject returns. */
	public static void StartActivity(BA mine, Object activity) throws ClassNotFoundException {
		Class<?> cls = activity instanceof Class ? (Class<?>) activity
				: Class.forName(mine.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul));
		mine.context.startActivity(new Intent(mine.context, cls));
	}

	/** The object whose event is running now. */
	public static Object Sender(BA mine) {
		return mine.sharedProcessBA.sender;
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper bw = new BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	/** A random integer from min up to max, max left out. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static boolean Not(boolean value) {
		return !value;
	}
}
