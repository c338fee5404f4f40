/*
 * Sets the five view fields of a FollowersViewHolder from views found by id in the row, including
 * the two package-private ones, and nulls them on unbind. The constructor must complete before the
 * holder's fields can be used. Unbind is single-use and throws IllegalStateException once its
 * target is gone.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FollowersViewHolder_ViewBinding implements Unbinder {
  private FollowersViewHolder target;

  public FollowersViewHolder_ViewBinding(FollowersViewHolder target, View source) {
    this.target = target;

    target.userImage = Utils.findRequiredViewAsType(source, R.id.follower_image, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.follower_username, "field 'userName'", TextView.class);
    target.userFollowerCount = Utils.findRequiredViewAsType(source, R.id.follower_count, "field 'userFollowerCount'", TextView.class);
    // Looked up as TextView under the id follower_button, so a view of another class there makes
    // this call throw.
    target.buttonFollwer = Utils.findRequiredViewAsType(source, R.id.follower_button, "field 'buttonFollwer'", TextView.class);
    target.layoutFollwer = Utils.findRequiredViewAsType(source, R.id.follower_item, "field 'layoutFollwer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and then clears the target, so a second unbind finds null at the check.
    FollowersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.userFollowerCount = null;
    target.buttonFollwer = null;
    target.layoutFollwer = null;
  }
}
