/*
 * Drives the Featured story in Robolectric tests against a seeded backend store. Each test creates
 * users and posts, signs in, and taps the last story in the row to open the featured grid. It
 * finds a post's grid index by serializing adapter items with Gson. A tap then opens the detail
 * list, whose cards are checked for likes. One test likes and unlikes a shared event card; the
 * other reads a live card's counts and opens its likes list.
 */
package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.model.AsymmetricGridItem;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The Featured story title opens the grid of featured posts; a tap opens the swipeable detail, whose event cards take a like back on a second tap and whose live cards show and open their own likes. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedPostsTest {

    @Test
    public void featuredGridShowsLikedPostsAndOpensTheDetail() {
        Store.User author = StorySteps.user("featuredauthor");
        Store.User me = StorySteps.user("featuredreader");
        // The author's id is appended to every text, so rows can be matched by text even when
        // other tests add posts to the same store.
        String text = "Best tacos in town " + author.id;
        Store.Feed liked = StorySteps.post(author, text, null);
        Store.Feed other = StorySteps.post(author, "Farmers market opens early " + author.id, null);
        // One post is liked by the reader and one by the author, and a third gets no like; the
        // loop below asserts that the unliked one never reaches the grid.
        StorySteps.like(liked, me);
        StorySteps.like(other, author);
        StorySteps.post(author, "Nobody liked this one " + author.id, null);
        Store.Event party = StorySteps.pageWithEvent(author, "Corner Bistro " + author.id);
        Store.Feed sharedEvent = StorySteps.post(author, "Come along " + author.id, null);
        // Store objects are changed only while holding the store's monitor, as every test here
        // does before editing them after creation.
        synchronized (StorySteps.store()) {
            // The kind and sharedObjectId together turn this plain post into a shared event card
            // that points at the party page event.
            sharedEvent.kind = "EVENT";
            sharedEvent.sharedObjectId = party.id;
        }
        StorySteps.like(sharedEvent, author);
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        RecyclerView row = StorySteps.storyRow(tabs);
        // The Featured title is the last entry of the story row, hence the index itemCount - 1.
        StorySteps.row(row, row.getAdapter().getItemCount() - 1).performClick();
        Fragment featured = StorySteps.fragment(tabs, "FRAGMENT_FEATURED_POST");
        RecyclerView grid = StorySteps.list(featured.getView(), R.id.recyclerView, 2);

        // The grid adapter is read from the fragment's field named "adapter" through reflection,
        // so renaming that field breaks this test.
        FeaturedFeedsAdapter adapter = ReflectionHelpers.getField(featured, "adapter");
        List<AsymmetricGridItem> items = adapter.getFeedItems();
        int position = -1;
        Gson gson = new Gson();
        // Each item's data is serialized to JSON and searched by substring; if several items
        // match, position ends at the last one, and no match leaves -1 for the assert.
        for (int i = 0; i < items.size(); i++) {
            String json = gson.toJson(items.get(i).getData());
            assertTrue(!json.contains("Nobody liked this one " + author.id));
            if (json.contains(text)) {
                position = i;
            }
        }
        assertTrue(position >= 0);

        StorySteps.row(grid, position).findViewById(R.id.img_icon).performClick();
        Fragment details = StorySteps.fragment(tabs, "FRAGMENT_FEATURED_POST_DETAILS");
        assertNotNull(StorySteps.waitForText(tabs, text));

        // The shared event's card in the same list: a like, then a second tap takes the like back.
        RecyclerView list = StorySteps.list(details.getView(), R.id.feedRecyclerView, 3);
        // A negative index means no row shows the event title, which the next assert rejects.
        int event = StorySteps.rowWithText(list, party.title);
        assertTrue(event >= 0);
        StorySteps.row(list, event).findViewById(R.id.action_view_like_layout).performClick();
        // The lambda returns the list once the icon is activated and null before that.
        assertNotNull(StorySteps.waitFor(() -> StorySteps.row(list, event).findViewById(R.id.action_view_like_icon).isActivated() ? list : null));
        // Reactions are a map from user id to reaction name, so the reader's like is stored under
        // his id.
        assertEquals("Like", party.reactions.get(me.id));
        StorySteps.row(list, event).findViewById(R.id.action_view_like_layout).performClick();
        // The mapping is inverted here: the wait ends only when the icon is no longer activated.
        assertNotNull(StorySteps.waitFor(() -> StorySteps.row(list, event).findViewById(R.id.action_view_like_icon).isActivated() ? null : list));
        assertTrue(party.reactions.isEmpty());
    }

    @Test
    public void aLiveItemInTheFeaturedDetailShowsAndOpensItsOwnLikes() {
        Store.User author = StorySteps.user("featuredposter");
        Store.User host = StorySteps.user("featuredhost");
        Store.User fan = StorySteps.user("livefan");
        Store.User me = StorySteps.user("livereader");
        String text = "Street fair today " + author.id;
        Store.Feed post = StorySteps.post(author, text, null);
        StorySteps.like(post, me);
        Store.Feed live = StorySteps.post(host, "On air " + host.id, null);
        synchronized (StorySteps.store()) {
            // The live post holds two likes and one dislike, so its card must read "2 likes" and
            // "1 dislikes".
            live.kind = "Live";
            live.reactions.put(fan.id, "Like");
            live.reactions.put(author.id, "Like");
            live.reactions.put(me.id, "Dislike");
        }
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        RecyclerView row = StorySteps.storyRow(tabs);
        StorySteps.row(row, row.getAdapter().getItemCount() - 1).performClick();
        Fragment featured = StorySteps.fragment(tabs, "FRAGMENT_FEATURED_POST");
        RecyclerView grid = StorySteps.list(featured.getView(), R.id.recyclerView, 2);
        List<AsymmetricGridItem> items = ((FeaturedFeedsAdapter) ReflectionHelpers.getField(featured, "adapter")).getFeedItems();
        // The loop has no bound: if no item holds the text, items.get throws
        // IndexOutOfBoundsException.
        int position = 0;
        while (!new Gson().toJson(items.get(position).getData()).contains(text)) {
            position++;
        }
        StorySteps.row(grid, position).findViewById(R.id.img_icon).performClick();
        Fragment details = StorySteps.fragment(tabs, "FRAGMENT_FEATURED_POST_DETAILS");
        RecyclerView list = StorySteps.list(details.getView(), R.id.feedRecyclerView, 2);

        // The live card shows its own counts, and its like count opens its own likes list.
        View card = StorySteps.row(list, StorySteps.rowWithText(list, host.userName));
        assertEquals("2 likes", ((TextView) card.findViewById(R.id.info_likes)).getText().toString());
        assertEquals("1 dislikes", ((TextView) card.findViewById(R.id.info_dislikes)).getText().toString());
        card.findViewById(R.id.info_likes).performClick();
        StorySteps.fragment(tabs, "FRAGMENT_FEED_LIKED_LIST");
        // Only the fan's name is checked; the author also liked the live post.
        assertNotNull(StorySteps.waitForText(tabs, fan.userName));
    }
}
