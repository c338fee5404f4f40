/*
 * Fills the five annotated view fields of AccountItemsViewHolder from the inflated row and clears
 * them again on unbind. Construction does one checked lookup per field. unbind drops the stored
 * target and then nulls the same five fields; a second unbind throws.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class AccountItemsViewHolder_ViewBinding implements Unbinder {
    private AccountItemsViewHolder target;

    /**
     * Each lookup throws IllegalStateException quoting the field name when the id is missing or
     * the view is not of the requested class. remove_button is bound as a TextView, so any
     * TextView subclass, such as Button, satisfies it.
     */
    public AccountItemsViewHolder_ViewBinding(AccountItemsViewHolder accountItemsViewHolder, View source) {
        this.target = accountItemsViewHolder;
        accountItemsViewHolder.layoutUserAccount = Utils.findRequiredViewAsType(source, R.id.switch_account_item, "field 'layoutUserAccount'", LinearLayout.class);
        accountItemsViewHolder.ivAccountImage = Utils.findRequiredViewAsType(source, R.id.account_image, "field 'ivAccountImage'", ImageView.class);
        accountItemsViewHolder.tvAccountUsername = Utils.findRequiredViewAsType(source, R.id.account_username, "field 'tvAccountUsername'", TextView.class);
        accountItemsViewHolder.tvAccountStatus = Utils.findRequiredViewAsType(source, R.id.account_status_time, "field 'tvAccountStatus'", TextView.class);
        accountItemsViewHolder.buttonRemoveAccount = Utils.findRequiredViewAsType(source, R.id.remove_button, "field 'buttonRemoveAccount'", TextView.class);
    }

    /**
     * After unbind, all five fields on the holder are null. The holder must not be filled with
     * data again unless a new binding is constructed.
     */
    @Override
    public void unbind() {
        AccountItemsViewHolder accountItemsViewHolder = this.target;
        // A null target marks bindings that were already released.
        if (accountItemsViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        accountItemsViewHolder.layoutUserAccount = null;
        accountItemsViewHolder.ivAccountImage = null;
        accountItemsViewHolder.tvAccountUsername = null;
        accountItemsViewHolder.tvAccountStatus = null;
        accountItemsViewHolder.buttonRemoveAccount = null;
    }
}
