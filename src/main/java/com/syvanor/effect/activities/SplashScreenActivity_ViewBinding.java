/*
 * Binds the splash screen's two annotated fields to views under a given root view and clears them
 * again on unbind.
 */
package com.syvanor.effect.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvanor.effect.R;

public class SplashScreenActivity_ViewBinding<T extends SplashScreenActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashScreenActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // the wrong type.
    target.logoimageview = Utils.findRequiredViewAsType(source, R.id.logoimageview, "field 'logoimageview'", ImageView.class);

    target.splashtextview = Utils.findRequiredViewAsType(source, R.id.splashtextview, "field 'splashtextview'", TextView.class);

  }

  @Override
  public void unbind() {
    target.logoimageview = null;
    target.splashtextview = null;
    // Dropping target last releases the activity reference; a second unbind call would fail
    // because target is then null.
    target = null;
  }

}
