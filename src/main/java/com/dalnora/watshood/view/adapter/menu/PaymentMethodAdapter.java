/*
 * Lists saved PaymentItem entries in a RecyclerView after a fixed "add payment method" row at
 * position 0. Position 0 is always the add row and position n shows item n-1, so the count is the
 * list size plus one. Item rows show an icon taken from the item's image id along with its name
 * and detail. Tapping the add row calls the listener's addPaymentMethodClicked, so the listener
 * must be set before that row is tapped.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.model.PaymentItem;
import com.dalnora.watshood.view.listeners.menu.PaymentMethodAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.AddPaymentMethodViewHolder;
import com.dalnora.watshood.view.viewholder.menu.PaymentMethodItemViewHolder;

import java.util.ArrayList;

public class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids; any value other than ADD_PAYMENT_METHOD gets an item row.
     */
    private static final int VIEW_PAYMENT_METHOD = 1;
    private static final int ADD_PAYMENT_METHOD = 2;


    PaymentMethodAdapterListener listener;
    ArrayList<PaymentItem> paymentMethodItems = new ArrayList<>();
    Context context;

    public PaymentMethodAdapter () {

    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    public PaymentMethodAdapter (ArrayList<PaymentItem> paymentMethodItems, Context context) {
        this.paymentMethodItems = paymentMethodItems;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<PaymentItem> getPaymentItems() {
        return paymentMethodItems;
    }

    public void setPaymentItems(ArrayList<PaymentItem> paymentMethodItems) {
        this.paymentMethodItems = paymentMethodItems;
    }

    public void setListener(PaymentMethodAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != ADD_PAYMENT_METHOD) {
            return PaymentMethodItemViewHolder.getPaymentMethodDetailViewHolder(parent);
        } else {
            return AddPaymentMethodViewHolder.getAddPaymentMethodViewHolder(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ADD_PAYMENT_METHOD;
        } else {
            return VIEW_PAYMENT_METHOD;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != ADD_PAYMENT_METHOD) {
            // Example: position 1 binds the first payment item, at index 0.
            setupPaymentItemInView((PaymentMethodItemViewHolder)holder, paymentMethodItems.get(position-1));
        } else {
            setupNewPaymentItemInView((AddPaymentMethodViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still gives 1, so the add row is always shown.
        return this.paymentMethodItems.size() + 1;
    }

    private void setupPaymentItemInView(PaymentMethodItemViewHolder holder, PaymentItem item) {
        // The image id is applied as the view's background resource, not as its image content.
        holder.paymentIconImage.setBackgroundResource(item.getImageId());
        holder.paymentName.setText(item.getPaymentName());
        holder.paymentDetail.setText(item.getPaymentDetail());
    }

    private void setupNewPaymentItemInView(AddPaymentMethodViewHolder holder) {
        // A new click listener is attached each time the add row is bound. It reads the listener
        // field when tapped, so a listener set after binding is still used.
        holder.layoutAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.addPaymentMethodClicked();
            }
        });
    }
}
