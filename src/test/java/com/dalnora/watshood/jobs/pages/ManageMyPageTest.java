/*
 * Checks the owner's page dashboard: the page name, its posts, its likers list, and adding a
 * call-us action from the edit screen. Likes, followers and posts are written into the store
 * before sign-in so the first load shows them. The call-to-action result is read back from the
 * page's actions in the store.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My page's dashboard: feed, likers, and the call-to-action from the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class ManageMyPageTest {

    /**
     * Goes Menu tab, then pages, taps the first of the user's own pages and waits for
     * FRAGMENT_MY_ESTABLISHMENT; each test seeds one page for its user, so row 0 is that page.
     */
    static View openMyPage(NavigationTabsActivity tabs) {
        PagesFlow.click(PagesFlow.openMenuTab(tabs), R.id.menu_establishment_layout);
        PagesFlow.tapRow(PagesFlow.screen(tabs, "FRAGMENT_ESTABLISHMENT_LIST"), R.id.established_establishment_recyclerview, 0);
        return PagesFlow.screen(tabs, "FRAGMENT_MY_ESTABLISHMENT");
    }

    @Test
    public void showsMyPageWithItsPostsAndLikersAndSetsACallToAction() {
        Store.User me = PagesFlow.user("rami_manage");
        Store.User fan = PagesFlow.user("sara_fan");
        Store.Establishment grill = PagesFlow.page(me, "Rami Grill");
        // The likes and followers sets are changed under the store's lock, the same one the
        // seeding helpers and until take.
        synchronized (PagesFlow.store()) {
            grill.likes.add(fan.id);
            grill.followers.add(fan.id);
        }
        PagesFlow.post(me, "Page", grill.id, "Grill opens at noon");
        PagesFlow.post(me, "Page", grill.id, "Tuesday is kebab day");

        NavigationTabsActivity tabs = PagesFlow.signIn("rami_manage");
        View page = openMyPage(tabs);
        PagesFlow.shows(tabs, "Rami Grill");
        assertEquals("Rami Grill", ((TextView) page.findViewById(R.id.establishment_name)).getText().toString());
        // The feed recycler must show at least the two seeded posts.
        String posts = String.join("\\n", PagesFlow.rows(page, R.id.feeds_recclerview, 2));
        assertTrue(posts, posts.contains("Grill opens at noon") && posts.contains("Tuesday is kebab day"));

        // Tapping the likes count opens the likers screen, which must list the fan; going back
        // returns to the dashboard.
        PagesFlow.click(page, R.id.establishment_likes_count);
        View likers = PagesFlow.screen(tabs, "FRAGMENT_LIKES_ESTABLISHMENT");
        assertTrue(PagesFlow.shows(likers, "sara_fan"));
        tabs.onBackPressed();
        PagesFlow.idle();

        PagesFlow.header(tabs, R.id.header_editgear_button);
        View edit = PagesFlow.screen(tabs, "FRAGMENT_MY_ESTABLISHMENT_EDIT");
        PagesFlow.click(edit, R.id.establihment_edit_calltoaction_button);
        Dialog dialog = PagesFlow.dialogWith(R.id.input_link_callus);
        ((EditText) dialog.findViewById(R.id.input_link_callus)).setText("5551234");
        dialog.findViewById(R.id.add_link_call_us).performClick();
        dialog.findViewById(R.id.button_ok).performClick();
        PagesFlow.until(() -> grill.actions.stream().anyMatch(a -> "5551234".equals(a[1])));
        // The dashboard must then show the call-us label from the string resources.
        assertTrue(PagesFlow.shows(tabs, tabs.getString(R.string.call_to_action_callus)));
    }

    @Test
    public void aCallToActionWithNoNumberIsNotAdded() {
        Store.User me = PagesFlow.user("rami_nocall");
        Store.Establishment grill = PagesFlow.page(me, "Rami Diner");
        NavigationTabsActivity tabs = PagesFlow.signIn("rami_nocall");
        openMyPage(tabs);
        PagesFlow.header(tabs, R.id.header_editgear_button);
        View edit = PagesFlow.screen(tabs, "FRAGMENT_MY_ESTABLISHMENT_EDIT");
        PagesFlow.click(edit, R.id.establihment_edit_calltoaction_button);
        Dialog dialog = PagesFlow.dialogWith(R.id.input_link_callus);
        // Adding with an empty number must show the prompt inside the dialog's own window and
        // leave the page with no actions.
        dialog.findViewById(R.id.add_link_call_us).performClick();
        assertTrue(PagesFlow.shows(dialog.getWindow().getDecorView(), "Please enter a phone number"));
        assertTrue(grill.actions.isEmpty());
    }
}
