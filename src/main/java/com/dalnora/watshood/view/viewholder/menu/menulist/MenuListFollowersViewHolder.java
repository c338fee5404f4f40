/*
 * Holds the views of one follower row in a RecyclerView. The factory inflates
 * layout_menu_followers_item, and the private constructor binds the package-visible container and
 * the public avatar and username fields that adapters fill. This row has no action button.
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

public class MenuListFollowersViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.menu_follower_item) LinearLayout layoutFollowerItem;
    @BindView(R.id.menu_follower_image) public ImageView userImage;
    @BindView(R.id.menu_follower_username) public TextView userName;

    /**
     * Only this factory creates holders, so each one wraps the followers layout the binding
     * expects.
     */
    public static MenuListFollowersViewHolder getMenuFollowersViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent supplies
        // only layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_menu_followers_item, viewGroup, false);
        return new MenuListFollowersViewHolder(view);
    }

    private MenuListFollowersViewHolder(View itemView) {
        super(itemView);
        // All three fields are set once this returns.
        ButterKnife.bind(this, itemView);
    }
}
