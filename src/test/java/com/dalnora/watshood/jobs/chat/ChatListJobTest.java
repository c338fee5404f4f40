/*
 * Drives the Messages tab under Robolectric as a signed-in user. The dialogs and messages are set
 * up through ChatFlow before sign-in; the tests then tap tabs, rows and buttons and read the rows
 * back as text. The assertions treat ChatFlow.texts as row texts separated by "|", so a last
 * message appears as "text|" and an unread count as "|n|". Waits go through TestSupport.waitFor,
 * which the code treats as polling until its lambda gives a non-null value. The last test also
 * reads QBDialogsManager's listener set to count how many lists follow the chat.
 */
package com.dalnora.watshood.jobs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.utils.QBNotificationUtils;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.model.ChatMessageType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Set;

/** The Messages tab lists my dialogs with the last message and unread count; search finds people to message. */
@RunWith(RobolectricTestRunner.class)
public class ChatListJobTest {

    /**
     * Runs before each test, so every test starts from the state that TestSupport.resetStandIns
     * sets up.
     */
    @Before
    public void reset() {
        TestSupport.resetStandIns();
    }

    @Test
    public void messagesTabListsDialogsWithLastMessageAndUnreadCountAndFindsPeople() throws Exception {
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob"), cid = ChatFlow.user("Cid");
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob), qbCid = ChatFlow.qbUser(cid);
        // Bob sends two messages and Cid one, all before Ann signs in, so Ann's list should show
        // unread counts of 2 and 1.
        ChatFlow.sendPrivate(qbBob, qbAnn, "Hello Ann", "Are you there?");
        ChatFlow.sendPrivate(qbCid, qbAnn, "Lunch tomorrow");

        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        tabs.findViewById(R.id.menu_message).performClick();

        // Waits for the dialog list to hold one row per dialog, so two rows here.
        RecyclerView list = ChatFlow.rows(tabs.getWindow().getDecorView(), R.id.message_list_recyclerview, 2);
        String shown = ChatFlow.texts(list);
        // The text shown is also the failure message, so a failed check prints what the list held.
        // "Are you there?|" is Bob's last message, and "|2|" is his two unread messages.
        assertTrue(shown, shown.contains("Are you there?|") && shown.contains("|2|"));
        assertTrue(shown, shown.contains("Lunch tomorrow|") && shown.contains("|1|"));
        assertTrue(shown, shown.contains(bob.firstName) && shown.contains(cid.firstName));

        EditText search = tabs.findViewById(R.id.message_search);
        // Each append fires its own text change, as separate keystrokes would, so the pause-based
        // search waits until the last character.
        for (char c : cid.userName.toCharArray()) search.append(String.valueOf(c)); // typed key by key
        Thread.sleep(600); // the search runs once the typing has paused (checked on the wall clock)
        // Advances the main looper's clock so that the delayed search, and any results posted back
        // to the main thread, run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only Cid's name was typed, so exactly one person row is expected.
        RecyclerView people = ChatFlow.rows(tabs.getWindow().getDecorView(), R.id.user_list_recyclerview, 1);
        assertTrue(ChatFlow.texts(people), ChatFlow.texts(people).contains(cid.userName));

        people.getChildAt(0).findViewById(R.id.message_button).performClick();
        // The chat fragment and its view appear some time after the tap, so the lambda returns
        // null until the message input can be found.
        EditText input = TestSupport.waitFor(() -> {
            android.app.Fragment chat = ChatFlow.fragment(tabs, "FRAGMENT_MESSAGES");
            return chat == null || chat.getView() == null ? null : chat.getView().findViewById(R.id.message_input);
        });
        // The chat opened from the people search shows Cid's earlier message, so it is the
        // existing dialog with Cid.
        assertTrue(ChatFlow.shows(input.getRootView(), "Lunch tomorrow"));
    }

    /** Reading a chat: its message notification goes; back in the list its unread count is gone, and QuickBlox counts it read. */
    @Test
    public void aReadChatLosesItsUnreadCount() throws Exception {
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob");
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob);
        // The returned dialog is needed for its id, which ties the notification shown below to
        // this chat.
        QBChatDialog dialog = ChatFlow.sendPrivate(qbBob, qbAnn, "Hello Ann", "Are you there?");
        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        // the notification a push of Bob's message showed while the app was in the background
        new QBNotificationUtils().showMessageNotification(tabs, "Bob", "Are you there?", dialog.getDialogId(), ChatMessageType.TEXT);
        tabs.findViewById(R.id.menu_message).performClick();
        RecyclerView list = ChatFlow.rows(tabs.getWindow().getDecorView(), R.id.message_list_recyclerview, 1);
        assertTrue(ChatFlow.texts(list), ChatFlow.texts(list).contains("|2|"));

        list.getChildAt(0).performClick();
        assertTrue(ChatFlow.shows(TestSupport.waitFor(() -> ChatFlow.fragment(tabs, "FRAGMENT_MESSAGES")).getView(), "Are you there?"));
        tabs.findViewById(R.id.iv_header_back).performClick();
        // Each poll lays the list out again so the rows are rebound from current data; the check
        // passes once the last message is still shown and the "|2|" count is gone.
        assertTrue(ChatFlow.texts(list), TestSupport.waitFor(() -> {
            ChatFlow.relayout(list);
            return ChatFlow.texts(list).contains("Are you there?|") && !ChatFlow.texts(list).contains("|2|") ? true : null;
        }) != null);
        // Reads the dialog back from QuickBlox, so the read state must have been reported there
        // and not only cleared in the list.
        assertEquals(0, (int) ChatFlow.dialogsOf(qbAnn).get(0).getUnreadMessageCount());
        // Opening the chat must also cancel the notification shown for its message.
        assertTrue(shadowOf((NotificationManager) tabs.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    /** Messages, Feeds, Messages again: only the list now shown follows the chat, and a new message shows in it once. */
    @Test
    public void openingMessagesAgainLeavesOneListFollowingTheChat() throws Exception {
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob");
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob);
        QBChatDialog dialog = ChatFlow.sendPrivate(qbBob, qbAnn, "Hello Ann");
        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        tabs.findViewById(R.id.menu_message).performClick();
        ChatFlow.rows(tabs.getWindow().getDecorView(), R.id.message_list_recyclerview, 1);
        tabs.findViewById(R.id.menu_feeds).performClick();
        // Runs the pending main-thread work so the switch to Feeds completes before Messages is
        // opened again.
        shadowOf(Looper.getMainLooper()).idle();
        tabs.findViewById(R.id.menu_message).performClick();
        RecyclerView list = ChatFlow.rows(tabs.getWindow().getDecorView(), R.id.message_list_recyclerview, 1);

        // Bob's new message arrives while the second Messages list is shown.
        ChatFlow.send(qbBob, dialog.getDialogId(), "Still there?");
        assertTrue(ChatFlow.shows(list, "Still there?"));
        // Two unread messages ("Hello Ann" and "Still there?") means the new message was counted
        // once.
        assertTrue(ChatFlow.texts(list), ChatFlow.texts(list).contains("|2|"));
        // Reads the private listener set through reflection. It is a set, so adding the same
        // listener twice cannot grow it; a size of 1 means only one list is registered after the
        // second opening.
        Set<?> callbacks = org.robolectric.util.ReflectionHelpers.getField(
                WatshoodApplication.getInstance().getAppComponent().getQBDialogsManager(), "managingDialogsCallbackListeners");
        assertEquals(1, callbacks.size());
    }
}
