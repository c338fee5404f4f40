/*
 * Finds VideoViewActivity's player view, close button and progress bar by id, assigns them to its
 * fields, and sets them to null on unbind. The one-argument constructor searches from the window's
 * decor view, so the content view must already be set.
 */
package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoViewActivity_ViewBinding implements Unbinder {
  private VideoViewActivity target;

  @UiThread
  public VideoViewActivity_ViewBinding(VideoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoViewActivity_ViewBinding(VideoViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'myVideoView'", PlayerView.class);
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'buttonClose'", ImageView.class);
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressDialog'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myVideoView = null;
    target.buttonClose = null;
    target.progressDialog = null;
  }
}
