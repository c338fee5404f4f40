/*
 * Holds the views of one pending follower-request row in a RecyclerView. The factory inflates
 * layout_more_list_follower_request_item, and the private constructor binds the row container, the
 * avatar, the username text and separate accept and reject buttons. The four content fields are
 * public for adapters, while the container is package-visible.
 */
package com.dalnora.watshood.view.viewholder.menu.menulist;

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

public class MenuListFollowerRequestViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.follower_request_item) LinearLayout layoutFollwerRequest;
    @BindView(R.id.follower_request_image) public ImageView userImage;
    @BindView(R.id.follower_request_username) public TextView userName;
    @BindView(R.id.follower_request_accept_button) public TextView buttonAccept;
    @BindView(R.id.follower_request_reject_button) public TextView buttonReject;

    /**
     * Returning holders only from this factory ties each one to the follower-request layout whose
     * ids the binding requires.
     */
    public static MenuListFollowerRequestViewHolder getMenuFollowerRequestViewHolder(ViewGroup viewGroup) {
        // The parent supplies layout params, and attachToRoot false leaves attaching the row to
        // RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_more_list_follower_request_item, viewGroup, false);
        return new MenuListFollowerRequestViewHolder(view);
    }

    private MenuListFollowerRequestViewHolder(View itemView) {
        super(itemView);
        // Binding here fills all five fields before the holder is handed to the adapter.
        ButterKnife.bind(this, itemView);
    }
}
