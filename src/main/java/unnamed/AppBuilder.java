/*
 * Holds the thumbnail loader; newBuilder ignores its context, and build returns this same object,
 * which ImageLoader.initialize keeps.
 */
package unnamed;

import android.content.Context;

/** The album's settings. */
public class AppBuilder {
	DefaultMediaLoader loader;

	public static AppBuilder newBuilder(Context context) { return new AppBuilder(); }

	public AppBuilder setLoader(DefaultMediaLoader loader) { this.loader = loader; return this; }

	public AppBuilder build() { return this; }
}
