/*
 * Static helpers drive the account screens under Robolectric the way a user and the system would:
 * they type into and click views, build the activity an intent names, and pass a finished
 * activity's result back to the one that started it. Every click drains the main looper, so work
 * the click posts has run before the caller asserts. The sign-up helpers chain these steps from
 * the e-mail form through number entry and the SMS code. They hand each finished screen's result
 * back up the chain in the reverse order of opening. The reopen helper restarts the app from
 * Splash to see where a stored login leads.
 */
package com.dalnora.watshood.jobs.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Steps shared by the account tests. */
final class AccountFlow {

    /**
     * Only static helpers; no instances.
     */
    private AccountFlow() {
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main thread; without it the next step or assertion
        // would see the screen as it was before the click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds (create, start, resume) the activity the given intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name an explicit component, or getComponent() is null and this
            // throws. The cast is unchecked, so a wrong T only fails later as a ClassCastException
            // at the caller.
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped unchecked so tests need not declare ClassNotFoundException.
            throw new IllegalStateException(e);
        }
    }

    /** Hands the activity the result of the activity it started with the given intent. */
    static void giveResult(Activity to, Intent started, Activity from) {
        // The code and data come from what the finished child set, so the child must already have
        // called setResult; passing the original intent lets the parent match the result to its
        // request.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user the app keeps as logged in (UserLoginManager). */
    static User storedUser() {
        return WatshoodApplication.getInstance().getAppComponent().getLoginManager().getUserProfile();
    }

    /** A small PNG in the app's cache, as a file Uri (what the system picker hands back). */
    static Uri pictureUri() {
        // A fixed name, so each call overwrites the same file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 16x16 image; PNG is lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Uri.fromFile(f);
    }

    /** Fills the sign-up form (everything but the picture) and ticks the licence box. */
    static void fillSignUpForm(Activity email, String userName, String address) {
        type(email, R.id.signup_email_username, userName);
        type(email, R.id.signup_email_firstname, "Nora");
        type(email, R.id.signup_email_lastname, "Quill");
        // With a null address the e-mail field is left as the screen set it.
        if (address != null) {
            type(email, R.id.signup_email_email, address);
        }
        type(email, R.id.signup_email_password, "pass-word-9");
        type(email, R.id.signup_email_confirm_password, "pass-word-9");
        // A single click on a fresh form leaves the box ticked; calling this twice on one form
        // would untick it.
        click(email, R.id.signup_email_accept);
    }

    /**
     * Presses register, enters a number on the verify screen it opens, then on the code screen that
     * opens the code sent by SMS (the notification), and hands the results back.
     */
    static void registerWithNumber(Activity email, int countryPosition, String number) {
        click(email, R.id.signup_email_register);
        Intent toVerify = TestSupport.nextStarted(email);
        Activity verify = open(toVerify);
        click(verify, R.id.verify_number_country);
        ((android.widget.Spinner) verify.findViewById(R.id.verify_number_country_spinner)).setSelection(countryPosition);
        // The country code field is filled only after the selection is handled, so the number is
        // typed once it is non-empty.
        TestSupport.waitFor(() -> ((android.widget.TextView) verify.findViewById(R.id.verify_number_country_code)).getText().length() > 0 ? true : null);
        type(verify, R.id.verify_number_phone, number);
        click(verify, R.id.verify_number_next);
        Intent toCode = TestSupport.nextStarted(verify);
        Activity code = open(toCode);
        type(code, R.id.verify_code_pin_entry, TestSupport.smsCode(verify));
        click(code, R.id.verify_code_btn);
        // Results go back innermost first: the code screen finishes and feeds verify, then verify
        // finishes and feeds the e-mail screen. Each giveResult needs its child already finished
        // with a result set.
        TestSupport.waitFor(() -> code.isFinishing() ? true : null);
        giveResult(verify, toCode, code);
        TestSupport.waitFor(() -> verify.isFinishing() ? true : null);
        giveResult(email, toVerify, verify);
        TestSupport.waitFor(() -> email.isFinishing() ? true : null);
    }

    static String snackbar(Activity a, String expected) {
        return TestSupport.waitForSnackbar(a, expected);
    }

    /**
     * Starts the app again (Splash) and returns the screen it opens. Where Splash starts CallService
     * for the stored chat user, hands Splash the service's answer (request and result code 1002) as
     * Android would.
     */
    static Intent reopen() {
        // Cleared so the poll below sees only services Splash itself starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        Activity splash = Robolectric.buildActivity(com.dalnora.watshood.view.activity.SplashScreenActivity.class).setup().get();
        // Each round, if Splash has started a service, delivers the 1002 result that lets it go
        // on; the wait ends when Splash has started an activity, which is returned.
        return TestSupport.waitFor(() -> {
            if (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
                shadowOf(splash).callOnActivityResult(1002, 1002, new Intent().putExtra("login_result", true));
            }
            return shadowOf(splash).getNextStartedActivity();
        });
    }
}
