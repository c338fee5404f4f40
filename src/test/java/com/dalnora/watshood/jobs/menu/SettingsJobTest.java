/*
 * Robolectric tests of Menu → Settings. One test changes name, email, phone (through the
 * verify-number and code screens) and password, then logs out and signs in again with the new
 * password. Another changes proximity, the private profile and suggested following. A third checks
 * that a mismatched new password or a wrong current password changes nothing. fillDialog,
 * waitUntil and openSettings share these steps, and each change is checked on the backend
 * Store.User.
 */
package com.dalnora.watshood.jobs.menu;

import static com.dalnora.watshood.jobs.menu.MenuSteps.PASSWORD;
import static com.dalnora.watshood.jobs.menu.MenuSteps.idle;
import static com.dalnora.watshood.jobs.menu.MenuSteps.tap;
import static com.dalnora.watshood.jobs.menu.MenuSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.VerifyNumberActivity;
import com.dalnora.watshood.view.fragment.Menu.MenuListFragment;
import com.dalnora.watshood.view.fragment.Menu.SettingsFragment;
import com.quickblox.chat.QBChatService;

import backend.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Menu -> Settings, account data and preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Before
    public void setUp() {
        TestSupport.resetStandIns();
    }

    /**
     * Waits for the name row to exist and for the loading dialog to close, so the settings values
     * have arrived before the test interacts.
     */
    private static NavigationTabsActivity openSettings(String userName) {
        NavigationTabsActivity tabs = MenuSteps.openMenuTab(userName);
        tap(tabs, R.id.menu_settings_layout);
        TestSupport.waitFor(() -> tabs.findViewById(R.id.change_username_layout));
        MenuSteps.loaded();
        return tabs;
    }

    /** Taps the row, fills the dialog it opens and presses OK; returns the dialog. */
    private static Dialog fillDialog(Activity tabs, int row, int[] fields, String... values) {
        if (row != 0) {
            tap(tabs, row);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(values[i]);
        }
        dialog.findViewById(R.id.button_ok).performClick();
        return dialog;
    }

    /**
     * Wraps a BooleanSupplier in waitFor's null-until-done form.
     */
    private static void waitUntil(java.util.function.BooleanSupplier condition) {
        TestSupport.waitFor(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    @Test
    public void changesNameEmailPhoneAndPassword() {
        Store.User me = user("settings53", null);
        NavigationTabsActivity tabs = openSettings("settings53");

        // The name change needs the password; the dialog closes and a "Name updated" snackbar
        // shows once saved.
        Dialog name = fillDialog(tabs, R.id.change_username_layout,
                new int[]{R.id.new_firstname, R.id.new_lastname, R.id.password}, "Ada", "Lovelace", PASSWORD);
        waitUntil(() -> "Ada".equals(me.firstName));
        assertEquals("Lovelace", me.lastName);
        assertTrue(MenuSteps.snackbarShows(tabs, "Name updated"));
        assertFalse(name.isShowing());

        Dialog email = fillDialog(tabs, R.id.change_email_layout,
                new int[]{R.id.new_email, R.id.password}, "ada@example.org", PASSWORD);
        waitUntil(() -> !email.isShowing());
        assertFalse(email.isShowing());
        assertEquals("ada@example.org", me.email);

        // Phone: the number is verified on VerifyNumberActivity and the code screen (the code comes by
        // SMS, a notification) first, then confirmed with the password.
        tap(tabs, R.id.change_phone_number_layout);
        ShadowActivity.IntentForResult verify = shadowOf(tabs).getNextStartedActivityForResult();
        assertEquals(VerifyNumberActivity.class.getName(), verify.intent.getComponent().getClassName());
        // Compares only the low 16 bits of the request code, ignoring any bits set above them.
        assertEquals(2002, verify.requestCode & 0xffff);
        // Robolectric does not start the requested activity, so the verify screen is built from
        // the same intent.
        VerifyNumberActivity verifyScreen = Robolectric.buildActivity(VerifyNumberActivity.class, verify.intent).setup().get();
        Spinner countries = verifyScreen.findViewById(R.id.verify_number_country_spinner);
        // Country position 1 is chosen, and the dial code shown for it is read back, so the
        // expected number follows whatever that position holds.
        countries.setSelection(1);
        idle();
        String dialCode = ((TextView) verifyScreen.findViewById(R.id.verify_number_country_code)).getText().toString();
        ((EditText) verifyScreen.findViewById(R.id.verify_number_phone)).setText("5550123456");
        verifyScreen.findViewById(R.id.verify_number_next).performClick();
        // Other activities may be started first, so started intents are read until the one with
        // request code 2003 appears.
        ShadowActivity.IntentForResult toCode = TestSupport.waitFor(() -> {
            // The code screen (request 2003), past the permission requests the tabs start meanwhile.
            ShadowActivity.IntentForResult next = shadowOf(verifyScreen).getNextStartedActivityForResult();
            return next != null && next.requestCode == 2003 ? next : null;
        });
        Activity codeScreen = Robolectric.buildActivity(com.dalnora.watshood.view.activity.VerifyCodeActivity.class, toCode.intent).setup().get();
        ((EditText) codeScreen.findViewById(R.id.verify_code_pin_entry)).setText(TestSupport.smsCode(verifyScreen));
        codeScreen.findViewById(R.id.verify_code_btn).performClick();
        waitUntil(codeScreen::isFinishing);
        // The code screen's result code is handed back to the verify screen, and the verify
        // screen's result intent to the tabs with RESULT_OK. This mirrors how the platform would
        // return both results.
        shadowOf(verifyScreen).receiveResult(toCode.intent, shadowOf(codeScreen).getResultCode(), null);
        waitUntil(verifyScreen::isFinishing);
        shadowOf(tabs).receiveResult(verify.intent, Activity.RESULT_OK, shadowOf(verifyScreen).getResultIntent());
        idle();
        // After verification, the tabs open the password dialog themselves, so fillDialog is given
        // row 0.
        Dialog phone = fillDialog(tabs, 0, new int[]{R.id.password}, PASSWORD);
        waitUntil(() -> !phone.isShowing());
        // The saved number is the dial code followed by the typed digits.
        assertEquals(dialCode + "5550123456", me.phoneNumber);

        // The current password plus two matching new ones; the backend password changes.
        fillDialog(tabs, R.id.change_password_layout,
                new int[]{R.id.current_password, R.id.new_password, R.id.confirm_password}, PASSWORD, "newsecret9", "newsecret9");
        waitUntil(() -> "newsecret9".equals(me.password));
        assertEquals("newsecret9", me.password);
        // The stored QB user and QB password (Splash, switch account) follow; after log out the new password signs in.
        StorageManager storage = WatshoodApplication.getInstance().getAppComponent().getStorageManager();
        // The stored QB user and the login profile's QB password must also follow the new
        // password.
        waitUntil(() -> "newsecret9".equals(storage.loadQBUser().getPassword()));
        assertEquals("newsecret9", storage.loadQBUser().getPassword());
        assertEquals("newsecret9", WatshoodApplication.getInstance().getAppComponent().getLoginManager().getUserProfile().getQbPassword());
        // Clears earlier started activities, so nextStarted returns the login screen started by
        // logout.
        shadowOf(tabs).clearNextStartedActivities();
        tap(tabs, R.id.ll_header_back);
        tap(tabs, R.id.menu_logout_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        // After the logout confirmation, the login screen is built and a sign-in with the new
        // password must reach the tabs, with QBChatService logged in as this user.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestSupport.nextStarted(tabs)).setup().get();
        TestSupport.typeLogin(login, "settings53", "newsecret9");
        TestSupport.followToTabs(login);
        assertEquals("settings53", QBChatService.getInstance().getUser().getLogin());
    }

    @Test
    public void changesProximityPrivacyAndSuggestions() {
        Store.User me = user("settings53b", null);
        NavigationTabsActivity tabs = openSettings("settings53b");
        SettingsFragment settings = (SettingsFragment) MenuSteps.menu(tabs).getCurrentMenuFragment();

        // Proximity: the user drags the bar to 40 and lets go.
        SeekBar proximity = tabs.findViewById(R.id.proximity_seekbar);
        // setProgress does not call the touch-release callback, so onStopTrackingTouch is called
        // directly to trigger the save; loaded() then waits for the call.
        proximity.setProgress(40);
        settings.onStopTrackingTouch(proximity);
        MenuSteps.loaded();
        assertEquals("40", me.settings.get("proximity"));
        assertEquals("40 km", ((TextView) tabs.findViewById(R.id.proximity_progress)).getText().toString());

        // Private profile on: saved, and the "set privacy" entry appears.
        SwitchCompat privacy = tabs.findViewById(R.id.private_settings_switch);
        // The privacy entry is hidden until the private profile is on; it must appear after the
        // switch is saved as "Yes".
        assertEquals(View.GONE, tabs.findViewById(R.id.privacySetLayout).getVisibility());
        privacy.performClick();
        waitUntil(() -> "Yes".equals(me.settings.get("profilePrivate")));
        waitUntil(() -> tabs.findViewById(R.id.privacySetLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.privacySetLayout).getVisibility());

        // Suggested following off: asks first, then saved.
        SwitchCompat suggested = tabs.findViewById(R.id.suggested_following_switch);
        // Suggested following starts on; turning it off asks for confirmation first and saves "No"
        // only after OK.
        assertTrue(suggested.isChecked());
        suggested.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        waitUntil(() -> "No".equals(me.settings.get("suggestedFollowers")));
        assertFalse(suggested.isChecked());
    }

    @Test
    public void mismatchedNewPasswordsOrAWrongCurrentPasswordChangeNothing() {
        Store.User me = user("settings53c", null);
        NavigationTabsActivity tabs = openSettings("settings53c");

        // The confirm field differs from the new password, so a mismatch snackbar shows and the
        // dialog stays open.
        Dialog password = fillDialog(tabs, R.id.change_password_layout,
                new int[]{R.id.current_password, R.id.new_password, R.id.confirm_password}, PASSWORD, "newsecret9", "newsecret8");
        assertTrue(MenuSteps.snackbarShows(tabs, "New password and Confirm password do no match"));
        assertTrue(password.isShowing());
        password.findViewById(R.id.button_cancel).performClick();

        // A wrong current password is refused with "Incorrect password". The dialog stays open,
        // and both the password and the email keep their registered values.
        Dialog email = fillDialog(tabs, R.id.change_email_layout,
                new int[]{R.id.new_email, R.id.password}, "other@example.org", "wrongpass1");
        assertTrue(MenuSteps.snackbarShows(tabs, "Incorrect password"));
        assertTrue(email.isShowing());
        assertEquals(PASSWORD, me.password);
        assertEquals("settings53c@example.com", me.email);

        // Cancel, then the header's back arrow returns to the menu.
        email.findViewById(R.id.button_cancel).performClick();
        // After cancelling, the header's back arrow must return the menu to MenuListFragment.
        tap(tabs, R.id.ll_header_back);
        assertTrue(TestSupport.waitFor(() ->
                MenuSteps.menu(tabs).getCurrentMenuFragment() instanceof MenuListFragment ? Boolean.TRUE : null));
    }
}
