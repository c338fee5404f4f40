/*
 * Drives the support form from the menu's settings screen through the UI under Robolectric and
 * checks the result in the backend's store. Each test signs a user in through openSupport, fills
 * the subject and message fields and taps submit. It then reads the store, filtered to that user's
 * id, alongside the snackbar that was shown. setUp clears shared state first, so a test sees only
 * the messages it caused.
 */
package com.dalnora.watshood.jobs.menu;

import static com.dalnora.watshood.jobs.menu.MenuSteps.tap;
import static com.dalnora.watshood.jobs.menu.MenuSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Menu.SettingsFragment;

import backend.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** Settings -> Support, a message the backend stand-in stores. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobTest {

    @Before
    public void setUp() {
        TestSupport.resetStandIns();
    }

    private NavigationTabsActivity openSupport(String userName) {
        NavigationTabsActivity tabs = MenuSteps.openMenuTab(userName);
        tap(tabs, R.id.menu_settings_layout);
        tap(tabs, R.id.change_support_layout);
        // Waiting for the subject field means the support screen is attached before a test types
        // into it; findViewById gives null until then.
        TestSupport.waitFor(() -> tabs.findViewById(R.id.support_subject));
        return tabs;
    }

    private static List<Store.Support> messagesOf(Store.User u) {
        // Filtering by the user's id keeps messages from other users in the same store out of the
        // count.
        return TestSupport.backend().getStore().supportMessages.stream()
                .filter(m -> m.userId == u.id).collect(Collectors.toList());
    }

    @Test
    public void sentMessageIsStoredAndTheScreenCloses() {
        Store.User me = user("support56", null);
        NavigationTabsActivity tabs = openSupport("support56");

        ((EditText) tabs.findViewById(R.id.support_subject)).setText("Cannot upload a video");
        ((EditText) tabs.findViewById(R.id.support_message)).setText("The upload stops at half way.");
        tap(tabs, R.id.header_submit);

        // The supplier answers null while nothing is stored, because waitFor keeps polling until
        // it gets a non-null value.
        TestSupport.waitFor(() -> messagesOf(me).isEmpty() ? null : Boolean.TRUE);
        List<Store.Support> stored = messagesOf(me);
        assertEquals(1, stored.size());
        assertEquals("Cannot upload a video", stored.get(0).subject);
        assertEquals("The upload stops at half way.", stored.get(0).description);
        assertTrue(MenuSteps.snackbarShows(tabs, "Your message has been sent to support"));
        // After a successful send the menu goes back to the settings screen, and this wait checks
        // for that.
        assertTrue(TestSupport.waitFor(() ->
                MenuSteps.menu(tabs).getCurrentMenuFragment() instanceof SettingsFragment ? Boolean.TRUE : null));
    }

    @Test
    public void emptySubjectOrMessageIsRefusedAndNothingIsSent() {
        Store.User me = user("support56b", null);
        NavigationTabsActivity tabs = openSupport("support56b");

        ((EditText) tabs.findViewById(R.id.support_message)).setText("Hello");
        tap(tabs, R.id.header_submit);
        assertTrue(MenuSteps.snackbarShows(tabs, "Please enter subject"));

        ((EditText) tabs.findViewById(R.id.support_subject)).setText("Question");
        ((EditText) tabs.findViewById(R.id.support_message)).setText(" ");
        tap(tabs, R.id.header_submit);
        assertTrue(MenuSteps.snackbarShows(tabs, "Please enter message"));
        // No wait is needed here: both refusals happen before anything is sent, so the store must
        // already be empty.
        assertTrue(messagesOf(me).isEmpty());
    }
}
