/*
 * Assigns the one LinearLayout field of AddPaymentMethodViewHolder and later clears it.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class AddPaymentMethodViewHolder_ViewBinding implements Unbinder {
    private AddPaymentMethodViewHolder target;

    /**
     * If the id is absent or the view is not a LinearLayout, the lookup throws
     * IllegalStateException quoting 'layoutAddItem'.
     */
    public AddPaymentMethodViewHolder_ViewBinding(AddPaymentMethodViewHolder addPaymentMethodViewHolder, View source) {
        this.target = addPaymentMethodViewHolder;
        addPaymentMethodViewHolder.layoutAddItem = Utils.findRequiredViewAsType(source, R.id.add_paymentLayout, "field 'layoutAddItem'", LinearLayout.class);
    }

    /**
     * Nulls target first, so the null check rejects any later call, then nulls layoutAddItem. The
     * holder must not use that field afterward.
     */
    @Override
    public void unbind() {
        AddPaymentMethodViewHolder addPaymentMethodViewHolder = this.target;
        if (addPaymentMethodViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        addPaymentMethodViewHolder.layoutAddItem = null;
    }
}
