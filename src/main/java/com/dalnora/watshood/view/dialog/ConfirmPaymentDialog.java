/*
 * Shows a payment confirmation dialog. The constructor inflates the layout, injects PaymentManager
 * and StringUtils, binds the views and stores the nonce, amount and device data, then wires the
 * two buttons and fills the views. setupViews picks the icon and description from the runtime type
 * of the nonce. onClick hands the nonce and amount to the listener on OK, or dismisses on Cancel.
 * Injection must come before setupViews, because that method reads paymentManager and stringUtils.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.models.CardNonce;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.listeners.menu.ConfirmPaymentDialogListener;

import javax.inject.Inject;

/**
 * Responsible for confirmPayment Dialog.
 */
public class ConfirmPaymentDialog extends Dialog implements View.OnClickListener {

    private ConfirmPaymentDialogListener listener;
    private PaymentMethodNonce paymentMethodNonce;
    private String transactionAmount;
    private String deviceData;

    @BindView(R.id.nonce_icon)
    ImageView ivNonceIcon;
    @BindView(R.id.nonce_details)
    TextView tvNonceDetails;
    @BindView(R.id.device_data)
    TextView tvDeviceData;
    @BindView(R.id.payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.button_ok)
    TextView btnOk;
    @BindView(R.id.button_cancel)
    TextView btnCancel;

    @Inject
    StringUtils stringUtils;
    @Inject
    PaymentManager paymentManager;

    public ConfirmPaymentDialog(Context context, ConfirmPaymentDialogListener listener,
                                PaymentMethodNonce paymentMethodNonce,
                                String deviceData,
                                String transactionAmount) {
        super(context);
        // requestWindowFeature must be called before setContentView, because Android throws if a
        // window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_confirm_payment_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        // Injection and binding both run before setupListeners and setupViews, which read the
        // injected helpers and the bound views; in any other order those fields would still be
        // null.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this);
        this.listener = listener;
        this.paymentMethodNonce = paymentMethodNonce;
        this.deviceData = deviceData;
        this.transactionAmount = transactionAmount;

        setupListeners();
        setupViews();
    }

    private void setupListeners() {
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    private void setupViews() {
        // Starts empty, so a nonce that is neither a card nor a PayPal account shows blank details
        // and keeps the layout's icon.
        String nonceDetails = "";
        if (paymentMethodNonce instanceof CardNonce) {
            nonceDetails = paymentManager.getCardDisplayString((CardNonce) paymentMethodNonce);
            ivNonceIcon.setImageResource(R.drawable.bt_ic_card_dark);
            ivNonceIcon.setVisibility(View.VISIBLE);
        } else if (paymentMethodNonce instanceof PayPalAccountNonce) {
            nonceDetails = paymentManager.getPaypalDisplayString((PayPalAccountNonce) paymentMethodNonce);
            // For a PayPal nonce the icon's visibility is left as the layout sets it.
            ivNonceIcon.setImageResource(R.mipmap.ic_paypal);
        }

        tvNonceDetails.setText(nonceDetails);
        tvNonceDetails.setVisibility(View.VISIBLE);

        tvDeviceData.setText(getContext().getString(R.string.device_data_placeholder, deviceData));
        // The placeholder text is set even when deviceData is blank; in that case the row is
        // hidden with GONE, so it takes up no space.
        tvDeviceData.setVisibility(stringUtils.isNotBlankOrEmpty(deviceData) ? View.VISIBLE : View.GONE);

        tvPaymentAmount.setVisibility(View.VISIBLE);
        tvPaymentAmount.setText("Total Amount : " + transactionAmount);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                // OK does not dismiss here; the dialog itself is passed to the listener along with
                // the nonce and amount.
                listener.makeTransaction(paymentMethodNonce, transactionAmount, this);
                break;
            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
