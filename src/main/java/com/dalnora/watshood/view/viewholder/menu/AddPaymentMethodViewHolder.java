/*
 * Row holder for an add-payment entry, exposing the add_paymentLayout container as layoutAddItem.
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

public class AddPaymentMethodViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.add_paymentLayout)
    public LinearLayout layoutAddItem;

    /**
     * The only way to create this holder. It inflates layout_add_payment_item without attaching it
     * and leaves attaching to RecyclerView.
     */
    public static AddPaymentMethodViewHolder getAddPaymentMethodViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_add_payment_item, parent, false);
        return new AddPaymentMethodViewHolder(view);
    }

    private AddPaymentMethodViewHolder(View itemView) {
        super(itemView);
        // Binding through ButterKnife makes a missing or mistyped add_paymentLayout fail here,
        // when the holder is created, not when the field is first used.
        ButterKnife.bind(this, itemView);
    }
}
