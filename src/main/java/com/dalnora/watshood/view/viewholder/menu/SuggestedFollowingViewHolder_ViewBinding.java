/*
 * Sets and later clears the view fields of a SuggestedFollowingViewHolder. The constructor looks
 * up each view by id in the inflated row and stores it on the holder. unbind nulls those same
 * fields and drops the holder reference, so each binding can be undone only once.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class SuggestedFollowingViewHolder_ViewBinding implements Unbinder {
    private SuggestedFollowingViewHolder target;

    /**
     * The binding keeps the holder in target so that unbind can reach its fields, and it uses
     * source as the root for every id lookup.
     */
    public SuggestedFollowingViewHolder_ViewBinding(SuggestedFollowingViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException when the id is missing from the row or the
        // view has another class; the message uses the field description, so a layout change shows
        // up when the row is bound.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.following_image, "field 'userImage'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.following_username, "field 'userName'", TextView.class);
        target.userFollowingCount = Utils.findRequiredViewAsType(source, R.id.following_count, "field 'userFollowingCount'", TextView.class);
        target.buttonFollowing = Utils.findRequiredViewAsType(source, R.id.following_button, "field 'buttonFollowing'", TextView.class);
        target.layoutFollwer = Utils.findRequiredViewAsType(source, R.id.following_item, "field 'layoutFollwer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SuggestedFollowingViewHolder target = this.target;
        // A null target means unbind has already run, so a second call fails instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before nulling the fields means any later unbind call hits the
        // check above.
        this.target = null;

        target.userImage = null;
        target.userName = null;
        target.userFollowingCount = null;
        target.buttonFollowing = null;
        target.layoutFollwer = null;
    }
}
