package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: a rundown category lists that category's posts. */
@RunWith(RobolectricTestRunner.class)
public class RundownPostsTest {

    @Test
    public void crowdCategoryListsItsPostsOnly() {
        Store.User author = StorySteps.user("crowdauthor");
        String queue = "Long queue at the bakery " + author.id;
        String packed = "Packed stadium tonight " + author.id;
        StorySteps.post(author, queue, "Crowd");
        StorySteps.post(author, packed, "Crowd");
        StorySteps.post(author, "Lane closed on the bridge " + author.id, "Traffic");
        NavigationTabsActivity tabs = StorySteps.signIn(StorySteps.user("crowdreader"));

        Fragment crowd = StorySteps.openRundownCategory(tabs, 3);
        RecyclerView posts = StorySteps.list(crowd.getView(), R.id.rundownRecyclerview, 2);

        assertTrue(StorySteps.rowWithText(posts, queue) >= 0);
        assertTrue(StorySteps.rowWithText(posts, packed) >= 0);
        assertEquals(-1, StorySteps.rowWithText(posts, "Lane closed on the bridge " + author.id));
    }
}
