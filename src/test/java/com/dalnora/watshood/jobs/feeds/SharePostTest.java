/*
 * Four share tests. A share tap starts an ACTION_CHOOSER intent whose inner intent carries the
 * text. The tests take that intent from the shadow activity, then act out the user's pick by
 * sending EXTRA_CHOSEN_COMPONENT through the chooser's result IntentSender. Picking the app's own
 * SplashScreenActivity leads to the in-app share dialog, tapped by tapShareInDialog, and to a
 * repost in the Store, found by its owner and the shared id or kind. Picking an outside component
 * must only broadcast to FeedShareBroadCastReceiver. Another test shares a page card, and the last
 * one starts from the menu's upcoming events.
 */
package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.receiver.FeedShareBroadCastReceiver;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Share a post or an event. The chooser tells the app which app was picked: Watshood itself
 * re-posts the item to my feed; any other app gets the text and link and nothing is re-posted.
 */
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
        // Waits for the chooser, since the share tap may start it asynchronously.
        Intent chooser = TestSupport.waitFor(() -> shadowOf(tabs).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must contain the post's id.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains(String.valueOf(post.id)));

        // The chooser's result sender (SDK 35 files it under CHOOSER_RESULT_INTENT_SENDER).
        IntentSender picked = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
        // Naming the app's own SplashScreenActivity as the chosen component acts out the user
        // picking this app in the chooser.
        picked.sendIntent(tabs, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName(tabs, SplashScreenActivity.class)), null, null);
        // The in-app share dialog only appears after the pick has been reported.
        tapShareInDialog();
        Store.Feed repost = TestSupport.waitFor(() -> {
            synchronized (FeedSteps.store()) {
                // Feeds are streamed under the Store lock because app threads may still be writing
                // them. The repost is the viewer's feed whose sharedFeedId points at the original.
                return FeedSteps.store().feeds.values().stream().filter(f -> f.ownerId == me.id && f.sharedFeedId == post.id).findFirst().orElse(null);
            }
        });
        assertEquals("a post worth sharing", repost.description);
        // The original post's share counter rises to exactly one.
        assertEquals(1, post.shares);
    }

    /** The in-app share dialog's Share button. */
    private static void tapShareInDialog() {
        // The latest dialog may still be an earlier one or may lack the button, so polling
        // continues until a dialog with btnShare is showing.
        TestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.btnShare) != null ? d : null;
        }).findViewById(R.id.btnShare).performClick();
    }

    @Test
    public void sharingASharedPageCardRepostsThePage() {
        Store.User author = FeedSteps.user("pageowner");
        FeedSteps.post(author, "a post before the page");
        Store.Feed page = FeedSteps.sharedPage(author, "Harbour Cafe");
        Store.User me = FeedSteps.user("pagesharer");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);

        // The page card is newest; the post under it opens the swipe list, which goes back to the page.
        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 2), 1);
        details.scrollToPosition(0);
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.action_view_share_layout).performClick();
        // No chooser round trip is acted out here; the test goes straight to the in-app dialog.
        tapShareInDialog();
        Store.Feed repost = TestSupport.waitFor(() -> {
            synchronized (FeedSteps.store()) {
                // The repost is found by owner and kind "Page", because a page share carries the
                // establishment's id and not a shared feed id.
                return FeedSteps.store().feeds.values().stream().filter(f -> f.ownerId == me.id && "Page".equals(f.kind)).findFirst().orElse(null);
            }
        });
        // The repost points at the same establishment as the card that was shared.
        assertEquals(page.sharedObjectId, repost.sharedObjectId);
    }

    @Test
    public void sharingToAnotherAppSendsTheLinkAndRepostsNothing() throws Exception {
        Store.User author = FeedSteps.user("outsideauthor");
        Store.Feed post = FeedSteps.post(author, "a post for my other apps");
        NavigationTabsActivity tabs = FeedSteps.signIn(FeedSteps.user("outsidesharer"));

        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.action_view_share_layout).performClick();
        Intent chooser = TestSupport.waitFor(() -> shadowOf(tabs).getNextStartedActivity());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // Expected layout: the description, a blank line, then the feed base URL with the post id,
        // and finally the download_links text at the very end.
        assertTrue(text, text.startsWith("a post for my other apps\n\n" + ToastUtils.BASE_URL_FEED + post.id));
        assertTrue(text, text.endsWith(tabs.getString(R.string.download_links)));

        IntentSender picked = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
        // A component from another package is the pick of any other app.
        picked.sendIntent(tabs, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("org.example.mail", "org.example.mail.ComposeActivity")), null, null);
        // Advancing the main looper lets the work posted after the pick run before the checks.
        FeedSteps.pass(1000);
        // The pick must reach FeedShareBroadCastReceiver as an explicit broadcast.
        assertTrue(shadowOf(tabs.getApplication()).getBroadcastIntents().stream().anyMatch(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(FeedShareBroadCastReceiver.class.getName())));
        // No in-app share dialog may be showing after an outside pick.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.btnShare) != null));
        synchronized (FeedSteps.store()) {
            // Read under the Store lock: no feed refers back to the post, and its share counter
            // stays at zero.
            assertTrue(FeedSteps.store().feeds.values().stream().noneMatch(f -> f.sharedFeedId == post.id));
            assertEquals(0, post.shares);
        }
    }

    @Test
    public void sharingAnEventInsideTheAppRepostsIt() throws Exception {
        Store.User host = FeedSteps.user("eventhost");
        Store.Event fair = event(host, "Street Food Fair");
        Store.User me = FeedSteps.user("eventsharer");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);

        // The menu tab opens the list of upcoming events.
        tabs.findViewById(R.id.menu_menu).performClick();
        RecyclerView upcoming = FeedSteps.fragment(tabs, "FRAGMENT_MENU_LIST").getView().findViewById(R.id.upcoming_event_recyclerview);
        TestSupport.waitFor(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getItemCount() > 0 ? upcoming : null);
        View row = FeedSteps.holderAt(upcoming, 0).itemView;
        // find searches only the row's own views, so the event must be in this first row.
        assertTrue(FeedSteps.find(row, "Street Food Fair") != null);
        row.performClick();
        android.app.Fragment event = FeedSteps.fragment(tabs, "FRAGMENT_EVENT");
        TestSupport.waitFor(() -> event.getView() != null ? event : null);
        event.getView().findViewById(R.id.event_share_button).performClick();

        Intent chooser = TestSupport.waitFor(() -> shadowOf(tabs).getNextStartedActivity());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The text starts with "Upcoming Event: " and the title, and contains the event base URL
        // with the event's id.
        assertTrue(text, text.startsWith("Upcoming Event: Street Food Fair") && text.contains(ToastUtils.BASE_URL_EVENT + fair.id));
        IntentSender picked = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
        picked.sendIntent(tabs, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName(tabs, SplashScreenActivity.class)), null, null);
        // The snackbar naming the event confirms that the in-app share finished.
        assertEquals("Street Food Fair shared", TestSupport.waitForSnackbar(tabs, "Street Food Fair shared"));
        synchronized (FeedSteps.store()) {
            assertTrue(FeedSteps.store().feeds.values().stream()
                    .anyMatch(f -> f.ownerId == me.id && "EVENT".equals(f.kind) && f.sharedObjectId == fair.id));
        }
    }

    /** Another user's event that began yesterday and runs two more days (so it leads the menu's upcoming list). */
    private static Store.Event event(Store.User host, String title) {
        // The event starts the day before today and ends two days after it. Dates are stored as
        // LocalDate ISO strings and times as HH:mm:ss text.
        Store s = FeedSteps.store();
        synchronized (s) {
            Store.Event ev = new Store.Event();
            ev.id = s.newId();
            ev.ownerId = host.id;
            ev.title = title;
            ev.description = "All about " + title;
            ev.type = "Party";
            ev.attire = "Casual";
            // The start falls one day in the past, so the event is already under way when the menu
            // loads.
            ev.startDate = LocalDate.now().minusDays(1).toString();
            ev.endDate = LocalDate.now().plusDays(2).toString();
            ev.startTime = "10:00:00";
            ev.endTime = "22:00:00";
            ev.createdAt = System.currentTimeMillis();
            s.events.put(ev.id, ev);
            return ev;
        }
    }
}
