package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationTabsActivity_ViewBinding implements Unbinder {
  private NavigationTabsActivity target;

  @UiThread
  public NavigationTabsActivity_ViewBinding(NavigationTabsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationTabsActivity_ViewBinding(NavigationTabsActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameLayout'", FrameLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationTabsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.bottomNavigationView = null;
  }
}
