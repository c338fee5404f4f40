/*
 * Lists PaymentHistoryItem records in a RecyclerView below a single header row fixed at position
 * 0. Adapter position 0 is always the header and position n shows item n-1, so getItemCount
 * reports one more than the list size and an empty list still shows the header. Item rows show the
 * date, card number, payment type and amount, and the header is bound with nothing.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.model.PaymentHistoryItem;
import com.dalnora.watshood.view.listeners.menu.PaymentHistoryAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.PaymentHistoryHeaderViewHolder;
import com.dalnora.watshood.view.viewholder.menu.PaymentHistoryItemViewHolder;

import java.util.ArrayList;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType. Only PAYMENT_HISTORY_HEADER is tested for, so any
     * other value builds an item row.
     */
    private static final int VIEW_PAYMENT_HISTORY = 1;
    private static final int PAYMENT_HISTORY_HEADER = 2;

    PaymentHistoryAdapterListener listener;
    ArrayList<PaymentHistoryItem> paymentMethodItems = new ArrayList<>();
    Context context;

    public PaymentHistoryAdapter () {

    }


    /**
     * Keeps the given list itself rather than a copy.
     */
    public PaymentHistoryAdapter (ArrayList<PaymentHistoryItem> paymentMethodItems, Context context) {
        this.paymentMethodItems = paymentMethodItems;
        this.context = context;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<PaymentHistoryItem> getPaymentHistoryItems() {
        return paymentMethodItems;
    }

    /**
     * Swaps in the new list and redraws every row, the header included.
     */
    public void setPaymentHistoryItems(ArrayList<PaymentHistoryItem> paymentMethodItems) {
        this.paymentMethodItems = paymentMethodItems;
        this.notifyDataSetChanged();
    }

    public void setListener(PaymentHistoryAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != PAYMENT_HISTORY_HEADER) {
            return PaymentHistoryItemViewHolder.getPaymentHistoryItemViewHolder(parent);
        } else {
            return PaymentHistoryHeaderViewHolder.getPaymentHistoryHeaderViewHolder(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return PAYMENT_HISTORY_HEADER;
        } else {
            return VIEW_PAYMENT_HISTORY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != PAYMENT_HISTORY_HEADER) {
            // Example: position 3 reads paymentMethodItems index 2, because adapter position 0 is
            // taken by the header.
            setupPaymentHistoryItemInView((PaymentHistoryItemViewHolder)holder, paymentMethodItems.get(position-1));
        } else {
            setupNewPaymentHistoryItemInView((PaymentHistoryHeaderViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        // With 4 items this returns 5, the header plus one row per item.
        return this.paymentMethodItems.size() + 1;
    }

    private void setupPaymentHistoryItemInView(PaymentHistoryItemViewHolder holder, PaymentHistoryItem item) {
        holder.tvDateSumbitted.setText(item.getCreatedAt());
        holder.tvCardNumber.setText(item.getCardNumber());
        holder.tvType.setText(item.getPaymentType());
        holder.tvAmount.setText(item.getAmount());
    }

    /**
     * The header uses no per-position data, so binding it does nothing.
     */
    private void setupNewPaymentHistoryItemInView(PaymentHistoryHeaderViewHolder holder) {
    }
}
