/*
 * Fills the image, name, accept, reject and root-layout fields of a FollowerRequestViewHolder from
 * views found by id, and nulls them on unbind. It reaches the package-private layoutFollwerRequest
 * field directly because both classes share a package. Unbind runs only once, and a second call
 * throws IllegalStateException.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FollowerRequestViewHolder_ViewBinding implements Unbinder {
  private FollowerRequestViewHolder target;

  public FollowerRequestViewHolder_ViewBinding(FollowerRequestViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent or the view has a different class, so the layout
    // must contain all five ids.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.follower_request_image, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.follower_request_username, "field 'userName'", TextView.class);
    target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.follower_request_accept_button, "field 'buttonAccept'", TextView.class);
    target.buttonReject = Utils.findRequiredViewAsType(source, R.id.follower_request_reject_button, "field 'buttonReject'", TextView.class);
    target.layoutFollwerRequest = Utils.findRequiredViewAsType(source, R.id.follower_request_item, "field 'layoutFollwerRequest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FollowerRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here is what makes the null check above fail on a repeat call.
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.buttonAccept = null;
    target.buttonReject = null;
    target.layoutFollwerRequest = null;
  }
}
