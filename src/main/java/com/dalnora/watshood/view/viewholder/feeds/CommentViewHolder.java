/*
 * Holds the views of one item_feed_comment row for a RecyclerView. The factory inflates the row
 * against the parent, and the private constructor looks up every child view once and stores it in
 * a public field for the adapter to fill on each bind. Lookups happen only at creation, so a
 * recycled holder reuses the same references.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class CommentViewHolder extends RecyclerView.ViewHolder {

  public ImageView userImage;
  public ImageView likeIcon;
  public ImageView dislikeIcon;
  public EmojiconTextView tvComment;
  public TextView tvCommentTime;
  public TextView tvlikeCount;
  public TextView tvdislikeCount;
  public LinearLayout likeButtonLayout;
  public LinearLayout fullCommentLayout;
  public LinearLayout dislikeButtonLayout;
  public ImageView commentImage;
  public ImageView editDeleteButton;


  /**
   * findViewById returns null when an id is not in the inflated layout. If a layout edit drops one
   * of these ids, the field stays null and fails only later, where it is used.
   */
  private CommentViewHolder(View itemView) {
    super(itemView);

    userImage = itemView.findViewById(R.id.feeditem_comment_image);
    likeIcon = itemView.findViewById(R.id.comment_like_icon);
    dislikeIcon = itemView.findViewById(R.id.comment_dislike_icon);
    tvComment = itemView.findViewById(R.id.feeddetail_comment);
    tvCommentTime = itemView.findViewById(R.id.comment_time_details);
    tvlikeCount = itemView.findViewById(R.id.like_count);
    tvdislikeCount = itemView.findViewById(R.id.dislike_count);

    //Comment Like and dislike button
    likeButtonLayout = itemView.findViewById(R.id.comment_like);
    fullCommentLayout = itemView.findViewById(R.id.comment_full_layout);
    dislikeButtonLayout = itemView.findViewById(R.id.comment_dislike);
    commentImage = itemView.findViewById(R.id.new_comment_image);
    editDeleteButton = itemView.findViewById(R.id.editDeleteButton);
  }

  public static CommentViewHolder getCommentViewHolder(ViewGroup parent) {
    // Inflating with attachToRoot false gives the row the parent's layout params while leaving
    // RecyclerView to attach it.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_comment, parent, false);
    CommentViewHolder holder = new CommentViewHolder(view);
    return holder;
  }
}
