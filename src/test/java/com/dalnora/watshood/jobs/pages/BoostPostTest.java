/*
 * Drives the boost screen of a user's own page. A post is seeded in the store and the screen is
 * opened from the first feed row. A package, audience, gender and address are picked, and payment
 * goes through a method dialog, a payment result and a confirmation dialog before a campaign
 * appears in the store. The card test feeds the card screen's result back through Robolectric's
 * activity shadow, while the PayPal test calls the activity's nonce callback directly. The card
 * test also checks the insights shown and the cancel path.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.braintreepayments.api.models.CardNonce;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.CardPaymentActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Boost a page post with a campaign paid by card, then cancel the campaign. */
@RunWith(RobolectricTestRunner.class)
public class BoostPostTest {

    static View openBoost(NavigationTabsActivity tabs) {
        View page = ManageMyPageTest.openMyPage(tabs);
        // Waits for at least one feed row, so that getChildAt(0) below finds the seeded post
        // rather than null.
        PagesFlow.rows(page, R.id.feeds_recclerview, 1);
        ((RecyclerView) page.findViewById(R.id.feeds_recclerview)).getChildAt(0)
                .findViewById(R.id.boost_post_button).performClick();
        return PagesFlow.screen(tabs, "FRAGMENT_MY_ESTABLISHMENT_BOOST_POST");
    }

    @Test
    public void boostsAPagePostPaidByCardAndCancelsTheCampaign() throws Exception {
        Store.User me = PagesFlow.user("karim_boost");
        Store.Establishment shop = PagesFlow.page(me, "Karim Shoes");
        Store.Feed post = PagesFlow.post(me, "Page", shop.id, "New sneakers in store");
        Store.User fan = PagesFlow.user("karim_fan");
        // The viewer is added while holding the store's lock, matching other code that
        // synchronizes on this store. This one viewer is what the reach insight later reports as
        // 1.
        synchronized (PagesFlow.store()) {
            post.viewers.add(fan.id);
        }
        NavigationTabsActivity tabs = PagesFlow.signIn("karim_boost");
        View boost = openBoost(tabs);
        // A post never boosted shows the boost form, not the cancel button.
        TestSupport.waitFor(() -> boost.findViewById(R.id.cancel_campaign_layout).getVisibility() == View.GONE ? boost : null);
        assertTrue(boost.findViewById(R.id.button_boost_now).isShown());
        assertFalse(boost.findViewById(R.id.button_cancel_campaign).isShown());

        PagesFlow.tapRow(boost, R.id.campaignPackageList, 1);
        // The test expects list row 1 to be the package held at index 2 of the store's package
        // list, and checks that pairing through campaign.packageId.
        Store.Catalog standard = PagesFlow.store().packages.get(2);
        PagesFlow.click(boost, R.id.audience_option1);
        PagesFlow.click(boost, R.id.gender_option3);
        PagesFlow.type(boost, R.id.input_add_address, "5 Main Street");
        PagesFlow.click(boost, R.id.button_boost_now);

        PagesFlow.dialogWith(R.id.payment_method_card).findViewById(R.id.payment_method_card).performClick();
        // Choosing card payment starts the card activity for a result; the shadow records that
        // intent instead of running the screen.
        ShadowActivity.IntentForResult card = shadowOf(tabs).getNextStartedActivityForResult();
        assertEquals(CardPaymentActivity.class.getName(), card.intent.getComponent().getClassName());
        // The test's own call hands the app the card screen's result: a Braintree card nonce.
        CardNonce nonce = CardNonce.fromJson("{\"creditCards\":[{\"nonce\":\"card-nonce-0042\",\"type\":\"CreditCard\","
                + "\"description\":\"ending in 11\",\"details\":{\"cardType\":\"Visa\",\"lastTwo\":\"11\",\"lastFour\":\"1111\"}}]}");
        // The result is handed back against the same intent that was started, and the app answers
        // by opening the confirmation dialog checked below.
        shadowOf(tabs).receiveResult(card.intent, Activity.RESULT_OK, new Intent()
                .putExtra("payment_result", nonce).putExtra("device_data", "{\"correlation_id\":\"c-1\"}"));
        PagesFlow.idle();

        Dialog confirm = PagesFlow.dialogWith(R.id.payment_amount);
        assertTrue(PagesFlow.allText(confirm.getWindow().getDecorView()).contains("Total Amount : 10.00"));
        confirm.findViewById(R.id.button_ok).performClick();
        // The campaign is found by its feed id, and the until loop waits for the store to hold it
        // after OK is tapped.
        PagesFlow.until(() -> PagesFlow.store().campaigns.values().stream().anyMatch(c -> c.feedId == post.id));
        Store.Campaign campaign = PagesFlow.store().campaigns.values().stream().filter(c -> c.feedId == post.id).findFirst().get();
        assertEquals(standard.id, campaign.packageId);
        assertEquals("card-nonce-0042", campaign.paymentNonce);
        // The amount field carries the checked package's price as the confirmation showed it.
        assertEquals("10.00", campaign.amount);
        // audience_option1 is stored as the type LikedEstablishment and gender_option3 as Female.
        assertEquals("LikedEstablishment", campaign.type);
        assertEquals("Female", campaign.gender);
        assertEquals("5 Main Street", campaign.address);

        // The screen now shows the running campaign's insights (one viewer, no clicks recorded) and only the cancel button.
        TextView reach = boost.findViewById(R.id.insight_reach_count);
        // The reach count fills in after the campaign loads, so the text is polled before the
        // exact asserts below.
        TestSupport.waitFor(() -> "1".contentEquals(reach.getText()) ? reach : null);
        assertEquals("1", reach.getText().toString());
        assertEquals("0", ((TextView) boost.findViewById(R.id.insight_clicks_count)).getText().toString());
        // Only a non-empty expiry text is required, since the date depends on when the test runs.
        assertTrue(PagesFlow.allText(boost.findViewById(R.id.campaign_expire_date)).length() > 1);
        assertTrue(boost.findViewById(R.id.button_cancel_campaign).isShown());
        assertFalse(boost.findViewById(R.id.button_boost_now).isShown());

        // The owner cancels it in the same visit.
        PagesFlow.click(boost, R.id.button_cancel_campaign);
        PagesFlow.dialogWith(R.id.button_yes).findViewById(R.id.button_yes).performClick();
        // cancelled is read from the same campaign object taken from the store's values, so the
        // loop sees the change without a new lookup.
        PagesFlow.until(() -> campaign.cancelled);
        assertTrue(PagesFlow.shows(tabs, "Campaign cancelled"));
    }

    @Test
    public void boostsAPagePostPaidWithPayPal() throws Exception {
        Store.User me = PagesFlow.user("karim_paypal");
        Store.Establishment shop = PagesFlow.page(me, "Karim Hats");
        Store.Feed post = PagesFlow.post(me, "Page", shop.id, "Summer hats");
        NavigationTabsActivity tabs = PagesFlow.signIn("karim_paypal");
        View boost = openBoost(tabs);
        // Row 0's package is confirmed as 5.00 and stored with that amount; gender_option1 is
        // stored as All.
        PagesFlow.tapRow(boost, R.id.campaignPackageList, 0);
        PagesFlow.click(boost, R.id.gender_option1);
        PagesFlow.click(boost, R.id.button_boost_now);
        PagesFlow.dialogWith(R.id.payment_method_paypal).findViewById(R.id.payment_method_paypal).performClick();
        PagesFlow.idle();
        // Braintree's PayPal flow answers through the activity's nonce callback.
        tabs.onPaymentMethodNonceCreated(PayPalAccountNonce.fromJson("{\"paypalAccounts\":[{\"nonce\":\"paypal-nonce-46\","
                + "\"type\":\"PayPalAccount\",\"description\":\"PayPal\",\"details\":{\"email\":\"karim@example.org\"}}]}"));
        Dialog confirm = PagesFlow.dialogWith(R.id.payment_amount);
        assertTrue(PagesFlow.allText(confirm.getWindow().getDecorView()).contains("Total Amount : 5.00"));
        confirm.findViewById(R.id.button_ok).performClick();
        // All four fields are matched in one predicate, so the loop ends only when one campaign
        // carries the PayPal nonce, the 5.00 amount and the All gender.
        PagesFlow.until(() -> PagesFlow.store().campaigns.values().stream()
                .anyMatch(c -> c.feedId == post.id && "paypal-nonce-46".equals(c.paymentNonce) && "5.00".equals(c.amount)
                        && "All".equals(c.gender)));
    }

    @Test
    public void boostingWithNoPackageCheckedAsksForOne() {
        Store.User me = PagesFlow.user("karim_nopack");
        Store.Establishment shop = PagesFlow.page(me, "Karim Bags");
        PagesFlow.post(me, "Page", shop.id, "Leather bags");
        NavigationTabsActivity tabs = PagesFlow.signIn("karim_nopack");
        View boost = openBoost(tabs);
        // Waiting for three package rows means the list has loaded, so the refusal comes from no
        // row being checked and not from an empty list.
        PagesFlow.rows(boost, R.id.campaignPackageList, 3);
        PagesFlow.click(boost, R.id.button_boost_now);
        assertTrue(PagesFlow.shows(tabs, "Please select a payment option"));
        // Campaigns are matched by user id because this test keeps no reference to its post.
        assertTrue(PagesFlow.store().campaigns.values().stream().noneMatch(c -> c.userId == me.id));
    }
}
