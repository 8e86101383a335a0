// Stand-in for the B4A runtime's LayoutBuilder (the B4A runtime is served by no registry). It reads
// assets/<layout>.bal, a plain text file of this project: one view a line,
//   name,type,parent,look,text,hidden
// type is Panel, Label or ImageView; parent is "activity" (the panel that loads the layout) or an
// earlier view; look is a colour (#rrggbb), an asset image (the background) or "-"; text is a label's word or "-";
// hidden is true or false. Then it runs designerscripts.LS_<layout>, which sets the bounds.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static int width, height;
	private static double autoScale = 1;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** The layout was drawn for 320 x 480 dips; rate says how much of a larger screen it follows. */
	public static void setScaleRate(double rate) {
		autoScale = 1 + rate * ((width + height) / (Common.Density * (320 + 480)) - 1);
	}

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			if (v.vw instanceof LabelWrapper) {
				android.widget.TextView tv = ((LabelWrapper) v.vw).getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * autoScale));
			}
		}
	}

	public static void loadLayout(String layout, BA ba, PanelWrapper parent) throws Exception {
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				Common.File.OpenInput(Common.File.getDirAssets(), layout.toLowerCase(BA.cul) + ".bal"),
				StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				if (line.trim().isEmpty())
					continue;
				String[] f = line.split(",", -1);
				ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + f[1] + "Wrapper")
						.getDeclaredConstructor().newInstance();
				vw.Initialize(ba, f[0]);
				PanelWrapper into = f[2].equals("activity") ? parent : (PanelWrapper) views.get(f[2]).vw;
				into.getObject().addView(vw.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
				if (f[3].startsWith("#"))
					vw.setColor(Color.parseColor(f[3]));
				else if (!f[3].equals("-"))
					vw.setBackground(new BitmapDrawable(ba.context.getResources(),
							Common.LoadBitmap(Common.File.getDirAssets(), f[3]).getObject()));
				if (vw instanceof LabelWrapper) {
					LabelWrapper label = (LabelWrapper) vw;
					label.setGravity(Common.Gravity.CENTER);
					label.setTextColor(Common.Colors.White);
					if (!f[4].equals("-"))
						label.setText(f[4]);
				}
				vw.setVisible(!Boolean.parseBoolean(f[5]));
				views.put(f[0], new ViewWrapperAndAnchor(vw));
				try {
					ba.activity.getClass().getField("_" + f[0]).set(ba.activity, vw);
				} catch (NoSuchFieldException e) {
					// no field of that name: the module does not reach this view from its code
				}
			}
		}
		width = parent.getWidth();
		height = parent.getHeight();
		Class.forName(ba.packageName + ".designerscripts.LS_" + layout.toLowerCase(BA.cul))
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}
}
