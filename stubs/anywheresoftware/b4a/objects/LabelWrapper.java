// Stand-in for the B4A runtime's LabelWrapper (the B4A runtime is served by no registry).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	@Override
	protected TextView createView(Context context) {
		return new TextView(context);
	}

	public String getText() {
		return view.getText().toString();
	}

	public void setText(Object text) {
		view.setText(String.valueOf(text));
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}

	public void setTextSize(float size) {
		view.setTextSize(size);
	}

	public void setGravity(int gravity) {
		view.setGravity(gravity);
	}
}
