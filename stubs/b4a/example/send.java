// Stand-in for the "send" sharing library (b4a.example.send), which cannot be had: _ersal hands one
// file to the system's share chooser as an ACTION_SEND intent.
package b4a.example;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class send {
	private BA ba;

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	/** kind "other" shares the file as any type; another kind is taken as the file's MIME type. */
	public String _ersal(String dir, String separator, String fileName, String kind) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType(kind.equals("other") ? "*/*" : kind);
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File(dir + separator + fileName)));
		Intent chooser = Intent.createChooser(share, null);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(chooser);
		return "";
	}
}
