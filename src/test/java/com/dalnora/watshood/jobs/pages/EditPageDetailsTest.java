/*
 * Opens the About screen of the user's own page and edits one field at a time. Each field has its
 * own edit button, input and done button, and the test then waits for the store's copy of the page
 * to change. The first test covers category, about text and location in that order. The second
 * covers a rename that keeps the category, and the third an empty name that is refused.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Spinner;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Edit a page's about text, category and location from its About screen. */
@RunWith(RobolectricTestRunner.class)
public class EditPageDetailsTest {

    private static View openAbout(NavigationTabsActivity tabs) {
        View page = ManageMyPageTest.openMyPage(tabs);
        PagesFlow.click(page, R.id.myestablishment_options_about);
        View about = PagesFlow.screen(tabs, "FRAGMENT_MY_ESTABLISHMENT_ABOUT");
        // Waiting until the category text is filled means the page's data has loaded before any
        // edit starts.
        PagesFlow.sees(() -> ((android.widget.TextView) about.findViewById(R.id.category)).length() > 0);
        return about;
    }

    @Test
    public void savesAboutCategoryAndLocation() {
        Store.User me = PagesFlow.user("hana_about");
        Store.Establishment salon = PagesFlow.page(me, "Hana Salon");
        NavigationTabsActivity tabs = PagesFlow.signIn("hana_about");
        View about = openAbout(tabs);

        PagesFlow.click(about, R.id.category_edit);
        Spinner categories = about.findViewById(R.id.establishment_category_spinner);
        PagesFlow.waitForItems(categories, 3);
        categories.setSelection(2);
        PagesFlow.idle();
        PagesFlow.click(about, R.id.category_done);
        // The spinner item is read after selection, so the store's category title can be compared
        // with exactly what was picked.
        String chosen = (String) categories.getItemAtPosition(2);
        PagesFlow.until(() -> chosen.equals(PagesFlow.store().categories.get(salon.categoryId).title));
        assertEquals("Establishment updated", TestSupport.waitForSnackbar(tabs, "Establishment updated"));
        // Each save shows the same snackbar text, so waiting for this one to go away keeps the
        // next check from matching the old snackbar.
        TestSupport.snackbarGone(tabs);

        PagesFlow.click(about, R.id.about_edit);
        PagesFlow.type(about, R.id.about, "Hair and nails since 2010");
        PagesFlow.click(about, R.id.about_done);
        PagesFlow.until(() -> "Hair and nails since 2010".equals(salon.about));
        assertEquals("Establishment updated", TestSupport.waitForSnackbar(tabs, "Establishment updated"));
        TestSupport.snackbarGone(tabs);

        // The place picker answers with where the device is.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        here.setTime(System.currentTimeMillis());
        // The simulated fix is set before the picker opens, so it is the latest location the app
        // can read.
        shadowOf((LocationManager) tabs.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        PagesFlow.click(about, R.id.about_location_edit);
        PagesFlow.click(about, R.id.about_location);
        Intent picker = shadowOf(tabs).getNextStartedActivityForResult().intent;
        // The result Intent carries no extras, so the saved coordinates can come only from the
        // simulated fix above.
        shadowOf(tabs).receiveResult(picker, Activity.RESULT_OK, new Intent());
        PagesFlow.idle();
        PagesFlow.click(about, R.id.about_location_done);
        // The coordinates are doubles, so they are compared with a 1e-6 tolerance rather than
        // exactly.
        PagesFlow.until(() -> salon.place != null && Math.abs(salon.place.latitude - 52.52) < 1e-6);
        assertEquals(13.405, salon.place.longitude, 1e-6);
        assertEquals("Establishment updated", TestSupport.waitForSnackbar(tabs, "Establishment updated"));
    }

    @Test
    public void aNewNameIsSavedWithTheCategoryUntouched() {
        Store.User me = PagesFlow.user("hana_rename");
        int category = PagesFlow.page(me, "Hana Salon").categoryId;
        NavigationTabsActivity tabs = PagesFlow.signIn("hana_rename");
        View about = openAbout(tabs);
        // Checking the category title first shows that the page loaded with its category, so the
        // later match on categoryId means the rename left it unchanged.
        assertTrue("the page's category is not shown", PagesFlow.shows(about, PagesFlow.store().categories.get(category).title));
        PagesFlow.click(about, R.id.pagename_edit);
        PagesFlow.type(about, R.id.pagename, "Hana Hair Salon");
        PagesFlow.click(about, R.id.pagename_done);
        PagesFlow.until(() -> PagesFlow.store().establishments.values().stream()
                .anyMatch(e -> e.ownerId == me.id && "Hana Hair Salon".equals(e.title) && e.categoryId == category));
    }

    @Test
    public void anEmptyPageNameIsNotSaved() {
        Store.User me = PagesFlow.user("hana_noname");
        Store.Establishment salon = PagesFlow.page(me, "Hana Salon");
        NavigationTabsActivity tabs = PagesFlow.signIn("hana_noname");
        View about = openAbout(tabs);
        PagesFlow.click(about, R.id.pagename_edit);
        PagesFlow.type(about, R.id.pagename, "");
        PagesFlow.click(about, R.id.pagename_done);
        assertTrue(PagesFlow.shows(tabs, "Please enter establishment name"));
        // The store's title stays as it was first created when an empty name is refused.
        assertEquals("Hana Salon", salon.title);
    }
}
