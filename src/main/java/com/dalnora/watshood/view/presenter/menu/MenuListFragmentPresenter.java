/*
 * Runs the menu screen: it loads the signed-in user's follower requests, followers, followings,
 * upcoming events and settings from the backend, then binds them to four list adapters and a view.
 * init stores the view, listens for profile changes, starts the five loads together and binds the
 * following and event adapters. Each load replaces one list field, rebinds its adapter on the main
 * thread and completes. The progress bar hides once all five have completed. User actions from the
 * view or the adapter callbacks send more backend requests or open other screens. Every
 * subscription goes into one CompositeDisposable, which onScreenDetach disposes.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.EventListType;
import com.dalnora.watshood.enums.UserSettingType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.UserSettings;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowerRequestListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowersListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListFollowingListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListUpcomingEventListAdapter;
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListFollowerRequestAdapterListener;
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListFollowersAdapterListener;
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListFollowingAdapterListener;
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListUpcomingEventAdapterListener;
import com.dalnora.watshood.view.views.menu.MenuListFragmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the four adapter listener interfaces so each adapter can call back here once
 * setListener(this) has run in the matching initialize method.
 */
public class MenuListFragmentPresenter implements MenuListFollowerRequestAdapterListener, MenuListFollowersAdapterListener, MenuListFollowingAdapterListener, MenuListUpcomingEventAdapterListener {

    /**
     * The injected fields are package-private so the members injector in this package can assign
     * them directly; they are all set in the constructor before init runs.
     */
    @Inject
    MenuListFollowerRequestListAdapter  menuListFollowerRequestListAdapter;
    @Inject
    MenuListFollowersListAdapter        menuListFollowerListAdapter;
    @Inject
    MenuListFollowingListAdapter        menuListFollowingListAdapter;
    @Inject
    MenuListUpcomingEventListAdapter    menuListUpcomingEventAdapter;
    @Inject
    BackendAPIProvider                  backendAPIProvider;
    @Inject
    UserLoginManager                    loginManager;
    /**
     * Set only by init, so init must run before any other public method or callback that reaches
     * the view.
     */
    private MenuListFragmentView        view;
    /**
     * Holds every request and the profile subscription, so disposing it in onScreenDetach cancels
     * all work still in flight.
     */
    private CompositeDisposable         compositeDisposable = new CompositeDisposable();
    /**
     * The response handlers replace these lists with new objects instead of filling them, so the
     * matching initialize method must run again after each swap to hand the new reference to its
     * adapter.
     */
    List<User>                          menuFollowerRequestItems;
    List<User>                          menuFollowerItems;
    List<User>                          menuFollowingItems;
    List<UpcomingEventItem>             menuUpcomingEvents;
    /**
     * Starts as an empty settings object, so a failed settings load still leaves an object in
     * place for the toggle updates and the setter calls.
     */
    private UserSettings                userSettings;

    public MenuListFragmentPresenter() {
        // Injection has to come first, because the adapters, backend provider and login manager
        // are null until this call returns.
        WatshoodApplication.getInstance()
                           .getAppComponent()
                           .inject(this);
        menuFollowerRequestItems = new ArrayList<>();
        menuFollowerItems = new ArrayList<>();
        menuFollowingItems = new ArrayList<>();
        menuUpcomingEvents = new ArrayList<>();
        userSettings = new UserSettings();
    }

    /**
     * Binding the view must come before loadData, because the load callbacks and the profile
     * subscription all call view methods.
     */
    public void init(MenuListFragmentView view) {
        this.view = view;
        this.subscribeToProfileObserver();
        // loadData returns at once: the requests run on the io scheduler and their results arrive
        // later on the main thread.
        loadData();
        // Binds the following and event adapters to the empty lists now, so their recycler views
        // exist before any data arrives; the follower request and follower adapters are first
        // bound when their responses come back.
        initializeMenuFollowingAdapter();
        initializeMenuUpcomingEventAdapter();
    }

    private void subscribeToProfileObserver() {
        // observeOn moves each profile update to the main thread, because onUserProfileUpdated
        // touches views.
        compositeDisposable.add(loginManager.getUserProfileObservable()
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(user -> onUserProfileUpdated(user)));
    }

    private void onUserProfileUpdated(User user) {
        view.setUserName(user.getUserName());
        view.setUserImage(user.getProfilePicture());
    }

    /**
     * Runs again after every follower request load and after each removal, so the adapter and the
     * see-all flag always match the current list object.
     */
    private void initializeMenuFollowerRequestAdapter() {
        menuListFollowerRequestListAdapter.setListener(this);
        menuListFollowerRequestListAdapter.setContext(view.getViewContext());
        menuListFollowerRequestListAdapter.setMenuFollowerRequestItems(menuFollowerRequestItems);
        view.setupFollowerRequestRecyclerView(menuListFollowerRequestListAdapter);
        // The see-all link shows only when at least one request exists; an empty list hides it.
        view.showFollowerRequestSeeAll(menuFollowerRequestItems.size() > 0);
    }

    private void initializeMenuFollowerAdapter() {
        menuListFollowerListAdapter.setListener(this);
        menuListFollowerListAdapter.setMenuFollowerItems(menuFollowerItems);
        menuListFollowerListAdapter.setContext(view.getViewContext());
        view.setupFollowersRecyclerView(menuListFollowerListAdapter);
        // The count and the see-all flag both come from the same list size, so an empty or failed
        // load gives a count of 0 and hides see-all.
        view.showFollowSeeAll(menuFollowerItems.size() > 0);
        view.setFollowerCount(menuFollowerItems.size());
    }

    private void initializeMenuFollowingAdapter() {
        menuListFollowingListAdapter.setListener(this);
        menuListFollowingListAdapter.setFollowingItems(menuFollowingItems);
        // Null falls back to a count of 0 and a hidden see-all.
        view.setFollowingCount(menuFollowingItems != null ? menuFollowingItems.size() : 0);
        view.showFollowingSeeAll(menuFollowingItems != null && menuFollowingItems.size() > 0);
        view.setupFollowingRecyclerView(menuListFollowingListAdapter);
    }

    private void initializeMenuUpcomingEventAdapter() {
        menuListUpcomingEventAdapter.setListener(this);
        // Turns on the adapter's limited-items mode for this menu preview.
        menuListUpcomingEventAdapter.setLimitedItemsAllowed(true);
        menuListUpcomingEventAdapter.setUpcomingEventItems(menuUpcomingEvents);
        // The whole upcoming events block is hidden when the list is empty.
        view.showUpcomingEventsLayout(menuUpcomingEvents.size() > 0);
        view.setupUpcomingEventsRecyclerView(menuListUpcomingEventAdapter);
    }

    public void openProfileScreen() {
        view.openMyProfileFragment();
    }

    public void openFollowerRequestFragment() {
        // Passes the same list object the adapter holds, not a copy made here.
        view.openFollowerRequestFragment(menuFollowerRequestItems);
    }

    public void openFollowersFragment() {
        User user = loginManager.getUserProfile();
        // Sends the current user's id and key along with the cached follower list; the final true
        // is passed through as given.
        view.openFollowerFragment(user.getId(), user.getKey(), menuFollowerItems, true);
    }

    public void openFollowingFragment() {
        User user = loginManager.getUserProfile();
        view.openFollowingFragment(user.getId(), user.getKey(), menuFollowingItems, true);
    }

    public void openCreateEventFragment() {
        view.openCreateEventFragment();
    }

    public void showAppCalenderLayout() {
        view.showAppCalenderFragment();
    }

    public void openSwitchAccountLayout() {
        view.openSwitchAccountFragment();
    }

    public void openTermAndCondtion() {
        view.openTermsAndConditionFragment();
    }

    public void openPrivacyPolicy() {
        view.openPrivacyPolicyFragment();
    }

    public void openSettingsFragment() {
        view.openSettingsFragment();
    }

    /**
     * Turning the option on sends the update at once; turning it off only opens a dialog, and this
     * method sends no request on that branch.
     */
    public void followerRequestCheckChanged(boolean on) {
        if (on) {
            // The YES or NO value sent is taken from on; here on is always true.
            updateFollowerRequestUserSettings(on);
        } else {
            view.showFollowerRequestDialog();
        }
    }

    private void loadData() {
        User currentUser = loginManager.getUserProfile();
        // Fills the name and image from the cached profile at once, before any network answer.
        view.setUserImage(currentUser.getProfilePicture());
        view.setUserName(currentUser.getUserName());

        // Runs all menu requests together and hides the progress bar once every one has finished
        List<Observable> observables = Arrays.asList(getFriendRequestList(), getFriendList(), getFollowingList(), getEventList(), getUserSettings());
        // flatMap subscribes to all five at once, and toList waits for every one to complete; the
        // sources emit no items, so toList gets an empty list, and only after the last request
        // finishes.
        compositeDisposable.add(Observable.fromIterable(observables).flatMap(response -> (Observable) response.observeOn(AndroidSchedulers.mainThread()))
                                          .toList()
                                          .subscribe(complete -> {
                                              view.hideProgressBar();
                                          }, error -> {
                                              view.hideProgressBar();
                                          }));
    }

    /**
     * Drops the first follower request whose id matches and rebinds the adapter; if no id matches,
     * the list stays the same but the adapter is still rebound.
     */
    public void followerRequestItemUpdated(int userId) {
        for (User user : menuFollowerRequestItems) {
            if (user.getId() == userId) {
                menuFollowerRequestItems.remove(user);
                // Leaving the loop right after remove stops the for-each iterator from going on
                // over a list that was just changed.
                break;
            }
        }
        initializeMenuFollowerRequestAdapter();
    }

    public void signoutUser() {
        view.signoutUser();
    }

    private Observable getFriendRequestList() {
        // Each loader wraps one backend call in an Observable that completes without emitting, so
        // loadData can tell when all of them are done.
        return Observable.create(emitter -> {
            try {
                User user = loginManager.getUserProfile();
                // setDisposable ties the inner network subscription to this emitter, so disposing
                // the merged stream also cancels the request.
                emitter.setDisposable(backendAPIProvider.getBackendApi()
                                  .getFriendRequestList(user.getId(), user.getKey())
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(response -> {
                                      // A failed response or a missing payload both leave an empty
                                      // list, so the adapter is never given null from here.
                                      if (response.isSuccess() && response.getUserData() != null) {
                                          menuFollowerRequestItems = response.getUserData();
                                      } else {
                                          menuFollowerRequestItems = new ArrayList<>();
                                      }
                                      initializeMenuFollowerRequestAdapter();
                                      // Completes even when the list is empty, so loadData counts
                                      // this request as finished.
                                      emitter.onComplete();
                                  }, error -> {
                                      // A network error shows its message but still completes
                                      // instead of failing, so one bad request does not cancel the
                                      // other four loads.
                                      view.showErrorText(error.getLocalizedMessage());
                                      menuFollowerRequestItems = new ArrayList<>();
                                      initializeMenuFollowerRequestAdapter();
                                      emitter.onComplete();
                                  }));
            } catch (Exception exception) {
                view.showErrorText(exception.getLocalizedMessage());
                emitter.onError(exception);
            }
        });
    }

    private Observable getFriendList() {
        return Observable.create(emitter -> {
            try {
                User user = loginManager.getUserProfile();
                emitter.setDisposable(backendAPIProvider.getBackendApi()
                                  .getFriendList(user.getId(), user.getKey())
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(response -> {
                                      // Same pattern as the follower request loader: the list is
                                      // replaced on success and emptied otherwise.
                                      if (response.isSuccess() && response.getUserData() != null) {
                                          menuFollowerItems = response.getUserData();
                                      } else {
                                          menuFollowerItems = new ArrayList<>();
                                      }
                                      initializeMenuFollowerAdapter();
                                      emitter.onComplete();
                                  }, error -> {
                                      // Unlike the follower request loader, a network error here
                                      // shows no message; the list is just emptied.
                                      menuFollowerItems = new ArrayList<>();
                                      initializeMenuFollowerAdapter();
                                      emitter.onComplete();
                                  }));
            } catch (Exception exception) {
                view.showErrorText(exception.getLocalizedMessage());
                emitter.onError(exception);
            }
        });
    }

    private Observable getFollowingList() {
        return Observable.create(emitter -> {
            try {
                User user = loginManager.getUserProfile();
                emitter.setDisposable(backendAPIProvider.getBackendApi()
                                  .getFollowingList(user.getId(), user.getKey())
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(response -> {
                                      // On success with data the response list becomes the
                                      // following list; any other outcome leaves an empty list.
                                      if (response.isSuccess() && response.getUserData() != null) {
                                          menuFollowingItems = response.getUserData();
                                      } else {
                                          menuFollowingItems = new ArrayList<>();
                                      }
                                      initializeMenuFollowingAdapter();
                                      emitter.onComplete();
                                  }, error -> {
                                      // The error path empties the list and completes, the same as
                                      // a failed response, so the view still shows a count of 0.
                                      menuFollowingItems = new ArrayList<>();
                                      initializeMenuFollowingAdapter();
                                      emitter.onComplete();
                                  }));
            } catch (Exception exception) {
                view.showErrorText(exception.getLocalizedMessage());
                emitter.onError(exception);
            }
        });
    }

    /**
     * Copies the two stored setting values into the view's toggles; it is called after the
     * settings load and after each settings update.
     */
    private void updateViewsForUserSettings() {
        // Guards only against a null userSettings object; each getter result has getValue called
        // on it directly.
        if (userSettings != null) {
            view.setFollowerRequestToggleValue(userSettings.getDisableFollowerRequest()
                                                           .getValue());
            view.setLiveVideosNotificationToggleValue(userSettings.getVideoNotification()
                                                                  .getValue());
        }
    }

    /**
     * Same request as getEventList (the ALL event type, page 1), but it runs on its own. It is
     * added to compositeDisposable, so detaching the screen cancels it.
     */
    public void updateEventItemsInList() {
        try {
            User user = loginManager.getUserProfile();
            compositeDisposable.add(backendAPIProvider.getBackendApi()
                              .getAllEvents(user.getId(), user.getKey(), EventListType.ALL.toString(), 1)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(response -> {
                                  // The event items come out of the response payload; a failed
                                  // response or a missing payload leaves an empty list.
                                  if (response.isSuccess() && response.getUserData() != null) {
                                      menuUpcomingEvents = response.getUserData()
                                                                   .getEventItems();
                                  } else {
                                      menuUpcomingEvents = new ArrayList<>();
                                  }
                                  initializeMenuUpcomingEventAdapter();
                              }, error -> {
                                  menuUpcomingEvents = new ArrayList<>();
                                  initializeMenuUpcomingEventAdapter();
                              }));
        } catch (Exception exception) {
            // Unlike the loaders, there is no emitter here, so an exception only shows its
            // message.
            view.showErrorText(exception.getLocalizedMessage());
        }
    }

    /**
     * Fetches page 1 of the ALL event type for the current user and rebinds the upcoming event
     * adapter with the result.
     */
    private Observable getEventList() {
        return Observable.create(emitter -> {
            try {
                User user = loginManager.getUserProfile();

                emitter.setDisposable(backendAPIProvider.getBackendApi()
                                  .getAllEvents(user.getId(), user.getKey(), EventListType.ALL.toString(), 1)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(response -> {
                                      if (response.isSuccess() && response.getUserData() != null) {
                                          menuUpcomingEvents = response.getUserData()
                                                                       .getEventItems();
                                      } else {
                                          menuUpcomingEvents = new ArrayList<>();
                                      }
                                      // Rebinding also resets the layout's visibility from the new
                                      // list size.
                                      initializeMenuUpcomingEventAdapter();
                                      emitter.onComplete();
                                  }, error -> {
                                      menuUpcomingEvents = new ArrayList<>();
                                      initializeMenuUpcomingEventAdapter();
                                      emitter.onComplete();
                                  }));
            } catch (Exception exception) {
                view.showErrorText(exception.getLocalizedMessage());
                emitter.onError(exception);
            }
        });
    }

    private Observable getUserSettings() {
        return Observable.create(emitter -> {
            try {
                User user = loginManager.getUserProfile();
                emitter.setDisposable(backendAPIProvider.getBackendApi()
                                  .getUserSettings(user.getId(), user.getKey())
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(response -> {
                                      // Replaces the stored settings only on a successful response
                                      // with data; otherwise the previous object stays, and the
                                      // toggles are refreshed from it.
                                      if (response.isSuccess() && response.getUserData() != null) {
                                          userSettings = response.getUserData();
                                      }
                                      updateViewsForUserSettings();
                                      emitter.onComplete();
                                  }, error -> {
                                      // On a network error the toggles are refreshed from the
                                      // stored object, and no error text is shown.
                                      updateViewsForUserSettings();
                                      emitter.onComplete();
                                  }));
            } catch (Exception exception) {
                view.showErrorText(exception.getLocalizedMessage());
                emitter.onError(exception);
            }
        });
    }

    /**
     * Sends the FOLLOWER setting as YES or NO, and on success writes the same value into
     * userSettings before refreshing the toggles.
     */
    public void updateFollowerRequestUserSettings(boolean on) {
        User user = loginManager.getUserProfile();
        view.showProgressBar();
        // For example, on = true sends YES.toString(), and on = false sends NO.toString().
        BooleanStringType settingValue = on ? BooleanStringType.YES : BooleanStringType.NO;
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                                                  .updateUserSettings(user.getId(), user.getKey(), UserSettingType.FOLLOWER.toString(), settingValue.toString())
                                                  .subscribeOn(Schedulers.io())
                                                  .observeOn(AndroidSchedulers.mainThread())
                                                  .subscribe(response -> {
                                                      // The local copy changes only when the backend
                                                      // reports success; a failed response still refreshes
                                                      // the toggles from the unchanged stored value.
                                                      if (response.isSuccess()) {
                                                          userSettings.setDisableFollowerRequest(on ? BooleanStringType.YES : BooleanStringType.NO);
                                                      }
                                                      updateViewsForUserSettings();
                                                      view.hideProgressBar();
                                                  }, error -> {
                                                      view.hideProgressBar();
                                                      view.showErrorText(error.getLocalizedMessage());
                                                  }));
    }

    /**
     * Works like updateFollowerRequestUserSettings, but for the VIDEO_NOTIFICATION setting, and it
     * writes the video notification field.
     */
    public void updateLiveNotificationUserSettings(boolean on) {
        User user = loginManager.getUserProfile();
        view.showProgressBar();
        BooleanStringType settingValue = on ? BooleanStringType.YES : BooleanStringType.NO;
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                                                  .updateUserSettings(user.getId(), user.getKey(), UserSettingType.VIDEO_NOTIFICATION.toString(), settingValue.toString())
                                                  .subscribeOn(Schedulers.io())
                                                  .observeOn(AndroidSchedulers.mainThread())
                                                  .subscribe(response -> {
                                                      if (response.isSuccess()) {
                                                          userSettings.setVideoNotification(on ? BooleanStringType.YES : BooleanStringType.NO);
                                                      }
                                                      updateViewsForUserSettings();
                                                      view.hideProgressBar();
                                                  }, error -> {
                                                      view.hideProgressBar();
                                                      view.showErrorText(error.getLocalizedMessage());
                                                  }));
    }

    @Override
    public void followerRequestItemButtonPressed(int userId, int status) {
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                                                  .respondToFriendRequest(user.getId(), user.getKey(), userId, status)
                                                  .subscribeOn(Schedulers.io())
                                                  .observeOn(AndroidSchedulers.mainThread())
                                                  .subscribe(response -> {
                                                      if (response.isSuccess()) {
                                                          view.showSuccessText(response.getMessage());
                                                          // Removing the request also rebinds the adapter,
                                                          // which updates the list and the see-all flag.
                                                          followerRequestItemUpdated(userId);
                                                      } else {
                                                          view.showErrorText(response.getMessage());
                                                      }
                                                      // The progress bar hides after both a success and a
                                                      // failed response.
                                                      view.hideProgressBar();
                                                  }, error -> {
                                                      view.hideProgressBar();
                                                      view.showErrorText(error.getLocalizedMessage());
                                                  }));
    }

    public void followingItemUpdated(User user) {

    }

    @Override
    public void openEventDetail(UpcomingEventItem upcomingEventItem) {
        User user = loginManager.getUserProfile();
        // The event counts as the user's own when its owner id equals the signed-in user's id; for
        // example, owner 7 and user 7 give true, while owner 7 and user 9 give false.
        boolean isOwnEvent = upcomingEventItem.getUser()
                                              .getId() == user.getId();
        view.openEventDetailItem(upcomingEventItem, isOwnEvent);
    }

    /**
     * clear cancels every subscription, and dispose then marks the container as closed; by RxJava
     * rules, anything added after that is disposed at once, so this presenter must not be reused
     * after detach.
     */
    public void onScreenDetach() {
        compositeDisposable.clear();
        compositeDisposable.dispose();
    }

    @Override
    public void openUserProfile(String key, int requestId) {
        view.openUserProfile(key, requestId);
    }

    @Override
    public void unfollowUser(int followingId) {
        view.showUnfollowDialog(followingId);
    }

    /**
     * Calls sendFriendRequest with the target id, and on success removes that id through the
     * following adapter's removeFollowing; this method does not reassign menuFollowingItems.
     */
    public void unfollowThisUser(int userId) {
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                                                  .sendFriendRequest(user.getId(), user.getKey(), userId)
                                                  .subscribeOn(Schedulers.io())
                                                  .observeOn(AndroidSchedulers.mainThread())
                                                  .subscribe(response -> {
                                                      if (response.isSuccess()) {
                                                          view.showSuccessText(response.getMessage());
                                                          menuListFollowingListAdapter.removeFollowing(userId);
                                                      } else {
                                                          view.showErrorText(response.getMessage());
                                                      }
                                                      view.hideProgressBar();
                                                  }, error -> {
                                                      // Both the success and the failure paths hide the
                                                      // progress bar, so it never stays visible after an
                                                      // answer.
                                                      view.showErrorText(error.getLocalizedMessage());
                                                      view.hideProgressBar();
                                                  }));
    }
}
