/*
 * Declares what an event editing screen must offer to code that drives it through this interface.
 * Event fields arrive as separate strings. Start and end times are split into hour, minutes, AM
 * marker, day, month and year, so each part fills its own field. Counts also arrive as strings,
 * already formatted by the caller. Adapters for the event's photos and videos and for its posts
 * are handed over ready-built, and the remaining calls report results or open other screens.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

public interface MyEventEditFragmentView {
    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void showTotalLikes(int totalLikes);

    /**
     * Carries no data, so after a save the implementation must decide what to refresh or close
     * from its own state.
     */
    void updatedSuccessfully();

    void setEventPicture(String eventPicture);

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

    void openUserProfile(String userId,int userType);

    void openFeedDetailItem(FeedDetailItem feedDetailItem);

    /**
     * Twelve setters follow, six for the start and six for the end; each value arrives already
     * formatted as a string, so padding or month naming is settled before the call.
     */
    void setEventStartTimeHour(String eventStartTimeHour);

    void setEventStartTimeMinutes(String eventStartTimeMinutes);

    void setEventStartTimeAm(String eventStartTimeAm);

    void setEventStartDateDay(String eventStartDateDay);

    void setEventStartDateMonth(String eventStartDateMonth);

    void setEventStartDateYear(String eventStartDateYear);

    void setEventEndTimeHour(String eventEndTimeHour);

    void setEventEndTimeMinutes(String eventEndTimeMinutes);

    void setEventEndTimeAm(String eventEndTimeAm);

    void setEventEndDateDay(String eventEndDateDay);

    void setEventEndDateMonth(String eventEndDateMonth);

    void setEventEndDateYear(String eventEndDateYear);

    void setEventAttendingStatus(EventAttendingStatus eventAttendingStatus);
    void showPhotoVideoSeeAll(boolean isVisible);

    void showErrorText(String message);

    void showSuccessText(String message);

    void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);

    void flagFeedItem(FeedDetailItem feedDetailItem);

    void shareFeedItem(FeedDetailItem feedDetailItem);

    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);

    void updateCoverPicture();
}
