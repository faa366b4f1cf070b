package org.wysaid.camera;

/** Stand-in for the filter library's camera, a device that can't be had here: no camera opens. */
public class CameraInstance {
	private static final CameraInstance instance = new CameraInstance();

	public static CameraInstance getInstance() { return instance; }

	public void stopCamera() { }
}
