// Stand-in for the B4A runtime's MediaPlayerWrapper (the B4A runtime is served by no registry): an
// Android MediaPlayer that plays a file or an asset.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper {
	private MediaPlayer mp;

	public void Initialize() {
		if (mp != null)
			mp.release();
		mp = new MediaPlayer();
	}

	/**
	 * B4A resets the player here; this stub doesn't, so a second Load throws
	 * IllegalStateException.
	 */
	public void Load(String dir, String fileName) throws IOException {
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else
			mp.setDataSource(Common.File.Combine(dir, fileName));
		mp.prepare();
	}

	public void Play() {
		mp.start();
	}

	public void Pause() {
		if (mp.isPlaying())
			mp.pause();
	}

	public void Release() {
		mp.release();
	}
}
