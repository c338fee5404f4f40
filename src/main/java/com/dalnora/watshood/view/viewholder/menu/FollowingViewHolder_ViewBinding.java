/*
 * Fills the five view fields of a FollowingViewHolder from views found by id in the row, and
 * clears them on unbind. The lookups happen in field order, and any missing or mistyped view
 * throws at once. Unbind nulls the target reference before the fields, so it may be called only
 * once.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FollowingViewHolder_ViewBinding implements Unbinder {
  private FollowingViewHolder target;

  public FollowingViewHolder_ViewBinding(FollowingViewHolder target, View source) {
    this.target = target;

    target.userImage = Utils.findRequiredViewAsType(source, R.id.following_image, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.following_username, "field 'userName'", TextView.class);
    // userFollowingCount reads from following_count, so a row layout without that id fails here.
    target.userFollowingCount = Utils.findRequiredViewAsType(source, R.id.following_count, "field 'userFollowingCount'", TextView.class);
    target.buttonFollowing = Utils.findRequiredViewAsType(source, R.id.following_button, "field 'buttonFollowing'", TextView.class);
    target.layoutFollwer = Utils.findRequiredViewAsType(source, R.id.following_item, "field 'layoutFollwer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FollowingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.userFollowingCount = null;
    target.buttonFollowing = null;
    // After this line the holder's fields are null and must not be touched.
    target.layoutFollwer = null;
  }
}
