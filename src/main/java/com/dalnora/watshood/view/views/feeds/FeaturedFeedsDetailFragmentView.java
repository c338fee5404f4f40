/*
 * Declares the detail screen for featured feeds. The caller builds a FeaturedFeedsDetailsAdapter,
 * hands it to setupFeedsRecyclerView, and can then move through it with scrollToPosition. The rest
 * are navigation and action calls fired by list items: open, share and flag for events or feed
 * items, establishment and live-feed details, user profiles, and a likes list.
 */
package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

public interface FeaturedFeedsDetailFragmentView {

    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void showErrorText(String errorMessage);

    void showSuccessText(String successMessage);

    void setupFeedsRecyclerView(FeaturedFeedsDetailsAdapter feedsAdapter);

    void scrollToPosition(int position);

    void openFeaturedGridScreen();

    void openEventItem(UpcomingEventItem upcomingEventItem, boolean allowCommunication);

    void shareEventItem(UpcomingEventItem upcomingEventItem);

    void showEstablishmentShareDialog(EstablishmentShareFeedItem establishmentShareFeedItem);

    void flagEventItem(UpcomingEventItem upcomingEventItem);

    /**
     * Overloaded with the FeedDetailFlagDialog version below. The dialog's static type picks which
     * method runs, so an event flag and a feed flag can finish differently.
     */
    void itemFlaggedSuccessfully(EventItemFlagDialog eventItemFlagDialog);

    void shareFeedItem(FeedDetailItem feedDetailItem);

    void flagFeedItem(FeedDetailItem feedDetailItem);

    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);

    void openFeedDetailItem(FeedDetailItem feedDetailItem);

    /**
     * The int is a page number rather than a count.
     */
    void showTotalLikes(int pageNumber);

    void showEstablishmentFragment(EstablishmentItem establishmentItem, boolean allowCommunication);

    void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);

    /**
     * Takes the profile id and the position of the item the request came from.
     */
    void openUserProfile(String userProfileId, int itemPosition);
}
