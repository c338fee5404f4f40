/*
 * Covers one-to-one chats and the ways into them: the new-chat list behind the messages header,
 * the message list, a profile's Message button, a notification tap delivered through onNewIntent,
 * and a push passed to MyFirebaseMessagingService. Each test seeds users and dialogs, signs a user
 * in through ChatFlow and drives views by id. It then checks what the screen shows and what
 * QBLocalServer holds for the other user. Delayed app work is moved along by idling the main
 * looper for fixed spans, and waitFor polls until its lambda returns something other than null.
 */
package com.dalnora.watshood.jobs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.qb.utils.QBConstants;
import com.dalnora.watshood.receiver.fcm.MyFirebaseMessagingService;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.messages.MainMessageFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.users.model.QBUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** A one-to-one chat opened from the messages header (new chat), a profile or a push; messages go both ways. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneChatJobTest {

    /**
     * Runs before every test so each one starts from what TestSupport.resetStandIns leaves, since
     * every test seeds its own users and dialogs.
     */
    @Before
    public void reset() {
        TestSupport.resetStandIns();
    }

    @Test
    public void newChatWithAFollowedUserSendsAndReceives() throws Exception {
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob");
        // Ann follows Bob, so the new-chat list is expected to hold exactly one row, him.
        TestSupport.backend().getStore().follows.add(ann.id + ">" + bob.id);
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob);

        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        View screen = tabs.getWindow().getDecorView();
        tabs.findViewById(R.id.menu_message).performClick();
        ChatFlow.rows(screen, R.id.message_list_recyclerview, 0);
        // The header's edit button opens the list of users to start a chat with.
        tabs.findViewById(R.id.header_edit_option_button).performClick();

        // Tapping the only user opens the chat; the input is polled because it appears only after
        // that tap.
        ChatFlow.rows(screen, R.id.userListRecyclerview, 1).getChildAt(0).performClick();
        EditText input = TestSupport.waitFor(() -> tabs.findViewById(R.id.message_input));
        input.setText("Hi Bob");
        // Both messages go through the same input, so Bob's history must list them in the order
        // they were sent.
        tabs.findViewById(R.id.message_send).performClick();
        input.setText("See you at six");
        tabs.findViewById(R.id.message_send).performClick();
        assertTrue(ChatFlow.shows(screen, "See you at six"));

        // Checked as Bob: Ann's first send created exactly one dialog, and it holds both texts in
        // order.
        List<QBChatDialog> bobs = ChatFlow.dialogsOf(qbBob);
        assertEquals(1, bobs.size());
        assertEquals(Arrays.asList("Hi Bob", "See you at six"), ChatFlow.bodies(qbBob, bobs.get(0).getDialogId()));

        // Bob's reply goes straight to QBLocalServer and must show up in Ann's open chat with no
        // further tap.
        ChatFlow.send(qbBob, bobs.get(0).getDialogId(), "Six is fine");
        assertTrue(ChatFlow.texts(screen), ChatFlow.shows(screen, "Six is fine"));
    }

    /** In a long chat the keyboard coming up shortens the list, which keeps the newest message in sight. */
    @Test
    public void theKeyboardComingUpKeepsTheNewestMessageInSight() throws Exception {
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob");
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob);
        String[] lines = new String[30];
        for (int i = 0; i < lines.length; i++) lines[i] = "Line " + (i + 1);
        ChatFlow.sendPrivate(qbBob, qbAnn, lines);
        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        tabs.findViewById(R.id.menu_message).performClick();
        ChatFlow.rows(tabs.getWindow().getDecorView(), R.id.message_list_recyclerview, 1).getChildAt(0).performClick();
        View chat = TestSupport.waitFor(() -> ChatFlow.fragment(tabs, "FRAGMENT_MESSAGES")).getView();
        assertTrue(ChatFlow.shows(chat, "Line 30"));

        RecyclerView messages = chat.findViewById(R.id.message_recyclerview);
        // Lays out the list at a fixed 700 px height, then idles the main looper 200 ms so work
        // queued by the resize can run. The second layout places the rows at the resulting scroll
        // position before they are read.
        layOut(messages, 700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        layOut(messages, 700);
        assertTrue(ChatFlow.texts(messages), ChatFlow.texts(messages).contains("Line 30|"));
    }

    /**
     * Uses exact measure specs, 1080 wide and the given height, and then lays out at the origin.
     * This forces a full layout pass whatever the window size is.
     */
    private static void layOut(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
    }

    /** The same job entered from a message notification: its tap hands the dialog id to the open tabs screen. */
    @Test
    public void tappingAMessageNotificationOpensThatChat() throws Exception {
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob");
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob);
        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        // The dialog is created after Ann has signed in, and it is reached below only through the
        // intent.
        QBChatDialog dialog = ChatFlow.sendPrivate(qbBob, qbAnn, "Are you coming tonight?");

        // The notification's tap intent (QBNotificationUtils) reaches the open screen as a new intent.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(tabs, new Intent(tabs, NavigationTabsActivity.class)
                .putExtra(QBConstants.DIALOG_ID_EXTRA_KEY, dialog.getDialogId()));
        // Advances the main looper by 3 s so delayed work set off by the intent gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ChatFlow.shows(tabs.getWindow().getDecorView(), "Are you coming tonight?"));
    }

    /** The same job entered from another user's profile: its Message button opens the chat with that user. */
    @Test
    public void messageButtonOnAProfileOpensTheChat() throws Exception {
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob");
        // Ann still needs a QuickBlox user even though only Bob's handle is used later.
        ChatFlow.qbUser(ann);
        QBUser qbBob = ChatFlow.qbUser(bob);
        NavigationTabsActivity tabs = ChatFlow.signIn(ann);

        View profile = ChatFlow.openProfile(tabs, bob).getView();
        // Seeing bob.userName confirms the profile is Bob's before Message is tapped.
        assertTrue(ChatFlow.shows(profile, bob.userName));
        profile.findViewById(R.id.userprofile_options_message).performClick();
        // The messages tab comes up with the dialog id and opens the chat 2 s later.
        TestSupport.waitFor(() -> tabs.getCurrentFragment() instanceof MainMessageFragment ? true : null);
        // Three seconds of looper time are more than the 2 s delay, so the chat input exists when
        // it is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        EditText input = TestSupport.waitFor(() -> tabs.findViewById(R.id.message_input));
        input.setText("Saw your profile, hi!");
        tabs.findViewById(R.id.message_send).performClick();
        assertTrue(ChatFlow.shows(tabs.getWindow().getDecorView(), "Saw your profile, hi!"));

        List<QBChatDialog> bobs = ChatFlow.dialogsOf(qbBob);
        assertEquals(1, bobs.size());
        // Bob's single dialog holds only this message, so the profile button created the chat.
        assertEquals(Arrays.asList("Saw your profile, hi!"), ChatFlow.bodies(qbBob, bobs.get(0).getDialogId()));
    }

    /**
     * The same job entered from a message push end to end: Ann replies in the app, which makes a push
     * event for Bob in the QuickBlox stand-in; on Bob's device (Ann logs out, Bob signs in) FCM hands
     * that event to the app's push service, which notifies; the tap opens the chat.
     */
    @Test
    public void aSentMessagePushesTheRecipientWhoseTapOpensTheChat() throws Exception {
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob");
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob);
        QBChatDialog dialog = ChatFlow.sendPrivate(qbBob, qbAnn, "Free tonight?");
        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        tabs.findViewById(R.id.menu_message).performClick();
        ChatFlow.rows(tabs.getWindow().getDecorView(), R.id.message_list_recyclerview, 1).getChildAt(0).performClick();
        EditText input = TestSupport.waitFor(() -> tabs.findViewById(R.id.message_input));
        input.setText("Yes, after six");
        tabs.findViewById(R.id.message_send).performClick();
        // Polls until Ann's send has left events queued for Bob's id; exactly one is expected.
        List<QBEvent> held = TestSupport.waitFor(() -> QBLocalServer.get().eventsFor(qbBob.getId()).isEmpty()
                ? null : QBLocalServer.get().eventsFor(qbBob.getId()));
        assertEquals(1, held.size());

        // From here on the device acts as Bob's: bobsTabs is the screen after Ann logs out and Bob
        // signs in.
        NavigationTabsActivity bobsTabs = ChatFlow.logOutAndSignIn(tabs, bob);
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Calls the service directly with a RemoteMessage from sender 'QuickBlox' that carries the
        // held event's text under the 'message' data key.
        fcm.onMessageReceived(new RemoteMessage.Builder("QuickBlox").addData("message", held.get(0).getMessage()).build());
        NotificationManager nm = (NotificationManager) tabs.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for the first notification the service posts, read through the shadow
        // NotificationManager.
        Notification n = TestSupport.waitFor(() -> shadowOf(nm).getAllNotifications().isEmpty() ? null : shadowOf(nm).getAllNotifications().get(0));
        // The notification text is Ann's reply, so the push carried the message body through to
        // Bob's device.
        assertEquals("Yes, after six", shadowOf(n).getContentText().toString());

        // Replays the intent saved in the notification's PendingIntent as a new intent to the
        // running tabs screen, as a tap would.
        TestSupport.tabsController().newIntent(shadowOf(n.contentIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Waits until bobsTabs reports this dialog id as shown, then checks that Bob's screen
        // shows Ann's reply.
        assertTrue(TestSupport.waitFor(() -> bobsTabs.checkMessageDialogShown(dialog.getDialogId()) ? true : null));
        assertTrue(ChatFlow.shows(bobsTabs.getWindow().getDecorView(), "Yes, after six"));
    }
}
