/*
 * Declares the home feed detail screen. The caller gives it a HomeFeedsDetailsAdapter and a scroll
 * position, and then sends item actions: open, share and flag for events and feed items, edit or
 * delete, comments, establishments, live feeds, maps and profiles.
 */
package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

public interface HomeFeedsDetailsFragmentView {

    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void showErrorText(String errorMessage);

    void showSuccessText(String successMessage);

    void setupFeedsRecyclerView(HomeFeedsDetailsAdapter feedsAdapter);

    void scrollToPosition(int position);

    void openFeaturedGridScreen();

    void showFeedDetails(FeedItem feedItem, FeedDetailItemType feedDetailItemType);

    /**
     * Unlike the other calls here, it returns a boolean to its caller.
     */
    boolean showFeedEditDeleteDialog(FeedDetailItem feedDetailItem);

    /**
     * Takes a rundown item together with its detail type.
     */
    void onFeedCommentClicked(RundownDetailItem rundownDetailItem, FeedDetailItemType feedDetailType);

    void openEventItem(UpcomingEventItem upcomingEventItem, boolean allowCommunication);

    void shareEventItem(UpcomingEventItem upcomingEventItem);

    void showEstablishmentShareDialog(EstablishmentShareFeedItem establishmentShareFeedItem);

    void flagEventItem(UpcomingEventItem upcomingEventItem);

    /**
     * Overloaded by dialog type; the FeedDetailFlagDialog version below handles flags on feed
     * items.
     */
    void itemFlaggedSuccessfully(EventItemFlagDialog eventItemFlagDialog);

    void shareFeedItem(FeedDetailItem feedDetailItem);

    void flagFeedItem(FeedDetailItem feedDetailItem);

    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);

    void openFeedDetailItem(FeedDetailItem feedDetailItem);

    void showTotalLikes(int pageNumber);

    void showEstablishmentFragment(EstablishmentItem establishmentItem, boolean allowCommunication);

    void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);

    void openLocationInMap(double latitude, double longitude);

    /**
     * Takes a profile id and its item position; goToMyProfile takes neither.
     */
    void openUserProfile(String userProfileId, int itemPosition);

    void goToMyProfile();
}
