/*
 * Sends the text as a plain-text ACTION_SEND through an untitled chooser, so the user picks the
 * receiving app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ShareHelper {
	public static void shareText(Context context, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(intent, null));
	}
}
