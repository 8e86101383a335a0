/*
 * Sets the scale rate, then places panelbuy over the full area with four views in a two-by-two
 * grid, each edge a fraction of the given width and height.
 */
package quran.ha.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainlayout {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// Unlike the other layout methods here, this one does not call scaleAll, so only the five
		// views set below get their bounds changed here.
		views.get("panelbuy").vw.setLeft((int)(0d));
		views.get("panelbuy").vw.setWidth((int)((1d * width - 0d)));
		views.get("panelbuy").vw.setTop((int)(0d));
		views.get("panelbuy").vw.setHeight((int)((1d * height - 0d)));
		// The columns run 3–48% and 51–96% of the width, and the rows run 12–50% and 52–90% of the
		// height; at width 1000 each column is 450 wide.
		views.get("button_buycoin").vw.setLeft((int)((.03d * width)));
		views.get("button_buycoin").vw.setWidth((int)((.48d * width - .03d * width)));
		views.get("button_buycoin").vw.setTop((int)((.12d * height)));
		views.get("button_buycoin").vw.setHeight((int)((.5d * height - .12d * height)));
		views.get("button1").vw.setLeft((int)((.51d * width)));
		views.get("button1").vw.setWidth((int)((.96d * width - .51d * width)));
		views.get("button1").vw.setTop((int)((.12d * height)));
		views.get("button1").vw.setHeight((int)((.5d * height - .12d * height)));
		views.get("buttt2").vw.setLeft((int)((.03d * width)));
		views.get("buttt2").vw.setWidth((int)((.48d * width - .03d * width)));
		views.get("buttt2").vw.setTop((int)((.52d * height)));
		views.get("buttt2").vw.setHeight((int)((.9d * height - .52d * height)));
		views.get("buttt3").vw.setLeft((int)((.51d * width)));
		views.get("buttt3").vw.setWidth((int)((.96d * width - .51d * width)));
		views.get("buttt3").vw.setTop((int)((.52d * height)));
		views.get("buttt3").vw.setHeight((int)((.9d * height - .52d * height)));
	}
}
