/*
 * Both tests store a page with a place for a fresh user and sign that user in with location
 * permissions and a GPS fix at the place's coordinates. They then walk the menu to a screen the
 * user owns: the page itself in the first test, and the page's event in the second.
 * shareLocationInTheApp drives the steps both tests share: the location icon, the share dialog
 * once its location name is filled, the system chooser, and a simulated pick of this app. It
 * returns the place that the started CreatePostActivity received, and the assertions expect that
 * place's stored address and latitude.
 */
package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.model.PlaceItem;
import com.dalnora.watshood.view.activity.CreatePostActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.SplashScreenActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From my page or my event, share my current location; picking Watshood in the chooser opens a location post. */
@RunWith(RobolectricTestRunner.class)
public class ShareLocationTest {

    @Test
    public void currentLocationSharedInTheAppOpensALocationPost() throws Exception {
        Store.User me = StorySteps.user("locationsharer");
        // The page is written under the store's lock, the same lock StorySteps takes for its own
        // writes.
        synchronized (StorySteps.store()) {
            Store.Establishment page = new Store.Establishment();
            page.id = StorySteps.store().newId();
            page.ownerId = me.id;
            page.title = "Corner Cafe " + me.id;
            page.categoryId = 1;
            page.createdAt = System.currentTimeMillis();
            page.place = new Store.Place();
            // The page id in the placeId keeps it unique across tests that share the store.
            page.place.placeId = "cafe-" + page.id;
            page.place.title = "Corner Cafe";
            page.place.address = "5 Harbour Road";
            page.place.latitude = 51.5;
            page.place.longitude = -0.12;
            // The page is stored before signIn, so the menu's page list already includes it.
            StorySteps.store().establishments.put(page.id, page);
        }
        NavigationTabsActivity tabs = StorySteps.signIn(me);
        // Permissions and the fix are both in place before the location icon is clicked.
        shadowOf(tabs.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix uses the same coordinates as the page's place, so the device stands on it. The
        // test expects that place's address back at the end.
        StorySteps.deviceAt(tabs, 51.5, -0.12);

        tabs.findViewById(R.id.menu_menu).performClick();
        Fragment menu = StorySteps.fragment(tabs, "FRAGMENT_MENU_LIST");
        menu.getView().findViewById(R.id.menu_establishment_layout).performClick();
        Fragment pages = StorySteps.fragment(tabs, "FRAGMENT_ESTABLISHMENT_LIST");
        // A fresh user owns only this page, so one row is enough and row 0 is this page.
        RecyclerView list = StorySteps.list(pages.getView(), R.id.established_establishment_recyclerview, 1);
        StorySteps.row(list, 0).performClick();
        Fragment myPage = StorySteps.fragment(tabs, "FRAGMENT_MY_ESTABLISHMENT");

        PlaceItem place = shareLocationInTheApp(tabs, myPage);
        assertNotNull(place);
        assertEquals("5 Harbour Road", place.getAddress());
        assertEquals(51.5, place.getLocation().latitude, 0.001);
    }

    @Test
    public void myEventsLocationSharedInTheAppCarriesThePlace() throws Exception {
        Store.User me = StorySteps.user("eventlocationsharer");
        // pageWithEvent stores the page without a place, so the block below gives it one at the
        // coordinates used for the fix.
        Store.Event event = StorySteps.pageWithEvent(me, "Dock Hall " + me.id);
        synchronized (StorySteps.store()) {
            Store.Establishment hall = StorySteps.store().establishments.get(event.establishmentId);
            hall.place = new Store.Place();
            hall.place.placeId = "hall-" + hall.id;
            hall.place.address = "9 Dock Street";
            hall.place.latitude = 48.85;
            hall.place.longitude = 2.35;
        }
        NavigationTabsActivity tabs = StorySteps.signIn(me);
        shadowOf(tabs.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        StorySteps.deviceAt(tabs, 48.85, 2.35);

        // Menu -> all events -> the "My" tab -> my event opens as My event.
        tabs.findViewById(R.id.menu_menu).performClick();
        StorySteps.fragment(tabs, "FRAGMENT_MENU_LIST").getView().findViewById(R.id.event_seeall_layout).performClick();
        View events = StorySteps.fragment(tabs, "FRAGMENT_EVENTS_LIST").getView();
        ((TabLayout) events.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The events view is measured and laid out on every poll. Its rows exist as views only
        // after a layout, and the adapter fills asynchronously.
        View row = StorySteps.waitFor(() -> {
            events.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            events.layout(0, 0, 1080, 1920);
            return StorySteps.findText(events, event.title);
        });
        // findText returns the title's TextView. Walking up its parents stops at the row root, and
        // clicking that root opens the event.
        while (row.getId() != R.id.event_list_item) {
            row = (View) row.getParent();
        }
        row.performClick();

        PlaceItem place = shareLocationInTheApp(tabs, StorySteps.fragment(tabs, "FRAGMENT_MY_EVENT"));
        assertNotNull(place);
        assertEquals("9 Dock Street", place.getAddress());
        assertEquals(48.85, place.getLocation().latitude, 0.001);
    }

    /** The screen's location icon, Share, Watshood picked in the chooser: the place the new post opens with. */
    private static PlaceItem shareLocationInTheApp(NavigationTabsActivity tabs, Fragment screen) throws Exception {
        screen.getView().findViewById(R.id.feed_location).performClick();
        // The dialog can show before its location name is filled. Only a showing dialog with a
        // non-empty name counts, so Share carries a resolved place.
        Dialog dialog = StorySteps.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.location_name) != null
                        && ((EditText) d.findViewById(R.id.location_name)).getText().length() > 0) {
                    return d;
                }
            }
            return null;
        });
        dialog.findViewById(R.id.btnShare).performClick();

        // The share goes out as an ACTION_CHOOSER intent. Robolectric records it instead of
        // showing a chooser, and getNextStartedActivity takes it.
        Intent chooser = StorySteps.waitFor(() -> shadowOf(tabs).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries an IntentSender that reports the pick. Sending it with
        // EXTRA_CHOSEN_COMPONENT set to SplashScreenActivity acts as the user choosing this app.
        IntentSender picked = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
        picked.sendIntent(tabs, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName(tabs, SplashScreenActivity.class)), null, null);

        // The test expects the pick to lead to CreatePostActivity. started throws if any other
        // activity was started next.
        CreatePostActivity create = StorySteps.started(tabs, CreatePostActivity.class);
        // This returns null when the extra is missing, and each caller's assertNotNull reports
        // that.
        return create.getIntent().getParcelableExtra("checkInPlace");
    }
}
