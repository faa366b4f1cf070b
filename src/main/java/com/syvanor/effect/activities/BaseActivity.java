/*
 * Base for the app's screens: onResume stores the resuming activity in the shared static
 * currentActivity, and the open and close methods wrap startActivity and finish.
 */
package com.syvanor.effect.activities;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
	/** The activity on screen. */
	public static BaseActivity currentActivity;

	@Override
	protected void onResume() {
		super.onResume();
		currentActivity = this;
	}

	public void openActivity(Intent intent) { startActivity(intent); }

	public void closeActivity() { finish(); }
}
