/*
 * Drives the email sign-up path through the app's own activities under Robolectric: login, the
 * sign-up chooser, the email form, phone verification and the code screen, then back up the chain
 * of activity results to the tabs. The @Before step walks from login to the email form and keeps
 * each screen and the intent that opened it in fields. Later steps need them because each result
 * must be handed back along that same chain: email to sign-up, then sign-up to login. Each test
 * checks both the screens (snackbar texts, whether a screen stays open) and the backend store and
 * stored user afterwards.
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

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.SignUpActivity;
import com.dalnora.watshood.view.activity.SignupEmailActivity;
import com.dalnora.watshood.view.activity.VerifyNumberActivity;
import com.quickblox.chat.QBChatService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class SignUpEmailJobTest {

    private LoginActivity login;
    /**
     * The intent login started for the sign-up screen; giveResult needs it to route the sign-up
     * screen's result back to login.
     */
    private Intent toSignUp;
    private SignUpActivity signUp;
    /**
     * The intent the sign-up screen started for the email form, kept for handing the form's result
     * back to the sign-up screen.
     */
    private Intent toEmail;
    private SignupEmailActivity email;

    @Before
    public void openEmailSignUp() {
        // Reset runs first so that each test starts without the users, logins or stored user an
        // earlier test left behind.
        TestSupport.resetStandIns();
        // Camera and storage are granted before any screen opens, as if the user had allowed them,
        // so later steps don't meet a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login = TestSupport.startAtLogin();
        // The agreement is accepted on the login screen before its sign-up button is clicked.
        TestSupport.acceptAgreement();
        click(login, R.id.login_signup);
        // nextStarted reads the intent the login screen started, and AccountFlow.open builds the
        // activity from it; the same pair of steps repeats for each screen below.
        toSignUp = TestSupport.nextStarted(login);
        signUp = AccountFlow.open(toSignUp);
        click(signUp, R.id.signup_email_button);
        toEmail = TestSupport.nextStarted(signUp);
        email = AccountFlow.open(toEmail);
    }

    private void fillForm(String userName) {
        type(email, R.id.signup_email_username, userName);
        type(email, R.id.signup_email_firstname, "Nora");
        type(email, R.id.signup_email_lastname, "Quill");
        type(email, R.id.signup_email_email, userName + "@mail.test");
        click(email, R.id.signup_email_gender);
        ((Spinner) email.findViewById(R.id.sign_email_gender_spinner)).setSelection(1);
        type(email, R.id.signup_email_password, "pass-word-9");
        type(email, R.id.signup_email_confirm_password, "pass-word-9");
        type(email, R.id.signup_email_state, "Kent");
        type(email, R.id.signup_email_city, "Dover");
        click(email, R.id.signup_email_accept);
    }

    /** Form, picture, phone number, registered, then tutorial and tabs. */
    @Test
    public void emailSignUpWithPictureAndNumberRegistersAndLogsIn() {
        fillForm("nora_signup");
        click(email, R.id.signup_email_addimage);
        Intent picker = TestSupport.nextStarted(email);
        // Delivers the picker's result to the form as RESULT_OK, with the URI AccountFlow gives
        // for a picture, as if an image had been chosen.
        shadowOf(email).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(AccountFlow.pictureUri()));

        // Country position 7 and the local digits are expected to come back joined in the store as
        // +61412345678, which is checked below.
        AccountFlow.registerWithNumber(email, 7, "412345678"); // Australia
        // Results go up in order: first the form's result to the sign-up screen, whose own result
        // code 201 is then handed to login.
        AccountFlow.giveResult(signUp, toEmail, email);
        assertEquals(201, shadowOf(signUp).getResultCode());
        AccountFlow.giveResult(login, toSignUp, signUp);
        NavigationTabsActivity tabs = TestSupport.followToTabs(login);
        assertNotNull(tabs);

        // The backend record is read by user name, so the fields typed into the form can be
        // compared with what was saved.
        Store.User u = TestSupport.backend().getStore().userByName("nora_signup");
        assertEquals("nora_signup@mail.test", u.email);
        assertEquals("+61412345678", u.phoneNumber);
        assertEquals("Nora", u.firstName);
        assertNotNull(u.profilePicture);
        // storedUser is the user the app keeps after login. Its name shows the login really
        // happened and is not only visible on the tabs screen.
        assertEquals("nora_signup", AccountFlow.storedUser().getUserName());
    }

    /** Sign-up form rules: each missing field is named, taken names are refused by the backend. */
    @Test
    public void signUpFormChecksFieldsAndTakenNames() {
        // With every field empty, the first message names the username, so that field is checked
        // before the others.
        click(email, R.id.signup_email_register);
        assertEquals("Please enter username", AccountFlow.snackbar(email, "Please enter username"));
        // Waiting for the snackbar to go keeps the next check from reading the previous message.
        TestSupport.snackbarGone(email);

        fillForm("taken_name");
        // Only the confirmation is changed, so the form fails on the mismatch alone.
        type(email, R.id.signup_email_confirm_password, "other-pass");
        click(email, R.id.signup_email_register);
        assertEquals("Password and confirm password do not match", AccountFlow.snackbar(email, "Password and confirm password do not match"));
        TestSupport.snackbarGone(email);

        // The name is registered only now, after the local checks have been seen to fail. The
        // third attempt therefore passes those checks and is refused by the backend.
        TestSupport.registerUser("taken_name", "whatever-9");
        // Restores the matching confirmation so the only thing left wrong is the taken name.
        type(email, R.id.signup_email_confirm_password, "pass-word-9");
        click(email, R.id.signup_email_register);
        assertEquals("This username is already taken", AccountFlow.snackbar(email, "This username is already taken"));
        // No activity is started, so a refused registration never moves on to the verify screen.
        assertNull(shadowOf(email).getNextStartedActivity());
    }

    /**
     * The verify screen wants a number, 8 to 12 digits long, and stays open otherwise; a valid
     * number gets a code by SMS, and the code screen takes the number only with that whole code.
     */
    @Test
    public void verifyNumberChecksNumber() {
        AccountFlow.fillSignUpForm(email, "vic_verify", "vic_verify@mail.test");
        click(email, R.id.signup_email_register);
        // A filled form's register leads to the verify screen rather than straight to the backend;
        // the user is created only after verification.
        Intent toVerify = TestSupport.nextStarted(email);
        VerifyNumberActivity verify = AccountFlow.open(toVerify);
        click(verify, R.id.verify_number_country);
        ((Spinner) verify.findViewById(R.id.verify_number_country_spinner)).setSelection(7);
        // Next with no number entered.
        click(verify, R.id.verify_number_next);
        assertEquals("Please enter phone number", TestSupport.waitForSnackbar(verify, "Please enter phone number"));
        TestSupport.snackbarGone(verify);
        // Five digits is fewer than the eight the verify screen wants, so it reports the number as
        // invalid.
        type(verify, R.id.verify_number_phone, "12345");
        click(verify, R.id.verify_number_next);
        assertEquals("Please enter valid phone number", TestSupport.waitForSnackbar(verify, "Please enter valid phone number"));
        assertFalse(verify.isFinishing());
        // No user exists after the failed attempts, which shows registration waits for a verified
        // number.
        assertNull(TestSupport.backend().getStore().userByName("vic_verify"));

        TestSupport.snackbarGone(verify);
        // Nine digits is within the 8 to 12 range, so this number passes and an SMS code is sent.
        type(verify, R.id.verify_number_phone, "412345670");
        click(verify, R.id.verify_number_next);
        Intent toCode = TestSupport.nextStarted(verify);
        Activity code = AccountFlow.open(toCode);
        String sent = TestSupport.smsCode(verify);
        // Three digits is less than the whole code, so the screen asks for the complete code.
        type(code, R.id.verify_code_pin_entry, "123");
        click(code, R.id.verify_code_btn);
        assertEquals("Please enter complete code", TestSupport.waitForSnackbar(code, "Please enter complete code"));
        TestSupport.snackbarGone(code);
        // Keeps the first five characters of the sent code and changes the last one: "1" if it
        // ended in "0", otherwise "0". A code of 482915 thus becomes 482910, always different from
        // the real one.
        type(code, R.id.verify_code_pin_entry, sent.substring(0, 5) + (sent.endsWith("0") ? "1" : "0"));
        click(code, R.id.verify_code_btn);
        assertEquals("Invalid code.", TestSupport.waitForSnackbar(code, "Invalid code."));
        assertFalse(code.isFinishing());
        type(code, R.id.verify_code_pin_entry, sent);
        click(code, R.id.verify_code_btn);
        // waitFor keeps polling while the lambda gives null, so it returns once the code screen is
        // finishing.
        TestSupport.waitFor(() -> code.isFinishing() ? true : null);
        // Results go up from the code screen to verify and then to the email form. Only after that
        // is the user saved, which is why the check below waits for the record.
        AccountFlow.giveResult(verify, toCode, code);
        AccountFlow.giveResult(email, toVerify, verify);
        assertEquals("+61412345670", TestSupport.waitFor(() -> TestSupport.backend().getStore().userByName("vic_verify")).phoneNumber);
    }

    /** The new user's chat logs in; a reopen goes to the tabs (remember-me), then Menu > Log out works. */
    @Test
    public void emailSignUpLogsChatInThenReopensAndLogsOut() {
        // registerWithNumber runs the whole form, verify and code path, and leaves the new user
        // logged in.
        AccountFlow.fillSignUpForm(email, "cora_chat", "cora_chat@mail.test");
        AccountFlow.registerWithNumber(email, 7, "412345670");
        // The QuickBlox chat session is logged in under the new user name, not just the app's
        // backend login.
        assertTrue(QBChatService.getInstance().isLoggedIn());
        assertEquals("cora_chat", QBChatService.getInstance().getUser().getLogin());
        // reopen starts the app again; with the user remembered, the launch intent points at the
        // tabs instead of login.
        Intent reopened = AccountFlow.reopen();
        assertEquals(NavigationTabsActivity.class.getName(), reopened.getComponent().getClassName());
        NavigationTabsActivity tabs = AccountFlow.open(reopened);
        // The Menu tab is opened with the helper from MenuAccountJobTest so that both tests reach
        // the logout row the same way.
        MenuAccountJobTest.openMenuTab(tabs);
        click(tabs, R.id.menu_logout_layout);
        // Logout asks for confirmation in a dialog; its OK button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(tabs).getComponent().getClassName());
        // After logout, login is started and no stored user remains, so the next launch would not
        // skip login.
        assertNull(AccountFlow.storedUser());
    }
}
