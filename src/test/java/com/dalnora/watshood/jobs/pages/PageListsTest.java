/*
 * Checks the page lists of the Menu's pages screen, its search, and the liked pages reached from
 * the profile. The signed-in user owns two pages; of another user's pages, one has them as a
 * favourite and one has their like. Search is driven by typing into search_view and waiting on the
 * clock, then reading which layout is visible.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My, favourite and liked pages, and the page search. */
@RunWith(RobolectricTestRunner.class)
public class PageListsTest {

    @Test
    public void listsMyFavouriteAndLikedPagesAndSearchesPages() {
        Store.User me = PagesFlow.user("lena_lists");
        Store.User other = PagesFlow.user("omar_lists");
        // Only the favourite and like sets are changed afterwards, under the store's lock.
        PagesFlow.page(me, "Lena Bakery");
        PagesFlow.page(me, "Lena Books");
        Store.Establishment cafe = PagesFlow.page(other, "Omar Cafe");
        Store.Establishment gym = PagesFlow.page(other, "Omar Gym");
        synchronized (PagesFlow.store()) {
            cafe.favourites.add(me.id);
            gym.likes.add(me.id);
        }

        NavigationTabsActivity tabs = PagesFlow.signIn("lena_lists");
        View menu = PagesFlow.openMenuTab(tabs);
        PagesFlow.click(menu, R.id.menu_establishment_layout);
        View list = PagesFlow.screen(tabs, "FRAGMENT_ESTABLISHMENT_LIST");

        List<String> mine = PagesFlow.rows(list, R.id.established_establishment_recyclerview, 2);
        // Own pages must come in creation order: Bakery first, Books second.
        assertEquals(2, mine.size());
        assertTrue(mine.get(0), mine.get(0).contains("Lena Bakery"));
        assertTrue(mine.get(1), mine.get(1).contains("Lena Books"));
        List<String> favourites = PagesFlow.rows(list, R.id.favorite_establishment_recyclerview, 1);
        assertEquals(1, favourites.size());
        assertTrue(favourites.get(0).contains("Omar Cafe"));

        PagesFlow.type(list, R.id.search_view, "Omar");
        // A 1000 ms pause on the clock and main looper lets the delayed search run before the
        // layouts are checked.
        PagesFlow.pause(1000);
        // A term of at least three letters shows the search results and hides the normal lists.
        assertEquals(View.VISIBLE, list.findViewById(R.id.search_establishment_layout).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.establishmentLayout).getVisibility());
        List<String> found = PagesFlow.rows(list, R.id.search_establishment_recyclerview, 2);
        // The two Omar pages may come in either order, so the cafe is accepted in row 0 or row 1.
        assertTrue(found.toString(), found.get(0).contains("Omar Cafe") || found.get(1).contains("Omar Cafe"));

        // Liked pages: Menu -> view profile -> liked establishments.
        tabs.onBackPressed();
        PagesFlow.idle();
        PagesFlow.click(PagesFlow.screen(tabs, "FRAGMENT_MENU_LIST"), R.id.menu_view_profile_layout);
        View profile = PagesFlow.screen(tabs, "FRAGMENT_MY_PROFILE");
        // The profile gets 600 ms before the liked-pages link is tapped.
        PagesFlow.pause(600);
        PagesFlow.click(profile, R.id.myprofile_establishment_liked_text);
        View liked = PagesFlow.screen(tabs, "FRAGMENT_USER_ESTABLISHMENT_LIKED");
        List<String> likedRows = PagesFlow.rows(liked, R.id.favorite_establishment_recyclerview, 1);
        assertEquals(1, likedRows.size());
        assertTrue(likedRows.get(0).contains("Omar Gym"));
    }

    @Test
    public void aSearchOfFewerThanThreeLettersShowsTheListsAgain() {
        Store.User me = PagesFlow.user("lena_short");
        PagesFlow.page(me, "Lena Tailor");
        NavigationTabsActivity tabs = PagesFlow.signIn("lena_short");
        PagesFlow.click(PagesFlow.openMenuTab(tabs), R.id.menu_establishment_layout);
        View list = PagesFlow.screen(tabs, "FRAGMENT_ESTABLISHMENT_LIST");
        // Two letters is below the search's three-letter minimum, so after the same pause the
        // normal lists must be back and the search layout gone.
        PagesFlow.type(list, R.id.search_view, "Le");
        PagesFlow.pause(1000);
        assertEquals(View.GONE, list.findViewById(R.id.search_establishment_layout).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.establishmentLayout).getVisibility());
        assertTrue(PagesFlow.rows(list, R.id.established_establishment_recyclerview, 1).get(0).contains("Lena Tailor"));
    }
}
