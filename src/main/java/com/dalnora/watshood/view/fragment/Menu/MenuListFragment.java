/*
 * Drives the app's side menu screen: a profile header, short lists of follower requests,
 * followers, following and upcoming events, two settings switches, and rows that lead to other
 * screens. The fragment is the view half of a presenter pair. Clicks and switch changes go either
 * to the injected presenter or straight to the host listener. The presenter calls back through the
 * view methods to attach adapters, fill counts, show or hide sections and ask for navigation,
 * which the fragment passes on to the listener. Dependencies are injected in the constructor,
 * local broadcast receivers are registered in onCreate and removed in onDestroy and onDetach, and
 * views are bound in onCreateView before the presenter is given this view.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowerRequestListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowersListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowingListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListUpcomingEventListAdapter;
import com.dalnora.watshood.view.dialog.ConfirmLogoutDialog;
import com.dalnora.watshood.view.dialog.ConfirmUnfollowUserDialog;
import com.dalnora.watshood.view.dialog.FollowerRequestDialog;
import com.dalnora.watshood.view.listeners.menu.ConfirmUnfollowDialogListener;
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListFollowerRequestDialogListener;
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListFragmentListener;
import com.dalnora.watshood.view.presenter.menu.MenuListFragmentPresenter;
import com.dalnora.watshood.view.views.menu.MenuListFragmentView;

import java.util.List;

import javax.inject.Inject;

public class MenuListFragment extends Fragment implements MenuListFragmentView, View.OnClickListener, CompoundButton.OnCheckedChangeListener, MenuListFollowerRequestDialogListener, ConfirmUnfollowDialogListener {
    /**
     * Root of the inflated layout; every BindView field below is null until ButterKnife.bind runs
     * against it in onCreateView.
     */
    private View fragmentView;
    /**
     * Each bound id here is also a case in onClick or onCheckedChanged wherever that view gets a
     * listener in initializeListeners.
     */
    @BindView(R.id.menu_view_profile_layout)
    LinearLayout layoutMenuProfile;
    @BindView(R.id.menu_following_layout)
    LinearLayout layoutFollowing;
    @BindView(R.id.menu_followers_layout)
    LinearLayout layoutFollowers;
    @BindView(R.id.menu_following_list_layout)
    LinearLayout layoutFollowingList;
    @BindView(R.id.menu_follower_list_layout)
    LinearLayout layoutFollowersList;
    @BindView(R.id.menu_rundown_layout)
    LinearLayout layoutMenuRundown;
    @BindView(R.id.menu_create_event_layout)
    LinearLayout layoutCreateEvents;
    @BindView(R.id.menu_event_layout)
    LinearLayout layoutEvents;
    @BindView(R.id.menu_invite_followers_layout)
    LinearLayout layoutInviteFollowers;
    @BindView(R.id.menu_follow_hashtags_layout)
    LinearLayout layoutMenuHashTags;
    @BindView(R.id.menu_settings_layout)
    LinearLayout layoutMenuSettings;
    @BindView(R.id.menu_app_calender_layout)
    LinearLayout layoutMenuAppCalender;
    @BindView(R.id.menu_switch_user_layout)
    LinearLayout layoutMenuSwitchUser;
    @BindView(R.id.menu_create_account_layout)
    LinearLayout layoutMenuCreateNewAccount;
    @BindView(R.id.menu_terms_condition_layout)
    LinearLayout layoutMenuTermsAndCondition;
    @BindView(R.id.menu_privacy_policy_layout)
    LinearLayout layoutMenuPrivacyPolicy;
    @BindView(R.id.menu_logout_layout)
    LinearLayout layoutMenuLogout;
    @BindView(R.id.menu_upcoming_event_list_layout)
    LinearLayout layoutUpcomingEvents;
    @BindView(R.id.menu_establishment_layout)
    LinearLayout layoutEstablishment;
    @BindView(R.id.follower_request_recyclerview)
    RecyclerView followerRequestRecyclerView;
    @BindView(R.id.follower_request_seeall_layout)
    TextView buttonFollowerRequestSeeAll;
    @BindView(R.id.followers_recyclerview)
    RecyclerView followersRecyclerView;
    @BindView(R.id.followers_seeall_layout)
    TextView buttonFollowersSeeAll;
    @BindView(R.id.following_recyclerview)
    RecyclerView followingRecyclerView;
    @BindView(R.id.following_seeall_layout)
    TextView buttonFollowingSeeAll;
    @BindView(R.id.upcoming_event_recyclerview)
    RecyclerView upcomingEventsRecyclerView;
    @BindView(R.id.event_seeall_layout)
    TextView buttonUpcomingEventSeeAll;
    @BindView(R.id.follower_request_switch)
    Switch switchFollowerRequest;
    @BindView(R.id.live_notification_switch)
    Switch switchLiveVideoNotification;
    @BindView(R.id.menu_username)
    TextView tvProfileUsername;
    @BindView(R.id.menu_followers_count_text)
    TextView tvFollowersListCount;
    @BindView(R.id.menu_following_count_text)
    TextView tvFollowingListCount;
    @BindView(R.id.menu_userimage)
    ImageView ivProfileUserImage;
    /**
     * Host callbacks for navigation, sign-out and the progress bar; only the one-argument
     * constructor sets it, so it stays null when the no-argument constructor is used.
     */
    private MenuListFragmentListener listener;
    /**
     * Filled from the app component inside the constructor; both onCreate and onCreateView rely on
     * it already being set.
     */
    @Inject
    MenuListFragmentPresenter presenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    ImageUtils imageUtils;
    /**
     * Created fresh in registerBroadCastReceiver; the two MenuListBroadCastReciever fields are
     * separate instances of one class so each registration can be removed on its own.
     */
    private MenuListBroadCastReciever followerRequestBroadcastReceiver;
    private MenuListBroadCastReciever followingBroadcastReceiver;
    private EventRemovedBroadCastReceiver eventRemovedBroadCastReceiver;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        fragmentView = inflater.inflate(R.layout.fragment_menu_list, container, false);
        // Binding must come first, since initializeListeners dereferences the bound fields and the
        // presenter's view calls touch them.
        ButterKnife.bind(this, fragmentView);
        // Hands this fragment to the presenter as its MenuListFragmentView, the path all of the
        // presenter's UI updates take.
        presenter.init(this);
        initializeListeners();
        return fragmentView;
    }

    /**
     * Dependencies are injected in the constructor, before onCreate, so presenter is set by the
     * time registerBroadCastReceiver and onCreateView use it. The no-argument constructor lets
     * the system recreate the fragment, without a listener.
     */
    public MenuListFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Calls this() first so injection has finished before the listener is stored.
     */
    public MenuListFragment(MenuListFragmentListener listener) {
        this();
        this.listener = listener;
    }

    /**
     * Every clickable row and see-all text goes to the shared onClick, and both switches go to
     * onCheckedChanged, which tell sources apart by view id.
     */
    private void initializeListeners() {
        layoutMenuProfile.setOnClickListener(this);
        layoutMenuRundown.setOnClickListener(this);
        layoutMenuHashTags.setOnClickListener(this);
        layoutMenuAppCalender.setOnClickListener(this);
        layoutMenuCreateNewAccount.setOnClickListener(this);
        layoutMenuTermsAndCondition.setOnClickListener(this);
        layoutMenuPrivacyPolicy.setOnClickListener(this);
        layoutMenuSettings.setOnClickListener(this);
        layoutMenuSwitchUser.setOnClickListener(this);
        layoutMenuLogout.setOnClickListener(this);
        buttonFollowerRequestSeeAll.setOnClickListener(this);
        buttonFollowersSeeAll.setOnClickListener(this);
        buttonFollowingSeeAll.setOnClickListener(this);
        switchFollowerRequest.setOnCheckedChangeListener(this);
        switchLiveVideoNotification.setOnCheckedChangeListener(this);
        buttonUpcomingEventSeeAll.setOnClickListener(this);
        layoutCreateEvents.setOnClickListener(this);
        layoutEstablishment.setOnClickListener(this);
        layoutInviteFollowers.setOnClickListener(this);
    }

    @Override
    public void setupFollowerRequestRecyclerView(MenuListFollowerRequestListAdapter followerRequestListAdapter) {
        followerRequestListAdapter.setContext(getViewContext());
        followerRequestRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        followerRequestRecyclerView.addItemDecoration(new RecyclerViewDecorator(0, (int) getResources().
                getDimension(R.dimen.menu_list_fragment_follower_reqeust_recyclerview_item_difference), 0, 0));
        followerRequestRecyclerView.setAdapter(followerRequestListAdapter);
    }

    @Override
    public void setupFollowersRecyclerView(MenuListFollowersListAdapter followersListAdapter) {
        followersListAdapter.setContext(getViewContext());
        followersRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        followersRecyclerView.addItemDecoration(new RecyclerViewDecorator(0, (int) getResources().getDimension(R.dimen.menu_list_fragment_follower_reqeust_recyclerview_item_difference), 0, 0));
        followersRecyclerView.setAdapter(followersListAdapter);
    }

    @Override
    public void setupFollowingRecyclerView(MenuListFollowingListAdapter followingListAdapter) {
        followingListAdapter.setContext(getViewContext());
        followingRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        followingRecyclerView.addItemDecoration(new RecyclerViewDecorator(0, (int) getResources().getDimension(R.dimen.menu_list_fragment_follower_reqeust_recyclerview_item_difference), 0, 0));
        followingRecyclerView.setAdapter(followingListAdapter);
    }

    @Override
    public void setupUpcomingEventsRecyclerView(MenuListUpcomingEventListAdapter upcomingEventListAdapter) {
        // Three-column grid; unlike the other three lists this adapter gets no setContext call,
        // and the spacing dimension goes in the decorator's first argument instead of its second.
        upcomingEventsRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 3));
        upcomingEventsRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.menu_list_fragment_follower_reqeust_recyclerview_item_difference), 0, 0, 0));
        upcomingEventsRecyclerView.setAdapter(upcomingEventListAdapter);
    }

    @Override
    public void showFollowerRequestDialog() {
        // The dialog gets this fragment as its listener, so its outcome comes back through
        // disableFollowerRequest or declinedFollowerRequestOff.
        new FollowerRequestDialog(getViewContext(), this).show();
    }

    @Override
    public void showAppCalenderFragment() {
        listener.goToAppCalenderFragment();
    }

    @Override
    public void openSwitchAccountFragment() {
        listener.goToSwitchUserFragment();
    }

    @Override
    public void openCreateEventFragment() {
        // Passes a fixed 0 with PROFILE_EVENT as the second argument.
        listener.openCreateEventFragment(EventType.PROFILE_EVENT, 0);
    }

    @Override
    public void openTermsAndConditionFragment() {
        listener.goToTermsAndCondition();
    }

    @Override
    public void openPrivacyPolicyFragment() {
        listener.goToPrivacyPolicy();
    }

    @Override
    public void openSettingsFragment() {
        listener.goToSettingsFragment();
    }

    @Override
    public Context getViewContext() {
        // getActivity returns null while the fragment is not attached, so every caller that uses
        // this context needs an attached fragment.
        return getActivity();
    }

    @Override
    public void signoutUser() {
        listener.signoutUser();
    }

    @Override
    public void showErrorText(String errorText) {
        // The toast is anchored to the profile row view, not to the activity.
        toastUtils.showErrorToast(layoutMenuProfile, errorText);
    }

    @Override
    public void showSuccessText(String successText) {
        toastUtils.showSuccessToast(layoutMenuProfile, successText);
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
    public void showFollowerRequestSeeAll(boolean enabled) {
        // GONE, not INVISIBLE, so the hidden button frees its space in the layout.
        buttonFollowerRequestSeeAll.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFollowSeeAll(boolean enabled) {
        buttonFollowersSeeAll.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserName(String userName) {
        tvProfileUsername.setText(userName);
    }

    @Override
    public void setUserImage(String userImageUrl) {
        imageUtils.displayRoundImageFromUrlWithCacheAndPlaceholder(getViewContext(),userImageUrl,R.mipmap.ic_profile_image_holder,ivProfileUserImage);
    }

    @Override
    public void showFollowingSeeAll(boolean enabled) {
        buttonFollowingSeeAll.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUpcomingEventsLayout(boolean enabled) {
        layoutUpcomingEvents.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFollowerCount(int followerCount) {
        // The count fills the string resource's format argument; for example 12 is substituted
        // into R.string.menu_followers_count.
        tvFollowersListCount.setText(getViewContext().getResources().getString(R.string.menu_followers_count, followerCount));
    }

    @Override
    public void setFollowingCount(int followingCount) {
        tvFollowingListCount.setText(getViewContext().getResources().getString(R.string.menu_following_count, followingCount));
    }

    @Override
    public void setFollowerRequestToggleValue(boolean enabled) {
        // The listener is detached while the value is set from code, so setChecked does not reach
        // onCheckedChanged and send the same value back to the presenter; it is reattached
        // afterwards.
        switchFollowerRequest.setOnCheckedChangeListener(null);
        switchFollowerRequest.setChecked(enabled);
        switchFollowerRequest.setOnCheckedChangeListener(this);
    }

    @Override
    public void setLiveVideosNotificationToggleValue(boolean enabled) {
        // Same detach, set and reattach sequence as the follower request switch, for the same
        // reason.
        switchLiveVideoNotification.setOnCheckedChangeListener(null);
        switchLiveVideoNotification.setChecked(enabled);
        switchLiveVideoNotification.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Presenter cases let the presenter decide and then call back through the view methods;
        // listener cases navigate at once. Ids without a case do nothing.
        switch (v.getId()) {
            case R.id.follower_request_seeall_layout:
                presenter.openFollowerRequestFragment();
                break;
            case R.id.followers_seeall_layout:
                presenter.openFollowersFragment();
                break;
            case R.id.following_seeall_layout:
                presenter.openFollowingFragment();
                break;
            case R.id.menu_view_profile_layout:
                presenter.openProfileScreen();
                break;
            case R.id.menu_rundown_layout:
                // Fixed arguments PROFILE, -1 and -1 are passed to the host as they stand.
                listener.onRundownClicked(CreatePostType.PROFILE, -1,-1);
                break;
            case R.id.menu_create_event_layout:
                presenter.openCreateEventFragment();
                break;
            case R.id.menu_app_calender_layout:
                presenter.showAppCalenderLayout();
                break;
            case R.id.menu_follow_hashtags_layout:
                listener.openFollowHashTagsFragment();
                break;
            case R.id.menu_settings_layout:
                presenter.openSettingsFragment();
                break;
            case R.id.menu_switch_user_layout:
                presenter.openSwitchAccountLayout();
                break;
            case R.id.menu_terms_condition_layout:
                presenter.openTermAndCondtion();
                break;
            case R.id.menu_privacy_policy_layout:
                presenter.openPrivacyPolicy();
                break;
            case R.id.menu_logout_layout:
                // Logout skips the presenter here; the confirm dialog is given the presenter and
                // deals with it directly.
                showLogoutDialog();
                break;
            case R.id.event_seeall_layout:
                listener.openEventsFragment();
                break;
            case R.id.menu_establishment_layout:
                listener.openEstablishmtListFragment();
                break;
            case R.id.menu_invite_followers_layout:
                listener.openInviteContactsFragment();
                break;
            case R.id.menu_create_account_layout:
                listener.onCreateUserClicked();
                break;
        }
    }

    @Override
    public void openMyProfileFragment() {
        listener.goToMyProfile();
    }

    @Override
    public void openFollowerRequestFragment(List<User> followerRequestList) {
        listener.goToFollowerRequestFragment(followerRequestList);
    }

    @Override
    public void openFollowerFragment(int userId, String userName, List<User> followerList, boolean isMe) {
        listener.goToFollowersFragment(userId,userName,followerList,isMe);
    }

    @Override
    public void openFollowingFragment(int userId, String userName, List<User> followingList, boolean isMe) {
        listener.goToFollowingFragment(userId,userName,followingList,isMe);
    }

    private void showLogoutDialog() {
        new ConfirmLogoutDialog(getViewContext(), presenter).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the state from buttonView, which holds the same value as isChecked.
        switch (buttonView.getId()) {
            case R.id.follower_request_switch:
                presenter.followerRequestCheckChanged(buttonView.isChecked());
                break;
            case R.id.live_notification_switch:
                presenter.updateLiveNotificationUserSettings(buttonView.isChecked());
                break;
        }
    }

    /**
     * Receivers are registered here, not in onCreateView, so they exist for the fragment's whole
     * life and not just while its view does.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBroadCastReceiver(getViewContext());
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and removes all three receivers; onDetach below repeats the same
        // two steps.
        super.onDestroy();
        presenter.onScreenDetach();
        unregisterBroadCastReceiver();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.onScreenDetach();
        unregisterBroadCastReceiver();
    }

    @Override
    public void showUnfollowDialog(int userId) {
        // The dialog gets this fragment as its ConfirmUnfollowDialogListener, so a confirmation
        // returns through unfollowUser with the same userId.
        new ConfirmUnfollowUserDialog(getViewContext(), this, userId, false).show();
    }

    @Override
    public void unfollowUser(int userId) {
        presenter.unfollowThisUser(userId);
    }

    @Override
    public void openEventDetailItem(UpcomingEventItem eventItem,boolean isMe) {
        listener.openEventDetailFragment(eventItem, isMe);
    }

    @Override
    public void openUserProfile(String authToken, int userId) {
        listener.openUserProfile(authToken, userId);
    }

    private void registerBroadCastReceiver(Context context) {
        // New receiver objects on each registration, so the fields always refer to what was
        // actually registered.
        followerRequestBroadcastReceiver = new MenuListBroadCastReciever();
        followingBroadcastReceiver = new MenuListBroadCastReciever();
        eventRemovedBroadCastReceiver = new EventRemovedBroadCastReceiver();
        // LocalBroadcastManager delivers only intents sent inside this process whose action equals
        // the filter string, so senders must use these exact action names.
        LocalBroadcastManager.getInstance(context).registerReceiver(followerRequestBroadcastReceiver, new IntentFilter("FOLLOWER_REQUEST_UPDATE_BROADCAST"));
        LocalBroadcastManager.getInstance(context).registerReceiver(followingBroadcastReceiver, new IntentFilter("FOLLOWING_UPDATE_BROADCAST"));
        LocalBroadcastManager.getInstance(context).registerReceiver(eventRemovedBroadCastReceiver, new IntentFilter("EVENT_DELETE_BROADCAST"));
    }

    private void unregisterBroadCastReceiver() {
        // Removes exactly the instances stored by registerBroadCastReceiver.
        LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(followerRequestBroadcastReceiver);
        LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(followingBroadcastReceiver);
        LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(eventRemovedBroadCastReceiver);
    }

    /**
     * Called by the follower request dialog; it saves the setting as off through the presenter.
     */
    @Override
    public void disableFollowerRequest() {
        presenter.updateFollowerRequestUserSettings(false);
    }

    /**
     * Called when the user backs out of turning requests off; the switch goes back to on without
     * notifying the presenter, because setFollowerRequestToggleValue detaches the listener first.
     */
    @Override
    public void declinedFollowerRequestOff() {
        setFollowerRequestToggleValue(true);
    }

    /**
     * Ignores the intent's contents and has the presenter reload the upcoming event items on every
     * delete broadcast.
     */
    private class EventRemovedBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.updateEventItemsInList();
        }
    }

    private class MenuListBroadCastReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // One class serves both follower-request and following registrations, so it tells them
            // apart by the intent action.
            switch (intent.getAction()) {
                case "FOLLOWER_REQUEST_UPDATE_BROADCAST":
                    // Reads the User parcelable under FOLLOWER_REQUEST_ITEM_KEY and passes only
                    // its id to the presenter.
                    User user = intent.<User>getParcelableExtra("FOLLOWER_REQUEST_ITEM_KEY");
                    presenter.followerRequestItemUpdated(user.getId());
                    break;

                case "FOLLOWING_UPDATE_BROADCAST":
                    break;
            }
        }
    }
}
