/*
 * Assigns the container and the image of a PhotoItemViewHolder from the source view by id,
 * checking each class, and unbind releases both after detaching the holder.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class PhotoItemViewHolder_ViewBinding implements Unbinder {
  private PhotoItemViewHolder target;

  public PhotoItemViewHolder_ViewBinding(PhotoItemViewHolder target, View source) {
    this.target = target;

    target.photoItem = Utils.findRequiredViewAsType(source, R.id.photo_item, "field 'photoItem'", LinearLayout.class);
    target.ivPhotoImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivPhotoImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoItemViewHolder target = this.target;
    // Throws on a second call, since the first one already cleared target, so the fields are
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoItem = null;
    target.ivPhotoImage = null;
  }
}
