package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.UpcomingEventItem;

/**
 * Interface used to create communication between FeedDetailFragment and calling activity
 */
public interface FeedDetailFragmentListener {

    /**
     * Callback for opening user profile
     *
     * @param userName name of user to create user tag
     * @param userId id of user to open profile
     */
    void openUserProfile(String userName, int userId);

    /**
     * Callback for share icon click in Feed item
     *
     * @param sharedFeedItem shared feed item
     */
    void onShareClicked(FeedItem sharedFeedItem);

    /**
     * Callback for flag icon click in Feed item
     *
     * @param feedItem selected feed item
     */
    void onFlagClicked(FeedItem feedItem);

    /**
     * Callback for liked by list fragment
     *
     * @param homeFeedId id of home feed item to open
     */
    void openLikeListFragment(int homeFeedId);

    /**
     * Callback to open edit feed item fragment
     *
     * @param feedItem feed item edited
     * @param feedDetailItemType type of feed item edited
     */
    void openEditFeedDetailItem(FeedDetailItem feedItem, FeedDetailItemType feedDetailItemType, int pos, int id);

    /**
     * Open the selected location on the Home fragment
     * @param feedLocationItem selected location
     */
    void shareLocationInApp(LocationItem feedLocationItem);

    /**
     * Show the shared establishment in detail screen
     * @param establishmentFeedDetailItem
     */
    void openEstablishmentItem(EstablishmentItem establishmentFeedDetailItem, boolean b);

    /***
     * Open the live vide stream
     *  @param streamName of the vide stream*/
    void openLiveVideoStream(String streamName);

    /***
     * Open the Rundown Event item detail screen
     * @param eventItem object of event item selected
     * @param fromFeed true if coming from rundown item detail fragment*/
    void openEventItem(UpcomingEventItem eventItem, boolean fromFeed);

    /**
     * Callback for show progress bar when loading data
     */
    void showProgressBar();

    /**
     * Callback for hide progress bar when loading data finished
     */
    void hideProgressBar();

    /**
     * Called when back button is pressed on this page
     * @return true if activity consumes it, otherwise false
     */
    boolean onBackPressed();
}
