/*
 * Builds the view bindings for the slider's image holder. The constructor finds three required
 * views in `source` by id and stores them on the target holder's fields. `unbind` clears those
 * fields and the target reference, so a second `unbind` call throws.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class RundownFeedMediaViewHolder$ImageSliderAdapter$ImageSliderRecyclerViewHolder_ViewBinding implements Unbinder {
  private RundownFeedMediaViewHolder.ImageSliderAdapter.ImageSliderRecyclerViewHolder target;

  @UiThread
  public RundownFeedMediaViewHolder$ImageSliderAdapter$ImageSliderRecyclerViewHolder_ViewBinding(
      RundownFeedMediaViewHolder.ImageSliderAdapter.ImageSliderRecyclerViewHolder target, View source) {
    this.target = target;

    target.detailImage = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_image, "field 'detailImage'", ImageView.class);
    target.videoPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RundownFeedMediaViewHolder.ImageSliderAdapter.ImageSliderRecyclerViewHolder target = this.target;
    // Clearing `this.target` before the fields makes any later call land on this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailImage = null;
    target.videoPlayIcon = null;
    target.progressBar = null;
  }
}
