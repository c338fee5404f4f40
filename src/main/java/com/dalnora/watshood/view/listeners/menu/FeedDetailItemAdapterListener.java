/*
 * Declares the callbacks a mixed feed list raises for its row kinds: EstablishmentShareFeedItem,
 * EventShareFeedItem, FeedDetailItem, LiveItem and UpcomingEventItem. Each action is declared per
 * kind rather than through one shared method, so a new row kind would need its own like, share,
 * flag and remove methods here. Feed, establishment-feed and event likes take a LikeType, while
 * likeDislikeEstablishment takes only the item. The three remove methods return a boolean to the
 * caller.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

/**
 * Extends TagUserClickListener, so implementers must also supply that library interface's methods.
 */
public interface FeedDetailItemAdapterListener extends TagUserClickListener
{
    void onLikeCountClicked(int feedId, int commentCount, int position);
    void openEstablishmentFragment(EstablishmentShareFeedItem establishmentShareFeedItem);
    void followUnfollowEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem);
    void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem establishmentShareFeedItem, LikeType likeType);
    void shareEstablishmentFeedItem(EstablishmentShareFeedItem establishmentShareFeedItem);
    void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem);
    void likeDislikeEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem);
    void openLiveDetailFragment(LiveItem liveItem);
    void openFeedDetailFragment(FeedDetailItem feedDetailItem);
    void openEventDetailFragment(UpcomingEventItem upcomingEventItem);
    /**
     * Attendance and likes for shared events take the EventShareFeedItem wrapper, while opening,
     * sharing and flagging events take the UpcomingEventItem.
     */
    void updateEventStatus(EventShareFeedItem eventShareFeedItem, EventAttendingStatus eventAttendingStatus);
    void likeDislikeEvent(EventShareFeedItem eventShareFeedItem, LikeType likeType);
    void flagEstablishmentFeedItem(EstablishmentShareFeedItem establishmentShareFeedItem);
    void shareEventItem(UpcomingEventItem upcomingEventItem, boolean isOwnProfile);
    void flagEventItem(UpcomingEventItem upcomingEventItem);
    void likeDislikeFeed(FeedDetailItem feedDetailItem, LikeType likeType);
    void flagFeedItem(FeedDetailItem feedDetailItem);
    void shareFeedItem(FeedDetailItem feedDetailItem);
    boolean removeAndEditFeedItem(FeedDetailItem feedDetailItem);
    boolean removeEstablishmentFeedItem(EstablishmentShareFeedItem establishmentShareFeedItem);
    boolean removeEventFeedItem(EventShareFeedItem eventShareFeedItem);
}
