/*
 * Shows the edit session's picture in the editor's image view, taking the cached picture from
 * ImageCache when the session holds none yet.
 */
package com.syvanor.effect.activities;

import android.os.Bundle;
import android.widget.ImageView;

import com.syvanor.effect.R;

import unnamed.EditorManager;
import unnamed.ImageCache;

/** The editing screen: shows the picture of the edit session. */
public class ImageHandleActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_handle);
		// An existing session bitmap is kept, so the screen shows the same picture on every
		// onCreate until EditorManager.reset clears it.
		if (EditorManager.getInstance().bitmap == null) {
			EditorManager.getInstance().bitmap = ImageCache.bitmap;
		}
		((ImageView) findViewById(R.id.handleimageview)).setImageBitmap(EditorManager.getInstance().bitmap);
	}
}
