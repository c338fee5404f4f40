package com.dalnora.watshood.view.listeners.menu.menulist;

import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;

import java.util.List;

/**
 * used only by {@link com.dalnora.watshood.view.fragment.menu.MenuListFragment}
 *
 * shows and hides progress bar in the main tab activity
 */
public interface MenuListFragmentListener {

    /**
     * show the progress bar while loading
     */
    void showProgressBar();

    /**
     * hide the progress bar after loading
     */
    void hideProgressBar();

    /**
     * go to myprofile by clicking on the follow button
     */
    void goToMyProfile();

    /**
     * go to the event page
     */
    void goToAppCalenderFragment();

    /**
     * open the establishment list fragment
     */
    void openEstablishmtListFragment();

    /**
     * go to the follower request page
     * @param myProfileFollowerList list of the followers of the user
     */
    void goToFollowerRequestFragment(List<User> myProfileFollowerList);

    /**
     * go to the users who follow my-profile by clicking on the follower button
     * @param isMyProfile basically to check if the user is own profile page view follower
     * @param username the user name
     * @param userId the id of the user
     * @param userList list of the followers of the user
     */
    void goToFollowersFragment(final int userId, final String username,
                               final List<User> userList,  boolean isMyProfile);

    /**
     * go to the users whome i follow by clicking on the follower button
     * @param isMyProfile basically to check if the user is own profile page view follower request
     * @param username the user name
     * @param userId the id of the user
     * @param userList list of the followers of the user
     */
    void goToFollowingFragment(final int userId, final String username,
                               final List<User> userList,  boolean isMyProfile);

    /**
     * go to input the credentials (usernames and password)
     * of the accounts to switch
     */
    void goToSwitchUserFragment();

    /**
     * go to the settings fragment
     */
    void goToSettingsFragment();

    /**
     * go to the terms and conditions fragment
     */
    void goToTermsAndCondition();

    /**
     * go to the privacy policy fragment
     */
    void goToPrivacyPolicy();

    /**
     * go to hash tags i follow fragment by clicking on the following button
     */
    void openFollowHashTagsFragment();

    /**
     * go to the events i'm attending fragment when clicked on events
     */
    void openEventsFragment();

    /**
     * go to the invite contacts fragment
     */
    void openInviteContactsFragment();

    /**
     * call the signout api
     */
    void signoutUser();

    /**
     * when the create user button is clicked in switch user fragment
     */
    void onCreateUserClicked();

    /**
     * go to the create post fragment to show rundown
     */
    void onRundownClicked(CreatePostType createPostType, int establishmentId, int eventId);

    /**
     * go to event dialog fragment for viewing
     */
    void openEventDetailFragment(UpcomingEventItem upcomingEventItem, boolean isOwnEvent);

    /**
     * go to event dialog fragment for editing
     */
    void openCreateEventFragment(EventType eventType, int eventId);

    /**
     * used in the {@link com.dalnora.watshood.view.adapter.menu.MenuListUpcomingEventAdapter} to go to the
     * user profile of the clicked user
     *
     * @param userFullName the username
     * @param userId the userId
     */
    void openUserProfile(String userFullName, int userId);
}
