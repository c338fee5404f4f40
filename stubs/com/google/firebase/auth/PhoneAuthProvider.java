/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): phone number
 * verification. There is no SMS service behind it, so no code is ever sent: every request is
 * answered with onVerificationFailed, and no verification id is issued.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** Reports on the main thread, as the SDK does; no SMS can be sent here, so it fails. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onVerificationFailed(
                new FirebaseException("No SMS verification service is available to send a code to "
                        + phoneNumber)));
    }

    /** A credential pairing a verification id with the code the user typed. */
    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    /** Token for asking the same number again; this stand-in never issues one. */
    public static class ForceResendingToken {
        private final String verificationId;

        ForceResendingToken(String verificationId) {
            this.verificationId = verificationId;
        }

        @Override
        public String toString() {
            return "ForceResendingToken{" + verificationId + "}";
        }
    }
}
