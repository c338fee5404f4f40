/*
 * Holds one payment method row: the factory inflates the payment detail item layout with the
 * parent's layout parameters, and the constructor binds the row container, the method icon, the
 * name and detail texts and a navigation icon into public fields.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class PaymentMethodItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Passing false keeps the parent's layout parameters but leaves attaching to the RecyclerView;
     * attaching here would give the row a parent before the RecyclerView adds it.
     */
    public static PaymentMethodItemViewHolder getPaymentMethodDetailViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_payment_detail_item, parent, false);
        return new PaymentMethodItemViewHolder(itemView);
    }
    private PaymentMethodItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.item_paymentLayout)
    public RelativeLayout layoutPaymentDetails;
    @BindView(R.id.payment_icon)
    public ImageView paymentIconImage;
    @BindView(R.id.payment_name)
    public TextView paymentName;
    @BindView(R.id.payment_detail)
    public TextView paymentDetail;
    @BindView(R.id.navigate_icon)
    public ImageView buttonNavigation;
}
