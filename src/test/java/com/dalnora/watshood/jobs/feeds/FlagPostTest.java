/*
 * Walks the flag dialog twice. A submit with a reason but no comment must show a prompt and store
 * nothing; the same dialog, once given a comment, must append one Store.Flag for the post. The
 * flag count taken before the card opens keeps both checks independent of flags other tests left
 * in the Store.
 */
package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Flag a post with a reason and a comment; the comment is required. */
@RunWith(RobolectricTestRunner.class)
public class FlagPostTest {

    @Test
    public void flagNeedsACommentThenIsStored() {
        Store.User author = FeedSteps.user("flagged");
        Store.Feed post = FeedSteps.post(author, "a post to report");
        NavigationTabsActivity tabs = FeedSteps.signIn(FeedSteps.user("reporter"));
        int before = FeedSteps.store().flags.size();

        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.action_view_flag_layout).performClick();
        // The most recently shown dialog is taken as the flag dialog opened by the tap.
        Dialog flag = TestSupport.waitFor(ShadowDialog::getLatestDialog);
        // A reason is chosen first, so the refusal that follows can only come from the empty
        // comment.
        flag.findViewById(R.id.flag_options_2).performClick();
        flag.findViewById(R.id.flag_btn_submit).performClick();
        assertTrue(FeedSteps.waitShows(tabs, "Please enter any comment"));
        assertEquals(before, FeedSteps.store().flags.size());

        ((EditText) flag.findViewById(R.id.addcomment)).setText("spam link");
        flag.findViewById(R.id.flag_btn_submit).performClick();
        TestSupport.waitFor(() -> FeedSteps.store().flags.size() > before ? Boolean.TRUE : null);
        // The flag list is read at the old size, which is the slot this submit appended.
        Store.Flag stored = FeedSteps.store().flags.get(before);
        assertEquals(post.id, stored.objectId);
        assertEquals("spam link", stored.comments);
    }
}
