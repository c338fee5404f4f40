/*
 * Declares what a screen showing an establishment must offer to code that drives it through this
 * interface alone. Display data arrives through setters and ready-built list adapters. The
 * remaining methods ask the screen to navigate, flag, share or open content. Unlike the edit
 * variant above, several calls hand over Android Intents the caller has already built. Others
 * carry whole lists or a list position, so the screen can act on data it is given rather than
 * fetching it.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;
import android.content.Intent;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;

import java.util.List;

public interface MyEstablishmentFragmentView {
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

    void itemFlaggedSuccessfully(EventItemFlagDialog eventItemFlagDialog);

    void openEventDetailFragment(UpcomingEventItem upcomingEventItem,boolean isEditVisible);

    void setIsVerfied(boolean isVerified);

    void setupMyEstablishmentFollowerHorizontalItemsAdapter(FollowerHorizontalItemsAdapter followerHorizontalItemsAdapter);

    void setFollwerLayoutVisible(boolean isFollwerLayoutVisible);

    void setupMyEstablishmentPhotoVideoRecyclerView(PhotoVideoItemsAdapter photoVideoItemsAdapter);

    void setPhotoVideoLayoutVisible(boolean isPhotoVideoLayoutVisible);

    void setupSocialLinkRecyclerView(SocialLinkListAdapter socialLinkListAdapter);

    void showErrorText(String message);

    void showSuccessText(String message);

    void setupMyEstablishmentFeedRecyclerViewAdapter(EstablishmentFeedItemAdapter establishmentFeedItemAdapter);

    void openPhotoVideoFragment(int photoVideoType, boolean isEditable);

    void openFeedDetailItem(FeedDetailItem feedDetailItem);

    void setLikeCount(int likeCount);

    void setFollowerCount(int followerCount);

    void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);

    void flagFeedItem(FeedDetailItem feedDetailItem);

    void shareFeedItem(FeedDetailItem feedDetailItem);

    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);

    void openBoostEstablishmentFragment(FeedDetailItem feedDetailItem);

    void showUserProfile(String userId,int userType);

    void setAction(int action, int actionText);

    void showCallToAction(boolean isVisible);

    /**
     * The Intent arrives complete, so choosing the target address and action is the caller's job
     * and the screen only needs to start it.
     */
    void openSocialLink(Intent websiteIntent);

    void openCallOnActionDetails(Intent callIntent);

    /**
     * Takes the image addresses as strings with no start index, unlike
     * PhotoVideoFragmentView.openImages, which also takes a position.
     */
    void openImages(List<String> mImages);

    /**
     * Hands over the already loaded users together with userId and two selectors, followingType
     * and isFollower; the interface does not check that these agree, so callers must keep them
     * consistent.
     */
    void goToFollowersFragment(int followingType, String userId,List<User> followerList,boolean isFollower);

    /**
     * The position travels with the item so the implementation can find its row without searching;
     * it is only meaningful against the feed adapter's current contents.
     */
    void removeAndEditFeedItem(FeedDetailItem feedDetailItem,int position);
}
