/*
 * Fluent album settings: each setter stores its value and returns the builder. start publishes
 * this builder through the static AlbumActivity.builder and then launches AlbumActivity, which
 * reads every field in onCreate and in its callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.syvanor.effect.activities.album.AlbumActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

/** What the album shows and whom it answers; start() opens it. */
public class AlbumBuilder {
	private final Context context;
	public final DefaultMediaLoader loader;
	public Widget widget;
	public boolean cameraEnabled, multiSelect;
	public int columnCount;
	public AlbumCallback<ArrayList<AlbumFile>, AlbumActivity> resultCallback;
	public Consumer<String> cancelCallback;

	/**
	 * Package-private: ImageLoader.images creates it with the loader taken from the app settings.
	 */
	AlbumBuilder(Context context, DefaultMediaLoader loader) {
		this.context = context;
		this.loader = loader;
	}

	public AlbumBuilder setWidget(Widget widget) { this.widget = widget; return this; }

	public AlbumBuilder setCameraEnabled(boolean cameraEnabled) { this.cameraEnabled = cameraEnabled; return this; }

	public AlbumBuilder setColumnCount(int columnCount) { this.columnCount = columnCount; return this; }

	public AlbumBuilder setMultiSelect(boolean multiSelect) { this.multiSelect = multiSelect; return this; }

	public AlbumBuilder setResultCallback(AlbumCallback<ArrayList<AlbumFile>, AlbumActivity> callback) { resultCallback = callback; return this; }

	public AlbumBuilder setCancelCallback(Consumer<String> callback) { cancelCallback = callback; return this; }

	public void start() {
		// Must happen before startActivity; it is one shared slot, so a later start replaces the
		// builder that an open album still reads.
		AlbumActivity.builder = this;
		context.startActivity(new Intent(context, AlbumActivity.class));
	}
}
