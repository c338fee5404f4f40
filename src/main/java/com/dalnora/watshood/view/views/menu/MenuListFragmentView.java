/*
 * Declares the calls the main menu list screen must accept. These are the user's image, name and
 * counts, four preview lists (upcoming events, followers, following, follower requests) each with
 * its own adapter, and two notification toggles. Visibility calls take a boolean for whether items
 * exist. The remaining calls open other screens or sign out. The follower and following openers
 * take a position, a title, the full list and an editable flag.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowerRequestListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowersListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowingListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListUpcomingEventListAdapter;

import java.util.List;

/**
 * <h1>MenuListFragmentView interface</h1>
 * <p>
 * This interface provides various UI functionality for Menu List
 * </p>
 **/
public interface MenuListFragmentView {
    Context getViewContext();
    void setUserImage(String url);
    void setFollowerCount(int count);
    void setFollowingCount(int count);
    void setUserName(String userName);
    void setupUpcomingEventsRecyclerView(MenuListUpcomingEventListAdapter adapter);
    void setupFollowersRecyclerView(MenuListFollowersListAdapter adapter);
    void setupFollowingRecyclerView(MenuListFollowingListAdapter adapter);
    void setupFollowerRequestRecyclerView(MenuListFollowerRequestListAdapter adapter);
    /**
     * The two toggle setters receive the boolean value the screen should display.
     */
    void setLiveVideosNotificationToggleValue(boolean value);
    void setFollowerRequestToggleValue(boolean value);
    void showProgressBar();
    void hideProgressBar();
    void showErrorText(String message);
    void showSuccessText(String message);
    void showAppCalenderFragment();
    void openCreateEventFragment();
    void showUpcomingEventsLayout(boolean isEventExists);
    void showFollowSeeAll(boolean isFollowersExists);
    void showFollowingSeeAll(boolean isFollowingExists);
    void showFollowerRequestSeeAll(boolean isFollowerExists);
    void showFollowerRequestDialog();
    void openMyProfileFragment();
    void openSwitchAccountFragment();
    void openSettingsFragment();
    void openTermsAndConditionFragment();
    void openPrivacyPolicyFragment();
    /**
     * Same parameter shape as the matching opener in AboutProfileFragmentView.
     */
    void openFollowingFragment(int position, String title, List<User> myFollowingList, boolean isEditable);
    void openFollowerFragment(int position, String title, List<User> myFollowerList, boolean isEditable);
    void openUserProfile(String username, int userId);
    void showUnfollowDialog(int userId);
    /**
     * Here the boolean is named isUpcomingFragment, whereas the same-named call in the event list
     * contracts takes isPastEvent.
     */
    void openEventDetailItem(UpcomingEventItem eventItem, boolean isUpcomingFragment);
    /**
     * The follower request screen is opened with the whole request list, with no position or
     * title.
     */
    void openFollowerRequestFragment(List<User> myFollowerRequestList);
    void signoutUser();
}
