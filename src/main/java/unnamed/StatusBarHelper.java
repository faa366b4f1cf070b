/*
 * Resolves the color resource once and paints both the window's status bar and the given view with
 * it.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class StatusBarHelper {
	public static void setColor(Activity activity, View view, int colorRes) {
		int color = ContextCompat.getColor(activity, colorRes);
		activity.getWindow().setStatusBarColor(color);
		view.setBackgroundColor(color);
	}
}
