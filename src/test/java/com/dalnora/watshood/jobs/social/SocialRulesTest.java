/*
 * Exercises the refusals and edge cases behind the social screens. It covers a user who takes no
 * follower requests, a private profile, the search length threshold, a duplicate social link, a
 * request withdrawn before it is answered, and a tap during notification selection. Each test
 * arranges other users through server calls, signs in and acts on the screen. It then checks both
 * the message shown in the window and the Store's state, so a change on screen alone cannot pass.
 */
package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.await;
import static com.dalnora.watshood.jobs.social.SocialSteps.click;
import static com.dalnora.watshood.jobs.social.SocialSteps.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Feeds.MyProfileFragment;
import com.dalnora.watshood.view.fragment.Feeds.UserProfileFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablihsmentSocialLinkItemsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.server.Store;

/** The rules and error paths the profile, follow, search and notification jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SocialRulesTest {

    /**
     * Searches the whole activity window, which covers messages shown outside the fragment's own
     * view.
     */
    private static boolean snackbar(NavigationTabsActivity tabs, String words) {
        return SocialSteps.shows(tabs.getWindow().getDecorView(), words);
    }

    /** A user who takes no follower requests: the server refuses, the screen says so and the button stays Follow. */
    @Test
    public void followingSomeoneWhoTakesNoRequestsIsRefused() {
        Store.User quiet = SocialSteps.user("quinn_quiet");
        // The test expects this setting to make the server refuse follower requests sent to this
        // user.
        SocialSteps.act(quiet, "/changeUserSettings", "type", "Follower", "value", "Yes");
        Store.User me = SocialSteps.user("ivy_eager");
        NavigationTabsActivity tabs = SocialSteps.signIn("ivy_eager");
        View profile = SocialSteps.openProfileBySearch(tabs, "quinn_quiet").getView();
        assertTrue(SocialSteps.shows(profile, "quinn_quiet"));
        click(profile, R.id.userprofile_options_follow);
        assertTrue(snackbar(tabs, "quinn_quiet does not accept follower requests"));
        // The label staying Follow and the Store holding no request together show that the refusal
        // changed nothing.
        assertEquals("Follow", ((TextView) profile.findViewById(R.id.userprofile_options_follow)).getText().toString());
        assertFalse(SocialSteps.store().isRequested(me.id, quiet.id));
    }

    /** A private profile that keeps its followers to itself: no posts, and Followers says it is private. */
    @Test
    public void privateProfileHidesPostsAndFollowers() {
        Store.User priv = SocialSteps.user("paz_private");
        SocialSteps.act(priv, "/createPost", "description", "Only for my people", "privacy", "Public");
        SocialSteps.act(priv, "/changeUserSettings", "type", "privacy", "value", "Yes");
        // The post itself is public. The account privacy and these follower and post settings are
        // what is expected to hide it from an outsider.
        SocialSteps.act(priv, "/setUserSettings", "followers", "OnlyMe", "posts", "Followers");
        NavigationTabsActivity tabs = SocialSteps.signIn("otto_outsider");
        View profile = SocialSteps.openProfileBySearch(tabs, "paz_private").getView();
        assertTrue(SocialSteps.shows(profile, "paz_private"));
        // showsNow checks once. shows would poll for the full ten seconds before it could report
        // the text as absent.
        assertFalse(SocialSteps.showsNow(profile, "Only for my people"));
        click(profile, R.id.myprofile_options_followers);
        assertTrue(snackbar(tabs, "This profile is private"));
        // The user profile must still be the current Menu screen, so the refused tap did not
        // navigate.
        SocialSteps.menuScreen(tabs, UserProfileFragment.class);
    }

    /** Search waits for three characters: two show nothing, the third finds the person. */
    @Test
    public void searchNeedsThreeCharacters() {
        SocialSteps.user("kim_three");
        NavigationTabsActivity tabs = SocialSteps.signIn("lee_typist");
        View root = SocialSteps.search(tabs, "ki");
        RecyclerView users = root.findViewById(R.id.search_user_recyclerview);
        // Checked at once: search already moved the clock 1.5 s, which is past the field's pause.
        assertTrue(items(users).isEmpty());
        assertEquals(View.GONE, root.findViewById(R.id.search_user_layout).getVisibility());
        // With the third character the user is found.
        root = SocialSteps.search(tabs, "kim");
        assertTrue(SocialSteps.shows(root.findViewById(R.id.search_user_layout), "kim_three"));
    }

    /** The same link twice for one network is refused; Done stores it once. */
    @Test
    public void theSameSocialLinkIsAddedOnce() {
        Store.User me = SocialSteps.user("dora_dup");
        NavigationTabsActivity tabs = SocialSteps.signIn("dora_dup");
        SocialSteps.openMenuTab(tabs);
        click(tabs.getWindow().getDecorView(), R.id.menu_view_profile_layout);
        View root = SocialSteps.menuScreen(tabs, MyProfileFragment.class).getView();
        assertTrue(SocialSteps.shows(root, "dora_dup"));
        click(root, R.id.socialLinkEdit);
        RecyclerView links = root.findViewById(R.id.sociallink_recyclerview);
        await(() -> items(links).isEmpty() ? null : true);
        items(links).get(0).findViewById(R.id.add_media_layout).performClick();
        View add = SocialSteps.menuScreen(tabs, EstablihsmentSocialLinkItemsFragment.class).getView();
        RecyclerView kinds = SocialSteps.findRecycler(add);
        View row = await(() -> items(kinds).isEmpty() ? null : items(kinds).get(0));
        ((TextView) row.findViewById(R.id.socialitem_link)).setText("https://example.org/dora");
        row.findViewById(R.id.socialitem_addbutton).performClick();
        assertTrue(snackbar(tabs, "Link added successfully"));
        // Moves the looper clock four seconds forward between the two adds, while pass sleeps only
        // 0.8 s of real time.
        SocialSteps.pass(4000);
        ((TextView) row.findViewById(R.id.socialitem_link)).setText("https://example.org/dora");
        row.findViewById(R.id.socialitem_addbutton).performClick();
        // The same address in the same row is refused by the screen.
        assertTrue(snackbar(tabs, "Link already added"));
        click(tabs.getWindow().getDecorView(), R.id.header_done);
        // After Done the Store holds the link once, not twice.
        assertEquals(1, (int) await(() -> me.socialLinks.size() == 1 ? 1 : null));
    }

    /** Accepting a request its sender has meanwhile withdrawn: the server says so and nobody follows. */
    @Test
    public void answeringAWithdrawnRequestShowsTheError() {
        Store.User me = SocialSteps.user("gus_gate");
        Store.User fickle = SocialSteps.user("fio_fickle");
        SocialSteps.act(fickle, "/sendFriendRequest", "friendId", String.valueOf(me.id));
        NavigationTabsActivity tabs = SocialSteps.signIn("gus_gate");
        SocialSteps.openMenuTab(tabs);
        RecyclerView cards = tabs.findViewById(R.id.follower_request_recyclerview);
        // The request card is already on screen before the sender acts again.
        List<View> rows = await(() -> items(cards).isEmpty() ? null : items(cards));
        // The test expects a second send from the same user to leave no pending request. The
        // accept on the card still shown is therefore answered with an error.
        SocialSteps.act(fickle, "/sendFriendRequest", "friendId", String.valueOf(me.id));
        rows.get(0).findViewById(R.id.follower_request_accept_button).performClick();
        assertTrue(snackbar(tabs, "There is no request from this user"));
        // No follow relation is created.
        assertFalse(SocialSteps.store().isFollowing(fickle.id, me.id));
    }

    /** While a notification is selected a tap selects or unselects instead of opening; none left hides Delete. */
    @Test
    public void tapInSelectionModeTogglesInsteadOfOpening() {
        Store.User me = SocialSteps.user("sel_selector");
        SocialSteps.act(SocialSteps.user("req_one"), "/sendFriendRequest", "friendId", String.valueOf(me.id));
        NavigationTabsActivity tabs = SocialSteps.signIn("sel_selector");
        click(tabs.getWindow().getDecorView(), R.id.menu_notification);
        RecyclerView list = await(() -> tabs.findViewById(R.id.notification_list_recyclerview));
        View row = await(() -> items(list).size() == 1 ? items(list).get(0) : null);
        // The long press selects the only row and shows Delete in the header.
        row.findViewById(R.id.notificationlist_item).performLongClick();
        SocialSteps.idle();
        View delete = tabs.findViewById(R.id.header_delete_button);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // A tap in selection mode unselects the row, and with nothing selected Delete hides.
        items(list).get(0).findViewById(R.id.notificationlist_item).performClick();
        SocialSteps.pass(500);
        assertEquals(View.GONE, delete.getVisibility());
        // A request tap outside selection opens a Menu-tab screen, so a current fragment other
        // than the Menu tab shows that nothing was opened.
        assertFalse(tabs.getCurrentFragment() instanceof com.dalnora.watshood.view.fragment.Menu.MainMenuFragment);
        // The notification is still in the Store, so the toggle deleted nothing.
        assertEquals(1, SocialSteps.store().notifications.values().stream().filter(n -> n.receiverId == me.id).count());
    }
}
