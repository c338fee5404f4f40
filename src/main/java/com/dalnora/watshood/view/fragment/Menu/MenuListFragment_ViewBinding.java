/*
 * Connects the views of a menu layout to a MenuListFragment's fields, and later disconnects them.
 * The constructor looks up each view by its resource id under the given root view, checks its type
 * and stores it in the matching fragment field. unbind() drops the stored fragment and then sets
 * every one of those fields back to null. It is meant to be called once per binding: a second call
 * finds no fragment and throws.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MenuListFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(), which sets it to null; unbind() uses that
   * null to detect a repeated call.
   */
  private MenuListFragment target;

  /**
   * The source view must contain every id listed below. Fields are assigned in order, so if one
   * lookup fails, the fields before it are already set and the rest are left untouched.
   */
  public MenuListFragment_ViewBinding(MenuListFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is not found or the view is not of
    // the requested class. The quoted string is used only to name the field in that error message.
    target.tvProfileUsername = Utils.findRequiredViewAsType(source, R.id.menu_username, "field 'tvProfileUsername'", TextView.class);
    target.ivProfileUserImage = Utils.findRequiredViewAsType(source, R.id.menu_userimage, "field 'ivProfileUserImage'", ImageView.class);
    target.layoutMenuProfile = Utils.findRequiredViewAsType(source, R.id.menu_view_profile_layout, "field 'layoutMenuProfile'", LinearLayout.class);
    target.layoutMenuRundown = Utils.findRequiredViewAsType(source, R.id.menu_rundown_layout, "field 'layoutMenuRundown'", LinearLayout.class);
    target.layoutMenuHashTags = Utils.findRequiredViewAsType(source, R.id.menu_follow_hashtags_layout, "field 'layoutMenuHashTags'", LinearLayout.class);
    target.layoutMenuAppCalender = Utils.findRequiredViewAsType(source, R.id.menu_app_calender_layout, "field 'layoutMenuAppCalender'", LinearLayout.class);
    target.layoutMenuSwitchUser = Utils.findRequiredViewAsType(source, R.id.menu_switch_user_layout, "field 'layoutMenuSwitchUser'", LinearLayout.class);
    target.layoutMenuCreateNewAccount = Utils.findRequiredViewAsType(source, R.id.menu_create_account_layout, "field 'layoutMenuCreateNewAccount'", LinearLayout.class);
    target.layoutMenuPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.menu_privacy_policy_layout, "field 'layoutMenuPrivacyPolicy'", LinearLayout.class);
    target.layoutMenuTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.menu_terms_condition_layout, "field 'layoutMenuTermsAndCondition'", LinearLayout.class);
    target.layoutMenuSettings = Utils.findRequiredViewAsType(source, R.id.menu_settings_layout, "field 'layoutMenuSettings'", LinearLayout.class);
    target.layoutMenuLogout = Utils.findRequiredViewAsType(source, R.id.menu_logout_layout, "field 'layoutMenuLogout'", LinearLayout.class);
    // The class argument must match the layout's element. If this id were on a plain TextView, for
    // example, the lookup would fail here instead of at a later cast.
    target.switchFollowerRequest = Utils.findRequiredViewAsType(source, R.id.follower_request_switch, "field 'switchFollowerRequest'", Switch.class);
    // Only the reference is stored. No adapter or layout manager is attached in this class.
    target.followerRequestRecyclerView = Utils.findRequiredViewAsType(source, R.id.follower_request_recyclerview, "field 'followerRequestRecyclerView'", RecyclerView.class);
    // Although the id ends in "layout", the view is requested as a TextView, so the layout element
    // must be a TextView or a subclass of it.
    target.buttonFollowerRequestSeeAll = Utils.findRequiredViewAsType(source, R.id.follower_request_seeall_layout, "field 'buttonFollowerRequestSeeAll'", TextView.class);
    target.switchLiveVideoNotification = Utils.findRequiredViewAsType(source, R.id.live_notification_switch, "field 'switchLiveVideoNotification'", Switch.class);
    target.layoutEstablishment = Utils.findRequiredViewAsType(source, R.id.menu_establishment_layout, "field 'layoutEstablishment'", LinearLayout.class);
    target.layoutFollowers = Utils.findRequiredViewAsType(source, R.id.menu_followers_layout, "field 'layoutFollowers'", LinearLayout.class);
    target.layoutInviteFollowers = Utils.findRequiredViewAsType(source, R.id.menu_invite_followers_layout, "field 'layoutInviteFollowers'", LinearLayout.class);
    target.layoutFollowersList = Utils.findRequiredViewAsType(source, R.id.menu_follower_list_layout, "field 'layoutFollowersList'", LinearLayout.class);
    // This and the following count and list views of the followers section are bound in the same
    // way as the follower request views above.
    target.tvFollowersListCount = Utils.findRequiredViewAsType(source, R.id.menu_followers_count_text, "field 'tvFollowersListCount'", TextView.class);
    target.followersRecyclerView = Utils.findRequiredViewAsType(source, R.id.followers_recyclerview, "field 'followersRecyclerView'", RecyclerView.class);
    target.buttonFollowersSeeAll = Utils.findRequiredViewAsType(source, R.id.followers_seeall_layout, "field 'buttonFollowersSeeAll'", TextView.class);
    target.layoutFollowing = Utils.findRequiredViewAsType(source, R.id.menu_following_layout, "field 'layoutFollowing'", LinearLayout.class);
    target.layoutFollowingList = Utils.findRequiredViewAsType(source, R.id.menu_following_list_layout, "field 'layoutFollowingList'", LinearLayout.class);
    target.tvFollowingListCount = Utils.findRequiredViewAsType(source, R.id.menu_following_count_text, "field 'tvFollowingListCount'", TextView.class);
    target.followingRecyclerView = Utils.findRequiredViewAsType(source, R.id.following_recyclerview, "field 'followingRecyclerView'", RecyclerView.class);
    target.buttonFollowingSeeAll = Utils.findRequiredViewAsType(source, R.id.following_seeall_layout, "field 'buttonFollowingSeeAll'", TextView.class);
    // These event section bindings follow the same rules as above: each id must exist under source
    // with a matching type.
    target.layoutEvents = Utils.findRequiredViewAsType(source, R.id.menu_event_layout, "field 'layoutEvents'", LinearLayout.class);
    target.layoutCreateEvents = Utils.findRequiredViewAsType(source, R.id.menu_create_event_layout, "field 'layoutCreateEvents'", LinearLayout.class);
    target.layoutUpcomingEvents = Utils.findRequiredViewAsType(source, R.id.menu_upcoming_event_list_layout, "field 'layoutUpcomingEvents'", LinearLayout.class);
    target.upcomingEventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.upcoming_event_recyclerview, "field 'upcomingEventsRecyclerView'", RecyclerView.class);
    target.buttonUpcomingEventSeeAll = Utils.findRequiredViewAsType(source, R.id.event_seeall_layout, "field 'buttonUpcomingEventSeeAll'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local variable so the field can be cleared first while the views
    // are still reached through the local.
    MenuListFragment target = this.target;
    // Guards against a second unbind() on the same binding, which would otherwise silently re-null
    // fields that may since have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later call on this object fails at the guard
    // above.
    this.target = null;

    // These lines mirror the constructor's assignments one to one. A field bound there but left
    // out here would keep its view referenced after unbinding.
    target.tvProfileUsername = null;
    target.ivProfileUserImage = null;
    target.layoutMenuProfile = null;
    target.layoutMenuRundown = null;
    target.layoutMenuHashTags = null;
    target.layoutMenuAppCalender = null;
    target.layoutMenuSwitchUser = null;
    target.layoutMenuCreateNewAccount = null;
    target.layoutMenuPrivacyPolicy = null;
    target.layoutMenuTermsAndCondition = null;
    target.layoutMenuSettings = null;
    target.layoutMenuLogout = null;
    target.switchFollowerRequest = null;
    target.followerRequestRecyclerView = null;
    target.buttonFollowerRequestSeeAll = null;
    target.switchLiveVideoNotification = null;
    target.layoutEstablishment = null;
    target.layoutFollowers = null;
    target.layoutInviteFollowers = null;
    target.layoutFollowersList = null;
    target.tvFollowersListCount = null;
    target.followersRecyclerView = null;
    target.buttonFollowersSeeAll = null;
    target.layoutFollowing = null;
    target.layoutFollowingList = null;
    target.tvFollowingListCount = null;
    target.followingRecyclerView = null;
    target.buttonFollowingSeeAll = null;
    target.layoutEvents = null;
    target.layoutCreateEvents = null;
    target.layoutUpcomingEvents = null;
    target.upcomingEventsRecyclerView = null;
    // After this last field is cleared, the fragment holds no view references from this binding.
    target.buttonUpcomingEventSeeAll = null;
  }
}
