/*
 * Exercises the signed-in user's own profile through the UI and checks each change against the
 * backend store's user record. One test views the profile, toggles a like on a shared event, edits
 * bio and state, uploads a picture, adds two social links and opens the Photos and About screens.
 * The other tests add a social link starting from the Feeds tab, edit city and phone without
 * losing the stored gender, and add a link after an existing one. Most steps wait through
 * SocialSteps.await, which advances the main looper until a value appears or ten seconds pass.
 */
package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.click;
import static com.dalnora.watshood.jobs.social.SocialSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Feeds.MyProfileFragment;
import com.dalnora.watshood.view.fragment.Menu.AboutProfileFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablihsmentSocialLinkItemsFragment;
import com.dalnora.watshood.view.fragment.Menu.PhotoVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class MyProfileJobTest {

    /** Menu -> View profile; the header shows me; a second Like on my shared event takes it back; I edit my bio and my state. */
    @Test
    public void viewAndEditMyProfile() {
        // Follows are stored as "followerId>followeeId" strings; the single follow added here is
        // why the following count below should read "1".
        SocialSteps.store().follows.add(SocialSteps.user("mira_profile").id + ">" + SocialSteps.user("mira_friend").id);
        // The profile user was created inline on the line above, so it is fetched back by name.
        Store.User me = SocialSteps.store().userByName("mira_profile");
        // The event is created and shared through two backend calls, so it becomes the first card
        // in the profile's list.
        Store.Event picnic = SocialSteps.sharedEvent(me, "Picnic in the park");
        NavigationTabsActivity tabs = SocialSteps.signIn("mira_profile");
        SocialSteps.openMenuTab(tabs);
        click(tabs.getWindow().getDecorView(), R.id.menu_view_profile_layout);
        MyProfileFragment profile = SocialSteps.menuScreen(tabs, MyProfileFragment.class);
        View root = profile.getView();
        assertTrue(SocialSteps.shows(root, "mira_profile"));
        TextView following = root.findViewById(R.id.myprofile_following_count); // filled when the profile's answer arrives
        assertEquals("1", SocialSteps.await(() -> following.getText().length() > 0 ? following.getText().toString() : null));

        // My shared event's card: Like, then Like again takes the like back.
        RecyclerView posts = root.findViewById(R.id.myprofile_recyclerview);
        // waitLit lays the list out again on each poll and reads the like icon's activated state
        // on row 0, which must start off.
        assertTrue(SocialSteps.waitLit(posts, 0, R.id.action_view_like_icon, false));
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_view_like_layout).performClick();
        assertTrue(SocialSteps.waitLit(posts, 0, R.id.action_view_like_icon, true));
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_view_like_layout).performClick();
        // The second like must remove the reaction from the stored event; the store is checked
        // before the icon is waited on.
        assertTrue(SocialSteps.await(() -> picnic.reactions.isEmpty() ? true : null));
        assertTrue(SocialSteps.waitLit(posts, 0, R.id.action_view_like_icon, false));

        click(root, R.id.about_description_edit);
        type(root, R.id.about_description, "Coffee, maps and long walks");
        click(root, R.id.about_description_done);
        // The edit button showing again marks the end of the save round trip; only then is the
        // stored bio compared.
        assertTrue(SocialSteps.await(() -> root.findViewById(R.id.about_description_edit).getVisibility() == View.VISIBLE ? true : null));
        assertEquals("Coffee, maps and long walks", me.about);

        click(root, R.id.profile_state_edit);
        type(root, R.id.profile_state, "Oregon");
        // The state edit goes through the same edit, type and done cycle, and the bio shown
        // earlier must still be on screen afterwards.
        click(root, R.id.profile_state_done);
        assertTrue(SocialSteps.await(() -> root.findViewById(R.id.profile_state_edit).getVisibility() == View.VISIBLE ? true : null));
        assertEquals("Oregon", me.state);
        assertTrue(SocialSteps.shows(root, "Coffee, maps and long walks"));

        // A new profile picture: the picker hands back a file, the confirm dialog uploads it.
        shadowOf(tabs.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(root, R.id.myprofile_edit_profileimage_button);
        // The picker never runs; its pending request is taken from the activity shadow and
        // answered directly.
        ShadowActivity.IntentForResult picker = shadowOf(tabs).getNextStartedActivityForResult();
        // The result carries the file URI of an 8x8 PNG written to the app's cache.
        shadowOf(tabs).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(SocialSteps.picture(tabs))));
        // OK in the confirm dialog starts the upload.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.button_ok);
        assertTrue(SocialSteps.shows(root, "Updated the profile picture")); // the profile reloaded after the upload
        // The store only gets a profile picture if the upload reached the backend.
        assertTrue(me.profilePicture != null);

        // Two social links through the add-link screen and the header's Done.
        click(root, R.id.socialLinkEdit);
        RecyclerView links = root.findViewById(R.id.sociallink_recyclerview);
        // The links list is filled asynchronously; its first slot is the one that opens the
        // add-link screen.
        SocialSteps.await(() -> SocialSteps.items(links).isEmpty() ? null : true);
        SocialSteps.items(links).get(0).findViewById(R.id.add_media_layout).performClick();
        View add = SocialSteps.menuScreen(tabs, EstablihsmentSocialLinkItemsFragment.class).getView();
        RecyclerView kinds = SocialSteps.findRecycler(add);
        // At least two link kinds must be offered, because the loop below fills two rows.
        List<View> rows = SocialSteps.await(() -> SocialSteps.items(kinds).size() >= 2 ? SocialSteps.items(kinds) : null);
        // Each of the first two rows gets its own link and its own add tap, and nothing is saved
        // until the header's Done.
        for (int i = 0; i < 2; i++) {
            ((TextView) rows.get(i).findViewById(R.id.socialitem_link)).setText("https://example.org/mira" + i);
            rows.get(i).findViewById(R.id.socialitem_addbutton).performClick();
        }
        click(tabs.getWindow().getDecorView(), R.id.header_done);
        // Each stored link is a two-element array whose second element is the URL, so both links
        // are checked in the order they were added.
        assertEquals(2, (int) SocialSteps.await(() -> me.socialLinks.size() == 2 ? 2 : null));
        assertEquals("https://example.org/mira0", me.socialLinks.get(0)[1]);
        assertEquals("https://example.org/mira1", me.socialLinks.get(1)[1]);

        // Photos and videos: the new picture is there. About: my details.
        click(root, R.id.myprofile_options_photos);
        View photos = SocialSteps.menuScreen(tabs, PhotoVideoFragment.class).getView();
        RecyclerView grid = photos.findViewById(R.id.profile_photos_recyclerview);
        // The grid is waited on until it has an item, which here is the picture uploaded above.
        assertTrue(SocialSteps.await(() -> SocialSteps.items(grid).isEmpty() ? null : true));
        // Back leaves the Photos screen, and idle lets the return to the profile finish before the
        // About button is looked up on a fresh view.
        tabs.onBackPressed();
        SocialSteps.idle();
        click(SocialSteps.menuScreen(tabs, MyProfileFragment.class).getView(), R.id.myprofile_options_about);
        View about = SocialSteps.menuScreen(tabs, AboutProfileFragment.class).getView();
        assertTrue(SocialSteps.shows(about, "mira_profile@example.com"));
    }

    /** From the Feeds tab: my name on my post -> My profile -> add a social link; the header's Done saves it. */
    @Test
    public void socialLinkAddedFromTheFeedsTabIsSaved() {
        Store.User me = SocialSteps.user("mira_feedlinks");
        // The store's maps are changed while holding the store's lock, as the helpers in
        // SocialSteps do when they read them.
        synchronized (SocialSteps.store()) {
            Store.Feed post = new Store.Feed();
            post.id = SocialSteps.store().newId();
            post.ownerId = me.id;
            post.description = "Morning run by the river";
            // The post is written straight into the store as a plain text post owned by the
            // signed-in user, so it is the one feed item shown.
            post.postType = "Text";
            post.date = System.currentTimeMillis();
            SocialSteps.store().feeds.put(post.id, post);
        }
        NavigationTabsActivity tabs = SocialSteps.signIn("mira_feedlinks");
        RecyclerView grid = SocialSteps.await(() -> tabs.findViewById(R.id.recyclerView));
        SocialSteps.await(() -> SocialSteps.items(grid).isEmpty() ? null : true);
        // Tapping the grid's first item opens the post's detail screen, and the pause lets it
        // settle.
        SocialSteps.items(grid).get(0).performClick();
        SocialSteps.pass(700);
        RecyclerView cards = tabs.getFragmentManager().findFragmentByTag("HOME_FEED_DETAILS_FRAGMENT").getView().findViewById(R.id.feedRecyclerView);
        // Tapping the owner's name on the post's card opens the user's own profile, which is then
        // found by its fragment tag.
        click(SocialSteps.await(() -> SocialSteps.items(cards).isEmpty() ? null : SocialSteps.items(cards).get(0)), R.id.info_name);
        View root = SocialSteps.await(() -> tabs.getFragmentManager().findFragmentByTag("FRAGMENT_MY_PROFILE").getView());
        SocialSteps.pass(700);

        click(root, R.id.socialLinkEdit);
        RecyclerView links = root.findViewById(R.id.sociallink_recyclerview);
        SocialSteps.await(() -> SocialSteps.items(links).isEmpty() ? null : true);
        SocialSteps.items(links).get(0).findViewById(R.id.add_media_layout).performClick();
        SocialSteps.idle();
        // menuScreen only looks inside the Menu tab, so on this path from the Feeds tab the
        // add-link screen is found by its tag instead.
        RecyclerView kinds = SocialSteps.findRecycler(tabs.getFragmentManager().findFragmentByTag("FRAGMENT_SOCIAL_LINK").getView());
        View row = SocialSteps.await(() -> SocialSteps.items(kinds).isEmpty() ? null : SocialSteps.items(kinds).get(0));
        ((TextView) row.findViewById(R.id.socialitem_link)).setText("https://example.org/mira-runs");
        row.findViewById(R.id.socialitem_addbutton).performClick();
        View done = tabs.findViewById(R.id.header_done);
        // On this path the header's Done button must actually be showing before it is tapped.
        assertTrue(done.isShown());
        click(tabs.getWindow().getDecorView(), R.id.header_done);
        assertTrue(SocialSteps.shows(tabs.getWindow().getDecorView(), "Social links updated"));
        assertEquals("https://example.org/mira-runs", me.socialLinks.get(0)[1]);
    }

    /** About -> edit my city, then my phone number; both are saved and the saved gender stays mine. */
    @Test
    public void editingMyCityAndPhoneKeepsMyGender() {
        Store.User me = SocialSteps.user("mira_about");
        // The gender is set on the stored user before sign-in; both later saves must leave it
        // unchanged.
        me.gender = "Female";
        NavigationTabsActivity tabs = SocialSteps.signIn("mira_about");
        SocialSteps.openMenuTab(tabs);
        click(tabs.getWindow().getDecorView(), R.id.menu_view_profile_layout);
        View profile = SocialSteps.menuScreen(tabs, MyProfileFragment.class).getView();
        assertTrue(SocialSteps.shows(profile, "mira_about"));
        click(profile, R.id.myprofile_options_about);
        View about = SocialSteps.menuScreen(tabs, AboutProfileFragment.class).getView();
        assertTrue(SocialSteps.shows(about, "mira_about@example.com"));

        click(about, R.id.about_city_edit);
        type(about, R.id.about_city, "Portland");
        click(about, R.id.about_city_done);
        // The "Profile updated" message shows that the city save finished before the store is
        // read.
        assertTrue(SocialSteps.shows(tabs.getWindow().getDecorView(), "Profile updated"));
        assertEquals("Portland", me.city);
        assertEquals("Female", me.gender);

        click(about, R.id.about_phone_edit);
        type(about, R.id.about_phone_no, "5550142");
        click(about, R.id.about_phone_done);
        // The phone save has no message to wait for, so the stored value is polled until it
        // matches.
        assertEquals("5550142", SocialSteps.await(() -> "5550142".equals(me.phoneNumber) ? me.phoneNumber : null));
        // The second save must not reset the city set by the first.
        assertEquals("Portland", me.city);
    }

    /** A link added on the profile joins the links I already have. */
    @Test
    public void addingALinkKeepsMyEarlierLinks() {
        Store.User me = SocialSteps.user("kai_links");
        // A link already in the store takes the first slot, so the new link has to be added after
        // it.
        me.socialLinks.add(new String[]{"Whatsapp", "https://example.org/kai-old"});
        NavigationTabsActivity tabs = SocialSteps.signIn("kai_links");
        SocialSteps.openMenuTab(tabs);
        click(tabs.getWindow().getDecorView(), R.id.menu_view_profile_layout);
        View root = SocialSteps.menuScreen(tabs, MyProfileFragment.class).getView();
        TextView following = root.findViewById(R.id.myprofile_following_count); // filled when the profile's answer arrives
        SocialSteps.await(() -> following.getText().length() > 0 ? true : null);

        click(root, R.id.socialLinkEdit);
        RecyclerView links = root.findViewById(R.id.sociallink_recyclerview);
        // Scrolling brings slot 1 into layout so that a view holder exists for it.
        links.scrollToPosition(1); // my link fills the first slot; the next one adds
        // Polls until position 1 has a holder, which needs the list's data to have arrived as
        // well.
        View slot = SocialSteps.await(() -> SocialSteps.items(links).isEmpty()
                || links.findViewHolderForAdapterPosition(1) == null ? null : links.findViewHolderForAdapterPosition(1).itemView);
        slot.findViewById(R.id.add_media_layout).performClick();
        View add = SocialSteps.menuScreen(tabs, EstablihsmentSocialLinkItemsFragment.class).getView();
        RecyclerView kinds = SocialSteps.findRecycler(add);
        View row = SocialSteps.await(() -> SocialSteps.items(kinds).isEmpty() ? null : SocialSteps.items(kinds).get(0));
        ((TextView) row.findViewById(R.id.socialitem_link)).setText("https://example.org/kai-new");
        row.findViewById(R.id.socialitem_addbutton).performClick();
        click(tabs.getWindow().getDecorView(), R.id.header_done);
        assertTrue(SocialSteps.shows(tabs.getWindow().getDecorView(), "Social links updated"));

        // The stored list must keep the earlier link first and append the new one.
        assertEquals(2, (int) SocialSteps.await(() -> me.socialLinks.size() == 2 ? 2 : null));
        assertEquals("https://example.org/kai-old", me.socialLinks.get(0)[1]);
        assertEquals("https://example.org/kai-new", me.socialLinks.get(1)[1]);
    }
}
