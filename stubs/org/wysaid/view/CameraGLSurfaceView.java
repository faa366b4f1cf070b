package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the filter library's GL camera preview, a renderer that can't run here: it shows nothing. */
public class CameraGLSurfaceView extends View {
	public CameraGLSurfaceView(Context context, AttributeSet attrs) { super(context, attrs); }

	public void release(Runnable releaseOK) { }

	public void onPause() { }
}
