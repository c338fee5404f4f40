/*
 * Holds the views of one follower row inflated from layout_follower_item: a user image, a name, a
 * follower count, a follow control and the root layout. The static factory inflates the row
 * unattached, and the private constructor binds the fields through ButterKnife.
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

public class FollowersViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.follower_image)
    public ImageView userImage;
    @BindView(R.id.follower_username)
    public TextView  userName;
    @BindView(R.id.follower_count)
    public TextView  userFollowerCount;
    /**
     * This field and layoutFollwer are package-private, so only code in this package, such as the
     * binding class, can set or read them.
     */
    @BindView(R.id.follower_button)
    TextView buttonFollwer;
    @BindView(R.id.follower_item)
    LinearLayout layoutFollwer;

    public static FollowersViewHolder getMenuFollowerViewHolder(ViewGroup parent)   {
        View                      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_follower_item, parent, false);
        FollowersViewHolder viewHolder = new FollowersViewHolder(itemView);
        return viewHolder;
    }

    private FollowersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
