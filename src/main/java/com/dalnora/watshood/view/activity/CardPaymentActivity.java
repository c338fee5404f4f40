/*
 * Collects card details, checks their form locally and hands them to Braintree for tokenizing,
 * returning the nonce to the activity that started this one. onCreate injects the dependencies,
 * binds the views and asks PaymentManager for a Braintree fragment, starting device data
 * collection when asked to. The pay button runs submitCard, whose request ends in one of two
 * listener callbacks on this activity. A nonce finishes the activity with RESULT_OK, an error
 * re-enables the button for another try, and back or the header's back arrow finishes with
 * RESULT_CANCELED.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;

import javax.inject.Inject;

/**
 * Card entry for a payment. The card is tokenized through Braintree; the resulting nonce goes back
 * to the caller as the activity result under {@link PaymentManager#EXTRA_PAYMENT_RESULT}, together
 * with the device data under {@link PaymentManager#EXTRA_DEVICE_DATA} when the caller asked for it
 * with {@link PaymentManager#EXTRA_COLLECT_DEVICE_DATA}. Back cancels.
 */
public class CardPaymentActivity extends AppCompatActivity implements View.OnClickListener,
        PaymentMethodNonceCreatedListener, BraintreeErrorListener {

    /**
     * Filled by the app component in onCreate; all three are null until then.
     */
    @Inject
    PaymentManager paymentManager;

    @Inject
    StringUtils stringUtils;

    @Inject
    ToastUtils toastUtils;

    private EditText edCardNumber;
    private EditText edCardName;
    private EditText edExpiryDate;
    private EditText edCvv;
    private TextView buttonPay;
    private ProgressBar progressBar;
    private View rootView;

    /**
     * Stays null when creating it failed, and submitCard then does nothing.
     */
    private BraintreeFragment braintreeFragment;
    // Empty until the data collector answers; sent back as it is at the time the nonce arrives.
    private String deviceData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before anything below uses paymentManager, stringUtils or toastUtils.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_card_payment);

        rootView = findViewById(R.id.card_payment_layout);
        edCardNumber = findViewById(R.id.card_number);
        edCardName = findViewById(R.id.card_name);
        edExpiryDate = findViewById(R.id.expiry_date);
        edCvv = findViewById(R.id.cvv);
        buttonPay = findViewById(R.id.card_payment_pay);
        progressBar = findViewById(R.id.progressBar);
        TextView tvTitle = findViewById(R.id.header_title);
        tvTitle.setText(R.string.card_payment_title);
        findViewById(R.id.header_back).setOnClickListener(this);
        buttonPay.setOnClickListener(this);
        progressBar.setVisibility(View.GONE);

        try {
            // Given this activity, which implements both Braintree listeners, so the callbacks
            // below arrive here.
            braintreeFragment = paymentManager.getBrainTreeFragment(this);
            if (getIntent().getBooleanExtra(PaymentManager.EXTRA_COLLECT_DEVICE_DATA, false)) {
                // The callback sets the field whenever collection finishes; until then the field
                // holds "".
                DataCollector.collectDeviceData(braintreeFragment, data -> deviceData = data);
            }
        } catch (InvalidArgumentException e) {
            // Without a Braintree client no card can be tokenized; the form stays but pay is off.
            buttonPay.setEnabled(false);
            toastUtils.showErrorToast(rootView, e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on other views are ignored.
        switch (v.getId()) {
            case R.id.header_back:
                onBackPressed();
                break;
            case R.id.card_payment_pay:
                submitCard();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super, so the caller gets a cancelled result whichever way back is reached.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Every field is required; the expiry date is taken as MM/YY or MM/YYYY.
     */
    private void submitCard() {
        // Spaces typed between digit groups are dropped: "1234 5678" becomes "12345678".
        String cardNumber = edCardNumber.getText().toString().replace(" ", "");
        String cardName = edCardName.getText().toString().trim();
        String expiryDate = edExpiryDate.getText().toString().trim();
        String cvv = edCvv.getText().toString().trim();

        // The checks run in order, and only the first failure is shown.
        if (stringUtils.isBlankOrEmpty(cardNumber)) {
            toastUtils.showErrorToast(rootView, getString(R.string.card_payment_error_number));
        } else if (stringUtils.isBlankOrEmpty(cardName)) {
            toastUtils.showErrorToast(rootView, getString(R.string.card_payment_error_name));
        } else if (!expiryDate.matches("(0[1-9]|1[0-2])/(\\d{2}|\\d{4})")) {
            toastUtils.showErrorToast(rootView, getString(R.string.card_payment_error_expiry));
        } else if (!cvv.matches("\\d{3,4}")) {
            toastUtils.showErrorToast(rootView, getString(R.string.card_payment_error_cvv));
        } else if (braintreeFragment != null) {
            progressBar.setVisibility(View.VISIBLE);
            // Disabled so a second tap cannot start a second tokenize; onError turns it back on.
            buttonPay.setEnabled(false);
            CardBuilder cardBuilder = new CardBuilder()
                    .cardNumber(cardNumber)
                    .cardholderName(cardName)
                    .expirationDate(expiryDate)
                    .cvv(cvv)
                    .validate(true);
            // The outcome comes back through onPaymentMethodNonceCreated or onError on this
            // activity.
            Card.tokenize(braintreeFragment, cardBuilder);
        }
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        progressBar.setVisibility(View.GONE);
        Intent result = new Intent();
        result.putExtra(PaymentManager.EXTRA_PAYMENT_RESULT, paymentMethodNonce);
        // Always added, so a caller that did not ask for device data gets "".
        result.putExtra(PaymentManager.EXTRA_DEVICE_DATA, deviceData);
        setResult(Activity.RESULT_OK, result);
        // The button stays disabled because the activity is closing.
        finish();
    }

    @Override
    public void onError(Exception error) {
        progressBar.setVisibility(View.GONE);
        buttonPay.setEnabled(true);
        // Falls back to a generic message when the error has no text.
        toastUtils.showErrorToast(rootView, error.getLocalizedMessage() != null
                ? error.getLocalizedMessage() : getString(R.string.card_payment_error_failed));
    }
}
