/*
 * Returns the application's label, resolved through the package manager.
 */
package unnamed;

import android.content.Context;

public class AppNameHelper {
	public static String getAppName(Context context) { return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(); }
}
