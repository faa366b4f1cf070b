package app.alive.core.monitor;

import android.app.Activity;

/** Stand-in for the keep-alive SDK's activity monitor: it records the activity last stopped. */
public class ActivityMonitor {
	public static Activity stopped;

	public static void onActivityStopped(Activity activity) { stopped = activity; }
}
