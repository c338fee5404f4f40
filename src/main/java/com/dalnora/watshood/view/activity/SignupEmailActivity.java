/*
 * Runs the email sign-up screen. It collects profile fields, a date of birth, a gender, an
 * optional photo and a terms checkbox, and hands them to SignUpEmailPresenter, which answers
 * through the SignupEmailActivityView methods below. onCreate injects the helpers, binds the views
 * and then runs init, which reads the social IDs and any prefilled email from the launching intent
 * before the presenter is initialised. The register button sends the raw form to
 * registerButtonClicked. The separate registerUser call happens only after VerifyNumberActivity
 * returns OK under request code 2002, and it adds the phone number, picture URI and social IDs.
 * The caller gets RESULT_OK after a successful registration and RESULT_CANCELED on back.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.GenderSpinnerAdapter;
import com.dalnora.watshood.view.presenter.SignUpEmailPresenter;
import com.dalnora.watshood.view.views.SignupEmailActivityView;
import com.quickblox.users.model.QBUser;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.zhihu.matisse.Matisse;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SignupEmailActivity extends Activity implements SignupEmailActivityView, View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Keys for the launching intent's extras, read once in initializeData; a caller must use these
     * exact strings or the values arrive as null.
     */
    public static final String FACEBOOK_ID = "FACEBOOK_ID";
    public static final String GOOGLE_ID = "GOOGLE_ID";
    public static final String EMAIL_ID = "EMAIL_ID";
    public static final String HEADER_BACK_ENABLED = "HEADER_BACK_ENABLED";

    /**
     * Copied from the intent at start-up and passed unchanged to the presenter in registerUser;
     * fbId and googleId may be null when the extras are absent.
     */
    private String fbId, googleId, emailId;
    /**
     * Defaults to false when the extra is missing, which hides the header back button.
     */
    private boolean headerBackEnabled;
    /**
     * Built once in init and set to null in onDestroy, which is why showProgressBar and
     * hideProgressBar check for null.
     */
    private ProgressDialog progress;
    private Bitmap bitmap;
    /**
     * URI of the first picture the picker returned; it stays null until a photo is chosen, and
     * registerUser sends it as is.
     */
    private Uri pictureUri;

    //DI
    @Inject
    SignUpEmailPresenter signUpEmailPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    DateUtils dateUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    MediaUtils mediaUtils;

    //Views added by Butterknife
    @BindView(R.id.signup_email_image)
    ImageView ivProfileImage;
    @BindView(R.id.signup_email_addimage)
    ImageView ivAddProfileImage;
    @BindView(R.id.signup_email_username)
    EditText inputUsername;
    @BindView(R.id.signup_email_firstname)
    EditText inputFirstname;
    @BindView(R.id.signup_email_lastname)
    EditText inputLastname;
    @BindView(R.id.signup_email_email)
    EditText inputEmail;
    @BindView(R.id.signup_email_gender)
    EditText inputGender;
    @BindView(R.id.signup_email_password)
    EditText inputPassword;
    @BindView(R.id.signup_email_confirm_password)
    EditText inputConfirmPassword;
    @BindView(R.id.signup_email_state)
    EditText inputState;
    @BindView(R.id.signup_email_city)
    EditText inputCity;
    @BindView(R.id.signup_email_date)
    EditText inputDate;
    @BindView(R.id.signup_email_month)
    EditText inputMonth;
    @BindView(R.id.signup_email_year)
    EditText inputYear;
    @BindView(R.id.signup_email_accept)
    CheckBox cbAcceptTerms;
    @BindView(R.id.signup_email_accept_term)
    TextView btnTerms;
    @BindView(R.id.signup_email_register)
    TextView btnRegister;
    @BindView(R.id.signup_email_login)
    TextView btnLogin;
    @BindView(R.id.btn_header_back)
    LinearLayout btnHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.sign_email_gender_spinner)
    Spinner spinnerGender;


    /**
     * Injection must come before init because init uses stringUtils and the presenter.
     * ButterKnife.bind must follow setContentView, since the binding looks up views in the
     * window's decor view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Dependency Injection
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_signup_email);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setupHeader();
        initalizeProgressBar();
        initializeData();
        initializeListeners();
        setupGenderSpineer();
        // The presenter is initialised last, so every view, listener and intent value is in place
        // before it can call back into this activity.
        signUpEmailPresenter.init(this);
    }

    private void initializeData() {
        Intent intent = getIntent();

        fbId = intent.getStringExtra(FACEBOOK_ID);
        googleId = intent.getStringExtra(GOOGLE_ID);
        emailId = intent.getStringExtra(EMAIL_ID);
        headerBackEnabled = intent.getBooleanExtra(HEADER_BACK_ENABLED, false);

        // An email passed by the caller is shown and locked, so the user cannot change the address
        // sent to the presenter.
        if (stringUtils.isNotBlankOrEmpty(emailId)) {
            inputEmail.setText(emailId);
            inputEmail.setEnabled(false);
        }

        btnHeaderBack.setVisibility(headerBackEnabled ? View.VISIBLE : View.GONE);
    }

    private void initalizeProgressBar() {
        // Not cancelable, so back presses and outside touches cannot hide the dialog while the
        // presenter works; only hideProgressBar or onDestroy dismisses it.
        progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.loading));
        progress.setCancelable(false);
    }

    private void setupHeader() {
        tvHeaderTitle.setText(R.string.signup_email_title);
        tvHeaderTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The gender field is clickable only to open the spinner, and the three date fields share one
     * handler. The profile image itself gets no listener here.
     */
    private void initializeListeners() {
        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        btnTerms.setOnClickListener(this);
        inputGender.setOnClickListener(this);

        inputDate.setOnClickListener(this);
        inputMonth.setOnClickListener(this);
        inputYear.setOnClickListener(this);
        btnHeaderBack.setOnClickListener(this);
        ivAddProfileImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signup_email_login:
                finish();
                break;
            case R.id.signup_email_register:
                registerButtonPressed();
                break;
            // Day, month and year fields all open the same picker, which fills all three at once
            // in onDateSet.
            case R.id.signup_email_date:
            case R.id.signup_email_month:
            case R.id.signup_email_year:
                showDateList();
                break;
            case R.id.signup_email_accept_term:
                goToTermsAndConditionsActivity();
                break;
            case R.id.signup_email_image:
            case R.id.signup_email_addimage:
                selectImageFromGalleryOrCamera();
                break;
            case R.id.signup_email_gender:
                showGenderList();
                break;
            case R.id.btn_header_back:
                finish();
                break;
        }
    }

    /**
     * Reads every field's current text on each press. The date of birth may be null when the date
     * fields are empty or unparsable, and the terms flag is read straight from the checkbox.
     */
    private void registerButtonPressed() {
        signUpEmailPresenter.registerButtonClicked(inputUsername.getText().toString(), inputFirstname.getText().toString(),
                inputLastname.getText().toString(), inputEmail.getText().toString(), inputGender.getText().toString(), inputPassword.getText().toString(),
                inputConfirmPassword.getText().toString(), inputState.getText().toString(), inputCity.getText().toString(), getDateOfBirth(), cbAcceptTerms.isChecked());
    }

    /**
     * Returns null unless all three date fields hold text that parses as integers. Text such as
     * letters makes parseInt throw, and the catch leaves dob null.
     */
    private Date getDateOfBirth() {
        Date dob = null;
        if (stringUtils.isBlankOrEmpty(inputDate.getText().toString())
                || stringUtils.isBlankOrEmpty(inputMonth.getText().toString())
                || stringUtils.isBlankOrEmpty(inputYear.getText().toString())) {
            return dob;
        }

        try {
            // Called as day, one-based month, year, matching the text that onDateSet writes.
            dob = dateUtils.getDate(Integer.parseInt(inputDate.getText().toString()),
                    Integer.parseInt(inputMonth.getText().toString()),
                    Integer.parseInt(inputYear.getText().toString()));
        } catch (Exception e) {
            //ignored
        }
        return dob;
    }

    /**
     * Opens the picker only when the permission check passes; otherwise the grant result in
     * onRequestPermissionsResult retries the check.
     */
    private void selectImageFromGalleryOrCamera() {
        if (permissionUtils.checkImagePermission(this)) {
            openSelectPictureIntent();
        }
    }

    private void goToTermsAndConditionsActivity() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // WebViewActivity reads which page to show from this key and value pair.
        intent.putExtra("WEBVIEW_TYPE_KEY", "WEBVIEW_TYPE_TERMS_AND_CONDITIONS");
        startActivity(intent);
    }

    private void openSelectPictureIntent() {
        try {
            // 1006 is the request code that onActivityResult matches to read the picker's result.
            // Any exception here becomes an error toast instead of a crash.
            mediaUtils.selectPhoto(this, 1006);
        } catch (Exception e) {
            toastUtils.showErrorToast(ivAddProfileImage, "unable to select image");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant outcome is not inspected; selectImageFromGalleryOrCamera checks the permission
        // again and opens the picker only if it is now held.
        if (requestCode == 701) {

            try {
                selectImageFromGalleryOrCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultcode, Intent intent) {
        switch (requestCode) {
            case 1006:
                if (resultcode == RESULT_OK) {
                    // Matisse returns the chosen URIs as a list, and only the first one is kept.
                    List<Uri> uris = Matisse.obtainResult(intent);
                    pictureUri = uris.get(0);
                    Glide.with(this)
                            .asBitmap()
                            .load(pictureUri)
                            .apply(imageUtils.getRequestOptions(R.mipmap.ic_profile_image_holder))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Keeps a resized copy of the loaded image and shows it as the
                                    // image view's background, while registration still uses
                                    // pictureUri.
                                    SignupEmailActivity.this.bitmap = imageUtils.getResizedBitmap(bitmap);
                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), SignupEmailActivity.this.bitmap);
                                    ivProfileImage.setBackground(bitmapDrawable);
                                }

                                @Override
                                public void removeCallback(SizeReadyCallback callback) {
                                }
                            });
                }
                break;
            case 2002:
                if (resultcode == Activity.RESULT_OK) {
                    // VerifyNumberActivity returns the verified number under PHONE_NUMBER_KEY, and
                    // an empty string is used when the key is absent. This is the only path into
                    // registerUser.
                    String mobile = intent.getExtras().getString("PHONE_NUMBER_KEY", "");
                    registerUser(mobile);
                }
                break;
        }
        // Runs after the switch for every request code, including ones this activity does not
        // handle.
        super.onActivityResult(requestCode, resultcode, intent);
    }

    private void showGenderList() {
        spinnerGender.performClick();
    }

    /**
     * The picker allows dates from 1 January 1950 up to today minus 13 years. Empty fields default
     * to that upper bound, and typed values are used as the starting date.
     */
    private void showDateList() {
        Date date1 = dateUtils.getDate(1, 1, 1950);
        Date date2 = new Date();
        // getYear counts from 1900 and getMonth from 0, so adding 1900 and subtracting 13 gives
        // the calendar year thirteen years back, and the month is shifted to one-based for
        // dateUtils.
        Date maxDate = dateUtils.getDate(date2.getDate(), date2.getMonth() + 1, date2.getYear() + 1900 - 13);
        int year = UtilityMethods.isNullString(inputYear.getText().toString()) ? maxDate.getYear() + 1900 : Integer.parseInt(inputYear.getText().toString());
        // The picker wants a zero-based month. A typed month 5 becomes 4, while the fallback from
        // getMonth is already zero-based and is used as is.
        int month = UtilityMethods.isNullString(inputMonth.getText().toString()) ? maxDate.getMonth() : Integer.parseInt(inputMonth.getText().toString()) - 1;
        int date = UtilityMethods.isNullString(inputDate.getText().toString()) ? maxDate.getDate() : Integer.parseInt(inputDate.getText().toString());

        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(year, month, date)
                .maxDate(maxDate.getYear() + 1900, maxDate.getMonth(), maxDate.getDate())
                .minDate(date1.getYear() + 1900, date1.getMonth(), date1.getDate())
                .build()
                .show();
    }

    /**
     * Sends the second, final registration request with the verified mobile number. Unlike
     * registerButtonPressed, it omits the confirm password and terms flag and adds the picture
     * URI, the date as a string and the social IDs.
     */
    private void registerUser(String mobile) {
        signUpEmailPresenter.registerUser(inputUsername.getText().toString(), inputFirstname.getText().toString(),
                inputLastname.getText().toString(), inputEmail.getText().toString(), inputGender.getText().toString(),
                inputPassword.getText().toString(), inputState.getText().toString(), inputCity.getText().toString(),
                pictureUri, dateUtils.getDateInString(getDateOfBirth()), mobile, fbId, googleId);
    }


    /**
     * The spinner provides only the dropdown; the chosen text is copied into inputGender by
     * CustomGenderSpinner, and registration reads that field.
     */
    private void setupGenderSpineer() {
        String[] items = getResources().getStringArray(R.array.gender_list);
        ArrayAdapter<String> spinnerArrayAdapter = new GenderSpinnerAdapter<String>(this,
                android.R.layout.simple_spinner_item, Arrays.asList(items));
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGender.setAdapter(spinnerArrayAdapter);
        spinnerGender.setOnItemSelectedListener(new CustomGenderSpinner());
        inputGender.setText("");
    }

    @Override
    public void showErrorText(String message) {
        // Both toasts are anchored to the register button.
        toastUtils.showErrorToast(btnRegister, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(btnRegister, message);
    }

    /**
     * Hides the keyboard before closing and reports RESULT_OK to the activity that started the
     * sign-up.
     */
    @Override
    public void registerSuccessfully() {
        UtilityMethods.hideKeyboard(this, inputUsername);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Closes with RESULT_CANCELED so the caller can tell a back press from a completed
     * registration.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The 2002 request code ties this launch to the branch in onActivityResult that reads the
     * phone number and calls registerUser.
     */
    @Override
    public void goToVerifyNumberActivity() {
        Intent intent = new Intent(SignupEmailActivity.this, VerifyNumberActivity.class);
        startActivityForResult(intent, 2002);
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

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void startCallService(QBUser qbUser) {
        // createPendingResult wraps request code 1002 so CallService can deliver a result back to
        // this activity through onActivityResult.
        CallService.start(this, qbUser, createPendingResult(1002, new Intent(this, CallService.class), 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing so it does not outlive its window, then
        // drops the reference so later show or hide calls do nothing.
        if (progress != null) {
            hideProgressBar();
            progress = null;
        }
    }

    /**
     * The picker's month is zero-based, so month 0 is stored as "1"; showDateList undoes this by
     * subtracting 1.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        inputDate.setText(String.valueOf(dayOfMonth));
        inputMonth.setText(String.valueOf(monthOfYear + 1));
        inputYear.setText(String.valueOf(year));
    }

    private class CustomGenderSpinner implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // The cast relies on the adapter holding the Strings from R.array.gender_list.
            String item = (String) parent.getAdapter().getItem(pos);
            inputGender.setText(item);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
