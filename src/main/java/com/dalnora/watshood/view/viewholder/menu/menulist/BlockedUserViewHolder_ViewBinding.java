/*
 * Sets and clears the four view fields of a BlockedUserViewHolder. The constructor resolves each
 * id inside the row and writes the result onto the holder. unbind nulls the same four fields and
 * releases the holder, and it may run only once per binding.
 */
package com.dalnora.watshood.view.viewholder.menu.menulist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class BlockedUserViewHolder_ViewBinding implements Unbinder {
    private BlockedUserViewHolder target;

    /**
     * source is the inflated row root; every id is searched beneath it.
     */
    public BlockedUserViewHolder_ViewBinding(BlockedUserViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes this lookup throw an
        // IllegalStateException that names the field, rather than leaving it null.
        target.layoutBlockedUser = Utils.findRequiredViewAsType(source, R.id.blocked_user_item, "field 'layoutBlockedUser'", LinearLayout.class);
        target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'ivUserImage'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'tvUsername'", TextView.class);
        target.buttonUnblockUser = Utils.findRequiredViewAsType(source, R.id.unblock_button, "field 'buttonUnblockUser'", TextView.class);
    }

    @Override
    public void unbind() {
        BlockedUserViewHolder target = this.target;
        // A null target means the bindings were already cleared, so a repeat unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means a second call fails at the guard.
        this.target = null;

        target.layoutBlockedUser = null;
        target.ivUserImage = null;
        target.tvUsername = null;
        target.buttonUnblockUser = null;
    }
}
