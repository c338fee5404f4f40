package com.dalnora.watshood.view.listeners.feeds;

import android.content.Intent;

import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.model.UpcomingEventItem;

import java.util.ArrayList;

/**
 * Interface used to create communication between FeedFragment and calling Activity
 */
public interface FeedFragmentListener {

    /**
     * Opens rundown details. The full list and the count come along with the chosen item, so the
     * receiver gets the context without reloading it. feedPosition and id identify the item's
     * place in the feed.
     */
    void showRundownItemDetails(RundownItem rundownItem, ArrayList<RundownItem> items, CreatePostType createPostType, int feedPosition, int id, int count);

    /**
     * Callback for feed item that is selected
     *
     * @param feedItem Feed item that is selected
     */
    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType feedDetailItemType, int pos, int id);

    /**
     * Callback for the creating post screen
     */
    void onCreatePostClicked();

    /**
     * Opens the current user's own profile rather than another user's.
     */
    void goToMyProfile();
    /**
     * Opens the featured posts screen.
     */
    void goToFeaturedPost();

    /**
     * The position and id travel with the post type so the receiver can tie the result back to the
     * tapped feed row.
     */
    void onRundownClicked(CreatePostType createStoryPost, int pos, int id);

    /**
     * Open the Home feed
     * @param home Shared home post
     * @param currentPosition
     */
    void openHomePostDetails(ArrayList<Object> home, int currentPosition);

    /**
     * Opens the create post screen only when a shared intent is waiting, and does nothing
     * otherwise.
     */
    void showCreatePostIfSharedIntentAvailable();

    /**
     * Open CreatePostFragment to share item from Android Additional action botton
     * @param intent
     */
    void showCreatePostWithSharedIntent(Intent intent);

    /**
     * Open the featured post for grid view
     * @param home Shared home post
     * @param currentPosition
     */
    void openFeaturePostDetails(ArrayList<Object> home, int currentPosition);

    /**
     * Open the selected location on the Home fragment
     * @param feedLocationItem selected location
     */
    void shareLocationInApp(LocationItem feedLocationItem);

    /**
     * The boolean has the same meaning as isFromFeed in the other listeners'
     * openEstablishmentItem.
     */
    void openEstablishmentItem(EstablishmentItem establishmentFeedDetailItem, boolean b);

    /**
     * Callback for opening select Live feed item
     *
     * @param streamName Stream Name of selected live video item to show
     */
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
}
