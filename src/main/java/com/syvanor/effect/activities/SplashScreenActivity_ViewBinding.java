package com.syvanor.effect.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syvanor.effect.R;

import unnamed.ViewBinder;

public class SplashScreenActivity_ViewBinding<T extends SplashScreenActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashScreenActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.logoimageview = ViewBinder.findViewAsType(source, R.id.logoimageview, "field 'logoimageview'", ImageView.class);

    target.splashtextview = ViewBinder.findViewAsType(source, R.id.splashtextview, "field 'splashtextview'", TextView.class);

  }

  @Override
  public void unbind() {
    target.logoimageview = null;
    target.splashtextview = null;
    target = null;
  }

}
