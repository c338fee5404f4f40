/*
 * Finds the three views FeatureFeedMediaItemFragment uses in its inflated layout, writes them into
 * its fields and nulls them again on unbind. A missing id or a wrong view type makes the
 * constructor throw.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FeatureFeedMediaItemFragment_ViewBinding implements Unbinder {
  private FeatureFeedMediaItemFragment target;

  public FeatureFeedMediaItemFragment_ViewBinding(FeatureFeedMediaItemFragment target, View source) {
    this.target = target;

    target.detailImage = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_image, "field 'detailImage'", ImageView.class);
    target.videoPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FeatureFeedMediaItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails the null check above and throws instead
    // of clearing again.
    this.target = null;

    target.detailImage = null;
    target.videoPlayIcon = null;
    target.progressBar = null;
  }
}
