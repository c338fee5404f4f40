/*
 * Finds the fragment's two ImageView fields by id in the given root view and clears them on
 * unbind. findRequiredViewAsType fails if a view is missing or has the wrong type, and names the
 * quoted field in its message.
 */
package com.dalnora.watshood.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class GoLiveVideoFragment_ViewBinding implements Unbinder {
  private GoLiveVideoFragment target;

  public GoLiveVideoFragment_ViewBinding(GoLiveVideoFragment target, View source) {
    this.target = target;

    target.buttonPlayPauseButton = Utils.findRequiredViewAsType(source, R.id.play_pause_button, "field 'buttonPlayPauseButton'", ImageView.class);
    target.buttonRotateCamera = Utils.findRequiredViewAsType(source, R.id.rotate_camera_button, "field 'buttonRotateCamera'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoLiveVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.buttonPlayPauseButton = null;
    target.buttonRotateCamera = null;
  }
}
