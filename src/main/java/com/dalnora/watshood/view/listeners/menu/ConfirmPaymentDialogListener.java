/*
 * Declares one callback taking a Braintree PaymentMethodNonce, a String id and the Dialog
 * involved.
 */
package com.dalnora.watshood.view.listeners.menu;

import android.app.Dialog;

import com.braintreepayments.api.models.PaymentMethodNonce;

public interface ConfirmPaymentDialogListener
{
    void makeTransaction(PaymentMethodNonce paymentMethodNonce, String morespeakId, Dialog dialog);
}
