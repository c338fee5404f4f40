/*
 * Connects RundownViewFragment's seven view fields to the layout and later releases them. The
 * constructor finds each id within source and checks its type, throwing IllegalStateException if
 * one is missing or of the wrong type. unbind may run once after that and nulls every field; a
 * second call throws.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class RundownViewFragment_ViewBinding implements Unbinder {
  private RundownViewFragment target;

  public RundownViewFragment_ViewBinding(RundownViewFragment target, View source) {
    this.target = target;

    target.ivRundownDetailViewImage = Utils.findRequiredViewAsType(source, R.id.rundown_view_image, "field 'ivRundownDetailViewImage'", ImageView.class);
    target.llControllerLayout = Utils.findRequiredViewAsType(source, R.id.controller_layout, "field 'llControllerLayout'", RelativeLayout.class);
    target.ivPlayPauseButton = Utils.findRequiredViewAsType(source, R.id.controller_playpause, "field 'ivPlayPauseButton'", ImageView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.controller_seekbar, "field 'seekbar'", SeekBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.contoller_time, "field 'tvTime'", TextView.class);
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.controller_volume, "field 'ivVolume'", ImageView.class);
    target.rlSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'rlSwipeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RundownViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind fails the check above.
    this.target = null;

    target.ivRundownDetailViewImage = null;
    target.llControllerLayout = null;
    target.ivPlayPauseButton = null;
    target.seekbar = null;
    target.tvTime = null;
    target.ivVolume = null;
    target.rlSwipeLayout = null;
  }
}
