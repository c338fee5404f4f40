/*
 * Holds one rating comment row: the factory inflates the rating comment layout with the parent's
 * layout parameters, and the constructor binds the container, user image, name, a RatingBar, a
 * rating text and an emoji-capable comment view into public fields.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class RatingCommentViewHolder extends RecyclerView.ViewHolder {

    public static RatingCommentViewHolder getRatingCommentViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rating_comment, parent, false);
        return new RatingCommentViewHolder(itemView);
    }
    private RatingCommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.item_rating_comment)
    public LinearLayout layoutRatingComment;
    @BindView(R.id.rating_comment_image)
    public ImageView ivUserImage;
    @BindView(R.id.username)
    public TextView tvUsername;
    @BindView(R.id.ratingbar)
    public RatingBar ratingBar;
    @BindView(R.id.ratingtext)
    public TextView tvRatingText;
    /**
     * The comment view comes from the emoji library, so the layout must declare this id with that
     * class, or the typed lookup during binding fails.
     */
    @BindView(R.id.rating_comment)
    public EmojiconTextView tvComment;

}
