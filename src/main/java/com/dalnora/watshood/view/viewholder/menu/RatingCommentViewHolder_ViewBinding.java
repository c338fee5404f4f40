/*
 * Binds the six row views of a RatingCommentViewHolder and later releases them: the constructor
 * resolves each id under source and checks it against LinearLayout, ImageView, TextView, RatingBar
 * or EmojiconTextView before assigning it, and unbind detaches the holder and nulls every bound
 * field. The constructor runs once per holder, and unbind may follow once.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class RatingCommentViewHolder_ViewBinding implements Unbinder {
  private RatingCommentViewHolder target;

  public RatingCommentViewHolder_ViewBinding(RatingCommentViewHolder target, View source) {
    this.target = target;

    target.layoutRatingComment = Utils.findRequiredViewAsType(source, R.id.item_rating_comment, "field 'layoutRatingComment'", LinearLayout.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.rating_comment_image, "field 'ivUserImage'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'tvUsername'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    target.tvRatingText = Utils.findRequiredViewAsType(source, R.id.ratingtext, "field 'tvRatingText'", TextView.class);
    // EmojiconTextView is checked as its own class, so a plain TextView at this id makes binding
    // fail.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.rating_comment, "field 'tvComment'", EmojiconTextView.class);
  }

  @Override
  public void unbind() {
    RatingCommentViewHolder target = this.target;
    // This check makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRatingComment = null;
    target.ivUserImage = null;
    target.tvUsername = null;
    target.ratingBar = null;
    target.tvRatingText = null;
    target.tvComment = null;
  }
}
