/*
 * Seeds two rundown posts by one owner under the Sales type, opens that rundown category and uses
 * each row's options icon to delete one post and edit the other. Deletion is checked both in the
 * store and in the list. The edit is checked on the same Feed object the test created, which the
 * store changes in place.
 */
package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Fragment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The owner deletes one of their rundown posts and edits another from the options icon. */
@RunWith(RobolectricTestRunner.class)
public class EditDeleteRundownPostTest {

    @Test
    public void ownerDeletesAndEditsRundownPosts() {
        Store.User me = StorySteps.user("rundownowner");
        String gone = "Flash sale on shoes " + me.id;
        String kept = "Half price on jackets " + me.id;
        Store.Feed removed = StorySteps.post(me, gone, "Sales");
        Store.Feed edited = StorySteps.post(me, kept, "Sales");
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        // Category position 2 is where the two Sales posts are expected, so its list must hold two
        // rows.
        Fragment sales = StorySteps.openRundownCategory(tabs, 2);
        RecyclerView posts = StorySteps.list(sales.getView(), R.id.rundownRecyclerview, 2);

        StorySteps.row(posts, StorySteps.rowWithText(posts, gone)).findViewById(R.id.editDeleteButton).performClick();
        // The options icon opens a dialog, taken as the latest one shown.
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.button_delete).performClick();
        StorySteps.waitFor(() -> StorySteps.store().feeds.containsKey(removed.id) ? null : true);
        assertFalse(StorySteps.store().feeds.containsKey(removed.id));
        // rowWithText gives -1 when no row holds the text, so this waits until the deleted post's
        // row is gone from the list.
        StorySteps.waitFor(() -> StorySteps.rowWithText(posts, gone) == -1 ? true : null);
        assertEquals(-1, StorySteps.rowWithText(posts, gone));

        StorySteps.row(posts, StorySteps.rowWithText(posts, kept)).findViewById(R.id.editDeleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_edit).performClick();
        Fragment edit = StorySteps.fragment(tabs, "FRAGMENT_EDIT_RUNDOWN_POST");
        EditText text = edit.getView().findViewById(R.id.create_post_status_text);
        // The edit screen starts filled with the post's current text.
        assertEquals(kept, text.getText().toString());
        text.setText("Half price on jackets until Sunday " + me.id);
        // The done button belongs to the activity header, not to the edit fragment's view.
        tabs.findViewById(R.id.header_done).performClick();
        StorySteps.waitFor(() -> edited.description.contains("until Sunday") ? true : null);
        assertEquals("Half price on jackets until Sunday " + me.id, edited.description);
        assertTrue(StorySteps.store().feeds.containsKey(edited.id));
    }
}
