/*
 * Holds the views of one row in a RecyclerView list, built from layout_establishment_like_item: a
 * user image, a name, a mutual-follower count and separate follow and unfollow controls. The
 * static factory inflates the row, and the private constructor has ButterKnife fill the annotated
 * fields. Callers therefore get a holder only through the factory, with every field already set.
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

public class EstablishmentLikeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.userImage)
    public ImageView userImage;
    @BindView(R.id.likeUsername)
    public TextView  likeUsername;
    @BindView(R.id.mutualFollowerCount)
    public TextView  mutualFollowerCount;
    @BindView(R.id.followButton)
    public TextView followButton;
    @BindView(R.id.unfollowButton)
    public TextView unfollowButton;

    /**
     * Inflates with attachToRoot false, so the parent's layout params apply but RecyclerView
     * attaches the row itself later.
     */
    public static EstablishmentLikeViewHolder getMenuFollowingViewHolder(ViewGroup parent)   {
        View                             itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_establishment_like_item, parent, false);
        EstablishmentLikeViewHolder viewHolder = new EstablishmentLikeViewHolder(itemView);
        return viewHolder;
    }

    private EstablishmentLikeViewHolder(View itemView) {
        super(itemView);
        // Must run before any field is read, because every @BindView field stays null until this
        // call.
        ButterKnife.bind(this, itemView);
    }

}
