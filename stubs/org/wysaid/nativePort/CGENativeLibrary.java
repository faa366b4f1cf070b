package org.wysaid.nativePort;

import android.graphics.Bitmap;

/** Stand-in for the native filter library, a renderer: calls the registered callback for images and texts by name. */
public class CGENativeLibrary {
	public interface LoadImageCallback {
		Bitmap loadImage(String name, Object arg);

		void loadImageOK(Bitmap bmp, Object arg);

		String loadText(String name);
	}

	private static LoadImageCallback callback;
	private static Object callbackArg;

	public static void setLoadImageCallback(LoadImageCallback loadImageCallback, Object arg) {
		callback = loadImageCallback;
		callbackArg = arg;
	}

	public static Bitmap loadImage(String name) {
		// Throws when no callback is set, whereas the library checks and gives null.
		Bitmap bmp = callback.loadImage(name, callbackArg);
		if (bmp != null) {
			callback.loadImageOK(bmp, callbackArg);
		}
		return bmp;
	}

	public static String loadText(String name) { return callback.loadText(name); }
}
