package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Feeds tab shows the stored posts in a grid and loads the next page on scroll. */
@RunWith(RobolectricTestRunner.class)
public class BrowseFeedTest {

    @Test
    public void homeFeedShowsPostsAndLoadsTheNextPageOnScroll() {
        Store.User author = FeedSteps.user("author");
        FeedSteps.sharedPage(author, "Corner Bakery");
        FeedSteps.story(author, "today at the market");
        for (int i = 1; i <= 12; i++) {
            FeedSteps.post(author, "post number " + i);
        }
        NavigationTabsActivity tabs = FeedSteps.signIn(FeedSteps.user("reader"));

        RecyclerView grid = FeedSteps.feedGrid(tabs, 10);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        assertEquals("post number 12", ((TextView) first.itemView.findViewById(R.id.item_feed_desc)).getText().toString());

        assertEquals(10, grid.getAdapter().getItemCount());
        RecyclerView stories = tabs.getFragmentManager().findFragmentByTag("FRAGMENT_FEEDS").getView().findViewById(R.id.rundown_recyclerview);
        // the add-rundown cell, today's rundown posts, then the six story titles
        assertTrue(stories.getAdapter().getItemCount() >= 8);

        // Scrolling to the end loads page 2, which holds the two oldest of them.
        grid.scrollBy(0, 5000);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() > 10 ? grid : null);
        List<Object> items = ((FeedsAdapter) grid.getAdapter()).getFeedItems();
        assertEquals("Page", ((Map<?, ?>) items.get(12)).get("postType"));
        assertEquals("post number 2", ((Map<?, ?>) items.get(10)).get("description"));
        assertEquals("post number 1", ((Map<?, ?>) items.get(11)).get("description"));
    }
}
