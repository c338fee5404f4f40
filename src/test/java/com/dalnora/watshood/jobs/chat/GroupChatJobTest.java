/*
 * Walks Ann through creating a group chat. Follow entries give her two users to pick; she switches
 * to group mode, selects both, sets a photo through the picker and a name, and lands in the new
 * chat, where she sends a message. The result is checked from Bob's and Cid's side on QuickBlox:
 * one group dialog with the name, three occupants, a media photo URL and the message. Finally the
 * leave action in the overflow menu must remove the chat fragment.
 */
package com.dalnora.watshood.jobs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.messages.ChatMessageFragment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.users.model.QBUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** A group chat made with a name, a photo and two users; a message in it; leaving it. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobTest {

    @Before
    public void reset() {
        TestSupport.resetStandIns();
    }

    @Test
    public void createGroupWithNamePhotoAndTwoUsersSendAndLeave() throws Exception {
        Store store = TestSupport.backend().getStore();
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob"), cid = ChatFlow.user("Cid");
        // Ann follows both users, so both should appear as rows in the selection list.
        store.follows.add(ann.id + ">" + bob.id);
        store.follows.add(ann.id + ">" + cid.id);
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob), qbCid = ChatFlow.qbUser(cid);

        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        View screen = tabs.getWindow().getDecorView();
        tabs.findViewById(R.id.menu_message).performClick();
        ChatFlow.rows(screen, R.id.message_list_recyclerview, 0);
        tabs.findViewById(R.id.header_edit_option_button).performClick();
        TestSupport.waitFor(() -> ChatFlow.fragment(tabs, "FRAGMENT_SELECT_CHAT_USER")).getView()
                .findViewById(R.id.tvGroupChat).performClick();

        View select = TestSupport.waitFor(() -> ChatFlow.fragment(tabs, "FRAGMENT_SELECT_CHAT_USER")).getView();
        ChatFlow.rows(select, R.id.userListRecyclerview, 2).getChildAt(0).performClick();
        ChatFlow.rows(select, R.id.userListRecyclerview, 2).getChildAt(1).performClick();
        select.findViewById(R.id.btnNext).performClick();

        View create = TestSupport.waitFor(() -> ChatFlow.fragment(tabs, "FRAGMENT_CREATE_GROUP")).getView();
        create.findViewById(R.id.ivGroupImage).performClick();
        // Tapping the group image starts a pick-for-result activity, which pickFile answers with
        // the generated image.
        pickFile(tabs, ChatFlow.image(tabs, "group.png"));
        ChatFlow.untilIdle(); // the photo is uploading
        ((EditText) create.findViewById(R.id.inputGroupName)).setText("Weekend trip");
        create.findViewById(R.id.btnNext).performClick();

        // Waits first for the chat fragment that creating the group opens, then for its view,
        // because the fragment can exist before its view is inflated.
        ChatMessageFragment chat = TestSupport.waitFor(() -> (ChatMessageFragment) ChatFlow.fragment(tabs, "FRAGMENT_MESSAGES"));
        EditText input = TestSupport.waitFor(() -> chat.getView() == null ? null : chat.getView().findViewById(R.id.message_input));
        input.setText("Welcome all");
        chat.getView().findViewById(R.id.message_send).performClick();
        assertTrue(ChatFlow.shows(screen, "Welcome all"));

        List<QBChatDialog> bobs = ChatFlow.dialogsOf(qbBob);
        assertEquals(1, bobs.size());
        QBChatDialog group = bobs.get(0);
        assertEquals(QBDialogType.GROUP, group.getType());
        assertEquals("Weekend trip", group.getName());
        // Three occupants means Ann as the creator plus the two selected users.
        assertEquals(3, group.getOccupants().size());
        // The photo must hold an uploaded media URL, which shows the upload finished before Next
        // was pressed.
        assertTrue(group.getPhoto(), group.getPhoto().contains("/media/"));
        // Cid's copy of the history holds the message too, so it reached every occupant and not
        // only Bob.
        assertEquals(Collections.singletonList("Welcome all"), ChatFlow.bodies(qbCid, group.getDialogId()));

        tabs.findViewById(R.id.header_more_button).performClick();
        ChatFlow.choosePopupItem(R.id.action_leave_chat);
        // Leaving has worked once the chat fragment is no longer added to the activity.
        assertTrue(TestSupport.waitFor(() -> chat.isAdded() ? null : Boolean.TRUE));
    }

    /** Answers the picker the screen started with the given file, as the system picker would. */
    private static void pickFile(Activity activity, File file) {
        // Takes the next activity started for a result, so this must be called once for each
        // picker the screen opens; waitFor covers a start that happens after the click.
        ShadowActivity.IntentForResult request = TestSupport.waitFor(() -> shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
