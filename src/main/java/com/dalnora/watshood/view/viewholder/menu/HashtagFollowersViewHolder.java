/*
 * Holds the views of one hashtag row inflated from layout_hashtag_follower_item: a title, an
 * unfollow control and the root layout. The static factory inflates the row without attaching it,
 * and the private constructor binds the fields with ButterKnife.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class HashtagFollowersViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.unfollow_button)
    public TextView  buttonUnfollow;
    @BindView(R.id.hashtag_title)
    public TextView  hashtagTitle;
    /**
     * Package-private, so only code in this package can reach the root layout.
     */
    @BindView(R.id.hashtagfollower_item)
    LinearLayout hashtagFollowerItem;

    public static HashtagFollowersViewHolder getMenuHashtagFollowViewHolder(ViewGroup parent)   {
        View                             itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hashtag_follower_item, parent, false);
        HashtagFollowersViewHolder viewHolder = new HashtagFollowersViewHolder(itemView);
        return viewHolder;
    }

    private HashtagFollowersViewHolder(View itemView) {
        super(itemView);
        // The fields stay null until this call, and the holder is usable only after it returns.
        ButterKnife.bind(this, itemView);
    }

}
