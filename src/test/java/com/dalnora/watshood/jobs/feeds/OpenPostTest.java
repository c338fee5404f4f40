package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: a post opens from the grid in the swipe list; its photo opens the slideshow, a video the player. */
@RunWith(RobolectricTestRunner.class)
public class OpenPostTest {

    @Test
    public void photoOpensSlideshowVideoOpensPlayerAndTheListSwipesOn() {
        Store.User author = FeedSteps.user("photographer");
        Store.Feed video = FeedSteps.videoPost(author, "a short clip");
        Store.Feed photo = FeedSteps.photoPost(author, "two photos of the river", 2);
        NavigationTabsActivity tabs = FeedSteps.signIn(FeedSteps.user("viewer"));

        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 2), 0);
        RecyclerView.ViewHolder card = FeedSteps.holderAt(details, 0);
        FeedSteps.holderAt(card.itemView.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.feeditem_detail_image).performClick();
        Intent slideShow = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ImageSlideShowActivity.class.getName(), slideShow.getComponent().getClassName());
        assertEquals(1, slideShow.getStringArrayExtra("IMAGE_FILE_LIST_KEY").length);
        assertNotNull(Robolectric.buildActivity(ImageSlideShowActivity.class, slideShow).setup().get());

        details.scrollToPosition(1);
        RecyclerView.ViewHolder next = FeedSteps.holderAt(details, 1);
        FeedSteps.holderAt(next.itemView.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.feeditem_detail_image).performClick();
        Intent player = shadowOf(tabs).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(VideoViewActivity.class, player).setup().get());
    }
}
