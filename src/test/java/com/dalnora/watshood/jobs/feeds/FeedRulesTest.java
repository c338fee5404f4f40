/*
 * Two checks drive the signed-in home screen through FeedSteps and then read the server's Store to
 * see what it kept. Each test stores its post before signing in, so the home grid already lists it
 * when openFromGrid taps position 0. One test taps the like control twice and follows the viewer's
 * entry in post.reactions. The other removes the post after the flag dialog is open but before
 * submitting, and expects a refusal message and no new flag.
 */
package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Rules the feed jobs rest on: a second like takes the like back; a report on a removed post is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {

    @Test
    public void likingALikedPostTakesTheLikeBack() {
        Store.Feed post = FeedSteps.post(FeedSteps.user("author"), "like me once");
        Store.User me = FeedSteps.user("undecided");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);

        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.action_view_like_layout).performClick();
        // The lambda returns null until the click's request has stored a reaction under the
        // viewer's id, so the assertions below read the server's state and do not race it.
        TestSupport.waitFor(() -> post.reactions.containsKey(me.id) ? post : null);
        assertEquals("Like", post.reactions.get(me.id));
        assertTrue(FeedSteps.waitLit(details, 0, R.id.action_view_like_icon, true));

        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.action_view_like_layout).performClick();
        // The condition is inverted here: the post is returned only once the viewer's key is gone,
        // which is how the take-back is observed.
        TestSupport.waitFor(() -> post.reactions.containsKey(me.id) ? null : post);
        assertFalse(post.reactions.containsKey(me.id));
    }

    @Test
    public void reportingAPostRemovedMeanwhileShowsTheRefusal() {
        Store.Feed post = FeedSteps.post(FeedSteps.user("author"), "soon gone");
        NavigationTabsActivity tabs = FeedSteps.signIn(FeedSteps.user("latereporter"));
        // Counted before any UI step, so the final comparison shows the refused report appended
        // nothing.
        int before = FeedSteps.store().flags.size();

        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.action_view_flag_layout).performClick();
        Dialog flag = TestSupport.waitFor(ShadowDialog::getLatestDialog);
        // The removal takes the Store's lock, as the FeedSteps builders do. It falls between
        // opening the dialog and pressing submit, so the report reaches the server for a post that
        // is no longer stored.
        synchronized (FeedSteps.store()) {
            FeedSteps.store().feeds.remove(post.id);
        }
        ((EditText) flag.findViewById(R.id.addcomment)).setText("offensive");
        flag.findViewById(R.id.flag_btn_submit).performClick();
        assertTrue(FeedSteps.waitShows(tabs, "The reported item no longer exists"));
        assertEquals(before, FeedSteps.store().flags.size());
    }
}
