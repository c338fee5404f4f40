/*
 * Robolectric tests of the Menu tab's dashboard and its two switches. MenuSteps.call and get drive
 * other users' actions on the backend first: followers, followed users with events, and pending
 * requests. The signed-in screen must then show counts, names and the first upcoming events. The
 * first test accepts a request and flips the live-video and follower-request switches, checking
 * each saved value on the backend Store.User. The second checks that turning follower requests
 * back on asks for confirmation and changes nothing on cancel.
 */
package com.dalnora.watshood.jobs.menu;

import static com.dalnora.watshood.jobs.menu.MenuSteps.call;
import static com.dalnora.watshood.jobs.menu.MenuSteps.idle;
import static com.dalnora.watshood.jobs.menu.MenuSteps.texts;
import static com.dalnora.watshood.jobs.menu.MenuSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.google.gson.JsonElement;

import backend.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The Menu dashboard with its lists and the two quick toggles. */
@RunWith(RobolectricTestRunner.class)
public class MenuDashboardJobTest {

    @Before
    public void setUp() {
        TestSupport.resetStandIns();
    }

    @Test
    public void dashboardShowsListsAcceptsARequestAndSavesTheToggles() {
        Store.User me = user("dash52", null);
        for (String name : new String[]{"dash52fan1", "dash52fan2"}) {
            Store.User fan = user(name, null);
            call(fan, "sendFriendRequest", "friendId", String.valueOf(me.id));
            call(me, "respondToFriendRequest", "friendId", String.valueOf(fan.id), "action", "1");
        }
        for (String name : new String[]{"dash52star1", "dash52star2"}) {
            Store.User star = user(name, null);
            call(me, "sendFriendRequest", "friendId", String.valueOf(star.id));
            call(star, "respondToFriendRequest", "friendId", String.valueOf(me.id), "action", "1");
            call(star, "createEvent", "title", "Party of " + name, "startDate", LocalDate.now().toString(),
                    "startTime", "20:00", "type", "Public");
        }
        Store.User asker1 = user("dash52ask1", null);
        Store.User asker2 = user("dash52ask2", null);
        // Two requests are left pending, so the request list has two entries to show and one to
        // accept.
        call(asker1, "sendFriendRequest", "friendId", String.valueOf(me.id));
        call(asker2, "sendFriendRequest", "friendId", String.valueOf(me.id));

        // The menu previews the first three upcoming events (others' tests may add events too).
        List<String> upcoming = new ArrayList<>();
        // Reads page 1 of all events from the backend in its own order. The shared backend may
        // hold other tests' events, so the screen is compared against this list, not against fixed
        // titles.
        for (JsonElement e : MenuSteps.get(me, "getEvents", "type", "All", "page", "1")
                .getAsJsonObject("data").getAsJsonArray("eventItems")) {
            upcoming.add(e.getAsJsonObject().get("title").getAsString());
        }
        assertTrue(upcoming.containsAll(List.of("Party of dash52star1", "Party of dash52star2")));

        NavigationTabsActivity tabs = MenuSteps.openMenuTab("dash52");
        // The root view is used so texts() walks the whole window, not just the settings row.
        View list = tabs.findViewById(R.id.menu_settings_layout).getRootView();
        // Polls until the counts, the last requester and up to the first three upcoming titles are
        // all on screen. Math.min guards against fewer than three events; it returns null until
        // then.
        List<String> shown = TestSupport.waitFor(() -> {
            List<String> t = texts(list);
            return t.contains("2 followers") && t.contains("2 following") && t.contains("dash52ask2")
                    && t.containsAll(upcoming.subList(0, Math.min(3, upcoming.size()))) ? t : null;
        });
        // waitFor gives null if the screen never matched; the message then shows what was on
        // screen instead.
        assertTrue(String.valueOf(texts(list)), shown != null);
        assertTrue(shown.containsAll(List.of("dash52", "dash52ask1", "dash52fan1", "dash52fan2",
                "dash52star1", "dash52star2")));

        // Accept the first follower request.
        RecyclerView requests = tabs.findViewById(R.id.follower_request_recyclerview);
        // Row 0 is expected to be dash52ask1's request. After accepting, the test waits until that
        // name has left the screen, then checks that Store now has asker1 following me while
        // asker2's request is still pending.
        requests.getChildAt(0).findViewById(R.id.follower_request_accept_button).performClick();
        TestSupport.waitFor(() -> texts(list).contains("dash52ask1") ? null : Boolean.TRUE);
        assertTrue(TestSupport.backend().getStore().follows.contains(asker1.id + ">" + me.id));
        assertTrue(TestSupport.backend().getStore().followRequests.contains(asker2.id + ">" + me.id));
        assertFalse(texts(list).contains("dash52ask1"));

        // Live-video notifications off, then follower requests turned off (switch on).
        Switch live = tabs.findViewById(R.id.live_notification_switch);
        // The live-video switch starts on; the test waits for the loaded state before clicking it
        // off.
        assertTrue(TestSupport.waitFor(() -> live.isChecked() ? Boolean.TRUE : null));
        live.performClick();
        // loaded() waits for the loading dialog to close, so the settings call has reached the
        // backend before the value is read.
        MenuSteps.loaded();
        assertEquals("No", me.settings.get("videoNotification"));

        // The follower-request switch starts off. Turning it on needs no confirmation here and
        // stores "Yes" under disableFollowerRequest.
        Switch followerRequests = tabs.findViewById(R.id.follower_request_switch);
        assertFalse(followerRequests.isChecked());
        followerRequests.performClick();
        TestSupport.waitFor(() -> "Yes".equals(me.settings.get("disableFollowerRequest")) ? Boolean.TRUE : null);
        assertEquals("Yes", me.settings.get("disableFollowerRequest"));
        assertTrue(followerRequests.isChecked());
        idle();
    }

    @Test
    public void switchingFollowerRequestsBackAsksFirstAndKeepsTheSettingWhenDeclined() {
        Store.User me = user("dash52b", null);
        // Sets disableFollowerRequest to "Yes" on the backend first, so the switch opens checked.
        call(me, "changeUserSettings", "type", "Follower", "value", "Yes");

        NavigationTabsActivity tabs = MenuSteps.openMenuTab("dash52b");
        Switch followerRequests = tabs.findViewById(R.id.follower_request_switch);
        assertTrue(TestSupport.waitFor(() -> followerRequests.isChecked() ? Boolean.TRUE : null));

        // Clicking a checked switch opens a confirmation dialog. Cancel must leave both the switch
        // and the stored "Yes" unchanged.
        followerRequests.performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.button_cancel).performClick();
        idle();
        assertTrue(followerRequests.isChecked());
        assertEquals("Yes", me.settings.get("disableFollowerRequest"));

        // The second attempt is confirmed with OK, which stores "No" and unchecks the switch.
        followerRequests.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        TestSupport.waitFor(() -> "No".equals(me.settings.get("disableFollowerRequest")) ? Boolean.TRUE : null);
        assertEquals("No", me.settings.get("disableFollowerRequest"));
        assertFalse(followerRequests.isChecked());
    }
}
