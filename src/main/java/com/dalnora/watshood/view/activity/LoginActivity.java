/*
 * Login screen offering email/password, Facebook and Google sign-in, plus links to sign-up and
 * password reset. The decisions go to an injected presenter, which calls back through the
 * view-interface methods here. Dependencies must be injected before views are bound and
 * presenter.init runs. Each sign-in path is gated on the phone-state permission. Results come back
 * through onActivityResult by request code: 1001 for sign-up, 1002 for email sign-up, 1004 for
 * Google. Every result is handed to the Facebook callback manager first.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.dialog.AgreementDialog;
import com.dalnora.watshood.view.dialog.ForgotPasswordDialog;
import com.dalnora.watshood.view.listeners.ForgotPasswordDialogListener;
import com.dalnora.watshood.view.presenter.LoginPresenter;
import com.dalnora.watshood.view.views.LoginActivityView;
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

public class LoginActivity extends Activity implements LoginActivityView, View.OnClickListener, ForgotPasswordDialogListener {

    @BindView(R.id.header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.login_username_input)
    EditText edUsername;

    @BindView(R.id.login_password_input)
    EditText edPassword;

    @BindView(R.id.login_remember_me)
    CheckBox ctvRememberMe;

    @BindView(R.id.login_forgot_password)
    TextView tvForgotPassword;

    @BindView(R.id.login_signin_button)
    TextView btnSignIn;

    @BindView(R.id.login_facebook_button)
    TextView btnFacebookSignIn;

    @BindView(R.id.fblogin_button)
    LoginButton fbLoginButton;

    @BindView(R.id.login_google_button)
    TextView btnGoogleSignIn;

    @BindView(R.id.login_signup)
    TextView btnSignUp;

    /**
     * Non-cancelable loading dialog. It is created in onCreate and nulled in onDestroy, so show
     * and hide calls after destruction are ignored.
     */
    private ProgressDialog progress;

    /**
     * Used both to register the Facebook callback and to receive every activity result, so it must
     * exist before facebookSignIn or onActivityResult runs.
     */
    private CallbackManager callbackManager;

    /**
     * EMAIL and PUBLIC_PROFILE are the read permissions the Facebook button is given in
     * facebookSignIn.
     */
    public static final String EMAIL = "email";

    public static final String PUBLIC_PROFILE = "public_profile";

    @Inject
    LoginPresenter presenter;

    @Inject
    ToastUtils toastUtils;

    @Inject
    PermissionUtils permissionUtils;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    public static final String USER_FRIENDS = "user_friends";

    public static final String USER_BIRTHDAY = "user_birthday";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.init and before any click. Until then presenter,
        // permissionUtils and toastUtils are null.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setupHeader();
        setupClickListener();
        initalizeProgressBar();
        // Called last, so the presenter can call back into views and a progress dialog that
        // already exist.
        presenter.init(this);
    }

    private void getAllPersmissions() {
        permissionUtils.showAllRequiredPermissions(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the permission helper is consulted again each time the screen
        // becomes visible.
        getAllPersmissions();
    }

    private void initalizeProgressBar() {
        progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.loading));
        progress.setCancelable(false);
    }

    private void setupClickListener() {
        btnFacebookSignIn.setOnClickListener(this);
        btnGoogleSignIn.setOnClickListener(this);
        btnSignIn.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        // facebookSignIn and onActivityResult both rely on this being non-null once onCreate has
        // run.
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_signin_button:
                UtilityMethods.hideKeyboard(LoginActivity.this, edUsername);
                // Without the phone-state permission the click does nothing. The same check guards
                // the Facebook and Google paths, and getDeviceId_2 returns an empty string without
                // it.
                if(permissionUtils.isPhoneStatePermissionAllowed(this))
                    presenter.emailSignInClicked(edUsername.getText().toString(), edPassword.getText().toString(), ctvRememberMe.isChecked());
                break;

            case R.id.login_facebook_button:
                UtilityMethods.hideKeyboard(LoginActivity.this, edUsername);
                if (permissionUtils.isPhoneStatePermissionAllowed(this))
                    presenter.facebookSignInClicked();
                break;

            case R.id.login_forgot_password:
                showForgetPasswordDialog();
                break;

            case R.id.login_google_button:
                if(permissionUtils.isPhoneStatePermissionAllowed(this))
                    presenter.googleSignInClicked();
                break;

            case R.id.login_signup:
                goToSignUpActivity();
                break;

            default:
                break;
        }
    }

    private void setupHeader() {
        tvHeaderTitle.setText(R.string.signin_title);
        tvHeaderTitle.setVisibility(View.VISIBLE);
    }

    private void showForgetPasswordDialog() {
        UtilityMethods.hideKeyboard(LoginActivity.this, edUsername);
        ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog(this, this);
        forgotPasswordDialog.show();
    }

    private void goToSignUpActivity() {
        UtilityMethods.hideKeyboard(LoginActivity.this, edUsername);
        Intent signupActivityIntent = new Intent(this, SignUpActivity.class);
        // Request 1001: the sign-up screen reports a finished registration with result code 201,
        // which onActivityResult handles.
        startActivityForResult(signupActivityIntent, 1001);
    }

    @Override
    public void googleSignIn() {
        // Asks Google for the account email on top of the default sign-in data. The chosen account
        // comes back in onActivityResult under request 1004.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 1004);
    }

    @Override
    public void facebookSignIn(FacebookCallback<LoginResult> callback) {
        // The presenter's callback is registered and the Facebook LoginButton is clicked in code,
        // so the custom button drives the SDK flow. The result reaches the callback only because
        // onActivityResult forwards to callbackManager.
        fbLoginButton.setReadPermissions(Arrays.asList(EMAIL, PUBLIC_PROFILE));
        fbLoginButton.registerCallback(callbackManager, callback);
        fbLoginButton.performClick();
    }

    @Override
    public void showProgressBar() {
        if(progress != null)
            progress.show();
    }

    @Override
    public void hideProgressBar() {
        if(progress != null)
            progress.dismiss();
    }

    @Override
    public void userLoginSuccessfully() {
        // Both the presenter and the sign-up results in onActivityResult end up here, so every
        // successful path shares one navigation step.
        presenter.goToNextScreen();
    }

    @Override
    public void goToSignupActivityWithGoogleId(String googleId, String emailId) {
        Intent signupActivityIntent = new Intent(this, SignupEmailActivity.class);
        signupActivityIntent.putExtra("GOOGLE_ID", googleId);
        signupActivityIntent.putExtra("EMAIL_ID", emailId);
        // Request 1002: a finished email sign-up (RESULT_OK) counts as a login in onActivityResult.
        startActivityForResult(signupActivityIntent, 1002);
    }

    @Override
    public void goToSignupActivityWithFbId(String fbId, String emailId) {
        Intent signupActivityIntent = new Intent(this, SignupEmailActivity.class);
        signupActivityIntent.putExtra("FACEBOOK_ID", fbId);
        signupActivityIntent.putExtra("EMAIL_ID", emailId);
        startActivityForResult(signupActivityIntent, 1002);
    }

    @Override
    public void emailSentSuccessfully(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first for every request code so the Facebook SDK sees its own login result.
        // The switch below still runs for all codes.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 1001:
                // Sign-up signals completion with the custom code 201, not RESULT_OK. Any other
                // code, including a cancel, leaves the user on this screen.
                if (resultCode == 201) {
                    userLoginSuccessfully();
                }
                break;

            case 1002:
                if (resultCode == RESULT_OK) {
                    userLoginSuccessfully();
                }
                break;

            case 1004:
                // The task is passed on whatever the result code is, and the presenter decides
                // between success and failure.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                presenter.handleSignInResult(task);
                break;
        }
    }

    @Override
    public void showErrorText(String errorMessage) {
        // Both kinds of toast are anchored to the sign-in button view.
        toastUtils.showErrorToast(btnSignIn, errorMessage);
    }

    @Override
    public void showSuccessText(String successMessage) {
        toastUtils.showSuccessToast(btnSignIn, successMessage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(progress != null) {
            // Dismisses before releasing. After that, showProgressBar and hideProgressBar do
            // nothing.
            hideProgressBar();
            progress = null;
        }
    }

    @Override
    public void sendForgotPasswordEmail(String editText, Dialog dialog) {
        // The Facebook button serves as the anchor for hiding the keyboard. emailSentSuccessfully
        // later closes this same dialog when it is passed back.
        UtilityMethods.hideKeyboard(LoginActivity.this, fbLoginButton);
        presenter.sendForgotPasswordEmail(editText, dialog);
    }

    @Override
    public void showAgreementDialog() {
        AgreementDialog agreementDialog = new AgreementDialog(this, sharedPreferenceManager);
        agreementDialog.show();
    }

    @Override
    public String getDeviceId_2() {
        // With phone-state permission, Android O and later return ANDROID_ID, and older versions
        // return the telephony device ID. Without the permission the result is an empty string.
        if(permissionUtils.isPhoneStatePermissionAllowed(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

            TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
            return telephonyManager.getDeviceId();
        } else return "";
    }

    @Override
    public void goToTutorialsActivity() {
        Intent tutorialTabsIntent = new Intent(this, TutorialSlideShowActivity.class);
        startActivity(tutorialTabsIntent);
        // finish removes the login screen, so Back from the next screen does not return here.
        finish();
    }

    @Override
    public void goToNavigationTabsActivity() {
        Intent navigationTabsIntent = new Intent(this, NavigationTabsActivity.class);
        startActivity(navigationTabsIntent);
        finish();
    }

    @Override
    public void startCallService(QBUser qbUser) {
        // The pending result uses request code 1002, the same code onActivityResult treats as a
        // completed email sign-up when it returns with RESULT_OK.
        CallService.start(this, qbUser, createPendingResult(1002, new Intent(this,
                CallService.class), 0));
    }
}
