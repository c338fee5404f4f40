/*
 * Likes and dislikes posts from their cards and the full post screen, and checks both the
 * reactions map in the backend store and whether the card's icon is lit. Each test creates its
 * users and posts in the store before sign-in. After each tap, a test first waits until the store
 * holds the expected reaction, then waits for the icon to show it. The last test rebuilds the tabs
 * from saved state while the likes list is open.
 */
package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Like and dislike a post on its card (and a shared event's), then open the list of who liked it. */
@RunWith(RobolectricTestRunner.class)
public class LikePostTest {

    /**
     * The two cards used here are the plain post at position 0 and the shared event at position 1.
     */
    @Test
    public void likeThenDislikeAndSeeWhoLiked() {
        Store.User author = FeedSteps.user("liked");
        Store.User fan = FeedSteps.user("fan");
        // FeedSteps.post sets a post's date to the current time plus its id. The post is created
        // after the event, so it gets both the later time and the larger id, and the test expects
        // it at the top.
        Store.Event party = FeedSteps.sharedEvent(author, "a shared party");
        Store.Feed post = FeedSteps.post(author, "a post to like");
        // Locks the store, as FeedSteps's builders do, before putting the fan's like in directly.
        synchronized (FeedSteps.store()) {
            post.reactions.put(fan.id, "Like");
        }
        Store.User me = FeedSteps.user("liker");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);

        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        View card = FeedSteps.holderAt(details, 0).itemView;
        card.findViewById(R.id.action_view_like_layout).performClick();
        // Waits for the like to reach the store, then checks it.
        TestSupport.waitFor(() -> "Like".equals(post.reactions.get(me.id)) ? post : null);
        assertEquals("Like", post.reactions.get(me.id));
        // waitLit lays the list out again until the card shows the answer.
        assertTrue(FeedSteps.waitLit(details, 0, R.id.action_view_like_icon, true));

        // Reactions are keyed by user id, so a dislike replaces this user's like instead of adding
        // a second reaction.
        card.findViewById(R.id.action_view_dislike_layout).performClick();
        TestSupport.waitFor(() -> "Dislike".equals(post.reactions.get(me.id)) ? post : null);
        assertEquals("Dislike", post.reactions.get(me.id));
        assertTrue(FeedSteps.waitLit(details, 0, R.id.action_view_dislike_icon, true));

        // Like, then Like again on the card takes the like back: only the fan's like is left.
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.action_view_like_layout).performClick();
        // After a dislike, Like sets Like again; the next Like then takes it back.
        TestSupport.waitFor(() -> "Like".equals(post.reactions.get(me.id)) ? post : null);
        assertTrue(FeedSteps.waitLit(details, 0, R.id.action_view_like_icon, true));
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.action_view_like_layout).performClick();
        TestSupport.waitFor(() -> post.reactions.containsKey(me.id) ? null : post);
        // Comparing the whole map shows that only this user's entry was removed and the fan's like
        // is untouched.
        assertEquals(Map.of(fan.id, "Like"), post.reactions);
        assertTrue(FeedSteps.waitLit(details, 0, R.id.action_view_like_icon, false));

        // The shared event's card under it: Like, then Like again takes that like back too.
        details.scrollToPosition(1);
        // The event's card is laid out after the scroll, and holderAt binds it before the tap.
        FeedSteps.holderAt(details, 1).itemView.findViewById(R.id.action_view_like_layout).performClick();
        assertTrue(FeedSteps.waitLit(details, 1, R.id.action_view_like_icon, true));
        FeedSteps.holderAt(details, 1).itemView.findViewById(R.id.action_view_like_layout).performClick();
        // The event started with no reactions, so an empty map means the like was taken back.
        TestSupport.waitFor(() -> party.reactions.isEmpty() ? party : null);
        assertTrue(party.reactions.isEmpty());
        assertTrue(FeedSteps.waitLit(details, 1, R.id.action_view_like_icon, false));
        // Scrolls back so the post's card can be bound again for its likes count.
        details.scrollToPosition(0);

        View counts = FeedSteps.holderAt(details, 0).itemView;
        counts.findViewById(R.id.info_likes).performClick();
        FeedSteps.fragment(tabs, "FRAGMENT_FEED_LIKED_LIST");
        // The liked list may show the fan by user name or by full name, so either one passes.
        assertTrue(FeedSteps.waitShows(tabs, fan.userName) || FeedSteps.waitShows(tabs, fan.firstName + " " + fan.lastName));
    }

    /**
     * The author likes their own post. Their name on the card opens their own profile, hence the
     * FRAGMENT_MY_PROFILE tag.
     */
    @Test
    public void aLikeOnTheFullPostIsTakenBackByASecondTap() {
        Store.User me = FeedSteps.user("retaker");
        Store.Feed post = FeedSteps.post(me, "a post liked and unliked");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);
        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        View screen = FeedSteps.openFullPost(tabs, details, "FRAGMENT_MY_PROFILE");

        screen.findViewById(R.id.action_view_like_layout).performClick();
        TestSupport.waitFor(() -> "Like".equals(post.reactions.get(me.id)) ? post : null);
        // Gives true once the icon is lit and null until then, so waitFor keeps polling.
        assertTrue(TestSupport.waitFor(() -> screen.findViewById(R.id.action_view_like_icon).isActivated() ? true : null) != null);
        screen.findViewById(R.id.action_view_like_layout).performClick();
        TestSupport.waitFor(() -> post.reactions.isEmpty() ? post : null);
        assertTrue(post.reactions.isEmpty());
        // The ternary is the other way round: the wait ends once the icon is no longer lit.
        assertTrue(TestSupport.waitFor(() -> screen.findViewById(R.id.action_view_like_icon).isActivated() ? null : true) != null);
    }

    /**
     * Saves the tabs' state while the likes list is open and creates a new activity from that
     * saved state.
     */
    @Test
    public void theTabsRebuiltWithTheLikesListOpenShowTheFeeds() {
        Store.User author = FeedSteps.user("rebuilt");
        Store.User fan = FeedSteps.user("fan");
        Store.Feed post = FeedSteps.post(author, "a post seen after a rotation");
        synchronized (FeedSteps.store()) {
            post.reactions.put(fan.id, "Like");
        }
        NavigationTabsActivity tabs = FeedSteps.signIn(FeedSteps.user("rotator"));
        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.info_likes).performClick();
        FeedSteps.fragment(tabs, "FRAGMENT_FEED_LIKED_LIST");

        // As on a rotation: a new tabs activity is created from the state the old one saved.
        Bundle saved = new Bundle();
        // Saves the running activity's state through its Robolectric controller, as the system
        // does before a rotation.
        TestSupport.tabsController().saveInstanceState(saved);
        // A copy of the old intent and the saved bundle are passed through create, start,
        // postCreate and resume, as the system does on a rotation.
        NavigationTabsActivity again = Robolectric.buildActivity(NavigationTabsActivity.class, new Intent(tabs.getIntent()))
                .create(saved).start().postCreate(saved).resume().visible().get();
        // The rebuilt tabs must load the feeds grid again.
        assertTrue(FeedSteps.feedGrid(again, 1).getAdapter().getItemCount() >= 1);
    }
}
