/*
 * Shows the settings screen: a close button that also tints the status bar, a version row filled
 * from the installed package info, and buttons that share an invite text, open the rating flow, or
 * open the privacy policy page. Every control is wired once in onCreate, and the toolbar home item
 * closes the screen the same way as the close button.
 */
package com.syvanor.effect.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.syvanor.effect.R;
import com.yarolegovich.mp.MaterialRightIconPreference;
import com.yarolegovich.mp.MaterialStandardPreference;

import unnamed.AppNameHelper;
import unnamed.RatingHelper;
import unnamed.ShareHelper;
import unnamed.StatusBarHelper;

public class AppConfigsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_config);

        ImageView imageView = (ImageView) findViewById(R.id.closebutton);
        // StatusBarHelper receives the close button's view together with the gray color resource.
        StatusBarHelper.setColor(this, imageView, R.color.bgcolor_gray_depth);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfigsActivity.this.closeActivity();
            }
        });

        MaterialStandardPreference mp = (MaterialStandardPreference) findViewById(R.id.currentversion);
        try {
            // Flag 0 asks for the basic PackageInfo only; if the package is not found, the row
            // keeps its layout title and the trace is just printed.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            mp.setTitle("Current version: " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Button tellfriends = (Button) findViewById(R.id.tellfriends);
        tellfriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String packageName = getPackageName();
                    // The invite joins the display name with a store link ending in this package's
                    // id, so changing the applicationId changes the link.
                    String inviteList = "Download " + AppNameHelper.getAppName(AppConfigsActivity.this) + " for free in Google play \uff1ahttps://play.google.com/store/apps/details?id=" + packageName;

                    ShareHelper.shareText(AppConfigsActivity.this, inviteList);
                } catch (Throwable e) {
                    e.printStackTrace();

                }

            }
        });

        Button ratefivestars = (Button) findViewById(R.id.ratefivestarr);
        ratefivestars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RatingHelper.openRating(AppConfigsActivity.this);
            }
        });

        MaterialRightIconPreference privacypolicy = (MaterialRightIconPreference) findViewById(R.id.privacy_policy);
		privacypolicy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 Uri uri = Uri.parse("https://privacy.example/privacy-policy");
				 // ACTION_VIEW with a web Uri lets the system choose an app that can show the
				 // page.
				 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow reports android.R.id.home; it closes the screen and consumes
            // the event, while all other items fall through to the superclass.
            case android.R.id.home:
                closeActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
