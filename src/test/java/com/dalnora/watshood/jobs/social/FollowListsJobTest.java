/*
 * Robolectric test of the followers and following lists. follows() builds each relation with the
 * two server calls a real pair of users would make. The test opens both lists from the Menu
 * dashboard, unfollows one account from the following list, and then opens another user's
 * followers from that user's profile.
 */
package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.await;
import static com.dalnora.watshood.jobs.social.SocialSteps.click;
import static com.dalnora.watshood.jobs.social.SocialSteps.items;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Menu.FollowersFragment;
import com.dalnora.watshood.view.fragment.Menu.FollowingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class FollowListsJobTest {

    /** A follows B: A asks, B accepts (what both would do on their own devices). */
    static void follows(Store.User a, Store.User b) {
        // The request must exist before the response. The action value "1" is what turns it into a
        // follow, so the second user now follows... the first user is the follower of the second.
        SocialSteps.act(a, "/sendFriendRequest", "friendId", String.valueOf(b.id));
        SocialSteps.act(b, "/respondToFriendRequest", "friendId", String.valueOf(a.id), "action", "1");
    }

    /** Menu -> followers "see all" lists both followers; following "see all" lists both, and I unfollow one. */
    @Test
    public void followersAndFollowingListsAndUnfollow() {
        Store.User me = SocialSteps.user("fay_lists");
        Store.User f1 = SocialSteps.user("fan_one"), f2 = SocialSteps.user("fan_two");
        Store.User s1 = SocialSteps.user("star_one"), s2 = SocialSteps.user("star_two");
        follows(f1, me);
        follows(f2, me);
        follows(me, s1);
        follows(me, s2);
        NavigationTabsActivity tabs = SocialSteps.signIn("fay_lists");
        SocialSteps.openMenuTab(tabs);

        // The see-all row is searched for again until it exists and is VISIBLE. Finding it is not
        // enough, because it may still be hidden.
        View seeAllFollowers = await(() -> {
            View v = tabs.findViewById(R.id.followers_seeall_layout);
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        seeAllFollowers.performClick();
        View followers = SocialSteps.menuScreen(tabs, FollowersFragment.class).getView();
        assertTrue(SocialSteps.shows(followers, "fan_one"));
        assertTrue(SocialSteps.shows(followers, "fan_two"));

        // Back leaves the followers screen. The Menu tab is then opened again to reach the
        // following see-all row.
        tabs.onBackPressed();
        SocialSteps.openMenuTab(tabs);
        View seeAllFollowing = await(() -> {
            View v = tabs.findViewById(R.id.following_seeall_layout);
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        seeAllFollowing.performClick();
        View following = SocialSteps.menuScreen(tabs, FollowingFragment.class).getView();
        assertTrue(SocialSteps.shows(following, "star_one"));
        assertTrue(SocialSteps.shows(following, "star_two"));

        RecyclerView list = SocialSteps.findRecycler(following);
        List<View> rows = await(() -> items(list).size() >= 2 ? items(list) : null);
        // Rows are matched by username rather than position, because the order of the two stars is
        // not fixed.
        for (View row : rows) {
            if (((TextView) row.findViewById(R.id.following_username)).getText().toString().equals("star_one")) {
                row.findViewById(R.id.following_button).performClick();
            }
        }
        // idle() lets the confirmation dialog show, so getLatestDialog returns the unfollow
        // dialog.
        SocialSteps.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.getWindow().getDecorView(), R.id.button_unfollow);
        assertFalse(await(() -> SocialSteps.store().isFollowing(me.id, s1.id) ? null : false));
        assertTrue(SocialSteps.store().isFollowing(me.id, s2.id));

        // Another user's followers, from that user's profile.
        View star = SocialSteps.openProfileBySearch(tabs, "star_two").getView();
        assertTrue(SocialSteps.shows(star, "star_two"));
        // On another user's profile, the followers list must include fay_lists, who still follows
        // star_two.
        click(star, R.id.myprofile_options_followers);
        assertTrue(SocialSteps.shows(SocialSteps.menuScreen(tabs, FollowersFragment.class).getView(), "fay_lists"));
    }
}
