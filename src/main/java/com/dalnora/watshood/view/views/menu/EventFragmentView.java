/*
 * Declares the calls an event detail screen must accept. These are text setters for the event
 * fields, pictures, a photo and video adapter, a posts adapter, and actions on posts such as
 * share, flag, open, edit or remove. Attendance counts arrive as ready strings, unlike the int
 * counts used elsewhere in this package. Flagging comes in two calls, one with the post and one
 * with the flag dialog on success. Attendance state arrives through the check-in flag and an
 * EventAttendingStatus value.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

import java.util.List;

/**
 <h1>EventFragmentView interface</h1>
 <p>
 This class contains logic to set event items on view i.e. shows Event detail, images list,
 photo video list, post list and attending list
 </p>
 **/
public interface EventFragmentView {
    Context getViewContext();
    void setEventMonth(String eventMonth);
    void setEventTitle(String eventTitle);
    void setEventBasicDetail(String eventBasicDetail);
    void setEventType(String eventType);
    void setLocation(String location);
    void setAttire(String attire);
    void setInterestedCount(String interestedCount);
    void setGoingCount(String goingCount);
    void setNotGoingCount(String notGoingCount);
    void setEventTime(String eventTime);
    void setEventDate(String eventDate);
    void showLocationLayout(boolean isShow);
    void setDescription(String description);
    void setProfilePicture(String profilePicture);
    void setEventPicture(String eventPicture);
    void setupEventPhotoVideoRecyclerView(PhotoVideoItemsAdapter photoVideoItemsAdapter);
    void setupEventPostsRecyclerView(FeedDetailItemAdapter feedDetailItemAdapter);
    void showSuccessText(String message);
    void showErrorText(String message);
    void showProgressBar();
    void hideProgressBar();
    void shareFeedItem(FeedDetailItem feedDetailItem);
    void flagFeedItem(FeedDetailItem feedDetailItem);
    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);
    void showTotalLikes(int totalLikes);
    void showPhotoVideoSeeAll(boolean show);
    void openUserProfile(String username, int userId);
    /**
     * The live item comes with a FeedDetailItemType telling which kind of item is being shown.
     */
    void showLiveFeedDetails(LiveItem liveFeedDetails, FeedDetailItemType feedDetailItemType);
    /**
     * The second argument is a FeedDetailItemType value, even though its parameter is named
     * UpcomingEvent.
     */
    void openFeedDetailItem(FeedDetailItem feedDetailItem, FeedDetailItemType UpcomingEvent);
    /**
     * Takes a list position plus an isEvent flag, the same shape as the call in
     * MyEstablishmentAboutFragmentView.
     */
    void openPhotoVideoFragment(int position, boolean isEvent);
    void openImages(List<String> imageList);
    /**
     * Receives only the event id, not the full event item.
     */
    void openCreateEstablishmentCreatePost(int eventId);
    void shareEventItem(UpcomingEventItem upcomingEventItem);
    /**
     * The list position travels with the post so the screen can address that row in its adapter.
     */
    void removeAndEditFeedItem(FeedDetailItem feedDetailItem,int position);
    void setUserCheckedIn(boolean isCheckedIn);
    void setEventAttendingStatus(EventAttendingStatus eventAttendingStatus);
}
