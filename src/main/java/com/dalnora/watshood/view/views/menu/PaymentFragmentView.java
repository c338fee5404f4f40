/*
 * Declares what a payment screen must offer: progress dialog control, ready-built adapters for
 * saved payment methods and payment history, a toggle for the history list, and navigation to
 * adding a method.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.PaymentHistoryAdapter;
import com.dalnora.watshood.view.adapter.menu.PaymentMethodAdapter;

public interface PaymentFragmentView {
    Context getViewContext();

    void showProgressDialog();

    void hideProgressDialog();

    void showPaymentHistoryList(boolean isVisible);

    void openAddPaymentMethodFragment();

    void setupPaymentMethodRecyclerView(PaymentMethodAdapter paymentMethodAdapter);

    void setupPaymentHistoryRecyclerView(PaymentHistoryAdapter paymentHistoryAdapter);

    void showErrorText(String message);

    void showSuccessText(String message);
}
