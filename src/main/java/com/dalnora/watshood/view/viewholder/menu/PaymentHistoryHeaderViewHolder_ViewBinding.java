/*
 * Sets and clears the one header container field of a PaymentHistoryHeaderViewHolder: the
 * constructor finds it by id under source as a LinearLayout, and unbind, allowed once, nulls it
 * again.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class PaymentHistoryHeaderViewHolder_ViewBinding implements Unbinder {
  private PaymentHistoryHeaderViewHolder target;

  public PaymentHistoryHeaderViewHolder_ViewBinding(PaymentHistoryHeaderViewHolder target,
      View source) {
    this.target = target;

    target.layoutPaymentHistoryHeader = Utils.findRequiredViewAsType(source, R.id.payment_history_header_layout, "field 'layoutPaymentHistoryHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentHistoryHeaderViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPaymentHistoryHeader = null;
  }
}
