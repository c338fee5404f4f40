/*
 * Sign-up screen that offers email, Facebook and Google sign-up plus a way back to login, and
 * leaves the decisions to an injected SignUpPresenter through the SignupActivityView callbacks.
 * onCreate injects dependencies, inflates and binds the layout, and prepares the progress dialog,
 * header and click listeners. Only then does it call presenter.init, so every view and the
 * Facebook CallbackManager exist before the presenter can call back. External flows start with
 * startActivityForResult and return through onActivityResult, which routes them by request code. A
 * successful sign-up finishes the screen with result code 201.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.SignUpPresenter;
import com.dalnora.watshood.view.views.SignupActivityView;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.quickblox.users.model.QBUser;

import java.util.Arrays;

import javax.inject.Inject;

public class SignUpActivity extends Activity implements SignupActivityView, View.OnClickListener {

    public static final int SIGNUP_EMAIL_ACTIVITY_REQUEST_CODE = 2001;
    private static final int RC_SIGN_IN_FROM_SIGNUP = 1004;
    /**
     * Used for every launch of SignupEmailActivity, plain or prefilled with a Google or Facebook
     * id, so onActivityResult treats all their results alike.
     */
    private static final int SIGNUP_ACTIVITY_REQUEST_CODE_FROM_SIGNUP = 1002;
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.signup_facebook_button)
    TextView btnFacebookSignup;
    @BindView(R.id.signup_google_button)
    TextView btnGoogleSignup;
    @BindView(R.id.signup_email_button)
    TextView btnEmailSignup;
    @BindView(R.id.signup_login)
    TextView btnSignin;
    @BindView(R.id.fblogin_button)
    LoginButton fbLoginButton;
    @Inject
    SignUpPresenter presenter;
    @Inject
    ToastUtils toastUtils;
    private ProgressDialog progress;
    /**
     * Created in setupClickListener and shared by every Facebook login. onActivityResult must
     * forward each result to it, or the registered FacebookCallback never fires.
     */
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before anything touches presenter or toastUtils. ButterKnife.bind must
        // follow setContentView so the bound ids exist in the inflated layout.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);

        initalizeProgressBar();
        setupHeader();
        setupClickListener();

        presenter.init(this);
    }

    private void initalizeProgressBar() {
        progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.loading));
        // Not cancelable, so the user cannot dismiss it while a request runs; only hideProgressBar
        // removes it.
        progress.setCancelable(false);
    }

    private void setupClickListener() {
        btnEmailSignup.setOnClickListener(this);
        btnFacebookSignup.setOnClickListener(this);
        btnGoogleSignup.setOnClickListener(this);
        btnSignin.setOnClickListener(this);
        callbackManager = CallbackManager.Factory.create();
    }

    private void setupHeader() {
        tvHeaderTitle.setText(R.string.signup_title);
        tvHeaderTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signup_email_button:
                goToSignupEmailActivity();
                break;
            case R.id.signup_facebook_button:
                presenter.facebookSignupClicked();
                break;
            case R.id.signup_google_button:
                presenter.googleSignupClicked();
                break;
            case R.id.signup_login:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void goToSignupEmailActivity() {
        Intent intent = new Intent(this, SignupEmailActivity.class);
        startActivityForResult(intent, SIGNUP_ACTIVITY_REQUEST_CODE_FROM_SIGNUP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches the Facebook CallbackManager first, whatever its request code,
        // because the login started by facebookSignIn also comes back through this method.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGNUP_ACTIVITY_REQUEST_CODE_FROM_SIGNUP) {
            if (resultCode == RESULT_OK) {
                // 201 is this screen's success code, the same one userLoginSuccessfully uses. Any
                // other result from the email screen leaves this screen open.
                setResult(201);
                finish();
            }
        } else if (requestCode == RC_SIGN_IN_FROM_SIGNUP) {
            // The Google result is wrapped in a Task and passed unchanged to the presenter to
            // evaluate.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            presenter.handleSignInResult(task);
        }

    }

    @Override
    public void googleSignIn() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // A new client is built on each call. Its intent returns under code 1004, which
        // onActivityResult routes to presenter.handleSignInResult.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN_FROM_SIGNUP);
    }

    @Override
    public void facebookSignIn(FacebookCallback<LoginResult> loginResultFacebookCallback) {
        fbLoginButton.setReadPermissions(Arrays.asList("email", "public_profile"));
        // Callback registration
        fbLoginButton.registerCallback(callbackManager, loginResultFacebookCallback);
        // The click starts the Facebook login with the permissions and callback set just above, so
        // those two calls must come first.
        fbLoginButton.performClick();
    }


    @Override
    public void showProgressBar() {
        if (progress != null)
            progress.show();
    }

    @Override
    public void hideProgressBar() {
        if (progress != null)
            progress.dismiss();
    }

    @Override
    public void userLoginSuccessfully() {
        setResult(201);
        finish();
    }

    @Override
    public void startCallService(QBUser qbUser) {
        // The pending result uses request code 1002, the same value as
        // SIGNUP_ACTIVITY_REQUEST_CODE_FROM_SIGNUP, so anything CallService sends back through it
        // lands in that branch of onActivityResult.
        CallService.start(this, qbUser, createPendingResult(1002, new Intent(this, CallService.class), 0));
    }

    @Override
    public void goToSignupActivityWithGoogleId(String googleId, String userEmail) {
        Intent intent = new Intent(this, SignupEmailActivity.class);
        // The Google id and email travel under these extra keys, which must match the keys
        // SignupEmailActivity reads.
        intent.putExtra("GOOGLE_ID", googleId);
        intent.putExtra("EMAIL_ID", userEmail);
        startActivityForResult(intent, SIGNUP_ACTIVITY_REQUEST_CODE_FROM_SIGNUP);
    }

    @Override
    public void goToSignupActivityWithFbId(String userID, String userEmail) {
        Intent intent = new Intent(this, SignupEmailActivity.class);
        intent.putExtra("FACEBOOK_ID", userID);
        intent.putExtra("EMAIL_ID", userEmail);
        startActivityForResult(intent, SIGNUP_ACTIVITY_REQUEST_CODE_FROM_SIGNUP);
    }

    @Override
    public void showErrorText(String error) {
        // Errors and successes both go through ToastUtils, with btnEmailSignup passed as the view
        // argument.
        toastUtils.showErrorToast(btnEmailSignup, error);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(btnEmailSignup, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progress != null) {
            // A dialog still showing when the activity is destroyed would leak its window, so it
            // is dismissed before the reference is dropped. Nulling it also makes later show and
            // hide calls do nothing.
            hideProgressBar();
            progress = null;
        }
    }
}
