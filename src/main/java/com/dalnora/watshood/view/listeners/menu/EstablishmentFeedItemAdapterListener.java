/*
 * Declares the callbacks an establishment feed list raises for its two kinds of rows,
 * UpcomingEventItem and FeedDetailItem. Event methods cover opening, liking by LikeStatus,
 * sharing, flagging and attendance. Feed methods mirror them, but likes use LikeType instead. Two
 * getters let the implementer supply the establishment's picture and name as Strings.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.UpcomingEventItem;

public interface EstablishmentFeedItemAdapterListener
{
    void openEventDetailFragment(UpcomingEventItem upcomingEventItem, boolean isOwnProfile);
    void openFeedDetailFragment(FeedDetailItem feedDetailItem, boolean isOwnProfile);
    void likeDislikeEvent(UpcomingEventItem upcomingEventItem, LikeStatus likeStatus);
    void shareEventItem(UpcomingEventItem upcomingEventItem, boolean isOwnProfile);
    void flagEventItem(UpcomingEventItem upcomingEventItem);
    void updateEventStatus(UpcomingEventItem upcomingEventItem, EventAttendingStatus eventAttendingStatus);
    /**
     * removeEvent, removeFeed and removeAndEditFeedItem return booleans to the caller, unlike the
     * void actions around them.
     */
    boolean removeEvent(UpcomingEventItem upcomingEventItem);
    boolean removeFeed(FeedDetailItem feedDetailItem);
    void flagFeedItem(FeedDetailItem feedDetailItem);
    void likeDislikeFeed(FeedDetailItem feedDetailItem, LikeType likeType);
    void shareFeedItem(FeedDetailItem feedDetailItem);
    void showUserProfile(String email, int userId);
    boolean removeAndEditFeedItem(FeedDetailItem feedDetailItem);
    /**
     * Same shape as in RundownFeedsDetailsAdapterListener: feed id, comment count and position.
     */
    void onLikeCountClicked(int feedId, int commentCount, int position);
    void onEstablishmentItemBoostClicked(FeedDetailItem feedDetailItem);
    String getEstablishmentProfilePicture();
    String getEstablishmentName();
}
