/*
 * Declares a phone-verification screen offering progress, errors, a verification id, a sent-code
 * notice, a Context and a country-code update.
 */
package com.dalnora.watshood.view.views;

import android.content.Context;

public interface VerifyNumberActivityView {
    void showProgressBar();
    void hideProgressBar();
    void showErrorText(String error);
    void verifiedSuccessfully();
    /**
     * Receives the verification id issued for the phone number.
     */
    void verifyPhoneNumber(String verificationId);
    void codeSentSuccessfully(String countryCode, String phoneNumber);
    Context getViewContext();
    /**
     * The country code is an int here, while codeSentSuccessfully takes it as a String.
     */
    void updateCountryCode(int countryCode);
}
