/*
 * Robolectric tests that drive the app's screens through the intents they start. The helpers find
 * the next started activity by polling the main looper, build and set up the named activity class,
 * tap a view and follow where it leads, and reach MainActivity through the splash screen. Each
 * test checks one path: the startup hooks and the crash chain, the splash hand-off, the storage
 * request, picking pictures into the editor, the settings links, and the filter library's asset
 * loading.
 */
package com.syvanor.effect.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.*;

import com.syvanor.effect.R;
import com.syvanor.effect.activities.album.AlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;
import org.wysaid.nativePort.CGENativeLibrary;

import app.alive.AliveStarter;
import app.alive.core.monitor.ActivityMonitor;
import unnamed.ImageCache;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * The permission the add button needs; tests grant it or leave it denied through the
	 * application shadow.
	 */
	private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
	private final android.app.Application app = RuntimeEnvironment.getApplication();

	/** The next activity started, once the main looper and the app's threads have run. */
	private Intent next() throws Exception {
		// Polls up to 100 times, 50 ms apart (about five seconds), so background threads can post
		// to the main looper between idles; gives null if nothing starts in that time.
		for (int i = 0; i < 100; i++, Thread.sleep(50)) {
			ShadowLooper.idleMainLooper();
			Intent intent = shadowOf(app).getNextStartedActivity();
			if (intent != null) {
				return intent;
			}
		}
		return null;
	}

	private ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// setup runs create, start, postCreate, resume and visible, so onResume has run by the
		// time the controller returns.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
	}

	private ActivityController<? extends Activity> tap(Activity activity, int id) throws Exception {
		activity.findViewById(id).performClick();
		// If the tap starts nothing, next() gives null and start throws NullPointerException.
		return start(next());
	}

	private ActivityController<? extends Activity> main() throws Exception {
		Robolectric.buildActivity(SplashScreenActivity.class).setup();
		// The splash screen's delayed start of MainActivity runs within this second.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		return start(next());
	}

	private File picture(String folder, String name, int width) throws Exception {
		File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The height is fixed at 40, which stays under any bound, so the width alone decides
			// the sample size.
			Bitmap.createBitmap(width, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private Bitmap shownInEditor() throws Exception {
		// Opens the editor that the last pick started and reads the bitmap actually set on its
		// image view.
		ImageView shown = start(next()).get().findViewById(R.id.handleimageview);
		return ((BitmapDrawable) shown.getDrawable()).getBitmap();
	}

	@Test
	public void appStartsKeepAliveAndCrashHandler() {
		assertSame(app, AliveStarter.started);
		Throwable[] handedOn = new Throwable[1];
		// Installed before app.onCreate so the app's CrashHandler stores this handler as previous
		// and hands crashes on to it.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
		app.onCreate();
		RuntimeException crash = new RuntimeException();
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		assertSame(crash, handedOn[0]);
		// The handler must also log the crash itself under its own tag.
		assertTrue(ShadowLog.getLogsForTag("CrashHandler").stream().anyMatch(log -> log.throwable == crash));
	}

	@Test
	public void splashShowsNameThenOpensMain() throws Exception {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		assertEquals("Effect", splash.splashtextview.getText().toString());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
		// The splash finishes itself once MainActivity has been started.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void addButtonAsksForStorage() throws Exception {
		ActivityController<? extends Activity> main = main();
		// -1 is PackageManager.PERMISSION_DENIED, so the screen the add button opened must report
		// the denial with a toast.
		tap(main.get(), R.id.mainaddbutton).get().onRequestPermissionsResult(42, new String[]{STORAGE}, new int[]{-1});
		assertEquals("Permission Denied!", ShadowToast.getTextOfLatestToast());
		// With a rationale required, the next tap must show an explanation dialog as well as
		// request the permission.
		shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
		ActivityController<? extends Activity> dexter = tap(main.get(), R.id.mainaddbutton);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNotNull(shadowOf(dexter.get()).getLastRequestedPermission());
		// Stopping MainActivity must close the dialog and be recorded by ActivityMonitor.
		main.pause().stop();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertSame(main.get(), ActivityMonitor.stopped);
		dexter.destroy();
	}

	@Test
	public void albumHandsPickedPictureToEditor() throws Exception {
		// A 3000 by 40 DCIM picture backdated to time 1000, so it sorts after the freshly written
		// Pictures file.
		picture(Environment.DIRECTORY_DCIM, "wide.png", 3000).setLastModified(1000);
		picture(Environment.DIRECTORY_PICTURES, "small.png", 50);
		// With the permission granted, the add button goes straight to the album.
		shadowOf(app).grantPermissions(STORAGE);
		// As on a device, the public folders lie in the shared storage that FileProvider's external-path names.
		ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
		AlbumActivity album = (AlbumActivity) tap(main().get(), R.id.mainaddbutton).get();
		GridView grid = (GridView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
		// Three entries: the camera cell plus the two pictures.
		assertEquals(4, grid.getNumColumns());
		assertEquals(3, grid.getCount());
		assertNull(grid.getItemAtPosition(0));
		// Newest first, so small.png, just written, comes before wide.png.
		assertEquals("small.png", ((File) grid.getItemAtPosition(1)).getName());
		AlbumActivity.builder.resultCallback.onResult(new ArrayList<>(), album);
		// An empty result starts nothing, so the editor opens only for an actual pick.
		assertNull(next());

		// Position 0 is the camera cell, which starts the capture intent.
		grid.performItemClick(null, 0, 0);
		Intent capture = next();
		// Plays the camera: writes a 60-wide picture under the file name given in EXTRA_OUTPUT,
		// which is the DCIM file AlbumActivity stored as capture.
		picture(Environment.DIRECTORY_DCIM, capture.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getLastPathSegment(), 60);
		shadowOf(album).receiveResult(capture, Activity.RESULT_OK, null);
		// 60 pixels is within the bound, so the picture is decoded at full width.
		assertEquals(60, shownInEditor().getWidth());
		assertTrue(album.isFinishing());
		// Position 2 is wide.png.
		grid.performItemClick(null, 2, 0);
		Bitmap shown = shownInEditor();
		assertSame(ImageCache.bitmap, shown);
		// 3000 pixels at sample size 8 gives 375, so the decode bound lies between 375 and 749.
		assertEquals(375, shown.getWidth());

		String[] canceled = new String[1];
		// Replaces the cancel callback to capture the message onBackPressed sends.
		AlbumActivity.builder.cancelCallback = message -> canceled[0] = message;
		album.onBackPressed();
		assertNotNull(canceled[0]);
	}

	@Test
	public void settingsShowVersionAndOpenLinks() throws Exception {
		Activity settings = tap(main().get(), R.id.mainsettingbutton).get();
		assertEquals("Current version: 1.0", ((TextView) settings.findViewById(R.id.currentversion)).getText().toString());
		settings.findViewById(R.id.tellfriends).performClick();
		// The share goes through a chooser, so the text sits in the chooser's inner EXTRA_INTENT.
		String text = next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith("Download Effect ") && text.endsWith("?id=com.syvanor.effect"));
		settings.findViewById(R.id.ratefivestarr).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.syvanor.effect", next().getDataString());
		settings.findViewById(R.id.privacy_policy).performClick();
		assertEquals("https://privacy.example/privacy-policy", next().getDataString());
		settings.findViewById(R.id.closebutton).performClick();
		assertTrue(settings.isFinishing());
		// A fresh instance checks that the action bar's home item also finishes the screen.
		settings = Robolectric.buildActivity(AppConfigsActivity.class).setup().get();
		settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(settings.isFinishing());
	}

	@Test
	public void filterLibraryLoadsAssetsByName() throws Exception {
		main();
		// main() lets the app register CGENativeLibrary's callback, which these calls reach by
		// asset name.
		assertEquals(250, CGENativeLibrary.loadImage("wide.png").getWidth());
		// A missing asset gives a null image and empty text rather than an exception.
		assertNull(CGENativeLibrary.loadImage("missing.png"));
		assertEquals("filter text", CGENativeLibrary.loadText("filter.txt"));
		assertEquals("", CGENativeLibrary.loadText("missing.txt"));
	}
}
