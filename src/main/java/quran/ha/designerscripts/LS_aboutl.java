/*
 * Sets the scale rate, scales every view in the map, then overrides the bounds of imageview1 and
 * senda with fractions of the given width and height.
 */
package quran.ha.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_aboutl {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		 LayoutBuilder.scaleAll(views);
		views.get("imageview1").vw.setLeft((int)(0d));
		views.get("imageview1").vw.setWidth((int)((1d * width - 0d)));
		views.get("imageview1").vw.setTop((int)(0d));
		views.get("imageview1").vw.setHeight((int)((1d * height - 0d)));
		// Width is right edge minus left edge: at width 1000, senda spans 150 to 600, so it is 450
		// pixels wide.
		views.get("senda").vw.setLeft((int)((.15d * width)));
		views.get("senda").vw.setWidth((int)((.6d * width - .15d * width)));
		views.get("senda").vw.setTop((int)((.65d * height)));
		views.get("senda").vw.setHeight((int)((.85d * height - .65d * height)));
	}
}
