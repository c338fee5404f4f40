/*
 * Host callbacks for the payment screen: progress display and opening the add-payment-method
 * screen.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface PaymentFragmentListener {
    void showProgressBar();
    void hideProgressBar();
    void openAddPaymentMethodFragment();
}
