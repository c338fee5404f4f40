/*
 * Wires a LikeViewHolder to its row: the constructor resolves six views by id from the source
 * view, typing each as an ImageView or TextView, and writes them to the holder. unbind later
 * detaches the holder and resets all six fields to null, and it may run only once after
 * construction.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class LikeViewHolder_ViewBinding implements Unbinder {
  private LikeViewHolder target;

  public LikeViewHolder_ViewBinding(LikeViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name,
    // so the layout and the holder must stay in step.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
    target.likeUsername = Utils.findRequiredViewAsType(source, R.id.likeUsername, "field 'likeUsername'", TextView.class);
    target.mutualFollowerCount = Utils.findRequiredViewAsType(source, R.id.mutualFollowerCount, "field 'mutualFollowerCount'", TextView.class);
    target.ivLikeDislikeIcon = Utils.findRequiredViewAsType(source, R.id.ivLikeDislikeIcon, "field 'ivLikeDislikeIcon'", ImageView.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.followButton, "field 'followButton'", TextView.class);
    target.unfollowButton = Utils.findRequiredViewAsType(source, R.id.unfollowButton, "field 'unfollowButton'", TextView.class);
  }

  @Override
  public void unbind() {
    LikeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.likeUsername = null;
    target.mutualFollowerCount = null;
    target.ivLikeDislikeIcon = null;
    target.followButton = null;
    target.unfollowButton = null;
  }
}
