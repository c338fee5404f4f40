/*
 * Helpers shared by the menu job tests. They sign a user in and open the Menu tab, tap views and
 * run the main looper, wait for the loading dialog to close and collect on-screen texts. They also
 * make backend calls as another user. request() builds a URL-encoded form from the user's id and
 * key plus name/value pairs, sends it as GET or POST to the test backend and returns the parsed
 * JSON. Any answer whose status is not "success" fails the test.
 */
package com.dalnora.watshood.jobs.menu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Menu.MainMenuFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.server.Store;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the menu tests: sign in, open the Menu tab, and what other users do on the backend. */
final class MenuSteps {

    /**
     * One password for every user these tests register; changePersonalData and the settings
     * dialogs also use it as confirmation.
     */
    static final String PASSWORD = "secret123";

    /**
     * Static helpers only; no instances.
     */
    private MenuSteps() {
    }

    /** Signs the user in through the login screen and taps the Menu tab; returns the tabs activity. */
    static NavigationTabsActivity openMenuTab(String userName) {
        // After sign-in, menu_menu is the Menu tab button; its settings row shows that the menu
        // has been inflated.
        NavigationTabsActivity tabs = TestSupport.signInToTabs(userName, PASSWORD);
        tabs.findViewById(R.id.menu_menu).performClick();
        TestSupport.waitFor(() -> tabs.findViewById(R.id.menu_settings_layout));
        return tabs;
    }

    /** Taps a view of the screen and lets the main looper run. */
    static void tap(Activity activity, int id) {
        // Waits until the view exists before clicking, since screens inflate asynchronously.
        // idle() then runs what the click posted.
        View view = TestSupport.waitFor(() -> activity.findViewById(id));
        view.performClick();
        idle();
    }

    static void idle() {
        // Runs every task queued on the paused main looper, so click handlers and posted UI
        // updates finish before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the loading dialog, up while the screen's call is out, has gone: the answer has reached the screen. */
    static void loaded() {
        // Only the latest dialog is checked: the wait ends when no dialog was ever shown or that
        // one is no longer showing. An older dialog still open is not seen.
        TestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing() ? Boolean.TRUE : null;
        });
    }

    static MainMenuFragment menu(Activity tabs) {
        // Looks the menu fragment up by tag through the platform FragmentManager; the cast fails
        // if another fragment has that tag.
        return (MainMenuFragment) tabs.getFragmentManager().findFragmentByTag("MAIN_FRAGMENT_MENU");
    }

    /** The texts of every TextView under the view, in tree order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Depth-first, in child order. Only shown TextViews with non-empty text are kept, so views
     * that are GONE, INVISIBLE or under a hidden parent are skipped. Buttons and EditTexts count
     * too, as they are TextViews.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Waits until a snackbar with this text is on the activity's screen. */
    static boolean snackbarShows(Activity activity, String text) {
        // Searches the decor view, as a snackbar is not under the content view. A null from
        // waitFor, meaning the text never appeared, becomes false.
        Boolean shown = TestSupport.waitFor(() ->
                texts(activity.getWindow().getDecorView()).contains(text) ? Boolean.TRUE : null);
        return shown != null;
    }

    /** A backend user (registered if missing) with its phone number set. */
    static Store.User user(String userName, String phoneNumber) {
        Store.User u = TestSupport.registerUser(userName, PASSWORD);
        // A null number leaves the phone unchanged; otherwise it is set through the backend with
        // the shared password.
        if (phoneNumber != null) {
            call(u, "changePersonalData", "type", "PhoneNumber", "password", PASSWORD, "value", phoneNumber);
        }
        return u;
    }

    /** What another user does through the backend: a form POST under that user's id and key. */
    static JsonObject call(Store.User as, String path, String... pairs) {
        return request("POST", as, path, pairs);
    }

    /** What the backend answers that user to a GET. */
    static JsonObject get(Store.User as, String path, String... pairs) {
        return request("GET", as, path, pairs);
    }

    private static JsonObject request(String method, Store.User as, String path, String... pairs) {
        // id and key always come first. Then pairs are read two at a time as name and value, and
        // only values are URL-encoded. For example, call(u, "sendFriendRequest", "friendId", "7")
        // sends "id=…&key=…&friendId=7". An odd number of pairs throws
        // ArrayIndexOutOfBoundsException.
        StringBuilder form = new StringBuilder("id=" + as.id + "&key=" + enc(as.key));
        for (int i = 0; i < pairs.length; i += 2) {
            form.append('&').append(pairs[i]).append('=').append(enc(pairs[i + 1]));
        }
        try {
            String url = TestSupport.backend().getBaseUrl() + "watshood-app/v4/" + path;
            // GET carries the form in the query string; POST sends it as the body, below.
            HttpURLConnection c = (HttpURLConnection) new URL(method.equals("GET") ? url + "?" + form : url).openConnection();
            c.setRequestMethod(method);
            if (method.equals("POST")) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // HttpURLConnection throws IOException from getInputStream on an HTTP error status.
            // That, like any other I/O failure, becomes an IllegalStateException.
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            c.disconnect();
            JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
            // The backend reports failure in the JSON "status" field, so a non-"success" answer
            // throws with the backend's "message".
            if (!"success".equals(answer.get("status").getAsString())) {
                throw new IllegalStateException(path + ": " + answer.get("message").getAsString());
            }
            return answer;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Encodes as UTF-8 form data, so a space becomes '+' and '+' becomes "%2B"; "+1 555 010 2222"
     * is sent as "%2B1+555+010+2222".
     */
    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
