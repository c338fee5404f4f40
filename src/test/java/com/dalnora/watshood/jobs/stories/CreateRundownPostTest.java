/*
 * Walks a signed-in user through posting in a rundown category. The first story bubble opens the
 * category list, and a category's post button brings up an option sheet. The chosen option starts
 * CreatePostActivity, and a place is then picked through SelectLocationActivity. That result is
 * handed back to the create screen by hand, since each activity here is built separately. The test
 * then reads the stored feed and checks its rundown flag, type, option, text and place.
 */
package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.CreatePostActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.SelectLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "post" on a rundown category, pick an option, write the text; the rundown post is stored. */
@RunWith(RobolectricTestRunner.class)
public class CreateRundownPostTest {

    @Test
    public void eventRundownPostIsCreatedWithTheChosenOption() throws InterruptedException {
        Store.User neighbour = StorySteps.user("checkedin");
        // The neighbour's text names Main Street, the same term typed into the place search later,
        // and carries the user id so it differs from other users' posts.
        StorySteps.post(neighbour, "Parade on Main Street " + neighbour.id, "Crowd");
        Store.User me = StorySteps.user("rundownposter");
        NavigationTabsActivity tabs = StorySteps.signIn(me);
        // Location permissions are granted up front so the location step below does not stop at a
        // permission request.
        shadowOf(tabs.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);

        StorySteps.row(StorySteps.storyRow(tabs), 0).performClick();
        Fragment rundown = StorySteps.fragment(tabs, "FRAGMENT_RUNDOWN");
        RecyclerView categories = StorySteps.list(rundown.getView(), R.id.rundown_recyclerview, 8);
        // Row 4 is the category whose posts are stored with the Event rundown type, as the final
        // assertions check.
        StorySteps.row(categories, 4).findViewById(R.id.post_button).performClick();

        androidx.fragment.app.Fragment sheet = StorySteps.waitFor(() -> {
            androidx.fragment.app.Fragment f = tabs.getSupportFragmentManager().findFragmentByTag("RundownOptionBottomsheet");
            // Both the sheet and its view must exist, because the option list is read from that
            // view.
            return f != null && f.getView() != null ? f : null;
        });
        RecyclerView options = StorySteps.list(sheet.getView(), R.id.optionRecyclerView, 1);
        // The option text is kept before the tap so it can be compared with the stored
        // rundownOption.
        String option = ((android.widget.TextView) StorySteps.row(options, 0).findViewById(R.id.tvOption)).getText().toString();
        StorySteps.row(options, 0).findViewById(R.id.tvOption).performClick();

        CreatePostActivity create = StorySteps.started(tabs, CreatePostActivity.class);
        create.findViewById(R.id.create_post_text_button).performClick();
        ((EditText) create.findViewById(R.id.create_post_input_text)).setText("Live music in the park tonight");
        create.findViewById(R.id.create_post_send).performClick();
        // With no place chosen yet, the first send leaves the create screen open instead of
        // finishing it.
        assertTrue(create.isFinishing() == false);

        // A rundown post needs a check-in place: the place search of SelectLocationActivity.
        create.findViewById(R.id.create_post_location).performClick();
        // The same intent builds the place screen and is later passed to receiveResult, which lets
        // Robolectric match the returned result to this request.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        SelectLocationActivity places = Robolectric.buildActivity(SelectLocationActivity.class, pick).setup().get();
        ((EditText) places.findViewById(R.id.searchbar)).setText("Main Street");
        Thread.sleep(1600); // the user stops typing; the search waits for a pause in real time
        RecyclerView found = StorySteps.list(places.getWindow().getDecorView(), R.id.locationRecyclerView, 1);
        StorySteps.row(found, 0).performClick();
        assertTrue(places.isFinishing());
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        create.findViewById(R.id.create_post_send).performClick();

        Store.Feed post = StorySteps.waitFor(() -> {
            // The store is locked while its feeds are streamed, as the other tests lock it when
            // they change it.
            synchronized (StorySteps.store()) {
                return StorySteps.store().feeds.values().stream().filter(f -> f.ownerId == me.id).findFirst().orElse(null);
            }
        });
        assertTrue(post.rundown);
        assertEquals("Event", post.rundownType);
        assertEquals(option, post.rundownOption);
        assertEquals("Live music in the park tonight", post.description);
        assertTrue(post.place.title.contains("Main Street"));
    }
}
