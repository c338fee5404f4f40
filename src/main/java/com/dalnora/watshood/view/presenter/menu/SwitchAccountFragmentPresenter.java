/*
 * Lists the other accounts saved on the device and switches the app to one of them, either when a
 * saved account is tapped or after a username and password sign-in. A switch is a chain of
 * asynchronous steps, each started from the previous success callback: register the device token
 * with the backend, log out of QuickBlox chat, unregister push and log out of QuickBlox, sign up
 * or accept an existing QuickBlox user, sign in, create a session, start the chat service, save
 * the profile and restart the app. init must run first because each step uses the view.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.app.Dialog;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.UserAccountsAdapter;
import com.dalnora.watshood.view.listeners.menu.UserAccountsAdapterListener;
import com.dalnora.watshood.view.views.menu.SwitchUserAccountFragmentView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.manager.QBChatManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * As the adapter's listener it receives the row callbacks: add account, remove account and account
 * tapped.
 */
public class SwitchAccountFragmentPresenter implements UserAccountsAdapterListener {

    @Inject
    UserAccountsAdapter userAccountsAdapter;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    StringUtils stringUtils;

    @Inject
    QBManager qbManager;

    @Inject
    QBChatManager qbChatManager;

    @Inject
    StorageManager storageManager;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    QBPushNotificationManager qbPushNotificationManager;

    private SwitchUserAccountFragmentView view;

    /**
     * loadOtherLoggedInUsers replaces this list rather than changing it, so each reload passes the
     * new list to the adapter again.
     */
    ArrayList<User> userAccountItems;

    public SwitchAccountFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // Starting with an empty list gives the adapter a non-null list before the saved accounts
        // are loaded.
        userAccountItems = new ArrayList<>();
    }

    public void init(SwitchUserAccountFragmentView view) {
        this.view = view;
        // The adapter is attached to the view with the empty list first and then filled, so the
        // RecyclerView exists before the data arrives.
        initializeMenuFollowerRequestAdapter();
        loadOtherLoggedInUsers();
    }

    private void initializeMenuFollowerRequestAdapter() {
        userAccountsAdapter.setListener(this);
        userAccountsAdapter.setUserAccountItems(userAccountItems);
        view.setupUserAccountsRecyclerView(userAccountsAdapter);
    }

    private void loadOtherLoggedInUsers() {
        // The cast needs getOtherUserAccount to return an ArrayList at runtime; any other List
        // type would throw ClassCastException.
        userAccountItems = (ArrayList<User>) userLoginManager.getOtherUserAccount();
        userAccountsAdapter.setUserAccountItems(userAccountItems);
    }

    @Override
    public void openAddAccountDialog() {
        view.openAddAccountDialog();
    }

    @Override
    public void removeUser(User userItem) {
        // The list is reloaded only when the removal reports true; otherwise the adapter keeps
        // showing its current list.
        if (userLoginManager.removeOtherUserAccount(userItem))
            loadOtherLoggedInUsers();
    }

    @Override
    public void onUserItemClicked(User userItem) {
        // A tapped saved account skips the backend login and enters the chain with its stored
        // User; the dialog is null because no add-account dialog is involved, and that null
        // reaches view.userAddedSuccessfully.
        registerDeviceToBackend(userItem, userItem.getUserName(), null);
    }

    public void signInUser(String username, String password, Dialog dialog) {
        if (!validateInputs(username, password)) {
            return;
        }
        view.showProgressBar();
        // On success the returned user data enters the same chain as a tapped account, along with
        // the dialog so the view can act on it at the end.
        backendAPIProvider.getBackendApi().loginUser(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model) -> {
                            view.hideProgressBar();
                            if (model.isSuccess())
                                registerDeviceToBackend(model.getUserData(), model.getUserData().getUserName(), dialog);
                            else
                                view.showErrorText(model.getMessage());
                        }
                        , (Throwable error) -> {
                            view.hideProgressBar();
                            view.showErrorText(error.getLocalizedMessage());
                        }
                );
    }

    private boolean validateInputs(String username, String password) {
        // Password is checked before username, so when both are blank only "Please enter password"
        // is shown.
        if (stringUtils.isBlankOrEmpty(password)) {
            view.showErrorText("Please enter password");
            return false;
        } else if (stringUtils.isBlankOrEmpty(username)) {
            view.showErrorText("Please enter username or email");
            return false;
        }
        return true;
    }

    private void userLoginSuccessfully(User user, Dialog dialog) {
        // The view is told about the added user before the profile is saved and the app restarts.
        view.userAddedSuccessfully(dialog);
        saveUserProfile(user);
    }

    private void saveUserProfile(User user) {
        userLoginManager.saveUserProfile(user);
        userLoginManager.setRememberUser(true);
        view.showSuccessText("Logging in with new user");
        // Restart comes last, after the profile and remember flag are stored.
        view.restartApplication();
    }

    /*registers the device for notifications, then switches the QB session to the given user*/
    private void registerDeviceToBackend(User user, String username, Dialog dialog) {

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // The Firebase token and the view's device id are sent with the fixed platform string
        // "Android".
        String deviceId = view.getDeviceId();

        view.showProgressBar();

        // The id and key of the account being switched to are used, so the device is registered
        // for that user.
        backendAPIProvider.getBackendApi().registerDeviceForNotification(user.getId(), user.getKey(),
                deviceId, refreshedToken, "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model) -> {
                            // Only a backend success continues to the chat logout; a backend
                            // failure shows its message and the chain stops.
                            if (model.isSuccess())
                                qbManager.logoutFromChat().observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((success) -> signoutFromQB(user, username, dialog)
                                                , (Throwable error) ->
                                                        view.showErrorText(error.getLocalizedMessage()));
                            else
                                view.showErrorText(model.getMessage());
                            // The bar is hidden as soon as the registration response arrives; the
                            // later QuickBlox steps show it again themselves.
                            view.hideProgressBar();
                        }
                        , (Throwable error) -> {
                            view.showErrorText(error.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    /*QB is removed as regiseterd device is confirmend*/
    private void signoutFromQB(User user, String username, Dialog dialog) {
        // The push subscription is unregistered before the QuickBlox logout; the chain then signs
        // up with remember always true.
        qbPushNotificationManager.unregisterSubscription();
        qbManager.logoutQB().observeOn(AndroidSchedulers.mainThread())
                .subscribe((success) -> tryQuickbloxSignup(username, user.getQbPassword(),
                        user, true, dialog),
                        (Throwable error) -> view.showErrorText(error.getLocalizedMessage()));
    }

    /*signout complete now try signing in from quickblox*/

    private void tryQuickbloxSignup(String login, String pass, User user,
                                    Boolean remember, Dialog dialog) {
        // The signup user carries login, password, full name and email; the sign-in user built
        // later also carries phone and picture.
        QBUser qbUser = new QBUser();
        qbUser.setLogin(login);
        qbUser.setPassword(pass);
        qbUser.setFullName(user.getCompleteName());
        qbUser.setEmail(user.getEmail());

        view.showProgressBar();
        /*if signup is successfull then try checking the login of quickblox; 422 means the user already exists*/
        qbManager.signupInQB(qbUser).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (qbUser1) -> tryQuickbloxLogin(login, pass, user, remember, dialog)
                        , (Throwable error) -> {

                            try {
                                // Any other error, or an exception thrown while reading the status
                                // code, clears the session and shows the original error's message.
                                if (error instanceof QBResponseException && (((QBResponseException) error).getHttpStatusCode() == 422)) {
                                    tryQuickbloxLogin(login, pass, user, remember, dialog);
                                } else {
                                    clearSession();
                                    view.hideProgressBar();
                                    view.showErrorText(error.getLocalizedMessage());
                                }
                            } catch (Exception e) {
                                clearSession();
                                view.hideProgressBar();
                                view.showErrorText(error.getLocalizedMessage());
                            }

                        }
                );
    }

    /*if login completed then create a new session and try logging in into qb*/

    private void tryQuickbloxLogin(String login, String pass, User user,
                                   boolean remember, Dialog dialog) {
        QBUser qbUser = new QBUser();
        qbUser.setLogin(login);
        qbUser.setPassword(pass);
        // The profile picture goes into the QuickBlox custom data field.
        qbUser.setCustomData(user.getProfilePicture());
        qbUser.setPhone(user.getPhoneNumber());
        qbUser.setFullName(user.getCompleteName());
        qbUser.setCustomData(user.getProfilePicture());
        view.showProgressBar();
        qbManager.signInQB(qbUser).observeOn(AndroidSchedulers.mainThread())
                .subscribe((signedInUser) -> {
                    // A null signed-in user clears the session and ends the chain without an error
                    // message.
                    if (signedInUser != null) {
                        // The QuickBlox password that worked is written into the profile, which is
                        // where getQbPassword reads it on a later switch.
                        user.setQbPassword(qbUser.getPassword());
                        sharedPreferenceManager.setNickname(login);
                        // Both the nickname and the user id preferences are set to the login name.
                        sharedPreferenceManager.setUserId(login);
                        // The profile is stored before the session is created, so a later
                        // failure's clearSession runs after it has been written.
                        saveUserData(user, remember);
                        createSession(qbUser, user, dialog);
                    } else {
                        view.hideProgressBar();
                        clearSession();
                    }
                }
                        , (Throwable error) -> {
                            clearSession();
                            view.hideProgressBar();
                            view.showErrorText(error.getLocalizedMessage());
                        }
                );
    }

    private void saveUserData(User user, boolean remember) {
        userLoginManager.saveUserProfile(user);
        userLoginManager.setRememberUser(remember);
    }

    /**
     * Called on every failure from signup onward; it clears everything SharedPreferenceManager
     * holds and removes the QuickBlox session. A failed chat logout or QuickBlox logout only shows
     * the error.
     */
    private void clearSession() {
        sharedPreferenceManager.clearAll();
        qbManager.removeSession();
    }

    private void createSession(QBUser qbUser, User user, Dialog dialog) {
        view.showProgressBar();
        qbManager.createSession(qbUser).observeOn(AndroidSchedulers.mainThread())
                .subscribe((session -> startChatService(qbUser, user, dialog)), (Throwable error) -> {
                    clearSession();
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    private void startChatService(final QBUser qbUser, User user, Dialog dialog) {
        view.showProgressBar();
        qbManager.startChatService(qbUser)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((b) -> {
                    // Order: store the QuickBlox user, add the push listener, subscribe with the
                    // current token, configure chat, start the call service, then save the profile
                    // and restart through userLoginSuccessfully.
                    storageManager.saveQBUser(qbUser);
                    qbManager.addQBPushManagerSubscribeListener();
                    qbManager.subscribeToPushNotifications(FirebaseInstanceId.getInstance().getToken());
                    qbChatManager.configureChatService();
                    view.startCallService(qbUser); /*Start call service*/
                    userLoginSuccessfully(user, dialog);
                    view.hideProgressBar();
                }, (Throwable error) -> {
                    clearSession();
                    view.hideProgressBar();
                    view.showErrorText(error.getLocalizedMessage());
                });
    }
}
