/*
 * One callback reporting a click on adding a payment method.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface PaymentMethodAdapterListener {
    void addPaymentMethodClicked();

}
