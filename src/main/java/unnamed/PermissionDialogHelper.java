/*
 * Shows and returns a dialog asking for storage access. Its Settings button opens this package's
 * app-details settings screen, where the user can grant the permission, and Cancel only dismisses
 * the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

public class PermissionDialogHelper {
	public static AlertDialog showPermissionDialog(final Activity activity) {
		return new AlertDialog.Builder(activity)
				.setMessage("Allow storage access to open your pictures.")
				.setPositiveButton("Settings", (dialog, which) -> activity.startActivity(new Intent(
						Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
