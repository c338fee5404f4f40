/*
 * Checks the Search tab end to end against content created through backend calls. A single word
 * must fill the people, pages, events and hashtag sections; a person and a page must each open in
 * the Menu tab; and results beyond the first ten people must load after scrolling.
 * SocialSteps.search types the query and lets the field's pause pass before anything is read.
 */
package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.await;
import static com.dalnora.watshood.jobs.social.SocialSteps.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment;
import com.dalnora.watshood.view.fragment.Menu.OtherEstablishmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /** One word finds people, pages, events and hashtag posts; a person opens their profile. */
    @Test
    public void searchFindsEverySectionAndOpensAPerson() {
        Store.User river = SocialSteps.user("river_dan");
        Store.User rita = SocialSteps.user("rivera_rita");
        // The page, the event and the hashtag post are created through the backend as other users,
        // so only the search itself uses the UI.
        SocialSteps.act(river, "/createEstablishment", "title", "River Cafe", "address", "1 Quay St");
        SocialSteps.act(river, "/createEvent", "title", "River Run", "startDate", "2027-05-01");
        SocialSteps.act(rita, "/createPost", "description", "Morning by the water #riverside", "privacy", "Public");
        NavigationTabsActivity tabs = SocialSteps.signIn("sol_searcher");

        // "river" is in both user names, so exactly two people are expected.
        View root = SocialSteps.search(tabs, "river");
        RecyclerView users = root.findViewById(R.id.search_user_recyclerview);
        List<View> people = await(() -> items(users).size() == 2 ? items(users) : null);
        assertEquals(2, people.size());
        assertTrue(SocialSteps.shows(root.findViewById(R.id.search_establishment_layout), "River Cafe"));
        assertTrue(SocialSteps.shows(root.findViewById(R.id.search_event_layout), "River Run"));
        assertTrue(SocialSteps.shows(root.findViewById(R.id.search_hashtag_layout), "#riverside"));

        // Rows are matched by their user name because the test does not rely on the order of
        // results.
        for (View person : people) {
            if (((TextView) person.findViewById(R.id.search_username)).getText().toString().equals("river_dan")) {
                person.findViewById(R.id.searchlist_item).performClick();
            }
        }
        UserProfileFragment profile = SocialSteps.menuScreen(tabs, UserProfileFragment.class);
        assertTrue(SocialSteps.shows(profile.getView(), "river_dan"));

        // A narrower query is expected to return exactly one page, which then opens in the Menu
        // tab.
        root = SocialSteps.search(tabs, "river cafe");
        RecyclerView pages = root.findViewById(R.id.search_establishment_recyclerview);
        await(() -> items(pages).size() == 1 ? true : null);
        items(pages).get(0).findViewById(R.id.searchlist_item).performClick();
        SocialSteps.menuScreen(tabs, OtherEstablishmentFragment.class);

        // Eleven people match: the first page shows ten, and scrolling to the foot adds the rest below them.
        for (int i = 0; i < 11; i++) {
            SocialSteps.user("dock_worker" + i);
        }
        root = SocialSteps.search(tabs, "dock_worker");
        RecyclerView workers = root.findViewById(R.id.search_user_recyclerview);
        // Eleven matching users are registered, but the first page holds ten.
        assertNotNull(await(() -> items(workers).size() == 10 ? true : null));
        NestedScrollView results = root.findViewById(R.id.scrollview);
        SocialSteps.idle();
        // Scrolls to the foot: the scroll view's content bottom minus its own height puts the last
        // pixel at the bottom edge.
        results.scrollTo(0, results.getChildAt(0).getBottom() - results.getHeight());
        // The window reports a scroll on its next drawn frame; this sends that report now.
        ReflectionHelpers.callInstanceMethod(results.getViewTreeObserver(), "dispatchOnScrollChanged");
        // The list must grow from ten to eleven once the scroll is reported.
        assertNotNull(await(() -> items(workers).size() == 11 ? true : null));
    }
}
