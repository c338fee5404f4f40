package com.dalnora.watshood.jobs.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Comment on a post with an image and an @mention, like the comment, edit it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class CommentPostTest {

    @Test
    public void addWithImageAndMentionThenLikeEditAndDelete() throws IOException {
        Store.User author = FeedSteps.user("commented");
        Store.Feed post = FeedSteps.post(author, "a post to discuss");
        Store.User me = FeedSteps.user("commenter");
        NavigationTabsActivity tabs = FeedSteps.signIn(me);

        RecyclerView comments = openComments(tabs);
        View compose = FeedSteps.holderAt(comments, comments.getAdapter().getItemCount() - 1).itemView;
        compose.findViewById(R.id.new_comment_send).performClick();
        assertTrue(FeedSteps.waitShows(tabs, "Please enter a comment"));

        ((EditText) compose.findViewById(R.id.feeddetail_newcomment)).setText("nice one @" + author.userName);
        FeedSteps.allowMedia(tabs);
        compose.findViewById(R.id.new_comment_media).performClick();
        Intent pick = shadowOf(tabs).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(tabs.getCacheDir(), "comment.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(tabs).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        compose.findViewById(R.id.new_comment_send).performClick();
        Store.Comment stored = TestSupport.waitFor(() -> commentOn(post));
        assertNotNull(stored);
        assertEquals("nice one @" + author.userName, stored.text);
        assertNotNull(stored.picture);
        assertTrue(FeedSteps.store().notifications.values().stream().anyMatch(n -> n.receiverId == author.id && "Mention".equals(n.type)));

        // The list shows the new comment above the compose row (the app has its answer) before it is liked.
        assertNotNull(TestSupport.waitFor(() -> comments.getAdapter().getItemCount() == 2 ? comments : null));
        View row = FeedSteps.holderAt(comments, 0).itemView;
        row.findViewById(R.id.comment_like).performClick();
        TestSupport.waitFor(() -> "Like".equals(stored.reactions.get(me.id)) ? stored : null);
        assertEquals("Like", stored.reactions.get(me.id));

        // The row shows the like (the app has its answer, the list is laid out again) before the options.
        assertNotNull(TestSupport.waitFor(() -> FeedSteps.holderAt(comments, 0).itemView.findViewById(R.id.comment_like_icon).isActivated() ? true : null));
        FeedSteps.holderAt(comments, 0).itemView.findViewById(R.id.editDeleteButton).performClick();
        Dialog choice = TestSupport.waitFor(ShadowDialog::getLatestDialog);
        choice.findViewById(R.id.button_edit).performClick();
        View editBox = FeedSteps.holderAt(comments, comments.getAdapter().getItemCount() - 1).itemView;
        ((EditText) editBox.findViewById(R.id.feeddetail_newcomment)).setText("edited comment");
        editBox.findViewById(R.id.new_comment_send).performClick();
        TestSupport.waitFor(() -> "edited comment".equals(stored.text) ? stored : null);
        assertEquals("edited comment", stored.text);

        FeedSteps.holderAt(comments, 0).itemView.findViewById(R.id.editDeleteButton).performClick();
        TestSupport.waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.button_delete).performClick();
        TestSupport.waitFor(() -> FeedSteps.store().comments.containsKey(stored.id) ? null : Boolean.TRUE);
        assertTrue(commentOn(post) == null);
    }

    @Test
    public void withMoreCommentsThanFitOnTheScreen() throws IOException {
        Store.User me = FeedSteps.user("discussing");
        Store.Feed post = FeedSteps.post(me, "a long discussion");
        for (int i = 0; i < 4; i++) {
            synchronized (FeedSteps.store()) {
                Store.Comment c = new Store.Comment();
                c.id = FeedSteps.store().newId();
                c.feedId = post.id;
                c.ownerId = me.id;
                c.text = "earlier comment " + i;
                c.date = System.currentTimeMillis() + i;
                FeedSteps.store().comments.put(c.id, c);
            }
        }
        NavigationTabsActivity tabs = FeedSteps.signIn(me);

        // The comments screen: editing a comment fills the compose row below the whole list.
        RecyclerView all = openComments(tabs);
        View list = FeedSteps.fragment(tabs, "FRAGMENT_FEED_COMMENTS").getView();
        TestSupport.waitFor(() -> all.getAdapter().getItemCount() == 5 ? all : null);
        laidOut(list, all, 0).findViewById(R.id.editDeleteButton).performClick();
        TestSupport.waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.button_edit).performClick();
        ((EditText) laidOut(list, all, 4).findViewById(R.id.feeddetail_newcomment)).setText("edited on the comments screen");
        laidOut(list, all, 4).findViewById(R.id.new_comment_send).performClick();
        assertNotNull(TestSupport.waitFor(() -> FeedSteps.store().comments.values().stream().anyMatch(c -> "edited on the comments screen".equals(c.text)) ? true : null));
        assertNotNull(TestSupport.waitFor(() -> ((TextView) laidOut(list, all, 0).findViewById(R.id.feeddetail_comment)).getText().toString().endsWith(" edited on the comments screen") ? true : null));

        // The full post (the post's card, my name, my post in my profile).
        tabs.onBackPressed();
        RecyclerView details = FeedSteps.fragment(tabs, "HOME_FEED_DETAILS_FRAGMENT").getView().findViewById(R.id.feedRecyclerView);
        View screen = FeedSteps.openFullPost(tabs, details, "FRAGMENT_MY_PROFILE");
        RecyclerView comments = screen.findViewById(R.id.feeditem_comment_recyclerview);
        TestSupport.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 5 ? comments : null);

        // Edit a comment there, then attach a photo to a new comment and post it.
        View first = laidOut(screen, comments, 0);
        first.findViewById(R.id.editDeleteButton).performClick();
        TestSupport.waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.button_edit).performClick();
        View compose = laidOut(screen, comments, 4);
        assertTrue(((TextView) first.findViewById(R.id.feeddetail_comment)).getText().toString()
                .endsWith(" " + ((EditText) compose.findViewById(R.id.feeddetail_newcomment)).getText()));
        ((EditText) compose.findViewById(R.id.feeddetail_newcomment)).setText("edited on the full post");
        compose.findViewById(R.id.new_comment_send).performClick();
        assertNotNull(TestSupport.waitFor(() -> FeedSteps.store().comments.values().stream().anyMatch(c -> "edited on the full post".equals(c.text)) ? true : null));
        assertNotNull(TestSupport.waitFor(() -> ((TextView) laidOut(screen, comments, 0).findViewById(R.id.feeddetail_comment)).getText().toString().endsWith(" edited on the full post") ? true : null));

        FeedSteps.allowMedia(tabs);
        laidOut(screen, comments, 4).findViewById(R.id.new_comment_media).performClick();
        Intent pick = shadowOf(tabs).getNextStartedActivityForResult().intent;
        File photo = new File(tabs.getCacheDir(), "full-post.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(tabs).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        compose = laidOut(screen, comments, 4);
        ((EditText) compose.findViewById(R.id.feeddetail_newcomment)).setText("one more with a photo");
        compose.findViewById(R.id.new_comment_send).performClick();
        TestSupport.waitFor(() -> comments.getAdapter().getItemCount() == 6 ? comments : null);
        assertTrue(FeedSteps.store().comments.values().stream().anyMatch(c -> "one more with a photo".equals(c.text) && c.picture != null));
        assertEquals("", ((EditText) laidOut(screen, comments, 5).findViewById(R.id.feeddetail_newcomment)).getText().toString());
    }

    /** Lays the whole screen out at a phone's size and gives the comment row at that position. */
    private static View laidOut(View screen, RecyclerView comments, int position) {
        RecyclerView.ViewHolder row = TestSupport.waitFor(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            return comments.findViewHolderForAdapterPosition(position);
        });
        return row.itemView;
    }

    private static RecyclerView openComments(NavigationTabsActivity tabs) {
        RecyclerView details = FeedSteps.openFromGrid(tabs, FeedSteps.feedGrid(tabs, 1), 0);
        FeedSteps.holderAt(details, 0).itemView.findViewById(R.id.feeditem_detail_view_count).performClick();
        RecyclerView list = FeedSteps.fragment(tabs, "FRAGMENT_FEED_COMMENTS").getView().findViewById(R.id.feeditem_comment_recyclerview);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null);
        return list;
    }

    private static Store.Comment commentOn(Store.Feed post) {
        synchronized (FeedSteps.store()) {
            return FeedSteps.store().comments.values().stream().filter(c -> c.feedId == post.id).findFirst().orElse(null);
        }
    }
}
