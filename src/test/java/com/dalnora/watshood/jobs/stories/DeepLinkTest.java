/*
 * Checks that links reaching the tabs activity open the right screen for a signed-in user. Plain
 * view links are fed in by building a fresh NavigationTabsActivity from the link intent. Firebase
 * Dynamic Links are instead packed as DynamicLinkData into the intent extra the SDK reads and
 * delivered to the already running tabs through newIntent. Each test seeds a post or an event in
 * the store, sends the link, then waits for its text and looks up the fragment by tag.
 */
package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import backend.server.Store;

import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user opens a link to a post or an event; the tabs show the post's detail or the event. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void postLinkOpensThePostDetail() {
        Store.User author = StorySteps.user("linkauthor");
        Store.Feed post = StorySteps.post(author, "Street fair this weekend " + author.id, null);
        // The reader signs in first; the screen checked below is the one built from the link
        // intent, not the one sign-in returns.
        StorySteps.signIn(StorySteps.user("linkreader"));

        // The post id is the last path segment of the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localfeed.example/feedId/" + post.id));
        // The link resolves, through the manifest, to the tabs screen.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(NavigationTabsActivity.class.getName(), target.activityInfo.name);
        // Building the activity from the link acts as a cold start with the link as its launch
        // intent.
        NavigationTabsActivity tabs = Robolectric.buildActivity(NavigationTabsActivity.class, link).setup().get();

        assertNotNull(StorySteps.waitForText(tabs, "Street fair this weekend " + author.id));
        assertNotNull(StorySteps.fragment(tabs, "FRAGMENT_FEED_DETAIL"));
    }

    @Test
    public void dynamicLinkOpensThePostDetail() {
        Store.User author = StorySteps.user("dynlinkauthor");
        Store.Feed post = StorySteps.post(author, "Night market opens Friday " + author.id, null);
        Store.User me = StorySteps.user("dynlinkreader");
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        // The link as Play services hands it to the open app: the SDK's own DynamicLinkData in the intent extra it reads.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), NavigationTabsActivity.class);
        // The first URL is the short link and the second the deep link, whose feedId query
        // parameter carries the post id.
        DynamicLinkData link = new DynamicLinkData("https://share.example/app/?source=Android&feedId=" + post.id,
                "https://localfeed.example/app/?source=Android&feedId=" + post.id, 0, System.currentTimeMillis(), new Bundle(), null);
        SafeParcelableSerializer.serializeToIntentExtra(link, launch, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        // newIntent hands the link to the activity that is already open, unlike the cold starts in
        // the plain-link tests.
        TestSupport.tabsController().newIntent(launch);

        assertNotNull(StorySteps.waitForText(tabs, "Night market opens Friday " + author.id));
        assertNotNull(StorySteps.fragment(tabs, "FRAGMENT_FEED_DETAIL"));
        // Opening the post through the link also adds the reader to the post's viewers.
        assertTrue(post.viewers.contains(me.id));
    }

    @Test
    public void eventLinkOpensTheEvent() {
        Store.Event event = StorySteps.pageWithEvent(StorySteps.user("linkhost"), "Quay Hall");
        StorySteps.signIn(StorySteps.user("eventlinkreader"));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localfeed.example/event/" + event.id));
        NavigationTabsActivity tabs = Robolectric.buildActivity(NavigationTabsActivity.class, link).setup().get();

        assertNotNull(StorySteps.fragment(tabs, "FRAGMENT_EVENT"));
        assertNotNull(StorySteps.waitForText(tabs, event.title));
    }

    @Test
    public void appsOwnEventShareLinkOpensTheEvent() {
        Store.Event event = StorySteps.pageWithEvent(StorySteps.user("sharelinkhost"), "Pier Hall");
        NavigationTabsActivity tabs = StorySteps.signIn(StorySteps.user("sharelinkreader"));

        // The link the app's event share sends (ToastUtils.BASE_URL_EVENT + id), reaching the open app.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), NavigationTabsActivity.class);
        // Here the app's own share link is the dynamic link, and the deep link carries the event
        // id as eventId rather than feedId.
        DynamicLinkData link = new DynamicLinkData(ToastUtils.BASE_URL_EVENT + event.id,
                "https://localfeed.example/app/?source=Android&eventId=" + event.id, 0, System.currentTimeMillis(), new Bundle(), null);
        SafeParcelableSerializer.serializeToIntentExtra(link, launch, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        TestSupport.tabsController().newIntent(launch);

        assertNotNull(StorySteps.fragment(tabs, "FRAGMENT_EVENT"));
        assertNotNull(StorySteps.waitForText(tabs, event.title));
    }
}
