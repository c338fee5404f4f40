/*
 * Opens the rundown categories from the first story bubble and drives the follow toggle on their
 * rows. Each step is checked both in the user's followedRundowns set in the store and in each
 * toggle's activated state. One test follows two categories. The other preloads a followed
 * category and unfollows it with a single tap.
 */
package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The add-rundown bubble opens the rundown categories; the user follows two of them. */
@RunWith(RobolectricTestRunner.class)
public class RundownCategoriesTest {

    @Test
    public void followTwoRundownCategories() {
        Store.User me = StorySteps.user("rundownfan");
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        StorySteps.row(StorySteps.storyRow(tabs), 0).performClick();
        Fragment rundown = StorySteps.fragment(tabs, "FRAGMENT_RUNDOWN");
        RecyclerView categories = StorySteps.list(rundown.getView(), R.id.rundown_recyclerview, 8);
        // Eight category rows are shown, at positions 0 to 7.
        assertEquals(8, categories.getAdapter().getItemCount());

        StorySteps.row(categories, 0).findViewById(R.id.follow_toggle_button).performClick();
        // The second tap waits until the first toggle shows as followed.
        TestSupport.waitFor(() -> StorySteps.row(categories, 0).findViewById(R.id.follow_toggle_button).isActivated() ? true : null);
        StorySteps.row(categories, 5).findViewById(R.id.follow_toggle_button).performClick();
        TestSupport.waitFor(() -> me.followedRundowns.size() == 2 ? true : null);

        // Category ids are position plus one: the taps on rows 0 and 5 store ids 1 and 6.
        assertTrue(me.followedRundowns.contains(1));
        assertTrue(me.followedRundowns.contains(6));
        TestSupport.waitFor(() -> StorySteps.row(categories, 5).findViewById(R.id.follow_toggle_button).isActivated() ? true : null);
        assertTrue(StorySteps.row(categories, 0).findViewById(R.id.follow_toggle_button).isActivated());
        assertTrue(StorySteps.row(categories, 5).findViewById(R.id.follow_toggle_button).isActivated());
    }

    /** The one follow endpoint toggles: a second tap on a followed category unfollows it. */
    @Test
    public void secondTapUnfollowsACategory() {
        Store.User me = StorySteps.user("rundownquitter");
        synchronized (StorySteps.store()) {
            // Id 8 is preloaded, which by the same position-plus-one rule is row 7, so that row
            // starts activated.
            me.followedRundowns.add(8);
        }
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        StorySteps.row(StorySteps.storyRow(tabs), 0).performClick();
        Fragment rundown = StorySteps.fragment(tabs, "FRAGMENT_RUNDOWN");
        RecyclerView categories = StorySteps.list(rundown.getView(), R.id.rundown_recyclerview, 8);
        assertTrue(StorySteps.row(categories, 7).findViewById(R.id.follow_toggle_button).isActivated());

        StorySteps.row(categories, 7).findViewById(R.id.follow_toggle_button).performClick();
        // One more tap on the followed row removes its id, leaving the set empty.
        TestSupport.waitFor(() -> me.followedRundowns.isEmpty() ? true : null);
        assertTrue(me.followedRundowns.isEmpty());
        // The lambda is true once the toggle is no longer activated, so this waits for the row to
        // redraw as unfollowed.
        TestSupport.waitFor(() -> StorySteps.row(categories, 7).findViewById(R.id.follow_toggle_button).isActivated() ? null : true);
        assertFalse(StorySteps.row(categories, 7).findViewById(R.id.follow_toggle_button).isActivated());
    }
}
