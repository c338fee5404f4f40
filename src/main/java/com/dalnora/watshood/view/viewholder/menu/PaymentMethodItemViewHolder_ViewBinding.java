/*
 * Populates and empties the five view fields of a PaymentMethodItemViewHolder: the constructor
 * finds the row container, two image views and two text views by id under source and checks their
 * classes before storing them, while unbind detaches the holder and nulls those fields. Each
 * instance binds one holder and may be unbound once.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class PaymentMethodItemViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodItemViewHolder target;

  public PaymentMethodItemViewHolder_ViewBinding(PaymentMethodItemViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is missing or the view
    // has another class.
    target.layoutPaymentDetails = Utils.findRequiredViewAsType(source, R.id.item_paymentLayout, "field 'layoutPaymentDetails'", RelativeLayout.class);
    target.paymentIconImage = Utils.findRequiredViewAsType(source, R.id.payment_icon, "field 'paymentIconImage'", ImageView.class);
    target.paymentName = Utils.findRequiredViewAsType(source, R.id.payment_name, "field 'paymentName'", TextView.class);
    target.paymentDetail = Utils.findRequiredViewAsType(source, R.id.payment_detail, "field 'paymentDetail'", TextView.class);
    target.buttonNavigation = Utils.findRequiredViewAsType(source, R.id.navigate_icon, "field 'buttonNavigation'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPaymentDetails = null;
    target.paymentIconImage = null;
    target.paymentName = null;
    target.paymentDetail = null;
    target.buttonNavigation = null;
  }
}
