package com.dalnora.watshood.jobs.social;

import static com.dalnora.watshood.jobs.social.SocialSteps.await;
import static com.dalnora.watshood.jobs.social.SocialSteps.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.fragment.Menu.BlockedUsersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import backend.server.Store;

@RunWith(RobolectricTestRunner.class)
public class BlockJobTest {

    /** Job 32: profile options -> Block; Settings -> Blocked users lists both blocked users; Unblock one. */
    @Test
    public void blockFromProfileThenUnblockInSettings() {
        Store.User troll = SocialSteps.user("troll_tom");
        Store.User spam = SocialSteps.user("spam_sam");
        Store.User me = SocialSteps.user("bea_blocker");
        SocialSteps.act(me, "/blockUser", "userId", String.valueOf(spam.id));
        NavigationTabsActivity tabs = SocialSteps.signIn("bea_blocker");

        View profile = SocialSteps.openProfileBySearch(tabs, "troll_tom").getView();
        assertTrue(SocialSteps.shows(profile, "troll_tom"));
        click(profile, R.id.userprofile_options_more);
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(R.id.more_block));
        assertTrue(await(() -> SocialSteps.store().isBlocked(me.id, troll.id) ? true : null));

        SocialSteps.openMenuTab(tabs);
        click(tabs.getWindow().getDecorView(), R.id.menu_settings_layout);
        View settings = await(() -> tabs.findViewById(R.id.change_blocked_user_layout));
        settings.performClick();
        View blocked = SocialSteps.menuScreen(tabs, BlockedUsersFragment.class).getView();
        assertTrue(SocialSteps.shows(blocked, "troll_tom"));
        assertTrue(SocialSteps.shows(blocked, "spam_sam"));

        RecyclerView list = SocialSteps.findRecycler(blocked);
        List<View> rows = await(() -> SocialSteps.items(list).size() == 2 ? SocialSteps.items(list) : null);
        rows.get(0).findViewById(R.id.unblock_button).performClick();
        SocialSteps.idle();
        assertFalse(await(() -> SocialSteps.store().isBlocked(me.id, troll.id) ? null : false));
        assertTrue(SocialSteps.store().isBlocked(me.id, spam.id));
    }
}
