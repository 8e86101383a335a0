// Stand-in for the B4A runtime's ScrollViewWrapper (the B4A runtime is served by no registry): a
// vertical ScrollView around one panel of the given height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	@Override
	protected ScrollView createView(Context context) {
		return new ScrollView(context);
	}

	public void Initialize(BA ba, int height) {
		super.Initialize(ba, "");
		panel.Initialize(ba, "");
		panel.getObject().setMinimumHeight(height);
		view.addView(panel.getObject(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
