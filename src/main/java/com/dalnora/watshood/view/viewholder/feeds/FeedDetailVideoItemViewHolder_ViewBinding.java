/*
 * Fills in and clears the three view fields of a FeedDetailVideoItemViewHolder. The constructor
 * looks up the container, the image and the play button by id in the row view, and unbind() drops
 * the references once, so the holder no longer keeps the views.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FeedDetailVideoItemViewHolder_ViewBinding implements Unbinder {
  private FeedDetailVideoItemViewHolder target;

  /**
   * Each lookup is required and checked against its class; a missing id or a different widget type
   * makes the constructor throw, naming the field.
   */
  public FeedDetailVideoItemViewHolder_ViewBinding(FeedDetailVideoItemViewHolder target,
      View source) {
    this.target = target;

    target.layoutVideoItem = Utils.findRequiredViewAsType(source, R.id.video_item, "field 'layoutVideoItem'", RelativeLayout.class);
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'ivVideoImage'", ImageView.class);
    target.buttonVideoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'buttonVideoPlay'", ImageView.class);
  }

  /**
   * Only one call is allowed: target is nulled first, so a repeat finds null and throws.
   */
  @Override
  public void unbind() {
    FeedDetailVideoItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set.
    target.layoutVideoItem = null;
    target.ivVideoImage = null;
    target.buttonVideoPlay = null;
  }
}
