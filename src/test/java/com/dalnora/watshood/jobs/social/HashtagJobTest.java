/*
 * Robolectric tests of the hashtag screen under Menu. Posts are created through server calls
 * before sign-in. The first test searches a tag, checks that only posts carrying it are listed,
 * follows it, and finds it in the followed-tags list. The second test checks that scrolling to the
 * end loads the next page of a tag's posts.
 */
package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.await;
import static com.dalnora.watshood.jobs.social.SocialSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Menu.FollowHashTagFragment;
import com.dalnora.watshood.view.fragment.Menu.HashtagFollowersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class HashtagJobTest {

    /** Menu -> Follow hashtags; "#sunset" shows its two posts; Follow; the header button lists the tag. */
    @Test
    public void browseAHashtagFollowItAndSeeItListed() {
        Store.User poster = SocialSteps.user("pat_poster");
        // Two of these posts carry #sunset and the third does not, so the search must list exactly
        // the first two.
        SocialSteps.act(poster, "/createPost", "description", "Golden hour at the pier #sunset", "privacy", "Public");
        SocialSteps.act(poster, "/createPost", "description", "Red sky again #sunset #beach", "privacy", "Public");
        SocialSteps.act(poster, "/createPost", "description", "Rainy morning #rain", "privacy", "Public");
        Store.User me = SocialSteps.user("hana_tags");
        NavigationTabsActivity tabs = SocialSteps.signIn("hana_tags");
        SocialSteps.openMenuTab(tabs);
        click(tabs.getWindow().getDecorView(), R.id.menu_follow_hashtags_layout);
        View screen = SocialSteps.menuScreen(tabs, FollowHashTagFragment.class).getView();

        ((TextView) screen.findViewById(R.id.search_text)).setText("sunset");
        // pass(1500) lets the search typed above run before its results are checked.
        SocialSteps.pass(1500);
        assertTrue(SocialSteps.shows(screen, "Golden hour at the pier"));
        assertTrue(SocialSteps.shows(screen, "Red sky again"));
        assertTrue(!SocialSteps.showsNow(screen, "Rainy morning"));

        click(screen, R.id.unfollow_button);
        // The follow is confirmed by the tag's id appearing in the user's followedTags. After
        // that, the same button reads Unfollow.
        Store.Hashtag sunset = SocialSteps.store().tagsOf("#sunset", false).get(0);
        assertTrue(await(() -> me.followedTags.contains(sunset.id) ? true : null));
        assertTrue(SocialSteps.shows(screen.findViewById(R.id.unfollow_button), "Unfollow"));

        click(tabs.getWindow().getDecorView(), R.id.header_hashtag_follower_button);
        View followed = SocialSteps.menuScreen(tabs, HashtagFollowersFragment.class).getView();
        assertTrue(SocialSteps.shows(followed, "sunset"));
    }

    /** Scrolling to the end of a tag's posts adds the next page below the first. */
    @Test
    public void scrollingATagsPostsAddsTheNextPage() {
        Store.User poster = SocialSteps.user("pat_pages");
        // 12 posts share one tag, two more than the first page holds, so the second page has 2.
        for (int i = 1; i <= 12; i++) {
            SocialSteps.act(poster, "/createPost", "description", "Sunset number " + i + " #dusk", "privacy", "Public");
        }
        SocialSteps.user("hana_pages");
        NavigationTabsActivity tabs = SocialSteps.signIn("hana_pages");
        SocialSteps.openMenuTab(tabs);
        click(tabs.getWindow().getDecorView(), R.id.menu_follow_hashtags_layout);
        View screen = SocialSteps.menuScreen(tabs, FollowHashTagFragment.class).getView();
        ((TextView) screen.findViewById(R.id.search_text)).setText("dusk");
        SocialSteps.pass(1500);
        RecyclerView list = screen.findViewById(R.id.follow_hashtag_recyclerview);
        // The first page holds 10 of the 12 posts.
        assertEquals(10, (int) await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                ? list.getAdapter().getItemCount() : null));

        // The list is given a 1080 by 600 size and laid out, so it has a height to scroll through.
        // A scroll of 100000 px is far past any end, so it lands on the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100000);
        // The count is polled until it moves off 10; then the next page must have added the
        // remaining 2, for 12 in all.
        assertEquals(12, (int) await(() -> list.getAdapter().getItemCount() != 10 ? list.getAdapter().getItemCount() : null));
    }
}
