/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): the phone
 * credential, a verification id and the SMS code the user entered.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }

    /**
     * This is package-private here, while Firebase's getSmsCode is public.
     */
    String getSmsCode() {
        return smsCode;
    }

    @Override
    public String toString() {
        return "PhoneAuthCredential{verificationId=" + verificationId + "}";
    }
}
