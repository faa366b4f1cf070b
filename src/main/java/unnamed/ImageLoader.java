/*
 * initialize must run before images(): the static settings supply every AlbumBuilder's loader, and
 * images() throws NullPointerException while settings is unset. with only wraps the context for
 * the builder.
 */
package unnamed;

import android.content.Context;

/** Keeps the album's settings and opens the album. */
public class ImageLoader {
	private static AppBuilder settings;
	private final Context context;

	private ImageLoader(Context context) { this.context = context; }

	public static void initialize(AppBuilder appSettings) { settings = appSettings; }

	public static ImageLoader with(Context context) { return new ImageLoader(context); }

	public AlbumBuilder images() { return new AlbumBuilder(context, settings.loader); }
}
