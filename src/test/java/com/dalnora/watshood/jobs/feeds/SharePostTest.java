package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 14: share a post; the chooser tells the app Watshood was picked, and the share dialog re-posts it. */
@RunWith(RobolectricTestRunner.class)
public class SharePostTest {

    @Test
    public void sharingInsideTheAppRepostsToMyFeed() throws Exception {
        Store.User author = FeedSteps.user("shared");
        Store.Feed post = FeedSteps.post(author, "a post worth sharing");
        Store.User me = FeedSteps.user("sharer");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);

        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.action_view_share_layout).performClick();
        Intent chooser = TestSupport.waitFor(() -> shadowOf(tabs).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains(String.valueOf(post.id)));

        // The chooser's result sender (SDK 35 files it under CHOOSER_RESULT_INTENT_SENDER).
        IntentSender picked = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
        picked.sendIntent(tabs, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName(tabs, SplashScreenActivity.class)), null, null);
        Dialog share = TestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.btnShare) != null ? d : null;
        });
        share.findViewById(R.id.btnShare).performClick();
        Store.Feed repost = TestSupport.waitFor(() -> {
            synchronized (FeedSteps.store()) {
                return FeedSteps.store().feeds.values().stream().filter(f -> f.ownerId == me.id && f.sharedFeedId == post.id).findFirst().orElse(null);
            }
        });
        assertEquals("a post worth sharing", repost.description);
        assertEquals(1, post.shares);
    }
}
