/*
 * Drives the home screen: the settings button opens AppConfigsActivity, and the add button asks
 * for storage permission through Dexter and, once it is granted, opens a single-pick album picker.
 * The picked image is decoded on a worker thread into ImageCache, then ImageHandleActivity is
 * opened and the album is closed on the UI thread. viewCache memoizes view lookups, and the
 * rationale dialog is kept so onPause can dismiss it along with stopping the camera.
 */
package com.syvanor.effect.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.syvanor.effect.R;
import com.syvanor.effect.activities.album.AlbumActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.wysaid.camera.CameraInstance;
import org.wysaid.view.CameraGLSurfaceView;

import app.alive.core.monitor.ActivityMonitor;

import unnamed.AlbumCallback;
import unnamed.BitmapLoader;
import unnamed.EditorManager;
import unnamed.ImageCache;
import unnamed.ImageLoader;
import unnamed.NullChecks;
import unnamed.PermissionDialogHelper;

public final class MainActivity extends BaseActivity {
	/**
	 * Maps view ids to the views found on first lookup; findCachedView creates it lazily.
	 */
	private HashMap viewCache;
	/**
	 * Rationale dialog stored through setDialog; it stays null until a rationale has been shown.
	 */
	private AlertDialog dialog;

	private final void openAlbum() {
		Widget widget = Widget.a(this).a("Album").a(Color.BLACK).b(Color.BLACK).c(Color.BLACK).a(getResources().getColor(R.color.white), getResources().getColor(R.color.bgcolor)).b(getResources().getColor(R.color.white), getResources().getColor(R.color.bgcolor)).a(Widget.ButtonStyle.b(this).a(Color.BLACK, Color.BLACK).a()).a();
		// The picker shows four columns, allows camera capture and has multi-select off; only the
		// first entry of the result is used.
		ImageLoader.with(this).images().setWidget(widget).setCameraEnabled(true).setColumnCount(4).setMultiSelect(false).setResultCallback(new AlbumCallback<ArrayList<AlbumFile>, AlbumActivity>() {
			@Override
			public final void onResult(@NotNull ArrayList<AlbumFile> albumFiles, @NotNull final AlbumActivity activity) {
				NullChecks.checkParameterNotNull(albumFiles, "arrayList");
				NullChecks.checkParameterNotNull(activity, "activity");
				// An empty result does nothing and leaves the album open.
				if (albumFiles.size() > 0) {
					AlbumFile albumFile = albumFiles.get(0);
					NullChecks.checkValueNotNull(albumFile, "albumFile");
					final String path = albumFile.a();
					// The size is read on the UI thread before the worker starts, and decoding is
					// bounded to a square of that many pixels.
					final int size = ImageCache.getImageSize(MainActivity.this);
					new Thread(new Runnable() {
						@Override
						public final void run() {
							// Editor state is reset before the new bitmap is stored, and
							// ImageCache.source is cleared so the shared cache holds only the
							// newly decoded bitmap for the next screen.
							EditorManager.getInstance().reset();
							ImageCache.bitmap = BitmapLoader.decodeBitmap(path, size, size);
							ImageCache.source = null;
							// Starting the next activity and closing the album touch UI, so both
							// are posted back to the main thread after decoding finishes.
							MainActivity.this.runOnUiThread(new Runnable() {
								@Override
								public final void run() {
									MainActivity.this.openActivity(new Intent(MainActivity.this, ImageHandleActivity.class));
									activity.closeAlbum();
								}
							});
						}
					}).start();
				}

			}
		}).setCancelCallback(EmptyStringConsumer.INSTANCE).start();
	}

	/**
	 * Lets the anonymous permission listener reach the private openAlbum.
	 */
	public static final void launchAlbum(MainActivity activity) {
		activity.openAlbum();
	}

	public static final void setDialog(MainActivity activity, @Nullable AlertDialog dialog) {
		activity.dialog = dialog;
	}

	/**
	 * Each id is searched once and cached; a null result is stored too, but since get then returns
	 * null, the search is repeated on the next call.
	 */
	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(Integer.valueOf(id), view);
		}

		return view;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_main);
		this.findCachedView(R.id.mainsettingbutton).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				Intent i = new Intent(MainActivity.this, AppConfigsActivity.class);
				MainActivity.this.openActivity(i);
			}
		});

		this.findCachedView(R.id.mainaddbutton).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				// The permission is checked on every tap: granted opens the album, denied shows a
				// short toast.
				Dexter.withActivity(MainActivity.this).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionListener() {
					@Override
					public void onPermissionDenied(@Nullable PermissionDeniedResponse response) {
						Toast.makeText(MainActivity.this, "Permission Denied!", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onPermissionGranted(@Nullable PermissionGrantedResponse response) {
						MainActivity.launchAlbum(MainActivity.this);
					}

					@Override
					public void onPermissionRationaleShouldBeShown(@Nullable PermissionRequest permission, @Nullable PermissionToken token) {
						// Shows the rationale dialog and keeps it for onPause, then continues the
						// request so the permission prompt still follows.
						MainActivity.setDialog(MainActivity.this, PermissionDialogHelper.showPermissionDialog(MainActivity.this));
						token.continuePermissionRequest();
					}
				}).check();
			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The shared camera is stopped on every pause; the GL view is released and paused only
		// when this layout contains a cameraView.
		CameraInstance.getInstance().stopCamera();
		if (this.findCachedView(R.id.cameraView) != null) {
			CameraGLSurfaceView cameraView = (CameraGLSurfaceView) this.findCachedView(R.id.cameraView);
			cameraView.release(null);
			cameraView.onPause();
		}

		// Dismisses a rationale dialog that is still on screen so it does not stay up over the
		// paused activity.
		if (this.dialog != null) {
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
			}
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		// Reports the stop to ActivityMonitor after the superclass has handled it.
		ActivityMonitor.onActivityStopped(this);
	}
}
