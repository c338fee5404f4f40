/*
 * Holds the views of one follower-request row inflated from layout_follower_request_item: a user
 * image and name, accept and reject controls, and the row's root layout. The factory inflates the
 * row without attaching it to the parent, and the private constructor binds the fields through
 * ButterKnife.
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

public class FollowerRequestViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.follower_request_image)
    public ImageView userImage;
    @BindView(R.id.follower_request_username)
    public TextView  userName;
    @BindView(R.id.follower_request_accept_button)
    public TextView buttonAccept;
    @BindView(R.id.follower_request_reject_button)
    public TextView buttonReject;
    /**
     * Package-private rather than public. ButterKnife can still bind it because the binding class
     * is in the same package, but code outside this package cannot reach it.
     */
    @BindView(R.id.follower_request_item)
    LinearLayout layoutFollwerRequest;

    public static FollowerRequestViewHolder getMenuFollowerRequestViewHolder(ViewGroup parent)   {
        View                             itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_follower_request_item, parent, false);
        FollowerRequestViewHolder viewHolder = new FollowerRequestViewHolder(itemView);
        return viewHolder;
    }

    /**
     * Private, so holders are made only through the factory above.
     */
    private FollowerRequestViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
