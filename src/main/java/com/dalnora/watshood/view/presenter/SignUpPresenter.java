/*
 * Handles the two social sign-up buttons. A Facebook click hands facebookCallback to the view,
 * whose success path fetches the profile through a Graph request and then calls doSocialSignIn. A
 * Google click lets the view run the sign-in, whose result comes back through handleSignInResult
 * and also ends in doSocialSignIn. doSocialSignIn asks the backend for an account linked to the
 * social id: a known account is logged in to QuickBlox and stored, while an unknown one sends the
 * view to sign-up with the id and email.
 */
package com.dalnora.watshood.view.presenter;

import android.os.Bundle;
import android.util.Log;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.views.SignupActivityView;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpPresenter {

    private static final String TAG = LoginPresenter.class.getName();

    private SignupActivityView view;

    @Inject
    BackendAPIProvider backendAPIProvider;

    /**
     * Injection in the constructor sets backendAPIProvider before any call.
     */
    public SignUpPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void init(SignupActivityView view) {
        this.view = view;
    }

    public void facebookSignupClicked() {
        view.facebookSignIn(facebookCallback);
    }

    public void googleSignupClicked() {
       view.googleSignIn();
    }


    /**
     * getResult throws ApiException when the Google sign-in failed; its status code only goes to
     * the log, and the user sees a fixed message. On success, the Google account id and email are
     * passed on with type Google.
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
     * type must be exactly Facebook or Google for the not-found branch to navigate; any other
     * value only hides the progress bar. The backend call uses just the id and type, while email
     * is only carried along for the sign-up screen.
     */
    public void doSocialSignIn(String socialMediaId, String email, String type) {
        view.showProgressBar();

        backendAPIProvider.getBackendApi()
                .loginWithSocialMedia(socialMediaId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response.isSuccess()) {
                        saveLoginUserData(response.getUserData());
                    } else {
                        switch (type) {
                            case "Facebook":
                                view.goToSignupActivityWithFbId(socialMediaId, email);
                                break;
                            case "Google":
                                view.goToSignupActivityWithGoogleId(socialMediaId, email);
                                break;
                        }
                    }


                    // Runs right after the branch above starts, so for a known account the
                    // progress bar is hidden while the QuickBlox login in saveLoginUserData is
                    // still running.
                    view.hideProgressBar();


                }, error -> {
                    view.showErrorText(error.getMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Logs the user in to QuickBlox and chat (the login's steps, SignUpEmailPresenter.loginToQB),
     * then stores the user as the logged-in profile, starts the call service and notifies the view.
     */
    private void saveLoginUserData(User userData) {
        // The password stored on the backend user is the one given to QuickBlox; the email
        // presenter is taken from the app component for its injected managers, and loginToQB does
        // not touch its view.
        WatshoodApplication.getInstance().getAppComponent().getSignupEmailPresenter().loginToQB(userData, userData.getPassword())
                .subscribe(qbUser -> {
                    WatshoodApplication.getInstance().getAppComponent().getLoginManager().saveUserProfile(userData);
                    view.startCallService(qbUser);
                    view.userLoginSuccessfully();
                }, error -> view.showErrorText(error.getLocalizedMessage()));
    }


    /**
     * Asks the Graph API for the signed-in person's fields with the token from the login result;
     * the callback arrives later and handles both a null body and a missing field.
     */
    private void getProfileInfo(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.v("LoginActivity Response ", response.toString());
                        if (object == null) {
                            view.showErrorText("Some error occured while facebook login");
                            view.hideProgressBar();
                            return;
                        }

                        try {
                            // getString throws JSONException when a key is absent, so an account
                            // that shares no email ends in the error branch below.
                            String Name = object.getString("name");
                            String Email = object.getString("email");
                            String id = object.getString("id");

                            Log.i("Email = ", "FB email: "+Email);
                            Log.i("Id = ", "FB Id: "+id);

                            LoginManager loginManager = LoginManager.getInstance();

                            // Facebook is logged out as soon as the id and email are read, so the
                            // next click starts a new Facebook login; the progress bar hidden here
                            // is shown again by doSocialSignIn.
                            loginManager.logOut();
                            view.hideProgressBar();

                            doSocialSignIn(id, Email, "Facebook");

                        } catch (JSONException e) {
                            view.showErrorText("Some error occured while facebook login");
                            e.printStackTrace();
                            view.hideProgressBar();
                        }

                    }
                });

        Bundle parameters = new Bundle();
        // fields selects which profile fields are returned; the keys read above must be among
        // them.
        parameters.putString("fields", "id,name,email,gender, birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }


    /**
     * Built when the presenter is constructed, but only called once the view's Facebook login
     * finishes, by which time init has set the view. Cancel and error both log out of Facebook and
     * hide the progress bar before the message, so a retry starts a new Facebook login.
     */
    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {

        @Override
        public void onSuccess(LoginResult loginResult) {
            getProfileInfo(loginResult);
        }

        @Override
        public void onCancel() {
            LoginManager loginManager = LoginManager.getInstance();

            loginManager.logOut();
            view.hideProgressBar();
            view.showErrorText("Facebook login cancelled");
        }

        @Override
        public void onError(FacebookException error) {
            LoginManager loginManager = LoginManager.getInstance();

            loginManager.logOut();
            view.hideProgressBar();
            view.showErrorText(error.toString());
        }
    };
}
