/*
 * Checks two input rules on Ann's chat screens. Send with only spaces in the input adds nothing to
 * the dialog's history. Confirming group creation without a name shows a snackbar and creates no
 * dialog. Both tests seed users, sign Ann in, and reach the screen with the same taps the job
 * tests use.
 */
package com.dalnora.watshood.jobs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.users.model.QBUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The checks the chat screens make: a blank message is not sent; a group needs a name. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Before
    public void reset() {
        TestSupport.resetStandIns();
    }

    @Test
    public void blankMessageIsNotSent() throws Exception {
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob");
        QBUser qbAnn = ChatFlow.qbUser(ann), qbBob = ChatFlow.qbUser(bob);
        // Bob's message gives Ann one dialog to open and a known history of exactly one body.
        QBChatDialog dialog = ChatFlow.sendPrivate(qbBob, qbAnn, "Hello?");
        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        View screen = tabs.getWindow().getDecorView();
        tabs.findViewById(R.id.menu_message).performClick();
        ChatFlow.rows(screen, R.id.message_list_recyclerview, 1).getChildAt(0).performClick();
        assertTrue(ChatFlow.shows(screen, "Hello?"));

        ((EditText) tabs.findViewById(R.id.message_input)).setText("   ");
        // The input holds only three spaces, so the history read as Bob must still be just
        // 'Hello?'.
        tabs.findViewById(R.id.message_send).performClick();
        assertEquals(Collections.singletonList("Hello?"), ChatFlow.bodies(qbBob, dialog.getDialogId()));
    }

    @Test
    public void groupWithoutNameIsNotCreated() throws Exception {
        Store store = TestSupport.backend().getStore();
        Store.User ann = ChatFlow.user("Ann"), bob = ChatFlow.user("Bob"), cid = ChatFlow.user("Cid");
        // Follow entries are strings of the form follower id, '>', followed id. Ann follows both
        // users, and the selection list below is expected to hold exactly these two.
        store.follows.add(ann.id + ">" + bob.id);
        store.follows.add(ann.id + ">" + cid.id);
        ChatFlow.qbUser(ann);
        QBUser qbBob = ChatFlow.qbUser(bob);
        ChatFlow.qbUser(cid);
        NavigationTabsActivity tabs = ChatFlow.signIn(ann);
        View screen = tabs.getWindow().getDecorView();
        tabs.findViewById(R.id.menu_message).performClick();
        // Zero rows are expected, since no dialog has been seeded for Ann.
        ChatFlow.rows(screen, R.id.message_list_recyclerview, 0);
        tabs.findViewById(R.id.header_edit_option_button).performClick();
        TestSupport.waitFor(() -> ChatFlow.fragment(tabs, "FRAGMENT_SELECT_CHAT_USER")).getView()
                .findViewById(R.id.tvGroupChat).performClick();
        View select = TestSupport.waitFor(() -> ChatFlow.fragment(tabs, "FRAGMENT_SELECT_CHAT_USER")).getView();
        // Both users are selected before Next, so the only thing missing on the create screen is
        // the name.
        ChatFlow.rows(select, R.id.userListRecyclerview, 2).getChildAt(0).performClick();
        ChatFlow.rows(select, R.id.userListRecyclerview, 2).getChildAt(1).performClick();
        select.findViewById(R.id.btnNext).performClick();

        View create = TestSupport.waitFor(() -> ChatFlow.fragment(tabs, "FRAGMENT_CREATE_GROUP")).getView();
        // Next is pressed with the name field left empty and no photo chosen.
        create.findViewById(R.id.btnNext).performClick();
        assertEquals("Please enter a group name", TestSupport.snackbarText(tabs));
        // Bob having no dialogs shows that nothing was created on the QuickBlox side.
        assertTrue(ChatFlow.dialogsOf(qbBob).isEmpty());
    }
}
