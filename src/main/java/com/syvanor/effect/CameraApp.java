/*
 * Sets up the application process: attachBaseContext installs MultiDex, and onCreate starts
 * AliveStarter, registers loadImageCallback with the native CGE filter library, then initializes
 * the shared ImageLoader with a DefaultMediaLoader. The callback lets the native side fetch
 * bitmaps by name and text files from the app's assets.
 */
package com.syvanor.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.syvanor.effect.activities.BaseActivity;

import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

import app.alive.AliveStarter;

import unnamed.AppBuilder;
import unnamed.BitmapLoader;
import unnamed.DefaultMediaLoader;
import unnamed.ImageCache;
import unnamed.ImageLoader;

import galdevio.camera.com.commonlib.BaseApplication;

public class CameraApp extends BaseApplication {

	/**
	 * Called by the native library when a filter needs a resource; each method catches every
	 * Throwable and returns a fallback (a null bitmap, an empty string) instead of throwing.
	 */
	public CGENativeLibrary.LoadImageCallback loadImageCallback = new CGENativeLibrary.LoadImageCallback() {
		//需要根据不同业务需求自行处理
		@Override
		public Bitmap loadImage(String name, Object arg) {
			Bitmap bmp = null;
			try {
				// The same bound is used for width and height, so the decoded bitmap is limited to
				// a square of getImageSize pixels, measured against whichever activity is current.
				int size = ImageCache.getImageSize(BaseActivity.currentActivity);
				bmp = BitmapLoader.loadBitmap(BaseActivity.currentActivity, name, size, size);
			} catch (Throwable e) {

			}
			return bmp;
		}

		//需要根据不同业务需求自行处理
		@Override
		public void loadImageOK(Bitmap bmp, Object arg) {
			Log.i("libCGE_java", "Loading bitmap over, you can choose to recycle or cache");
		}

		//需要根据不同业务需求自行处理
		@Override
		public String loadText(String name) {
			String str = "";
			try {
				InputStream in = CameraApp.this.getAssets().open(name);
				// The text comes from a single read into a buffer of available() bytes, decoded
				// with the platform default charset.
				byte[] buffer = new byte[in.available()];
				in.read(buffer);
				in.close();
				str = new String(buffer);
			} catch (Throwable e) {

			}
			return str;

		}
	};

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs right after super so that secondary dex files can be loaded before onCreate touches
		// classes in them.
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		new AliveStarter(this).start();

		setImageLoadCallback();
		initImageLoader();
	}

	private void initImageLoader() {
		ImageLoader.initialize(AppBuilder.newBuilder(CameraApp.this).setLoader(new DefaultMediaLoader()).build());
	}

	private void setImageLoadCallback() {
		CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);
	}
}
