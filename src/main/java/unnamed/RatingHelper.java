/*
 * The store link is built from the running package name, so each flavor opens its own page; with
 * no app to handle the link, startActivity throws ActivityNotFoundException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class RatingHelper {
	/** Opens this package's store page. */
	public static void openRating(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
	}
}
