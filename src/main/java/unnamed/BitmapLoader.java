/*
 * Decodes a file or an asset in two passes. A bounds-only pass reads the size, fit picks a sample
 * size and turns full decoding back on, and a second pass decodes the downsampled pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Decodes pictures downsampled to fit width by height. */
public class BitmapLoader {
	public static Bitmap decodeBitmap(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		fit(options, width, height);
		// BitmapFactory gives null when the file cannot be decoded.
		return BitmapFactory.decodeFile(path, options);
	}

	/** Decodes the app's asset of that name. */
	public static Bitmap loadBitmap(Context context, String name, int width, int height) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(name)) {
			BitmapFactory.decodeStream(in, null, options);
		}
		fit(options, width, height);
		// The asset is opened again because the first stream was read through and closed.
		try (InputStream in = context.getAssets().open(name)) {
			return BitmapFactory.decodeStream(in, null, options);
		}
	}

	/** Takes the smallest power-of-two sample size that brings the picture within the bounds. */
	private static void fit(BitmapFactory.Options options, int width, int height) {
		int sample = 1;
		// Sizes are rounded up: a 3000-wide picture with bound 375 tries 3000, 1500 and 750, then
		// stops at sample 8, giving 375.
		while ((options.outWidth + sample - 1) / sample > width || (options.outHeight + sample - 1) / sample > height) {
			sample *= 2;
		}
		options.inSampleSize = sample;
		options.inJustDecodeBounds = false;
	}
}
