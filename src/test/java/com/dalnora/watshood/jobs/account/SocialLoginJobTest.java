/*
 * Tests Google and Facebook login under Robolectric by letting the app start each SDK's sign-in
 * activity, then feeding a prepared result back with receiveResult instead of running that screen.
 * For the linked-id cases, googleId is set on a backend user beforehand, so the app's lookup finds
 * the user and goes on to the tabs. An unknown id leads instead to the email form, prefilled and
 * then finished through verification. Cancelled sign-ins must leave the user on login with an
 * error snackbar and nothing stored.
 */
package com.dalnora.watshood.jobs.account;

import static com.dalnora.watshood.jobs.account.AccountFlow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.SignUpActivity;
import com.dalnora.watshood.view.activity.SignupEmailActivity;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.quickblox.chat.QBChatService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class SocialLoginJobTest {

    private LoginActivity login;

    @Before
    public void openLogin() {
        // Shared state is reset before the provider and the login screen are set up.
        TestSupport.resetStandIns();
        // Android creates the manifest's content providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.dalnora.watshood.FacebookInitProvider");
        login = TestSupport.startAtLogin();
        // The agreement is accepted before any sign-in button is pressed.
        TestSupport.acceptAgreement();
    }

    /**
     * What Google's sign-in screen hands back for a chosen account: the account (made from the
     * SDK's JSON form of an account) and a success status.
     */
    private static Intent googleAccountResult(String id, String email) throws Exception {
        // Only the id and the email differ between tests; the same id also goes under the last
        // key, and the display name and scopes are fixed.
        JSONObject json = new JSONObject().put("id", id).put("email", email).put("displayName", "Gia Google")
                .put("expirationTime", "4102444800").put("grantedScopes", new JSONArray().put("email"))
                .put("obfuscatedIdentifier", id);
        GoogleSignInAccount account = GoogleSignInAccount.zaa(json.toString());
        // The result intent carries the account together with a success status; the cancel test
        // further down sends only a status.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /**
     * Registers the user and then sets googleId straight on the store record, not through any
     * endpoint. The record is returned so a test can read the fields the login writes to it later.
     */
    private static Store.User linkGoogle(String userName, String googleId) {
        Store.User u = TestSupport.registerUser(userName, "secret-pass1");
        u.googleId = googleId;
        return u;
    }

    /** Google sign-in with a linked id logs in through the backend and QuickBlox, then the tabs. */
    @Test
    public void googleLoginWithLinkedIdOpensTabs() throws Exception {
        Store.User u = linkGoogle("gia_google", "g-2001");
        click(login, R.id.login_google_button);
        Intent signIn = TestSupport.nextStarted(login);
        // The class name shows the app started Google's own sign-in activity before its result is
        // faked.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
        // RESULT_OK with the id "g-2001" matches the user linked above, so the backend finds the
        // account.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, googleAccountResult("g-2001", "gia_google@example.com"));
        NavigationTabsActivity tabs = TestSupport.followToTabs(login);
        assertNotNull(tabs);
        assertEquals("gia_google", AccountFlow.storedUser().getUserName());
        // Checked on the same record linkGoogle returned: the login writes the device type onto
        // it.
        assertEquals("Android", u.deviceType);
    }

    /** A Google id the backend doesn't know opens the email sign-up prefilled; finishing it logs in. */
    @Test
    public void googleLoginWithNewIdSignsUpThenOpensTabs() throws Exception {
        click(login, R.id.login_google_button);
        Intent signIn = TestSupport.nextStarted(login);
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, googleAccountResult("g-2002", "ned_new@example.com"));
        // For an id no user has, login starts the email form instead of the tabs.
        Intent toEmail = TestSupport.nextStarted(login);
        assertEquals(SignupEmailActivity.class.getName(), toEmail.getComponent().getClassName());
        SignupEmailActivity email = AccountFlow.open(toEmail);
        EditText address = email.findViewById(R.id.signup_email_email);
        assertEquals("ned_new@example.com", address.getText().toString());
        // The address comes from Google and is disabled, so the user cannot change it.
        assertFalse(address.isEnabled());

        // null is passed for the email, because the field already holds the Google address.
        AccountFlow.fillSignUpForm(email, "ned_new", null);
        AccountFlow.registerWithNumber(email, 7, "412345679");
        // In this path the form's result goes straight back to login; there is no sign-up screen
        // in between.
        AccountFlow.giveResult(login, toEmail, email);
        assertNotNull(TestSupport.followToTabs(login));
        Store.User u = TestSupport.backend().getStore().userByName("ned_new");
        // The new user carries the Google id, so a later Google sign-in would find them.
        assertEquals("g-2002", u.googleId);
        assertEquals("ned_new", AccountFlow.storedUser().getUserName());
    }

    /** The Facebook button starts the SDK's login screen; a cancelled login shows the error. */
    @Test
    public void facebookLoginRunsUpToTheSdkAndReportsCancel() {
        click(login, R.id.login_facebook_button);
        Intent fb = TestSupport.nextStarted(login);
        assertNotNull(fb);
        assertEquals("com.facebook.FacebookActivity", fb.getComponent().getClassName());
        // A cancelled Facebook result comes back with no data intent.
        shadowOf(login).receiveResult(fb, Activity.RESULT_CANCELED, null);
        assertEquals("Facebook login cancelled", TestSupport.waitForSnackbar(login, "Facebook login cancelled"));
        // Nothing is stored after the cancel.
        assertNull(AccountFlow.storedUser());
    }

    /** Rule: a failed Google sign-in (no account chosen) shows an error and stays on login. */
    @Test
    public void googleLoginCancelledShowsError() {
        click(login, R.id.login_google_button);
        Intent signIn = TestSupport.nextStarted(login);
        // Only a cancelled status is sent back, with no account.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED));
        assertEquals("Google SignIn Failed", TestSupport.waitForSnackbar(login, "Google SignIn Failed"));
        // No activity is started after the failure, so the screen stays on login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Google on the sign-up screen with a linked id logs in: the user is stored, the chat logs in and the tabs open. */
    @Test
    public void googleSignUpWithLinkedIdStoresUserAndOpensTabs() throws Exception {
        // The Google id is linked before the sign-up screen is even opened, so Google on that
        // screen finds an existing user.
        linkGoogle("sue_signup", "g-2003");
        click(login, R.id.login_signup);
        Intent toSignUp = TestSupport.nextStarted(login);
        SignUpActivity signUp = AccountFlow.open(toSignUp);
        click(signUp, R.id.signup_google_button);
        Intent signIn = TestSupport.nextStarted(signUp);
        shadowOf(signUp).receiveResult(signIn, Activity.RESULT_OK, googleAccountResult("g-2003", "sue_signup@example.com"));
        // The sign-up screen finishes by itself after the backend login; waitFor polls until it is
        // finishing.
        TestSupport.waitFor(() -> signUp.isFinishing() ? true : null);
        // It finishes with result code 201, the same code the email path gives, which login then
        // turns into the tabs.
        assertEquals(201, shadowOf(signUp).getResultCode());
        AccountFlow.giveResult(login, toSignUp, signUp);
        NavigationTabsActivity tabs = TestSupport.followToTabs(login);
        assertNotNull(tabs);
        assertEquals("sue_signup", AccountFlow.storedUser().getUserName());
        // Beyond the stored user, the QuickBlox chat is logged in under the linked user's login.
        assertTrue(QBChatService.getInstance().isLoggedIn());
        assertEquals("sue_signup", QBChatService.getInstance().getUser().getLogin());
    }
}
