/*
 * Collects a country dial code and a phone number, starts Firebase phone verification, and hands
 * the combined number back to the calling activity. onCreate injects dependencies, binds views,
 * wires click handlers and fills the country spinner from the bundled country_codes.json; picking
 * a spinner row copies that country's name and dial code into the two country fields. The
 * presenter receives this activity in init and drives it through the VerifyNumberActivityView
 * methods. Once a code is sent, VerifyCodeActivity is started with request code 2003. An OK result
 * from it ends this screen with RESULT_OK and the full number under PHONE_NUMBER_KEY.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.CountryCode;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.presenter.VerifyNumberPresenter;
import com.dalnora.watshood.view.views.VerifyNumberActivityView;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VerifyNumberActivity extends Activity implements VerifyNumberActivityView, View.OnClickListener {

        /**
         * Extra key under which verifiedSuccessfully returns the dial code and phone number to the
         * calling activity.
         */
        public static final String PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY";
        /**
         * Blocking loading dialog that the user cannot dismiss; onDestroy sets it to null, and
         * after that showProgressBar and hideProgressBar do nothing.
         */
        private ProgressDialog progress;

        @BindView(R.id.header_title)
        TextView headerTitle;

        @BindView(R.id.header_back)
        LinearLayout headerBack;

        @BindView(R.id.verify_number_country)
        EditText inputCountryName;

        @BindView(R.id.verify_number_country_code)
        TextView inputCountryCode;

        @BindView(R.id.verify_number_phone)
        EditText inputPhoneNumber;

        @BindView(R.id.verify_number_next)
        TextView btnNext;

        @BindView(R.id.verify_number_country_spinner)
        Spinner countryNameSpinner;

        /**
         * These three fields stay null until the inject call in onCreate assigns them.
         */
        @Inject
        VerifyNumberPresenter presenter;

        @Inject
        Gson gson;

        @Inject
        ToastUtils toastUtils;

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Injection must come before presenter.init(this) below, or presenter would still be
            // null there.
            WatshoodApplication.getInstance().getAppComponent().inject(this);
            setContentView(R.layout.activity_verify_number);
            ButterKnife.bind(this);
            // Runs after ButterKnife.bind, so every bound view already exists when the presenter
            // starts calling back into this activity.
            presenter.init(this);

            setupHeader();
            setupListeners();
            setupCountryNameSpinner();
            initalizeProgressBar();

            // Runs last, so the spinner already has its adapter if the presenter selects a
            // position through updateCountryCode. The asset is read again here, separately from
            // the read in setupCountryNameSpinner.
            presenter.setCurrentCountryInViews(getCountryJson());
        }

        private void initalizeProgressBar() {
            progress = new ProgressDialog(this);
            progress.setMessage(getString(R.string.loading));
            progress.setCancelable(false);
        }

        private void setupHeader() {
            headerTitle.setText(R.string.verify_title);
            headerTitle.setVisibility(View.VISIBLE);
        }

        private void setupListeners() {
            headerBack.setOnClickListener(this);
            btnNext.setOnClickListener(this);
            inputCountryName.setOnClickListener(this);
        }

        /**
         * Reads the bundled country list asset as raw text each time it is called.
         */
        private String getCountryJson(){
            return UtilityMethods.loadJSONFromAsset(this,"country_codes.json");
        }

        private void setupCountryNameSpinner(){

            String countryCodeJson = getCountryJson();
            // Gson maps the raw JSON onto CountryListModel, whose list becomes the spinner's rows.
            CountryCode.CountryListModel countryList = gson.fromJson(countryCodeJson,CountryCode.CountryListModel.class);
            CustomCountryAdapter adapter = new CustomCountryAdapter(this, R.layout.layout_country_code ,countryList.getCountryList());
            countryNameSpinner.setAdapter(adapter);
            countryNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Also runs for the spinner's initial selection and for every setSelection
                    // made by updateCountryCode, so the name and code fields always follow the
                    // spinner.
                    CountryCode selectedCountry = (CountryCode) parent.getAdapter().getItem(position);
                    inputCountryName.setText(selectedCountry.getName());
                    inputCountryCode.setText(selectedCountry.getDial_code());
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        /**
         * Reports RESULT_CANCELED so the caller can tell backing out apart from a verified number;
         * the header back button routes here too.
         */
        @Override
        public void onBackPressed() {
            setResult(RESULT_CANCELED);
            finish();
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id. Tapping the country text field opens the
            // spinner's dropdown through performClick, so that field works as the spinner's
            // visible face.
            switch (v.getId()) {
                case R.id.verify_number_next:
                    // Sends the dial code and the typed number as separate strings; any checking
                    // or joining of them happens in the presenter.
                    presenter.verifyNumber(inputCountryCode.getText().toString(),
                            inputPhoneNumber.getText().toString());
                    break;
                case R.id.header_back:
                    onBackPressed();
                    break;
                case R.id.verify_number_country:
                    countryNameSpinner.performClick();
                    break;
                default:
                    break;
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // 2003 must match the request code used in goToVerifyCodeActivity. Any other outcome,
            // including a cancelled code screen, leaves this screen open for another try.
            if (requestCode == 2003 && resultCode == RESULT_OK) {
                verifiedSuccessfully();
            }
        }

        /**
         * Passes the verification id and resend token to VerifyCodeActivity under
         * "VERIFICATION_ID" and "TOKEN", then waits for its result in onActivityResult.
         */
        public void goToVerifyCodeActivity(String verificationId, String token) {
            Intent intent = new Intent(this, VerifyCodeActivity.class);
            intent.putExtra("VERIFICATION_ID", verificationId);
            intent.putExtra("TOKEN", token);
            startActivityForResult(intent, 2003);
        }

        @Override
        public Context getViewContext() {
            return this;
        }

        @Override
        public void showErrorText(String message) {
            // The error toast is anchored to the Next button.
            toastUtils.showErrorToast(btnNext, message);
        }

        @Override
        public void verifiedSuccessfully() {
            // Reached either straight from the presenter or from onActivityResult. The returned
            // number is the dial code and phone text joined with no separator, so "+1" and
            // "5551234" give "+15551234".
            UtilityMethods.hideKeyboard(this, inputPhoneNumber);
            Intent data = new Intent();
            data.putExtra(PHONE_NUMBER_KEY, inputCountryCode.getText().toString()
                        + inputPhoneNumber.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        }

        @Override
        public void codeSentSuccessfully(String verificationId, String token) {
            goToVerifyCodeActivity(verificationId, token);
        }

        @Override
        public void showProgressBar() {
            if (progress != null) progress.show();
        }

        @Override
        public void hideProgressBar() {
            if (progress != null) progress.dismiss();
        }

        @Override
        public void verifyPhoneNumber(String phoneNumber) {
            // Passing this activity ties delivery of the Firebase callbacks to its lifecycle. The
            // callbacks themselves come from the presenter.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    phoneNumber,        // Phone number to verify
                    60L,                // Timeout duration
                    TimeUnit.SECONDS,   // Unit of timeout
                    this,               // Activity (for callback binding)
                    presenter.getPhoneAuthProviderCallback());
        }

        @Override
        public void updateCountryCode(int position) {
            // Changing the selection fires onItemSelected, which refreshes the country name and
            // dial code fields.
            countryNameSpinner.setSelection(position);
        }

    @Override
        protected void onDestroy() {
            super.onDestroy();
            if (progress != null) {
                // The dialog is dismissed before the reference is dropped, so no dialog window
                // outlives the activity.
                hideProgressBar();
                progress = null;
            }
        }

    /**
     * Inner adapter that shows each CountryCode as "name (dial code)" both in the closed spinner
     * and in its dropdown rows.
     */
    public class CustomCountryAdapter extends ArrayAdapter<CountryCode>{

        private List<CountryCode> countryCodeList;
        private Context context;

        public CustomCountryAdapter(Context context, int resourceId,
                                    List<CountryCode> items) {
            super(context, resourceId, items);
            this.countryCodeList = items;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * Inflates a new row on every call, ignoring convertView. A country named "Chile" with
         * dial code "+56" is shown as "Chile (+56)".
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mySpinner = inflater.inflate(R.layout.layout_country_code, parent,
                    false);
            TextView main_text = (TextView) mySpinner
                    .findViewById(R.id.country_name);
            CountryCode countryCode = countryCodeList.get(position);
            main_text.setText(countryCode.getName()+" ("+countryCode.getDial_code()+")");
            return mySpinner;
        }
    }

}
