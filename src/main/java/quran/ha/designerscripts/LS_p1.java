/*
 * Scales every view in the map at rate 0.3, then sets bounds that use screen fractions for
 * horizontal edges and, for most vertical edges, fixed amounts multiplied by scale.
 */
package quran.ha.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_p1 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		 LayoutBuilder.scaleAll(views);
		views.get("panel1").vw.setLeft((int)(0d));
		views.get("panel1").vw.setWidth((int)((.45d * width - 0d)));
		// Vertical edges here are constants times scale, not fractions of height: with scale 2,
		// panel1 gets top 10 and height 110.
		views.get("panel1").vw.setTop((int)((5d * scale)));
		views.get("panel1").vw.setHeight((int)((60d * scale - 5d * scale)));
		views.get("header_img_coins").vw.setLeft((int)(0d));
		views.get("header_img_coins").vw.setWidth((int)((.15d * width - 0d)));
		views.get("header_img_coins").vw.setTop((int)(0d));
		views.get("header_img_coins").vw.setHeight((int)((55d * scale - 0d)));
		views.get("header_lbl_co").vw.setLeft((int)((.15d * width)));
		views.get("header_lbl_co").vw.setWidth((int)((.45d * width - .15d * width)));
		views.get("header_lbl_co").vw.setTop((int)(0d));
		views.get("header_lbl_co").vw.setHeight((int)((55d * scale - 0d)));
		views.get("img_share").vw.setLeft((int)((.8d * width)));
		views.get("img_share").vw.setWidth((int)((.95d * width - .8d * width)));
		views.get("img_share").vw.setTop((int)((1d * scale)));
		views.get("img_share").vw.setHeight((int)((49d * scale - 1d * scale)));
		// emti is the only view here whose vertical size follows height, taking the top 9% of it.
		// It fills the 46–79% span of the width between panel1 and img_share.
		views.get("emti").vw.setLeft((int)((.46d * width)));
		views.get("emti").vw.setWidth((int)((.79d * width - .46d * width)));
		views.get("emti").vw.setTop((int)((0d * height)));
		views.get("emti").vw.setHeight((int)((.09d * height - 0d * height)));
	}
}
