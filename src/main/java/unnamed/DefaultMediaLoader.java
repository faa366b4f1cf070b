/*
 * Decodes the thumbnail on the calling thread, downsampled to fit a size-by-size square, and sets
 * it on the view.
 */
package unnamed;

import android.widget.ImageView;

/** Loads the album's thumbnails. */
public class DefaultMediaLoader {
	public void load(ImageView view, String path, int size) { view.setImageBitmap(BitmapLoader.decodeBitmap(path, size, size)); }
}
