/*
 * Robolectric tests of the Invite screen reached from the Menu tab. setUp fills DeviceContacts
 * with four contacts and registers it as the contacts provider. openInvite signs in, opens the
 * screen and waits until the list adapter has rows. The tests check which contacts are listed,
 * then tap rows and the header's invite button. They expect either an SMS intent to the chosen
 * numbers or a "No user selected" snackbar with nothing started.
 */
package com.dalnora.watshood.jobs.menu;

import static com.dalnora.watshood.jobs.menu.MenuSteps.idle;
import static com.dalnora.watshood.jobs.menu.MenuSteps.tap;
import static com.dalnora.watshood.jobs.menu.MenuSteps.texts;
import static com.dalnora.watshood.jobs.menu.MenuSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Menu -> Invite: device contacts checked with the backend, an SMS to the chosen ones. */
@RunWith(RobolectricTestRunner.class)
public class InviteContactsJobTest {

    /**
     * ROWS is static and survives earlier tests, so it is cleared first.
     */
    @Before
    public void setUp() {
        TestSupport.resetStandIns();
        DeviceContacts.ROWS.clear();
        DeviceContacts.add("1", "Dave", "555-010-4444");
        DeviceContacts.add("2", "Bob", "555-010-2222");
        DeviceContacts.add("3", "alice", "555-010-1111");
        // Erin has no number, so DeviceContacts reports HAS_PHONE_NUMBER 0 for her, and the test
        // expects her never to be listed.
        DeviceContacts.add("4", "Erin", null);
        // Registering under ContactsContract.AUTHORITY makes the app's contacts queries reach
        // DeviceContacts; READ_CONTACTS is granted so the screen may query.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Waits twice: first for the RecyclerView to be inflated, then for its adapter to have at
     * least one item, since the list is filled only after the backend check. A final idle() lets
     * pending layout run so the rows exist as child views.
     */
    private static RecyclerView openInvite(String userName) {
        NavigationTabsActivity tabs = MenuSteps.openMenuTab(userName);
        tap(tabs, R.id.menu_invite_followers_layout);
        RecyclerView list = TestSupport.waitFor(() -> tabs.findViewById(R.id.invite_contacts_recyclerview));
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? Boolean.TRUE : null);
        idle();
        return list;
    }

    @Test
    public void contactsNotYetMembersAreListedAndTheChosenOnesGetAnSms() {
        user("invite57", null);
        // A member whose stored number is Bob's device number in another format; the test expects
        // this contact to be treated as a member and left out.
        user("invite57bob", "+1 555 010 2222");
        RecyclerView list = openInvite("invite57");
        NavigationTabsActivity tabs = (NavigationTabsActivity) list.getContext();

        // Bob is already a member; the others are listed by name.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> shown = texts(list);
        // Each row also shows an "Invite" label, which is dropped so only names and numbers are
        // compared.
        shown.removeIf("Invite"::equals);
        // The expected order puts "alice" before "Dave", which case-sensitive String order would
        // not, so the list is expected sorted without regard to case.
        assertEquals(List.of("alice", "555-010-1111", "Dave", "555-010-4444"), shown);
        assertFalse(shown.contains("Bob"));

        // Rows 0 and 1 (alice, then Dave) are tapped to choose them; idle() after each lets the
        // click handler finish.
        list.getChildAt(0).performClick();
        idle();
        list.getChildAt(1).performClick();
        idle();
        // Clears activities started earlier, so the next started activity read below is the one
        // the invite tap starts.
        shadowOf(tabs).clearNextStartedActivities();
        tap(tabs, R.id.header_invite);

        Intent sms = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // Both chosen numbers in one smsto URI, comma-separated and in list order.
        assertEquals("smsto:555-010-1111,555-010-4444", sms.getData().toString());
        assertEquals(tabs.getString(R.string.invite_contact_message), sms.getStringExtra("sms_body"));
    }

    @Test
    public void inviteWithNobodyChosenSendsNoSms() {
        user("invite57b", null);
        RecyclerView list = openInvite("invite57b");
        NavigationTabsActivity tabs = (NavigationTabsActivity) list.getContext();
        shadowOf(tabs).clearNextStartedActivities();
        tap(tabs, R.id.header_invite);
        // With nothing chosen, the header tap shows the snackbar and starts no activity, so
        // getNextStartedActivity() returns null.
        assertTrue(MenuSteps.snackbarShows(tabs, "No user selected"));
        assertNull(shadowOf(tabs).getNextStartedActivity());
    }
}
