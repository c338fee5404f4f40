/*
 * Sets and clears the four view fields of a MenuListFollowingViewHolder. The constructor resolves
 * each id under the row root and writes the view onto the holder. unbind nulls the same four
 * fields and releases the holder, so each binding can be undone only once.
 */
package com.dalnora.watshood.view.viewholder.menu.menulist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MenuListFollowingViewHolder_ViewBinding implements Unbinder {
    private MenuListFollowingViewHolder target;

    /**
     * source is the row root, and every id below is looked up inside it.
     */
    public MenuListFollowingViewHolder_ViewBinding(MenuListFollowingViewHolder target, View source) {
        this.target = target;

        // If the id is missing or the view is not of the requested class, the lookup throws an
        // IllegalStateException that names the field, so layout mismatches fail at bind time.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.menu_following_image, "field 'userImage'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.menu_following_username, "field 'userName'", TextView.class);
        target.buttonUnfollow = Utils.findRequiredViewAsType(source, R.id.menu_following_unfollow_button, "field 'buttonUnfollow'", TextView.class);
        // The container is bound last; the order does not matter because the lookups are
        // independent.
        target.layoutFollowingItem = Utils.findRequiredViewAsType(source, R.id.menu_following_item, "field 'layoutFollowingItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MenuListFollowingViewHolder target = this.target;
        if (target == null) {
            // A null target means unbind has already run, so the call throws instead of clearing
            // twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes the guard catch any later call.
        this.target = null;

        target.userImage = null;
        target.userName = null;
        target.buttonUnfollow = null;
        target.layoutFollowingItem = null;
    }
}
