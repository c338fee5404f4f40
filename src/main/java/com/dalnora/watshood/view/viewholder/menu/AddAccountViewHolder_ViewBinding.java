/*
 * Binds the single container view of AddAccountViewHolder and releases it on unbind.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class AddAccountViewHolder_ViewBinding implements Unbinder {
    private AddAccountViewHolder target;

    /**
     * The lookup throws IllegalStateException mentioning field 'layoutAddItem' if
     * switch_account_item_add is missing or is not a LinearLayout.
     */
    public AddAccountViewHolder_ViewBinding(AddAccountViewHolder addAccountViewHolder, View source) {
        this.target = addAccountViewHolder;
        addAccountViewHolder.layoutAddItem = Utils.findRequiredViewAsType(source, R.id.switch_account_item_add, "field 'layoutAddItem'", LinearLayout.class);
    }

    /**
     * Unbind may run only once. It clears target and then nulls layoutAddItem; a repeated call
     * finds target null and throws.
     */
    @Override
    public void unbind() {
        AddAccountViewHolder addAccountViewHolder = this.target;
        if (addAccountViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        addAccountViewHolder.layoutAddItem = null;
    }
}
