/*
 * Presenter for the tabbed main screen, which turns tab clicks, notification taps and deep links
 * into calls on NavigationTabsActivityView. Each tab click passes a tag string to displayFragment,
 * which builds the matching fragment and hands it to view.replaceFragment under that same tag.
 * While resumed it holds one subscription that forwards the unread message count to the view.
 * Notifications and deep links are routed by type, and the user's own items are told apart from
 * others' by comparing the logged-in user id with the item's owner id. Sign-out runs in strict
 * order: chat logout, then QB logout, then the local sign-out and the login screen.
 */
package com.dalnora.watshood.view.presenter;

import android.os.Bundle;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.NotificationOwnerType;
import com.dalnora.watshood.enums.NotificationType;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.fragment.Feeds.MainFeedFragment;
import com.dalnora.watshood.view.fragment.Menu.MainMenuFragment;
import com.dalnora.watshood.view.fragment.NavigationFragment;
import com.dalnora.watshood.view.fragment.messages.ChatMessageFragment;
import com.dalnora.watshood.view.fragment.messages.MainMessageFragment;
import com.dalnora.watshood.view.fragment.messages.MessageListFragment;
import com.dalnora.watshood.view.fragment.notification.MainNotificationFragment;
import com.dalnora.watshood.view.fragment.search.MainSearchFragment;
import com.dalnora.watshood.view.views.NavigationTabsActivityView;
import com.ralsazo.quickblox.manager.QBChatManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NavigationTabsActivityPresenter {

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    QBManager qbManager;

    @Inject
    QBPushNotificationManager qbPushNotificationManager;

    @Inject
    QBChatManager qbChatManager;

    @Inject
    PushNotificationManager pushNotificationManager;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    StringUtils stringUtils;


    /**
     * This is the view given to the last init call, and onResume passes it back into init to
     * resubscribe.
     */
    NavigationTabsActivityView view;

    /**
     * Stays null until the first init, so onResume does nothing before then and only resubscribes
     * after onPause has disposed it.
     */
    private Disposable messageCountDisposable;

    /**
     * Must be called before any other method that touches the view, since they all dereference it.
     * Each call replaces the previous subscription; it is disposed in onPause and restored in
     * onResume.
     */
    public void init(NavigationTabsActivityView mView) {
        this.view = mView;
        // Disposing the old subscription first keeps a repeated init from leaving two subscribers
        // that both update the view.
        if (messageCountDisposable != null) messageCountDisposable.dispose();
        // Work runs on the io scheduler and results arrive on the main thread, where the view may
        // be touched. distinctUntilChanged drops repeated values, so counts 3, 3, 4 update the
        // view only twice.
        messageCountDisposable = pushNotificationManager.getMessageCountObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(value -> {
                    mView.setUnreadNotificationCount(value);
                });
    }

    public NavigationTabsActivityPresenter() {
        // Injection has to happen here, before any other method uses the managers.
        WatshoodApplication.getInstance()
                .getAppComponent().inject(this);
    }


    public void feedsClicked() {
        displayFragment("MAIN_FRAGMENT_FEEDS");
    }

    public void searchClicked() {
        displayFragment("MAIN_FRAGMENT_SEARCH");
    }

    public void notiifcationClicked() {
        displayFragment("MAIN_FRAGMENT_NOTIFICATION");
    }

    public void messageClicked() {
        displayFragment("MAIN_FRAGMENT_MESSAGES");
    }

    public void menuClicked() {
        displayFragment("MAIN_FRAGMENT_MENU");
    }


    /**
     * The tags are the same strings later passed to replaceFragment, and an unknown tag matches no
     * case and does nothing.
     */
    private void displayFragment(String fragment) {
        switch (fragment) {
            case "MAIN_FRAGMENT_FEEDS":
                showFeedsFragment();
                break;
            case "MAIN_FRAGMENT_MESSAGES":
                showMessageFragment();
                break;
            case "MAIN_FRAGMENT_NOTIFICATION":
                showNotificationFragment();
                break;
            case "MAIN_FRAGMENT_SEARCH":
                showSearchFragment();
                break;
            case "MAIN_FRAGMENT_MENU":
                showMenuFragment();
                break;
        }
    }

    private void showFeedsFragment() {
        MainFeedFragment fragment = new MainFeedFragment();
        // The tab-click path always attaches an empty Bundle, while the public overload below
        // attaches whatever bundle the caller gives it.
        fragment.setArguments(new Bundle());
        view.replaceFragment(fragment, "MAIN_FRAGMENT_FEEDS",
                -1);
    }

    /**
     * This uses the same tag as the tab click, so it replaces the same fragment slot but with
     * caller-supplied arguments.
     */
    public void showFeedsFragment(Bundle bundle) {
        MainFeedFragment fragment = new MainFeedFragment();
        fragment.setArguments(bundle);
        view.replaceFragment(fragment, "MAIN_FRAGMENT_FEEDS",
                -1);
    }

    private void showMessageFragment() {
        MainMessageFragment fragment = new MainMessageFragment();
        view.replaceFragment(fragment, "MAIN_FRAGMENT_MESSAGES",
                -1);
    }

    /**
     * This opens the messages tab with "message_dialog_id" set, while the tab-click variant passes
     * no arguments at all.
     */
    public void showMessageFragment(String dialogId) {
        MainMessageFragment fragment = new MainMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message_dialog_id", dialogId);
        fragment.setArguments(bundle);
        view.replaceFragment(fragment, "MAIN_FRAGMENT_MESSAGES",
                -1);
    }

    private void showNotificationFragment() {
        // The push notification count is cleared before the fragment is shown, so opening this tab
        // resets it.
        pushNotificationManager.clearPushNotificationCount();
        MainNotificationFragment fragment = new MainNotificationFragment();
        view.replaceFragment(fragment, "MAIN_FRAGMENT_NOTIFICATION",
                -1);
    }

    private void showSearchFragment() {
        MainSearchFragment fragment = new MainSearchFragment();
        view.replaceFragment(fragment, "MAIN_FRAGMENT_SEARCH",
                -1);
    }

    private void showMenuFragment() {
        MainMenuFragment fragment = new MainMenuFragment();
        view.replaceFragment(fragment, "MAIN_FRAGMENT_MENU",
                -1);
    }

    public void showMenuFragment(Bundle bundle) {
        MainMenuFragment fragment = new MainMenuFragment();
        fragment.setArguments(bundle);
        // This overload is the only show method that passes R.id.menu_menu; all the others pass
        // -1.
        view.replaceFragment(fragment, "MAIN_FRAGMENT_MENU",
                R.id.menu_menu);
    }


    private void onReconnect(boolean isSuccess) {
        // The view is refreshed only when reconnecting succeeds, and a failed reconnect leaves it
        // untouched.
        if (isSuccess) view.onRefresh();
    }

    public boolean isMessageListFragmentVisible() {
        // If the current fragment is not a MainMessageFragment, including when it is null, the
        // result is false, because instanceof is false for null.
        NavigationFragment fragment = view.getCurrentFragment();
        if (fragment instanceof MainMessageFragment) {
            MainMessageFragment mainMessageFragment = (MainMessageFragment) fragment;
            return mainMessageFragment.getCurrentMessagesFragment() instanceof MessageListFragment;
        } else return false;
    }

    public boolean isMessageChatFragmentVisible() {
        NavigationFragment fragment =
                view.getCurrentFragment();
        if (fragment instanceof MainMessageFragment) {
            MainMessageFragment mainMessageFragment = (MainMessageFragment) fragment;
            // This works like isMessageListFragmentVisible but tests for the chat fragment inside
            // the messages tab.
            return mainMessageFragment.getCurrentMessagesFragment() instanceof ChatMessageFragment;
        } else return false;
    }

    public void onPause() {
        // The null check covers an onPause that arrives before init was ever called.
        if (messageCountDisposable != null) messageCountDisposable.dispose();
    }

    public void onResume() {
        if (messageCountDisposable != null && messageCountDisposable.isDisposed()) init(view);
    }

    public void onNotificationListItemClicked(NotificationListItem item, boolean isPushNotification) {
        // Only ADMIN owner types take the admin path, and every other value, null included, goes
        // to the feed routing.
        if (item.getNotificationOwnerType() == NotificationOwnerType.ADMIN) {
            openAdminNotificationItem(item, isPushNotification);
        } else {
            openFeedNotificationItem(item);
        }
    }

    /**
     * Nothing happens for a logged-out user. The id is the text after the last "feedId", "eventId" or "event"
     * plus one separator character, to the end: "x/feedId/42" yields 42. A non-numeric tail throws
     * NumberFormatException, and "feedId" is checked before "event".
     */
    public void openDeeplinkItem(String path) {
        if (userLoginManager.isUserLoggedIn()) {
            if (path.contains("feedId")) {
                FeedItem feedItem = new FeedItem();
                int objectID = Integer.parseInt(path.substring(path.lastIndexOf("feedId") +
                        "feedId".length() + 1, path.length()));
                feedItem.setId(objectID);
                // A deep link carries only the id, so the name is blank and, unlike
                // openFeedDetail, no date is set.
                feedItem.setName("");
                // Deep links always pass false here, with no ownership check.
                view.openFeedItem(feedItem, false);
            } else if (path.contains("event")) {
                // The id follows "eventId=" in the app's own share links, "event/" in the others.
                String key = path.contains("eventId") ? "eventId" : "event";
                UpcomingEventItem upcomingEventItem = new UpcomingEventItem();
                int objectID = Integer.parseInt(path.substring(path.lastIndexOf(key) +
                        key.length() + 1, path.length()));
                upcomingEventItem.setId(objectID);
                // Events from deep links always open as another user's event, whereas openEvent
                // chooses between the user's own event and someone else's by owner id.
                view.openOtherEventFragment(upcomingEventItem);
            }
        }

    }

    private void openFeedNotificationItem(NotificationListItem notificationListItem) {
        // A null type, or a type not listed below, leads to nothing being opened.
        if (notificationListItem.getType() != null) {
            if (notificationListItem.getType() == NotificationType.FOLLOWER_REQUEST_SENT) {
                openFollowerRequests();
            } else if (notificationListItem.getType() == NotificationType.FOLLOWER_REQUEST_ACCEPT) {
                openFollowing();
            } else if (notificationListItem.getType() == NotificationType.LIKE_ESTABLISHMENT ||
                    notificationListItem.getType() == NotificationType.FAVORITE_ESTABLISHMENT ||
                    notificationListItem.getType() == NotificationType.FOLLOW_ESTABLISHMENT) {
                openEstablishment(notificationListItem);
            } else if (notificationListItem.getType() == NotificationType.LIKE_FEED || notificationListItem.getType() ==
                    NotificationType.DISLIKE_FEED || notificationListItem.getType() == NotificationType.COMMENT_FEED
                    || notificationListItem.getType() == NotificationType.SHARE_FEED ||
                    notificationListItem.getType() == NotificationType.LIKE_COMMENT_FEED ||
                    notificationListItem.getType() == NotificationType.DISLIKE_COMMENT_FEED ||
                    notificationListItem.getType() == NotificationType.MENTION) {
                openFeedDetail(notificationListItem);
            } else if (notificationListItem.getType() == NotificationType.LIKE_EVENT) {
                openEvent(notificationListItem);
            } else if (notificationListItem.getType() == NotificationType.CREATE_RUNDOWN) {
                openRundownDetails(notificationListItem);
            } else if (notificationListItem.getType() == NotificationType.Live) {
                openLiveStreamActivity(notificationListItem.getLiveStreamId());
            }
        }
    }


    private void openAdminNotificationItem(NotificationListItem notificationListItem, boolean
            isPushNotification) {
        if (stringUtils.isNotBlankOrEmpty(notificationListItem.getMessage())) {
            // Admin notifications with a blank or empty message are dropped without telling the
            // user.
            view.showAdminNotificaion(notificationListItem, isPushNotification);
        }
    }

    public void openLiveStreamActivity(String id) {
        // A blank or empty live stream id opens nothing.
        if (stringUtils.isNotBlankOrEmpty(id)){
            view.openLiveStreamPlayer(id);
        }
    }


    private void openFollowerRequests() {
        view.openMyFollowerRequest();
    }

    private void openFollowing() {
        view.openMyFollowing();
    }

    private void openFeedDetail(NotificationListItem notificationListItem) {
        User user = userLoginManager.getUserProfile();
        FeedItem feedItem = new FeedItem();
        feedItem.setId(notificationListItem.getObjectId());
        feedItem.setName("");
        feedItem.setDate(notificationListItem.getDate());
        // The second argument is true when the logged-in user owns the item: user id 7 with owner
        // id 7 gives true.
        view.openFeedItem(feedItem, user.getId() == notificationListItem.getOwnerId());
    }

    private void openRundownDetails(NotificationListItem notificationListItem) {
        // Only the rundown type from getDt() is handed to the view.
        view.showRundownItemDetails(notificationListItem.getDt().getRundownType());
    }

    private void openEvent(NotificationListItem notificationListItem) {
        User user = userLoginManager.getUserProfile();
        UpcomingEventItem eventItem = new UpcomingEventItem();
        eventItem.setId(notificationListItem.getObjectId());
        // Own events open in the "my event" screen and all others open in the "other event"
        // screen.
        if (user.getId() == notificationListItem.getOwnerId()) {
            view.openMyEventFragment(eventItem);
        } else {
            view.openOtherEventFragment(eventItem);
        }
    }

    private void openEstablishment(NotificationListItem notificationListItem) {
        User user = userLoginManager.getUserProfile();
        EstablishmentItem establishmentItem = new EstablishmentItem();

        establishmentItem.setId(notificationListItem.getObjectId());
        // This uses the same ownership split as openEvent, but applied to establishments.
        if (user.getId() == notificationListItem.getOwnerId()) {
            view.openMyEstablishmentItem(establishmentItem);
        } else {
            view.openOtherEstablishmentItem(establishmentItem);
        }
    }


    /**
     * Remembered users stay logged in to chat and push; only others are logged out when the app
     * closes. Failures are ignored, as the screen is going away.
     */
    public void closeApp() {
        if (!userLoginManager.isRememberUser()) {
            // The three calls are made one after another and are not chained, unlike signoutUser,
            // so a failed chat logout still lets the next two run.
            qbManager.logoutFromChat().subscribe(aBoolean -> {}, e -> {});
            qbPushNotificationManager.unregisterSubscription();
            qbManager.logoutQB().subscribe(aBoolean -> {}, e -> {});
        }
    }

    /**
     * Each step starts only after the previous one succeeds. On success it destroys the chat
     * manager, unregisters the push subscription and then logs out of QB. Any error shows its
     * message and stops the chain, so the user stays signed in locally.
     */
    public void signoutUser() {
        qbManager.logoutFromChat()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    qbChatManager.destroy();
                    qbPushNotificationManager.unregisterSubscription();
                    signoutFromQB();
                }, e -> {
                    view.showError(e.getLocalizedMessage());
                });
    }


    /**
     * The local session is cleared before the login screen opens. A QB logout error shows a
     * message and leaves both the local login and the current screen as they are.
     */
    private void signoutFromQB() {
        qbManager.logoutQB()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    userLoginManager.signoutUser();
                    view.openLoginActivity();
                }, e -> {
                    view.showError(e.getLocalizedMessage());
                });
    }

}
