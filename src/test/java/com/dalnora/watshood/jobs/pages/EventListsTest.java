/*
 * Drives the event list screen as a signed-in user and checks each result against the shared
 * backend store. Each test seeds users and events with PagesFlow before signing in. It then opens
 * the events screen from the Menu tab, reads rows from the pager's tab pages and taps controls on
 * one row. Backend effects are awaited with PagesFlow.until and screen effects with
 * PagesFlow.sees, so no assertion assumes an answer arrives at once.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.receiver.EventShareBroadCastReceiver;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The All / My / Today / This week event lists, and like, RSVP, share and flag on a row. */
@RunWith(RobolectricTestRunner.class)
public class EventListsTest {

    /**
     * Goes Menu tab, then see-all events, and waits until the fragment tagged FRAGMENT_EVENTS_LIST
     * is resumed; the returned root is what the pager lookups search.
     */
    static View openEvents(NavigationTabsActivity tabs) {
        PagesFlow.click(PagesFlow.openMenuTab(tabs), R.id.event_seeall_layout);
        return PagesFlow.screen(tabs, "FRAGMENT_EVENTS_LIST");
    }

    /**
     * Waits for at least one row, then returns the first row whose collected text contains the
     * title. rows builds its texts from getChildAt in child order, so index i of the texts is
     * child i of the list.
     */
    private static View row(View events, int page, String title) {
        RecyclerView list = PagesFlow.eventPage(events, page);
        List<String> texts = PagesFlow.rows((View) list.getParent(), list, 1);
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).contains(title)) {
                return list.getChildAt(i);
            }
        }
        // A title that is not shown fails with every row text that was seen.
        throw new AssertionError(title + " not in " + texts);
    }

    @Test
    public void browsesTheFourListsAndLikesRsvpsSharesAndFlags() {
        // Start days count from today: Jazz Night 0, Book Fair 3 and Winter Market 20 belong to
        // the host, and Mona Birthday 10 belongs to the signed-in user; these offsets decide which
        // tab shows each one.
        Store.User host = PagesFlow.user("ali_host");
        Store.User me = PagesFlow.user("mona_events");
        Store.Event jazz = PagesFlow.event(host, "Jazz Night", 0, 0);
        Store.Event fair = PagesFlow.event(host, "Book Fair", 3, 0);
        PagesFlow.event(host, "Winter Market", 20, 0);
        PagesFlow.event(me, "Mona Birthday", 10, 0);

        NavigationTabsActivity tabs = PagesFlow.signIn("mona_events");
        View events = openEvents(tabs);
        TabLayout tabBar = events.findViewById(R.id.tab_layout);

        // The All tab must show all four, so the wait asks for at least 4 rows; the joined text
        // doubles as the failure message.
        String all = String.join("\n", PagesFlow.eventRows(events, 0, 4));
        assertTrue(all, all.contains("Jazz Night") && all.contains("Book Fair") && all.contains("Winter Market")
                && all.contains("Mona Birthday"));
        tabBar.getTabAt(1).select();
        String mine = String.join("\n", PagesFlow.eventRows(events, 1, 1));
        assertTrue(mine, mine.contains("Mona Birthday") && !mine.contains("Jazz Night"));
        // Today keeps the 0-day Jazz Night and drops the 3-day Book Fair; This week then keeps
        // days 0 and 3 and drops the 20-day Winter Market.
        tabBar.getTabAt(2).select();
        String today = String.join("\n", PagesFlow.eventRows(events, 2, 1));
        assertTrue(today, today.contains("Jazz Night") && !today.contains("Book Fair"));
        tabBar.getTabAt(3).select();
        String week = String.join("\n", PagesFlow.eventRows(events, 3, 2));
        assertTrue(week, week.contains("Jazz Night") && week.contains("Book Fair") && !week.contains("Winter Market"));

        tabBar.getTabAt(0).select();
        // Draining the main looper after going back to tab 0 lets that page rebind its rows before
        // they are looked up.
        PagesFlow.idle();
        row(events, 0, "Jazz Night").findViewById(R.id.action_view_like_layout).performClick();
        // The backend must first record Like for this user, then the refreshed row must show the
        // icon activated; RSVP Going is checked the same two ways.
        PagesFlow.until(() -> "Like".equals(jazz.reactions.get(me.id)));
        PagesFlow.sees(() -> row(events, 0, "Jazz Night").findViewById(R.id.action_view_like_icon).isActivated());
        row(events, 0, "Book Fair").findViewById(R.id.event_option_going).performClick();
        PagesFlow.until(() -> "Going".equals(fair.attending.get(me.id)));
        PagesFlow.sees(() -> row(events, 0, "Book Fair").findViewById(R.id.event_option_going).isActivated());

        // Share: the chooser opens with the event; picking Watshood itself re-shares it to my feed.
        row(events, 0, "Jazz Night").findViewById(R.id.action_view_share_layout).performClick();
        PagesFlow.idle();
        // The share tap must have started an ACTION_CHOOSER intent whose wrapped EXTRA_INTENT
        // carries the title in EXTRA_TEXT.
        Intent chooser = shadowOf(tabs.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Jazz Night"));
        // EXTRA_CHOSEN_COMPONENT names this app's own tabs activity; the store must then hold an
        // EVENT feed item owned by the user with sharedObjectId equal to jazz.id.
        tabs.sendBroadcast(new Intent(tabs, EventShareBroadCastReceiver.class)
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName(tabs, NavigationTabsActivity.class)));
        PagesFlow.until(() -> PagesFlow.store().feeds.values().stream()
                .anyMatch(f -> f.ownerId == me.id && "EVENT".equals(f.kind) && f.sharedObjectId == jazz.id));
        assertEquals("Shared successfully", TestSupport.waitForSnackbar(tabs, "Shared successfully"));

        row(events, 0, "Book Fair").findViewById(R.id.action_view_flag_layout).performClick();
        // Reason option 2 plus a comment must be stored as a flag from this user on Book Fair with
        // exactly that comment.
        Dialog flag = PagesFlow.dialogWith(R.id.flag_btn_submit);
        flag.findViewById(R.id.flag_options_2).performClick();
        ((EditText) flag.findViewById(R.id.addcomment)).setText("Wrong date on the poster");
        flag.findViewById(R.id.flag_btn_submit).performClick();
        PagesFlow.until(() -> PagesFlow.store().flags.stream()
                .anyMatch(f -> f.userId == me.id && f.objectId == fair.id && "Wrong date on the poster".equals(f.comments)));
    }

    /**
     * With a reason picked and no comment, submit must show the prompt, keep the dialog open and
     * store no flag for this user and event.
     */
    @Test
    public void aFlagWithNoCommentIsNotSent() {
        Store.User host = PagesFlow.user("ali_host2");
        Store.User me = PagesFlow.user("mona_noflag");
        Store.Event gala = PagesFlow.event(host, "Gala Dinner", 2, 0);
        NavigationTabsActivity tabs = PagesFlow.signIn("mona_noflag");
        View events = openEvents(tabs);
        row(events, 0, "Gala Dinner").findViewById(R.id.action_view_flag_layout).performClick();
        Dialog flag = PagesFlow.dialogWith(R.id.flag_btn_submit);
        flag.findViewById(R.id.flag_options_1).performClick();
        flag.findViewById(R.id.flag_btn_submit).performClick();
        assertTrue(PagesFlow.shows(tabs, "Please enter any comment"));
        assertTrue(flag.isShowing());
        assertTrue(PagesFlow.store().flags.stream().noneMatch(f -> f.userId == me.id && f.objectId == gala.id));
    }
}
