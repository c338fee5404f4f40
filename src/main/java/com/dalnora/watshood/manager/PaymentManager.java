/*
 * Sets up Braintree payments and formats the nonces and models Braintree returns as multi-line
 * text for display. getBrainTreeFragment binds a Braintree fragment to an activity,
 * getPayPalRequest builds the checkout request, and the display methods read fields off the
 * resulting nonces. The public EXTRA_ constants are string keys for passing payment data, and the
 * constructor runs the application component's inject on this instance.
 */
package com.dalnora.watshood.manager;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.AmericanExpressRewardsBalance;
import com.braintreepayments.api.models.BinData;
import com.braintreepayments.api.models.CardNonce;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PayPalRequest;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;

public class PaymentManager {

    public static final String EXTRA_PAYMENT_RESULT = "payment_result";
    public static final String EXTRA_ANDROID_PAY_CART = "android_pay_cart";

    public static final String EXTRA_COLLECT_DEVICE_DATA = "collect_device_data";
    public static final String EXTRA_DEVICE_DATA = "device_data";

    public PaymentManager() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * The tokenization key is read from string resources through the given activity, so the
     * activity must be attached to resources; Braintree throws InvalidArgumentException if it
     * rejects the key.
     */
    public BraintreeFragment getBrainTreeFragment(AppCompatActivity activity) throws InvalidArgumentException {
        return BraintreeFragment.newInstance(activity, activity.getString(R.string.braintree_production_tokenization_key));
    }

    /**
     * The amount is passed as a string, as PayPalRequest takes it; the request is set up as a
     * one-time sale with a commit user action, the billing landing page and no credit offer.
     */
    public PayPalRequest getPayPalRequest(String amount, String name) {
        PayPalRequest request = new PayPalRequest(amount);
        request.displayName(name);
        request.landingPageType("billing");
        request.intent("sale");
        request.userAction("commit");
        request.offerCredit(false);

        return request;
    }

    /**
     * Each value is joined by string concatenation, so any getter that returns null shows up as
     * the text "null" rather than failing.
     */
    public String getPaypalDisplayString(PayPalAccountNonce accountNonce) {

        return "First name: " + accountNonce.getFirstName() + "\n"
                + "Last name: " + accountNonce.getLastName() + "\n"
                + "Email: " + accountNonce.getEmail() + "\n"
                + "Phone: " + accountNonce.getPhone() + "\n"
                + "Payer id: " + accountNonce.getPayerId() + "\n"
                + "Client metadata id: " + accountNonce.getClientMetadataId() + "\n";
    }

    /**
     * Delegates the BIN section to getDisplayString and reads the liability-shift flags straight
     * from getThreeDSecureInfo, so that info and the BIN data must be present on the nonce.
     */
    public String getCardDisplayString(CardNonce cardNonce) {

        return "Card Last Two: " + cardNonce.getLastTwo() + "\n" +
                getDisplayString(cardNonce.getBinData()) + "\n" +
                "3DS: \n" +
                "         - isLiabilityShifted: " + cardNonce.getThreeDSecureInfo().isLiabilityShifted() + "\n" +
                "         - isLiabilityShiftPossible: " + cardNonce.getThreeDSecureInfo().isLiabilityShiftPossible();
    }

    /**
     * One indented line per BIN attribute, with no trailing newline after the last, so callers can
     * append it in the middle of a larger string.
     */
    public String getDisplayString(BinData binData) {

        return "Bin Data: \n" +
                "         - Prepaid: " + binData.getPrepaid() + "\n" +
                "         - Healthcare: " + binData.getHealthcare() + "\n" +
                "         - Debit: " + binData.getDebit() + "\n" +
                "         - Durbin Regulated: " + binData.getDurbinRegulated() + "\n" +
                "         - Commercial: " + binData.getCommercial() + "\n" +
                "         - Payroll: " + binData.getPayroll() + "\n" +
                "         - Issuing Bank: " + binData.getIssuingBank() + "\n" +
                "         - Country of Issuance: " + binData.getCountryOfIssuance() + "\n" +
                "         - Product Id: " + binData.getProductId();
    }

    /**
     * Shows the rewards amount and error code side by side; either may be the only meaningful one
     * depending on how the balance lookup went.
     */
    public String getAmexRewardsBalanceString(AmericanExpressRewardsBalance americanExpressRewardsBalance) {

        return "Amex Rewards Balance: \n" +
                "- amount: " + americanExpressRewardsBalance.getRewardsAmount() + "\n" +
                "- errorCode: " + americanExpressRewardsBalance.getErrorCode();
    }

}
