/*
 * Checks a phone verification code typed by the user. verifyCode first validates the text off the
 * main thread, then builds a phone credential from the verificationId and the code and signs in to
 * Firebase with it. The sign-in serves only to prove the code, as the session is signed out as
 * soon as it succeeds. Results reach the view set by init, which must run first.
 */
package com.dalnora.watshood.view.presenter;

import android.util.Log;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.views.VerifyCodeActivityView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VerifyCodePresenter {

    private static final String TAG = VerifyCodePresenter.class.getName();

    private VerifyCodeActivityView view;


    @Inject
    StringUtils stringUtils;

    public void init(VerifyCodeActivityView view) {
        this.view = view;
    }

    /**
     * Constructor injection sets stringUtils before init or verifyCode is called.
     */
    public VerifyCodePresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Progress is shown only after the text passes, so a validation message never leaves a
     * progress bar behind; verificationId comes from the caller and is not checked here.
     */
    public void verifyCode(String code, String verificationId, String phoneNumber) {
        verifyInputs(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {

                    if (stringUtils.isNotBlankOrEmpty(error)) {
                        view.showErrorText(error);
                    } else {
                        view.showProgressBar();

                        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
                        signInWithPhoneAuthCredential(credential);
                    }
                }, thr -> {
                    view.showErrorText(thr.getMessage());
                });
    }

    /**
     * Emits one message and completes: a blank code, or one shorter than six characters, gives a
     * message, while six or more characters give an empty one. For example, 12345 yields Please
     * enter complete code, and 123456 passes, as does any longer code, since only the minimum
     * length is checked.
     */
    private Observable<String> verifyInputs(String code) {
        return Observable.create(observableEmitter -> {

            try {
                String error = "";

                if (stringUtils.isBlankOrEmpty(code)) {
                    error = "Please enter code";
                } else if (code.length() < 6) {
                    error = "Please enter complete code";
                }

                observableEmitter.onNext(error);
                observableEmitter.onComplete();
            } catch (Exception e) {
                observableEmitter.onError(e);
            }
        });
    }

    /**
     * signInWithCredential runs asynchronously, and the listener runs on completion; a wrong code
     * shows up as a failed task, not as an exception thrown here.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d(TAG, "signInWithCredential:success");

                            FirebaseUser user = task.getResult().getUser();

                            // Signing out right away leaves no Firebase session behind; only the
                            // fact that sign-in succeeded is passed on to the view.
                            mAuth.signOut();

                            view.hideProgressBar();

                            view.showSuccessText("Code Verified Successfully");

                            view.verifiedSuccessfully();

                        } else {
                            // Sign in failed, display a message and update the UI
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                                view.hideProgressBar();
                                view.showErrorText("Invalid code.");
                            }

                        }
                    }
                });
    }
}
