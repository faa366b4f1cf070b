/*
 * Static slots for the picture and its source, shared across screens; getImageSize gives the
 * longer screen side, for example 2400 on a 1080 by 2400 screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

/** The picture handed to the editor. */
public class ImageCache {
	public static Bitmap bitmap;
	public static ImageSource source;

	/** The screen's longer side in pixels. */
	public static int getImageSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return Math.max(metrics.widthPixels, metrics.heightPixels);
	}
}
