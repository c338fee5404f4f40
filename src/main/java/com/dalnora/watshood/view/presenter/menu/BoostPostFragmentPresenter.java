/*
 * Runs the screen that boosts a feed post. init keeps the view and the post, fills the view from
 * the post's fields, and then loads the campaign packages and the post's current campaign stats
 * from the backend. The user then moves through these steps: boostPost checks that a package is
 * chosen, the payment-method screens receive the chosen package amount, and paymentMethodCreated
 * hands the nonce to the view for confirmation. addCampaign then submits the payment, and
 * cancelCampaign ends the running campaign. Each backend call runs on the io scheduler and
 * delivers its result on the Android main thread. The progress dialog is shown before each call
 * and hidden on both the success path and the error path.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.app.Dialog;

import com.braintreepayments.api.models.PaymentMethodNonce;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.PostCampaignDetails;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.CampaignPackageAdapter;
import com.dalnora.watshood.view.views.menu.BoostPostFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class BoostPostFragmentPresenter {


    /**
     * The application component fills these fields in the constructor. The injected adapter also
     * holds the user's package choice: boostPost, the payment steps and addCampaign all read its
     * checked id and amount.
     */
    @Inject
    DateUtils dateUtils;

    @Inject
    CampaignPackageAdapter campaignPackageAdapter;

    @Inject
    UserLoginManager loginManager;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    StringUtils stringUtils;
    /**
     * init sets view and feedDetailItem. campaignDetails stays null until a package load succeeds,
     * and cancelCampaign reads the campaign id from it.
     */
    private BoostPostFragmentView view;
    private FeedDetailItem feedDetailItem;
    private PostCampaignDetails campaignDetails;

    public BoostPostFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Call init before any other public method, because they all dereference view and
     * feedDetailItem. Views are filled first so the packages adapter is attached before the
     * request returns.
     */
    public void init(BoostPostFragmentView view, FeedDetailItem feedDetailItem) {
        this.view=view;
        this.feedDetailItem = feedDetailItem;
        setDataInViews();
        loadCampaignPackage();
    }

    private void setDataInViews() {
        view.setFeedProfilePicture(feedDetailItem.getProfilePicture());
        // The boolean is true for TEXT and LOCATION posts and false for media posts. The
        // description on the next line gets the same flag.
        view.setPostThumbImage(feedDetailItem.getThumb(),feedDetailItem.getPostType() == PostMediaType.TEXT || feedDetailItem.getPostType() == PostMediaType.LOCATION );
        view.setFeedDetail(feedDetailItem.getDescription(),feedDetailItem.getPostType()==PostMediaType.TEXT  || feedDetailItem.getPostType() == PostMediaType.LOCATION );
        view.setFeedUserName(feedDetailItem.getName());
        view.setViewCount(feedDetailItem.getTotalViews());
        view.setTotalLikes(feedDetailItem.getTotalLikes());
        view.setTotalDisLikes(feedDetailItem.getTotalDisLikes());
        // When the server sends an empty time-ago string, the presenter builds one from the post's
        // date with dateUtils.
        view.setFeedTime(feedDetailItem.getTimeAgo().isEmpty() ? dateUtils.getTimeAgoString(feedDetailItem.getDate()) : feedDetailItem.getTimeAgo());
        view.setShareCount(feedDetailItem.getTotalShares());
        view.setCommentCount(feedDetailItem.getTotalComments());
        view.setFeedTitle(feedDetailItem.getTitle());

        // If the post has no location, the location row is hidden instead of showing an empty
        // title.
        if (feedDetailItem.getLocation()!=null){
            view.setLocation(feedDetailItem.getLocation().getTitle());
            view.showLocation(true);
        }else {
            view.showLocation(false);
        }
        view.setCampaignPackagesRecycleriew(campaignPackageAdapter);
    }

    /**
     * Keeps the details for cancelCampaign and shows the click, engagement and reach counts. The
     * expiry date is set only when the end date is not blank; otherwise the view keeps whatever it
     * showed before.
     */
    private void setCampaignDetails(PostCampaignDetails campaignDetails) {

        this.campaignDetails = campaignDetails;
        view.setNumberOfClicked(campaignDetails.getTotalClicks());
        view.setNumberOfEngagements(campaignDetails.getTotalEngagements());
        view.setNumberOfReach(campaignDetails.getTotalImpressions());
        view.showBoostOptions(campaignDetails.getIsBoosted().getValue());
        if (stringUtils.isNotBlankOrEmpty(campaignDetails.getEndDate())){
            view.setCampaignExpiryDate(dateUtils.getDateFromDateString(campaignDetails.getEndDate()));
        }
    }

    /**
     * Opens the likes list only when there is at least one like. It returns quietly if init has
     * not run yet.
     */
    public void showTotalLikes() {
        if (feedDetailItem==null){
            return;
        }
        if (feedDetailItem.getTotalLikes()>0){
            view.showTotalLikes(feedDetailItem.getId());
        }
    }

    /**
     * Stops with an error until a package is checked. Otherwise it moves to choosing a payment
     * method and passes the checked package's amount.
     */
    public void boostPost() {
        // -1 means no campaign package has been checked
        if (campaignPackageAdapter.getCheckedItemId()==-1){
            this.view.showErrorText("Please select a payment option");
            return;
        }
        view.showSelectPaymentMethod(campaignPackageAdapter.getCheckedItemAmount());
    }

    /**
     * The PayPal screen gets the checked amount and the user name from the logged-in profile.
     */
    public void showPaypalPaymentScreen() {
        view.showPaypalMethodSelection(campaignPackageAdapter.getCheckedItemAmount(),loginManager.getUserProfile().getUserName());
    }

    /**
     * Once a payment method nonce exists, the view shows it with the checked amount so the user
     * can confirm it.
     */
    public void paymentMethodCreated(PaymentMethodNonce paymentMethodNonce){
        view.confirmPaymentDetails(paymentMethodNonce,campaignPackageAdapter.getCheckedItemAmount());
    }


    /**
     * Called from init and again after a campaign is added successfully, so the stats and boost
     * options refresh. If the response is not a success, the adapter and details stay as they were
     * and the dialog is simply hidden.
     */
    private void loadCampaignPackage() {
        view.showProgressDialog();
        User userProfile = loginManager.getUserProfile();

        backendAPIProvider.getBackendApi().getCampaignPackages(userProfile.getId(),userProfile.getKey(),feedDetailItem.getId()).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(generalResponseModel -> {
            if (generalResponseModel.isSuccess()){
                campaignPackageAdapter.setCampaignPackageItems((ArrayList) generalResponseModel.getUserData().getCampainPackages());
                setCampaignDetails(generalResponseModel.getUserData().getDetails());
            }
            view.hideProgressDialog();
        },throwable -> {
            view.showErrorText(throwable.getLocalizedMessage());
            view.hideProgressDialog();
        });
    }

    /**
     * Sends the nonce string and the checked package id, along with the dates, amount, duration,
     * object id and type, and campaign name. On failure the name dialog stays open, so the user
     * can try again.
     */
    public void addCampaign(PaymentMethodNonce paymentMethodNonce,String objectTyoe,String campaignStartDate,String campaignEndDate,int amount,int duration, String campaignName,Dialog nameDialog){
        User user = loginManager.getUserProfile();
        view.showProgressDialog();
        backendAPIProvider.getBackendApi().addCampaignPayment(user.getId(),user.getKey(),
                feedDetailItem.getId(),paymentMethodNonce.getNonce(),campaignPackageAdapter.getCheckedItemId(),campaignStartDate,campaignEndDate,amount,duration,feedDetailItem.getObjectId(),objectTyoe,campaignName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(generalResponseModel -> {
                    if (generalResponseModel.isSuccess()){
                        view.showBoostedSuccessfully();
                        nameDialog.dismiss();
                        // Reloading replaces the adapter items and campaignDetails with the
                        // server's new state.
                        loadCampaignPackage();
                    }else {
                        view.showErrorText(generalResponseModel.getMessage());
                    }
                    view.hideProgressDialog();
                },throwable -> {
                    view.hideProgressDialog();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }

    /**
     * Uses the campaign id from the last successful load. On success the boost options are hidden
     * locally instead of reloading from the server.
     */
    public void cancelCampaign() {
        User user = loginManager.getUserProfile();
        view.showProgressDialog();
        backendAPIProvider.getBackendApi().cancelCampaign(user.getId(),user.getKey(),feedDetailItem.getId(),campaignDetails.getCampaignId())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(generalResponseModel -> {
            if (generalResponseModel.isSuccess()){
                view.showSuccessText(generalResponseModel.getMessage());
                view.showBoostOptions(false);
            }else {
                view.showErrorText(generalResponseModel.getMessage());
            }
            view.hideProgressDialog();
        },throwable -> {
            view.hideProgressDialog();
            view.showErrorText(throwable.getLocalizedMessage());
        });
    }


}
