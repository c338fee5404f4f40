/*
 * Seeds events for another user, opens the calendar from the menu and checks the today and
 * upcoming lists and the month view's marks. It also checks the header sync and the day list
 * reached by a day tap. Dates are compared through PagesFlow.day strings in yyyy-MM-dd form,
 * parsed to Date for the calendar view's lookups.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Menu.AppCalenderFragment;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The calendar marks the days with events; a day's tap lists that day's events. */
@RunWith(RobolectricTestRunner.class)
public class EventCalendarTest {

    @Test
    public void marksEventDaysAndListsADaysEvents() throws Exception {
        Store.User host = PagesFlow.user("leila_host");
        Store.User me = PagesFlow.user("omar_calendar");
        PagesFlow.event(host, "Food Festival", 0, 0);
        Store.Event film = PagesFlow.event(host, "Film Club", 5, 0);

        NavigationTabsActivity tabs = PagesFlow.signIn("omar_calendar");
        PagesFlow.click(PagesFlow.openMenuTab(tabs), R.id.menu_app_calender_layout);
        View calendar = PagesFlow.screen(tabs, "FRAGMENT_APP_CALENDER");

        assertTrue(PagesFlow.rows(calendar, R.id.today_event_recyclerview, 1).get(0).contains("Food Festival"));
        assertTrue(PagesFlow.rows(calendar, R.id.upcoming_event_recyclerview, 1).get(0).contains("Film Club"));

        CompactCalendarView month = calendar.findViewById(R.id.calendar_view);
        // The test expects the event seeded with 5 to fall on day(5) and nothing on day(2), so the
        // marks are checked on one busy and one quiet day.
        Date filmDay = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(PagesFlow.day(5));
        Date quietDay = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(PagesFlow.day(2));
        assertEquals(1, month.getEvents(filmDay).size());
        assertEquals(0, month.getEvents(quietDay).size());

        // Another user adds an event for today; the header's sync shows it, and each event once.
        PagesFlow.event(host, "Jazz Brunch", 0, 0);
        PagesFlow.header(tabs, R.id.header_sync);
        // The expected row count comes from the store, so the wait ends only when today's list
        // shows each stored event exactly once. With the events made here, Food Festival and Jazz
        // Brunch, that is 2.
        long stored = PagesFlow.store().events.values().stream().filter(e -> PagesFlow.day(0).equals(e.startDate)).count();
        List<String> today = TestSupport.waitFor(() -> {
            List<String> rows = PagesFlow.rows(calendar, R.id.today_event_recyclerview, 1);
            return rows.size() == stored ? rows : null;
        });
        assertNotNull("the today list does not show each of today's events once", today);
        assertTrue(String.join("\n", today).contains("Jazz Brunch"));
        // The film day still has one mark after sync, so syncing did not add that event twice.
        assertEquals(1, month.getEvents(filmDay).size());

        // The calendar view reports the tapped day to its listener, the screen.
        AppCalenderFragment screen = PagesFlow.fragment(tabs, "FRAGMENT_APP_CALENDER");
        // Calling onDayClick directly gives the screen the same day a tap would report.
        screen.onDayClick(filmDay);
        View day = PagesFlow.screen(tabs, "APP_CALENDER_EVENT_LIST_FRAGMENT");
        assertTrue(PagesFlow.rows(day, R.id.event_list_recyclerview, 1).get(0).contains("Film Club"));
        ((RecyclerView) day.findViewById(R.id.event_list_recyclerview)).getChildAt(0)
                .findViewById(R.id.event_option_interested).performClick();
        // The store records the choice as the string Intrested under the user's id, spelled as it
        // stands.
        PagesFlow.until(() -> "Intrested".equals(film.attending.get(me.id)));
    }
}
