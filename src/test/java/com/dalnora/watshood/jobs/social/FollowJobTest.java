/*
 * Robolectric test of a follow request on another user's profile. The button's text moves from
 * Follow to Requested and back, and after each tap the store's isRequested is checked. Cancelling
 * goes through a confirmation dialog.
 */
package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.await;
import static com.dalnora.watshood.jobs.social.SocialSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class FollowJobTest {

    /** Follow makes a request (Requested); tapping again and confirming cancels it (Follow). */
    @Test
    public void followThenCancelTheRequest() {
        Store.User pia = SocialSteps.user("pia_private");
        Store.User theo = SocialSteps.user("theo_follower");
        NavigationTabsActivity tabs = SocialSteps.signIn("theo_follower");
        View profile = SocialSteps.openProfileBySearch(tabs, "pia_private").getView();
        TextView follow = profile.findViewById(R.id.userprofile_options_follow);
        assertTrue(SocialSteps.shows(profile, "pia_private"));
        assertEquals("Follow", follow.getText().toString());

        click(profile, R.id.userprofile_options_follow);
        // await returns the text only once it reads Requested. At that point the store must hold a
        // pending request from theo to pia, not a follow.
        assertEquals("Requested", await(() -> follow.getText().toString().equals("Requested") ? "Requested" : null));
        assertTrue(SocialSteps.store().isRequested(theo.id, pia.id));

        click(profile, R.id.userprofile_options_follow);
        // Tapping Requested opens a dialog instead of acting at once. Its unfollow button
        // withdraws the request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.getWindow().getDecorView(), R.id.button_unfollow);
        assertEquals("Follow", await(() -> follow.getText().toString().equals("Follow") ? "Follow" : null));
        assertFalse(SocialSteps.store().isRequested(theo.id, pia.id));
    }
}
