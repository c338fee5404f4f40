/*
 * Declares the operations a screen showing another user's profile provides. It shares the display
 * setters, list adapters, flagging and sharing calls seen in MyProfileFragmentView. It adds follow
 * state as requested, following or not following, a private-post layout and online status.
 * Followers, following, photos and messaging each have their own enable and disable switches. It
 * also covers blocking and opening a chat through a QuickBlox QBChatDialog.
 */
package com.dalnora.watshood.view.views.feeds;

import android.content.Context;
import android.content.Intent;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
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
import com.quickblox.chat.model.QBChatDialog;

import java.util.List;

public interface UserProfileFragmentView {

    void showStateLayout();

    void hideStateLayout();

    void showCityLayout();

    void hideCityLayout();

    /**
     * The three follow states are separate calls with no arguments, so the caller picks the one
     * matching the current relationship.
     */
    void setFollowingRequested();

    void setFollowingUser();

    void setNotFollowingUser();

    void showBioEditLayout();

    void hideBioEditLayout();

    void showStateEditLayout();

    void hideStateEditLayout();

    void showCityEditLayout();

    void hideCityEditLayout();

    void showErrorText(String error);

    void showSuccessText(String message);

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

    void setupMyProfileFeedsRecyclerView(FeedDetailItemAdapter adapter);

    void setupPhotoVideoItemsRecyclerView(PhotoVideoItemsAdapter adapter);

    void setupFollowingItemsRecyclerView(FollowerHorizontalItemsAdapter adapter);

    void setupFollowerItemsRecyclerView(FollowerHorizontalItemsAdapter adapter);

    void openFeedDetailItem(FeedDetailItem feedDetailItem);

    void openImages(List<String> imageUrls);

    void openUserProfile(String username, int userId);

    void showUserProfileAboutFragment(int userId);

    void showPhotoVideoFragment(int userId);

    void openEventItem(UpcomingEventItem eventItem, boolean showChatButton);

    void openFollowerFragment(int userId, String username, List<User> followerList, boolean startExpanded);

    void openFollowingFragment(int userId, String username, List<User> followingList, boolean startExpanded);

    void setupSocialLinkRecyclerView(SocialLinkListAdapter adapter);

    void flagEventItem(UpcomingEventItem eventItem);

    void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType liveItemType);

    void shareEventItem(UpcomingEventItem eventItem);

    void shareFeedItem(FeedDetailItem feedDetailItem);

    void setPhotoVideoVisibility(int visibility);

    /**
     * Shown or hidden as a pair with hidePrivatePostLayout; the caller decides when the user's
     * posts are not visible.
     */
    void showPrivatePostLayout();

    void hidePrivatePostLayout();

    void hideProgressBar();

    void showProgressBar();

    void setPostEnabled(boolean postEnabled);

    /**
     * Each section has its own enable and disable pair, so followers, following, photos and
     * messaging can be restricted independently of one another.
     */
    void enableFollower();

    void disableFollower();

    void enableFollowing();

    void disableFollowing();

    void enablePhotos();

    void disablePhotos();

    void enableMessage();

    void disableMessage();

    void setPostActivated(boolean postActivated);

    void setIsUserVerified(boolean userVerified);

    /**
     * A dedicated call with no message argument, separate from showErrorText, so the screen
     * supplies its own wording for the unavailable chat.
     */
    void showUserChatNotAvailableError();

    void showEstablishmentShareDialog(EstablishmentShareFeedItem establishmentShareFeedItem);

    void showFlagPostIcon();

    void hideFlagPostIcon();

    void flagFeedItem(FeedDetailItem feedDetailItem);

    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);

    void setIsUserOnline(boolean isOnline);

    void initializeBroadcastReceiver(FeedDetailItem feedDetailItem);

    /**
     * The boolean here is named isEstablishmentPostPublic, while MyProfileFragmentView puts
     * showChatButton in the same position; either way the caller supplies it.
     */
    void showEstablishmentFragment(EstablishmentItem establishmentItem, boolean isEstablishmentPostPublic);

    void openSocialLink(Intent intent);

    /**
     * Takes a QBChatDialog from the QuickBlox chat library, so the chat dialog must already exist
     * before this is called.
     */
    void openMessageFragment(QBChatDialog chatDialog);

    void successfullyBlocked();

    /**
     * The parameter is a boxed Boolean, which unlike the primitive boolean can be null;
     * auto-unboxing a null value throws a NullPointerException.
     */
    void unfollowUser(Boolean unfollow);

    void showTotalLikes(int totalLikes);

    /**
     * Overloads the FeedDetailFlagDialog version; the compile-time type of the dialog passed
     * selects the callback.
     */
    void itemFlaggedSuccessfully(EventItemFlagDialog eventItemFlagDialog);

    void openEstablishmentLikedFragment(int establishmentID, String establishmentName);

    /**
     * Takes a boolean and returns void, so like setIsUserVerified it pushes state into the screen
     * rather than answering a question.
     */
    void isUserVerified(boolean userVerified);

    void showBioLayout();

    void hideBioLayout();
}
