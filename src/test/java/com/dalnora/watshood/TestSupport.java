/*
 * Helpers the Robolectric tests share to drive the app as a user would. They keep one local
 * backend server per JVM and offer polling waits that turn the main looper while the app's
 * background threads work. They also reset the static state left behind between tests, and walk
 * Splash, the agreement dialog, login and the tutorial through to the tabs. The waits poll with
 * short real sleeps and stop after about ten seconds. On a timeout they return the last value
 * seen, often null, instead of failing, so callers decide what a timeout means.
 */
package com.dalnora.watshood;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import backend.server.BackendServer;
import backend.server.Store;

import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.SplashScreenActivity;
import com.dalnora.watshood.view.activity.TutorialSlideShowActivity;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.videochat.webrtc.QBRTCClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/** Shared by the tests: the backend stand-in on a free port, and waiting as the app's threads run. */
public final class TestSupport {

    /**
     * Once started it lives for the whole JVM, since backend() only assigns it once and
     * resetStandIns leaves it alone.
     */
    private static BackendServer backend;

    /**
     * Set by each followToTabs call and null before the first one; it is not cleared between
     * tests.
     */
    private static ActivityController<NavigationTabsActivity> tabsController;

    private TestSupport() {
    }

    /** Starts the backend stand-in once per JVM and points the app's base URLs at it. */
    public static synchronized BackendServer backend() {
        // The method is synchronized, so two callers cannot both start a server. Port 0 lets the
        // system pick a free port.
        if (backend == null) {
            try {
                backend = BackendServer.start(0).setAppProperties();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /**
     * Lets work already under way reach the screen (an answer the backend has stored and sent, on
     * its way back to the main thread): idles the main looper until it has stayed quiet a while.
     */
    private static void settle() {
        // Ends after 8 idle checks in a row or after 100 rounds. With the 20 ms sleeps that is at
        // least about 160 ms of quiet and at most about 2 s of real time.
        for (int quiet = 0, rounds = 0; quiet < 8 && rounds < 100; rounds++) {
            // Idleness is read before idling, so a round that finds tasks waiting sets quiet back
            // to 0 and the count starts over.
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the caller can still see it, and the wait
                // stops early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Runs the main looper until the supplier gives a non-null value (the app's Rx work runs on other
     * threads), then lets the work under way land.
     */
    public static <T> T waitFor(Supplier<T> value) {
        // The deadline is ten seconds of real time. idle() does not move the looper clock, so only
        // tasks already due run.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The supplier is read after each idle, so it sees what the main thread has just done.
            // Any non-null value, even false, ends the wait.
            T v = value.get();
            if (v != null) {
                settle();
                return v;
            }
            if (System.currentTimeMillis() > end) {
                // On a timeout v is null here, so callers get null and must check for it.
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    /** The next activity that the given one starts, waiting for it. */
    public static Intent nextStarted(Activity activity) {
        // Robolectric keeps started intents in a queue and each read takes one off, so a second
        // call returns the next start, not the same one.
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Forgets the QuickBlox stand-in's state (users, sessions, chat, calls), which outlives a
     * Robolectric test, Material's static SnackbarManager (a snackbar left from an earlier test
     * would hold back new ones), FileProvider's cache of roots (each test has its own files
     * folders) and the LocalBroadcastManager instance (earlier tests' screens would still hear
     * broadcasts). Call it in @Before. The backend stand-in keeps its users for the
     * whole JVM.
     */
    public static void resetStandIns() {
        // The Material class is loaded by name and its singleton field set to null, so a new
        // manager is made on its next use.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(TestSupport.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        // Emptying the map makes the next FileProvider lookup build its roots again from this
        // test's folders.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        ReflectionHelpers.setStaticField(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
        // These three clear QuickBlox state: the local server's data, the chat service, and the
        // video chat client of this test's Application.
        QBLocalServer.get().reset();
        QBChatService.getInstance().destroy();
        QBRTCClient.getInstance(RuntimeEnvironment.getApplication()).destroy();
    }

    /**
     * The backend stand-in's user of that name, registered through its /register endpoint (email
     * userName@example.com) when missing. QuickBlox wants a password of 8 characters or more.
     */
    public static Store.User registerUser(String userName, String password) {
        // A user already in the store is returned as it is, so the given password is neither
        // checked nor changed for that user.
        Store store = backend().getStore();
        Store.User user = store.userByName(userName);
        if (user != null) {
            return user;
        }
        try {
            // Each field is URL-encoded in UTF-8, so the @ of the built email is sent as %40 and a
            // space in a name as +.
            String form = "userName=" + enc(userName) + "&email=" + enc(userName + "@example.com")
                    + "&password=" + enc(password) + "&firstName=" + enc(userName) + "&lastName=Tester";
            HttpURLConnection c = (HttpURLConnection) new URL(backend().getBaseUrl() + "watshood-app/v4/register").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the body makes the request happen and waits for the server's answer.
            // HttpURLConnection throws an IOException here for an error status, and that becomes
            // an IllegalStateException.
            c.getInputStream().readAllBytes();
            c.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The user is read back from the same store the server fills, so the result is whatever
        // registration stored.
        return store.userByName(userName);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Splash with no stored user, then the LoginActivity it starts (the agreement dialog is up on a first run). */
    public static LoginActivity startAtLogin() {
        // Makes sure the backend is running before Splash makes any request.
        backend();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent toLogin = nextStarted(splash);
        return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    }

    /** Ticks the agreement box and presses Continue on the dialog LoginActivity shows on a first run. */
    public static void acceptAgreement() {
        // Takes the newest dialog Robolectric has seen, so this must run while the agreement
        // dialog is the latest one shown.
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((CheckBox) agreement.findViewById(R.id.cbAgreement)).setChecked(true);
        agreement.findViewById(R.id.btnContinue).performClick();
        // Runs the main-thread work the click posted, so the dialog's outcome is applied before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the credentials into the login screen and presses sign in. */
    public static void typeLogin(LoginActivity login, String userName, String password) {
        ((EditText) login.findViewById(R.id.login_username_input)).setText(userName);
        ((EditText) login.findViewById(R.id.login_password_input)).setText(password);
        // This only clicks. The sign-in runs on other threads, and followToTabs or nextStarted
        // waits for its result.
        login.findViewById(R.id.login_signin_button).performClick();
    }

    /**
     * Follows what the login screen starts after a successful sign-in: on a first login the
     * tutorial, whose Start button leads on, then the tabs. Returns the created tabs activity.
     */
    public static NavigationTabsActivity followToTabs(Activity from) {
        Intent next = nextStarted(from);
        // A timeout in nextStarted shows up here as null and is turned into a test failure that
        // names the activity.
        if (next == null) {
            throw new AssertionError("nothing was started after " + from.getClass().getSimpleName());
        }
        // The tutorial is passed only when it is what login started; otherwise the intent is
        // checked directly for the tabs.
        if (TutorialSlideShowActivity.class.getName().equals(next.getComponent().getClassName())) {
            TutorialSlideShowActivity tutorial = Robolectric.buildActivity(TutorialSlideShowActivity.class, next).setup().get();
            tutorial.findViewById(R.id.header_start_text).performClick();
            next = nextStarted(tutorial);
        }
        if (!NavigationTabsActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected the tabs, got " + next.getComponent().getClassName());
        }
        // The controller is kept so tests can drive the tabs' lifecycle later through
        // tabsController().
        tabsController = Robolectric.buildActivity(NavigationTabsActivity.class, next).setup();
        return tabsController.get();
    }

    /** The controller of the tabs activity that followToTabs / signInToTabs last created (to pause, stop, ...). */
    public static ActivityController<NavigationTabsActivity> tabsController() {
        return tabsController;
    }

    /**
     * The program's own login as a user would do it: registers the user in the backend stand-in if
     * missing, starts Splash (no stored user) -> LoginActivity, accepts the agreement, types the
     * credentials, signs in (backend + QuickBlox stand-ins), passes the tutorial and returns the
     * created NavigationTabsActivity. The user is then stored as logged in (remember-me off).
     */
    public static NavigationTabsActivity signInToTabs(String userName, String password) {
        registerUser(userName, password);
        LoginActivity login = startAtLogin();
        acceptAgreement();
        typeLogin(login, userName, password);
        return followToTabs(login);
    }

    /** The text of the Snackbar (ToastUtils' error/success message) now shown in the activity, or null. */
    public static String snackbarText(Activity activity) {
        // Idles first, so a Snackbar shown by posted work is in the view tree before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        TextView last = lastSnackbarText(activity.getWindow().getDecorView());
        return last == null ? null : last.getText().toString();
    }

    private static TextView lastSnackbarText(View view) {
        // Walks the whole tree depth first and keeps the last match in child order, so when two
        // Snackbars are attached the later one's text wins.
        TextView last = view instanceof TextView && view.getId() == com.google.android.material.R.id.snackbar_text ? (TextView) view : null;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = lastSnackbarText(group.getChildAt(i));
                if (found != null) {
                    last = found;
                }
            }
        }
        return last;
    }

    /**
     * Waits (moving the main looper's clock on, so earlier Snackbars time out and queued ones show)
     * until the activity's Snackbar says the expected text; returns the text last seen.
     */
    public static String waitForSnackbar(Activity activity, String expected) {
        long end = System.currentTimeMillis() + 10_000;
        int rounds = 0;
        String text;
        // Runs at least until the ten-second deadline, and only then does the round count start.
        // The loop then makes 39 more rounds, at least 19.5 s of looper time, before it gives up.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            text = snackbarText(activity);
            if (expected.equals(text)) {
                return text;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return text;
            }
        } while (System.currentTimeMillis() < end || ++rounds < 40);
        // Returns the text last seen, possibly null, when the expected text never came.
        return text;
    }

    /**
     * Waits (moving the main looper's clock on) until the Snackbar shown has timed out and left, as a
     * user reads it before trying again. A Snackbar shown while another is up is held by Material's
     * SnackbarManager only weakly until the first leaves, so a garbage collection then loses it.
     */
    public static void snackbarGone(Activity a) {
        // The lambda moves the clock on and answers true only once no Snackbar text is found; the
        // ten-second limit of waitFor still caps the wait.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return snackbarText(a) == null ? true : null;
        });
    }

    /**
     * The verification code sent by SMS (the Firebase Auth stand-in): the 6 digits in the text of the
     * newest notification on the activity's device.
     */
    public static String smsCode(Activity activity) {
        android.app.NotificationManager manager = activity.getSystemService(android.app.NotificationManager.class);
        // Waits until at least one notification is active, then takes the one with the latest post
        // time.
        android.service.notification.StatusBarNotification newest = waitFor(() -> java.util.Arrays.stream(manager.getActiveNotifications())
                .max(java.util.Comparator.comparingLong(android.service.notification.StatusBarNotification::getPostTime)).orElse(null));
        // Returns the first run of six digits in the notification text, or null when the text has
        // none.
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("\\d{6}")
                .matcher(newest.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        return code.find() ? code.group() : null;
    }
}
