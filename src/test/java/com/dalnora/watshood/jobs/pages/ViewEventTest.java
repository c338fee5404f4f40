/*
 * Robolectric test of a guest opening another user's event from the events list. It seeds a host,
 * a guest, an event and a post inside the event, then signs the guest in. The test checks the
 * event details and the post, switches the RSVP between two answers, and writes a post through
 * CreatePostActivity. Each change is confirmed by polling the store until it holds.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.CreatePostActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Open another user's event from the list, answer the RSVP and post in the event. */
@RunWith(RobolectricTestRunner.class)
public class ViewEventTest {

    /**
     * Looks through the list's row texts for the first one containing the title and clicks that
     * row's event_list_item. The index i into texts is also used as the child index of the list,
     * so the row must be among the laid-out children. If no row matches, it throws an
     * AssertionError listing every row text.
     */
    static View openEventRow(NavigationTabsActivity tabs, String title, String tag) {
        View events = EventListsTest.openEvents(tabs);
        RecyclerView list = PagesFlow.eventPage(events, 0);
        List<String> texts = PagesFlow.rows((View) list.getParent(), list, 1);
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).contains(title)) {
                list.getChildAt(i).findViewById(R.id.event_list_item).performClick();
                PagesFlow.idle();
                return PagesFlow.screen(tabs, tag);
            }
        }
        throw new AssertionError(title + " not in " + texts);
    }

    @Test
    public void answersGoingAndPostsInTheEvent() {
        Store.User host = PagesFlow.user("nour_host");
        Store.User me = PagesFlow.user("adam_guest");
        Store.Event poetry = PagesFlow.event(host, "Poetry Evening", 2, 0);
        PagesFlow.post(host, "Event", poetry.id, "Welcome poets, bring a poem");

        NavigationTabsActivity tabs = PagesFlow.signIn("adam_guest");
        View event = openEventRow(tabs, "Poetry Evening", "FRAGMENT_EVENT");
        assertTrue(PagesFlow.shows(tabs, "All about Poetry Evening"));
        assertTrue(PagesFlow.rows(event, R.id.events_recyclerview, 1).get(0).contains("Welcome poets, bring a poem"));

        PagesFlow.click(event, R.id.event_option_going_layout);
        // Both answers are kept in the event's attending map under the guest's id: "Going" first,
        // then "Intrested". The second tap replaces the first value rather than adding one.
        PagesFlow.until(() -> "Going".equals(poetry.attending.get(me.id)));
        PagesFlow.sees(() -> event.findViewById(R.id.event_option_going).isActivated());
        PagesFlow.click(event, R.id.event_option_interested_layout);
        PagesFlow.until(() -> "Intrested".equals(poetry.attending.get(me.id)));
        PagesFlow.sees(() -> event.findViewById(R.id.event_option_interested).isActivated());

        // Tapping the status text starts CreatePostActivity. The test builds that activity from
        // the same intent, so whatever extras the event screen put on it come along.
        PagesFlow.click(event, R.id.feed_status_text);
        Intent open = TestSupport.nextStarted(tabs);
        assertEquals(CreatePostActivity.class.getName(), open.getComponent().getClassName());
        CreatePostActivity create = Robolectric.buildActivity(CreatePostActivity.class, open).setup().get();
        create.findViewById(R.id.create_post_text_button).performClick();
        ((EditText) create.findViewById(R.id.create_post_input_text)).setText("Counting down the days");
        create.findViewById(R.id.create_post_send).performClick();
        // The post counts only when the guest owns it, its parentType is Event and its parentId is
        // this event.
        PagesFlow.until(() -> PagesFlow.store().feeds.values().stream().anyMatch(f -> f.ownerId == me.id
                && "Event".equals(f.parentType) && f.parentId == poetry.id && "Counting down the days".equals(f.description)));
    }
}
