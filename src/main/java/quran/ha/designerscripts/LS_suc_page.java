/*
 * Scales every view in the map at rate 0.3, then fills the screen with panel1 and arranges the
 * other views in bands down the screen, each edge a fraction of the given width and height.
 */
package quran.ha.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_suc_page {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		 LayoutBuilder.scaleAll(views);
		views.get("panel1").vw.setLeft((int)(0d));
		views.get("panel1").vw.setWidth((int)((1d * width - 0d)));
		views.get("panel1").vw.setTop((int)(0d));
		views.get("panel1").vw.setHeight((int)((1d * height - 0d)));
		// img_correct is centred horizontally at 30–70% of the width, in the band at 15–40% of the
		// height; at 800 by 1200 it gets left 240, width 320, top 180 and height 300.
		views.get("img_correct").vw.setLeft((int)((.3d * width)));
		views.get("img_correct").vw.setWidth((int)((.7d * width - .3d * width)));
		views.get("img_correct").vw.setTop((int)((.15d * height)));
		views.get("img_correct").vw.setHeight((int)((.4d * height - .15d * height)));
		views.get("suc_page_lbl").vw.setLeft((int)((.2d * width)));
		views.get("suc_page_lbl").vw.setWidth((int)((.8d * width - .2d * width)));
		views.get("suc_page_lbl").vw.setTop((int)((.5d * height)));
		views.get("suc_page_lbl").vw.setHeight((int)((.62d * height - .5d * height)));
		// img_seke and suc_page_lbl_seke share the band at 66–80% of the height and meet at 40% of
		// the width, so the label starts where the image ends.
		views.get("img_seke").vw.setLeft((int)((.15d * width)));
		views.get("img_seke").vw.setWidth((int)((.4d * width - .15d * width)));
		views.get("img_seke").vw.setTop((int)((.66d * height)));
		views.get("img_seke").vw.setHeight((int)((.8d * height - .66d * height)));
		views.get("suc_page_lbl_seke").vw.setLeft((int)((.4d * width)));
		views.get("suc_page_lbl_seke").vw.setWidth((int)((.9d * width - .4d * width)));
		views.get("suc_page_lbl_seke").vw.setTop((int)((.66d * height)));
		views.get("suc_page_lbl_seke").vw.setHeight((int)((.8d * height - .66d * height)));
		// img_back (5–40% of the width) and img_next (60–95%) share the bottom band at 83–96% of
		// the height, mirrored about the centre.
		views.get("img_next").vw.setLeft((int)((.6d * width)));
		views.get("img_next").vw.setWidth((int)((.95d * width - .6d * width)));
		views.get("img_next").vw.setTop((int)((.83d * height)));
		views.get("img_next").vw.setHeight((int)((.96d * height - .83d * height)));
		views.get("img_back").vw.setLeft((int)((.05d * width)));
		views.get("img_back").vw.setWidth((int)((.4d * width - .05d * width)));
		views.get("img_back").vw.setTop((int)((.83d * height)));
		views.get("img_back").vw.setHeight((int)((.96d * height - .83d * height)));
	}
}
