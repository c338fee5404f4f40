/*
 * Connects a PaymentHistoryItemViewHolder with its row views: the constructor resolves the
 * container and four text views by id under source, checking each class, and assigns them in the
 * order listed. unbind detaches the holder once and resets the same five fields to null, so the
 * holder no longer refers to the views.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class PaymentHistoryItemViewHolder_ViewBinding implements Unbinder {
  private PaymentHistoryItemViewHolder target;

  public PaymentHistoryItemViewHolder_ViewBinding(PaymentHistoryItemViewHolder target, View source) {
    this.target = target;

    // If any id is absent the lookup throws, and the fields after it stay unassigned.
    target.layoutPaymentHistoryItem = Utils.findRequiredViewAsType(source, R.id.payment_history_item, "field 'layoutPaymentHistoryItem'", LinearLayout.class);
    target.tvDateSumbitted = Utils.findRequiredViewAsType(source, R.id.date_submitted, "field 'tvDateSumbitted'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'tvCardNumber'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.type, "field 'tvType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentHistoryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPaymentHistoryItem = null;
    target.tvDateSumbitted = null;
    target.tvCardNumber = null;
    target.tvType = null;
    target.tvAmount = null;
  }
}
