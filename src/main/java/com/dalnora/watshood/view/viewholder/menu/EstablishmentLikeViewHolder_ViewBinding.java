/*
 * Wires the five view fields of an EstablishmentLikeViewHolder to views found by id in the row,
 * and clears them again on unbind. The constructor does all the lookups at once. Unbind can run
 * only once, because it nulls its own target reference first and a later call then finds it null.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EstablishmentLikeViewHolder_ViewBinding implements Unbinder {
  private EstablishmentLikeViewHolder target;

  public EstablishmentLikeViewHolder_ViewBinding(EstablishmentLikeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class,
    // and the quoted field text names the field in that error.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
    target.likeUsername = Utils.findRequiredViewAsType(source, R.id.likeUsername, "field 'likeUsername'", TextView.class);
    target.mutualFollowerCount = Utils.findRequiredViewAsType(source, R.id.mutualFollowerCount, "field 'mutualFollowerCount'", TextView.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.followButton, "field 'followButton'", TextView.class);
    target.unfollowButton = Utils.findRequiredViewAsType(source, R.id.unfollowButton, "field 'unfollowButton'", TextView.class);
  }

  @Override
  public void unbind() {
    EstablishmentLikeViewHolder target = this.target;
    // A second unbind ends here with an exception rather than clearing nothing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.likeUsername = null;
    target.mutualFollowerCount = null;
    target.followButton = null;
    target.unfollowButton = null;
  }
}
