/*
 * Covers live streams in Robolectric tests against a local backend. One test posts a broadcaster's
 * go-live form straight to the backend for a followed host. Signed in as the follower, it opens
 * the notifications tab and taps the "is live now" row. It then checks that the player activity
 * got the stream id. The other test reaches My profile through the home grid and the detail list,
 * and checks a live card's like and dislike counts and its likes list.
 */
package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.GoLiveVideoPlayerActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A followed user goes live; the "Live" notification opens the live player with that stream; a live card in My profile shows and opens its own likes. */
@RunWith(RobolectricTestRunner.class)
public class LivePostTest {

    /** The broadcaster's own call to the backend when a live stream starts (LIVE_STREAM_BROADCAST). */
    private static void goLive(Store.User broadcaster, String streamId) throws Exception {
        // The form carries the broadcaster's id and key and the stream id; the values are joined
        // as they are, without URL encoding.
        String form = "id=" + broadcaster.id + "&key=" + broadcaster.key + "&liveStreamId=" + streamId;
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.backend().getBaseUrl()
                + "watshood-app/v4/sendPushNotification").openConnection();
        c.setRequestMethod("POST");
        // Output must be enabled before getOutputStream can send the form body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the whole response waits for the backend to finish, and HttpURLConnection throws
        // an IOException here if the server answers with an error status.
        c.getInputStream().readAllBytes();
        c.disconnect();
    }

    @Test
    public void liveNotificationOpensThePlayerWithTheStream() throws Exception {
        Store.User host = StorySteps.user("livehost");
        Store.User me = StorySteps.user("liveviewer");
        synchronized (StorySteps.store()) {
            // The viewer follows the host, so the viewer is the one who should get the live
            // notification.
            StorySteps.store().follows.add(me.id + ">" + host.id);
        }
        goLive(host, "stream-" + host.id);
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        tabs.findViewById(R.id.menu_notification).performClick();
        RecyclerView list = StorySteps.waitFor(() -> tabs.findViewById(R.id.notification_list_recyclerview));
        list = StorySteps.list(list, R.id.notification_list_recyclerview, 1);
        // The row is found by the notification text; a tap on its inner item layout opens the
        // player.
        View row = StorySteps.row(list, StorySteps.rowWithText(list, "is live now"));
        row.findViewById(R.id.notificationlist_item).performClick();

        GoLiveVideoPlayerActivity player = StorySteps.started(tabs, GoLiveVideoPlayerActivity.class);
        // The stream id must come through unchanged as the intent's VIDEO_STREAM_ID extra.
        assertEquals("stream-" + host.id, player.getIntent().getStringExtra(GoLiveVideoPlayerActivity.VIDEO_STREAM_ID));
        assertEquals(View.VISIBLE, player.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void myLiveCardInMyProfileShowsAndOpensItsOwnLikes() {
        Store.User me = StorySteps.user("livecard");
        Store.User fan = StorySteps.user("livecardfan");
        // The post starts with no text and is then turned into a live post, with one like from the
        // fan and one dislike from its own author.
        Store.Feed live = StorySteps.post(me, null, null);
        synchronized (StorySteps.store()) {
            live.kind = "Live";
            live.title = "On air " + me.id;
            live.reactions.put(fan.id, "Like");
            live.reactions.put(me.id, "Dislike");
        }
        String text = "Before the stream " + me.id;
        // This second post gives a known text to find my row in the detail list; the live post has
        // only a title.
        StorySteps.post(me, text, null);
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        // Home grid -> the swipe list -> my name on my post -> My profile's list of my posts.
        RecyclerView grid = StorySteps.list(StorySteps.fragment(tabs, "FRAGMENT_FEEDS").getView(), R.id.recyclerView, 2);
        // The first grid row opens the swipeable detail list.
        StorySteps.row(grid, 0).performClick();
        RecyclerView details = StorySteps.list(StorySteps.fragment(tabs, "HOME_FEED_DETAILS_FRAGMENT").getView(), R.id.feedRecyclerView, 2);
        // Tapping the author name on my own post leads to FRAGMENT_MY_PROFILE, whose list holds my
        // posts.
        StorySteps.row(details, StorySteps.rowWithText(details, text)).findViewById(R.id.info_name).performClick();
        RecyclerView posts = StorySteps.list(StorySteps.fragment(tabs, "FRAGMENT_MY_PROFILE").getView(), R.id.myprofile_recyclerview, 2);

        View card = StorySteps.row(posts, StorySteps.rowWithText(posts, live.title));
        // One like from the fan and one dislike from me give "1 likes" and "1 dislikes".
        assertEquals("1 likes", ((TextView) card.findViewById(R.id.info_likes)).getText().toString());
        assertEquals("1 dislikes", ((TextView) card.findViewById(R.id.info_dislikes)).getText().toString());
        card.findViewById(R.id.info_likes).performClick();
        StorySteps.fragment(tabs, "FRAGMENT_FEED_LIKED_LIST");
        assertNotNull(StorySteps.waitForText(tabs, fan.userName));
    }
}
