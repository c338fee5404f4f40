package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

/**
 * From My profile (the name on my card in the home feed) I open my posts; the options
 * icon on the detail screen deletes one (confirmed; the profile list drops it) and edits another
 * (the new text is stored and the profile list shows it).
 */
@RunWith(RobolectricTestRunner.class)
public class EditDeletePostTest {

    @Test
    public void ownerDeletesOnePostAndEditsAnother() {
        Store.User me = FeedSteps.user("poster");
        Store.Feed kept = FeedSteps.post(me, "Lost cat near the park");
        Store.Feed removed = FeedSteps.post(me, "Garage sale on Saturday");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);
        RecyclerView myPosts = openMyPosts(tabs, 2);

        View post = openPost(tabs, myPosts, "Garage sale on Saturday");
        post.findViewById(R.id.editDeleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.remove_feed_delete).performClick();
        TestSupport.waitFor(() -> FeedSteps.store().feeds.containsKey(removed.id) ? null : true);
        assertFalse(FeedSteps.store().feeds.containsKey(removed.id));
        TestSupport.waitFor(() -> myPosts.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals(1, myPosts.getAdapter().getItemCount());

        EditText text = openEditor(tabs, openPost(tabs, myPosts, "Lost cat near the park"));
        text.setText("Lost cat found, thank you all");
        tabs.findViewById(R.id.header_done).performClick();
        TestSupport.waitFor(() -> kept.description.startsWith("Lost cat found") ? true : null);
        assertEquals("Lost cat found, thank you all", kept.description);
        // The update broadcast reloads My profile's list, which now shows the new text.
        assertTrue(TestSupport.waitFor(() -> FeedSteps.find(FeedSteps.holderAt(myPosts, 0).itemView, "Lost cat found, thank you all")) != null);
    }

    @Test
    public void deletingFromTheSwipeListTakesThePostOffTheGrid() {
        Store.User me = FeedSteps.user("swipedeleter");
        FeedSteps.post(me, "Old bike for sale");
        FeedSteps.post(me, "Choir practice moved");
        Store.Feed removed = FeedSteps.post(me, "Wrong date, ignore this");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);
        RecyclerView grid = FeedSteps.feedGrid(tabs, 3);

        View card = FeedSteps.holderAt(FeedSteps.openFromGrid(tabs, grid, 0), 0).itemView;
        card.findViewById(R.id.editDeleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.remove_feed_delete).performClick();
        TestSupport.waitFor(() -> FeedSteps.store().feeds.containsKey(removed.id) ? null : true);
        assertTrue(FeedSteps.waitShows(tabs, "Post removed"));
        tabs.findViewById(R.id.header_back).performClick();

        // Back on the grid: the deleted post is gone and the other two are shown.
        assertNotNull(TestSupport.waitFor(() -> {
            FeedSteps.holderAt(grid, 0);
            return FeedSteps.find(grid, "Wrong date, ignore this") == null && FeedSteps.find(grid, "Choir practice moved") != null
                    && FeedSteps.find(grid, "Old bike for sale") != null ? true : null;
        }));
    }

    @Test
    public void emptiedTextIsRefusedAndThePostKeepsItsText() {
        Store.User me = FeedSteps.user("blankeditor");
        Store.Feed post = FeedSteps.post(me, "Bake sale at noon");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);

        EditText text = openEditor(tabs, openPost(tabs, openMyPosts(tabs, 1), "Bake sale at noon"));
        text.setText("  ");
        tabs.findViewById(R.id.header_done).performClick();
        assertTrue(FeedSteps.waitShows(tabs, "Please Enter text"));
        assertEquals("Bake sale at noon", post.description);
    }

    /** Home grid -> the swipe list -> my name on the card -> My profile's list of my posts. */
    private static RecyclerView openMyPosts(NavigationTabsActivity tabs, int count) {
        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, count), 0);
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.info_name).performClick();
        View profile = TestSupport.waitFor(() -> FeedSteps.fragment(tabs, "FRAGMENT_MY_PROFILE").getView());
        FeedSteps.pass(700);
        RecyclerView myPosts = profile.findViewById(R.id.myprofile_recyclerview);
        TestSupport.waitFor(() -> myPosts.getAdapter() != null && myPosts.getAdapter().getItemCount() >= count ? myPosts : null);
        return myPosts;
    }

    /** Taps my post with that text in the list and gives the detail screen once it shows the post. */
    private static View openPost(NavigationTabsActivity tabs, RecyclerView myPosts, String text) {
        for (int i = 0; i < myPosts.getAdapter().getItemCount(); i++) {
            View row = FeedSteps.holderAt(myPosts, i).itemView;
            if (FeedSteps.find(row, text) != null) {
                row.findViewById(R.id.feed_detail_item).performClick();
                break;
            }
        }
        View screen = TestSupport.waitFor(() -> FeedSteps.fragment(tabs, "FRAGMENT_FEED_DETAIL").getView());
        TestSupport.waitFor(() -> FeedSteps.find(screen, text));
        return screen;
    }

    /** The options icon on the detail screen -> Edit -> the edit screen's text box. */
    private static EditText openEditor(NavigationTabsActivity tabs, View post) {
        post.findViewById(R.id.editDeleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_edit).performClick();
        View edit = TestSupport.waitFor(() -> FeedSteps.fragment(tabs, "FRAGMENT_FEED_EDIT").getView());
        return edit.findViewById(R.id.create_post_status_text);
    }
}
