/*
 * Checks the Notifications tab against notifications produced by other users' server calls.
 * Helpers find a post's id, a row by its text, and a user's notification ids in the Store. Each
 * test makes the other users act through SocialSteps.act before signing in, opens the tab and
 * waits for the exact number of rows expected. It then taps rows and checks which Menu screen
 * opens or what remains in the Store.
 */
package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.await;
import static com.dalnora.watshood.jobs.social.SocialSteps.click;
import static com.dalnora.watshood.jobs.social.SocialSteps.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Feeds.FeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowerRequestsFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {

    /**
     * Returns the id of the first post, in the Store's iteration order, owned by the user with
     * exactly this description. It throws AssertionError when none matches.
     */
    static int myPost(Store.User owner, String text) {
        for (Store.Feed f : SocialSteps.store().feeds.values()) {
            if (f.ownerId == owner.id && text.equals(f.description)) {
                return f.id;
            }
        }
        throw new AssertionError("no post " + text);
    }

    /**
     * Returns the first row whose notification text contains the words as a substring, so the
     * caller can tap that row's inner item view. It throws AssertionError when no row matches.
     */
    static View rowWith(List<View> rows, String words) {
        for (View row : rows) {
            if (((TextView) row.findViewById(R.id.notification_content)).getText().toString().contains(words)) {
                return row;
            }
        }
        throw new AssertionError("no notification " + words);
    }

    /**
     * Collects the ids of every notification the user received, read straight from the Store, so
     * deletions are seen without going through the screen.
     */
    static List<Integer> notificationsOf(Store.User u) {
        List<Integer> ids = new ArrayList<>();
        for (Store.Notification n : SocialSteps.store().notifications.values()) {
            if (n.receiverId == u.id) {
                ids.add(n.id);
            }
        }
        return ids;
    }

    /**
     * A follower request, a like and a comment arrive; the tab lists them; the request opens
     * the follower requests screen; a long press selects the like, a tap adds the comment, Delete
     * removes both.
     */
    @Test
    public void listOpenAndDeleteNotifications() {
        Store.User me = SocialSteps.user("noa_notified");
        // The post must exist first, because the like and the comment both need its id.
        SocialSteps.act(me, "/createPost", "description", "My first garden tomatoes", "privacy", "Public");
        int post = myPost(me, "My first garden tomatoes");
        SocialSteps.act(SocialSteps.user("ari_asker"), "/sendFriendRequest", "friendId", String.valueOf(me.id));
        SocialSteps.act(SocialSteps.user("lu_liker"), "/likeDislikeFeed", "feedId", String.valueOf(post), "action", "Like", "type", "Feed");
        SocialSteps.act(SocialSteps.user("cy_commenter"), "/commentOnFeed", "feedId", String.valueOf(post), "comments", "Looks tasty");
        NavigationTabsActivity tabs = SocialSteps.signIn("noa_notified");

        click(tabs.getWindow().getDecorView(), R.id.menu_notification);
        RecyclerView list = await(() -> tabs.findViewById(R.id.notification_list_recyclerview));
        // Waiting for exactly 3 rows means all three notifications have loaded; any other count
        // ends in a timeout.
        List<View> rows = await(() -> items(list).size() == 3 ? items(list) : null);
        assertEquals(3, rows.size());
        // A tap outside selection mode opens the follower requests screen in the Menu tab.
        rowWith(rows, "wants to follow you").findViewById(R.id.notificationlist_item).performClick();
        View requests = SocialSteps.menuScreen(tabs, FollowerRequestsFragment.class).getView();
        assertTrue(SocialSteps.shows(requests, "ari_asker"));

        click(tabs.getWindow().getDecorView(), R.id.menu_notification);
        // The tab is opened again and its list looked up afresh, since the Menu screen replaced
        // it.
        RecyclerView again = await(() -> tabs.findViewById(R.id.notification_list_recyclerview));
        List<View> rows2 = await(() -> items(again).size() == 3 ? items(again) : null);
        // The long press starts selection with the like. After idling, a tap on the comment row
        // adds it to the selection instead of opening a screen.
        rowWith(rows2, "liked your post").findViewById(R.id.notificationlist_item).performLongClick();
        SocialSteps.idle();
        // The rows are read again from the list rather than reused from rows2.
        rowWith(items(again), "commented on your post").findViewById(R.id.notificationlist_item).performClick();
        SocialSteps.idle();
        click(tabs.getWindow().getDecorView(), R.id.header_delete_button);
        // Of the three notifications, only the follower request remains, as the type check below
        // confirms.
        assertEquals(1, (int) await(() -> notificationsOf(me).size() == 1 ? 1 : null));
        assertEquals("FollowerRequestSent", SocialSteps.store().notifications.get(notificationsOf(me).get(0)).type);
        // The on-screen list shrinks to the same single row.
        assertEquals(1, (int) await(() -> items(again).size() == 1 ? 1 : null));
    }

    /** Each kind opens its own screen: an accepted request opens Following, a like opens the post. */
    @Test
    public void acceptAndLikeNotificationsOpenTheirScreens() {
        Store.User me = SocialSteps.user("kai_kinds");
        Store.User idol = SocialSteps.user("ida_idol");
        SocialSteps.act(me, "/createPost", "description", "Sunday pancakes", "privacy", "Public");
        SocialSteps.act(me, "/sendFriendRequest", "friendId", String.valueOf(idol.id));
        // The followed user answers with action 1. The test expects this to give the signed-in
        // user an accepted-request notification, which together with the like below makes two
        // rows.
        SocialSteps.act(idol, "/respondToFriendRequest", "friendId", String.valueOf(me.id), "action", "1");
        SocialSteps.act(idol, "/likeDislikeFeed", "feedId", String.valueOf(myPost(me, "Sunday pancakes")), "action", "Like", "type", "Feed");
        NavigationTabsActivity tabs = SocialSteps.signIn("kai_kinds");

        click(tabs.getWindow().getDecorView(), R.id.menu_notification);
        RecyclerView list = await(() -> tabs.findViewById(R.id.notification_list_recyclerview));
        rowWith(await(() -> items(list).size() == 2 ? items(list) : null), "accepted your follow request")
                .findViewById(R.id.notificationlist_item).performClick();
        // Opening the accepted notification shows the Following screen, which lists the user who
        // accepted.
        assertTrue(SocialSteps.shows(SocialSteps.menuScreen(tabs, FollowingFragment.class).getView(), "ida_idol"));

        click(tabs.getWindow().getDecorView(), R.id.menu_notification);
        RecyclerView again = await(() -> tabs.findViewById(R.id.notification_list_recyclerview));
        rowWith(await(() -> items(again).size() == 2 ? items(again) : null), "liked your post")
                .findViewById(R.id.notificationlist_item).performClick();
        // The like notification opens the post's detail screen, recognised by the post's
        // description.
        assertTrue(SocialSteps.shows(SocialSteps.menuScreen(tabs, FeedsDetailFragment.class).getView(), "Sunday pancakes"));
    }
}
