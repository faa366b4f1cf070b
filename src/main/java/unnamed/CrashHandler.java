/*
 * Logs throwables under the CrashHandler tag. As the default uncaught-exception handler, it logs
 * the exception and then passes it to the handler it replaced, which SdkInitializer stores in
 * previous.
 */
package unnamed;

import android.util.Log;

/** Records exceptions; as the default handler, records an uncaught one and hands it on. */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	Thread.UncaughtExceptionHandler previous;

	public static void handleException(Throwable e) { Log.e("CrashHandler", "Exception recorded", e); }

	public static void report(Throwable e) { handleException(e); }

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		handleException(e);
		if (previous != null) {
			previous.uncaughtException(thread, e);
		}
	}
}
