package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;

/**
 * Interface used to create communication between HomeFeedsDetailsFragment and calling Activity
 */
public interface HomeFeedsDetailsFragmentListener {

    /**
     * Opens the signed-in user's own profile. Used instead of openUserProfile when the tapped user
     * is the current one.
     */
    void goToMyProfile();

    /**
     * Callback for displaying selected establishment items
     *
     * @param establishmentItem establishment item that was selected
     * @param isFromFeed        if establishment item is selected from establishment feed
     */
    void openEstablishmentItem(EstablishmentItem establishmentItem, boolean isFromFeed);

    /**
     * Open EstablishmentLiked List
     *
     * @param isFeatured Status for Featured Image
     * @param imageId    Id of the Image
     * @param screenName
     */
    void openEstablishmentLikedFragment(boolean isFeatured, int imageId, String screenName);

    /**
     * Callback for displaying selected feed items
     *
     * @param feedDetailItem feed item that was selected
     */
    void onFeedItemClicked(FeedItem feedDetailItem, FeedDetailItemType feedDetailItemType, int pos, int id);

    /**
     * Callback for displaying selected event items
     *
     * @param upcomingEventItem upcoming event item that was selected
     * @param isFromFeed        if establishment item is selected from event feed
     */
    void openEventItem(UpcomingEventItem upcomingEventItem, boolean isFromFeed);

    /**
     * Callback for liked by list fragment
     *
     * @param homeFeedId id of home feed item to open
     */
    void openLikeListFragment(int homeFeedId);

    /**
     * Callback for opening Feed detail fragment
     *
     * @param feedItem   Feed detail item that needs to open
     * @param type       Type of feed items to open
     * @param establishmentId
     * @param eventId
     */
    void onFeedCommentClicked(FeedItem feedItem, FeedDetailItemType type, int establishmentId, int eventId);

    /**
     * Callback for opening select Live feed item
     *
     * @param liveItem Selected live video item to show
     * @param type     of feed detail item that opened for live item
     */
    void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType type);

    /**
     * Callback for establishment liked list fragment
     */
    void openEstablishmtListFragment(boolean isFeatured, int id, String streamName);

    /**
     * Callback for edit feed detail item fragment
     *
     * @param feedDetailItem feed item to edit
     * @param feedDetailItemType type of feed item to edit
     */
    void openEditFeedDetailItem(FeedDetailItem feedDetailItem, FeedDetailItemType feedDetailItemType, int adapterPosition, int id);

    /**
     * Callback for opening user profile screen
     *
     * @param userName name of user to show profile
     * @param userId id of user to show profile
     * */
    void openUserProfile(String userName, int userId);

    /**
     * Reopen the featured grid screen
     *
     */
    void reopenFeaturedGridScreen();


    /**
     * Callback for show progress bar when loading data
     */
    void showProgressBar();

    /**
     * Callback for hide progress bar when loading data finished
     */
    void hideProgressBar();
}
