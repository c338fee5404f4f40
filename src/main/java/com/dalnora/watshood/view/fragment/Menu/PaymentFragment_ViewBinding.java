/*
 * Finds the five views PaymentFragment uses under an inflated root and stores them in its fields;
 * unbind, allowed only once, clears the target and then each field.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  private PaymentFragment target;

  public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, naming the quoted field.
    target.paymentMethodRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_method_recyclerview, "field 'paymentMethodRecyclerView'", RecyclerView.class);
    target.paymentHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_history_recyclerview, "field 'paymentHistoryRecyclerView'", RecyclerView.class);
    target.buttonViewFullHistory = Utils.findRequiredViewAsType(source, R.id.view_full_history, "field 'buttonViewFullHistory'", TextView.class);
    target.tvNoPaymentHistoryFound = Utils.findRequiredViewAsType(source, R.id.no_payment_history, "field 'tvNoPaymentHistoryFound'", TextView.class);
    target.ll_add_payment_method = Utils.findRequiredViewAsType(source, R.id.addpayment_method, "field 'll_add_payment_method'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // A second unbind sees the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no references to the old view tree, so its fields read null
    // until the next bind.
    target.paymentMethodRecyclerView = null;
    target.paymentHistoryRecyclerView = null;
    target.buttonViewFullHistory = null;
    target.tvNoPaymentHistoryFound = null;
    target.ll_add_payment_method = null;
  }
}
