/*
 * Collects the steps the chat tests share. It makes users in the backend and in QuickBlox, signs
 * in and out through the app's screens, acts as another user on the QuickBlox local server, and
 * reads what screens show. Most helpers poll with TestSupport.waitFor, which retries a lambda
 * while it gives null, so they return only once the screen or server reaches the wanted state. The
 * method as is the hinge: it swaps the server's login and chat login to another user and restores
 * them afterwards. That lets sendPrivate, send, dialogsOf and bodies act for someone else without
 * disturbing the app's signed-in user.
 */
package com.dalnora.watshood.jobs.chat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment;
import com.dalnora.watshood.view.fragment.Menu.MainMenuFragment;
import com.quickblox.auth.session.QBSessionParameters;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.users.model.QBUser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/** Shared steps of the chat job tests: users in the backend stand-in, and sign-in through the app. */
public final class ChatFlow {

    /**
     * Counter for name suffixes; it is never reset, so names stay unique across tests in the JVM.
     * If it stands at 4, user("Bob") registers Bob5.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    /**
     * One password for every user; as relies on this to sign anyone back in from a login or id
     * alone.
     */
    static final String PASSWORD = "secret123";

    private ChatFlow() {
    }

    /** A user in the backend stand-in (registered through its own endpoint), with a name unique in this JVM. */
    public static Store.User user(String name) {
        return TestSupport.registerUser(name + SEQ.incrementAndGet(), PASSWORD);
    }

    /** Splash, Login with the user's name and password, then the tabs screen (the user has allowed camera and storage). */
    public static NavigationTabsActivity signIn(Store.User u) {
        // Camera and storage are granted before sign-in, so no permission prompt interrupts the
        // tabs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return TestSupport.signInToTabs(u.userName, PASSWORD);
    }

    /** Search tab: types the user's name, taps that user among the people found; returns the profile then shown in the Menu tab. */
    public static UserProfileFragment openProfile(NavigationTabsActivity tabs, Store.User u) {
        tabs.findViewById(R.id.menu_search).performClick();
        TextView field = TestSupport.waitFor(() -> tabs.findViewById(R.id.search));
        field.setText(u.userName);
        try {
            Thread.sleep(800); // the screen searches once the wall clock, too, shows typing has paused
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // After the real pause, the main looper is advanced 1500 ms, so tasks the search posted
        // with a delay run too. Both clocks must move for the search to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        RecyclerView people = rows(tabs.getWindow().getDecorView(), R.id.search_user_recyclerview, 1);
        // Every row whose name equals the user's is clicked, not only the first; with no match,
        // the wait below does not end on a profile.
        for (int i = 0; i < people.getChildCount(); i++) {
            View row = people.getChildAt(i);
            if (u.userName.contentEquals(((TextView) row.findViewById(R.id.search_username)).getText())) {
                row.findViewById(R.id.searchlist_item).performClick();
            }
        }
        // Done once the Menu tab is current and shows a UserProfileFragment, which is then
        // returned.
        return TestSupport.waitFor(() -> tabs.getCurrentFragment() instanceof MainMenuFragment
                && ((MainMenuFragment) tabs.getCurrentFragment()).getCurrentMenuFragment() instanceof UserProfileFragment
                ? (UserProfileFragment) ((MainMenuFragment) tabs.getCurrentFragment()).getCurrentMenuFragment() : null);
    }

    /** Menu tab -> Logout (confirmed) -> the login screen it opens, where the other user signs in; returns their tabs. */
    static NavigationTabsActivity logOutAndSignIn(NavigationTabsActivity tabs, Store.User next) {
        tabs.findViewById(R.id.menu_menu).performClick();
        TestSupport.<View>waitFor(() -> tabs.findViewById(R.id.menu_logout_layout)).performClick();
        // Lets the confirmation dialog show before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        // The login screen is built from the intent the logout started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class)).setup().get();
        // Other started activities are cleared, so later nextStarted calls don't find ones left
        // from this user's session.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The second user signs in on the fresh login screen with the shared password.
        TestSupport.typeLogin(login, next.userName, PASSWORD);
        return TestSupport.followToTabs(login);
    }

    /** The user's QuickBlox account, made as the app's own login makes it (login = user name). */
    public static QBUser qbUser(Store.User u) throws QBResponseException {
        QBUser q = new QBUser();
        q.setLogin(u.userName);
        q.setPassword(PASSWORD);
        q.setFullName(u.firstName + " " + u.lastName);
        q.setEmail(u.email);
        // signUp on the local server gives the account with its id, which tests need for occupants
        // and opponents.
        QBUser made = QBLocalServer.get().signUp(q);
        // The password is set on the returned user too, so chatLogin in as can use it.
        made.setPassword(PASSWORD);
        return made;
    }

    /** Acts as another user through the QuickBlox stand-in, then gives the session and chat back. */
    static <T> T as(QBUser who, Callable<T> work) throws Exception {
        QBLocalServer s = QBLocalServer.get();
        // The current session and chat user are saved first, so the finally block can restore
        // them.
        QBSessionParameters session = s.getSessionParameters();
        Integer chatUser = s.getChatUserId();
        // The current chat login is ended before signing in as the other user.
        s.chatLogout();
        s.signIn(who.getLogin(), PASSWORD);
        s.chatLogin(who);
        try {
            return work.call();
        } finally {
            s.chatLogout();
            // Only what existed before is restored: with no saved session, no sign-in follows, and
            // with no chat user, no chat login.
            if (session != null) s.signIn(session.getUserLogin(), PASSWORD);
            if (chatUser != null) {
                // The chat login is rebuilt from the saved id and the shared password, since only
                // the id was kept.
                QBUser me = new QBUser();
                me.setId(chatUser);
                me.setPassword(PASSWORD);
                s.chatLogin(me);
            }
        }
    }

    /** As the sender: a private dialog with the other user, and the given messages sent in it. */
    public static QBChatDialog sendPrivate(QBUser from, QBUser to, String... texts) throws Exception {
        return as(from, () -> {
            QBChatDialog d = new QBChatDialog();
            d.setType(QBDialogType.PRIVATE);
            // The occupants hold only the receiver, because the sender is the signed-in user
            // inside as; a mutable list is passed.
            d.setOccupantsIds(new ArrayList<>(Collections.singletonList(to.getId())));
            QBChatDialog made = QBLocalServer.get().createDialog(d);
            for (String text : texts) {
                QBChatMessage m = new QBChatMessage();
                m.setBody(text);
                // Messages are saved to history, so they show up in getMessages and so in bodies.
                m.setSaveToHistory(true);
                QBLocalServer.get().sendMessage(made.getDialogId(), m);
            }
            return made;
        });
    }

    /** As the sender: a message in a dialog that exists already. */
    public static void send(QBUser from, String dialogId, String text) throws Exception {
        as(from, () -> {
            QBChatMessage m = new QBChatMessage();
            m.setBody(text);
            m.setSaveToHistory(true);
            QBLocalServer.get().sendMessage(dialogId, m);
            return null;
        });
    }

    /** The dialogs the user has in the QuickBlox stand-in (read as that user, not marking anything read). */
    public static List<QBChatDialog> dialogsOf(QBUser who) throws Exception {
        // Reads at most the first 100 dialogs.
        return as(who, () -> QBLocalServer.get().getDialogs(null, 0, 100));
    }

    /** The message bodies of a dialog in the QuickBlox stand-in, oldest first, read as the given occupant. */
    public static List<String> bodies(QBUser who, String dialogId) throws Exception {
        return as(who, () -> {
            List<String> b = new ArrayList<>();
            // At most 100 messages are read.
            for (QBChatMessage m : QBLocalServer.get().getMessages(dialogId, 0, 100, false, false)) b.add(m.getBody());
            return b;
        });
    }

    /** Picks an item of the popup menu now shown (androidx PopupMenu shows a list in a PopupWindow). */
    public static void choosePopupItem(int itemId) {
        // Takes the most recent popup window and searches its content depth-first for the list it
        // shows.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(w.getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof MenuItem && ((MenuItem) item).getItemId() == itemId) {
                // Clicks the matching position, with no row view passed, then idles so the menu's
                // click handler runs before returning.
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item in the list has that id.
        throw new AssertionError("no popup item " + itemId);
    }

    /**
     * Depth-first search that returns the view itself if it matches, else the first match among
     * its descendants, else null.
     */
    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Waits until the screen under the view shows the text. */
    public static boolean shows(View root, String text) {
        // Lays out again on every poll, so views bound since the last try have text. The check is
        // on the joined string, so it matches parts of texts: "Call" is found in "Call me|".
        return TestSupport.waitFor(() -> {
            relayout(root);
            return texts(root).contains(text) ? Boolean.TRUE : null;
        }) != null;
    }

    public static void relayout(View root) {
        // A fixed 1080 by 1920 exact size gives the views a real layout under Robolectric; the
        // screen size does not matter otherwise.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * WebRtcSessionManager keeps its instance and the current call in statics, as one per process;
     * Robolectric runs the tests of a JVM in one class loader with a new Application each, so a
     * call test starts them afresh as a new process would.
     */
    static void newProcessForCalls() throws ReflectiveOperationException {
        // Both statics are set to null through reflection; if either field were renamed,
        // getDeclaredField would throw NoSuchFieldException.
        for (String name : new String[]{"instance", "currentSession"}) {
            Field f = WebRtcSessionManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Runs the CallService the sign-in started (Robolectric starts no service by itself), until it is ready for calls. */
    static void runCallService() {
        Intent i;
        // Drains every started service from the queue; only the CallService is built, created and
        // given a start command with flags 0 and start id 1.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (CallService.class.getName().equals(i.getComponent().getClassName())) {
                Robolectric.buildService(CallService.class, i).create().startCommand(0, 1);
            }
        }
        // Then waits one second of wall clock through waitFor, so the service's setup can finish
        // before a call arrives.
        long end = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end ? Boolean.TRUE : null);
    }

    /** The next activity of the given class started from anywhere in the app. */
    static Intent nextStarted(Class<?> type) {
        return TestSupport.waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component or of another class are taken off the queue and dropped on
            // the way to the wanted one.
            while (i != null && (i.getComponent() == null || !type.getName().equals(i.getComponent().getClassName()))) {
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return i;
        });
    }

    /** Waits while a progress dialog is up. */
    static void untilIdle() {
        TestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Done when there is no dialog or the latest one is not showing; only the latest
            // dialog is checked.
            return d == null || !d.isShowing() ? Boolean.TRUE : null;
        });
    }

    /** The fragment added last under the tag (the messages screen adds its children under tags). */
    public static android.app.Fragment fragment(Activity a, String tag) {
        // Uses the platform FragmentManager, not the androidx one, since the messages screen adds
        // its children there.
        return a.getFragmentManager().findFragmentByTag(tag);
    }

    /** A small PNG in the app's cache, as a picker would hand back. */
    static File image(Context c, String name) throws IOException {
        // An 8 by 8 bitmap filled blue is written as PNG into the cache directory, overwriting any
        // file of the same name; PNG ignores the quality value.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        File f = new File(c.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Texts of all TextViews under the view, joined by '|'. */
    public static String texts(View v) {
        // Each text is followed by a '|', so a screen with "Ann" and "hi" gives "Ann|hi|".
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

    /** Lays the recycler out so its items are bound, and gives its item count once it reaches n. */
    public static RecyclerView rows(View root, int id, int n) {
        // Returns the RecyclerView itself once the adapter count and the laid-out children both
        // reach n, so n = 1 waits for the first row to be bound.
        return TestSupport.waitFor(() -> {
            RecyclerView r = root.findViewById(id);
            if (r == null || r.getAdapter() == null) return null;
            // Measures and lays out the recycler at a fixed size; without a layout, it binds no
            // children and getChildCount stays 0.
            r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            r.layout(0, 0, 1080, 1920);
            return r.getAdapter().getItemCount() >= n && r.getChildCount() >= n ? r : null;
        });
    }
}
