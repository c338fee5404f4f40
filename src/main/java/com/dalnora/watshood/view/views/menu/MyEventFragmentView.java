/*
 * Declares what a screen showing a single event must offer to code that drives it through this
 * interface. Unlike the edit variant, date and time arrive as a few display-ready strings: day,
 * month, start time and a basic detail line. Twelve separate parts are not used here. A location
 * line can be shown or hidden, and the picture, title, counts and adapters are pushed in by the
 * caller. The other calls ask the screen to navigate, share, flag or open images.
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

public interface MyEventFragmentView {
    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void showTotalLikes(int totalLikes);

    /**
     * Receives the deleted event object itself rather than an id, so the implementation has the
     * whole item to act on.
     */
    void eventDeletedSuccessfully(UpcomingEventItem upcomingEventItem);

    void setEventPicture(String eventPicture);

    void setProfilePicture(String profilePicturePicture);

    void setEventTitle(String eventTitle);

    void setEventType(String eventType);

    void setInterestedCount(String eventInterestedCount);

    void setGoingCount(String eventGoingCount);

    void setNotGoingCount(String eventNotGoingCount);

    void setDescription(String description);

    void setAttire(String attire);

    void setupEventPhotoVideoRecyclerView(PhotoVideoItemsAdapter photoVideoItemsAdapter);

    void setupEventPostsRecyclerView(FeedDetailItemAdapter feedItemAdapter);

    void openPhotoVideoFragment(int photoVideoType, boolean isEditable);

    void openUserProfile(String userId, int userType);

    /**
     * Visibility is set separately from the text given to setLocation, so the two calls can be
     * made in either order.
     */
    void showLocationLayout(boolean isVisible);

    void openFeedDetailItem(FeedDetailItem feedDetailItem);

    void setEventDate(String eventDate);

    void setEventMonth(String eventMonth);

    void setEventTime(String eventStartTime);

    void setEventBasicDetail(String eventBasicDetail);

    void setEventAttendingStatus(EventAttendingStatus eventAttendingStatus);

    void setLocation(String location);

    void showErrorText(String message);

    void showSuccessText(String message);
    void showPhotoVideoSeeAll(boolean isVisible);

    void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);

    void flagFeedItem(FeedDetailItem feedDetailItem);

    void shareFeedItem(FeedDetailItem feedDetailItem);

    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);

    void shareEventItem(UpcomingEventItem upcomingEventItem);

    void openImages(List<String> mImages);

    /**
     * postType is a plain int, so any value compiles; callers must pass one the receiving screen
     * understands.
     */
    void openCreateEstablishmentCreatePost(int postType);

    void removeAndEditFeedItem(FeedDetailItem feedDetailItem, int position);
}
