package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

/**
 * Interface used to create communication between FeaturedFeedsDetailsAdapter and calling Activity
 */
public interface FeaturedFeedsDetailsAdapterListener  extends TagUserClickListener {

    /**
     * Called to open event detail fragment
     *
     * @param upcomingEventItem selected event item to show
     */
    void openEventDetailFragment(UpcomingEventItem upcomingEventItem);

    /**
     * Open the venue details
     *
     * @param establishmentItem
     */
    void openEstablishmentFragment(EstablishmentShareFeedItem establishmentItem);

    /**
     * Open the video feed detail on click of their title
     */
    void onFeedTitleClicked();

    /**
     * Update Like/Unlike button from the list
     * @param feedDetailItem Feed item that was liked
     * @param likeOrDislike LikeType value
     */
    void likeDislikeFeed(FeedDetailItem feedDetailItem, LikeType likeOrDislike);

    /**
     * Update Like/Unlike button from the list
     * @param establishmentShareFeedItem Feed item that was liked
     * @param likeOrDislike LikeType value
     */
    void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem establishmentShareFeedItem, LikeType likeOrDislike);

    /**
     * Callback for feed item click
     *
     * @param feedDetailItem feed item that needs details
     */
    void openFeedDetailFragment(FeedDetailItem feedDetailItem);

    /**
     * Callback on Live item clicked
     *
     * @param liveItem Live item to show details
     */
    void openLiveDetailFragment(LiveItem liveItem);

    /**
     * Called when like count is clicked
     * @param likeCount number of likes for the feed
     */
    void onLikeCountClicked(int feedId, int likeCount, int dislikeCount);

    /**
     * Called to show flag feed dialog for feed item object
     * @param feedDetailItem Feed object
     */
    void flagFeedItem(FeedDetailItem feedDetailItem);

    /**
     * Called to show flag feed dialog for establishment feed item object
     * @param establishmentShareFeedItem Establishment feed object
     */
    void flagEstablishmentFeedItem(EstablishmentShareFeedItem establishmentShareFeedItem);

    /**
     * Callback when event shared clicked
     * @param eventDetailItem Event item that needs details
     * @param isShare True if user want to share the event
     */
    void shareEventItem(UpcomingEventItem eventDetailItem, boolean isShare);

    /**
     * Share feed item in community
     * @param feedDetailItem Feed item to share
     */
    void shareFeedItem(FeedDetailItem feedDetailItem);

    /**
     * Share Establishment feed item in community
     * @param establishmentFeedDetailItem Feed item to share
     */
    void shareEstablishmentFeedItem(EstablishmentShareFeedItem establishmentFeedDetailItem);

    /**
     * like/dislike item
     * @param establishmentShareFeedItem
     */
    void likeDislikeEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem);

    /**
     * Follow/Unfollow item
     * @param establishmentShareFeedItem
     */
    void followUnfollowEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem);

    /**
     * Add/Remove from favorite
     * @param establishmentShareFeedItem
     */
    void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem);

    /**
     * Callback for updating event status on server
     * @param establishmentFeedItem Establishment item that needs to change the status
     * @param eventAttendingStatus Value of attending status
     */
    void updateEventStatus(EventShareFeedItem establishmentFeedItem, EventAttendingStatus eventAttendingStatus);

    /**
     * Callback when like/dislike clicked on event feed item
     * @param eventShareFeedItem Establishment item that needs to change the status
     * @param likeOrDislike Value of like status
     */
    void likeDislikeEvent(EventShareFeedItem eventShareFeedItem, LikeType likeOrDislike);

    /**
     * Callback when flag event feed item clicked
     * @param upcomingEventItem Event item that needs flag
     */
    void flagEventItem(UpcomingEventItem upcomingEventItem);
}
