/*
 * Shows the splash layout, binds its logo and text views with ButterKnife, and after one second
 * starts MainActivity, finishes itself and fades out with the alpha_hide animation. onCreate also
 * posts a second task at 300 ms and passes an exception to CrashHandler.
 */
package com.syvanor.effect.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvanor.effect.R;

import unnamed.CrashHandler;

public class SplashScreenActivity extends BaseActivity {

    private void onDelayedStart() {
    }


    @BindView(R.id.logoimageview)
    ImageView logoimageview;

    @BindView(R.id.splashtextview)
    TextView splashtextview;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);


        // Binding must come after setContentView so the annotated fields can find their views in
        // the inflated layout.
        ButterKnife.bind(this);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                // Called right after finish: 0 gives MainActivity no enter animation, while
                // alpha_hide plays as the splash leaves.
                overridePendingTransition(0, R.anim.alpha_hide);

            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onDelayedStart();
            }
        }, 300);

        // Hands a placeholder exception to the crash handler
        try {
            throw new RuntimeException();
        } catch (Throwable e) {
            CrashHandler.report(e);
        }

    }



    @Override
    protected void onResume() {
        super.onResume();

    }

}
