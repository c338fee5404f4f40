/*
 * Drives the owner's editable page for an establishment. The fragment inflates and binds the
 * layout, then hands itself and the establishment to the injected presenter. It then serves as the
 * presenter's view: it wires the RecyclerViews, shows counts and pictures, and forwards navigation
 * requests to the host listener. A new picture goes through a permission check, a picker opened
 * with a request code, onActivityResult, a confirm dialog and finally an upload call on the
 * presenter. Sharing a feed item or an event registers a local broadcast receiver, and both
 * receivers are unregistered when the view is destroyed and when the fragment detaches.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.ImageType;
import com.dalnora.watshood.model.CallToActionItem;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.ConfirmImageSelectedDialog;
import com.dalnora.watshood.view.dialog.EstablishmentAddCallToActionDialog;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.PaginationScrollViewScrollListener;
import com.dalnora.watshood.view.listeners.menu.CallToActionDialogListener;
import com.dalnora.watshood.view.listeners.menu.ConfirmImageSelectedDialogListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagEventItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.MyEstablishmentEditFragmentListener;
import com.dalnora.watshood.view.listeners.menu.SocialMediaLinkDialogListener;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentEditFragmentPresenter;
import com.dalnora.watshood.view.views.menu.MyEstablishmentEditFragmentView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view contract and the dialog callback interfaces, so each dialog
 * opened here reports back to this fragment, which mostly passes the result on to the presenter.
 */
public class MyEstablishmentEditFragment extends Fragment implements MyEstablishmentEditFragmentView, View.OnClickListener, CallToActionDialogListener, SocialMediaLinkDialogListener, FlagFeedItemDialogListener, FlagEventItemDialogListener, EventShareDialogListener, ConfirmImageSelectedDialogListener {
    @BindView(R.id.profile_image) ImageView ivProfileImage;
    @BindView(R.id.cover_image) ImageView ivCoverImage;
    @BindView(R.id.establihment_edit_calltoaction_button) TextView buttonEditCallToAction;
    @BindView(R.id.establihment_edit_coverimage_button) TextView buttonEditCoverPhoto;
    @BindView(R.id.establihment_edit_profileimage_button) TextView buttonEditProfilePhoto;

    @BindView(R.id.sociallink_recyclerview) RecyclerView socialLinkRecyclerView;
    @BindView(R.id.myprofile_follower_recyclerview) RecyclerView myEstablishmentFollowerRecyclerView;
    @BindView(R.id.myprofile_photo_video_recyclerview) RecyclerView myEstablishmentPhotoVideoRecyclerView;
    @BindView(R.id.add_calltoaction) RelativeLayout layoutAddCallToAction;
    @BindView(R.id.button_calltoaction) RelativeLayout layoutButtonCallToAction;
    @BindView(R.id.myprofile_follower_seeall) LinearLayout layoutFollowerSeeAll;
    @BindView(R.id.myprofile_photo_seeall) LinearLayout layoutPhotoVideoSeeAll;
    @BindView(R.id.establishment_follower_count) TextView tvEstablishmentFollowerCount;
    @BindView(R.id.establishment_likes_count) TextView tvEstablishmentLikesCount;
    @BindView(R.id.calltoaction_text) TextView tvCallToActionText;
    @BindView(R.id.myestablishment_options_createEvent) TextView tvMyEstablishmentCreateEventOption;
    @BindView(R.id.myestablishment_options_about) TextView tvMyEstablishmentAboutOption;
    @BindView(R.id.myestablishment_options_photos) TextView tvMyEstablishmentPhotoOption;
    @BindView(R.id.myestablishment_status_layout) LinearLayout establishmentStatusLayout;
    @BindView(R.id.feeds_recclerview) RecyclerView myEstablishmentFeedsRecyclerView;
    @BindView(R.id.feed_rundown) LinearLayout myEstablishmentFeedRundown;
    @BindView(R.id.feed_media) LinearLayout myEstablishmentFeedMedia;
    @BindView(R.id.feed_status_text) EditText edMyEstablishmentStatusText;
    @BindView(R.id.feed_status_image) ImageView ivMyEstablishmentStatusImage;
    @BindView(R.id.myestablishment_option_layout) LinearLayout myMyEstablishmentOptionsLayout;
    @BindView(R.id.myprofile_follower_count) TextView establishmentFollowerCount;
    @BindView(R.id.feed_location) LinearLayout myEstablishmentFeedLocation;
    @BindView(R.id.scrollview) NestedScrollView scrollView;
    @BindView(R.id.myestablishment_feed_options) LinearLayout establishmentFeedOptionsLayout;

    /**
     * Root of the inflated layout; toasts are anchored to it, so it is only set once onCreateView
     * has run.
     */
    private View fragmentView;

    @Inject PermissionUtils permissionUtils;
    @Inject ToastUtils toastUtils;
    @Inject MediaUtils mediaUtils;
    @Inject ImageUtils imageUtils;
    /**
     * Uri of the image picked most recently, whether profile or cover. onActivityResult sets it,
     * and both updateProfilePicture and updateCoverPicture read it, so it holds the last pick
     * whichever button started it.
     */
    private Uri profilePictureUri;

    @Inject MyEstablishmentEditFragmentPresenter presenter;
    /**
     * Host callbacks for navigation and the progress bar; null when the no-argument constructor is
     * used.
     */
    private MyEstablishmentEditFragmentListener listener;

    /**
     * Holds at most one feed-share receiver; replaced in shareFeedItem and set back to null
     * whenever it is unregistered.
     */
    private ShareBroadCastReceiver shareBroadCastReceiver;
    ShareEventBroadCastReceiver shareEventBroadCastReceiver;
    /**
     * Establishment being edited; given to the presenter in onCreateView and used for ids and
     * titles in navigation calls.
     */
    private EstablishmentItem establishmentItem;


    @Override
    public void showTotalLikes(int count) {
        // Opening the like list is left entirely to the host, which receives the total count.
        listener.openLikeListFragment(count);
    }

    /**
     * Injection runs in the constructor, so the presenter and utilities exist before onCreate
     * registers receivers and before onCreateView calls presenter.init.
     */
    public MyEstablishmentEditFragment(MyEstablishmentEditFragmentListener listener, EstablishmentItem establishmentItem) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.establishmentItem = establishmentItem;
    }

    /**
     * Delegates with a null listener and a null establishment, so setDetailsInViews leaves the
     * header as the layout defines it.
     */
    public MyEstablishmentEditFragment() {
        this(null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_my_establishment_edit, container, false);
        // Binding has to come before the presenter and listener setup, since the view methods and
        // click wiring below all use the bound fields.
        ButterKnife.bind(this, fragmentView);
        // The presenter receives this view and the establishment before the scroll listener is
        // attached, so the paging callbacks below can query its feed state.
        presenter.init(this, establishmentItem);
        setupListeners();
        setDetailsInViews();
        return fragmentView;
    }

    /**
     * Reads directly from the stored establishment, so it needs one to have been passed to the
     * constructor.
     */
    public String getEstablishmentName() {
        return establishmentItem.getTitle();
    }

    @Override
    public void setEstablishmentName(String establishmentName) {
    }

    @Override
    public void setEstablishmentRating(float rating) {
    }

    /**
     * Fills the header pictures from the constructor's establishment; with none, nothing is
     * changed.
     */
    private void setDetailsInViews() {
        if(establishmentItem != null) {
            setEstablishmentName(establishmentItem.getTitle());
            setProfilePicture(establishmentItem.getProfilePicture());
            setCoverPicture(establishmentItem.getCoverPicture());
            setIsVerfied(false);
        }
    }

    @Override
    public void openFeedDetailItem(FeedDetailItem feedDetailItem) {
        // Wraps the detail in a FeedItem and tags it as an own-establishment item carrying this
        // establishment's id before handing it to the host.
        listener.onFeedItemClicked(new FeedItem(feedDetailItem), FeedDetailItemType.MY_ESTABLISHMENT_ITEM, establishmentItem.getId(), -1);
    }

    @Override
    public void setIsVerfied(boolean isVerified) {
    }

    @Override
    public Context getViewContext() {
        // Falls back to the application context when the fragment is not attached, so callers
        // always get a non-null context.
        if (getActivity() != null) {
            return getActivity();
        }
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void showErrorText(String message) {
        // Both toast helpers anchor to the root view, so they depend on onCreateView having run.
        toastUtils.showErrorToast(this.fragmentView, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(this.fragmentView, message);
    }

    @Override
    public void showProgressBar() {
        // The progress bar belongs to the host, so show and hide are only forwarded.
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    private void setupListeners() {
        // Every tappable view shares this fragment as its click listener, so onClick tells them
        // apart by view id.
        tvMyEstablishmentAboutOption.setOnClickListener(this);
        tvMyEstablishmentCreateEventOption.setOnClickListener(this);
        buttonEditCoverPhoto.setOnClickListener(this);
        buttonEditProfilePhoto.setOnClickListener(this);
        buttonEditCallToAction.setOnClickListener(this);
        tvMyEstablishmentPhotoOption.setOnClickListener(this);
        tvEstablishmentLikesCount.setOnClickListener(this);
        tvEstablishmentFollowerCount.setOnClickListener(this);
        // Endless loading on the outer NestedScrollView. The listener gets the presenter's answers
        // for whether more feeds exist and whether a load is already running, plus the hook that
        // requests the next page.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new PaginationScrollViewScrollListener(scrollView) {
            @Override
            protected void loadMoreItems() {
                presenter.loadMoreFeeds();
            }

            @Override
            public boolean isMoreAvailable() {
                return presenter.isMoreFeedsAvailable();
            }

            @Override
            public boolean isLoading() {
                return presenter.isLoadingFeeds();
            }
        });
    }

    @Override
    public void setupSocialLinkRecyclerView(SocialLinkListAdapter adapter) {
        // The adapter receives the context before it is attached, so the context is present from
        // the first bind.
        adapter.setContext(getViewContext());
        socialLinkRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        // Only the first of the decorator's four spacing values is set here, from a dimension
        // resource truncated to whole pixels.
        socialLinkRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.my_establishment_social_icon_padding), 0, 0, 0));
        socialLinkRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupMyEstablishmentPhotoVideoRecyclerView(PhotoVideoItemsAdapter adapter) {
        adapter.setContext(getViewContext());
        // Photo and video thumbnails are laid out in a three-column grid.
        myEstablishmentPhotoVideoRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 3));
        myEstablishmentPhotoVideoRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myEstablishmentPhotoVideoRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupMyEstablishmentFollowerHorizontalItemsAdapter(FollowerHorizontalItemsAdapter adapter) {
        adapter.setContext(getViewContext());
        // Follower avatars are laid out five per row.
        myEstablishmentFollowerRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 5));
        myEstablishmentFollowerRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myEstablishmentFollowerRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupMyEstablishmentFeedRecyclerViewAdapter(EstablishmentFeedItemAdapter feedItemAdapter) {
        feedItemAdapter.setContext(getViewContext());
        myEstablishmentFeedsRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // Unlike the other lists, only the second spacing value is set here, using the feed list's
        // vertical margin.
        myEstablishmentFeedsRecyclerView.addItemDecoration(new RecyclerViewDecorator(0, (int) getResources().getDimension(R.dimen.event_fragment_recyclerview_vertical_margin), 0, 0));
        myEstablishmentFeedsRecyclerView.setAdapter(feedItemAdapter);
    }

    @Override
    public void openBoostEstablishmentFragment(FeedDetailItem item) {
        // Boosting the establishment is opened by the host with the given feed detail.
        listener.openEstablishmentostBoostFragment(item);
    }

    @Override
    public void openPhotoVideoFragment(int position, boolean isFromFeed) {
        listener.openPhotoVideoFragment(position, isFromFeed);
    }

    @Override
    public void setCoverPicture(String url) {
        // Passes a gray color resource as the placeholder argument, where the profile setter below
        // passes an icon.
        imageUtils.displayImageFromUrl(getViewContext(), url, ivCoverImage, R.color.medium_gray, null);
    }

    @Override
    public void setProfilePicture(String url) {
        imageUtils.displayImageFromUrl(getViewContext(), url, ivProfileImage, R.mipmap.ic_profile_image_holder, null);
    }

    @Override
    public void showUserProfile(String userId, int size) {
        listener.openUserProfile(userId, size);
    }

    @Override
    public void setLikeCount(int likeCount) {
        // Counts above 1000 are shown in thousands as a float string. For example, 2500 gives
        // "2.5", 1234 gives "1.234" and 1500000 gives "1500.0". Exactly 1000 stays "1000" because
        // the test is strictly greater.
        String formattedNumber = String.valueOf(likeCount);
        if (likeCount > 1000) {
            formattedNumber = String.valueOf(likeCount / 1000f);
        }
        tvEstablishmentLikesCount.setText(getViewContext().getString(R.string.establishment_like_count, formattedNumber));
    }

    @Override
    public void showCallToAction(boolean show) {
        layoutButtonCallToAction.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAction(int actionDrawableId, int actionTextId) {
        // Makes the button visible, then sets its background and its label from the resource ids
        // the caller supplies.
        layoutButtonCallToAction.setVisibility(View.VISIBLE);
        layoutButtonCallToAction.setBackgroundResource(actionDrawableId);
        tvCallToActionText.setText(getViewContext().getString(actionTextId));
    }

    @Override
    public void setFollowerCount(int followerCount) {
        // The follower section header gets the raw count, while the counter below follows the same
        // thousands rule as likes: 999 stays "999" and 4200 becomes "4.2".
        establishmentFollowerCount.setText(String.valueOf(followerCount));
        String formattedNumber = String.valueOf(followerCount);
        if (followerCount > 1000) {
            formattedNumber = String.valueOf(followerCount / 1000f);
        }
        tvEstablishmentFollowerCount.setText(getViewContext().getString(R.string.establishment_follower_count, formattedNumber));
    }

    @Override
    public void setFollwerLayoutVisible(boolean show) {
        // The see-all row and the list are toggled together, so they appear or disappear as one.
        layoutFollowerSeeAll.setVisibility(show ? View.VISIBLE : View.GONE);
        myEstablishmentFollowerRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPhotoVideoLayoutVisible(boolean show) {
        layoutPhotoVideoSeeAll.setVisibility(show ? View.VISIBLE : View.GONE);
        myEstablishmentPhotoVideoRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showCallToActionDialog(CallToActionItem callToActionItem) {
        // This fragment is the dialog's listener, so the chosen item comes back through
        // addCallToAction.
        new EstablishmentAddCallToActionDialog(getViewContext(), this, callToActionItem).show();
    }

    @Override
    public void showAddSocialLinkDialog() {
        // Adding a social link is handled by the host as its own screen.
        listener.openSocialLinkItem();
    }

    @Override
    public void updateProfilePicture() {
        // Sends nothing until an image has been picked; otherwise it publishes the picked uri as a
        // string on a local broadcast for any receiver registered for this action.
        if(profilePictureUri != null) {
            Intent intent = new Intent("MYESTABLISHMENT_PROFILEPICTURE_BROADCAST");
            intent.putExtra("PICTURE_KEY", profilePictureUri.toString());
            Context context = WatshoodApplication.getInstance().getApplicationContext();
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }    }

    @Override
    public void updateCoverPicture() {
        // Reads the same field as the profile update, holding whichever image was picked last;
        // only the action name distinguishes a cover broadcast from a profile one.
        if(profilePictureUri != null) {
            Intent intent = new Intent("MYESTABLISHMENT_COVER_BROADCAST");
            intent.putExtra("PICTURE_KEY", profilePictureUri.toString());
            Context context = WatshoodApplication.getInstance().getApplicationContext();
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the ids listed here react. Picture buttons are handled in this fragment, while the
        // other options go to the presenter or the host listener.
        switch (v.getId()) {
            case R.id.myestablishment_options_about:
                listener.openEstablishmentAboutFragment(establishmentItem, true);
                break;
            case R.id.myestablishment_options_createEvent:
                // Events created from here are typed as establishment events and tied to this
                // establishment's id.
                listener.openCreateEventFragment(EventType.ESTABLISHMENT_EVENT, establishmentItem.getId());
                break;
            case R.id.myestablishment_options_photos:
                presenter.openPhotosVideosFragment();
                break;
            case R.id.establihment_edit_coverimage_button:
                selectImageFromGalleryOrCamera(ImageType.COVER);
                break;
            case R.id.establihment_edit_profileimage_button:
                selectImageFromGalleryOrCamera(ImageType.PROFILE);
                break;
            case R.id.establihment_edit_calltoaction_button:
                presenter.showCallToActionDiaog();
                break;
            case R.id.establishment_follower_count:
                presenter.showEstablishmentFollowers();
                break;
            case R.id.establishment_likes_count:
                presenter.showEstablishmentLikes();
                break;
        }
    }

    @Override
    public void showEstablishmentLikes(int likeCount) {
        listener.openEstablishmentLikes(likeCount);
    }

    @Override
    public void showEstablishmentFollowers(int followerCount) {
        listener.openEstablishmentFollowers(followerCount);
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem eventItem, boolean isFavouritesList) {
        listener.openEventDetailFragment(eventItem, true);
    }

    private void selectImageFromGalleryOrCamera(ImageType imageType) {
        // The picker opens only when the permission check returns true; otherwise this method does
        // nothing more.
        if (permissionUtils.checkImagePermission(getActivity())) {
            openSelectPictureIntent(imageType);
        }
    }

    // request codes: 8001 picks the profile picture, 8002 the cover picture
    private void openSelectPictureIntent(ImageType imageType) {
        // Any exception from starting the picker is turned into an error toast.
        try {
            if(imageType == ImageType.COVER) {
                mediaUtils.selectPhoto(getActivity(), 8002);
            } else if(imageType == ImageType.PROFILE) {
                mediaUtils.selectPhoto(getActivity(), 8001);
            }
        } catch (Exception e) {
            toastUtils.showErrorToast(this.fragmentView, "unable to select image");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks skip the switch and leave the stored uri unchanged; the
        // superclass is called in every case.
        if( resultCode == Activity.RESULT_OK) {
                switch (requestCode){
                    case 8001:
                        // Only the first selected item is used. The image is previewed at once
                        // from its path, then the confirm dialog is shown with the uri and a false
                        // flag. The flag matches uploadPicture's isCover parameter.
                        profilePictureUri = Matisse.obtainResult(data).get(0);
                        imageUtils.displayImageFromUrl(getViewContext(), profilePictureUri.getPath(), ivProfileImage, R.mipmap.ic_profile_image_holder, null);
                        new ConfirmImageSelectedDialog(getViewContext(), this, profilePictureUri, false).show();
                        break;
                    case 8002:
                        // Same steps as the profile case, but the preview goes to the cover image
                        // and the dialog flag is true.
                        profilePictureUri = Matisse.obtainResult(data).get(0);
                        imageUtils.displayImageFromUrl(getViewContext(), profilePictureUri.getPath(), ivCoverImage, R.color.medium_gray, null);
                        new ConfirmImageSelectedDialog(getViewContext(), this, profilePictureUri, true).show();
                        break;
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addCallToAction(CallToActionItem callToActionItem) {
        // Called by the call-to-action dialog; the presenter applies the update.
        presenter.updateCallToAction(callToActionItem);
    }

    @Override
    public void showTextMessage(String message) {
        // Dialog messages are shown with the success toast style.
        showSuccessText(message);
    }

    @Override
    public void addSocialMediaItem(List<SocialLinkItem> socialMediaItems) {
        presenter.addSocialMediaItems(socialMediaItems);
    }

    @Override
    public void shareFeedItem(FeedDetailItem feedDetailItem) {
        // Both receivers are dropped first, so only the receiver for this item remains. The share
        // helper runs before the new receiver is registered.
        unRegisterBroadCastReciever();
        toastUtils.shareFeedDetailItem(getViewContext(),feedDetailItem, ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(feedDetailItem);
    }


    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog dialog) {
        // Receives the dialog that submitted the flag, and the dialog switches itself to its
        // submitted state.
        dialog.submittedSuccessfully();
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem feedDetailItem, FeedDetailFlagDialog dialog, int reportCategoryId, String comment) {
        // The dialog travels with the request, so it can later be handed to
        // itemFlaggedSuccessfully.
        presenter.submitFlagItem(feedDetailItem, reportCategoryId, comment, dialog);
    }

    @Override
    public void flagFeedItem(FeedDetailItem feedDetailItem) {
        new FeedDetailFlagDialog(getViewContext(), feedDetailItem, this).show();
    }

    @Override
    public void itemFlaggedSuccessfully(EventItemFlagDialog dialog) {
        // Event counterpart of the feed flag callback above.
        dialog.submittedSuccessfully();
    }

    @Override
    public void submitFlagEventItem(UpcomingEventItem eventItem, EventItemFlagDialog dialog, int reportCategoryId, String comment) {
        presenter.submitFlagEventItem(eventItem, reportCategoryId, comment, dialog);
    }

    @Override
    public void flagEventItem(UpcomingEventItem eventItem) {
        new EventItemFlagDialog(getViewContext(), eventItem, this).show();
    }

    @Override
    public void onDetach() {
        // Unregistering here as well as in onDestroyView covers both teardown paths; once both
        // fields are null, further calls do nothing.
        unRegisterBroadCastReciever();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        unRegisterBroadCastReciever();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only receivers that already exist; on a newly constructed fragment both fields
        // are null, so nothing is registered.
        registerBroadCastReciever();
    }

    private void registerBroadCastReciever() {
        // Uses the application context, the same one the unregister method uses, so both reach the
        // same LocalBroadcastManager instance.
        LocalBroadcastManager gbm = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
        if(shareBroadCastReceiver != null) {
            gbm.registerReceiver(shareBroadCastReceiver, new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));
        }

        if(shareEventBroadCastReceiver != null) {
            gbm.registerReceiver(shareEventBroadCastReceiver, new IntentFilter("ESTABLISHMENT_EVENT_SHARE_BROADCAST"));
        }
    }

    private void unRegisterBroadCastReciever() {
        LocalBroadcastManager gbm = LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
        // Each field is nulled after unregistering, which makes repeated calls skip it.
        if(shareBroadCastReceiver != null) {
            gbm.unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver = null;
        }

        if(shareEventBroadCastReceiver != null) {
            gbm.unregisterReceiver(shareEventBroadCastReceiver);
            shareEventBroadCastReceiver = null;
        }
    }

    /**
     * Feed-share receiver bound to one item; as an inner class it can reach the fragment's context
     * and unregister helper.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {
        private FeedDetailItem item;

        public ShareBroadCastReceiver(FeedDetailItem feedDetailItem) {
            item = feedDetailItem;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Opens the share dialog once, then unregisters both receivers, so later broadcasts
            // with this action are not handled.
            if(item != null) {
                // Uses the fragment's context, not the one passed to onReceive, so the dialog gets
                // the activity whenever the fragment is attached.
                showShareFeedDialog(getViewContext(), item);
                unRegisterBroadCastReciever();
            }
        }

        private void showShareFeedDialog(Context context, FeedDetailItem item) {
            new FeedShareDialog(context, item).show();
        }
    }

    public void initializeBroadcastReceiver(FeedDetailItem feedDetailItem) {
        // Replaces the field without unregistering the old receiver; shareFeedItem unregisters
        // before calling this.
        shareBroadCastReceiver = new ShareBroadCastReceiver(feedDetailItem);
        registerBroadCastReciever();
    }

    /**
     * Event-share receiver. Unlike the feed receiver it stays registered after handling, so every
     * matching broadcast shares the item again until teardown or another share replaces it.
     */
    public class ShareEventBroadCastReceiver extends BroadcastReceiver {
        private UpcomingEventItem item;

        public ShareEventBroadCastReceiver(UpcomingEventItem Item) {
            item = Item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if(item != null) {
                presenter.shareEstablishmentEventItem(item);
            }
        }
    }

    @Override
    public void shareEventItem(UpcomingEventItem eventItem) {
        // The receiver is created and registered before the share helper runs, the reverse of the
        // feed-share order.
        initializeEventBroadcastReceiver(eventItem);
        toastUtils.shareEventDetailItem(getViewContext(),eventItem, MyEstablishmentEditFragment.this, ShareEventBroadCastReceiver.class);
    }

    public void initializeEventBroadcastReceiver(UpcomingEventItem item) {
        // Clears both receivers, including a pending feed-share receiver, before installing the
        // event one.
        unRegisterBroadCastReciever();
        shareEventBroadCastReceiver = new ShareEventBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    @Override
    public void shareEventItemInApp(UpcomingEventItem eventItem) {
        // In-app sharing skips the broadcast path and calls the presenter directly.
        presenter.shareEstablishmentEventItem(eventItem);
    }


    @Override
    public void uploadPicture(Uri pictureUri, boolean isCover) {
        // A null uri from the confirm dialog produces an error toast and no upload.
        if(pictureUri == null) {
            showErrorText("Unable to select the image");
            return;
        }

        // The flag selects the presenter call; each call gets the uri plus a text read from string
        // resources.
        if(isCover) {
            presenter.uploadCoverPicture(pictureUri, getViewContext().getResources().getString(R.string.upload_cover_picture));
        } else {
            presenter.uploadProfilePicture(pictureUri, getViewContext().getResources().getString(R.string.upload_profile_picture));
        }
    }
}
