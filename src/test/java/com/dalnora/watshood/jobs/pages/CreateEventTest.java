/*
 * Fills the event form through the UI and checks what the store receives. It does this once for a
 * personal event opened from the menu and once for a page event opened from the user's page. A
 * third run sets an end time before the start time. pickDate and pickTime click a field to open
 * the platform picker dialog, set a value and press the positive button; fillEvent runs them in
 * form order after the text fields.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Create a personal event from the menu and a page event from my page. */
@RunWith(RobolectricTestRunner.class)
public class CreateEventTest {

    private static void pickDate(View form, int id, Calendar day) {
        PagesFlow.click(form, id);
        // getLatestDialog gives the picker that the click just opened; the cast fails if some
        // other dialog came up last.
        Dialog d = ShadowDialog.getLatestDialog();
        ((DatePickerDialog) d).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((DatePickerDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's callback write the chosen value into the form before the next
        // field is touched.
        PagesFlow.idle();
    }

    private static void pickTime(View form, int id, int hour, int minute) {
        PagesFlow.click(form, id);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TimePickerDialog) d).updateTime(hour, minute);
        ((TimePickerDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PagesFlow.idle();
    }

    static void fillEvent(View form, String title, Calendar day) {
        PagesFlow.type(form, R.id.event_name, title);
        PagesFlow.type(form, R.id.event_desciption, "Everyone is welcome");
        PagesFlow.type(form, R.id.event_type, "Meetup");
        PagesFlow.type(form, R.id.event_attire, "Smart casual");
        pickDate(form, R.id.myevent_start_date, day);
        pickDate(form, R.id.myevent_end_date, day);
        // A start of 18:30 and an end of 21:00 on the same day keep the event valid; the store
        // later holds them as 18:30:00 and 21:00:00.
        pickTime(form, R.id.myevent_start_hour, 18, 30);
        pickTime(form, R.id.myevent_end_hour, 21, 0);
    }

    private static Calendar inDays(int days) {
        // Days are counted from now, so the dates always lie ahead; adding to DAY_OF_MONTH rolls
        // over into the next month or year as needed.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    @Test
    public void createsAPersonalEventAndAPageEvent() {
        Store.User me = PagesFlow.user("zaid_events");
        Store.Establishment club = PagesFlow.page(me, "Zaid Chess Club");
        NavigationTabsActivity tabs = PagesFlow.signIn("zaid_events");

        PagesFlow.click(PagesFlow.openMenuTab(tabs), R.id.menu_create_event_layout);
        View form = PagesFlow.screen(tabs, "FRAGMENT_CREATE_EVENT");
        Calendar day = inDays(4);
        fillEvent(form, "Zaid Housewarming", day);
        PagesFlow.header(tabs, R.id.header_publish);
        PagesFlow.until(() -> PagesFlow.store().events.values().stream().anyMatch(e -> "Zaid Housewarming".equals(e.title)));
        Store.Event personal = PagesFlow.store().events.values().stream().filter(e -> "Zaid Housewarming".equals(e.title)).findFirst().get();
        assertEquals(me.id, personal.ownerId);
        // The personal event carries establishment id 0, while the page event below carries the
        // page's id.
        assertEquals(0, personal.establishmentId);
        // Calendar.MONTH counts from 0, hence the + 1: a day in March has month index 2 and is
        // expected with 03 in the middle of the yyyy-MM-dd string.
        assertEquals(String.format("%04d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)), personal.startDate);
        assertEquals("18:30:00", personal.startTime);
        assertEquals("21:00:00", personal.endTime);
        assertEquals("Smart casual", personal.attire);
        PagesFlow.closed(tabs, "FRAGMENT_CREATE_EVENT");

        tabs.onBackPressed();
        PagesFlow.idle();
        View page = ManageMyPageTest.openMyPage(tabs);
        PagesFlow.click(page, R.id.myestablishment_options_createEvent);
        View pageForm = PagesFlow.screen(tabs, "FRAGMENT_CREATE_EVENT");
        fillEvent(pageForm, "Chess Open", inDays(6));
        PagesFlow.header(tabs, R.id.header_publish);
        // Matching on the page's id as well as the title shows that the form opened from the page
        // ties the event to that page.
        PagesFlow.until(() -> PagesFlow.store().events.values().stream()
                .anyMatch(e -> "Chess Open".equals(e.title) && e.establishmentId == club.id));
    }

    @Test
    public void anEventThatEndsBeforeItStartsIsNotSent() {
        Store.User me = PagesFlow.user("zaid_badtime");
        NavigationTabsActivity tabs = PagesFlow.signIn("zaid_badtime");
        PagesFlow.click(PagesFlow.openMenuTab(tabs), R.id.menu_create_event_layout);
        View form = PagesFlow.screen(tabs, "FRAGMENT_CREATE_EVENT");
        Calendar day = inDays(3);
        PagesFlow.type(form, R.id.event_name, "Backwards Party");
        PagesFlow.type(form, R.id.event_desciption, "Ends first");
        PagesFlow.type(form, R.id.event_type, "Party");
        PagesFlow.type(form, R.id.event_attire, "Any");
        pickDate(form, R.id.myevent_start_date, day);
        pickDate(form, R.id.myevent_end_date, day);
        pickTime(form, R.id.myevent_start_hour, 20, 0);
        // Both dates are the same day, so a 20:00 start and a 19:00 end put the end an hour before
        // the start, which the form refuses.
        pickTime(form, R.id.myevent_end_hour, 19, 0);
        PagesFlow.header(tabs, R.id.header_publish);
        assertTrue(PagesFlow.shows(tabs, "EVENT start time should be earlier than end time"));
        // The refusal needs no wait because nothing is sent; matching by owner covers any event
        // this user might have made.
        assertTrue(PagesFlow.store().events.values().stream().noneMatch(e -> e.ownerId == me.id));
    }
}
