/*
 * Sets and clears the five view fields of a MenuListFollowerRequestViewHolder. The constructor
 * looks up each id under the row root and stores the views on the holder, including the
 * package-visible container. unbind nulls the same five fields and forgets the holder, so the
 * binding can be undone once.
 */
package com.dalnora.watshood.view.viewholder.menu.menulist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MenuListFollowerRequestViewHolder_ViewBinding implements Unbinder {
    private MenuListFollowerRequestViewHolder target;

    /**
     * target is kept for unbind, and source is the root under which each id is searched.
     */
    public MenuListFollowerRequestViewHolder_ViewBinding(MenuListFollowerRequestViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws an IllegalStateException naming the field if the
        // id is not in the layout or the view is of another class, so a broken layout fails when
        // the row is bound.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.follower_request_image, "field 'userImage'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.follower_request_username, "field 'userName'", TextView.class);
        target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.follower_request_accept_button, "field 'buttonAccept'", TextView.class);
        target.buttonReject = Utils.findRequiredViewAsType(source, R.id.follower_request_reject_button, "field 'buttonReject'", TextView.class);
        // The container is bound last, but the order has no effect because each lookup is
        // independent.
        target.layoutFollwerRequest = Utils.findRequiredViewAsType(source, R.id.follower_request_item, "field 'layoutFollwerRequest'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MenuListFollowerRequestViewHolder target = this.target;
        if (target == null) {
            // Guards against a second unbind: target is already null once the bindings have been
            // cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before clearing the fields makes every later call fail at the
        // guard.
        this.target = null;

        target.userImage = null;
        target.userName = null;
        target.buttonAccept = null;
        target.buttonReject = null;
        target.layoutFollwerRequest = null;
    }
}
