/*
 * Drives the login screen: it validates email credentials, runs Facebook and Google sign-in, and
 * sends forgot-password requests, reporting each outcome through the view. A successful sign-in
 * runs a fixed chain of asynchronous steps: backend login, device registration, QuickBlox signup,
 * QuickBlox login, chat session creation, then chat service start. Each step starts only inside
 * the previous step's success callback, and these callbacks are observed on the Android main
 * thread. A failure once the QuickBlox stage has begun clears the stored preferences and the
 * QuickBlox session.
 */
package com.dalnora.watshood.view.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.views.LoginActivityView;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.manager.QBChatManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONException;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class LoginPresenter {

    /**
     * Used only to check the forgot-password email.
     */
    @Inject
    ValidationUtils validateUtils;
    private LoginActivityView view;
    private static final String TAG = LoginPresenter.class.getName();
    /**
     * Passed to the view by facebookSignInClicked. Success goes on to read the profile. Cancel and
     * error log out of Facebook and hide the progress bar that facebookSignInClicked showed.
     */
    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            getProfileInfo(loginResult);
        }

        @Override
        public void onCancel() {
            LoginManager.getInstance().logOut();
            view.hideProgressBar();
            view.showErrorText("Facebook login cancelled");
        }

        @Override
        public void onError(FacebookException exception) {
            LoginManager.getInstance().logOut();
            view.hideProgressBar();
            view.showErrorText(exception.toString());
        }
    };
    @Inject
    UserLoginManager loginManager;
    @Inject
    StringUtils stringUtils;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    @Inject
    QBManager qbManager;
    @Inject
    StorageManager storageManager;
    @Inject
    QBChatManager qbChatManager;
    @Inject
    QBPushNotificationManager qbPushNotificationManager;
    @Inject
    BackendAPIProvider backendAPIProvider;

    public LoginPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Must be called before any other method, because every path uses view. The agreement dialog
     * appears only while the stored preference says the agreement is not done.
     */
    public void init(LoginActivityView view) {
        this.view = view;
        if (!sharedPreferenceManager.isAgreementDone())
            this.view.showAgreementDialog();
    }

    /**
     * Validation runs on an io thread and its result arrives on the main thread. An empty message
     * means the input passed, and only then is signInUser called. Example: username "ann" with a
     * blank password yields "Please enter password" and makes no network call.
     */
    public void emailSignInClicked(String userName, String password, boolean isRemember) {
        validateInputData(userName, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(errorMessage -> {
                    if (stringUtils.isNotBlankOrEmpty(errorMessage)) view.showErrorText(errorMessage);
                    else signInUser(userName, password, isRemember);
                }, e -> view.showErrorText(e.getMessage()));
    }

    /**
     * SignIn using credentials
     */
    public void signInUser(final String userName, final String password, final boolean shouldRemember) {
        // Backend login step. On success the existing push subscription is unregistered before the
        // device is registered again. The username passed on is the one the server returns, not
        // the typed one, while the typed password is kept.
        view.showProgressBar();
        backendAPIProvider.getBackendApi().loginUser(userName, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    view.hideProgressBar();
                    if (responseModel.isSuccess()) {
                        qbPushNotificationManager.unregisterSubscription();
                        registerDeviceToBackend(responseModel.getUserData(), responseModel.getUserData().getUserName(), password, shouldRemember);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                }, throwable -> {
                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                    view.hideProgressBar();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }

    /**
     * Registers the Firebase token and device id with the backend under the user's id and key,
     * tagged "Android". Only a successful response continues to QuickBlox signup. A failure here
     * shows the message but does not clear the session, unlike the later steps.
     */
    private void registerDeviceToBackend(final User user, final String userName, final String password, final boolean shouldRemember) {
        String device_token = FirebaseInstanceId.getInstance().getToken();
        String deviceId = view.getDeviceId_2();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().registerDeviceForNotification(user.getId(), user.getKey(), deviceId, device_token, "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(generalResponseModel -> {
                    if (generalResponseModel.isSuccess()) tryQuickbloxSignup(userName, password, user, shouldRemember);
                    else view.showErrorText(generalResponseModel.getMessage());
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Signup user in quickblox
     */
    private void tryQuickbloxSignup(final String newUserName, final String password, final User user, final Boolean shouldRemember) {
        QBUser qbUser = new QBUser();
        qbUser.setLogin(newUserName);
        qbUser.setPassword(password);
        qbUser.setFullName(user.getCompleteName());
        qbUser.setEmail(user.getEmail());
        view.showProgressBar();
        qbManager.signupInQB(qbUser)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qbUser1 -> tryQuickbloxLogin(newUserName, password, user, shouldRemember), throwable -> {
                    try {
                        // A 422 status from signup does not end the flow; it moves on to login
                        // with the same login and password. Any other error, or an exception while
                        // inspecting it, clears the session and shows the original throwable's
                        // message.
                        if (throwable instanceof QBResponseException && ((QBResponseException) throwable).getHttpStatusCode() == 422) {
                            tryQuickbloxLogin(newUserName, password, user, shouldRemember);
                        } else {
                            clearSession();
                            view.hideProgressBar();
                            view.showErrorText(throwable.getLocalizedMessage());
                        }
                    } catch (Exception e) {
                        clearSession();
                        view.hideProgressBar();
                        view.showErrorText(throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Login user in quickblox
     */
    private void tryQuickbloxLogin(final String newUserName, final String password, final User user, final boolean shouldRemember) {
        // Unlike the signup user, this one also carries the phone number and the profile picture
        // as custom data.
        QBUser qbUser = new QBUser();
        qbUser.setLogin(newUserName);
        qbUser.setPassword(password);
        qbUser.setPhone(user.getPhoneNumber());
        qbUser.setFullName(user.getCompleteName());
        qbUser.setCustomData(user.getProfilePicture());
        view.showProgressBar();
        qbManager.signInQB(qbUser).observeOn(AndroidSchedulers.mainThread()).subscribe(qbUser1 -> {
            // On a non-null result the QuickBlox password is copied onto the user before
            // saveUserData, so the saved profile includes it. Nickname and user id are both stored
            // as the login name. A null result clears the session without showing an error.
            if (qbUser1 != null) {
                user.setQbPassword(qbUser.getPassword());
                sharedPreferenceManager.setNickname(newUserName);
                sharedPreferenceManager.setUserId(newUserName);
                saveUserData(user, shouldRemember);
                createSession(qbUser);
            } else {
                view.hideProgressBar();
                clearSession();
            }
        }, throwable -> {
            clearSession();
            view.hideProgressBar();
            view.showErrorText(throwable.getLocalizedMessage());
        });
    }

    /**
     * Shared cleanup for failed QuickBlox steps. It wipes every stored preference, not only the
     * login ones, and removes the QuickBlox session.
     */
    private void clearSession() {
        sharedPreferenceManager.clearAll();
        qbManager.removeSession();
    }

    /**
     * Create Chat Session for quickblox
     */
    private void createSession(final QBUser qbUser) {
        view.showProgressBar();
        // On success this goes straight to startChatService with the same user.
        qbManager.createSession(qbUser).observeOn(AndroidSchedulers.mainThread()).subscribe(qbSession -> {
            startChatService(qbUser);
        }, throwable -> {
            clearSession();
            view.showErrorText(throwable.getLocalizedMessage());
            view.hideProgressBar();
        });
    }

    /**
     * Start chat service and subscribe to push notifications
     */
    private void startChatService(final QBUser qbUser) {
        view.showProgressBar();
        // Final step. The user is saved to storage, and the push listener is added before
        // subscribing with the Firebase token. Chat configuration and the call service start
        // before the view is told that login succeeded, and that call comes last, after the
        // progress bar is hidden.
        qbManager.startChatService(qbUser).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            storageManager.saveQBUser(qbUser);
            qbManager.addQBPushManagerSubscribeListener();
            qbManager.subscribeToPushNotifications(FirebaseInstanceId.getInstance().getToken());
            qbChatManager.configureChatService();
            view.startCallService(qbUser);
            view.hideProgressBar();
            view.userLoginSuccessfully();
        }, throwable -> {
            clearSession();
            view.hideProgressBar();
            view.showErrorText(throwable.getLocalizedMessage());
        });
    }

    /**
     * Emits exactly one message and then completes. The username check runs second and overwrites
     * the password message, so a blank username and a blank password give "Please enter username
     * or email". When both are present the result is an empty string, which means the input is
     * valid.
     */
    private Observable<String> validateInputData(final String userName, final String password) {
        return Observable.create(subscriber -> {
            try {
                String errorString = "";
                if (!stringUtils.isNotBlankOrEmpty(password)) errorString = "Please enter password";
                if (!stringUtils.isNotBlankOrEmpty(userName)) errorString = "Please enter username or email";
                subscriber.onNext(errorString);
                subscriber.onComplete();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Called from tryQuickbloxLogin after the QuickBlox password has been set on the user.
     */
    private void saveUserData(User user, boolean shouldRemember) {
        loginManager.saveUserProfile(user);
        loginManager.setRememberUser(shouldRemember);
    }

    public void facebookSignInClicked() {
        view.showProgressBar();
        view.facebookSignIn(facebookCallback);
    }

    /**
     * No progress bar is shown here, unlike the Facebook path. The view runs the Google flow and
     * later passes its task to handleSignInResult.
     */
    public void googleSignInClicked() {
        view.googleSignIn();
    }

    /**
     * getResult throws ApiException when Google sign-in failed; the status code is logged and a
     * generic message is shown. On success the account id and email go to doSocialSignIn with the
     * type "Google".
     */
    public void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            doSocialSignIn(account.getId(), account.getEmail(), "Google");
        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            view.showErrorText("Google SignIn Failed");
        }
    }

    /**
     * On a successful response, device registration continues with the server's username and
     * password and never remembers the user. On failure the type string picks the signup screen:
     * "Facebook" or "Google" carry the social id and email there, and any other type only hides
     * the progress bar.
     */
    public void doSocialSignIn(final String socialId, final String email, final String socialLoginType) {
        view.showProgressBar();
        backendAPIProvider.getBackendApi().loginWithSocialMedia(socialId, socialLoginType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        String newUserName = responseModel.getUserData() != null ? responseModel.getUserData().getUserName() : "";
                        registerDeviceToBackend(responseModel.getUserData(), newUserName, responseModel.getUserData().getPassword(), false);
                    } else {
                        switch (socialLoginType) {
                            case "Facebook":
                                view.goToSignupActivityWithFbId(socialId, email);
                                break;
                            case "Google":
                                view.goToSignupActivityWithGoogleId(socialId, email);
                                break;
                        }
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Opens the navigation tabs once the tutorial has been shown, and the tutorials otherwise.
     */
    public void goToNextScreen() {
        if (sharedPreferenceManager.isTutorialShown()) view.goToNavigationTabsActivity();
        else view.goToTutorialsActivity();
    }

    /**
     * Login successful, save user data and notify the view
     */
    private void userLoginSuccessfully(final User user, final boolean shouldRemember) {
        // Saves the user and notifies the view, with none of the QuickBlox steps.
        saveUserData(user, shouldRemember);
        view.userLoginSuccessfully();
    }

    private void getProfileInfo(LoginResult loginResult) {
        // In the callback a null object ends with an error message. A missing name, email or id
        // key makes getString throw JSONException, which is also shown as an error. When all three
        // are present, Facebook is logged out and the id and email go to doSocialSignIn as
        // "Facebook".
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (object, response) -> {
                    Log.v("LoginActivity Response ", response.toString());
                    if (object == null) {
                        view.showErrorText("Some error occured while facebook login");
                        view.hideProgressBar();
                        return;
                    }
                    try {
                        String name = object.getString("name");
                        String email = object.getString("email");
                        String userId = object.getString("id");
                        Log.i("Email = ", "FB email: " + email);
                        Log.i("Id = ", "FB Id: " + userId);
                        LoginManager.getInstance().logOut();
                        view.hideProgressBar();
                        doSocialSignIn(userId, email, "Facebook");
                    } catch (JSONException e) {
                        view.showErrorText("Some error occured while facebook login");
                        e.printStackTrace();
                        view.hideProgressBar();
                    }
                });
        // The fields parameter selects the profile fields to return. executeAsync means
        // getProfileInfo returns before the callback runs.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,gender, birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * The email is checked locally first, so an invalid address never reaches the backend. The
     * dialog is handed to the view only on success.
     */
    public void sendForgotPasswordEmail(final String email, final Dialog dialog) {
        if (!validateUtils.isValidEmail(email)) {
            view.showErrorText("Please enter valid email");
            return;
        }
        view.showProgressBar();
        backendAPIProvider.getBackendApi().forgotPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        view.emailSentSuccessfully(dialog);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.hideProgressBar();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }
}
