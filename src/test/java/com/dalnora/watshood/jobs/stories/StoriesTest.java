/*
 * Opens each bubble of the Feeds tab's story row and checks the detail activity it starts. The
 * tests treat the row's last six bubbles as fixed ones. They find Popular, HashTags, People,
 * Places and Event by counting back from the item count (count - 6 to count - 2), while rundown
 * stories sit near the front, after the add bubble at 0. Each test seeds the shared store through
 * StorySteps before signing in, so the backend's answers include the seeded data. shown polls a
 * TextView until the activity's asynchronous load has filled it.
 */
package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.RundownStoryDetailActivity;
import com.dalnora.watshood.view.activity.story.StoryDiscoverDetailActivity;
import com.dalnora.watshood.view.activity.story.StoryTitleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The story row of the Feeds tab opens the timed story viewers. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    /**
     * Polls until the view exists and has text. After waitFor's ten seconds it returns null, so
     * the caller's assertion fails instead of hanging.
     */
    private static String shown(android.app.Activity story, int id) {
        return StorySteps.waitFor(() -> {
            TextView t = story.findViewById(id);
            return t != null && t.getText().length() > 0 ? t.getText().toString() : null;
        });
    }

    @Test
    public void popularAndHashtagStoriesShowTheLikedPost() {
        Store.User author = StorySteps.user("storyauthor");
        // The hashtag ends with the author's id, so it is new to the store. The HashTags check
        // below needs only the "#harbourstory" prefix.
        Store.Feed post = StorySteps.post(author, "Sunset at the pier #harbourstory" + author.id, null);
        Store.User me = StorySteps.user("storyreader");
        // One like gives the post engagement, which is the backend's test for the Popular story.
        StorySteps.like(post, me);
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        RecyclerView row = StorySteps.storyRow(tabs);
        int count = row.getAdapter().getItemCount();
        // count - 6 is the Popular bubble, the first of the six fixed bubbles. Counting from the
        // end keeps the index right however many rundown stories lead the row.
        StorySteps.row(row, count - 6).performClick();
        StoryTitleDetailActivity popular = StorySteps.started(tabs, StoryTitleDetailActivity.class);
        // Liked posts from earlier tests stay in the store, each with an engagement of 1. On that
        // tie the backend's stable sort keeps newest first, and this post, dated now + id, is the
        // newest.
        assertTrue(shown(popular, R.id.descriptionText).startsWith("Sunset at the pier"));
        assertEquals(author.firstName + " " + author.lastName, shown(popular, R.id.info_name));

        // count - 5 is the HashTags bubble.
        StorySteps.row(row, count - 5).performClick();
        StoryTitleDetailActivity hashtags = StorySteps.started(tabs, StoryTitleDetailActivity.class);
        assertTrue(shown(hashtags, R.id.descriptionText).contains("#harbourstory"));
    }

    @Test
    public void peopleStoryShowsAUserAndViewMoreOpensTheProfile() {
        StorySteps.user("neighbour");
        Store.User me = StorySteps.user("peoplereader");
        // The People story is expected to show the first user in the store's order who is not the
        // reader.
        Store.User first = null;
        for (Store.User u : StorySteps.store().users.values()) {
            if (u.id != me.id) {
                first = u;
                break;
            }
        }
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        RecyclerView row = StorySteps.storyRow(tabs);
        // count - 4 is the People bubble.
        StorySteps.row(row, row.getAdapter().getItemCount() - 4).performClick();
        StoryDiscoverDetailActivity people = StorySteps.started(tabs, StoryDiscoverDetailActivity.class);
        assertEquals(first.userName, shown(people, R.id.myprofile_username));

        people.findViewById(R.id.btnViewMore).performClick();
        // View more finishes the story activity and opens the profile inside the tabs activity.
        assertTrue(people.isFinishing());
        StorySteps.fragment(tabs, "FRAGMENT_USER_PROFILE");
    }

    @Test
    public void placesAndEventsStoriesOpenThePageAndTheEvent() {
        // The checks use whichever page and event come first in the store's order, which is what
        // the Places and Events stories are expected to show.
        StorySteps.pageWithEvent(StorySteps.user("pageowner"), "Corner Cafe");
        Store.Establishment page = StorySteps.store().establishments.values().iterator().next();
        Store.Event event = StorySteps.store().events.values().iterator().next();
        NavigationTabsActivity tabs = StorySteps.signIn(StorySteps.user("placesreader"));
        RecyclerView row = StorySteps.storyRow(tabs);
        int count = row.getAdapter().getItemCount();

        // count - 3 is Places; count - 2 further down is Events.
        StorySteps.row(row, count - 3).performClick();
        StoryDiscoverDetailActivity places = StorySteps.started(tabs, StoryDiscoverDetailActivity.class);
        assertEquals(page.title, shown(places, R.id.establishment_name));
        places.findViewById(R.id.btnViewMore).performClick();
        assertTrue(places.isFinishing());
        android.view.View pageScreen = StorySteps.fragment(tabs, "FRAGMENT_OTHER_ESTABLISHMENT").getView();
        assertNotNull(StorySteps.waitFor(() -> StorySteps.findText(pageScreen, page.title)));

        // Back returns to the Feeds fragment, and the story row is looked up again from the
        // fragment now showing.
        tabs.onBackPressed();
        RecyclerView feedsRow = StorySteps.storyRow(tabs);
        // The item count read before the detour is reused, on the expectation that it has not
        // changed.
        StorySteps.row(feedsRow, count - 2).performClick();
        StoryDiscoverDetailActivity events = StorySteps.started(tabs, StoryDiscoverDetailActivity.class);
        assertEquals(event.title, shown(events, R.id.event_title));
        events.findViewById(R.id.btnViewMore).performClick();
        android.view.View eventScreen = StorySteps.fragment(tabs, "FRAGMENT_EVENT").getView();
        assertNotNull(StorySteps.waitFor(() -> StorySteps.findText(eventScreen, event.title)));
    }

    @Test
    public void rundownBubbleShowsTheRundownStory() {
        Store.User author = StorySteps.user("rundownauthor");
        String text = "Road works on Main Street " + author.id;
        StorySteps.post(author, text, "Traffic");
        NavigationTabsActivity tabs = StorySteps.signIn(StorySteps.user("rundownreader"));

        RecyclerView row = StorySteps.storyRow(tabs);
        // 8 is the add bubble, the six fixed bubbles and at least one rundown story. The fresh
        // Traffic post falls inside the 24-hour window of /getStories.
        StorySteps.waitFor(() -> row.getAdapter().getItemCount() >= 8 ? true : null);
        // Position 1, right after the add bubble at 0, is the newest rundown story, which
        // /getStories lists first.
        StorySteps.row(row, 1).performClick();
        RundownStoryDetailActivity story = StorySteps.started(tabs, RundownStoryDetailActivity.class);
        assertNotNull(StorySteps.waitForText(story, text));
    }

    /** A phone set to German, with location allowed and a GPS fix: the popular story still opens. */
    @Test
    public void popularStoryOpensOnAGermanPhoneWithAFix() {
        // The default locale is JVM-wide, so the finally block restores it and later tests run
        // under the old locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Store.User author = StorySteps.user("berlinauthor");
            Store.Feed post = StorySteps.post(author, "Abendrot an der Spree", null);
            Store.User me = StorySteps.user("berlinreader");
            StorySteps.like(post, me);
            NavigationTabsActivity tabs = StorySteps.signIn(me);
            shadowOf(tabs.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
            // Permissions and a fix are set before the row is read, as they would be for a user
            // with location turned on.
            StorySteps.deviceAt(tabs, 52.52, 13.405);

            RecyclerView row = StorySteps.storyRow(tabs);
            StorySteps.row(row, row.getAdapter().getItemCount() - 6).performClick();
            StoryTitleDetailActivity popular = StorySteps.started(tabs, StoryTitleDetailActivity.class);
            // An exact match: the German locale must not alter the stored text.
            assertEquals("Abendrot an der Spree", shown(popular, R.id.descriptionText));
        } finally {
            Locale.setDefault(before);
        }
    }
}
