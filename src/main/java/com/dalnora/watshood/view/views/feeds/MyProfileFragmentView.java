/*
 * Declares the operations a profile screen with in-place editing must provide, so code that holds
 * only this type can drive the screen without touching its widgets. The methods fall into show and
 * hide toggles for layouts, setters that push text, counts and picture URLs into the screen, hooks
 * that take ready-built adapters for its lists, and navigation or dialog calls that carry model
 * items to other screens. Beyond display, it covers editing the bio, state and city, with a
 * success callback for each field. It also covers deleting shared event and establishment posts,
 * flagging and sharing items, and adding social links.
 */
package com.dalnora.watshood.view.views.feeds;

import android.content.Context;
import android.content.Intent;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

import java.util.List;

public interface MyProfileFragmentView {
    void showStateLayout();

    void hideStateLayout();

    void showCityLayout();

    void hideCityLayout();

    void showBioEditLayout();

    void hideBioEditLayout();

    void showStateEditLayout();

    void hideStateEditLayout();

    void showCityEditLayout();

    void hideCityEditLayout();

    void showErrorText(String error);

    void showSuccessText(String message);

    /**
     * Exposes an Android Context for callers that need resources or system services but hold only
     * this interface.
     */
    Context getViewContext();

    void setCoverPicture(String coverPictureUrl);

    void setProfilePicture(String profilePictureUrl);

    void setUsername(String username);

    void setPostCount(int postCount);

    void setReportsCount(int reportsCount);

    void setEstablishmentLikeCount(int count);

    void setFollowersCount(int followersCount);

    void setFollowingCount(int followingCount);

    void setBioText(String bio);

    void setStateText(String state);

    void setCityText(String city);

    void openImages(List<String> imageUrls);

    /**
     * Each list setup method receives an adapter built by the caller, so the screen attaches
     * adapters rather than creating them.
     */
    void setupMyProfileFeedsRecyclerView(FeedDetailItemAdapter adapter);

    void setupPhotoVideoItemsRecyclerView(PhotoVideoItemsAdapter adapter);

    /**
     * Following and follower lists use the same adapter type but separate methods, which keeps the
     * two lists distinct for the caller.
     */
    void setupFollowingItemsRecyclerView(FollowerHorizontalItemsAdapter adapter);

    void setupFollowerItemsRecyclerView(FollowerHorizontalItemsAdapter adapter);

    void openFeedDetailItem(FeedDetailItem feedDetailItem);

    void openUserProfile(String username, int userId);

    void showUserProfileAboutFragment(int userId);

    void showPhotoVideoFragment(int userId);

    void openEventItem(UpcomingEventItem eventItem, boolean showChatButton);

    /**
     * Passes the list the caller already has, together with the user's id and name. startExpanded
     * is decided by the caller rather than by the target screen.
     */
    void gotoFollowingFragment(int userId, String username, List<User> followingList, boolean startExpanded);

    void gotoFollowersFragment(int userId, String username, List<User> followerList, boolean startExpanded);

    void showEventFeedDeleteDialog(EventShareFeedItem eventShareFeedItem);

    void showEstablishmentFeedDeleteDialog(EstablishmentShareFeedItem establishmentShareFeedItem);

    void setPostEnabled(boolean postEnabled);

    void showProgressBar();

    void hideProgressBar();

    void setPhotoVideoVisibility(int visibility);

    void setupSocialLinkRecyclerView(SocialLinkListAdapter adapter);

    void flagEventItem(UpcomingEventItem eventItem);

    void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType liveItemType);

    void shareEventItem(UpcomingEventItem eventItem);

    void hideAddLinks();

    void showAddLinks();

    /**
     * setPostActivated is a separate boolean from setPostEnabled, so the caller sets each flag on
     * its own.
     */
    void setPostActivated(boolean postActivated);

    void showEstablishmentFragment(EstablishmentItem establishmentItem, boolean showChatButton);

    void showEstablishmentShareDialog(EstablishmentShareFeedItem establishmentShareFeedItem);

    void shareFeedItem(FeedDetailItem feedDetailItem);

    void showTotalLikes(int totalLikes);

    void showFlagPostIcon();

    void hideFlagPostIcon();

    void flagFeedItem(FeedDetailItem feedDetailItem);

    /**
     * This overload and the one taking EventItemFlagDialog are chosen by the argument's
     * compile-time type, so the dialog class the caller passes decides which callback runs.
     */
    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);

    void bioSuccessfullyUpdated();

    void removeAndEditFeedItem(FeedDetailItem feedDetailItem);

    void initializeBroadcastReceiver(FeedDetailItem feedDetailItem);

    /**
     * Receives an Intent the caller has already built, so the screen only has to launch it.
     */
    void openSocialLink(Intent intent);

    void itemFlaggedSuccessfully(EventItemFlagDialog eventItemFlagDialog);

    void setIsUserVerified(boolean userVerified);

    void stateSuccessfullyUpdated();

    void citySuccessfullyUpdated();

    void showAddSocialLinkDialog();

    /**
     * Despite its name, this takes a boolean and returns nothing, so it pushes the verified state
     * in just as setIsUserVerified does and is not a query.
     */
    void isUserVerified(boolean userVerified);

    void openEstablishmentLikedFragment(int establishmentID, String establishmentName);
}
