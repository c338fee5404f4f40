/*
 * Runs the app's main tabbed screen: a bottom navigation bar above one frame that holds the
 * current NavigationFragment. The presenter decides what to show and calls back replaceFragment or
 * setCurrentFragment, which record currentFragment, and most other callbacks (payment,
 * permissions, image picks, back presses, refresh) are passed on to that fragment after a type
 * check. Launch and new intents are routed by their extras: a message dialog id, notification
 * JSON, a share action, a deep link or a Firebase dynamic link. The open methods pack a Bundle
 * keyed by TAG_KEY and ITEM_KEY and hand it to the presenter's showMenuFragment or
 * showFeedsFragment, while two badge views show message and notification counts pushed from the
 * presenter.
 */
package com.dalnora.watshood.view.activity;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.Configuration;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.ActivityRestartExceptionHandler;
import com.dalnora.watshood.utils.BottomNavigationViewHelper;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.fragment.Feeds.MainFeedFragment;
import com.dalnora.watshood.view.fragment.Menu.BoostPostFragment;
import com.dalnora.watshood.view.fragment.Menu.MainMenuFragment;
import com.dalnora.watshood.view.fragment.Menu.PaymentFragment;
import com.dalnora.watshood.view.fragment.NavigationFragment;
import com.dalnora.watshood.view.fragment.messages.ChatMessageFragment;
import com.dalnora.watshood.view.fragment.messages.MainMessageFragment;
import com.dalnora.watshood.view.fragment.messages.MessageListFragment;
import com.dalnora.watshood.view.listeners.tabActivity.MainTabsActivityFragmentListener;
import com.dalnora.watshood.view.presenter.NavigationTabsActivityPresenter;
import com.dalnora.watshood.view.views.NavigationTabsActivityView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.jauker.widget.BadgeView;
import com.ralsazo.quickblox.imagepick.OnImagePickedListener;

import java.io.File;

import javax.inject.Inject;

public class NavigationTabsActivity extends AppCompatActivity implements NavigationTabsActivityView,
        BottomNavigationView.OnNavigationItemSelectedListener, MainTabsActivityFragmentListener,
        PaymentMethodNonceCreatedListener, BraintreeCancelListener, ConfigurationListener, BraintreeErrorListener, OnImagePickedListener {

    /**
     * Given this activity as its context at the end of onCreate and set back to null in onDestroy,
     * so it keeps no reference to a destroyed activity.
     */
    @Inject
    UserLocationManager userLocationManager;

    @BindView(R.id.frame_container)
    FrameLayout frameLayout;

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;

    @Inject
    NavigationTabsActivityPresenter presenter;

    /**
     * Modal loading dialog built in onCreate that the user cannot cancel. onDestroy sets it to
     * null, which is why showProgressBar and hideProgressBar check for null first.
     */
    private ProgressDialog progress;

    /**
     * Holds the last dialog opened by showAdminNotificaion so that onDestroy can dismiss it.
     */
    private Dialog adminNotificationDialog;

    @Inject
    ToastUtils toastUtils;

    @Inject
    StringUtils stringUtils;

    /**
     * Created in onCreate but attached to a tab icon only when a count setter runs; each setter
     * attaches its badge again on every call.
     */
    BadgeView notificationBadgeView, messageBadgeView;

    /**
     * The fragment last passed to replaceFragment or setCurrentFragment; it stays null until one
     * of them runs. Most forwarding methods use instanceof checks, which are false while it is
     * null.
     */
    private NavigationFragment currentFragment;

    private String deviceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The hosted fragments take their listeners in constructors, so none can be restored from
        // a saved state; openFragment below builds the screen again from the intent.
        super.onCreate(null);
        // Injection must come first, because presenter, stringUtils and userLocationManager are
        // used later in onCreate.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_navigation_tabs);
        // Fills the @BindView fields; setupBottomNavigation on the next line would fail on a null
        // bottomNavigationView without it.
        ButterKnife.bind(this);
        setupBottomNavigation();
        // Sets the process-wide default handler for uncaught exceptions on every thread, built
        // around this activity instance.
        Thread.setDefaultUncaughtExceptionHandler(new ActivityRestartExceptionHandler(this));
        messageBadgeView = new BadgeView(this);
        notificationBadgeView = new BadgeView(this);
        // The presenter needs its view before openFragment, because every routing branch calls
        // into it.
        this.presenter.init(this);
        openFragment();
        // The dialog is created after the first routing step, so a showProgressBar call made
        // during openFragment is ignored by its null check.
        initalizeProgressBar();
        userLocationManager.setActivityContext(this);
        // Reads getIntent(), which is still the launch intent at this point.
        handleDynamicLinks();
    }

    /**
     * Launch routing. A message dialog id is handled on its own, so it can fire together with one
     * of the branches below. After that, a notification JSON wins over a deep link, and feeds is
     * the fallback when no message dialog was opened.
     */
    private void openFragment() {
        Intent intent = getIntent();
        String messageDialogId = intent.getStringExtra("dialog_id_extra");
        if (stringUtils.isNotBlankOrEmpty(messageDialogId)) {
            presenter.showMessageFragment(messageDialogId);
        }
        String notificationItemString = intent.getStringExtra("NOTIFICATION_ITEM_KEY");
        if (stringUtils.isNotBlankOrEmpty(notificationItemString)) {
            NotificationListItem notificationListItem = JsonUtitlity.fromJson(notificationItemString,
                    NotificationListItem.class);
            // The second argument is false on launch; onNewIntent and openNotificationItem pass
            // true.
            presenter.onNotificationListItemClicked(notificationListItem, false);
        } else if (isDeeplinkItem(intent)) {
            presenter.openDeeplinkItem(intent.getData().toString());
        } else if (!stringUtils.isNotBlankOrEmpty(messageDialogId)) {
            presenter.feedsClicked();
        }
    }

    private void setupBottomNavigation() {
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
        // Sends tab taps to onNavigationItemSelected; redirectToFeeds also depends on this
        // listener.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    private void initalizeProgressBar() {
        progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.loading));
        progress.setCancelable(false);
    }

    /**
     * Opens the rundown detail inside the feeds tab. The rundown type goes in as a Serializable,
     * so the reader must fetch ITEM_KEY with getSerializable.
     */
    @Override
    public void showRundownItemDetails(NotificationListItem.RundownDetailsType rundownType) {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_RUNDOWN_DETAIL");
        bundle.putSerializable("ITEM_KEY", rundownType);
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        presenter.showFeedsFragment(bundle);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The default branch catches every id not listed, the feeds item included, so
        // redirectToFeeds' click ends up in feedsClicked. Returning true lets the bar mark the
        // tapped item as selected.
        switch (item.getItemId()) {
            default:
                presenter.feedsClicked();
                return true;
            case R.id.menu_search:
                presenter.searchClicked();
                return true;
            case R.id.menu_notification:
                presenter.notiifcationClicked();
                return true;
            case R.id.menu_message:
                presenter.messageClicked();
                return true;
            case R.id.menu_menu:
                presenter.menuClicked();
                return true;
        }
    }

    @Override
    public void replaceFragment(NavigationFragment fragment, String tag, int position) {
        try {
            // currentFragment and its listener are set before the transaction, so callbacks made
            // while the fragment starts up already find it here.
            this.currentFragment = fragment;
            this.currentFragment.setMainTabsActivityPresenterListener(this);
            // Hands the current intent to the new fragment, so a shared intent stored with
            // setIntent (see openCreatePostWithIntent) can open post creation.
            this.currentFragment.showCreatePostFragment(getIntent());
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.animator.slide_in_left_base,
                            R.animator.slide_out_right_base, R.animator.slide_in_right_base,
                            R.animator.slide_out_left_base).replace(R.id.frame_container,
                    fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
        } catch (Exception exception) {
            // Any exception is printed and dropped, and currentFragment keeps the new value even
            // then.
            exception.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // The presenter hears about pause and resume before the framework calls.
        this.presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        this.presenter.onResume();
        super.onResume();
    }

    /**
     * A dynamic link that arrives here becomes the activity intent, which handleDynamicLinks reads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // As in openFragment, a dialog id is handled apart from the chain below, so it can act
        // together with one of its branches.
        String dialogId = intent.getStringExtra("dialog_id_extra");
        if (stringUtils.isNotBlankOrEmpty(dialogId)) {
            presenter.showMessageFragment(dialogId);
        }
        String notificationItemString = intent.getStringExtra("NOTIFICATION_ITEM_KEY");
        if (stringUtils.isNotBlankOrEmpty(notificationItemString)) {
            NotificationListItem notificationListItem = JsonUtitlity.fromJson(notificationItemString,
                    NotificationListItem.class);
            // Passes true, meaning the notification arrived while this activity already existed.
            presenter.onNotificationListItemClicked(notificationListItem, true);
        } else if (intent.getAction()!=null && intent.getAction().equalsIgnoreCase(Intent.ACTION_SEND)) {
            if ((intent.getStringExtra(Intent.EXTRA_TITLE)==null) ||
                    (!intent.getStringExtra(Intent.EXTRA_TITLE).contains("Upcoming Event:"))) {
                openCreatePostWithIntent(intent);
            }
        } else if (isDeeplinkItem(intent)) {
            presenter.openDeeplinkItem(intent.getData().toString());
        } else {
            setIntent(intent);
            handleDynamicLinks();
        }
    }

    /**
     * Needs a VIEW action and a data URI whose text contains the app's link host. The host is
     * matched as a substring anywhere in the URI.
     */
    private boolean isDeeplinkItem(Intent intent) {
        return intent.getAction() == Intent.ACTION_VIEW && intent.getData() != null
                && intent.getData().toString().contains("https://localfeed.example");
    }

    /**
     * The feeds and menu fragments take the shared intent directly. In every other case, including
     * no fragment yet, the intent becomes the activity intent and the feeds tab is clicked, so
     * replaceFragment can pass it on through getIntent.
     */
    private void openCreatePostWithIntent(Intent intent) {
        boolean isOpenFeeds = false;
        if (currentFragment != null) {
            if (currentFragment instanceof MainFeedFragment) {
                MainFeedFragment mainFeedFragment = (MainFeedFragment) this.currentFragment;
                mainFeedFragment.showCreatePostWithSharedIntent(intent);
            } else if (currentFragment instanceof MainMenuFragment) {
                MainMenuFragment mainMenuFragment = (MainMenuFragment) this.currentFragment;
                mainMenuFragment.showCreatePostWithSharedIntent(intent);
            } else {
                isOpenFeeds = true;
            }
        } else {
            isOpenFeeds = true;
        }
        if (isOpenFeeds) {
            setIntent(intent);
            redirectToFeeds();
        }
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

    /**
     * position is a zero-based index in the menu's order, not a menu item id.
     */
    private void setMenuItemChecked(int position) {
        this.bottomNavigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onRefresh() {
        // The presenter's visibility checks are what make the casts inside getMessageChatFragment
        // and getMessageListFragment hold.
        if (presenter.isMessageChatFragmentVisible()) {
            getMessageChatFragment().refresh();
        } else if (presenter.isMessageListFragmentVisible()) {
            getMessageListFragment().refresh();
        }

    }

    @Override
    public NavigationFragment getCurrentFragment() {
        return this.currentFragment;
    }

    /**
     * super.onBackPressed is never called, so the fragment decides everything. When its
     * onBackPressed returns true, the activity finishes on the feeds tab or switches to feeds on
     * any other tab. When it returns false, or there is no current fragment, nothing more happens.
     */
    @Override
    public void onBackPressed() {
        UtilityMethods.hideKeyboard(this, this.bottomNavigationView);
        if (this.currentFragment != null && this.currentFragment.onBackPressed()) {
            if (currentFragment != null) {
                switch (currentFragment.getTag()) {
                    case "MAIN_FRAGMENT_FEEDS":
                        finish();
                        break;
                    default:
                        redirectToFeeds();
                        break;
                }
            }
        }
    }

    /**
     * A simulated tap takes the normal listener path (onNavigationItemSelected, then
     * feedsClicked), and the bar's selection moves to feeds as well.
     */
    private void redirectToFeeds() {
        bottomNavigationView.findViewById(R.id.menu_feeds).performClick();
    }

    /**
     * Each open method puts the target screen name under TAG_KEY, its payload under ITEM_KEY and
     * IS_OPEN_EXTERNALLY_KEY set to true, then asks the presenter to show it inside the menu tab.
     */
    @Override
    public void openMyEstablishmentItem(EstablishmentItem establishmentItem) {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_MY_ESTABLISHMENT");
        bundle.putParcelable("ITEM_KEY", establishmentItem);
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        presenter.showMenuFragment(bundle);
    }

    @Override
    public void openOtherEstablishmentItem(EstablishmentItem establishmentItem) {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_OTHER_ESTABLISHMENT");
        bundle.putParcelable("ITEM_KEY", establishmentItem);
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        presenter.showMenuFragment(bundle);
    }

    @Override
    public void openOtherEventFragment(UpcomingEventItem upcomingEventItem) {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_EVENT");
        bundle.putParcelable("ITEM_KEY", upcomingEventItem);
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        presenter.showMenuFragment(bundle);
    }

    @Override
    public void openMyEventFragment(UpcomingEventItem upcomingEventItem) {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_MY_EVENT");
        bundle.putParcelable("ITEM_KEY", upcomingEventItem);
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        presenter.showMenuFragment(bundle);
    }

    @Override
    public void openMyProfile() {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_MY_PROFILE");
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        presenter.showMenuFragment(bundle);
    }

    @Override
    public void openUserProfile(int userId) {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_USER_PROFILE");
        // ITEM_KEY holds an int here rather than a Parcelable, so the reader must use getInt for
        // this tag.
        bundle.putInt("ITEM_KEY", userId);
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        presenter.showMenuFragment(bundle);
    }

    @Override
    public void openUserProfile(String jsonString, int userId) {
    }

    @Override
    public void openMyFollowerRequest() {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_FOLLOWER_REQUEST_LIST");
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        presenter.showMenuFragment(bundle);
    }

    @Override
    public void openMyFollowing() {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_FOLLOWING_LIST");
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        presenter.showMenuFragment(bundle);
    }

    @Override
    public void openFeedItem(FeedItem feedItem, boolean isMyItem) {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_FEED_DETAIL");
        bundle.putParcelable("ITEM_KEY", feedItem);
        // IS_MY_ITEM is the only extra key that just this method adds.
        bundle.putBoolean("IS_MY_ITEM", isMyItem);
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", true);
        presenter.showMenuFragment(bundle);
    }

    /**
     * Unlike replaceFragment, this runs no fragment transaction. It only records the fragment,
     * wires its listener and checks the tab at the given index.
     */
    @Override
    public void setCurrentFragment(NavigationFragment menuFragment, int position) {
        this.currentFragment = menuFragment;
        menuFragment.setMainTabsActivityPresenterListener(this);
        setMenuItemChecked(position);
    }

    @Override
    public void openMessageFragment(String dialogId) {
        presenter.showMessageFragment(dialogId);
    }

    /**
     * USER_ID carries the establishment status here and USER_KEY the name. IS_OPEN_EXTERNALLY_KEY
     * is not set, so Bundle.getBoolean returns its default of false.
     */
    @Override
    public void openEstablishmentListFragment(int establishmentStatus, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_ESTABLISHMENT_LIST");
        bundle.putInt("USER_ID", establishmentStatus);
        bundle.putString("USER_KEY", name);
        presenter.showMenuFragment(bundle);
    }

    @Override
    public void openEstablishmentLikedFragment(int establishmentUserId, String establishmentUserName) {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_USER_ESTABLISHMENT_LIKED");
        bundle.putInt("USER_ID", establishmentUserId);
        bundle.putString("USER_KEY", establishmentUserName);
        presenter.showMenuFragment(bundle);
    }

    @Override
    public void openNotificationItem(NotificationListItem notificationListItem) {
        presenter.onNotificationListItemClicked(notificationListItem, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The admin dialog and the progress dialog are dismissed so that neither outlives this
        // window.
        if (adminNotificationDialog != null) {
            adminNotificationDialog.dismiss();
        }
        presenter.closeApp();
        if (progress != null) {
            progress.dismiss();
            // Setting it to null turns any later show or hide call into a no-op.
            progress = null;
        }
        userLocationManager.setActivityContext(null);
    }

    @Override
    public void signoutUser() {
        presenter.signoutUser();
    }

    @Override
    public void openLoginActivity() {
        Intent loginActivity = new Intent(this, LoginActivity.class);
        startActivity(loginActivity);
        // The activity finishes, so Back from the login screen does not return to these tabs.
        finish();
    }

    @Override
    public void openLiveStreamPlayer(String uuid) {
        Intent playerIntent = new Intent(this, GoLiveVideoPlayerActivity.class);
        playerIntent.putExtra("VIDEO_STREAM_ID", uuid);
        startActivity(playerIntent);
    }

    /**
     * Casts without checking: currentFragment must be a MainMessageFragment whose inner fragment
     * is a message list, otherwise a ClassCastException is thrown. onRefresh calls this only after
     * the presenter's check.
     */
    public MessageListFragment getMessageListFragment() {
        return (MessageListFragment) ((MainMessageFragment) currentFragment).getCurrentMessagesFragment();
    }

    public ChatMessageFragment getMessageChatFragment() {
        return (ChatMessageFragment) ((MainMessageFragment) currentFragment).getCurrentMessagesFragment();
    }

    /**
     * The nonce reaches a PaymentFragment or BoostPostFragment only while one is the visible
     * sub-screen of the menu tab; otherwise it is dropped.
     */
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        if (currentFragment instanceof MainMenuFragment) {
            MainMenuFragment mainMenuFragment = (MainMenuFragment) this.currentFragment;
            if (mainMenuFragment.getCurrentMenuFragment() instanceof PaymentFragment) {
                ((PaymentFragment) mainMenuFragment.getCurrentMenuFragment()).onPaymentMethodNonceCreated(paymentMethodNonce);
            }
            if (mainMenuFragment.getCurrentMenuFragment() instanceof BoostPostFragment) {
                ((BoostPostFragment) mainMenuFragment.getCurrentMenuFragment()).onPaymentMethodNonceCreated(paymentMethodNonce);
            }
        }
    }

    @Override
    public void onCancel(int requestCode) {

    }

    @Override
    public void onError(Exception error) {
        // Payment errors show as an error toast anchored on the fragment frame.
        toastUtils.showErrorToast(frameLayout, error.getLocalizedMessage());
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showError(String error) {
        toastUtils.showErrorToast(frameLayout, error);
    }

    @Override
    public void setMessageNotificationCount(int messageNotificationCount) {
        View targetView = bottomNavigationView.findViewById(R.id.menu_message).findViewById(R.id.icon);
        messageBadgeView.setBadgeCount(messageNotificationCount);
        messageBadgeView.setTextSize(Dimension.SP, getResources().getInteger(R.integer.badge_textsize));
        // The right margin depends on the digit count: a count of 9 uses badge_right_margin1 and
        // 12 uses badge_right_margin2, which makes room for a two-digit badge.
        if (messageNotificationCount < 10) {
            messageBadgeView.setBadgeMargin(0, getResources()
                    .getDimensionPixelOffset(R.dimen.margin_2), getResources()
                    .getDimensionPixelOffset(R.dimen.badge_right_margin1), 0);
        } else {
            messageBadgeView.setBadgeMargin(0,
                    getResources()
                            .getDimensionPixelOffset(R.dimen.margin_2), getResources()
                            .getDimensionPixelOffset(R.dimen.badge_right_margin2), 0);
        }
        // With hide-on-null, the badge hides itself when the count is 0.
        messageBadgeView.setHideOnNull(true);
        messageBadgeView.setTargetView(targetView);
    }

    /**
     * Works the same way as setMessageNotificationCount, but on the notification tab's icon.
     */
    @Override
    public void setUnreadNotificationCount(int unreadNotificationCount) {
        View targetView = bottomNavigationView.findViewById(R.id.menu_notification).findViewById(R.id.icon);
        notificationBadgeView.setBadgeCount(unreadNotificationCount);
        notificationBadgeView.setTextSize(Dimension.SP, getResources().getInteger(R.integer.badge_textsize));
        if (unreadNotificationCount < 10) {
            notificationBadgeView.setBadgeMargin(0, getResources()
                    .getDimensionPixelOffset(R.dimen.margin_2), getResources()
                    .getDimensionPixelOffset(R.dimen.badge_right_margin1), 0);
        } else {
            notificationBadgeView.setBadgeMargin(0,
                    getResources()
                            .getDimensionPixelOffset(R.dimen.margin_2), getResources()
                            .getDimensionPixelOffset(R.dimen.badge_right_margin2), 0);
        }
        notificationBadgeView.setHideOnNull(true);
        notificationBadgeView.setTargetView(targetView);
    }

    @Override
    public void showAdminNotificaion(NotificationListItem notificationListItem, boolean isHandledFromForeground) {
        // A notification not handled in the foreground switches to feeds first, so the dialog
        // opens over the feeds tab.
        if (!isHandledFromForeground) {
            presenter.feedsClicked();
        }
        // The dialog is kept in a field so that onDestroy can dismiss it.
        adminNotificationDialog = toastUtils.showAdminNotificationDialog(this, notificationListItem);
        adminNotificationDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded without a type or null check, so a result arriving before any fragment is set
        // throws a NullPointerException.
        this.currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go only to the menu tab, where they are passed on to its sub-screens.
        if (currentFragment instanceof MainMenuFragment) {
            MainMenuFragment mainMenuFragment = (MainMenuFragment) this.currentFragment;
            mainMenuFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showFeaturedPosts() {
        Bundle bundle = new Bundle();
        bundle.putString("TAG_KEY", "FRAGMENT_FEATURED_POST");
        // Unlike the other open methods, this one sets the external flag to false explicitly.
        bundle.putBoolean("IS_OPEN_EXTERNALLY_KEY", false);
        presenter.showFeedsFragment(bundle);
    }

    @Override
    public void openLiveVideoStream(String streamVideoId) {
        presenter.openLiveStreamActivity(streamVideoId);
    }

    @Override
    public void onConfigurationFetched(Configuration configuration) {
        // Acts only when the launch intent carries collect_device_data set to true. It then tells
        // a visible payment or boost sub-screen that the Braintree configuration is ready.
        if (getIntent().getBooleanExtra("collect_device_data", false)) {
            if (currentFragment instanceof MainMenuFragment) {
                MainMenuFragment mainMenuFragment = (MainMenuFragment) this.currentFragment;
                if (mainMenuFragment.getCurrentMenuFragment() instanceof PaymentFragment) {
                    ((PaymentFragment) mainMenuFragment.getCurrentMenuFragment()).onConfigurationFetched();
                } else if (mainMenuFragment.getCurrentMenuFragment() instanceof BoostPostFragment) {
                    ((BoostPostFragment) mainMenuFragment.getCurrentMenuFragment()).onConfigurationFetched();
                }
            }
        }
    }

    private void handleDynamicLinks() {
        // Firebase reads the dynamic link from the current intent and calls back later. Both
        // listeners are scoped to this activity, so they are removed once the activity stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        String deepLink = null;
                        // Null data means the intent carried no dynamic link. Only then is the
                        // logged value empty; otherwise the link is logged.
                        if (pendingDynamicLinkData != null) {
                            Log.i(NavigationTabsActivity.class.getName(), "dynamic_link_url:" + pendingDynamicLinkData.getLink());
                            deepLink = "" + pendingDynamicLinkData.getLink().toString();
                            // Only links on the app's app or feed paths reach the presenter; any
                            // other link is logged and ignored.
                            if (deepLink.contains("https://localfeed.example/app")
                                    || deepLink.contains("https://localfeed.example/feed")) {
                                presenter.openDeeplinkItem(deepLink);
                            }
                        }
                        Log.i(NavigationTabsActivity.class.getName(), deepLink!=null?deepLink.toString():"");
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed lookup is only logged, so routing stays as openFragment or
                        // onNewIntent left it.
                        Log.w(NavigationTabsActivity.class.getName(), "getDynamicLink:onFailure", e);
                    }
                });
    }

    @Override
    public void onImagePicked(int requestCode, File file) {
        // Picked images reach the messages tab only while it is current; otherwise the result is
        // dropped.
        if (currentFragment instanceof MainMessageFragment) {
            MainMessageFragment mainMenuFragment = (MainMessageFragment) this.currentFragment;
            ((MainMessageFragment) mainMenuFragment).onImagePicked(requestCode, file);
        }
    }

    @Override
    public void onImagePickError(int requestCode, Exception e) {
        if (currentFragment instanceof MainMessageFragment) {
            MainMessageFragment mainMenuFragment = (MainMessageFragment) this.currentFragment;
            ((MainMessageFragment) mainMenuFragment).onImagePickError(requestCode, e);
        }
    }

    @Override
    public void onImagePickClosed(int requestCode) {
        //Not Implemented
    }

    public boolean isChatFragmentShown() {
        // Returns false unless the messages tab is current, then reports whether that tab shows a
        // chat.
        if (currentFragment instanceof MainMessageFragment) {
            MainMessageFragment mainMenuFragment = (MainMessageFragment) this.currentFragment;
           return mainMenuFragment.isChatFragmentShown();
        }
        return false;
    }

    public boolean checkMessageDialogShown(String dialogId) {
        // Returns true only when the messages tab is current and that fragment confirms it is
        // showing the given dialog.
        if (currentFragment instanceof MainMessageFragment) {
            MainMessageFragment mainMenuFragment = (MainMessageFragment) this.currentFragment;
            return mainMenuFragment.checkCurrentMessageDialogShown(dialogId);
        }
        return false;
    }

    private void generateDynamicLink() {
        // Builds a long dynamic link on the device from a fixed target, domain prefix and Android
        // and iOS parameters; buildDynamicLink makes no network request.
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://www.example.com/"))
                .setDomainUriPrefix("https://example.page.link")
                // Open links with this app on Android
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                // Open links with this app on iOS
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.dalnora.watshood").build())
                .buildDynamicLink()
                .getUri();
    }
}
