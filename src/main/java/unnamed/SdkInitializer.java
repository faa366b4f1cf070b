/*
 * Stores the current default uncaught handler in the CrashHandler and then installs the
 * CrashHandler, so crashes still reach the old handler.
 */
package unnamed;

import android.content.Context;

public class SdkInitializer {
	public static void init(Context context, CrashHandler handler) {
		handler.previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(handler);
	}
}
