/*
 * Holds the views of one row of the like list: the static factory inflates that row layout against
 * the parent without attaching it, and the private constructor binds a user image, a name, a
 * mutual follower count, an icon, and follow and unfollow buttons into public fields.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class LikeViewHolder extends RecyclerView.ViewHolder {

    public static LikeViewHolder getMenuFollowingViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_like_item, parent, false);
        return new LikeViewHolder(itemView);
    }
    /**
     * Private, so rows are created only through the factory.
     */
    private LikeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.userImage)
    public ImageView userImage;
    @BindView(R.id.likeUsername)
    public TextView likeUsername;
    @BindView(R.id.mutualFollowerCount)
    public TextView mutualFollowerCount;
    @BindView(R.id.ivLikeDislikeIcon)
    public ImageView ivLikeDislikeIcon;
    @BindView(R.id.followButton)
    public TextView followButton;
    @BindView(R.id.unfollowButton)
    public TextView unfollowButton;
}
