/*
 * Drives blocking, unblocking and chat clearing through the app's screens under Robolectric, then
 * checks the outcome in the backend store or in the QuickBlox local server. The first test blocks
 * one user directly on the backend and a second from that user's profile menu. It then unblocks
 * the second from the blocked-users screen in Settings. The second test works inside a chat and
 * temporarily swaps the chat service's privacy-list manager for a subclass that fails a chosen
 * number of reads. It puts the original back in a finally block, so every step after that talks to
 * the real manager.
 */
package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.await;
import static com.dalnora.watshood.jobs.social.SocialSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.jobs.chat.ChatFlow;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Menu.BlockedUsersFragment;
import com.dalnora.watshood.view.fragment.messages.MainMessageFragment;
import com.dalnora.watshood.view.fragment.search.MainSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.server.Store;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBPrivacyListsManager;
import com.quickblox.chat.model.QBPrivacyList;
import com.quickblox.chat.model.QBPrivacyListItem;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.manager.QBChatManager;

import org.jivesoftware.smack.SmackException;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BlockJobTest {

    /** Profile options -> Block; Settings -> Blocked users lists both blocked users; Unblock one. */
    @Test
    public void blockFromProfileThenUnblockInSettings() {
        Store.User troll = SocialSteps.user("troll_tom");
        Store.User spam = SocialSteps.user("spam_sam");
        Store.User me = SocialSteps.user("bea_blocker");
        // This block goes straight to the backend as the signed-in user, so only one of the two
        // blocks uses the UI; act fails the test unless the answer contains "success".
        SocialSteps.act(me, "/blockUser", "userId", String.valueOf(spam.id));
        NavigationTabsActivity tabs = SocialSteps.signIn("bea_blocker");

        View profile = SocialSteps.openProfileBySearch(tabs, "troll_tom").getView();
        assertTrue(SocialSteps.shows(profile, "troll_tom"));
        click(profile, R.id.userprofile_options_more);
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // Nothing is tapped on screen: Robolectric's record of the latest popup supplies its click
        // listener, which gets the Block item directly.
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(R.id.more_block));
        // await keeps polling while its supplier returns null, so a false condition is mapped to
        // null rather than to false.
        assertTrue(await(() -> tabs.getCurrentFragment() instanceof MainSearchFragment ? true : null)); // the answer closes the profile: back on Search
        assertTrue(SocialSteps.store().isBlocked(me.id, troll.id));

        SocialSteps.openMenuTab(tabs);
        click(tabs.getWindow().getDecorView(), R.id.menu_settings_layout);
        // The settings row only exists once the Settings screen has been built, so its lookup is
        // polled rather than done once.
        View settings = await(() -> tabs.findViewById(R.id.change_blocked_user_layout));
        settings.performClick();
        View blocked = SocialSteps.menuScreen(tabs, BlockedUsersFragment.class).getView();
        assertTrue(SocialSteps.shows(blocked, "troll_tom"));
        assertTrue(SocialSteps.shows(blocked, "spam_sam"));

        RecyclerView list = SocialSteps.findRecycler(blocked);
        // Both rows must be laid out before one is tapped; rows.get(0) is whichever row the
        // adapter placed first.
        List<View> rows = await(() -> SocialSteps.items(list).size() == 2 ? SocialSteps.items(list) : null);
        rows.get(0).findViewById(R.id.unblock_button).performClick();
        SocialSteps.idle();
        // The ternary is inverted: it keeps polling while the block still exists and returns false
        // once it is gone, so assertFalse passes.
        assertFalse(await(() -> SocialSteps.store().isBlocked(me.id, troll.id) ? null : false));
        // Only the tapped row's user is unblocked; the block made through the backend remains.
        assertTrue(SocialSteps.store().isBlocked(me.id, spam.id));
    }

    /**
     * In a chat Ann starts from Bob's profile: its menu blocks Bob (his message stops), unblocks him, clears the chat.
     * Ann blocked Cid before; a read of her list that gets no answer loses neither of them: a block then says it failed.
     */
    @Test
    public void blockUnblockAndClearInAChat() throws Exception {
        TestSupport.resetStandIns();
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob"), cid = ChatFlow.user("Cid");
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob), qbCid = ChatFlow.qbUser(cid);
        // The chat server starts with a privacy list that already denies the third user, so the
        // final check can show that the failed reads lost nothing.
        QBLocalServer.get().putPrivacyList(qbAnn.getId(), blocking(qbCid));
        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        ChatFlow.openProfile(tabs, bob).getView().findViewById(R.id.userprofile_options_message).performClick();
        TestSupport.waitFor(() -> tabs.getCurrentFragment() instanceof MainMessageFragment ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the chat opens 2 s later
        TestSupport.<EditText>waitFor(() -> tabs.findViewById(R.id.message_input)).setText("Hi Bob");
        tabs.findViewById(R.id.message_send).performClick();
        View chat = ChatFlow.fragment(tabs, "FRAGMENT_MESSAGES").getView();
        assertTrue(ChatFlow.shows(chat, "Hi Bob"));
        // The dialog id is read from the partner's side and used to send as the partner and to
        // read each side's stored message bodies.
        String dialog = ChatFlow.dialogsOf(qbBob).get(0).getDialogId();

        UnansweredReads lists = new UnansweredReads();
        // The chat service's own manager is saved by reflection before the failing subclass takes
        // its place.
        Object given = ReflectionHelpers.getField(QBChatService.getInstance(), "privacyListsManager");
        ReflectionHelpers.setField(QBChatService.getInstance(), "privacyListsManager", lists);
        try {
            tabs.findViewById(R.id.header_more_button).performClick();
            // This is set after the menu opens, so the menu's own read gets an answer and only the
            // block's read fails.
            lists.unanswered = 1; // the block's read of Ann's list
            ChatFlow.choosePopupItem(R.id.action_block);
            // waitForSnackbar returns the text it found, so equality shows that the failure
            // message reached the screen.
            assertEquals(UnansweredReads.NO_ANSWER, TestSupport.waitForSnackbar(tabs, UnansweredReads.NO_ANSWER));
            tabs.findViewById(R.id.header_more_button).performClick();
            // The counter is back to zero, so this block's read succeeds and the block goes
            // through.
            ChatFlow.choosePopupItem(R.id.action_block);
            lists.unanswered = 1; // the menu's read, which offers Block as it cannot tell
            tabs.findViewById(R.id.header_more_button).performClick();
        } finally {
            ReflectionHelpers.setField(QBChatService.getInstance(), "privacyListsManager", given);
        }
        // This is sent while the partner is blocked; the check below shows it never appears in the
        // chat.
        ChatFlow.send(qbBob, dialog, "Blocked words");
        tabs.findViewById(R.id.header_more_button).performClick();
        ChatFlow.choosePopupItem(R.id.action_unblock); // the menu offers Unblock now
        ChatFlow.send(qbBob, dialog, "Hello again");
        assertTrue(ChatFlow.shows(chat, "Hello again"));
        assertFalse(ChatFlow.texts(chat).contains("Blocked words"));

        tabs.findViewById(R.id.header_more_button).performClick();
        ChatFlow.choosePopupItem(R.id.action_clear_chat);
        // The chat is laid out again on each poll, and the poll ends once the first message has
        // left the visible texts.
        assertTrue(TestSupport.waitFor(() -> {
            ChatFlow.relayout(chat);
            return ChatFlow.texts(chat).contains("Hi Bob") ? null : true;
        }));
        // Clearing empties only the signed-in side of the dialog; the partner still holds the
        // later message.
        assertEquals(Collections.emptyList(), ChatFlow.bodies(qbAnn, dialog));
        assertTrue(ChatFlow.bodies(qbBob, dialog).contains("Hello again"));
        // After one failed read, a block and an unblock, the first item of the named privacy list
        // is still the user blocked before the test.
        assertEquals(String.valueOf(qbCid.getId()), QBLocalServer.get()
                .getPrivacyList(qbAnn.getId(), QBChatManager.PRIVACY_LIST_NAME).getItems().get(0).getValueForType());
    }

    /**
     * Builds a privacy list under the app's list name with one item that denies the given user id,
     * with mutual block on. The items go into an ArrayList because Collections.singletonList
     * cannot be added to or removed from.
     */
    private static QBPrivacyList blocking(QBUser who) {
        QBPrivacyListItem item = new QBPrivacyListItem();
        item.setType(QBPrivacyListItem.Type.USER_ID);
        item.setValueForType(String.valueOf(who.getId()));
        item.setAllow(false);
        item.setMutualBlock(true);
        QBPrivacyList list = new QBPrivacyList();
        list.setName(QBChatManager.PRIVACY_LIST_NAME);
        list.setItems(new ArrayList<>(Collections.singletonList(item)));
        return list;
    }

    /** The chat's privacy lists, where the next reads get no answer from the server, as on a flaky connection. */
    static final class UnansweredReads extends QBPrivacyListsManager {
        /**
         * Message of each forced failure; the test waits for this same text in the snackbar.
         */
        static final String NO_ANSWER = "No answer from the chat server";
        /**
         * Number of upcoming reads that fail; each failing read uses up one.
         */
        int unanswered;

        @Override
        public QBPrivacyList getPrivacyList(String name) throws SmackException {
            if (unanswered > 0) {
                unanswered--;
                throw new SmackException(NO_ANSWER);
            }
            return super.getPrivacyList(name);
        }
    }
}
