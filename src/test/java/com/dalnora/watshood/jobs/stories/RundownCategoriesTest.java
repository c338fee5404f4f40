/*
 * Checks in Robolectric tests that the first story bubble opens a list of eight rundown
 * categories. It checks that each follow toggle records or removes a category id on the signed-in
 * user. It also checks that tearing the activity down while the list is still loading raises no
 * uncaught exception. Row n maps to category id n + 1, as the asserts on ids 1, 6 and 8 show.
 */
package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;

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

        // The first entry of the story row is the add-rundown bubble.
        StorySteps.row(StorySteps.storyRow(tabs), 0).performClick();
        Fragment rundown = StorySteps.fragment(tabs, "FRAGMENT_RUNDOWN");
        RecyclerView categories = StorySteps.list(rundown.getView(), R.id.rundown_recyclerview, 8);
        assertEquals(8, categories.getAdapter().getItemCount());

        // Row 0 is category 1 and row 5 is category 6, the two ids asserted below.
        StorySteps.row(categories, 0).findViewById(R.id.follow_toggle_button).performClick();
        // The first toggle must show as activated before the second tap is made.
        TestSupport.waitFor(() -> StorySteps.row(categories, 0).findViewById(R.id.follow_toggle_button).isActivated() ? true : null);
        StorySteps.row(categories, 5).findViewById(R.id.follow_toggle_button).performClick();
        TestSupport.waitFor(() -> me.followedRundowns.size() == 2 ? true : null);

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
            // Category 8 is followed before sign-in, so row 7 must open already activated.
            me.followedRundowns.add(8);
        }
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        StorySteps.row(StorySteps.storyRow(tabs), 0).performClick();
        Fragment rundown = StorySteps.fragment(tabs, "FRAGMENT_RUNDOWN");
        RecyclerView categories = StorySteps.list(rundown.getView(), R.id.rundown_recyclerview, 8);
        assertTrue(StorySteps.row(categories, 7).findViewById(R.id.follow_toggle_button).isActivated());

        StorySteps.row(categories, 7).findViewById(R.id.follow_toggle_button).performClick();
        // The same follow tap removes the id, so the user's set must become empty.
        TestSupport.waitFor(() -> me.followedRundowns.isEmpty() ? true : null);
        assertTrue(me.followedRundowns.isEmpty());
        TestSupport.waitFor(() -> StorySteps.row(categories, 7).findViewById(R.id.follow_toggle_button).isActivated() ? null : true);
        assertFalse(StorySteps.row(categories, 7).findViewById(R.id.follow_toggle_button).isActivated());
    }

    /** The app is closed while the categories still load: their late answer must not reach the closed screen. */
    @Test
    public void closingWhileCategoriesLoadDoesNotCrash() {
        Store.User me = StorySteps.user("rundownleaver");
        NavigationTabsActivity tabs = StorySteps.signIn(me);
        RecyclerView stories = StorySteps.storyRow(tabs);
        // A one-element array lets the handler lambda store the exception it catches.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Uncaught exceptions on this thread are captured instead of failing the run, and the
        // finally block restores the previous handler.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            // The tap and the teardown run while the store's monitor is held, meant to keep the
            // categories' answer from arriving before the activity is destroyed.
            synchronized (StorySteps.store()) {
                StorySteps.row(stories, 0).performClick();
                // Idling the main looper runs the tap's queued work, so the categories are
                // requested before the activity is paused, stopped and destroyed.
                shadowOf(Looper.getMainLooper()).idle();
                TestSupport.tabsController().pause().stop().destroy();
            }
            // This wait gives any late reply time to reach the closed screen and record a crash.
            TestSupport.waitFor(() -> crash[0]);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
    }
}
