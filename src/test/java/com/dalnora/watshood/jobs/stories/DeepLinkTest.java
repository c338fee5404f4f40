package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import backend.server.Store;

import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 26: a signed-in user opens a link to a post; the tabs show the post's detail. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void postLinkOpensThePostDetail() {
        Store.User author = StorySteps.user("linkauthor");
        Store.Feed post = StorySteps.post(author, "Street fair this weekend " + author.id, null);
        StorySteps.signIn(StorySteps.user("linkreader"));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localfeed.example/feedId/" + post.id));
        NavigationTabsActivity tabs = Robolectric.buildActivity(NavigationTabsActivity.class, link).setup().get();

        assertNotNull(StorySteps.waitForText(tabs, "Street fair this weekend " + author.id));
        assertNotNull(StorySteps.fragment(tabs, "FRAGMENT_FEED_DETAIL"));
    }
}
