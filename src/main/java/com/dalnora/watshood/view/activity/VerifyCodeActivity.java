/*
 * Lets the user type a verification code into a PIN field. The verify button hands the entered
 * text, together with the VERIFICATION_ID and TOKEN extras, to VerifyCodePresenter. The presenter
 * reports back through the VerifyCodeActivityView methods here: toasts, showing or hiding a
 * progress dialog, and success. On success the keyboard is hidden and the activity returns
 * RESULT_OK. Back, from the header or the system, returns RESULT_CANCELED. In init, the extras are
 * read before the presenter is initialised, and the dialog is created last.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.presenter.VerifyCodePresenter;
import com.dalnora.watshood.view.views.VerifyCodeActivityView;

import javax.inject.Inject;

public class VerifyCodeActivity extends Activity implements View.OnClickListener, VerifyCodeActivityView {

    /**
     * Intent extra keys the caller must supply. getStringExtra returns null for a missing key, and
     * that null is passed on to the presenter.
     */
    public static final String VERIFICATION_ID = "VERIFICATION_ID";
    public static final String TOKEN = "TOKEN";

    @Inject
    ToastUtils toastUtils;

    @Inject
    VerifyCodePresenter presenter;

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.verify_code_pin_entry)
    PinEntryEditText pinEntry;
    @BindView(R.id.verify_code_btn)
    TextView verifyBtn;

    /**
     * Read once in setupData and passed unchanged with every verify click.
     */
    private String verificationId, token;

    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WatshoodApplication.getInstance().getAppComponent().inject(this);

        setContentView(R.layout.activity_verify_code);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        setupHeader();
        setupListeners();
        setupData();
        // The dialog does not exist yet at this point, so a showProgressBar triggered during
        // presenter.init finds progress null and does nothing.
        presenter.init(this);
        initalizeProgressBar();
    }

    private void initalizeProgressBar() {
        progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.loading));
        // Not cancelable, so the user cannot dismiss it while a request runs; only hideProgressBar
        // or onDestroy closes it.
        progress.setCancelable(false);
    }

    private void setupData() {
        verificationId = getIntent().getStringExtra(VERIFICATION_ID);
        token = getIntent().getStringExtra(TOKEN);
    }

    private void setupHeader() {
        headerTitle.setText(R.string.verify_title);
        headerTitle.setVisibility(View.VISIBLE);

        headerBack.setVisibility(View.VISIBLE);
    }

    private void setupListeners() {
        headerBack.setOnClickListener(this);
        verifyBtn.setOnClickListener(this);
        pinEntry.setOnPinEnteredListener(new CustomPinEntryListener());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.header_back:
                onBackPressed();
                break;
            case R.id.verify_code_btn:
                // The PIN text is sent as typed, even if empty or partly filled; any length or
                // format check is left to the presenter.
                presenter.verifyCode(pinEntry.getText().toString(), verificationId, token);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both the header back button and the system back key go through here, so the caller
        // always receives RESULT_CANCELED for a back exit.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showErrorText(String text) {
        // Toasts are anchored to the verify button view.
        toastUtils.showErrorToast(verifyBtn, text);
    }

    @Override
    public void showSuccessText(String text) {
        toastUtils.showSuccessToast(verifyBtn, text);
    }

    @Override
    public void verifiedSuccessfully() {
        // The keyboard is hidden while the PIN field still exists, before the result is set and
        // the activity finishes.
        UtilityMethods.hideKeyboard(this, pinEntry);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showProgressBar() {
        if (progress != null) {
            progress.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    /*
    ------------------------------------------------------------------------------------------------
    ------------------------------------------- Listeners ------------------------------------------
    ------------------------------------------------------------------------------------------------
     */

    private class CustomPinEntryListener implements PinEntryEditText.OnPinEnteredListener {
        /**
         * Filling in the whole PIN does nothing here; verification starts only from the verify
         * button.
         */
        @Override
        public void onPinEntered(CharSequence str) {

        }
    }

    /*
    ------------------------------------------------------------------------------------------------
    ----------------------------------------- LifeCycle --------------------------------------------
    ------------------------------------------------------------------------------------------------
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog before dropping the reference, so it does not stay attached to the
        // destroyed activity's window.
        if (progress != null) {
            hideProgressBar();
            progress = null;
        }
    }
}
