package com.dalnora.watshood.jobs.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A rundown category lists that category's posts. */
@RunWith(RobolectricTestRunner.class)
public class RundownPostsTest {

    @Test
    public void crowdCategoryListsItsPostsOnly() {
        Store.User author = StorySteps.user("crowdauthor");
        // The author's id in the text makes it unique, so a hit in the list is this test's post
        // and not one from an earlier test.
        String queue = "Long queue at the bakery " + author.id;
        String packed = "Packed stadium tonight " + author.id;
        StorySteps.post(author, queue, "Crowd");
        StorySteps.post(author, packed, "Crowd");
        // A Traffic post by the same author is the control: it must not show under Crowd.
        StorySteps.post(author, "Lane closed on the bridge " + author.id, "Traffic");
        NavigationTabsActivity tabs = StorySteps.signIn(StorySteps.user("crowdreader"));

        // openRundownCategory also grants location and puts the device at the coordinates that
        // StorySteps.post gives every rundown post.
        Fragment crowd = StorySteps.openRundownCategory(tabs, 3);
        // Waits until at least the two Crowd posts are in the adapter before any row is read.
        RecyclerView posts = StorySteps.list(crowd.getView(), R.id.rundownRecyclerview, 2);

        assertTrue(StorySteps.rowWithText(posts, queue) >= 0);
        assertTrue(StorySteps.rowWithText(posts, packed) >= 0);
        // rowWithText returns -1 when no row's views contain the text.
        assertEquals(-1, StorySteps.rowWithText(posts, "Lane closed on the bridge " + author.id));

        // The header title is the category picker: it drops the category list down.
        tabs.findViewById(R.id.header_title).performClick();
        // Robolectric keeps the most recently shown PopupWindow on the application's shadow, so a
        // showing one proves the header click opened the picker.
        PopupWindow categories = shadowOf(tabs.getApplication()).getLatestPopupWindow();
        assertTrue(categories != null && categories.isShowing());
    }

    @Test
    public void searchShowsOnlyTheMatchingPosts() throws InterruptedException {
        Store.User author = StorySteps.user("searchauthor");
        String queue = "Queue at the fish market " + author.id;
        String fresh = "Fresh catch at the fish market " + author.id;
        String crowd = "Busy farmers square " + author.id;
        StorySteps.post(author, queue, "Crowd");
        StorySteps.post(author, fresh, "Crowd");
        StorySteps.post(author, crowd, "Crowd");
        NavigationTabsActivity tabs = StorySteps.signIn(StorySteps.user("searchreader"));
        Fragment category = StorySteps.openRundownCategory(tabs, 3);
        // Three rows are the whole Crowd list before the search narrows it.
        RecyclerView posts = StorySteps.list(category.getView(), R.id.rundownRecyclerview, 3);

        ((EditText) category.getView().findViewById(R.id.searchview)).setText("fish market");
        Thread.sleep(600); // the user stops typing; the box searches once the wall clock has moved on too

        // The condition needs the non-matching post gone and a matching one present, so neither
        // the unfiltered list nor an empty in-between list passes. After ten seconds waitFor
        // returns null and assertNotNull fails.
        assertNotNull(StorySteps.waitFor(() -> StorySteps.rowWithText(posts, crowd) == -1
                && StorySteps.rowWithText(posts, queue) >= 0 ? posts : null));
        assertTrue(StorySteps.rowWithText(posts, fresh) >= 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring: the row cuts the long text short after three lines
    public void tappingALongPostOpensItsFullText() {
        Store.User author = StorySteps.user("detailauthor");
        // "Gates open late, bring water. " is 30 characters, so 150 copies add 4500 characters,
        // far more than three lines of a row can show.
        String text = "Crowd outside the arena " + author.id + ". " + "Gates open late, bring water. ".repeat(150);
        // The post is stored trimmed, so the full-text check below compares against the same
        // string.
        Store.Feed post = StorySteps.post(author, text.trim(), "Crowd");
        Store.User me = StorySteps.user("detailreader");
        NavigationTabsActivity tabs = StorySteps.signIn(me);
        Fragment category = StorySteps.openRundownCategory(tabs, 3);
        RecyclerView posts = StorySteps.list(category.getView(), R.id.rundownRecyclerview, 1);

        // The row shows the text cut short, so it is found by its opening words. The click goes to
        // the description view, not to the row root.
        StorySteps.row(posts, StorySteps.rowWithText(posts, "Crowd outside the arena " + author.id))
                .findViewById(R.id.info_item_description).performClick();

        Fragment detail = StorySteps.fragment(tabs, "FRAGMENT_RUNDOWN_FEED_DETAIL");
        TextView full = detail.getView().findViewById(R.id.info_item_description);
        assertEquals(text.trim(), full.getText().toString());
        // The reader is added to post.viewers only when the backend's /feedDetails handler runs,
        // so this waits for the detail screen's request to reach it.
        assertNotNull(StorySteps.waitFor(() -> post.viewers.contains(me.id) ? true : null));
    }
}
