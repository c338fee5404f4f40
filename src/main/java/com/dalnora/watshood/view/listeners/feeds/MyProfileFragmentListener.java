package com.dalnora.watshood.view.listeners.feeds;

import android.content.Intent;

import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;

import java.util.List;

/**
 * Interface used to create communication between MyProfileFragment and calling Activity
 */
public interface MyProfileFragmentListener {

    /**
     * Callback for feed item that is selected*/
    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType feedDetailItemType, int pos, int id);

    /**
     * Callback for the creating post screen
     */
    void onCreatePostClicked();

    /**
     * The position and id let the receiver map the rundown back to the tapped row.
     */
    void onRundownClicked(CreatePostType createStoryPost, int pos, int id);

    /**
     * Open the edit screen if the user have privilege to change
     * @param feedDetailItem
     * @param type
     * @param i
     * @param id
     */
    void openEditFeedDetailItem(FeedDetailItem feedDetailItem, FeedDetailItemType type, int i, int id);

    /**
     * Open the selected profile
     * @param id User id of the user
     * @param username Username of the user
     * @param userList List of selected followers/follwing
     */
    void goToFollowersFragment(int id, String username, List<User> userList, boolean isFollowersList);

    /**
     * Open the selected profile
     * @param id User id of the user
     * @param username Username of the user
     * @param userList List of selected followers/follwing
     */
    void goToFollowingFragment(int id, String username, List<User> userList, boolean i);

    /**
     * Open the Event/Establishment selected in the detail screen
     *
     * @param establishmentFeedDetailItem Object selected
     * @param mIsFromFeed if the item is from the feed item
     */
    void openEstablishmentItem(EstablishmentItem establishmentFeedDetailItem, boolean mIsFromFeed);

    /**
     * Open the selected event item in the detail screen
     *
     * @param eventItem event item selected
     * @param fromFeed if the item is from the feed item
     */
    void openEventItem(UpcomingEventItem eventItem, boolean fromFeed);

    /** Open the location on the map fragment */
    void shareLocationInApp(LocationItem feedLocationItem);

    /***
     * Open the EstablishmentLiked List
     *  @param isFeatured Status of image
     *
     * @param establishId
     * @param screenTitle
     */
    void openEstablishmentLikedFragment(boolean isFeatured, int establishId, String screenTitle);

    /**
     * Open the EstablishmentList
     * @param isFeatured Status of image
     * @param imageId
     * @param streamName
     */
    void openEstablishmtListFragment(boolean isFeatured, int imageId, String streamName);

    /**
     * Open the user profile
     *
     */
    void openUserProfile(String username, int userId);


    /**
     * Opens the list of users who liked the feed with this id.
     */
    void openLikeListFragment(int feedId);

    /**
     * Open the tabbed media layout screen for profile fragment
     * @param userId Id of selected user
     */
    void openPhotoVideoFragment(int userId, boolean isMyProfile);

    /**
     * Open the Social link layout
     *
     */
    void openSocialLinkItem();

    /**
     * Show Share media fragment that user shared with other application
     * @param intent
     *
     */
    void showCreatePostWithSharedIntent(Intent intent);

    /**
     * Open your deatils on the profile screen
     * @param userId Id of selected user
     */
    void openProfileAboutFragment(int userId);

    /**
     * Callback for opening selected Live feed item
     *
     * @param liveItem Selected live video item to show
     * @param feedDetailItemType type of feed detail item that opened for live item
     */
    void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);

    /**
     * Callback for show progress bar when loading data
     */
    void showProgressBar();

    /**
     * Callback for hide progress bar when loading data finished
     */
    void hideProgressBar();

}
