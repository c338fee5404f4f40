/*
 * Declares the operations a screen for editing an owned establishment must offer, so code holding
 * only this interface can drive it. Plain setters receive display values such as the name, rating,
 * counts and picture addresses. Setup methods receive ready-built list adapters for followers,
 * photos and videos, social links and feed posts. The open and show methods ask the screen to
 * navigate or raise a dialog. The interface holds no state, so every value shown reaches the
 * screen through these calls.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.model.CallToActionItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

public interface MyEstablishmentEditFragmentView {
    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void showEstablishmentFollowers(int followerCount);

    void showEstablishmentLikes(int likeCount);

    void showTotalLikes(int totalLikes);

    void setCoverPicture(String coverPictureUrl);

    void setProfilePicture(String profilePictureUrl);

    void setEstablishmentName(String establishmentName);

    void setEstablishmentRating(float rating);

    void flagEventItem(UpcomingEventItem upcomingEventItem);

    void shareEventItem(UpcomingEventItem upcomingEventItem);

    /**
     * This overload and the one taking a FeedDetailFlagDialog are told apart only by the
     * argument's static type, which the compiler resolves when the call is written.
     */
    void itemFlaggedSuccessfully(EventItemFlagDialog eventItemFlagDialog);

    void openEventDetailFragment(UpcomingEventItem upcomingEventItem, boolean isEditVisible);

    void setIsVerfied(boolean isVerified);

    void setupMyEstablishmentFollowerHorizontalItemsAdapter(FollowerHorizontalItemsAdapter followerHorizontalItemsAdapter);

    void setFollwerLayoutVisible(boolean isFollwerLayoutVisible);

    void setupMyEstablishmentPhotoVideoRecyclerView(PhotoVideoItemsAdapter photoVideoItemsAdapter);

    void setPhotoVideoLayoutVisible(boolean isPhotoVideoLayoutVisible);

    void setupSocialLinkRecyclerView(SocialLinkListAdapter socialLinkListAdapter);

    void showErrorText(String message);

    void showSuccessText(String message);

    void showAddSocialLinkDialog();

    void setupMyEstablishmentFeedRecyclerViewAdapter(EstablishmentFeedItemAdapter establishmentFeedItemAdapter);

    void openPhotoVideoFragment(int photoVideoType, boolean isEditable);

    void openFeedDetailItem(FeedDetailItem feedDetailItem);

    void setLikeCount(int likeCount);

    void setFollowerCount(int followerCount);

    void flagFeedItem(FeedDetailItem feedDetailItem);

    void shareFeedItem(FeedDetailItem feedDetailItem);

    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);

    void openBoostEstablishmentFragment(FeedDetailItem feedDetailItem);

    void showUserProfile(String userId, int userType);

    /**
     * Both arguments are plain ints, so swapping action and actionText at a call site still
     * compiles; keep the declared order.
     */
    void setAction(int action, int actionText);

    void showCallToAction(boolean isVisible);

    void showCallToActionDialog(CallToActionItem callToActionItem);

    /**
     * Unlike setProfilePicture, this takes no address, so the implementation must get any new
     * picture from state it already holds or loads itself.
     */
    void updateProfilePicture();

    void updateCoverPicture();
}
