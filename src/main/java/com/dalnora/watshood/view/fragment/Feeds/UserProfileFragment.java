/*
 * Shows another user's profile (cover and profile images, counts, bio, state, social links, a
 * paged feed list and photo, follower and following grids) as a passive view that an injected
 * presenter fills through the view-interface callbacks. A constructor stores either a user id or a
 * user name and injects dependencies. onCreateView then inflates and binds the layout, hands both
 * identifiers to presenter.init, and only afterwards wires the click, refresh and scroll
 * listeners. Navigation, the progress bar and the header title go to the host listener. Feed and
 * event sharing use two local broadcast receivers held in fields that are registered and
 * unregistered together.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.ConfirmUnfollowUserDialog;
import com.dalnora.watshood.view.dialog.EstablishmentShareDialog;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.listeners.PaginationScrollViewScrollListener;
import com.dalnora.watshood.view.listeners.feeds.UserProfileFragmentListener;
import com.dalnora.watshood.view.listeners.menu.ConfirmUnfollowDialogListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagEventItemDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;
import com.dalnora.watshood.view.presenter.feeds.UserProfileFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.UserProfileFragmentView;
import com.quickblox.chat.model.QBChatDialog;

import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;

/**
 * Doubles as the listener for the flag, unfollow-confirmation and event-share dialogs it opens, so
 * those dialogs call back into this class, which mostly forwards to the presenter.
 */
public class UserProfileFragment extends Fragment implements UserProfileFragmentView,View.OnClickListener, FlagFeedItemDialogListener
, ConfirmUnfollowDialogListener,FlagEventItemDialogListener,EventShareDialogListener {

    /**
     * Filled by the application component in the constructor, so it is usable before any lifecycle
     * method runs.
     */
    @Inject
    ImageUtils imageUtils;
    @BindView(R.id.myprofile_user_picture)
    ImageView myprofileUserPicture;
    @BindView(R.id.myprofile_cover_picture)
    ImageView myprofileCoverPicture;
    @BindView(R.id.myprofile_picture_layout)
    RelativeLayout myprofileInfoLayout;
    @BindView(R.id.myprofile_option_layout)
    LinearLayout myprofileOptionsLayout;
    @BindView(R.id.userprofile_options_layout)
    LinearLayout userprofileOptionsLayout;
    @BindView(R.id.myprofile_following_count)
    TextView myProfileFollowingCount;
    @BindView(R.id.myprofile_follower_count)
    TextView myProfileFollowerCount;
    @BindView(R.id.layout_myprofile_followers)
    LinearLayout myprofileFollowerLayout;
    @BindView(R.id.layout_myprofile_following)
    LinearLayout myprofileFollowingLayout;
    @BindView(R.id.myprofile_new_post_text)
    TextView tvNewpostCount;
    @BindView(R.id.myprofile_report_text)
    TextView tvReportCount;
    @BindView(R.id.myprofile_username)
    TextView tvUsername;
    @BindView(R.id.myprofile_new_posts_icon)
    ImageView ivProfilePostIcon;

    @BindView(R.id.myprofile_username_verify)
    ImageView ivProfileVerified;
    @BindView(R.id.user_online_icon)
    ImageView ivUserOnline;
    @BindView(R.id.user_profile_online_text)
    TextView tvUserOnline;
    @BindView(R.id.feed_status_image)
    ImageView ivprofileStatusImage;

    @BindView(R.id.myprofile_options_about)
    TextView tvMyProfileAboutOption;
    @BindView(R.id.myprofile_options_photos)
    TextView tvMyProfilePhotoOption;
    @BindView(R.id.myprofile_options_followers)
    TextView tvMyProfileFollowerOption;
    @BindView(R.id.myprofile_options_followings)
    TextView tvMyProfileFollowingOption;


    @BindView(R.id.userprofile_options_message)
    TextView tvUserProfileMessageOption;
    @BindView(R.id.userprofile_options_follow)
    TextView tvUserProfileFollowOption;
    @BindView(R.id.userprofile_options_more)
    TextView tvUserProfileMoreOption;

    @BindView(R.id.myprofile_recyclerview)
    RecyclerView feedsRecyclerview;
    @BindView(R.id.myprofile_photo_video_recyclerview)
    RecyclerView myProfilePhotoVideoRecyclerView;
    @BindView(R.id.myprofile_follower_recyclerview)
    RecyclerView myProfileFollowerRecyclerView;
    @BindView(R.id.myprofile_following_recyclerview)
    RecyclerView myProfileFollowingRecyclerView;

    @BindView(R.id.myprofile_photo_seeall)
    LinearLayout layoutPhotoVideoSeeAll;
    @BindView(R.id.myprofile_follower_seeall)
    LinearLayout myProfileLayoutFollowerSeeAll;

    @BindView(R.id.myprofile_following_seeall)
    LinearLayout myProfileLayoutFollowingSeeAll;

    /**
     * Host callback that receives every navigation request, progress-bar toggle and header title
     * change.
     */
    private UserProfileFragmentListener listener;

    /**
     * Root of the inflated layout; ButterKnife binds all the view fields against it in
     * onCreateView.
     */
    private View fragmentView;
    /* Business logic*/
    @Inject
    UserProfileFragmentPresenter presenter;

    @Inject
    ToastUtils toastUtils;
    @BindView(R.id.my_profile_new_posts_layout)
    LinearLayout newPostLayout;

    @BindView(R.id.myprofile_status_layout)
    LinearLayout myprofileStatusLayout;

    @BindView(R.id.myprofile_establishment_liked_text)
    TextView tvEstablishmentLikedCount;

    @BindView(R.id.feed_status_text)
    EditText edMyprofileStatusText;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.sociallink_recyclerview)
    RecyclerView socialLinkRecyclerView;

    @BindView(R.id.my_profile_scrollview)
    NestedScrollView myprofileScrollview;

    @BindView(R.id.about_description_edit)
    ImageView buttonDescriptionEdit;

    @BindView(R.id.about_description_done)
    ImageView buttonDescriptionDone;

    @BindView(R.id.myprofile_bio_layout)
    LinearLayout bioLayout;
    @BindView(R.id.tv_about_description)
    TextView tvBioDescription;

    @BindView(R.id.about_description)
    EditText edBioDescription;
    @BindView(R.id.about_edit_layout)
    FrameLayout aboutEditLayout;

    @BindView(R.id.profile_state_done)
    ImageView profileStateDone;

    @BindView(R.id.profile_state_edit)
    ImageView profileStateEdit;

    @BindView(R.id.profile_state_edit_layout)
    FrameLayout profileStateEditLayout;

    @BindView(R.id.profile_state_layout)
    LinearLayout profileStateLayout;

    @BindView(R.id.profile_state)
    EditText edProfileState;

    @BindView(R.id.privatePostLayout)
    LinearLayout privatePostLayout;

    /**
     * The empty name and the id of -1 mean "not given"; each constructor sets only one of them,
     * and presenter.init receives both.
     */
    private String userName="";
    private int userId=-1;
    /**
     * Opens the profile by numeric id. Dependencies are injected here, so the presenter and
     * utilities exist before onCreate and onCreateView.
     */
    public UserProfileFragment(UserProfileFragmentListener listener,int userId){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener=listener;
        this.userId=userId;
    }


    /**
     * Opens the profile by user name, leaving userId at -1. Any later use of the field, such as
     * the unfollow confirmation, then sees -1.
     */
    public UserProfileFragment(UserProfileFragmentListener listener,String userName){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener=listener;
        this.userName=userName;
    }

    @Override
    public void showLiveFeedDetails(LiveItem item, FeedDetailItemType type) {
            listener.openLiveFeedDetails(item,type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: views are bound before presenter.init so the presenter's first
        // callbacks can touch them. Listeners are attached after init so no click reaches the
        // presenter before it knows which user to load.
        fragmentView=inflater.inflate(R.layout.fragment_user_profile,container,false);
        ButterKnife.bind(this,fragmentView);
        presenter.init(this,userId,userName);
        initializeListener();
        return fragmentView;
    }


    @Override
    public Context getViewContext() {
        // After the fragment detaches, getActivity returns null, so the application context is
        // used instead. Dialogs and image loads then run against that context.
        Activity activity=getActivity();
        return activity != null ? activity : WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void setPostActivated(boolean isActivated) {
        ivProfilePostIcon.setActivated(isActivated);
    }

    /**
     * Lays social links out in one horizontal row with spacing from a dimension resource. Each
     * call adds another item decoration, so running it twice on the same view would stack the
     * spacing.
     */
    @Override
    public void setupSocialLinkRecyclerView(SocialLinkListAdapter adapter) {
        adapter.setContext(getViewContext());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getViewContext(),LinearLayoutManager.HORIZONTAL,false);
        socialLinkRecyclerView.setLayoutManager(layoutManager);
        socialLinkRecyclerView.addItemDecoration(new RecyclerViewDecorator((int)
                getResources().getDimension(R.dimen.my_establishment_social_icon_padding),0,0,0));
        socialLinkRecyclerView.setAdapter(adapter);
    }

    @Override
    public void openSocialLink(Intent intent) {
        // A null intent is ignored silently. The new-task flag is set because the context may be
        // the application context rather than an activity, and setFlags replaces any flags the
        // intent already had.
        if(intent!=null){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getViewContext().startActivity(Intent.createChooser(intent,"Open with"));
            } catch (Exception e) {
                showErrorText("Unable to open link");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setPostEnabled(boolean isEnabled) {
        ivProfilePostIcon.setEnabled(isEnabled);
    }

    @Override
    public void showFlagPostIcon() {
        ivProfilePostIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFlagPostIcon() {
        ivProfilePostIcon.setVisibility(View.GONE);
    }

    @Override
    public void isUserVerified(boolean isUserVerified) {
        ivProfileVerified.setVisibility(isUserVerified?View.VISIBLE:View.GONE);
    }

    @Override
    public void showUserChatNotAvailableError() {
        showErrorText("User is not available for chat now");
    }


    @Override
    public void setCoverPicture(String url) {
        // Uses the medium gray color as the placeholder while the URL loads.
        imageUtils.displayImageFromUrl(getViewContext(),url,
                myprofileCoverPicture,R.color.medium_gray,null);
    }

    @Override
    public void setUsername(String text) {
        // The same text also becomes the host's header title.
        tvUsername.setText(text);
        listener.setHeaderTitle(text);
    }

    @Override
    public void setPostCount(int count) {
        // The count goes through a format string resource, so the wording around the number lives
        // in the resource.
        tvNewpostCount.setText(getString(R.string.myprofile_post_count,count));
    }

    /**
     * Activated marks the follow button as being in a "following or pending" state. onClick reads
     * that flag, so tapping a pending request takes the unfollow path, not the follow path.
     */
    @Override
    public void setFollowingRequested() {
        tvUserProfileFollowOption.setActivated(true);
        tvUserProfileFollowOption.setText(getString(R.string.requested));
    }

    @Override
    public void setFollowingUser() {
        tvUserProfileFollowOption.setActivated(true);
        tvUserProfileFollowOption.setText(getString(R.string.menu_unfollow));
    }

    @Override
    public void setNotFollowingUser() {
        tvUserProfileFollowOption.setActivated(false);
        tvUserProfileFollowOption.setText(getString(R.string.menu_follow));
    }

    @Override
    public void setFollowersCount(int count) {
        // A count of 0 shows "0" and hides the see-all row; for example, 3 shows "3" and makes the
        // row visible.
        myProfileFollowerCount.setText(Integer.toString(count));
        myProfileLayoutFollowerSeeAll.setVisibility(count>0?View.VISIBLE:View.GONE);
    }

    @Override
    public void setPhotoVideoVisibility(int count) {
        // Only toggles the see-all row; unlike the follower and following counts, no number is
        // displayed.
        layoutPhotoVideoSeeAll.setVisibility(count>0?View.VISIBLE:View.GONE);
    }

    @Override
    public void setFollowingCount(int count) {
        myProfileFollowingCount.setText(Integer.toString(count));
        myProfileLayoutFollowingSeeAll.setVisibility(count>0?View.VISIBLE:View.GONE);
    }

    @Override
    public void setIsUserVerified(boolean isVerified) {
        ivProfileVerified.setVisibility(isVerified?View.VISIBLE:View.GONE);
    }

    @Override
    public void setIsUserOnline(boolean isOnline) {
        ivUserOnline.setActivated(isOnline);
    }

    @Override
    public void showUserProfileAboutFragment(int userId) {
        listener.openUserAboutFragement(userId);
    }

    @Override
    public void showPhotoVideoFragment(int userId) {
        listener.openUserPhotoFragment(userId);
    }

    @Override
    public void successfullyBlocked() {
        // A completed block closes this profile by asking the host to go back.
        listener.onBackPressed();
    }

    @Override
    public void openFollowerFragment(int userId, String userName, List<User> users, boolean isReuest) {
        listener.goToFollowersFragment(userId,userName,users,isReuest);
    }

    @Override
    public void openMessageFragment(QBChatDialog dialog) {
        // Only the dialog id crosses to the host, not the dialog object.
        listener.openMessageFragment(dialog.getDialogId());
    }

    @Override
    public void showEstablishmentShareDialog(EstablishmentShareFeedItem item) {
        new EstablishmentShareDialog(getViewContext(),item).show();
    }

    @Override
    public void showTotalLikes(int count) {
        listener.openLikeListFragment(count);
    }

    @Override
    public void showEstablishmentFragment(EstablishmentItem item, boolean isPost) {
        listener.openEstablishmentItem(item,isPost);
    }

    @Override
    public void setProfilePicture(String url) {
        imageUtils.displayImageFromUrl(getViewContext(),url,ivprofileStatusImage,R.mipmap.ic_profile_image_holder,null);
        // The same URL feeds both the small status avatar and the large profile picture, each with
        // the profile placeholder.
        imageUtils.displayImageFromUrl(getViewContext(),url,myprofileUserPicture,R.mipmap.ic_profile_image_holder,null);
    }

    @Override
    public void shareEventItemInApp(UpcomingEventItem item) {
        presenter.shareEstablishmentEventItem(item);
    }

    @Override
    public void submitFlagEventItem(UpcomingEventItem item, EventItemFlagDialog dialog, int reason, String text) {
        presenter.submitFlagEventItem(item,reason,text,dialog);
    }

    @Override
    public void shareEventItem(UpcomingEventItem item) {
        // The receiver is created and registered before the share is handed to toastUtils, so a
        // broadcast sent during that call is not missed.
        initializeEventBroadcastReceiver(item);
        toastUtils.shareEventDetailItem(getViewContext(),item,this,ShareEventBroadCastReceiver.class);
    }

    public void initializeEventBroadcastReceiver(UpcomingEventItem item) {
        // Unregistering first drops both receivers, including any pending feed-share receiver, so
        // only the new event receiver stays registered.
        unRegisterBroadCastReciever();
        shareEventBroadCastReceiver=new ShareEventBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    @Override
    public void openFollowingFragment(int userId, String userName, List<User> users, boolean isReuest) {
        listener.goToFollowingFragment(userId,userName,users,isReuest);
    }

    @Override
    public void setupMyProfileFeedsRecyclerView(FeedDetailItemAdapter adapter) {
        // Vertical list with a gap between items taken from a dimension resource. Like the other
        // setup methods, it adds a decoration on each call.
        feedsRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        feedsRecyclerview.addItemDecoration(new RecyclerViewDecorator(0,
                (int)getResources().getDimension(R.dimen.my_profile_fragment_recyclerview_item_seperation),0,0));
        feedsRecyclerview.setAdapter(adapter);
    }

    @Override
    public void setupPhotoVideoItemsRecyclerView(PhotoVideoItemsAdapter adapter) {
        // Three-column grid; for example, seven items fill rows of 3, 3 and 1.
        myProfilePhotoVideoRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(),3));
        myProfilePhotoVideoRecyclerView.addItemDecoration(new RecyclerViewDecorator((int)getResources().
                getDimension(R.dimen.event_layout_layout_vertical_margin),0,0,0));
        myProfilePhotoVideoRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFollowerItemsRecyclerView(FollowerHorizontalItemsAdapter adapter) {
        // Five-column grid; for example, 12 followers fill rows of 5, 5 and 2.
        myProfileFollowerRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(),5));
        myProfileFollowerRecyclerView.addItemDecoration(new RecyclerViewDecorator((int)getResources().
                getDimension(R.dimen.event_layout_layout_vertical_margin),0,0,0));
        myProfileFollowerRecyclerView.setAdapter(adapter);
    }

    @Override
    public void flagEventItem(UpcomingEventItem item) {
        new EventItemFlagDialog(getViewContext(),item,this).show();
    }

    @Override
    public void setupFollowingItemsRecyclerView(FollowerHorizontalItemsAdapter adapter) {
        myProfileFollowingRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(),5));
        myProfileFollowingRecyclerView.addItemDecoration(new RecyclerViewDecorator((int)getResources().
                getDimension(R.dimen.event_layout_layout_vertical_margin),0,0,0));
        myProfileFollowingRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering runs in onDestroyView, onDetach and onDestroy. Repeat calls are harmless
        // because each receiver field is cleared after it is unregistered.
        unRegisterBroadCastReciever();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        unRegisterBroadCastReciever();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        unRegisterBroadCastReciever();
        super.onDestroyView();
    }

    @Override
    public void showErrorText(String text) {
        // The toast is anchored on the username view, which must already be bound; this holds only
        // after onCreateView.
        toastUtils.showErrorToast(tvUsername,text);
    }


    @Override
    public void openFeedDetailItem(FeedDetailItem item) {
        // Pending share receivers are dropped before navigating away, so a late share broadcast
        // cannot open a dialog over the next screen.
        unRegisterBroadCastReciever();
        listener.onFeedItemClicked(new FeedItem(item), FeedDetailItemType.USER_PROFILE_ITEM,-1,-1);
    }

    @Override
    public void setEstablishmentLikeCount(int count) {
        tvEstablishmentLikedCount.setText(getViewContext().getString(R.string.userprofile_establishment_liked_count,count));
    }

    @Override
    public void setReportsCount(int count) {
        tvReportCount.setText(getViewContext().getString(R.string.userprofile_reports_count,count));
    }

    @Override
    public void itemFlaggedSuccessfully(EventItemFlagDialog dialog) {
        // The dialog is handed back so it can update itself; this class keeps no reference to it.
        dialog.submittedSuccessfully();
    }

    @Override
    public void showSuccessText(String text) {
        toastUtils.showErrorToast(tvUsername,text);
    }

    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void openEventItem(UpcomingEventItem item, boolean isEvent) {
        listener.openEventItem(item,isEvent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registers only receivers that already exist. On a new instance both fields are
        // still null at this point, so nothing is registered unless a share started earlier.
        registerBroadCastReciever();
    }

    @Override
    public void initializeBroadcastReceiver(FeedDetailItem item) {
        // Unlike the event path, this does not unregister first. shareFeedItem does the
        // unregistering before calling it.
        shareBroadCastReceiver=new ShareBroadCastReceiver(item);
        registerBroadCastReciever();
    }

    /**
     * Both receivers go to the local broadcast manager of the application context rather than the
     * activity, so registration works even when detached. Each receiver listens only for its own
     * action string.
     */
    private void registerBroadCastReciever(){
        LocalBroadcastManager localBroadcastManager=LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
        if(shareBroadCastReceiver!=null)
            localBroadcastManager.registerReceiver(shareBroadCastReceiver,new IntentFilter("FEED_DETAIL_SHARE_BROADCAST"));
        if(shareEventBroadCastReceiver!=null)
            localBroadcastManager.registerReceiver(shareEventBroadCastReceiver,new IntentFilter("ESTABLISHMENT_EVENT_SHARE_BROADCAST"));
    }

    /**
     * Clearing each field after unregistering keeps a second call from unregistering the same
     * receiver again, and makes registerBroadCastReciever skip it.
     */
    private void unRegisterBroadCastReciever(){
        LocalBroadcastManager localBroadcastManager=LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext());
        if(shareBroadCastReceiver!=null) {
            localBroadcastManager.unregisterReceiver(shareBroadCastReceiver);
            shareBroadCastReceiver=null;
        }
        if(shareEventBroadCastReceiver!=null) {
            localBroadcastManager.unregisterReceiver(shareEventBroadCastReceiver);
            shareEventBroadCastReceiver=null;
        }
    }

    /* Receives feed share broadcasts */
    private ShareBroadCastReceiver shareBroadCastReceiver;
    /**
     * Holds the feed item captured when sharing began, so the broadcast itself needs to carry no
     * item data.
     */
    public class ShareBroadCastReceiver extends BroadcastReceiver {
        private FeedDetailItem item;
        public ShareBroadCastReceiver(FeedDetailItem item) {
            this.item=item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The dialog uses getViewContext rather than the broadcast's context. The receiver
            // then unregisters both receivers, so it fires at most once per share.
            if(item!=null){
                showShareFeedDialog(getViewContext(),item);
                unRegisterBroadCastReciever();
            }
        }
        private void showShareFeedDialog(Context context, FeedDetailItem item){
            new FeedShareDialog(context,item).show();
        }

    }

    /* Receives event share broadcasts */
    private ShareEventBroadCastReceiver shareEventBroadCastReceiver;
    public class ShareEventBroadCastReceiver extends BroadcastReceiver {
        private UpcomingEventItem item;
        public ShareEventBroadCastReceiver(UpcomingEventItem item) {
            this.item=item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // This receiver does not unregister itself. It stays registered and reacts to every
            // matching broadcast until the next share or a lifecycle teardown.
            if(item!=null){
                presenter.shareEstablishmentEventItem(item);
            }
        }

    }


    /**
     * Every listed view routes through the single onClick switch. The follower count layout is
     * included, but no onClick case matches its id, so tapping it does nothing.
     */
    private void initializeListener(){
        myprofileCoverPicture.setOnClickListener(this);
        myprofileUserPicture.setOnClickListener(this);
        tvUserProfileMoreOption.setOnClickListener(this);
        tvMyProfileFollowerOption.setOnClickListener(this);
        tvMyProfileFollowingOption.setOnClickListener(this);
        tvMyProfileAboutOption.setOnClickListener(this);
        tvMyProfilePhotoOption.setOnClickListener(this);
        edMyprofileStatusText.setOnClickListener(this);
        tvUserProfileMessageOption.setOnClickListener(this);
        tvUserProfileFollowOption.setOnClickListener(this);
        myprofileFollowerLayout.setOnClickListener(this);
        tvEstablishmentLikedCount.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(()->{
            // The swipe spinner is stopped at once. Any loading indicator for the refresh comes
            // through showProgressBar on the host.
            refreshLayout.setRefreshing(false);
            presenter.refreshLst();
        });

        // The scroll listener base class decides when the bottom is reached; all three overrides
        // defer to the presenter, which owns the paging state and the in-flight flag.
        myprofileScrollview.getViewTreeObserver().addOnScrollChangedListener(new PaginationScrollViewScrollListener(myprofileScrollview) {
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
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.myprofile_cover_picture:
                presenter.showCoverPicture();
                break;
            case R.id.myprofile_establishment_liked_text:
                presenter.openEstablishmentLikedFragment();
                break;
            case R.id.myprofile_options_about:
                presenter.openAboutFragment();
                break;
            case R.id.myprofile_options_followers:
                // The options pass their activated flag, which the enable and disable methods set
                // from the presenter, so the presenter learns whether the section is currently
                // open to the viewer.
                presenter.goToFollowerFragment(tvMyProfileFollowerOption.isActivated());
                break;
            case R.id.myprofile_options_followings:
                presenter.goToFollowingFragment(tvMyProfileFollowingOption.isActivated());
                break;
            case R.id.myprofile_options_photos:
                presenter.openPhotoVideosFragment(tvMyProfilePhotoOption.isActivated());
                break;
            case R.id.myprofile_user_picture:
                presenter.showProfilePicture();
                break;
            case R.id.userprofile_options_follow:
                // Uses the activated state set by the setFollowing and setNotFollowing methods, so
                // the button's shown state decides the action.
                followUnFollowUser(tvUserProfileFollowOption.isActivated());
                break;
            case R.id.userprofile_options_message:
                presenter.openMessageWithUser(tvUserProfileMessageOption.isActivated());
                break;
            case R.id.userprofile_options_more:
                showMoreMenu();
                break;

        }
    }

    @Override
    public void openEstablishmentLikedFragment(int userId, String userName) {
        // The false flag and the user's id and name are passed through to the host unchanged.
        listener.openEstablishmentLikedFragment(false,userId,userName);
    }


    private void followUnFollowUser(boolean isFollowing){
        // Activated, meaning following or requested, leads to presenter.unfollowUser. Otherwise a
        // follow is requested with false. The confirmation dialog's callback later sends true
        // through unfollowUser(int).
        if(isFollowing) {
            presenter.unfollowUser();
        }else{
            presenter.followThisUser(isFollowing);
        }
    }

    @Override
    public void unfollowUser(Boolean isPrivate) {
        // Passes the fragment's userId field, which is -1 when the profile was opened by name.
        new ConfirmUnfollowUserDialog(getViewContext(),this,userId,isPrivate).show();
    }

    @Override
    public void openImages(List<String> images) {
        Intent intent = new Intent(getViewContext(), ImageSlideShowActivity.class);
        // The slideshow always opens on the first image; the list goes across as a String array.
        intent.putExtra("IMAGE_FILE_INDEX_KEY",0);
        intent.putExtra("IMAGE_FILE_LIST_KEY",images.toArray(new String[0]));
        startActivity(intent);
    }

    public void showUserProfileFragment(int userId){
        listener.openUserAboutFragement(userId);
    }


    private void showMoreMenu(){
        // The popup is anchored on the "more" option so it opens beside it.
        PopupMenu menu=new PopupMenu(getViewContext(),tvUserProfileMoreOption);
        MenuInflater menuInflater=menu.getMenuInflater();
        menuInflater.inflate(R.menu.user_profile_more_menu,menu.getMenu());
        menu.setOnMenuItemClickListener(new MoreMenuItemClickListener());
        // Force the popup to show item icons through its hidden helper
        try{
            // Reflection reaches PopupMenu's internal helper to switch on icon display. It depends
            // on the private field and method names, and any exception, including an empty menu at
            // the getItem(0) call, is swallowed so the menu still shows, just without icons.
            Field popupField = PopupMenu.class.getDeclaredField("mPopup");
            popupField.setAccessible(true);
            Object menuPopupHelper = popupField.get(menu);
            menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class)
                    .invoke(menuPopupHelper, true);
            menu.getMenu().getItem(0).getIcon();
        }catch (Exception e){

        }
        menu.show();
    }
    private class MoreMenuItemClickListener implements PopupMenu.OnMenuItemClickListener{
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only the block item acts; returning true for every item marks each click as handled,
            // including items that do nothing.
            if(item.getItemId()==R.id.more_block){
                presenter.blockUser();
            }
            return true;
        }
    }

    @Override
    public void shareFeedItem(FeedDetailItem feedItem) {
        // Old receivers are dropped first, then the share is handed to toastUtils, and only then
        // is the new feed receiver registered, so a broadcast sent synchronously inside the
        // toastUtils call would arrive before registration.
        unRegisterBroadCastReciever();
        toastUtils.shareFeedDetailItem(getViewContext(),feedItem,MyProfileFragment.ShareBroadCastReceiver.class);
        initializeBroadcastReceiver(feedItem);
    }

    @Override
    public void itemFlaggedSuccessfully(FeedDetailFlagDialog dialog) {
        dialog.submittedSuccessfully();
    }

    @Override
    public void submitFlagFeedItem(FeedDetailItem item, FeedDetailFlagDialog dialog, int reasonPosition, String message) {
        presenter.submitFlagItem(item,reasonPosition,message,dialog);
    }

    @Override
    public void setBioText(String text) {
        // Shows the bio as read-only text by hiding the edit field, and makes the whole bio
        // section visible even if hideBioLayout ran earlier.
        bioLayout.setVisibility(View.VISIBLE);
        tvBioDescription.setText(text);
        tvBioDescription.setVisibility(View.VISIBLE);
        edBioDescription.setVisibility(View.GONE);

    }

    @Override
    public void showBioEditLayout() {
        aboutEditLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBioEditLayout() {
        aboutEditLayout.setVisibility(View.GONE);
    }


    @Override
    public void setStateText(String text) {
        edProfileState.setText(text);
        // The state text is shown in an EditText but disabled, so it cannot be edited from this
        // screen.
        edProfileState.setEnabled(false);
    }

    @Override
    public void showStateLayout() {
        profileStateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStateLayout() {
        profileStateLayout.setVisibility(View.GONE);
    }


    @Override
    public void showStateEditLayout() {
        profileStateEditLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStateEditLayout() {
        profileStateEditLayout.setVisibility(View.GONE);
    }

    @Override
    public void showCityEditLayout() {

    }

    @Override
    public void hideCityLayout() {

    }

    @Override
    public void showCityLayout() {

    }

    @Override
    public void setCityText(String text) {

    }

    @Override
    public void hideCityEditLayout() {

    }

    @Override
    public void disableMessage() {
        // The activated flag set here is what onClick passes to presenter.openMessageWithUser; the
        // view stays clickable either way.
        tvUserProfileMessageOption.setActivated(false);
    }

    @Override
    public void enableMessage() {
        tvUserProfileMessageOption.setActivated(true);
    }

    @Override
    public void disableFollower() {
        tvMyProfileFollowerOption.setActivated(false);
    }

    @Override
    public void enableFollower() {
        tvMyProfileFollowerOption.setActivated(true);
    }

    @Override
    public void disablePhotos() {
        tvMyProfilePhotoOption.setActivated(false);
    }

    @Override
    public void enablePhotos() {
        tvMyProfilePhotoOption.setActivated(true);
    }

    @Override
    public void disableFollowing() {
        tvMyProfileFollowingOption.setActivated(false);
    }

    @Override
    public void enableFollowing() {
        tvMyProfileFollowingOption.setActivated(true);
    }

    @Override
    public void hideBioLayout() {
        bioLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBioLayout() {
        bioLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void openUserProfile(String userName, int userId) {
        // Opening another profile is left to the host, which creates the new fragment.
        listener.openUserProfile(userName,userId);
    }

    @Override
    public void flagFeedItem(FeedDetailItem item) {
        new FeedDetailFlagDialog(getViewContext(),item,this).show();
    }

    @Override
    public void unfollowUser(int userId) {
        // Called by the unfollow confirmation dialog once the user confirms. The id argument is
        // ignored, and the presenter acts on its own user.
        presenter.followThisUser(true);
    }

    @Override
    public void showPrivatePostLayout() {
        // The private notice and the feed list are shown as alternatives: one becomes visible and
        // the other is hidden.
        privatePostLayout.setVisibility(View.VISIBLE);
        feedsRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hidePrivatePostLayout() {
        privatePostLayout.setVisibility(View.GONE);
        feedsRecyclerview.setVisibility(View.VISIBLE);
    }
}
