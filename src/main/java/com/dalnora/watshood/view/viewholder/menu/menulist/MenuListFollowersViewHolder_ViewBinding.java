/*
 * Sets and clears the three view fields of a MenuListFollowersViewHolder. The constructor finds
 * each id under the row root and assigns the view to the holder. unbind nulls the same fields and
 * drops the holder, and a second call throws.
 */
package com.dalnora.watshood.view.viewholder.menu.menulist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MenuListFollowersViewHolder_ViewBinding implements Unbinder {
    private MenuListFollowersViewHolder target;

    public MenuListFollowersViewHolder_ViewBinding(MenuListFollowersViewHolder target, View source) {
        this.target = target;

        // An absent id or a view of the wrong class makes the lookup throw an
        // IllegalStateException naming the field, rather than leaving it null.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.menu_follower_image, "field 'userImage'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.menu_follower_username, "field 'userName'", TextView.class);
        target.layoutFollowerItem = Utils.findRequiredViewAsType(source, R.id.menu_follower_item, "field 'layoutFollowerItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MenuListFollowersViewHolder target = this.target;
        if (target == null) {
            // target becomes null after the first unbind, so this check rejects repeated calls.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields so the guard catches any later call.
        this.target = null;

        target.userImage = null;
        target.userName = null;
        target.layoutFollowerItem = null;
    }
}
