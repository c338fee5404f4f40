/*
 * Opens posts from the feeds grid and checks what their media and links start. The shown intent is
 * the one Robolectric records for the next activity start; the test then builds that activity from
 * the intent to make sure it can start. A YouTube link in a post's text turns on the full post's
 * player, and the test checks the player's video id and the link-free description.
 */
package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity;
import com.google.android.youtube.player.YouTubePlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A post opens from the grid in the swipe list; its photo opens the slideshow, a video the
 * player; a post with a YouTube link opens in full with the YouTube player cued to its video.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenPostTest {

    @Test
    public void photoOpensSlideshowVideoOpensPlayerAndTheListSwipesOn() {
        Store.User author = FeedSteps.user("photographer");
        // The video is created first, so the photo post has the later date and is expected at
        // position 0, with the video at position 1.
        Store.Feed video = FeedSteps.videoPost(author, "a short clip");
        Store.Feed photo = FeedSteps.photoPost(author, "two photos of the river", 2);
        NavigationTabsActivity tabs = FeedSteps.signIn(FeedSteps.user("viewer"));

        // Waits until the grid holds both posts before opening the first one.
        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 2), 0);
        RecyclerView.ViewHolder card = FeedSteps.holderAt(details, 0);
        // A card's media sits in a nested RecyclerView. Tapping its first image on the photo card
        // starts the slideshow.
        FeedSteps.holderAt(card.itemView.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.feeditem_detail_image).performClick();
        Intent slideShow = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ImageSlideShowActivity.class.getName(), slideShow.getComponent().getClassName());
        // The slideshow is opened with exactly one entry in its image list extra.
        assertEquals(1, slideShow.getStringArrayExtra("IMAGE_FILE_LIST_KEY").length);
        assertNotNull(Robolectric.buildActivity(ImageSlideShowActivity.class, slideShow).setup().get());

        details.scrollToPosition(1);
        RecyclerView.ViewHolder next = FeedSteps.holderAt(details, 1);
        // On the video card, the first media item starts the video player.
        FeedSteps.holderAt(next.itemView.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.feeditem_detail_image).performClick();
        Intent player = shadowOf(tabs).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(VideoViewActivity.class, player).setup().get());

        // The video card is an ordinary post's (not a featured one's): its name opens the author's profile.
        next.itemView.findViewById(R.id.info_name).performClick();
        // The profile fragment is added after the tap, so the test waits until it can be found by
        // tag.
        assertNotNull(TestSupport.waitFor(() -> tabs.getFragmentManager().findFragmentByTag("FRAGMENT_USER_PROFILE")));
        // The first back closes the profile and returns to the swipe list.
        tabs.findViewById(R.id.header_back).performClick();

        // The header's back button closes the swipe list and shows the grid again.
        tabs.findViewById(R.id.header_back).performClick();
        // Passes once the swipe list's fragment can no longer be found by its tag.
        assertNotNull(TestSupport.waitFor(() -> tabs.getFragmentManager().findFragmentByTag("HOME_FEED_DETAILS_FRAGMENT") == null ? true : null));
    }

    @Test
    public void youtubeLinkPostOpensInFullWithThePlayerCuedToItsVideo() {
        Store.User author = FeedSteps.user("vlogger");
        // The post's text ends with a YouTube link whose video id is checked below.
        FeedSteps.post(author, "my trip to the falls https://www.youtube.com/watch?v=Qx7Fa2bLm9Z");
        NavigationTabsActivity tabs = FeedSteps.signIn(FeedSteps.user("watcher"));

        // The card's name opens the author's profile; their post there opens the detail screen.
        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        // The author is another user, so the name opens FRAGMENT_USER_PROFILE and not the user's
        // own profile.
        FeedSteps.openFullPost(tabs, details, "FRAGMENT_USER_PROFILE");

        Fragment post = FeedSteps.fragment(tabs, "FRAGMENT_FEED_DETAIL");
        // Waits until the detail view exists and its YouTube container is visible, then gets the
        // player fragment's view.
        View player = TestSupport.waitFor(() -> post.getView() != null
                && post.getView().findViewById(R.id.youtube_fragment).getVisibility() == View.VISIBLE
                ? ((YouTubePlayerFragment) post.getChildFragmentManager().findFragmentById(R.id.youtube_fragment)).getView() : null);
        // The player is expected to be cued with the id taken from the link's v parameter.
        assertEquals("Qx7Fa2bLm9Z", player.getContentDescription());
        // The description shows the text with the link removed, including the space that came
        // before it.
        assertEquals("my trip to the falls ", ((TextView) post.getView().findViewById(R.id.info_item_description)).getText().toString());
    }
}
