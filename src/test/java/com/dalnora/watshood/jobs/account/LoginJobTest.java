/*
 * Robolectric tests of the login screen cover the first login through the agreement and tutorial,
 * login by e-mail, refused input, and the forgot-password dialog. Each test signs in against the
 * backend that TestSupport holds and the QuickBlox chat. It then checks the traces a login leaves
 * in three places: the backend's Store record, the user the app keeps as logged in, and the chat
 * session.
 */
package com.dalnora.watshood.jobs.account;

import static com.dalnora.watshood.jobs.account.AccountFlow.click;
import static com.dalnora.watshood.jobs.account.AccountFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.TutorialSlideShowActivity;
import com.quickblox.chat.QBChatService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Before
    public void setUp() {
        // Reset before every test so registered names, the stored user and the chat session do not
        // carry over from an earlier test.
        TestSupport.resetStandIns();
    }

    /** Agreement, username + password, tutorial on the first login, then the tabs. */
    @Test
    public void loginWithAgreementGoesThroughTutorialToTabs() {
        NavigationTabsActivity tabs = TestSupport.signInToTabs("lina_login", "secret-pass1");
        assertNotNull(tabs);
        Store.User u = TestSupport.backend().getStore().userByName("lina_login");
        // The backend records the device type on login.
        assertEquals("Android", u.deviceType);
        assertEquals("lina_login", AccountFlow.storedUser().getUserName());
        assertTrue(QBChatService.getInstance().isLoggedIn());
    }

    /** By e-mail: the chat logs in under the user name; after log out the user name signs in again. */
    @Test
    public void emailLoginChatsUnderUserName() {
        TestSupport.registerUser("eli_email", "secret-pass1");
        NavigationTabsActivity tabs = TestSupport.signInToTabs("eli_email@example.com", "secret-pass1");
        // Signed in with the address, yet the chat login is the plain user name.
        assertEquals("eli_email", QBChatService.getInstance().getUser().getLogin());
        MenuAccountJobTest.openMenuTab(tabs);
        click(tabs, R.id.menu_logout_layout);
        // Confirms the log-out dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        LoginActivity login = AccountFlow.open(TestSupport.nextStarted(tabs));
        // Drops any activity already queued, so the next one seen is the one this login starts.
        shadowOf(login).clearNextStartedActivities();
        TestSupport.typeLogin(login, "eli_email", "secret-pass1");
        assertNotNull(TestSupport.followToTabs(login));
    }

    /** The tutorial's slides move on page by page; Start marks it shown and opens the tabs. */
    @Test
    public void tutorialSlidesThenTabsAndNotAgain() {
        TestSupport.registerUser("tove_tutorial", "secret-pass1");
        LoginActivity login = TestSupport.startAtLogin();
        TestSupport.acceptAgreement();
        TestSupport.typeLogin(login, "tove_tutorial", "secret-pass1");
        Intent next = TestSupport.nextStarted(login);
        assertEquals(TutorialSlideShowActivity.class.getName(), next.getComponent().getClassName());
        TutorialSlideShowActivity tutorial = AccountFlow.open(next);
        androidx.viewpager.widget.ViewPager pager = tutorial.findViewById(R.id.viewPager);
        // Eleven pages but ten dots; the test pins both counts.
        assertEquals(11, pager.getAdapter().getCount());
        assertEquals(10, ((android.view.ViewGroup) tutorial.findViewById(R.id.sliderDots)).getChildCount());
        // Moves one page at a time, as a swipe would.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        click(tutorial, R.id.header_start_text);
        Intent tabs = TestSupport.nextStarted(tutorial);
        assertEquals(NavigationTabsActivity.class.getName(), tabs.getComponent().getClassName());
        // The tutorial finishes, so Back from the tabs does not return to it.
        assertTrue(tutorial.isFinishing());

        // The next login goes straight to the tabs.
        LoginActivity again = AccountFlow.open(new Intent(tutorial, LoginActivity.class));
        TestSupport.typeLogin(again, "tove_tutorial", "secret-pass1");
        assertEquals(NavigationTabsActivity.class.getName(), TestSupport.nextStarted(again).getComponent().getClassName());
    }

    /** Rules: the agreement comes first, an empty field and a wrong password are refused. */
    @Test
    public void loginRefusesEmptyFieldAndWrongPassword() {
        TestSupport.registerUser("wes_wrong", "secret-pass1");
        LoginActivity login = TestSupport.startAtLogin();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Continue stays disabled until the agreement is accepted.
        assertFalse(agreement.findViewById(R.id.btnContinue).isEnabled());
        TestSupport.acceptAgreement();
        assertFalse(agreement.isShowing());

        TestSupport.typeLogin(login, "", "secret-pass1");
        assertEquals("Please enter username or email", TestSupport.waitForSnackbar(login, "Please enter username or email"));
        // Waits for the first snackbar to leave, so the next wait cannot match it.
        TestSupport.snackbarGone(login);
        TestSupport.typeLogin(login, "wes_wrong", "not-the-pass");
        assertEquals("Incorrect password", TestSupport.waitForSnackbar(login, "Incorrect password"));
        // A refused login starts no screen and stores no user.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(AccountFlow.storedUser());
    }

    /** Forgot password sends the reset mail for a known email; the dialog closes. */
    @Test
    public void forgotPasswordSendsResetMail() {
        TestSupport.registerUser("fay_forgot", "secret-pass1");
        LoginActivity login = TestSupport.startAtLogin();
        TestSupport.acceptAgreement();
        click(login, R.id.login_forgot_password);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.forgot_password_email)).setText("fay_forgot@example.com");
        dialog.findViewById(R.id.forgot_password_submit).performClick();
        String expected = "Password reset instructions have been sent to fay_forgot@example.com";
        assertEquals(expected, TestSupport.waitForSnackbar(login, expected));
        // On success the dialog closes.
        assertFalse(dialog.isShowing());
    }

    /** Rules: a malformed email is refused before any call; an unknown one gets the server's answer. */
    @Test
    public void forgotPasswordChecksEmail() {
        LoginActivity login = TestSupport.startAtLogin();
        TestSupport.acceptAgreement();
        click(login, R.id.login_forgot_password);
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.EditText input = dialog.findViewById(R.id.forgot_password_email);
        input.setText("not-an-email");
        dialog.findViewById(R.id.forgot_password_submit).performClick();
        assertEquals("Please enter valid email", TestSupport.waitForSnackbar(login, "Please enter valid email"));
        // Lets the first snackbar clear before the second submit.
        TestSupport.snackbarGone(login);
        input.setText("nobody@nowhere.test");
        dialog.findViewById(R.id.forgot_password_submit).performClick();
        String expected = "No account is registered with nobody@nowhere.test";
        assertEquals(expected, TestSupport.waitForSnackbar(login, expected));
        // After the server refuses the address the dialog stays open, unlike on success.
        assertTrue(dialog.isShowing());
    }
}
