/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): phone number
 * verification. There is no SMS network behind it: each request issues a verification id with a
 * fresh random 6-digit code, delivers the code as an SMS reaches the phone (a notification on the
 * device whose text holds it) and reports onCodeSent. FirebaseAuth checks sign-ins against the
 * codes issued here.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    /** The code issued for each verification id. */
    static final Map<String, String> ISSUED_CODES = Collections.synchronizedMap(new HashMap<>());

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String SMS_CHANNEL = "sms";

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** Sends the code as a notification on the device, then reports on the main thread, as the SDK does. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        // The number is not checked, and timeout and unit are ignored, so onVerificationFailed,
        // onVerificationCompleted and a timeout are never reported. Firebase fails for an invalid
        // number, may complete instantly or by auto-retrieval, and reports
        // onCodeAutoRetrievalTimeOut.
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
        ISSUED_CODES.put(verificationId, code);

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifications.createNotificationChannel(
                    new NotificationChannel(SMS_CHANNEL, "SMS", NotificationManager.IMPORTANCE_HIGH));
        }
        notifications.notify(verificationId.hashCode(), new NotificationCompat.Builder(activity, SMS_CHANNEL)
                .setSmallIcon(android.R.drawable.sym_action_email)
                .setContentTitle("SMS to " + phoneNumber)
                .setContentText(code + " is your verification code.")
                .build());

        new Handler(Looper.getMainLooper()).post(() ->
                callbacks.onCodeSent(verificationId, new ForceResendingToken(verificationId)));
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

    /** Token for asking the same number again, handed over with onCodeSent. */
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
