/*
 * Robolectric tests deliver Firebase messages straight to the app's messaging service and check
 * what they lead to. The checks cover the notification posted and the screen its tap opens: the
 * liked post, the admin text in a dialog, or the chat. A call push sent while the app is in the
 * background instead starts the call service. App pushes carry plain JSON under one data key,
 * while chat pushes carry JSON encoded as a JSON string under another. Before each test, signIn
 * registers a sender, signs the receiver into the tabs and creates the service, and the fields
 * share these with every test.
 */
package com.dalnora.watshood.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.receiver.fcm.MyFirebaseMessagingService;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationJobTest {

    /**
     * The signed-in tabs; the message test checks its open chat.
     */
    private NavigationTabsActivity tabs;
    /**
     * The receiving user; its id fills owner and receiver in pushes.
     */
    private Store.User me;
    /**
     * The sender; its id fills senderId.
     */
    private Store.User other;
    private MyFirebaseMessagingService service;

    @Before
    public void signIn() {
        TestSupport.resetStandIns();
        other = TestSupport.registerUser("bo_sender", "secret-pass2");
        tabs = TestSupport.signInToTabs("pam_push", "secret-pass1");
        me = TestSupport.backend().getStore().userByName("pam_push");
        // Created directly, so each onMessageReceived call runs synchronously in the test.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /**
     * The most recently posted notification, or null when none was posted.
     */
    private static Notification latestNotification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /**
     * The first notification whose content text equals the text exactly; used where more than one
     * has been posted.
     */
    private static Notification notificationSaying(String text) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (text.equals(shadowOf(n).getContentText().toString())) return n;
        }
        return null;
    }

    /**
     * The intent the tap would send, read without sending it.
     */
    private static Intent tapIntent(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /**
     * Builds an app push from the sender to me about an object; the id 77 is the same for every
     * push. For example, ownerType User, type LikeFeed and a post id give a like on my post.
     */
    private String appPush(String ownerType, String type, int objectId, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("id", 77);
        o.addProperty("type", type);
        o.addProperty("notificationOwnerType", ownerType);
        o.addProperty("message", message);
        o.addProperty("name", "bo_sender");
        o.addProperty("objectId", objectId);
        o.addProperty("ownerId", me.id);
        o.addProperty("senderId", other.id);
        o.addProperty("receiverId", me.id);
        return o.toString();
    }

    /**
     * Gson encodes a String as a JSON string literal, so the payload is encoded twice: {"a":1}
     * becomes "{\"a\":1}".
     */
    private static String qbPush(JsonObject payload) {
        return new Gson().toJson(payload.toString());
    }

    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A post of mine, put in the backend stand-in. */
    private Store.Feed myPost(String description) {
        Store store = TestSupport.backend().getStore();
        Store.Feed post = new Store.Feed();
        post.id = store.newId();
        post.ownerId = me.id;
        post.description = description;
        post.postType = "Text";
        post.date = System.currentTimeMillis();
        store.feeds.put(post.id, post);
        return post;
    }

    /** Taps the notification: its content intent is sent, and the activity it starts is built. */
    private static NavigationTabsActivity tap(Notification n) throws PendingIntent.CanceledException {
        // Sends the content intent, then builds the activity it started; this assumes that
        // activity is the tabs.
        n.contentIntent.send();
        return AccountFlow.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A like on my post notifies; the tap opens that post in the tabs. */
    @Test
    public void feedPushOpensThePost() {
        Store.Feed post = myPost("Lanterns over the harbour");

        service.onMessageReceived(new RemoteMessage.Builder("watshood@fcm")
                .addData("watshood_notification", appPush("User", "LikeFeed", post.id, "bo_sender liked your post")).build());
        Notification n = latestNotification();
        assertNotNull(n);
        assertEquals("bo_sender liked your post", shadowOf(n).getContentText().toString());

        // Opens the tap's intent directly, without sending it.
        NavigationTabsActivity opened = AccountFlow.open(tapIntent(n));
        assertNotNull(TestSupport.waitFor(() -> findText(opened.getWindow().getDecorView(), "Lanterns over the harbour")));
    }

    /** An admin push notifies beside a waiting feed push; each tap opens its own: the admin message in a dialog, the post. */
    @Test
    public void adminPushShowsMessage() throws Exception {
        Store.Feed post = myPost("Kites above the pier");
        service.onMessageReceived(new RemoteMessage.Builder("watshood@fcm")
                .addData("watshood_notification", appPush("User", "LikeFeed", post.id, "bo_sender liked your post")).build());
        Notification feed = latestNotification();
        service.onMessageReceived(new RemoteMessage.Builder("watshood@fcm")
                .addData("watshood_notification", appPush("Admin", "LikeFeed", 0, "Maintenance tonight at 10")).build());
        // Found by its text, since the feed notification is also posted.
        Notification n = notificationSaying("Maintenance tonight at 10");
        assertNotNull(n);
        // Opening the tabs shows the admin message; the activity itself is not needed.
        tap(n);
        // Returns the first shown AlertDialog, or null so the wait goes on.
        androidx.appcompat.app.AlertDialog dialog = TestSupport.waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()) return (androidx.appcompat.app.AlertDialog) d;
            }
            return null;
        });
        assertNotNull(dialog);
        assertEquals("Maintenance tonight at 10", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The feed notification still opens its own post after the admin one was handled.
        NavigationTabsActivity opened = tap(feed);
        assertNotNull(TestSupport.waitFor(() -> findText(opened.getWindow().getDecorView(), "Kites above the pier")));
    }

    /** A chat message push notifies while another tab is up; the tap opens that chat. */
    @Test
    public void messagePushOpensTheChat() throws Exception {
        // Signs the sender up in QuickBlox and creates a private chat with the current chat user,
        // so the push names a real dialog id.
        QBUser bo = new QBUser();
        bo.setLogin("bo_sender");
        bo.setPassword("secret-pass2");
        bo = QBUsers.signUp(bo).perform();
        QBChatDialog dialog = new QBChatDialog();
        dialog.setType(QBDialogType.PRIVATE);
        dialog.setOccupantsIds(Arrays.asList(QBChatService.getInstance().getUser().getId(), bo.getId()));
        dialog = QBRestChatService.createChatDialog(dialog).perform();

        JsonObject payload = new JsonObject();
        payload.addProperty("notification_type", "MESSAGE");
        payload.addProperty("message_dialog_id_key", dialog.getDialogId());
        payload.addProperty("message_sender", "bo_sender");
        payload.addProperty("message_text", "See you at eight");
        service.onMessageReceived(new RemoteMessage.Builder("watshood@fcm").addData("message", qbPush(payload)).build());
        Notification n = latestNotification();
        assertNotNull(n);
        assertEquals("See you at eight", shadowOf(n).getContentText().toString());

        String dialogId = dialog.getDialogId();
        // Delivers the tap to the tabs already running, as a new intent.
        TestSupport.tabsController().newIntent(tapIntent(n));
        // The messages tab opens the chat 2 s after it comes up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertNotNull(TestSupport.waitFor(() -> tabs.checkMessageDialogShown(dialogId) ? true : null));

        // Tapped while the app is closed: the tabs start on that chat, not on the Feeds tab.
        NavigationTabsActivity cold = AccountFlow.open(tapIntent(n));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertNotNull(TestSupport.waitFor(() -> cold.checkMessageDialogShown(dialogId) ? true : null));
    }

    /** A call push in the background starts the call service for the stored chat user. */
    @Test
    public void callPushInBackgroundStartsCallService() {
        // Pause and stop put the app in the background, the case this push is handled for.
        TestSupport.tabsController().pause().stop();
        // Cleared so the next started service can only come from this push.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        JsonObject payload = new JsonObject();
        payload.addProperty("notification_type", "CALL");
        service.onMessageReceived(new RemoteMessage.Builder("watshood@fcm").addData("message", qbPush(payload)).build());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(CallService.class.getName(), started.getComponent().getClassName());
    }

    /** Rules: a push about my own action and an admin push with no text show nothing. */
    @Test
    public void selfAndBlankAdminPushesShowNothing() {
        JsonObject self = new Gson().fromJson(appPush("User", "LikeFeed", 5, "you liked your post"), JsonObject.class);
        // The sender is me, so this is my own action.
        self.addProperty("senderId", me.id);
        service.onMessageReceived(new RemoteMessage.Builder("watshood@fcm").addData("watshood_notification", self.toString()).build());
        service.onMessageReceived(new RemoteMessage.Builder("watshood@fcm")
                .addData("watshood_notification", appPush("Admin", "LikeFeed", 0, "")).build());
        // Neither push posted a notification.
        assertNull(latestNotification());
    }
}
