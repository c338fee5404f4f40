/*
 * Robolectric test of incoming follow requests. Three users each send a request before sign-in.
 * One is accepted on the Menu dashboard and one is declined on the see-all screen. rowOf finds a
 * row by its username text so that both steps act on the named asker whatever the row order.
 */
package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.await;
import static com.dalnora.watshood.jobs.social.SocialSteps.click;
import static com.dalnora.watshood.jobs.social.SocialSteps.items;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Menu.FollowerRequestsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class FollowerRequestsJobTest {

    /**
     * Returns the first row whose view nameId shows exactly the given name, and fails with an
     * AssertionError when none does.
     */
    private static View rowOf(List<View> rows, int nameId, String name) {
        for (View row : rows) {
            if (((TextView) row.findViewById(nameId)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /** Three requests; accept one on the Menu dashboard, then decline one under "see all". */
    @Test
    public void acceptOnDashboardAndDeclineInTheList() {
        Store.User me = SocialSteps.user("rosa_requested");
        Store.User[] askers = {SocialSteps.user("ann_asks"), SocialSteps.user("ben_asks"), SocialSteps.user("cal_asks")};
        for (Store.User asker : askers) {
            SocialSteps.act(asker, "/sendFriendRequest", "friendId", String.valueOf(me.id));
        }
        NavigationTabsActivity tabs = SocialSteps.signIn("rosa_requested");
        SocialSteps.openMenuTab(tabs);
        RecyclerView dashboard = tabs.findViewById(R.id.follower_request_recyclerview);
        // Any two visible cards are enough here, because ben_asks is then picked by name.
        List<View> cards = await(() -> items(dashboard).size() >= 2 ? items(dashboard) : null);
        rowOf(cards, R.id.follower_request_username, "ben_asks").findViewById(R.id.follower_request_accept_button).performClick();
        // showsNow reads the current screen without waiting. await repeats it until ben_asks is
        // gone, and the store must then show a follow in place of the request.
        assertTrue(await(() -> SocialSteps.showsNow(dashboard, "ben_asks") ? null : true));
        assertTrue(SocialSteps.store().isFollowing(askers[1].id, me.id));
        assertFalse(SocialSteps.store().isRequested(askers[1].id, me.id));

        click(tabs.getWindow().getDecorView(), R.id.follower_request_seeall_layout);
        View screen = SocialSteps.menuScreen(tabs, FollowerRequestsFragment.class).getView();
        RecyclerView list = SocialSteps.findRecycler(screen);
        // With one request accepted, exactly two remain on the see-all screen.
        List<View> rows = await(() -> items(list).size() == 2 ? items(list) : null);
        assertTrue(SocialSteps.shows(screen, "ann_asks"));
        assertTrue(SocialSteps.shows(screen, "cal_asks"));
        rowOf(rows, R.id.follower_request_username, "cal_asks").findViewById(R.id.follower_request_reject_button).performClick();
        // A decline removes the request without creating a follow. ann_asks, never answered, is
        // still pending.
        assertFalse(await(() -> SocialSteps.store().isRequested(askers[2].id, me.id) ? null : false));
        assertFalse(SocialSteps.store().isFollowing(askers[2].id, me.id));
        assertTrue(SocialSteps.store().isRequested(askers[0].id, me.id));
        await(() -> items(list).size() == 1 ? true : null);
        assertFalse(SocialSteps.showsNow(screen, "cal_asks"));
    }
}
