/*
 * Holds the views of one followed-user row in a RecyclerView. The factory inflates
 * layout_menu_following_item, and the private constructor binds the package-visible container plus
 * the public avatar, username and unfollow button fields that adapters fill and wire up.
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

public class MenuListFollowingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.menu_following_item) LinearLayout layoutFollowingItem;
    @BindView(R.id.menu_following_image) public ImageView userImage;
    @BindView(R.id.menu_following_username) public TextView userName;
    @BindView(R.id.menu_following_unfollow_button) public TextView buttonUnfollow;

    /**
     * This factory shares its name with the one in MenuListFollowersViewHolder, but it inflates
     * layout_menu_following_item and returns a MenuListFollowingViewHolder.
     */
    public static MenuListFollowingViewHolder getMenuFollowersViewHolder(ViewGroup viewGroup) {
        // The parent supplies layout params, while attachToRoot false leaves attaching the row to
        // RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_menu_following_item, viewGroup, false);
        return new MenuListFollowingViewHolder(view);
    }

    private MenuListFollowingViewHolder(View itemView) {
        super(itemView);

        // Binding fills all four fields, including the unfollow button, before the holder is used.
        ButterKnife.bind(this, itemView);
    }
}
