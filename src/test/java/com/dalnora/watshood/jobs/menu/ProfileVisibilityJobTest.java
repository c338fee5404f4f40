/*
 * Robolectric test of the private-profile visibility screen under Settings. The user's profile is
 * first made private on the backend so the entry is shown. The test sets each of seven spinners,
 * presses done and checks each saved value on the backend Store.User. It then reopens the screen
 * and checks that every spinner shows the saved choice again.
 */
package com.dalnora.watshood.jobs.menu;

import static com.dalnora.watshood.jobs.menu.MenuSteps.call;
import static com.dalnora.watshood.jobs.menu.MenuSteps.tap;
import static com.dalnora.watshood.jobs.menu.MenuSteps.user;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Menu.PrivateSettingsFragment;
import com.dalnora.watshood.view.fragment.Menu.SettingsFragment;

import backend.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Settings -> private profile -> who may see each part of the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileVisibilityJobTest {

    /**
     * Spinner order matches the chosen array and the settings keys asserted below: bio, photo,
     * message, cityState, followers, following, posts.
     */
    private static final int[] SPINNERS = {R.id.bioSpinner, R.id.photoSpinner, R.id.messageSpinner,
            R.id.citySpinner, R.id.followersSpinner, R.id.followingSpinner, R.id.postSpinner};

    @Before
    public void setUp() {
        TestSupport.resetStandIns();
    }

    /**
     * Waits for the settings screen's own load to finish before tapping. It then waits for
     * PrivateSettingsFragment with a filled bio spinner, and for that screen's load to finish, so
     * the spinners show the stored values.
     */
    private static void openPrivacyScreen(NavigationTabsActivity tabs) {
        MenuSteps.loaded();
        tap(tabs, R.id.privacySetLayout);
        TestSupport.waitFor(() -> MenuSteps.menu(tabs).getCurrentMenuFragment() instanceof PrivateSettingsFragment
                && ((Spinner) tabs.findViewById(R.id.bioSpinner)).getAdapter() != null ? Boolean.TRUE : null);
        MenuSteps.loaded();
    }

    @Test
    public void chosenVisibilityIsSavedAndShownAgain() {
        Store.User me = user("privacy54", null);
        // With privacy on, privacySetLayout is shown, which the test waits for before opening it.
        call(me, "changeUserSettings", "type", "privacy", "value", "Yes");
        NavigationTabsActivity tabs = MenuSteps.openMenuTab("privacy54");
        tap(tabs, R.id.menu_settings_layout);
        TestSupport.waitFor(() -> tabs.findViewById(R.id.privacySetLayout).isShown() ? Boolean.TRUE : null);
        openPrivacyScreen(tabs);

        // Public, Mutual Followers, Followers, Only Me
        int[] chosen = {3, 2, 1, 3, 2, 1, 3};
        for (int i = 0; i < SPINNERS.length; i++) {
            ((Spinner) tabs.findViewById(SPINNERS[i])).setSelection(chosen[i]);
        }
        // Done saves all choices in one call and goes back to SettingsFragment.
        tap(tabs, R.id.header_done);

        // "posts" is the last spinner, so its value arriving is used as the sign that all the
        // values have been saved before they are read.
        TestSupport.waitFor(() -> "OnlyMe".equals(me.settings.get("posts")) ? Boolean.TRUE : null);
        Map<String, String> s = me.settings;
        assertEquals("OnlyMe", s.get("bio"));
        assertEquals("Followers", s.get("photo"));
        assertEquals("MutualFollowers", s.get("message"));
        assertEquals("OnlyMe", s.get("cityState"));
        assertEquals("Followers", s.get("followers"));
        assertEquals("MutualFollowers", s.get("following"));
        assertEquals("OnlyMe", s.get("posts"));
        TestSupport.waitFor(() -> MenuSteps.menu(tabs).getCurrentMenuFragment() instanceof SettingsFragment ? Boolean.TRUE : null);

        // Opened again, each spinner shows what was saved.
        openPrivacyScreen(tabs);
        // The spinners are filled after the screen's load, so this waits for the last one to show
        // position 3 before comparing all seven.
        TestSupport.waitFor(() -> ((Spinner) tabs.findViewById(R.id.postSpinner)).getSelectedItemPosition() == 3 ? Boolean.TRUE : null);
        for (int i = 0; i < SPINNERS.length; i++) {
            assertEquals("spinner " + i, chosen[i], ((Spinner) tabs.findViewById(SPINNERS[i])).getSelectedItemPosition());
        }
    }
}
