/*
 * Assigns the activity's required progress bar from a view tree when constructed and clears it on
 * unbind. The one-argument constructor searches the activity window's decor view. A second unbind
 * call throws, because target is already null by then.
 */
package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class GoLiveVideoPlayerActivity_ViewBinding implements Unbinder {
  private GoLiveVideoPlayerActivity target;

  public GoLiveVideoPlayerActivity_ViewBinding(GoLiveVideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoLiveVideoPlayerActivity_ViewBinding(GoLiveVideoPlayerActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GoLiveVideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
