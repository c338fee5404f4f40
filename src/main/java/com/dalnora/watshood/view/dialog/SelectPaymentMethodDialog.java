/*
 * A title-less dialog of three text options that share one click handler, which picks the action
 * by view id. Card and PayPal each dismiss the dialog and then pass the matching PaymentMethodType
 * to the listener. The listener is set once at construction and called without a null check, so it
 * has to be given.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.enums.PaymentMethodType;
import com.dalnora.watshood.view.listeners.menu.SelectPaymentMethodDialogListener;

/**
 * Asks how to pay: by card or through PayPal. The choice goes to the listener and the dialog
 * closes; cancel only closes it.
 */
public class SelectPaymentMethodDialog extends Dialog implements View.OnClickListener {

    private final SelectPaymentMethodDialogListener listener;

    public SelectPaymentMethodDialog(Context context, SelectPaymentMethodDialogListener listener) {
        super(context);
        this.listener = listener;
        // Must precede setContentView, since window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_select_payment_method_dialog);
        // A transparent decor lets the layout's own background and corners show.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // These lookups work only after setContentView. All three ids must be in that layout, or
        // the setOnClickListener calls below fail.
        TextView buttonCard = findViewById(R.id.payment_method_card);
        TextView buttonPaypal = findViewById(R.id.payment_method_paypal);
        TextView buttonCancel = findViewById(R.id.button_cancel);
        buttonCard.setOnClickListener(this);
        buttonPaypal.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_method_card:
                // Closing before the callback means a listener that opens the next screen or
                // dialog does so with this one already gone.
                dismiss();
                listener.onPaymentSelected(PaymentMethodType.CARD);
                break;
            case R.id.payment_method_paypal:
                dismiss();
                listener.onPaymentSelected(PaymentMethodType.PAYPAL);
                break;
            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
