/*
 * Has a followed user start a live stream through a direct HTTP call to the test backend, then
 * signs in as the follower and opens the notification list. Tapping the "is live now" row must
 * start GoLiveVideoPlayerActivity with the stream id the broadcaster sent. The player is checked
 * while it is still loading.
 */
package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;

import android.view.View;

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

/** A followed user goes live; the "Live" notification opens the live player with that stream. */
@RunWith(RobolectricTestRunner.class)
public class LivePostTest {

    /** The broadcaster's own call to the backend when a live stream starts (LIVE_STREAM_BROADCAST). */
    private static void goLive(Store.User broadcaster, String streamId) throws Exception {
        String form = "id=" + broadcaster.id + "&key=" + broadcaster.key + "&liveStreamId=" + streamId;
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.backend().getBaseUrl()
                + "watshood-app/v4/sendPushNotification").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response sends the request and waits for the backend's reply, so the
        // notification exists before the follower signs in; HttpURLConnection throws here on an
        // error status.
        c.getInputStream().readAllBytes();
        c.disconnect();
    }

    @Test
    public void liveNotificationOpensThePlayerWithTheStream() throws Exception {
        Store.User host = StorySteps.user("livehost");
        Store.User me = StorySteps.user("liveviewer");
        // The follow is added under the store's lock, as the follower id, a >, then the host id,
        // before the host goes live.
        synchronized (StorySteps.store()) {
            StorySteps.store().follows.add(me.id + ">" + host.id);
        }
        goLive(host, "stream-" + host.id);
        NavigationTabsActivity tabs = StorySteps.signIn(me);

        tabs.findViewById(R.id.menu_notification).performClick();
        RecyclerView list = StorySteps.waitFor(() -> tabs.findViewById(R.id.notification_list_recyclerview));
        list = StorySteps.list(list, R.id.notification_list_recyclerview, 1);
        // The row is picked by its text rather than by its position, so other notifications can
        // come before it.
        View row = StorySteps.row(list, StorySteps.rowWithText(list, "is live now"));
        row.findViewById(R.id.notificationlist_item).performClick();

        GoLiveVideoPlayerActivity player = StorySteps.started(tabs, GoLiveVideoPlayerActivity.class);
        assertEquals("stream-" + host.id, player.getIntent().getStringExtra(GoLiveVideoPlayerActivity.VIDEO_STREAM_ID));
        assertEquals(View.VISIBLE, player.findViewById(R.id.progressBar).getVisibility());
    }
}
