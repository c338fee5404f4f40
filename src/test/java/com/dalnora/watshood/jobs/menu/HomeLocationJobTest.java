/*
 * Robolectric test of choosing a home location from Settings. It registers a user, grants location
 * permissions, feeds the shadow LocationManager a GPS fix and opens Settings. It then answers the
 * place picker's start-for-result with RESULT_OK. Finally it reads the location stored in
 * SharedPreferenceManager and checks that it holds the fix's coordinates.
 */
package com.dalnora.watshood.jobs.menu;

import static com.dalnora.watshood.jobs.menu.MenuSteps.idle;
import static com.dalnora.watshood.jobs.menu.MenuSteps.tap;
import static com.dalnora.watshood.jobs.menu.MenuSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Home location: Settings -> "Add location" -> place picker -> the picked place is kept on the
 * device. The app stores the android.location.Location with Gson, which on Java 17 needs
 * --add-opens java.base/java.lang and java.lang.ref in the test JVM (surefire argLine).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLocationJobTest {

    @Before
    public void setUp() {
        TestSupport.resetStandIns();
    }

    @Test
    public void picksTheHomeLocation() {
        // Registers the user with no phone number; MenuSteps.user registers only if the user is
        // missing.
        user("settings53d", null);
        // Both fine and coarse location are granted up front, so the app meets no permission
        // request on this path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A GPS fix with the current time; the test later looks for these exact latitude and
        // longitude strings in what is saved.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5072);
        here.setLongitude(-0.1276);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before simulateLocation, so the simulated fix is reported by an
        // available GPS provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        NavigationTabsActivity tabs = MenuSteps.openMenuTab("settings53d");
        tap(tabs, R.id.menu_settings_layout);
        // The add-location button exists only once the settings screen has been inflated, so the
        // test waits for it before tapping.
        TestSupport.waitFor(() -> tabs.findViewById(R.id.btnAddLocation));

        // Home location: the place picker answers with the picked place, which is kept on the device.
        tap(tabs, R.id.btnAddLocation);
        // The tap starts the picker for a result; its action must be the Play services
        // place-picker action.
        ShadowActivity.IntentForResult picker = shadowOf(tabs).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.location.places.ui.PICK_PLACE", picker.intent.getAction());
        // The result carries an empty Intent, with no place data, yet the test expects the
        // simulated fix's coordinates to be stored. idle() then lets the result handling run.
        shadowOf(tabs).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        idle();
        String saved = new SharedPreferenceManager().getUserSelectedLocation();
        // The saved value is a string (the Location as Gson output), so the coordinates are
        // matched as substrings. On failure, the message shows the whole stored string.
        assertTrue(saved, saved.contains("51.5072") && saved.contains("-0.1276"));
    }
}
