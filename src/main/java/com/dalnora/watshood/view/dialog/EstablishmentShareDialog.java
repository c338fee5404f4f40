/*
 * Shows a preview of an establishment shared as a feed post by the logged-in user, and sends the
 * share through the presenter. The constructor registers the dialog with the presenter, builds a
 * progress dialog, and fills the preview from the user profile and the given item. The share
 * button sends the item id, the status string and the current text of the editable description.
 * The progress dialog is shared state: onDetachedFromWindow dismisses it and sets it to null, and
 * the show and hide methods ignore calls after that.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.EstablishmentSharePresenter;
import com.dalnora.watshood.view.views.feeds.EstablishmentShareDialogView;

import javax.inject.Inject;

public class EstablishmentShareDialog extends Dialog implements View.OnClickListener,
        EstablishmentShareDialogView {

    @Inject
    EstablishmentSharePresenter presenter;

    @Inject
    UserLoginManager loginManager;

    @BindView(R.id.info_image)
    ImageView ivInfoImage;

    @BindView(R.id.info_name)
    TextView tvInfoName;

    @BindView(R.id.info_status_status)
    TextView tvInfoStatus;

    @BindView(R.id.info_item_description)
    EditText tvInfoDescription;

    @BindView(R.id.info_time)
    TextView tvInfoTime;

    @BindView(R.id.location_space)
    TextView tvLocationSpace;

    @BindView(R.id.info_location)
    TextView tvInfoLocation;

    @BindView(R.id.location_icon)
    ImageView tvInfolocationIcon;

    @BindView(R.id.myprofile_cover_picture)
    public ImageView ivCoverImage;

    @BindView(R.id.myprofile_user_picture)
    public ImageView ivEstablishmentImage;

    @BindView(R.id.establishment_name)
    public TextView tvEstablishmentName;

    @BindView(R.id.btnShare)
    TextView btnShare;

    @Inject
    DateUtils dateUtils;

    @Inject
    StringUtils stringUtils;

    @Inject
    ImageUtils imageUtils;

    @Inject
    ToastUtils toastUtils;

    /**
     * The item passed to the constructor. It supplies the preview data and the id sent on share.
     */
    private EstablishmentShareFeedItem establishmentItem;

    /**
     * A loading dialog that cannot be cancelled, created in the constructor and discarded on
     * detach.
     */
    private ProgressDialog progress;

    public EstablishmentShareDialog(@NonNull Context context, EstablishmentShareFeedItem item) {
        super(context);
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.layout_establishment_share_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // The keyboard starts hidden even though the description can be edited, and the window
        // resizes when the keyboard is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this);
        this.establishmentItem = item;
        presenter.init(this);
        initalizeProgressBar();
        setupListeners();
        setupViews();
    }

    private void initalizeProgressBar() {
        progress = new ProgressDialog(getContext());
        progress.setMessage(getContext().getString(R.string.loading));
        progress.setCancelable(false);
    }

    private void setupViews() {
        // The profile is used without a null check, so a logged-in user is required before this
        // dialog opens.
        User user = loginManager.getUserProfile();
        imageUtils.displayImageFromUrl(getContext(), user.getProfilePicture(),
                ivInfoImage, R.mipmap.ic_profile_image_holder, null);
        tvInfoName.setText(user.getUserName());
        // An empty stored time-ago string falls back to one computed from the date. getTimeAgo
        // must not return null, since isEmpty is called on it.
        tvInfoTime.setText(establishmentItem.getTimeAgo().isEmpty()
                ? dateUtils.getTimeAgoString(establishmentItem.getDate()) : establishmentItem.getTimeAgo());
        // Visibility depends only on the date, so a blank date hides the row even when getTimeAgo
        // supplied text.
        tvInfoTime.setVisibility(stringUtils.isNotBlankOrEmpty(establishmentItem.getDate())
                ? View.VISIBLE : View.GONE);
        // The location icon, text and spacer are all hidden, and none of them is filled from the
        // item.
        tvInfolocationIcon.setVisibility(View.GONE);
        tvInfoStatus.setText(getViewContext().getString(R.string.shared_establishment));
        tvInfoStatus.setVisibility(View.VISIBLE);
        // Prefilled with the item's description. The user may edit it, and the edited text is what
        // gets shared.
        tvInfoDescription.setText(establishmentItem.getDescription());
        tvInfoDescription.setVisibility(View.VISIBLE);
        tvInfoLocation.setVisibility(View.GONE);
        tvLocationSpace.setVisibility(View.GONE);
        tvEstablishmentName.setText(establishmentItem.getEstablishment().getTitle());
        imageUtils.displayImageFromUrl(getContext(), establishmentItem.getEstablishment().getCoverPicture(),
                ivCoverImage, R.color.medium_gray, null);
        imageUtils.displayImageFromUrl(getContext(), establishmentItem.getEstablishment().getProfilePicture(),
                ivEstablishmentImage, R.color.medium_gray, null);
    }

    private void setupListeners() {
        btnShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnShare:
                // With no item there is nothing to share, so the click is ignored.
                if (establishmentItem != null) {
                    // This is the same status string shown in tvInfoStatus, so the sent post
                    // matches the preview.
                    presenter.shareEstablishment(establishmentItem.getId(), getViewContext().getResources().getString(R.string.shared_establishment),
                            tvInfoDescription.getText().toString());
                }
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showErrorText(String errorText) {
        toastUtils.showErrorToast(btnShare, errorText);
    }

    @Override
    public void showSuccessText(String successText) {
        toastUtils.showSuccessToast(btnShare, successText);
    }

    @Override
    public void showProgressBar() {
        if (progress != null) {
            progress.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void establishmentSharedSuccessfully() {
        // The toast shows first, then the progress dialog is closed before this dialog is
        // dismissed.
        showSharedSuccessfully();
        hideProgressBar();
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismissing here keeps the progress window from outliving this dialog's window. Setting
        // it to null turns later showProgressBar and hideProgressBar calls into no-ops.
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
        super.onDetachedFromWindow();
    }

    public void showSharedSuccessfully() {
        toastUtils.showToast(getViewContext(),getContext().getString(R.string.shared_successfully));
    }
}
