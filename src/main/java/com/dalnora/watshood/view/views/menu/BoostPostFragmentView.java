/*
 * Declares the calls a post-boosting screen must accept. It mirrors the post preview (image,
 * title, time, author, counts, text, location) and shows campaign packages and statistics. It also
 * drives payment. The payment calls carry the due amount as a double, the PayPal selection adds a
 * currency string, and confirmPaymentDetails pairs the amount with a Braintree payment nonce.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.braintreepayments.api.models.PaymentMethodNonce;
import com.dalnora.watshood.view.adapter.menu.CampaignPackageAdapter;

public interface BoostPostFragmentView {
    Context getViewContext();
    /**
     * The flag tells the screen whether the thumbnail source is a video URL rather than an image.
     */
    void setPostThumbImage(String postImage, boolean isVideoUrl);
    void setFeedTitle(String postTitle);
    void setFeedTime(String feedTime);
    void setFeedUserName(String feedUserName);
    void setTotalLikes(int postLikes);
    void setCommentCount(int commentCount);
    void setShareCount(int shareCount);
    void setFeedProfilePicture(String profilePicture);
    /**
     * The boolean tells the screen whether to offer a see-more control next to the detail text.
     */
    void setFeedDetail(String feedDetail, boolean showSeeMore);
    void setLocation(String location);
    void setCampaignPackagesRecycleriew(CampaignPackageAdapter campaignPackageAdapter);
    void setTotalDisLikes(int totalDisLikes);
    /**
     * Takes the same int as setTotalLikes, giving a second, separate entry point for the like
     * total.
     */
    void showTotalLikes(int totalLikes);
    void setViewCount(int views);
    void setNumberOfEngagements(int engagements);
    void setNumberOfReach(int reach);
    void setNumberOfClicked(int clicked);
    void setCampaignExpiryDate(String campaignExpiryDate);
    void showSelectPaymentMethod(double dueAmount);
    void showPaypalMethodSelection(double dueAmount,String currency);
    void showBoostedSuccessfully();
    void showLocation(boolean show);
    /**
     * The coordinates arrive as two doubles, not as the location text passed to setLocation.
     */
    void openLocationInMap(double latitude, double longitude);
    void showBoostOptions(boolean show);
    void confirmPaymentDetails(PaymentMethodNonce nonce, double dueAmount);
    void showErrorText(String message);
    void showSuccessText(String message);
    void showProgressDialog();
    void hideProgressDialog();
}
