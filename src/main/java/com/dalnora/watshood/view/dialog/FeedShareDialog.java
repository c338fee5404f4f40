/*
 * Shows a preview of a feed post (the logged-in user's picture and name, plus the post's time,
 * location, description and thumbnail) and asks the presenter to share it when the share button is
 * tapped. The constructor does all setup in a fixed order: it fills the injected fields, inflates
 * and binds the layout, hands itself to the presenter as its view, then builds the progress
 * dialog, the listeners and the content. The presenter calls back through the view methods to show
 * toasts, to show or hide the progress dialog and to close this dialog after a successful share.
 * The progress dialog is released when the window detaches.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.FeedSharePresenter;
import com.dalnora.watshood.view.views.feeds.FeedShareDialogView;
import com.ralsazo.mentionviews.views.MentionEditText;

import javax.inject.Inject;

public class FeedShareDialog extends Dialog implements View.OnClickListener, FeedShareDialogView {

    /**
     * Receives this dialog through init in the constructor and runs the share request.
     */
    @Inject FeedSharePresenter presenter;
    @Inject UserLoginManager loginManager;
    @Inject ImageUtils imageUtils;
    @Inject StringUtils stringUtils;
    @Inject DateUtils dateUtils;
    @Inject ToastUtils toastUtils;
    @Inject MentionTextManagerImpl mentionTextManager;

    @BindView(R.id.feeditem_detail_image) ImageView feedDetailImage;
    @BindView(R.id.info_image) ImageView ivInfoImage;
    @BindView(R.id.info_name) TextView tvInfoName;
    @BindView(R.id.info_status_status) TextView tvInfoStatus;
    /**
     * Starts filled with the post's description and stays editable, and its current text is what
     * gets sent when sharing.
     */
    @BindView(R.id.info_item_description) MentionEditText tvInfoDescription;
    @BindView(R.id.info_time) TextView tvInfoTime;
    @BindView(R.id.location_space) TextView tvLocationSpace;
    @BindView(R.id.info_location) TextView tvInfoLocation;
    @BindView(R.id.location_icon) ImageView tvInfolocationIcon;

    @BindView(R.id.btnShare) TextView btnShare;

    private FeedDetailItem feedDetailItem;
    /**
     * Created once in the constructor and set to null on detach, and the show and hide methods
     * check for null, so presenter callbacks that arrive after detach do nothing.
     */
    private ProgressDialog progress;

    public FeedShareDialog(Context context, FeedDetailItem feedDetailItem) {
        super(context);
        // Must run before anything below, because the presenter, managers and utilities used in
        // the rest of the constructor are all injected fields.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.layout_feed_share);
        // A transparent decor background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Binding needs the content view set above, and the listener and view setup below rely on
        // these bound fields.
        ButterKnife.bind(this);
        this.feedDetailItem = feedDetailItem;
        this.presenter.init(this);
        initalizeProgressBar();
        setupListeners();
        setupViews();
    }

    private void initalizeProgressBar() {
        progress = new ProgressDialog(getContext());
        progress.setMessage(getContext().getString(R.string.loading));
        // Back press does not dismiss the spinner, so it closes only through hideProgressBar or on
        // detach.
        progress.setCancelable(false);
    }

    private void setupViews() {
        User user = loginManager.getUserProfile();
        imageUtils.displayImageFromUrl(getContext(), user.getProfilePicture(), ivInfoImage, R.mipmap.ic_profile_image_holder, null);
        tvInfoName.setText(user.getUserName());
        // Uses the item's precomputed time-ago text when it has one, and when that string is empty
        // it formats the raw date instead.
        tvInfoTime.setText(feedDetailItem.getTimeAgo().isEmpty() ? dateUtils.getTimeAgoString(feedDetailItem.getDate()) : feedDetailItem.getTimeAgo());
        // Visibility depends on the raw date, not on the text chosen above, so a blank date hides
        // the time row.
        tvInfoTime.setVisibility(stringUtils.isNotBlankOrEmpty(feedDetailItem.getDate()) ? View.VISIBLE : View.GONE);
        // The location icon, label and spacer (this and the next two statements) appear together
        // only when the location exists and has a non-blank title, and a null location counts as
        // an empty title.
        tvInfolocationIcon.setVisibility(stringUtils.isNotBlankOrEmpty(feedDetailItem.getLocation() != null ? feedDetailItem.getLocation().getTitle() : "") ? View.VISIBLE : View.GONE);
        tvInfoDescription.setText(feedDetailItem.getDescription());
        tvInfoLocation.setVisibility(stringUtils.isNotBlankOrEmpty(feedDetailItem.getLocation() != null ? feedDetailItem.getLocation().getTitle() : "") ? View.VISIBLE : View.GONE);
        tvLocationSpace.setVisibility(stringUtils.isNotBlankOrEmpty(feedDetailItem.getLocation() != null ? feedDetailItem.getLocation().getTitle() : "") ? View.VISIBLE : View.GONE);
        // Text-only posts hide the image, but the thumbnail load below still runs for every post
        // type.
        feedDetailImage.setVisibility(feedDetailItem.getPostType() == PostMediaType.TEXT ? View.GONE : View.VISIBLE);
        imageUtils.displayImageFromUrl(getContext(), feedDetailItem.getThumb(), feedDetailImage, R.color.medium_gray, null);
    }

    private void setupListeners() {
        tvInfoDescription.setTextManager(mentionTextManager);
        btnShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnShare:
                // The share request sends the item's id, a fixed localized string and whatever the
                // user left in the description field.
                if (this.feedDetailItem != null) {
                    presenter.shareFeed(feedDetailItem.getId(), getViewContext().getResources().getString(R.string.shared_feed),
                            tvInfoDescription.getText().toString());
                }
                break;
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showErrorText(String error) {
        // Toasts are anchored on the share button view.
        toastUtils.showErrorToast(btnShare, error);
    }

    @Override
    public void showSuccessText(String success) {
        toastUtils.showSuccessToast(btnShare, success);
    }

    @Override
    public void showProgressBar() {
        if (progress != null)
            progress.show();
    }

    @Override
    public void hideProgressBar() {
        if (progress != null)
            progress.dismiss();
    }


    @Override
    public void feedSharedSuccessfully() {
        // Closes the spinner before dismissing so it is not left showing after this dialog is
        // gone.
        hideProgressBar();
        this.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismissing and dropping the progress dialog here keeps it from outliving this dialog's
        // window, and afterwards show and hide do nothing.
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
        super.onDetachedFromWindow();
    }
}
