// Stand-in for the B4A runtime's CanvasWrapper and BitmapWrapper (the B4A runtime is served by no
// registry): a Canvas that draws on a bitmap, and bitmaps read from files or made blank.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	/** Read by name through Reflection ("canvas"). */
	public Canvas canvas;
	private final BitmapWrapper bitmap = new BitmapWrapper();

	public void Initialize2(Bitmap bitmap) {
		this.bitmap.bitmap = bitmap;
		canvas = new Canvas(bitmap);
	}

	public BitmapWrapper getBitmap() {
		return bitmap;
	}

	public static class BitmapWrapper {
		Bitmap bitmap;

		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = File.OpenInput(dir, fileName)) {
				bitmap = BitmapFactory.decodeStream(in);
			}
		}

		public void InitializeMutable(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}

		public Bitmap getObject() {
			return bitmap;
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			bitmap.compress(format, quality, out);
		}
	}
}
