/*
 * Holds the views of one followed-user row inflated from layout_following_item: a user image, a
 * name, a count, a following control and the root layout. All the fields are public and are filled
 * by ButterKnife in the private constructor, which only the static factory calls.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class FollowingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.following_image)
    public ImageView userImage;
    @BindView(R.id.following_username)
    public TextView  userName;
    @BindView(R.id.following_count)
    public TextView  userFollowingCount;
    @BindView(R.id.following_button)
    public TextView buttonFollowing;
    /**
     * Named layoutFollwer like the root field of FollowersViewHolder, but here it is bound to
     * following_item.
     */
    @BindView(R.id.following_item)
    public LinearLayout layoutFollwer;

    /**
     * Inflates against the parent to get its layout params, but leaves attaching the row to
     * RecyclerView.
     */
    public static FollowingViewHolder getMenuFollowingViewHolder(ViewGroup parent)   {
        View                      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_following_item, parent, false);
        FollowingViewHolder viewHolder = new FollowingViewHolder(itemView);
        return viewHolder;
    }

    private FollowingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
