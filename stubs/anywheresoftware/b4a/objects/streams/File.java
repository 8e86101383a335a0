// Stand-in for the B4A runtime's File (the B4A runtime is served by no registry): files in a folder
// of this device, and the APK's assets under the folder name that getDirAssets returns.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import anywheresoftware.b4a.BA;

public class File {
	private static final String ASSETS = "AssetsDir";

	public String getDirAssets() {
		return ASSETS;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().toString();
	}

	public String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}

	public boolean Exists(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir))
			return Arrays.asList(BA.applicationContext.getAssets().list("")).contains(fileName);
		return new java.io.File(dir, fileName).exists();
	}

	public void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.stream = new FileOutputStream(new java.io.File(dir, fileName), append);
		return out;
	}

	public String ReadString(String dir, String fileName) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		copy(OpenInput(dir, fileName), bytes);
		return bytes.toString(StandardCharsets.UTF_8.name());
	}

	public void WriteString(String dir, String fileName, String text) throws IOException {
		OutputStreamWrapper out = OpenOutput(dir, fileName, false);
		out.stream.write(text.getBytes(StandardCharsets.UTF_8));
		out.Close();
	}

	public void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		OutputStreamWrapper out = OpenOutput(dirTarget, fileTarget, false);
		copy(OpenInput(dirSource, fileSource), out.stream);
		out.Close();
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		try (InputStream input = in) {
			byte[] buffer = new byte[8192];
			for (int n; (n = input.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		}
	}

	public static class OutputStreamWrapper {
		OutputStream stream;

		public OutputStream getObject() {
			return stream;
		}

		public void Close() throws IOException {
			stream.close();
		}
	}
}
