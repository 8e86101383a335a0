/*
 * Scales every view in the map at rate 0.3, then places one view near the top left and a row of
 * controls along the bottom, all as fractions of the given width and height.
 */
package quran.ha.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		 LayoutBuilder.scaleAll(views);
		// Across the bottom, from left to right, come buy5 at 2–18%, rahnama at 20–35% and about
		// at 37–53% of the width. Their tops differ slightly, 86% or 87%, but all three end at 98%
		// of the height.
		views.get("about").vw.setLeft((int)((.37d * width)));
		views.get("about").vw.setWidth((int)((.53d * width - .37d * width)));
		views.get("about").vw.setTop((int)((.86d * height)));
		views.get("about").vw.setHeight((int)((.98d * height - .86d * height)));
		views.get("rahnama").vw.setLeft((int)((.2d * width)));
		views.get("rahnama").vw.setWidth((int)((.35d * width - .2d * width)));
		views.get("rahnama").vw.setTop((int)((.87d * height)));
		views.get("rahnama").vw.setHeight((int)((.98d * height - .87d * height)));
		views.get("buy5").vw.setLeft((int)((.02d * width)));
		views.get("buy5").vw.setWidth((int)((.18d * width - .02d * width)));
		views.get("buy5").vw.setTop((int)((.86d * height)));
		views.get("buy5").vw.setHeight((int)((.98d * height - .86d * height)));
		views.get("start").vw.setLeft((int)((.73d * width)));
		views.get("start").vw.setWidth((int)((.98d * width - .73d * width)));
		views.get("start").vw.setTop((int)((.82d * height)));
		views.get("start").vw.setHeight((int)((.99d * height - .82d * height)));
		// st lies wholly inside the box given to start: start spans 73–98% of the width by 82–99%
		// of the height, and st spans 75–97% by 85–97%.
		views.get("st").vw.setLeft((int)((.75d * width)));
		views.get("st").vw.setWidth((int)((.97d * width - .75d * width)));
		views.get("st").vw.setTop((int)((.85d * height)));
		views.get("st").vw.setHeight((int)((.97d * height - .85d * height)));
		// stop uses the same horizontal span as buy5 but sits at 1–14% of the height.
		views.get("stop").vw.setLeft((int)((.02d * width)));
		views.get("stop").vw.setWidth((int)((.18d * width - .02d * width)));
		views.get("stop").vw.setTop((int)((.01d * height)));
		views.get("stop").vw.setHeight((int)((.14d * height - .01d * height)));
	}
}
