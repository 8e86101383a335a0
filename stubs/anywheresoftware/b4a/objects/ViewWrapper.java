// Stand-in for the B4A runtime's ViewWrapper (the B4A runtime is served by no registry): wraps one
// Android view; its bounds live in a BALayout.LayoutParams, as the designer scripts set them.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;

	protected abstract T createView(Context context);

	/** Makes a new view; it raises eventName_click only where the module has that sub. */
	public void Initialize(final BA ba, String eventName) {
		view = createView(ba.context);
		view.setId(++lastId);
		final String sub = eventName.toLowerCase(BA.cul) + "_click";
		// Only a click listener is set here; B4A's ViewWrapper also raises eventName_longclick
		// when the module has that sub, which this stub never does.
		if (ba.subExists(sub)) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, sub);
				}
			});
		}
	}

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return view.isEnabled();
	}

	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
	}

	public void setBackground(Drawable drawable) {
		view.setBackground(drawable);
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public Object getTag() {
		return view.getTag();
	}

	public void setTag(Object tag) {
		view.setTag(tag);
	}

	public int getWidth() {
		return view.getLayoutParams().width;
	}

	public int getHeight() {
		return view.getLayoutParams().height;
	}

	private BALayout.LayoutParams bounds() {
		view.requestLayout();
		return (BALayout.LayoutParams) view.getLayoutParams();
	}

	public void setLeft(int left) {
		bounds().left = left;
	}

	public void setTop(int top) {
		bounds().top = top;
	}

	public void setWidth(int width) {
		bounds().width = width;
	}

	public void setHeight(int height) {
		bounds().height = height;
	}

	public void RemoveView() {
		((ViewGroup) view.getParent()).removeView(view);
	}
}
