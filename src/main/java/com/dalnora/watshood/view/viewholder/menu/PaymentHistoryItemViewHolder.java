/*
 * Holds one entry row of the payment history list: the factory inflates the entry layout against
 * the parent, and the constructor binds the row container plus four text views, for date
 * submitted, card number, type and amount, into public fields ready to receive their text.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class PaymentHistoryItemViewHolder extends RecyclerView.ViewHolder {

    public static PaymentHistoryItemViewHolder getPaymentHistoryItemViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_payment_history_item, parent, false);
        return new PaymentHistoryItemViewHolder(itemView);
    }
    /**
     * Private, so rows come only from the factory.
     */
    private PaymentHistoryItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.payment_history_item)
    public LinearLayout layoutPaymentHistoryItem;
    @BindView(R.id.date_submitted)
    public TextView tvDateSumbitted;
    @BindView(R.id.card_number)
    public TextView tvCardNumber;
    @BindView(R.id.type)
    public TextView tvType;
    @BindView(R.id.amount)
    public TextView tvAmount;
}
