/*
 * A single Robolectric test that walks the launch chain. It builds the launcher activity, renders
 * its decor view to a PNG named after the class, lets the main looper run for one second, and then
 * follows the next activity that screen started. The loop ends when a screen starts nothing within
 * that second.
 */
package com.syvanor.effect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app from its launcher as a device would, saving each screen it reaches under target/. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		// Null when the package has no launcher activity, in which case the loop never runs.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.syvanor.effect");
		while (intent != null) {
			Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			View root = activity.getWindow().getDecorView();
			// The decor view must be laid out; a zero width or height makes createBitmap throw.
			Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(screen));
			String name = "target/" + activity.getClass().getSimpleName() + ".png";
			try (FileOutputStream out = new FileOutputStream(name)) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Reached " + name);
			// Gives delayed hand-offs, such as a splash screen's timer, time to start the next
			// screen.
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			intent = Shadows.shadowOf(activity).getNextStartedActivity();
		}
	}
}
