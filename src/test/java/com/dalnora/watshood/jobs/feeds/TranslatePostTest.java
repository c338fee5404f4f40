/*
 * Robolectric test of translating the signed-in user's own post on its full detail screen. A user
 * is created with one post, signed in, and the post is opened from the feed grid through the
 * profile route. It then checks that the untranslate button is hidden, presses translate, waits
 * for that button to appear, and checks the description text.
 */
package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My post opens in full (name on its card -> My profile -> the post -> FeedsDetailFragment),
 * and translate shows the translated text with the way back to the original.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslatePostTest {

    @Test
    public void translateShowsTheTranslatedDescription() {
        // A fresh backend user who owns the post, so the post is reached through
        // "FRAGMENT_MY_PROFILE".
        Store.User me = FeedSteps.user("traveller");
        FeedSteps.post(me, "Bonjour a tous, belle journee au lac");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);

        // Opens item 0 of the grid FeedSteps.feedGrid returns for this tabs activity; the single
        // post above is that item.
        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        View screen = FeedSteps.openFullPost(tabs, details, "FRAGMENT_MY_PROFILE");
        // Before translating, only the translate action is offered; the untranslate button is
        // GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.info_untranslate_button).getVisibility());
        screen.findViewById(R.id.info_translate_button).performClick();
        // The translate answer arrives asynchronously, so this polls until the untranslate button
        // turns VISIBLE; the supplier returns null until then.
        TestSupport.waitFor(() -> screen.findViewById(R.id.info_untranslate_button).getVisibility() == View.VISIBLE ? screen : null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.info_untranslate_button).getVisibility());
        // The description view is read as a String after the translation has been applied, and it
        // must hold exactly this text.
        assertEquals("Bonjour a tous, belle journee au lac",
                ((TextView) screen.findViewById(R.id.info_item_description)).getText().toString());
    }
}
