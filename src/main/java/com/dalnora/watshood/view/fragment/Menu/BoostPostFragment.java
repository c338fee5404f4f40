/*
 * Shows a feed post's details and lets its owner buy or cancel a paid promotion campaign, acting
 * as the passive view for BoostPostFragmentPresenter. onCreateView binds the layout, hands itself
 * and the item to the presenter, and wires click handling; the presenter then pushes texts, counts
 * and visibility back through the view methods. Payment runs as a chain: choose a method, get a
 * nonce from either a PayPal one-time request or CardPaymentActivity, pass it to the presenter,
 * confirm it in a dialog, and finish in makeTransaction. makeTransaction reads the audience form
 * and asks the presenter to add the campaign. The fields devicesData and fragment carry state
 * between those steps.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PaymentMethodType;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.CardPaymentActivity;
import com.dalnora.watshood.view.adapter.menu.CampaignPackageAdapter;
import com.dalnora.watshood.view.dialog.ConfirmCancelCampaignDialog;
import com.dalnora.watshood.view.dialog.ConfirmPaymentDialog;
import com.dalnora.watshood.view.dialog.SelectPaymentMethodDialog;
import com.dalnora.watshood.view.listeners.menu.BoostPostFragmentListener;
import com.dalnora.watshood.view.listeners.menu.ConfirmPaymentDialogListener;
import com.dalnora.watshood.view.listeners.menu.SelectPaymentMethodDialogListener;
import com.dalnora.watshood.view.presenter.menu.BoostPostFragmentPresenter;
import com.dalnora.watshood.view.views.menu.BoostPostFragmentView;
import com.paypal.android.sdk.onetouch.core.PayPalOneTouchCore;

import javax.inject.Inject;

public class BoostPostFragment extends Fragment implements BoostPostFragmentView, View.OnClickListener, SelectPaymentMethodDialogListener, ConfirmPaymentDialogListener {

    @Inject
    StringUtils stringUtils;

    @Inject
    ImageUtils imageUtils;

    @Inject
    PaymentManager paymentManager;

    @BindView(R.id.info_status_status)
    TextView tvInfoTitle;

    @BindView(R.id.info_name)
    TextView tvInfoName;

    @BindView(R.id.info_location) TextView tvInfoLocation;
    @BindView(R.id.info_item_description) TextView tvInfoDescription;
    @BindView(R.id.info_translate_button) TextView infoTranslateButton;
    @BindView(R.id.info_untranslate_button) TextView infoUntranslateButton;
    @BindView(R.id.info_views) TextView tvViewsCount;
    @BindView(R.id.info_likes) TextView tvTotalLikes;
    @BindView(R.id.campaignPackageList) RecyclerView campaignPackageRecyclerView;
    @BindView(R.id.campaign_expire_date) TextView tvCampaignExpiretyDate;
    @BindView(R.id.info_dislikes) public TextView totalDisLikes;
    @BindView(R.id.insight_reach_count) TextView tvInsightReachCount;
    @BindView(R.id.insight_engagement_count) TextView tvInsightEngagementCount;
    @BindView(R.id.insight_clicks_count) TextView tvInsightClickCount;
    @BindView(R.id.info_comment) TextView tvCommentCount;
    @BindView(R.id.info_share) TextView tvShareCount;
    @BindView(R.id.duration_count) TextView tvDurationCount;
    @BindView(R.id.location_space) TextView tvLocationSpace;
    @BindView(R.id.location_icon) ImageView tvInfolocationIcon;
    @BindView(R.id.insight_layout) LinearLayout insightsLayout;
    @BindView(R.id.audience_layout) LinearLayout audienceLayout;
    @BindView(R.id.budget_layout) LinearLayout budgetLayout;
    @BindView(R.id.duration_layout) LinearLayout durationLayout;
    @BindView(R.id.boost_post_layout) LinearLayout boostPostLayout;
    @BindView(R.id.cancel_campaign_layout) LinearLayout cancelCampaignLayout;
    @BindView(R.id.age_seekbar) AppCompatSeekBar ageSeekbar;
    @BindView(R.id.gender_option_group) RadioGroup genderRadioGroup;
    @BindView(R.id.audience_option_group) RadioGroup audienceRadioGroup;
    @BindView(R.id.info_image) ImageView ivInfoImage;
    @BindView(R.id.item_detail_image) ImageView ivEstablishmentImage;
    @BindView(R.id.input_add_address) EditText inputAddAddress;
    @BindView(R.id.input_add_region) EditText inputAddRegion;
    @BindView(R.id.button_add_address) TextView buttonAddAddress;
    @BindView(R.id.button_add_region) TextView buttonAddRegion;
    @BindView(R.id.button_duration_add) ImageView buttonAddDuration;
    @BindView(R.id.button_duration_minus) ImageView buttonMinusDuration;
    @BindView(R.id.button_boost_now) TextView buttonBoostPostNow;
    @BindView(R.id.button_cancel_campaign) TextView buttonCancelCampaign;

    @Inject
    ToastUtils toastUtils;

    @Inject
    BoostPostFragmentPresenter presenter;

    /**
     * Root view inflated in onCreateView; it is also the anchor for the error toast when the
     * PayPal request fails.
     */
    private View fragmentView;
    /**
     * Post being boosted, supplied by the two-argument constructor and handed to presenter.init.
     */
    private FeedDetailItem item;
    private BoostPostFragmentListener listener;
    /**
     * Campaign length in days, starting at 1; changed by the plus and minus buttons and sent to
     * presenter.addCampaign.
     */
    private int durationCount = 1;
    /**
     * BraintreeFragment stored by showPaypalMethodSelection and read again by
     * onConfigurationFetched for device data collection.
     */
    private BraintreeFragment fragment = null;

    public BoostPostFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Chains to this() so dependencies are injected before the listener and item are stored.
     */
    public BoostPostFragment(BoostPostFragmentListener boostPostFragmentListener, FeedDetailItem item) {
        this();
        this.listener = boostPostFragmentListener;
        this.item = item;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_boost_post, container, false);
        ButterKnife.bind(this, fragmentView);
        // Binding comes before init so the bound widgets exist if the presenter calls back into
        // this view.
        presenter.init(this, item);
        initializeListeners();
        // Enables the PayPal one-touch hardcoded configuration before any payment request can be
        // made.
        PayPalOneTouchCore.useHardcodedConfig(getViewContext(), true);
        return fragmentView;
    }

    /**
     * The likes and dislikes counters share one case in onClick, and both open the like list
     * through the presenter.
     */
    private void initializeListeners() {
        buttonAddDuration.setOnClickListener(this);
        buttonMinusDuration.setOnClickListener(this);
        buttonBoostPostNow.setOnClickListener(this);
        buttonCancelCampaign.setOnClickListener(this);
        tvTotalLikes.setOnClickListener(this);
        totalDisLikes.setOnClickListener(this);
    }

    @Override
    public void showTotalLikes(int totalLikes) {
        listener.openLikeListFragment(totalLikes);
    }

    @Override
    public void showBoostedSuccessfully() {
        toastUtils.showToast(getViewContext(), getString(R.string.boosted_post_message));
    }

    /**
     * When active is true a campaign is running: insights and the cancel button show, and the
     * audience, budget, duration and boost setup sections hide; false gives the reverse.
     */
    @Override
    public void showBoostOptions(boolean active) {
        insightsLayout.setVisibility(active ? View.VISIBLE : View.GONE);
        audienceLayout.setVisibility(active ? View.GONE : View.VISIBLE);
        budgetLayout.setVisibility(active ? View.GONE : View.VISIBLE);
        durationLayout.setVisibility(active ? View.GONE : View.VISIBLE);
        boostPostLayout.setVisibility(active ? View.GONE : View.VISIBLE);
        cancelCampaignLayout.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSelectPaymentMethod(double amount) {
        new SelectPaymentMethodDialog(getViewContext(), this).show();
    }

    /**
     * The amount is formatted to two decimals, e.g. 4.5 becomes "4.50"; devicesData is whatever
     * the card result or data collector stored last.
     */
    @Override
    public void confirmPaymentDetails(PaymentMethodNonce nonce, double amount) {
        new ConfirmPaymentDialog(getViewContext(), this, nonce, devicesData, String.format("%.2f", amount)).show();
    }

    @Override
    public void setCampaignExpiryDate(String expireDate) {
        tvCampaignExpiretyDate.setText(getString(R.string.boost_post_campaign_expiry, expireDate));
    }

    /**
     * Falls back to the application context when the fragment is detached and getActivity returns
     * null.
     */
    @Override
    public Context getViewContext() {
        return getActivity() != null ? getActivity() : WatshoodApplication.getInstance().getApplicationContext();

    }

    /**
     * Cancellation happens only through the dialog's callback, which calls
     * presenter.cancelCampaign.
     */
    private void showCancelCampaignDialog() {
        new ConfirmCancelCampaignDialog(getViewContext(), () -> presenter.cancelCampaign()).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_duration_add:
                changeDurationItem(true);
                break;
            case R.id.button_duration_minus:
                changeDurationItem(false);
                break;
            case R.id.button_boost_now:
                presenter.boostPost();
                break;
            case R.id.button_cancel_campaign:
                showCancelCampaignDialog();
                break;
            case R.id.info_likes:
            case R.id.info_dislikes:
                presenter.showTotalLikes();
                break;
        }
    }

    /**
     * A true change adds a day and a false change removes one, with a floor of 1; at 1 day, minus
     * leaves both the count and the label unchanged. There is no upper limit.
     */
    private void changeDurationItem(boolean change) {
        if (change) {
            durationCount++;
            tvDurationCount.setText(durationCount + " days");
        } else {
            if (durationCount > 1) {
                durationCount--;
                tvDurationCount.setText(durationCount + " days");
            }
        }
    }

    @Override
    public void showLocation(boolean visible) {
        tvInfoLocation.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvInfolocationIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvLocationSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openLocationInMap(double latitude, double longitude) {
        UtilityMethods.openLocationInMap(getViewContext(), latitude, longitude);
    }

    /**
     * The adapter gets the context before it is attached, and the list lays out vertically.
     */
    @Override
    public void setCampaignPackagesRecycleriew(CampaignPackageAdapter adapter) {
        adapter.setContext(getViewContext());
        campaignPackageRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
        campaignPackageRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setNumberOfReach(int count) {
        tvInsightReachCount.setText(String.valueOf(count));
    }

    @Override
    public void setNumberOfEngagements(int count) {
        tvInsightEngagementCount.setText(String.valueOf(count));
    }

    @Override
    public void setNumberOfClicked(int count) {
        tvInsightClickCount.setText(String.valueOf(count));
    }

    @Override
    public void setFeedProfilePicture(String imageUrl) {
        imageUtils.displayImageFromUrl(getViewContext(), imageUrl,
                ivInfoImage, R.mipmap.ic_profile_image_holder, null);
    }

    /**
     * includeTraslateButtons only chooses the text size; the translate and untranslate buttons are
     * hidden in both cases.
     */
    @Override
    public void setFeedDetail(String feedDetail, boolean includeTraslateButtons) {
        tvInfoDescription.setText(feedDetail);
        tvInfoDescription.setVisibility(stringUtils.isNotBlankOrEmpty(feedDetail) ? View.VISIBLE : View.GONE);
        tvInfoDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getViewContext().getResources().getDimension(includeTraslateButtons ?
                R.dimen.feed_media_popup_title_textsize : R.dimen.rundown_detail_recyclerview_item_info_textlayout_name_textsize));
        infoTranslateButton.setVisibility(View.GONE);
        infoUntranslateButton.setVisibility(View.GONE);
    }

    @Override
    public void setFeedTitle(String feedTitle) {
        tvInfoTitle.setText(feedTitle);
        tvInfoTitle.setVisibility(stringUtils.isNotBlankOrEmpty(feedTitle) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFeedTime(String feedTitle) {
        tvInfoTime.setText(feedTitle);
    }

    @Override
    public void setFeedUserName(String username) {
        tvInfoName.setText(username);
    }

    @BindView(R.id.info_time) TextView tvInfoTime;

    @Override
    public void setViewCount(int viewCount) {
        tvViewsCount.setText(getString(R.string.feeditem_detail_fragment_view_count, viewCount));
    }

    @Override
    public void setTotalLikes(int likeCount) {
        tvTotalLikes.setText(getString(R.string.feeditem_detail_fragment_likes_count, likeCount));
    }

    @Override
    public void setTotalDisLikes(int dislikeCount) {
        totalDisLikes.setText(getString(R.string.feeditem_detail_fragment_dislikes_count, dislikeCount));
    }

    @Override
    public void setCommentCount(int commentCount) {
        tvCommentCount.setText(getString(R.string.feeditem_detail_fragment_comment_count, commentCount));
    }

    @Override
    public void setShareCount(int shareCount) {
        tvShareCount.setText(getString(R.string.feeditem_detail_fragment_share_count, shareCount));
    }

    /**
     * The error and success toasts are anchored on the title view.
     */
    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(tvInfoTitle, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(tvInfoTitle, message);
    }

    /**
     * Progress display is delegated to the host listener.
     */
    @Override
    public void showProgressDialog() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressDialog() {
        listener.hideProgressBar();
    }

    @Override
    public void setLocation(String location) {
        tvInfoLocation.setText(location);
    }

    /**
     * The image is loaded even when isHided is true; only its visibility changes.
     */
    @Override
    public void setPostThumbImage(String postImage, boolean isHided) {
        imageUtils.displayImageFromUrl(getViewContext(), postImage,
                ivEstablishmentImage, R.color.bg_light_gray, null);
        ivEstablishmentImage.setVisibility(isHided ? View.GONE : View.VISIBLE);
    }

    /**
     * PayPal goes through the presenter, card opens CardPaymentActivity, and any other type does
     * nothing.
     */
    @Override
    public void onPaymentSelected(PaymentMethodType paymentMethodType) {
        if(paymentMethodType == PaymentMethodType.PAYPAL) {
            presenter.showPaypalPaymentScreen();
        } else if(paymentMethodType == PaymentMethodType.CARD) {
            showCardPaymentScreen();
        }
    }

    /**
     * The host activity is cast to AppCompatActivity to obtain the BraintreeFragment, which is
     * kept in fragment. The amount is sent as a two-decimal string, and an
     * InvalidArgumentException from building the request becomes an error toast.
     */
    @Override
    public void showPaypalMethodSelection(double amount, String locale) {
        try {
            fragment = paymentManager.getBrainTreeFragment((AppCompatActivity) getActivity());
            PayPal.requestOneTimePayment(fragment, paymentManager.getPayPalRequest(String.format("%.2f", amount), locale), null);
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
            toastUtils.showErrorToast(fragmentView, e.getLocalizedMessage());
        }
    }

    /**
     * The PayPal path delivers its nonce here; it is logged, then handed to the presenter exactly
     * as the card result is.
     */
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        Log.i("Paypal_result", paymentMethodNonce.toString());
        presenter.paymentMethodCreated(paymentMethodNonce);
    }

    /**
     * Request code 80 is the one onActivityResult checks; the extra asks the activity to collect
     * device data as well.
     */
    private void showCardPaymentScreen() {
        startActivityForResult(new Intent(getViewContext(), CardPaymentActivity.class).putExtra("collect_device_data", true), 80);
    }

    /**
     * Device data sent with the transaction. It starts empty and is overwritten by the card result
     * or by onConfigurationFetched.
     */
    private String devicesData = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results for request code 80 are handled; a cancelled card screen leaves
        // devicesData and the flow untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 80) {
            Parcelable nonce = data.getParcelableExtra("payment_result");
            devicesData = data.getStringExtra("device_data");

            // A missing extra gives null, which fails instanceof, so no nonce reaches the
            // presenter.
            if (nonce instanceof PaymentMethodNonce) {
                presenter.paymentMethodCreated((PaymentMethodNonce)nonce);
            }
        }
    }

    /**
     * Collects device data asynchronously through the stored BraintreeFragment. The callback
     * overwrites devicesData, so it must finish before confirmPaymentDetails for the data to reach
     * the dialog.
     */
    public void onConfigurationFetched() {
        DataCollector.collectDeviceData(fragment, data -> devicesData = data);
    }

    /**
     * Confirmation-dialog callback that turns the form state into the arguments for
     * presenter.addCampaign.
     */
    @Override
    public void makeTransaction(PaymentMethodNonce nonce, String deviceData, Dialog dialog) {
        // A non-blank region wins; otherwise the address field is used, even if it is empty.
        EditText editText = stringUtils.isNotBlankOrEmpty(inputAddRegion.getText().toString()) ? inputAddRegion : inputAddAddress;
        String address = editText.getText().toString();
        // Progress is scaled and truncated: 0 gives 18, 50 gives 18 + 23.5 = 41, and 100 gives 65.
        int age = (int) (18 + ageSeekbar.getProgress() * 0.47);
        String audience = "";
        // If no radio button is checked or the id is unknown, audience stays an empty string.
        switch (audienceRadioGroup.getCheckedRadioButtonId()) {
            case R.id.audience_option1:
                audience = "LikedEstablishment";
                break;
            case R.id.audience_option2:
                audience = "LikedEstablishmentAndFriends";
                break;
            case R.id.audience_option3:
                audience = "Targeted";
                break;
            default:
                audience = "";
        }
        String gender = "";
        // Gender follows the same rule and is empty when nothing is checked.
        switch (genderRadioGroup.getCheckedRadioButtonId()) {
            case R.id.gender_option1:
                gender = "All";
                break;
            case R.id.gender_option2:
                gender = "Male";
                break;
            case R.id.gender_option3:
                gender = "Female";
                break;
            default:
                gender = "";
        }
        presenter.addCampaign(nonce, deviceData, audience, gender, age, durationCount, address, dialog);
    }
}
