/*
 * Checks a country code and phone number off the main thread, then asks the attached view to start
 * phone verification and reports each outcome back to it. The constructor fills stringUtils and
 * gson from the application's component. init must be called with the view before verifyNumber,
 * the verification callbacks or setCurrentCountryInViews run, because all of them call the view.
 * verifyNumber gets one message from verifyInputs and either shows it as an error or shows
 * progress and passes the joined number to view.verifyPhoneNumber. The callbacks from
 * getPhoneAuthProviderCallback hide that progress again and forward success, failure or the
 * sent-code id, while setCurrentCountryInViews selects the list entry matching the network
 * country.
 */
package com.dalnora.watshood.view.presenter;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.CountryCode;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.views.VerifyNumberActivityView;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VerifyNumberPresenter
{

    /**
     * Log tag for the verification callbacks, holding the fully qualified class name.
     */
    private static final String TAG = VerifyNumberPresenter.class.getName();


    /**
     * Set through inject(this) in the constructor and used for the blank and equality checks
     * below.
     */
    @Inject
    StringUtils stringUtils;

    /**
     * Used only to parse the country list JSON in setCurrentCountryInViews.
     */
    @Inject
    Gson gson;

    /**
     * Null until init is called; every view call in this class relies on it being set by then.
     */
    private VerifyNumberActivityView view;

    public VerifyNumberPresenter()
    {
        // Injection runs in the constructor so stringUtils and gson are set before any other
        // method can use them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void init(VerifyNumberActivityView view)
    {
        this.view =view;
    }

    /**
     * validating the entered number and sending a verification code to it
     * @param countryCode
     * @param phoneNumber
     */
    public void verifyNumber(String countryCode,String phoneNumber)
    {

        // The checks run on an io thread, and observeOn moves the result to the main thread so the
        // view is only touched there; an exception inside verifyInputs arrives in the second
        // lambda and its message is shown.
        verifyInputs(countryCode, phoneNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(errorMessage ->
                {
                    // An empty message means every check passed; any non-blank message is shown
                    // and no code is sent.
                    if(stringUtils.isNotBlankOrEmpty(errorMessage))
                    {
                        view.showErrorText(errorMessage);
                    }
                    else
                    {
                        // The two parts are joined with no separator, so "44" and "7911123456"
                        // become "447911123456".
                        sendVerificatonCode(countryCode + phoneNumber);
                    }
                }, error ->
                {
                    view.showErrorText(error.getMessage());
                });
    }

    /**
     *
     * validating the user inputs
     * @param countryCode
     * @param phoneNumber
     * @return the error message, empty when the inputs are valid
     */
    private Observable<String> verifyInputs(String countryCode, String phoneNumber)
    {
        // Emits exactly one message and then completes; the first failing check decides the
        // message, and an empty string means all checks passed.
        return Observable.create(emitter ->
        {
            try
            {
                String errorMessage = "";
                if(stringUtils.isBlankOrEmpty(countryCode))
                {
                    errorMessage = "Please select your country code";
                }
                else if(stringUtils.isBlankOrEmpty(phoneNumber))
                {
                    errorMessage = "Please enter phone number";
                }
                else if(phoneNumber.length() < 8 || phoneNumber.length() > 12)
                {
                    errorMessage = "Please enter valid phone number";
                }
                emitter.onNext(errorMessage);
                emitter.onComplete();
            }
            catch (Exception e)
            {
                emitter.onError(e);
            }
        });
    }

    /**
     * Send verification code to verify phone number
     * @param phoneNumber
     */
    private void sendVerificatonCode(String phoneNumber)
    {
        // The progress shown here is hidden again by each of the three callbacks in
        // getPhoneAuthProviderCallback.
        view.showProgressBar();

        view.verifyPhoneNumber(phoneNumber);
    }


    /**
     * Returns a new callbacks object on each call; every method in it hides the progress bar
     * before reporting to the view.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks getPhoneAuthProviderCallback()
    {
        return new PhoneAuthProvider.OnVerificationStateChangedCallbacks()
        {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential)
            {
                Log.d(TAG, "onVerificationCompleted:" + credential);
                view.hideProgressBar();

                view.verifiedSuccessfully();
            }

            @Override
            public void onVerificationFailed(FirebaseException e)
            {
                Log.w(TAG, "onVerificationFailed", e);

                if (e instanceof FirebaseAuthInvalidCredentialsException)
                {
                    // Invalid request
                }
                else if (e instanceof FirebaseTooManyRequestsException)
                {
                    // Too many requests
                }

                view.hideProgressBar();
                // Whatever the exception type, the user sees its message.
                view.showErrorText(e.getMessage());
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token)
            {
                // The SMS verification code has been sent to the provided phone number.
                Log.d(TAG, "onCodeSent:" + verificationId);

                view.hideProgressBar();
                // The view receives the verification id and the string form of the resend token.
                view.codeSentSuccessfully(verificationId,token.toString());
            }


        };

    }

    /**
     * Parses the JSON list, reads the network country ISO code and reports the index of the first
     * entry whose code matches it; if none matches, the view is not updated.
     */
    public void setCurrentCountryInViews(String countryList)
    {
        CountryCode.CountryListModel countryList1 = gson.fromJson(countryList,CountryCode.CountryListModel.class);
        TelephonyManager tm = (TelephonyManager) view.getViewContext().getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeValue = tm.getNetworkCountryIso();

        for(int i = 0 ; i<countryList1.getCountryList().size();i++)
        {
            // Both sides are lowercased, so "us" from the network matches a list code "US"; with
            // that entry at index 3, updateCountryCode(3) is called.
            if(stringUtils.isEqual(countryCodeValue.toLowerCase(),countryList1.getCountryList().get(i).getCode().toLowerCase()))
            {
                view.updateCountryCode(i);
                // Stops at the first match, so only one index is ever reported.
                break;
            }
        }
    }
}
