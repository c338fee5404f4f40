/*
 * Robolectric tests of the payments screen that is reached through Menu and Settings. payment()
 * writes history rows straight into the shared store, so the screen loads them as if they were
 * made earlier. The first test checks the history, then runs both add-method flows and checks the
 * confirmation dialog each one opens. For PayPal it calls the activity's nonce callback itself;
 * for a card it feeds a result back to the card activity the screen started. The second test
 * covers a user with no payments.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.braintreepayments.api.models.CardNonce;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.CardPaymentActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The payment history, and adding a payment method with PayPal or a card. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * Builds a Store.Payment owned by the user and stores it under a fresh id. The date is the
     * current time, so rows seeded in one test carry almost the same timestamp. Holding the
     * store's monitor keeps newId and the put under one lock, the same lock the other tests take
     * before they touch store collections.
     */
    private static void payment(Store.User u, String amount, String type, String card) {
        Store s = PagesFlow.store();
        synchronized (s) {
            Store.Payment p = new Store.Payment();
            p.id = s.newId();
            p.userId = u.id;
            p.amount = amount;
            p.paymentType = type;
            p.cardNumber = card;
            p.date = System.currentTimeMillis();
            s.payments.put(p.id, p);
        }
    }

    /**
     * Each click happens inside the screen that the step before it returned: Menu tab, then
     * Settings, then the payment row. The steps cannot be reordered. Returns the fragment view
     * tagged FRAGMENT_PAYMENT.
     */
    private static View openPayments(NavigationTabsActivity tabs) {
        PagesFlow.click(PagesFlow.openMenuTab(tabs), R.id.menu_settings_layout);
        PagesFlow.click(PagesFlow.screen(tabs, "FRAGMENT_SETTINGS"), R.id.change_payment_layout);
        return PagesFlow.screen(tabs, "FRAGMENT_PAYMENT");
    }

    /**
     * Both seeded payments must be listed before either add-method flow runs, and the store must
     * still hold only those two at the end.
     */
    @Test
    public void showsHistoryAndAddsAPayPalAccountAndACard() throws Exception {
        Store.User me = PagesFlow.user("huda_pays");
        payment(me, "10.00", "Campaign Standard", "**** 1881");
        payment(me, "25.00", "Campaign Premium", "**** 4242");
        NavigationTabsActivity tabs = PagesFlow.signIn("huda_pays");
        View payments = openPayments(tabs);

        // The rows are joined into one string, so each check finds its fragment no matter which
        // row holds it or in what order the rows come.
        String history = String.join("\n", PagesFlow.rows(payments, R.id.payment_history_recyclerview, 3));
        assertTrue(history, history.contains("10.00") && history.contains("Campaign Standard") && history.contains("**** 1881"));
        assertTrue(history, history.contains("25.00") && history.contains("**** 4242"));
        // When history exists, the empty-history text must be GONE, not merely INVISIBLE.
        assertEquals(View.GONE, payments.findViewById(R.id.no_payment_history).getVisibility());

        // PayPal: the app asks Braintree for a one-time payment; Braintree answers through the activity's callback.
        PagesFlow.click(payments, R.id.addpayment_method);
        // idle() lets the work queued by the PayPal choice run before the callback below delivers
        // the nonce.
        PagesFlow.dialogWith(R.id.payment_method_paypal).findViewById(R.id.payment_method_paypal).performClick();
        PagesFlow.idle();
        tabs.onPaymentMethodNonceCreated(PayPalAccountNonce.fromJson("{\"paypalAccounts\":[{\"nonce\":\"paypal-nonce-7\","
                + "\"type\":\"PayPalAccount\",\"description\":\"PayPal\",\"details\":{\"email\":\"huda@example.org\","
                + "\"payerInfo\":{\"firstName\":\"Huda\",\"lastName\":\"Tester\",\"email\":\"huda@example.org\"}}}]}"));
        // The dialog's email comes from the nonce's payer details. The 5.00 total is not in the
        // nonce, so the app supplies it.
        Dialog paypal = PagesFlow.dialogWith(R.id.payment_amount);
        String shown = PagesFlow.allText(paypal.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Email: huda@example.org") && shown.contains("Total Amount : 5.00"));
        // OK closes the PayPal dialog before the card flow opens its own method dialog.
        paypal.findViewById(R.id.button_ok).performClick();

        // Card: the card screen's result, handed over by the test's own call.
        PagesFlow.click(payments, R.id.addpayment_method);
        PagesFlow.dialogWith(R.id.payment_method_card).findViewById(R.id.payment_method_card).performClick();
        // Choosing card does not launch anything under the shadow. The request is only recorded,
        // with the CardPaymentActivity component and collect_device_data set to true.
        ShadowActivity.IntentForResult card = shadowOf(tabs).getNextStartedActivityForResult();
        assertEquals(CardPaymentActivity.class.getName(), card.intent.getComponent().getClassName());
        assertTrue(card.intent.getBooleanExtra("collect_device_data", false));
        CardNonce nonce = CardNonce.fromJson("{\"creditCards\":[{\"nonce\":\"card-nonce-55\",\"type\":\"CreditCard\","
                + "\"description\":\"ending in 22\",\"details\":{\"cardType\":\"MasterCard\",\"lastTwo\":\"22\",\"lastFour\":\"2222\"}}]}");
        // The result goes back under the same intent the activity started, which sends it to the
        // activity's result handling. The payment_result extra carries the nonce whose lastTwo,
        // 22, the dialog must show.
        shadowOf(tabs).receiveResult(card.intent, Activity.RESULT_OK, new Intent().putExtra("payment_result", nonce));
        PagesFlow.idle();
        assertTrue(PagesFlow.allText(PagesFlow.dialogWith(R.id.payment_amount).getWindow().getDecorView()).contains("Card Last Two: 22"));
        // Nothing is charged: the history still holds the two earlier payments.
        assertEquals(2, PagesFlow.store().payments.values().stream().filter(p -> p.userId == me.id).count());

        ((RecyclerView) payments.findViewById(R.id.payment_method_recyclerview)).getChildAt(0)
                .findViewById(R.id.add_paymentLayout).performClick();
        // Tapping the first payment-method row must reach the FRAGMENT_ADD_PAYMENT screen.
        // screen() does this check itself.
        PagesFlow.screen(tabs, "FRAGMENT_ADD_PAYMENT");
    }

    /**
     * waitFor keeps calling its lambda until the lambda returns something non-null. That lets the
     * empty text become VISIBLE after the screen opens. The history list must then not be VISIBLE.
     */
    @Test
    public void noPaymentsShowsTheEmptyHistoryText() {
        PagesFlow.user("huda_nopay");
        NavigationTabsActivity tabs = PagesFlow.signIn("huda_nopay");
        View payments = openPayments(tabs);
        View empty = payments.findViewById(R.id.no_payment_history);
        assertTrue(com.dalnora.watshood.TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE ? empty : null) != null);
        assertFalse(payments.findViewById(R.id.payment_history_recyclerview).getVisibility() == View.VISIBLE);
    }
}
