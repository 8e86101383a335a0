/*
 * Lays out the game screen by first scaling every view in the map at rate 0.3 and then giving each
 * named view a left, top, width and height computed from the given width and height. Each width or
 * height is written as far edge minus near edge, so the numbers read as edge positions in
 * fractions of the screen. The method keeps no state. Each key used must be in the map, because
 * get returns null for an absent key and the following .vw then throws NullPointerException.
 */
package quran.ha.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_game_page_l {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		 // This runs before the explicit settings below, so for the views named here those
		 // settings replace whatever bounds scaling produced.
		 LayoutBuilder.scaleAll(views);
		// Both panellayouthelp and panellayoutanswer cover the full area, so they overlap at
		// identical bounds.
		views.get("panellayouthelp").vw.setLeft((int)(0d));
		views.get("panellayouthelp").vw.setWidth((int)((1d * width - 0d)));
		views.get("panellayouthelp").vw.setTop((int)(0d));
		views.get("panellayouthelp").vw.setHeight((int)((1d * height - 0d)));
		views.get("panellayoutanswer").vw.setLeft((int)(0d));
		views.get("panellayoutanswer").vw.setWidth((int)((1d * width - 0d)));
		views.get("panellayoutanswer").vw.setTop((int)(0d));
		views.get("panellayoutanswer").vw.setHeight((int)((1d * height - 0d)));
		views.get("pnl_coins").vw.setLeft((int)(0d));
		views.get("pnl_coins").vw.setWidth((int)((.35d * width - 0d)));
		// pnl_coins runs from 2% to 12% of the height; at height 800 that gives top 16 and height
		// 80.
		views.get("pnl_coins").vw.setTop((int)((.02d * height)));
		views.get("pnl_coins").vw.setHeight((int)((.12d * height - .02d * height)));
		views.get("header_img_coins").vw.setLeft((int)(0d));
		views.get("header_img_coins").vw.setWidth((int)((.15d * width - 0d)));
		views.get("header_img_coins").vw.setTop((int)(0d));
		views.get("header_img_coins").vw.setHeight((int)((.11d * height - 0d)));
		// header_lbl_couns starts at 15% of the width, where header_img_coins ends, so the two sit
		// side by side across the first 35%.
		views.get("header_lbl_couns").vw.setLeft((int)((.15d * width)));
		views.get("header_lbl_couns").vw.setWidth((int)((.35d * width - .15d * width)));
		views.get("header_lbl_couns").vw.setTop((int)((0d * height)));
		views.get("header_lbl_couns").vw.setHeight((int)((.1d * height - 0d * height)));
		views.get("game_page_pnl_top").vw.setLeft((int)(0d));
		views.get("game_page_pnl_top").vw.setWidth((int)((1d * width - 0d)));
		views.get("game_page_pnl_top").vw.setTop((int)(0d));
		views.get("game_page_pnl_top").vw.setHeight((int)((.15d * height - 0d)));
		// game_pnl_img_help (70–95% of the width) and imageshare (37–68%) share the same vertical
		// band, 1–14% of the height.
		views.get("game_pnl_img_help").vw.setLeft((int)((.7d * width)));
		views.get("game_pnl_img_help").vw.setWidth((int)((.95d * width - .7d * width)));
		views.get("game_pnl_img_help").vw.setTop((int)((.01d * height)));
		views.get("game_pnl_img_help").vw.setHeight((int)((.14d * height - .01d * height)));
		views.get("imageshare").vw.setLeft((int)((.37d * width)));
		views.get("imageshare").vw.setWidth((int)((.68d * width - .37d * width)));
		views.get("imageshare").vw.setTop((int)((.01d * height)));
		views.get("imageshare").vw.setHeight((int)((.14d * height - .01d * height)));
		views.get("game_page_img_mp").vw.setLeft((int)((.01d * width)));
		views.get("game_page_img_mp").vw.setWidth((int)((.79d * width - .01d * width)));
		views.get("game_page_img_mp").vw.setTop((int)((.01d * height)));
		views.get("game_page_img_mp").vw.setHeight((int)((.29d * height - .01d * height)));
		views.get("panelimage").vw.setLeft((int)((.1d * width)));
		views.get("panelimage").vw.setWidth((int)((.9d * width - .1d * width)));
		views.get("panelimage").vw.setTop((int)((.16d * height)));
		views.get("panelimage").vw.setHeight((int)((.46d * height - .16d * height)));
		// game_page_pnl_game (47–70% of the height) and game_page_pnl_footer (70–100%) meet at
		// 70%, below panelimage, which ends at 46%.
		views.get("game_page_pnl_game").vw.setLeft((int)(0d));
		views.get("game_page_pnl_game").vw.setWidth((int)((1d * width - 0d)));
		views.get("game_page_pnl_game").vw.setTop((int)((.47d * height)));
		views.get("game_page_pnl_game").vw.setHeight((int)((.7d * height - .47d * height)));
		views.get("game_page_pnl_footer").vw.setLeft((int)(0d));
		views.get("game_page_pnl_footer").vw.setWidth((int)((1d * width - 0d)));
		views.get("game_page_pnl_footer").vw.setTop((int)((.7d * height)));
		views.get("game_page_pnl_footer").vw.setHeight((int)((1d * height - .7d * height)));
		views.get("pnlzoom").vw.setLeft((int)((0d * width)));
		views.get("pnlzoom").vw.setWidth((int)((1d * width - 0d * width)));
		views.get("pnlzoom").vw.setTop((int)((.1d * height)));
		views.get("pnlzoom").vw.setHeight((int)((.9d * height - .1d * height)));
		// imgzoom takes the full width and 0–80% of the height, the same height pnlzoom gets from
		// its 10–90% span.
		views.get("imgzoom").vw.setLeft((int)((0d * width)));
		views.get("imgzoom").vw.setWidth((int)((1d * width - 0d * width)));
		views.get("imgzoom").vw.setTop((int)((0d * height)));
		views.get("imgzoom").vw.setHeight((int)((.8d * height - 0d * height)));
	}
}
