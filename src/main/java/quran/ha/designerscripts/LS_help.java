/*
 * Scales every view in the map at rate 0.3, then fills the screen with panelhelp and stacks three
 * blocks down the screen, each 22% of the height tall with a 4% gap between them.
 */
package quran.ha.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_help {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		 LayoutBuilder.scaleAll(views);
		views.get("panelhelp").vw.setLeft((int)(0d));
		views.get("panelhelp").vw.setWidth((int)((1d * width - 0d)));
		views.get("panelhelp").vw.setTop((int)(0d));
		views.get("panelhelp").vw.setHeight((int)((1d * height - 0d)));
		// At height 1000, help_chand_harf gets top 140 and height 220.
		views.get("help_chand_harf").vw.setLeft((int)(0d));
		views.get("help_chand_harf").vw.setWidth((int)((.9d * width - 0d)));
		views.get("help_chand_harf").vw.setTop((int)((.14d * height)));
		views.get("help_chand_harf").vw.setHeight((int)((.36d * height - .14d * height)));
		// help_one_correct is shifted right to span 5–95% of the width, while the blocks above and
		// below it span 0–90%.
		views.get("help_one_correct").vw.setLeft((int)((.05d * width)));
		views.get("help_one_correct").vw.setWidth((int)((.95d * width - .05d * width)));
		views.get("help_one_correct").vw.setTop((int)((.4d * height)));
		views.get("help_one_correct").vw.setHeight((int)((.62d * height - .4d * height)));
		views.get("help_next_m").vw.setLeft((int)(0d));
		views.get("help_next_m").vw.setWidth((int)((.9d * width - 0d)));
		views.get("help_next_m").vw.setTop((int)((.66d * height)));
		views.get("help_next_m").vw.setHeight((int)((.88d * height - .66d * height)));
	}
}
