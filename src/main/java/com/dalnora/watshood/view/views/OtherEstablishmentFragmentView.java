/*
 * Declares everything a screen showing another party's establishment profile offers its callers.
 * It covers header fields, counts and ratings, like, favorite and follow states, and social links.
 * It also covers lists of photos, videos, feeds and rating comments, along with event and feed
 * sharing and flagging. Callers build the adapters and Intents themselves and pass them in, so the
 * screen only attaches or launches what it is given.
 */
package com.dalnora.watshood.view.views;

import android.content.Context;
import android.content.Intent;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.RatingCommentItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.SelectRatingDialog;

import java.util.List;

public interface OtherEstablishmentFragmentView {
    void showProgressBar();
    void hideProgressBar();
    void showErrorText(String error);
    void showSuccessText(String success);
    Context getViewContext();
    void openImages(List<String> images);
    void setCoverPicture(String picture);
    void setProfilePicture(String picture);
    void setCompanyName(String companyName);
    void setEstablishmentName(String name);
    void setProfession(String profession);
    /**
     * Comment rating and establishment rating are set through two separate float setters, so the
     * two values can differ.
     */
    void setCommentRating(float rating);
    void setLikeActivated(boolean activated);
    void setFavoriteActivated(boolean favorite);
    void setFollowActivated(boolean follow);
    void setAbout(String about);
    void setWebsite(String website);
    /**
     * The adapter is built by the caller; the screen only attaches it to its list.
     */
    void setupSocialLinkRecyclerView(SocialLinkListAdapter adapter);
    void setPhotoVideoLayoutVisible(boolean visible);
    void setRatingListLayoutVisible(boolean visible);
    void setFollowerCount(int count);
    void setLikeCount(int likeCount);
    void setIsVerfied(boolean verified);
    void openMyProfile();
    void openPhotoVideoFragment(int position, boolean isMine);
    void setupMyEstablishmentPhotoVideoRecyclerView(PhotoVideoItemsAdapter adapter);
    void setupEstablishmentFeedsRecyclerView(EstablishmentFeedItemAdapter adapter);
    /**
     * The caller builds the Intent, and the screen only starts it.
     */
    void openSocialLink(Intent intent);
    void openCallOnActionDetails(Intent intent);
    /**
     * Both arguments are int resource ids, one for the icon and one for the label text.
     */
    void setAction(int iconRes, int textId);
    void shareEstablishmentItem(EstablishmentShareFeedItem item);
    void flagEventItem(UpcomingEventItem item);
    /**
     * Overloaded with the FeedDetailFlagDialog version below; the compiler picks one by the
     * dialog's declared type.
     */
    void itemFlaggedSuccessfully(EventItemFlagDialog flagDialog);
    void openEventDetailFragment(UpcomingEventItem item, boolean shareToMySelf);
    /**
     * Likes and followers each take a bare int value that the screen displays.
     */
    void showEstablishmentLikes(int value);
    void showEstablishmentFollowers(int value);
    void openAboutFragment(EstablishmentItem item);
    void shareEventItem(UpcomingEventItem item);
    void flagFeedItem(FeedDetailItem item);
    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);
    void openFeedDetailItem(FeedDetailItem item);
    void shareFeedItem(FeedDetailItem item);
    void showSharedSuccessfully();
    void showEstablishmentFavoriteSuccessfully();
    void showTotalLikes(int value);
    void setupRatingCommentsRecyclerView(RatingCommentAdapter adapter);
    /**
     * Receives the full RatingCommentItem list to open in a separate rating list.
     */
    void openRatingListFragment(List<RatingCommentItem> items);
    void showCallToAction(boolean visible);
    void setEstablishmentRating(float rating);
    /**
     * The SelectRatingDialog that submitted the rating is handed back to the screen.
     */
    void ratingSubmittedSuccessfully(SelectRatingDialog selectRatingDialog);
    /**
     * The FeedDetailItemType travels with the LiveItem, so one method serves several live item
     * types.
     */
    void showLiveFeedDetails(LiveItem liveItem, FeedDetailItemType itemType);
    /**
     * Has the same parameters as otherUserProfile, a String id and an int user type, so the two
     * are told apart only by name.
     */
    void showUserProfile(String userId, int userType);
    void otherUserProfile(String userId, int userType);
}
