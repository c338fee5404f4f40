/*
 * Holds the header row of the payment history list: the factory inflates the header layout with
 * the parent's layout parameters but leaves attaching to the RecyclerView, and the constructor
 * binds the single header container into a public field.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class PaymentHistoryHeaderViewHolder extends RecyclerView.ViewHolder {

    public static PaymentHistoryHeaderViewHolder getPaymentHistoryHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_payment_history_header_item, parent, false);
        return new PaymentHistoryHeaderViewHolder(itemView);
    }
    private PaymentHistoryHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Bound by id, so the layout must contain a LinearLayout with this id.
     */
    @BindView(R.id.payment_history_header_layout)
    public LinearLayout layoutPaymentHistoryHeader;
}
