/*
 * Runs a Robolectric UI test against a seeded backend store. It creates a baker with a bio, a
 * post, a shared event and one followed user, and a viewer whose post mentions him. Signed in as
 * the viewer, the test opens her own profile and taps the mention. It then checks the baker's
 * profile, likes and unlikes his event card, and sends a follow. The mentionIn helper finds the
 * tappable mention in her profile's view tree.
 */
package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.await;
import static com.dalnora.watshood.jobs.social.SocialSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Feeds.MyProfileFragment;
import com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment;
import com.ralsazo.mentionviews.views.MentionTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class UserProfileJobTest {

    /**
     * Searches the view tree depth first and returns the first match in child order, or null if
     * none matches; a MentionTextView that is hidden or has no "@" is skipped.
     */
    private static MentionTextView mentionIn(View v) {
        if (v instanceof MentionTextView && v.getVisibility() == View.VISIBLE
                && ((MentionTextView) v).getText().toString().contains("@")) {
            return (MentionTextView) v;
        }
        // Recurses only into ViewGroups, so a leaf that fails the check above ends at the null
        // below.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                MentionTextView m = mentionIn(((android.view.ViewGroup) v).getChildAt(i));
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * By @username: my post mentions @olek_baker; tapping the mention on my profile opens his
     * profile (looked up as "@olek_baker") with his bio and his feed, where a second Like on his
     * shared event takes the like back. (By id: see SearchJobTest.)
     */
    @Test
    public void mentionOpensTheOtherUsersProfile() {
        Store.User olek = SocialSteps.user("olek_baker");
        SocialSteps.act(olek, "/editProfile", "about", "Bread baker since 1999");
        SocialSteps.act(olek, "/createPost", "description", "Fresh rye loaves today", "privacy", "Public");
        Store.Event openDay = SocialSteps.sharedEvent(olek, "Bakery open day");
        // Follows are stored as "followerId>followeeId" strings; olek follows exactly one user
        // here, which is why his following count must read "1" later.
        SocialSteps.store().follows.add(olek.id + ">" + SocialSteps.user("olek_miller").id);
        Store.User nina = SocialSteps.user("nina_viewer");
        SocialSteps.act(nina, "/createPost", "description", "Thanks @olek_baker for the bread", "privacy", "Public");
        NavigationTabsActivity tabs = SocialSteps.signIn("nina_viewer");
        SocialSteps.openMenuTab(tabs);
        click(tabs.getWindow().getDecorView(), R.id.menu_view_profile_layout);
        View mine = SocialSteps.menuScreen(tabs, MyProfileFragment.class).getView();
        assertTrue(SocialSteps.shows(mine, "Thanks @olek_baker"));

        // Looked up through await instead of at once, because the post list may fill after the
        // profile screen opens.
        MentionTextView mention = await(() -> mentionIn(mine));
        assertNotNull(mention);
        Spanned text = (Spanned) mention.getText();
        // Index 0 is taken because the post text holds one mention, @olek_baker; an empty span
        // array would throw here.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(mention);

        View his = SocialSteps.menuScreen(tabs, UserProfileFragment.class).getView();
        assertTrue(SocialSteps.shows(his, "olek_baker"));
        assertTrue(SocialSteps.shows(his, "Bread baker since 1999"));
        assertTrue(SocialSteps.shows(his, "Fresh rye loaves today"));
        assertEquals("1", ((TextView) his.findViewById(R.id.myprofile_following_count)).getText().toString());

        // His shared event's card, newest on his profile: Like, then Like again takes the like back.
        RecyclerView posts = his.findViewById(R.id.myprofile_recyclerview);
        // The event card sits at position 0 and must start unliked, so the two taps below can show
        // the like being set and then cleared.
        assertTrue(SocialSteps.waitLit(posts, 0, R.id.action_view_like_icon, false));
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_view_like_layout).performClick();
        assertTrue(SocialSteps.waitLit(posts, 0, R.id.action_view_like_icon, true));
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_view_like_layout).performClick();
        // The lambda turns false into null, so the wait ends only once the store's reaction map
        // for the event is empty.
        assertTrue(await(() -> openDay.reactions.isEmpty() ? true : null));
        assertTrue(SocialSteps.waitLit(posts, 0, R.id.action_view_like_icon, false));

        // Follow, on the profile opened by name.
        click(his, R.id.userprofile_options_follow);
        // A follow from this screen is checked as a request from nina to olek, not as a finished
        // follow.
        assertTrue(await(() -> SocialSteps.store().isRequested(nina.id, olek.id) ? true : null));
    }
}
