/*
 * Holds the views of one blocked-user row in a RecyclerView. The factory inflates
 * layout_blocked_user_item, and the private constructor binds the row container, avatar, username
 * text and unblock button. All four fields are public, so adapters can fill them and attach
 * listeners.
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

public class BlockedUserViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.blocked_user_item) public LinearLayout layoutBlockedUser;
    @BindView(R.id.user_image) public ImageView ivUserImage;
    @BindView(R.id.username) public TextView tvUsername;
    @BindView(R.id.unblock_button) public TextView buttonUnblockUser;

    /**
     * The only way to build this holder is through this factory, which guarantees the layout
     * contains the ids the binding looks up.
     */
    public static BlockedUserViewHolder getBlockedUserViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds item views itself; the parent is passed
        // only to supply layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_blocked_user_item, viewGroup, false);
        return new BlockedUserViewHolder(view);
    }

    private BlockedUserViewHolder(View itemView) {
        super(itemView);
        // After this call the four public fields point at views inside itemView.
        ButterKnife.bind(this, itemView);
    }
}
