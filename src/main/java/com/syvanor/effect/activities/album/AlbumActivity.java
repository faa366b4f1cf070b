/*
 * A picture-picking grid. onCreate needs the static builder set beforehand (AlbumBuilder.start
 * does this) and styles the screen from its widget. It then gathers image files recursively from
 * the public DCIM and Pictures folders, sorts them newest first and, when the camera is enabled,
 * puts a null entry first, which the adapter draws as a camera cell. Tapping a file hands it to
 * the result callback. Tapping the camera cell asks the camera to write a new DCIM file and hands
 * that file on once the camera returns RESULT_OK.
 */
package com.syvanor.effect.activities.album;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.syvanor.effect.R;
import com.syvanor.effect.activities.BaseActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AlbumBuilder;

/** The pictures in the public DCIM and Pictures folders, newest first, after the camera's cell. */
public class AlbumActivity extends BaseActivity {
	/**
	 * Read in onCreate and in every callback, so it must be set before the activity starts, or
	 * onCreate throws NullPointerException.
	 */
	public static AlbumBuilder builder;

	private final ArrayList<File> files = new ArrayList<>();
	/**
	 * The file the camera was asked to write; it is set when the camera is launched and read back
	 * in onActivityResult.
	 */
	private File capture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Widget widget = builder.widget;
		setTitle(widget.title);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(widget.toolBarColor));
		getWindow().setStatusBarColor(widget.statusBarColor);
		getWindow().setNavigationBarColor(widget.navigationBarColor);
		final File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		collect(dcim);
		collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
		// Descending by lastModified: a file stamped 2000 comes before one stamped 1000.
		Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
		if (builder.cameraEnabled) {
			// The null slot is added after sorting so the camera cell always stays at position 0.
			files.add(0, null);
		}
		// Square cell side, also used as the thumbnail decode bound: a 1080-pixel-wide screen with
		// 4 columns gives 270. columnCount must be above zero, or this divides by zero.
		final int size = getResources().getDisplayMetrics().widthPixels / builder.columnCount;
		GridView grid = new GridView(this);
		grid.setNumColumns(builder.columnCount);
		grid.setChoiceMode(builder.multiSelect ? AbsListView.CHOICE_MODE_MULTIPLE : AbsListView.CHOICE_MODE_SINGLE);
		grid.setBackgroundColor(widget.itemColor);
		grid.setAdapter(new ArrayAdapter<File>(this, 0, files) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell from the grid is reused as is; only a new cell gets the size and
				// crop settings.
				ImageView cell = (ImageView) convertView;
				if (cell == null) {
					cell = new ImageView(getContext());
					cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
					cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
				}
				File file = getItem(position);
				if (file == null) {
					cell.setImageResource(R.drawable.camera);
				} else {
					// DefaultMediaLoader decodes on the calling thread, downsampled to fit size by
					// size.
					builder.loader.load(cell, file.getPath(), size);
				}
				return cell;
			}
		});
		grid.setOnItemClickListener((parent, view, position, id) -> {
			File file = files.get(position);
			if (file != null) {
				returnPicture(file);
				return;
			}
			// Makes sure DCIM exists before the camera is asked to write into it.
			dcim.mkdirs();
			// Named after the current millisecond count, so each capture gets a fresh file name.
			capture = new File(dcim, "IMG_" + System.currentTimeMillis() + ".jpg");
			// The file is shared through this package's FileProvider authority, with write
			// permission granted so the camera app can fill it; onActivityResult reacts to
			// RESULT_OK whatever the request code.
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
					.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", capture)), 1);
		});
		setContentView(grid);
	}

	private void collect(File dir) {
		File[] children = dir.listFiles();
		// listFiles gives null for a missing or unreadable folder, which is then treated as empty.
		for (File child : children == null ? new File[0] : children) {
			if (child.isDirectory()) {
				collect(child);
			} else if (child.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
				files.add(child);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			returnPicture(capture);
		}
	}

	private void returnPicture(File file) {
		ArrayList<AlbumFile> result = new ArrayList<>();
		result.add(new AlbumFile(file.getPath()));
		// The result always holds exactly one file, and the album itself goes to the callback so
		// it can close it through closeAlbum.
		builder.resultCallback.onResult(result, this);
	}

	@Override
	public void onBackPressed() {
		// The cancel is reported before finishing; cancelCallback must be set, or this throws
		// NullPointerException.
		builder.cancelCallback.accept("Album canceled");
		closeAlbum();
	}

	public void closeAlbum() { finish(); }
}
