/*
 * Drives the email sign-up screen in three stages: registerButtonClicked validates the form off
 * the main thread and, when no message comes back, asks the backend whether the email and username
 * are free, sending the view to phone verification if they are. registerUser then posts the form
 * and an optional picture as a multipart request. On success, loginToQB takes the new account
 * through the QuickBlox login before the profile is saved and the view is told. Each network
 * result is observed on the main thread, where the view is updated, and the injected helpers are
 * shared by all stages.
 */
package com.dalnora.watshood.view.presenter;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.config.AppComponent;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.views.SignupEmailActivityView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Presenter for the email sign-up screen; every UI update goes through the view set by init, so
 * init must be called before any other public method but loginToQB, which has no view.
 */
public class SignUpEmailPresenter {

    /**
     * Filled by the app component's inject call in the constructor, as are the other injected
     * fields below, so they are ready as soon as an instance exists.
     */
    @Inject
    UserLoginManager loginManager;

    @Inject
    StringUtils stringUtils;

    @Inject
    ValidationUtils validationUtils;

    @Inject
    ImageUtils imageUtils;

    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    MultipartUtils multipartUtils;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    QBManager qbManager;

    private CompositeDisposable compositeDisposable;

    /**
     * The screen given to init; it is reached both synchronously and from the main-thread
     * callbacks of each request.
     */
    private SignupEmailActivityView view;


    public SignUpEmailPresenter() {
        // Injection runs here, so every field marked @Inject is set before init or any other call.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void init(SignupEmailActivityView view) {
        this.view = view;
    }

    public void registerButtonClicked(String username, String firstName, String lastName, String email, String gender, String password,
                                      String confirmPassword, String countryCode, String city, Date dateOfBirth, boolean isAcceptLicense) {


        // Validation runs on an io thread and its single message comes back on the main thread. An
        // empty or blank message means every check passed, so the uniqueness check follows; an
        // exception thrown during validation shows its message instead.
        validateInputData(username, firstName, lastName, email, gender, password, confirmPassword, dateOfBirth, isAcceptLicense)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {
                    if (stringUtils.isNotBlankOrEmpty(error)) {
                        view.showErrorText(error);
                    } else {
                        checkUserNameAndEmailExists(email, username);
                    }
                }, thr -> {
                    view.showErrorText(thr.getMessage());
                });


    }

    /**
     * Shows progress for as long as the backend check runs; both the result and the error path
     * hide it before anything else is shown. Only an available result moves the screen on to
     * number verification; otherwise the backend's own message is shown and the user stays on the
     * form.
     */
    private void checkUserNameAndEmailExists(String email, String username) {
        view.showProgressBar();

        backendAPIProvider.getBackendApi().checkEmailAndUserName(email, username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideProgressBar();

                    if (response.isEmailAndNumberAvailable()) {
                        view.goToVerifyNumberActivity();
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                }, error -> {
                    view.hideProgressBar();

                    view.showErrorText(error.getMessage());
                });
    }

    public void registerUser(String username, String firstName, String lastName, String email, String gender, String password,
                             String confirmPassword,
                             String countryCode, Uri pictureUri, String city, String phoneNumber, String deviceToken, String referredCode) {
        view.showProgressBar();

        // Stays null when no picture was picked, and is then passed as the last argument as it is.
        MultipartBody.Part profileImage = null;

        if (pictureUri != null) {
            // The picture is read through the view's context, so init must already have run; the
            // username and the part name picture go along to build the part.
            profileImage = multipartUtils.getPictureInMultiPart(view.getViewContext(), pictureUri, username, "picture");
        }

        // Every text field is wrapped as its own request body, in the parameter order of the
        // endpoint call, so adding a field means changing both this list and the endpoint's
        // signature.
        multiPartBackendAPIProvider.getMultiPartBackendAPI().registerUser(
                UtilityMethods.getRequestBody(username),
                UtilityMethods.getRequestBody(email),
                UtilityMethods.getRequestBody(password),
                UtilityMethods.getRequestBody(confirmPassword),
                UtilityMethods.getRequestBody(countryCode),
                UtilityMethods.getRequestBody(firstName),
                UtilityMethods.getRequestBody(lastName),
                UtilityMethods.getRequestBody(gender),
                UtilityMethods.getRequestBody(city),
                UtilityMethods.getRequestBody(phoneNumber),
                UtilityMethods.getRequestBody(referredCode),
                UtilityMethods.getRequestBody(deviceToken),
                profileImage
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // The new user goes through the QuickBlox steps of a login before the screen
                    // reports success.
                    if (response.isSuccess()) {
                        User user = response.getUserData();
                        // QuickBlox gets the password typed on the form, not one from the
                        // response; the progress bar stays up until the QuickBlox chain ends, and
                        // only then is the user saved.
                        loginToQB(user, password).subscribe(qbUser -> {
                            view.startCallService(qbUser);
                            view.hideProgressBar();
                            view.showSuccessText(response.getMessage());
                            // Sign-up always saves the profile with remember set to true, then
                            // tells the view registration is done.
                            userLoginSuccessfully(user, true);
                        }, thr -> {
                            view.hideProgressBar();
                            view.showErrorText(thr.getLocalizedMessage());
                        });
                    } else {
                        view.hideProgressBar();
                        view.showErrorText(response.getMessage());
                    }
                }, error -> {
                    view.hideProgressBar();
                    view.showErrorText(error.getLocalizedMessage());
                });
    }

    /**
     * The QuickBlox steps of LoginPresenter's login, with no view: a chat already logged in (Menu >
     * Create account) is logged out first, as a switch of account does; then QuickBlox sign-up
     * (422: the user is there already), sign-in, session and chat; the QB user is stored, push and
     * the chat service are set up and the user's qbPassword is set. Emits the QB user on the main
     * thread.
     */
    public Observable<QBUser> loginToQB(User user, String password) {
        // The component is taken once for the push, storage and chat managers used in the steps
        // below.
        AppComponent app = WatshoodApplication.getInstance().getAppComponent();
        QBUser qbUser = new QBUser();
        qbUser.setLogin(user.getUserName());
        qbUser.setPassword(password);
        qbUser.setFullName(user.getCompleteName());
        qbUser.setEmail(user.getEmail());
        qbUser.setPhone(user.getPhoneNumber());
        // When chat is logged in, the old session is torn down in order: chat logout, push
        // subscription removed, then QuickBlox logout. Otherwise a single true starts the chain at
        // once.
        Observable<Boolean> logout = QBChatService.getInstance().isLoggedIn() ? qbManager.logoutFromChat()
                .doOnNext(b -> app.getQBPushNotificationManager().unregisterSubscription()).flatMap(b -> qbManager.logoutQB())
                : Observable.just(true);
        // A sign-up failing with HTTP 422 is turned into the same QB user, so the chain goes on to
        // sign-in. Any other error, or a failure in any later step, reaches the subscriber's error
        // callback, and none of the storing steps run.
        return logout.flatMap(b -> qbManager.signupInQB(qbUser).onErrorResumeNext((Throwable e) -> e instanceof QBResponseException
                        && ((QBResponseException) e).getHttpStatusCode() == 422 ? Observable.just(qbUser) : Observable.<QBUser>error(e)))
                .flatMap(u -> qbManager.signInQB(qbUser))
                .flatMap(u -> qbManager.createSession(qbUser))
                .flatMap(session -> qbManager.startChatService(qbUser))
                .observeOn(AndroidSchedulers.mainThread())
                .map(b -> {
                    // The value equals the password argument, since qbUser was given that password
                    // above.
                    user.setQbPassword(qbUser.getPassword());
                    sharedPreferenceManager.setNickname(user.getUserName());
                    // The user name is stored both as the nickname and as the user id.
                    sharedPreferenceManager.setUserId(user.getUserName());
                    app.getStorageManager().saveQBUser(qbUser);
                    qbManager.addQBPushManagerSubscribeListener();
                    // The push subscription uses the Firebase instance token as read at this
                    // moment.
                    qbManager.subscribeToPushNotifications(FirebaseInstanceId.getInstance().getToken());
                    app.getQBChatManager().configureChatService();
                    return qbUser;
                });
    }

    private void saveUserData(User loginUser, boolean isRemember) {
        loginManager.saveUserProfile(loginUser);
        loginManager.setRememberUser(isRemember);
    }

    /**
     * Saves first, so the profile is already stored when the view reacts to registerSuccessfully.
     */
    private void userLoginSuccessfully(User loginUser, boolean rememberUser) {
        saveUserData(loginUser, rememberUser);
        view.registerSuccessfully();
    }

    private Observable<String> validateInputData(String username, String firstName, String lastName, String email, String gender, String password,
                                                 String confirmPassword, Date dateOfBirth, boolean isAcceptLicense) {

        // Emits exactly one string, empty when every check passes, then completes; an exception
        // from a helper becomes onError instead, so the subscriber gets either one message or one
        // error. For example, a blank username together with mismatched passwords yields Please
        // enter username, since that check comes last.
        return Observable.create(emitter -> {

            try {
                // Every check runs; a later failing check overrides an earlier one,
                // so the field checked last has the highest priority
                String messgae = "";
                if (isAcceptLicense) {
                } else messgae = "Please accept license agreement";
                if (stringUtils.isEqual(password, confirmPassword)) {
                } else messgae = "Password and confirm password do not match";
                if (stringUtils.isNotBlankOrEmpty(confirmPassword)) {
                } else messgae = "Please enter confirm password";
                if (stringUtils.isNotBlankOrEmpty(password)) {
                } else messgae = "Please enter password";
                if (validationUtils.isValidEmail(email)) {
                } else messgae = "Please enter valid email";
                if (stringUtils.isNotBlankOrEmpty(lastName)) {
                } else messgae = "Please enter lastname";
                if (stringUtils.isNotBlankOrEmpty(firstName)) {
                } else messgae = "Please enter firstname";
                if (stringUtils.isNotBlankOrEmpty(username)) {
                } else messgae = "Please enter username";


                emitter.onNext(messgae);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    private Observable<String> getImageInString(Bitmap selectedPicture) {
        return Observable.create(emitter -> {
            try {

                if (selectedPicture == null) {
                    emitter.onNext("");
                    emitter.onComplete();
                } else {
                    emitter.onNext(imageUtils.getImageInBase64(selectedPicture));
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }
}
