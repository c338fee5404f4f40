/*
 * Reports the payment method type picked in a dialog to the listener.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.enums.PaymentMethodType;

public interface SelectPaymentMethodDialogListener {
    void onPaymentSelected(PaymentMethodType paymentMethodType);
}
