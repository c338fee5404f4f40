/*
 * Fills in and clears the two view fields of a FeedDetailPhotoItemViewHolder. The constructor
 * looks up each required id in the row view, and unbind() releases them; it may run only once.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FeedDetailPhotoItemViewHolder_ViewBinding implements Unbinder {
  private FeedDetailPhotoItemViewHolder target;

  /**
   * Throws if photo_item is not a LinearLayout or picture_image is not an ImageView in source.
   */
  public FeedDetailPhotoItemViewHolder_ViewBinding(FeedDetailPhotoItemViewHolder target,
      View source) {
    this.target = target;

    target.photoItem = Utils.findRequiredViewAsType(source, R.id.photo_item, "field 'photoItem'", LinearLayout.class);
    target.ivPhotoImage = Utils.findRequiredViewAsType(source, R.id.picture_image, "field 'ivPhotoImage'", ImageView.class);
  }

  /**
   * Resets this.target before the fields, so a second call hits the IllegalStateException.
   */
  @Override
  public void unbind() {
    FeedDetailPhotoItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoItem = null;
    target.ivPhotoImage = null;
  }
}
