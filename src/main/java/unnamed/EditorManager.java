/*
 * A single shared instance holds the editor's bitmap; ImageHandleActivity fills it from
 * ImageCache.bitmap only while it is null.
 */
package unnamed;

import android.graphics.Bitmap;

/** The edit session of ImageHandleActivity, holding the picture it shows. */
public class EditorManager {
	private static final EditorManager instance = new EditorManager();
	public Bitmap bitmap;

	public static EditorManager getInstance() { return instance; }

	/** Ends the session: the editor starts a new one from ImageCache.bitmap. */
	public void reset() { bitmap = null; }
}
