/*
 * Robolectric tests of a visitor acting on another user's page. openOtherPage searches the
 * establishment list and opens the first result. Before sign-in, each test seeds owner, visitor
 * and page, and adds call-to-action, rating or social-link entries under the store lock. The tests
 * then tap the page's controls. State changes are confirmed by polling store collections with
 * until(), and UI changes by waiting with sees(). Outgoing intents are read from the application
 * shadow, where each is wrapped in a chooser.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Find another user's page, like, follow, favourite, rate, read ratings, share, call-to-action. */
@RunWith(RobolectricTestRunner.class)
public class VisitPageTest {

    /**
     * The 1000 ms pause gives the search time to run after typing. The first result row is always
     * the one opened, so the search text must bring the wanted page to the top.
     */
    static View openOtherPage(NavigationTabsActivity tabs, String search) {
        PagesFlow.click(PagesFlow.openMenuTab(tabs), R.id.menu_establishment_layout);
        View list = PagesFlow.screen(tabs, "FRAGMENT_ESTABLISHMENT_LIST");
        PagesFlow.type(list, R.id.search_view, search);
        PagesFlow.pause(1000);
        PagesFlow.tapRow(list, R.id.search_establishment_recyclerview, 0);
        return PagesFlow.screen(tabs, "FRAGMENT_OTHER_ESTABLISHMENT");
    }

    @Test
    public void likesFollowsFavouritesRatesSharesAndCalls() {
        Store.User owner = PagesFlow.user("tariq_owner");
        Store.User critic = PagesFlow.user("dina_critic");
        Store.User me = PagesFlow.user("yara_visit");
        Store.Establishment pizza = PagesFlow.page(owner, "Tariq Pizza");
        // The page gets a call-to-action entry, a label and number pair, and a rating of 5 with a
        // comment from another user. That rating is what the ratings screen must list later.
        synchronized (PagesFlow.store()) {
            pizza.actions.add(new String[]{"Callus", "5559876"});
            Store.Rating old = new Store.Rating();
            old.id = PagesFlow.store().newId();
            old.userId = critic.id;
            old.rating = 5;
            old.comment = "Best crust in town";
            old.date = System.currentTimeMillis();
            pizza.ratings.add(old);
        }

        NavigationTabsActivity tabs = PagesFlow.signIn("yara_visit");
        View page = openOtherPage(tabs, "Tariq");
        // The stored label Callus is shown as the text of the call_to_action_callus string.
        PagesFlow.shows(page.findViewById(R.id.calltoaction_text), tabs.getString(R.string.call_to_action_callus));

        // Like, follow and favourite are each checked twice. until() waits for the visitor's id to
        // appear in the page's set, and sees() waits for the button to become activated.
        PagesFlow.click(page, R.id.otherestablishment_options_like);
        PagesFlow.until(() -> pizza.likes.contains(me.id));
        PagesFlow.sees(() -> page.findViewById(R.id.otherestablishment_options_like).isActivated());
        PagesFlow.click(page, R.id.otherestablishment_options_follow);
        PagesFlow.until(() -> pizza.followers.contains(me.id));
        PagesFlow.sees(() -> page.findViewById(R.id.otherestablishment_options_follow).isActivated());
        PagesFlow.click(page, R.id.otherestablishment_options_favorite);
        PagesFlow.until(() -> pizza.favourites.contains(me.id));
        PagesFlow.sees(() -> page.findViewById(R.id.otherestablishment_options_favorite).isActivated());

        PagesFlow.click(page, R.id.otherestablishment_rating_layout);
        Dialog rate = PagesFlow.dialogWith(R.id.rating_dialog_rating);
        ((RatingBar) rate.findViewById(R.id.rating_dialog_rating)).setRating(4);
        ((EditText) rate.findViewById(R.id.rating_dialog_comment)).setText("Great slices");
        rate.findViewById(R.id.rating_dialog_submit).performClick();
        // The rating is stored as a float, so the test compares it with 4f. The dialog must close
        // once the rating is saved.
        PagesFlow.until(() -> pizza.ratings.stream().anyMatch(r -> r.userId == me.id && r.rating == 4f
                && "Great slices".equals(r.comment)));
        PagesFlow.sees(() -> !rate.isShowing());

        PagesFlow.click(page, R.id.establishment_rating_comments_seeall_layout);
        View ratings = PagesFlow.screen(tabs, "FRAGMENT_RATING_COMMENTS");
        assertTrue(PagesFlow.allText(ratings).contains("Best crust in town"));
        // Back returns from the ratings list to the page. idle() lets that pop finish before the
        // next click.
        tabs.onBackPressed();
        PagesFlow.idle();

        PagesFlow.click(page, R.id.otherestablishment_options_share);
        Dialog share = PagesFlow.dialogWith(R.id.btnShare);
        share.findViewById(R.id.btnShare).performClick();
        // Sharing writes a feed entry of kind Page, owned by the visitor, whose sharedObjectId is
        // the page's id.
        PagesFlow.until(() -> PagesFlow.store().feeds.values().stream()
                .anyMatch(f -> f.ownerId == me.id && "Page".equals(f.kind) && f.sharedObjectId == pizza.id));
        PagesFlow.sees(() -> !share.isShowing());

        PagesFlow.click(page, R.id.button_calltoaction);
        Intent chooser = shadowOf(tabs.getApplication()).getNextStartedActivity();
        // The call intent sits inside the chooser as EXTRA_INTENT. Its data string equals the
        // stored number exactly, with no scheme added.
        Intent call = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("5559876", call.getDataString());
    }

    /**
     * A rating with stars but no comment must raise the warning and leave the page's ratings
     * without any entry from this visitor.
     */
    @Test
    public void aRatingWithNoCommentIsNotSent() {
        Store.User owner = PagesFlow.user("tariq_owner2");
        Store.User me = PagesFlow.user("yara_nocomment");
        Store.Establishment bakery = PagesFlow.page(owner, "Tariq Bakery");
        NavigationTabsActivity tabs = PagesFlow.signIn("yara_nocomment");
        View page = openOtherPage(tabs, "Tariq Bakery");
        PagesFlow.click(page, R.id.otherestablishment_rating_layout);
        Dialog rate = PagesFlow.dialogWith(R.id.rating_dialog_rating);
        ((RatingBar) rate.findViewById(R.id.rating_dialog_rating)).setRating(3);
        rate.findViewById(R.id.rating_dialog_submit).performClick();
        assertTrue(PagesFlow.shows(tabs, "Please enter a comment"));
        assertTrue(bakery.ratings.stream().noneMatch(r -> r.userId == me.id));
    }

    @Test
    public void opensAPagesSocialLink() {
        Store.User owner = PagesFlow.user("tariq_links");
        PagesFlow.user("yara_links");
        Store.Establishment cafe = PagesFlow.page(owner, "Tariq Cafe");
        synchronized (PagesFlow.store()) {
            cafe.socialLinks.add(new String[]{"Facebook", "https://www.facebook.com/tariqcafe"});
        }
        NavigationTabsActivity tabs = PagesFlow.signIn("yara_links");
        View page = openOtherPage(tabs, "Tariq Cafe");
        PagesFlow.rows(page, R.id.sociallink_recyclerview, 1);
        ((RecyclerView) page.findViewById(R.id.sociallink_recyclerview)).getChildAt(0)
                .findViewById(R.id.sociallink_icon).performClick();
        Intent chooser = shadowOf(tabs.getApplication()).getNextStartedActivity();
        // If nothing was started, the null check gives a readable failure here instead of a
        // NullPointerException on the next line.
        assertEquals("the link did not open", Intent.ACTION_CHOOSER, chooser == null ? null : chooser.getAction());
        Intent link = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.facebook.com/tariqcafe", link.getDataString());
    }
}
