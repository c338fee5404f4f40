/*
 * Drives the settings screen: it binds the account rows, the proximity slider, the privacy and
 * suggested-following switches and two location checkboxes, and routes their events to
 * SettingsFragmentPresenter. The presenter calls back through the SettingsFragmentView methods to
 * set toggles, texts and dialogs. Navigation and the progress bar go to the
 * SettingsFragmentListener given at construction. The fragment is also the listener for the
 * confirm and change dialogs it opens, so their answers come back here as presenter updates or
 * silent toggle resets. Phone verification and the place picker both return through
 * onActivityResult.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.UserSettingType;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.VerifyNumberActivity;
import com.dalnora.watshood.view.dialog.ChangeEmailDialog;
import com.dalnora.watshood.view.dialog.ChangeNameDialog;
import com.dalnora.watshood.view.dialog.ChangePasswordDialog;
import com.dalnora.watshood.view.dialog.ChangePhoneNumberDialog;
import com.dalnora.watshood.view.dialog.ConfirmChangeLocationDialog;
import com.dalnora.watshood.view.dialog.ConfirmPrivacyOffDialog;
import com.dalnora.watshood.view.dialog.ConfirmSuggestedFollowingOffDialog;
import com.dalnora.watshood.view.listeners.menu.ChangeLocationDialogListener;
import com.dalnora.watshood.view.listeners.menu.ChangeUserSettingsDialogListener;
import com.dalnora.watshood.view.listeners.menu.DisablePrivacyDialogListener;
import com.dalnora.watshood.view.listeners.menu.DisableSuggestedFollowingDialogListener;
import com.dalnora.watshood.view.listeners.menu.SettingsFragmentListener;
import com.dalnora.watshood.view.presenter.menu.SettingsFragmentPresenter;
import com.dalnora.watshood.view.views.menu.SettingsFragmentView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLngBounds;

import javax.inject.Inject;

public class SettingsFragment extends Fragment implements SettingsFragmentView, SeekBar.OnSeekBarChangeListener,
        CompoundButton.OnCheckedChangeListener, View.OnClickListener, DisableSuggestedFollowingDialogListener,
        DisablePrivacyDialogListener, ChangeUserSettingsDialogListener, ChangeLocationDialogListener {
    /**
     * Filled by the application component in the constructor, so these exist before onCreateView;
     * package-private so the members injector can assign them.
     */
    @Inject
    SettingsFragmentPresenter presenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    PermissionUtils permissionUtils;
    @BindView(R.id.change_email_layout)
    LinearLayout llChangeEmail;
    @BindView(R.id.change_username_layout)
    LinearLayout llChangeUsername;
    @BindView(R.id.change_password_layout)
    LinearLayout llChangePassword;
    @BindView(R.id.change_phone_number_layout)
    LinearLayout llChangePhoneNumber;
    @BindView(R.id.change_blocked_user_layout)
    LinearLayout llBlockedUsers;
    @BindView(R.id.change_payment_layout)
    LinearLayout llChangePayment;
    @BindView(R.id.change_support_layout)
    LinearLayout llChangeSupport;
    @BindView(R.id.change_forbidden_content_layout)
    LinearLayout llForbiddenContent;
    @BindView(R.id.change_select_location_layout)
    ConstraintLayout llSelectLocation;
    /**
     * Label floating above the proximity slider; setProgressTextMargin recomputes its start margin
     * on each progress change.
     */
    @BindView(R.id.proximity_progress)
    TextView tvSeekbarText;
    @BindView(R.id.proximity_seekbar)
    AppCompatSeekBar seekbarProximity;
    @BindView(R.id.private_settings_switch)
    SwitchCompat privateSettingSwitch;
    @BindView(R.id.suggested_following_switch)
    SwitchCompat suggestedFollowingSwitch;
    /**
     * The two location checkboxes act as a radio pair: checkCurrentLocation and
     * checkSelectedLocation each leave exactly one of them checked.
     */
    @BindView(R.id.rbAddLocation)
    AppCompatCheckBox rbAddedLocation;
    @BindView(R.id.rbCurrentLocation)
    AppCompatCheckBox rbCurrentLocatin;
    @BindView(R.id.tvCurrentLocation)
    TextView tvCurrentLocation;
    @BindView(R.id.tvAddedLocation)
    TextView tvAddedLocation;
    @BindView(R.id.currentLoationTitle)
    TextView btnCurrentLoation;
    @BindView(R.id.btnAddLocation)
    TextView btnAddLocation;
    @BindView(R.id.privacySetLayout)
    RelativeLayout layoutPrivacySet;
    /**
     * Host callback; every progress-bar and open*Fragment method delegates to it.
     */
    private SettingsFragmentListener listener;
    private View fragmentView;

    /**
     * Injection runs here rather than in a lifecycle callback, so the injected fields are set as
     * soon as the object exists.
     */
    public SettingsFragment(SettingsFragmentListener listener) {
        this.listener = listener;
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must come before presenter.init and initializeListeners, which hand out this
        // view and dereference the bound fields.
        ButterKnife.bind(this, fragmentView);
        presenter.init(this);
        initializeListeners();
        return fragmentView;
    }

    /**
     * One listener instance, this, serves every clickable row, both switches, the slider and both
     * checkboxes; the handlers tell the sources apart by view id.
     */
    private void initializeListeners() {
        llChangeEmail.setOnClickListener(this);
        llChangeUsername.setOnClickListener(this);
        llChangePassword.setOnClickListener(this);
        llChangePhoneNumber.setOnClickListener(this);
        llBlockedUsers.setOnClickListener(this);
        llChangePayment.setOnClickListener(this);
        llChangeSupport.setOnClickListener(this);
        llForbiddenContent.setOnClickListener(this);
        seekbarProximity.setOnSeekBarChangeListener(this);
        privateSettingSwitch.setOnCheckedChangeListener(this);
        btnCurrentLoation.setOnClickListener(this);
        btnAddLocation.setOnClickListener(this);
        suggestedFollowingSwitch.setOnCheckedChangeListener(this);
        layoutPrivacySet.setOnClickListener(this);

        // The checkboxes are wired last; their handler also removes and restores these listeners
        // while it adjusts the pair.
        rbAddedLocation.setOnCheckedChangeListener(this);
        rbCurrentLocatin.setOnCheckedChangeListener(this);
    }

    @Override
    public Context getViewContext() {
        // Returns the host activity while attached and falls back to the application context
        // otherwise, so callers get a context either way.
        Activity activity = getActivity();
        if (activity != null) return activity;
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void showErrorText(String error) {
        // Anchors the toast on the inflated root, which is only set once onCreateView has run.
        toastUtils.showErrorToast(fragmentView, error);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(fragmentView, message);
    }

    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void openBlockedUsersFragment() {
        listener.goToBlockedUsersFragment();
    }

    @Override
    public void openPaymentFragment() {
        listener.goToPaymentFragment();
    }

    @Override
    public void openSupportFragment() {
        listener.goToSupportFragment();
    }

    @Override
    public void openForbiddenContentFragment() {
        listener.goToForbiddenContentFragment();
    }

    @Override
    public void setPrivacyToggle(boolean isChecked) {
        // Detaching the listener keeps this programmatic change out of onCheckedChanged, where it
        // would open the confirm dialog or send another privacy update.
        privateSettingSwitch.setOnCheckedChangeListener(null);
        privateSettingSwitch.setChecked(isChecked);
        privateSettingSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void setSuggestedToggle(boolean isChecked) {
        // Same detach-set-reattach pattern as setPrivacyToggle, for the suggested-following
        // switch.
        suggestedFollowingSwitch.setOnCheckedChangeListener(null);
        suggestedFollowingSwitch.setChecked(isChecked);
        suggestedFollowingSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void setProximityValue(int proximity) {
        // When the value changes, setProgress fires onProgressChanged, so the label and its margin
        // follow. No update is sent, because sending only happens in onStopTrackingTouch.
        seekbarProximity.setProgress(proximity);
    }

    @Override
    public void profileDataUpdatedSuccessfully(Dialog dialog) {
        // Dismisses whatever dialog the caller passes, such as the one the update methods below
        // forward to the presenter.
        dialog.dismiss();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        switch (id) {
            case R.id.proximity_seekbar:
                // The label text and position update on every step, programmatic ones included.
                // Saving waits for onStopTrackingTouch, so a drag does not send one request per
                // step.
                tvSeekbarText.setText(getResources().getString(R.string.setting_screen_proximity_text, progress));
                setProgressTextMargin(progress);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sends the final slider value once, as a string, when the finger lifts.
        presenter.updateUserSettings(UserSettingType.PROXIMITY, String.valueOf(seekBar.getProgress()));
    }

    /**
     * Sets the label's start margin so it sits over the thumb, clamped at both ends; progress is
     * treated as a percentage of the track between the layout paddings. Example: label width 100
     * (quotient 50), screen 1080, screenPadding 32, layoutPadding 48. At 50, progressWidth =
     * 984*50/100 = 492, no clamp applies, so margin = 48 - 50 + 492 = 490. At 5, progressWidth =
     * 49 < 82, so margin is 0. At 95, progressWidth = 934, the space left is 98 < 164, so margin =
     * 1080 - 100 - 96 = 884.
     */
    private void setProgressTextMargin(int progress) {
        int quotient = tvSeekbarText.getWidth() / 2;
        int screenWidth = UtilityMethods.getScreenWidth(getActivity());
        int screenPadding = (int) getResources().getDimension(R.dimen.setting_fragment_horizontal_padding);
        // Both dimensions are added as floats and truncated once by the cast.
        int layoutPadding = (int) (screenPadding + getResources().getDimension(R.dimen.setting_fragment_scrollview_horizontal_padding));
        // Multiplying before dividing means integer truncation only drops the final fraction.
        int progressWidth = (screenWidth - layoutPadding * 2) * progress / 100;

        int leftMargin;
        // Left clamp: the label would run past the start, so it is pinned at 0. The next branch is
        // the right clamp, used when the space after the thumb cannot hold the label plus two
        // paddings.
        if ((quotient + screenPadding) > progressWidth) {
            leftMargin = 0;
        } else if ((quotient * 2 + screenPadding * 2) > (screenWidth - (layoutPadding + progressWidth))) {
            // Pins the label near the right edge.
            leftMargin = screenWidth - quotient * 2 - screenPadding * 3;
        } else {
            // Centers the label over the thumb position.
            leftMargin = layoutPadding - quotient + progressWidth;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tvSeekbarText.getLayoutParams();
        // setMarginStart exists from API 17 and follows right-to-left layouts; older versions only
        // get a left margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            marginLayoutParams.setMarginStart(leftMargin);
        } else {
            marginLayoutParams.leftMargin = leftMargin;
        }
        // Reassigning the params is what makes the view take the new margin and lay out again.
        tvSeekbarText.setLayoutParams(marginLayoutParams);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_email_layout:
                // Email and name edits go through the presenter instead of opening a dialog here;
                // the dialogs are built later in showChangeEmailDialog and showChangeNameDialog
                // from the values passed in there.
                presenter.openUserEmailDialog();
                break;
            case R.id.change_username_layout:
                presenter.openUserNameDialog();
                break;
            case R.id.change_password_layout:
                // The password dialog needs no current value, so it opens directly.
                showChangePasswordDialog();
                break;
            case R.id.change_phone_number_layout:
                // A phone change starts with verification; the change dialog only opens after that
                // activity returns RESULT_OK.
                openVerifyNumberActivity();
                break;
            case R.id.change_blocked_user_layout:
                openBlockedUsersFragment();
                break;
            case R.id.change_payment_layout:
                openPaymentFragment();
                break;
            case R.id.change_support_layout:
                openSupportFragment();
                break;
            case R.id.change_forbidden_content_layout:
                openForbiddenContentFragment();
                break;
            case R.id.btnAddLocation:
                // Delegated to the presenter; the picker itself is launched in showPlacePicker.
                presenter.selectCurrentLocation();
                break;
            case R.id.currentLoationTitle:
                // Checking the box fires onCheckedChanged, which selects current location and
                // informs the presenter; if the box is already checked, nothing fires.
                rbCurrentLocatin.setChecked(true);
                break;
            case R.id.privacySetLayout:
                openSetPrivacyScreen();
                break;
            default:
                break;
        }
    }

    private void openSetPrivacyScreen() {
        listener.goToSetPrivacyFragment();
    }

    @Override
    public void showChangeNameDialog(String firstName, String lastName) {
        // this is passed as the ChangeUserSettingsDialogListener, whose update methods below
        // forward to the presenter.
        Dialog dialog = new ChangeNameDialog(getViewContext(), this, firstName, lastName);
        dialog.show();
    }

    @Override
    public void showPlacePicker(LatLngBounds ltLgBounds) {
        // Without location permission, nothing is launched and no message is shown here.
        if (permissionUtils.checkLocationPermission(getViewContext())) {
            PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
            try {
                if (ltLgBounds != null) {
                    // Bounds are optional; with null the builder keeps its default viewport.
                    builder.setLatLngBounds(ltLgBounds);
                }
                // The result comes back to onActivityResult under request code 703.
                startActivityForResult(builder.build(getActivity()), 703);
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
                showErrorText(e.getLocalizedMessage());
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
                showErrorText(e.getLocalizedMessage());
            }
        }
    }

    private void showChangePasswordDialog() {
        Dialog dialog = new ChangePasswordDialog(getViewContext(), this);
        dialog.show();
    }

    @Override
    public void showChangeEmailDialog(String emailAddress) {
        Dialog dialog = new ChangeEmailDialog(getViewContext(), this, emailAddress);
        dialog.show();
    }

    private void showChangePhoneNumberDialog(String phoneNumber) {
        Dialog dialog = new ChangePhoneNumberDialog(getViewContext(), this, phoneNumber);
        dialog.show();
    }

    private void showConfirmPrivateOffDialog() {
        // this serves as the dialog's DisablePrivacyDialogListener; see disableProfilePrivate and
        // cancelProfilePrivateChat.
        Dialog dialog = new ConfirmPrivacyOffDialog(getViewContext(), this);
        dialog.show();
    }

    private void showConfirmSuggestedFollowingOffDialog() {
        Dialog dialog = new ConfirmSuggestedFollowingOffDialog(getViewContext(), this);
        dialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.private_settings_switch:
                // Turning privacy off needs confirmation, so the switch stays off while the dialog
                // is open. Turning it on is sent at once as YES.
                if (!isChecked) {
                    showConfirmPrivateOffDialog();
                } else {
                    presenter.updateUserSettings(UserSettingType.PRIVACY, BooleanStringType.YES.toString());
                }
                break;
            case R.id.suggested_following_switch:
                // Same confirm-before-off rule for suggested following.
                if (!isChecked) {
                    showConfirmSuggestedFollowingOffDialog();
                } else {
                    presenter.updateUserSettings(UserSettingType.SUGGEST_FOLLOWERS, BooleanStringType.YES.toString());
                }
                break;
            case R.id.rbAddLocation:
                // Both listeners are removed first so the setChecked calls inside
                // checkSelectedLocation do not re-enter this method.
                rbCurrentLocatin.setOnCheckedChangeListener(null);
                rbAddedLocation.setOnCheckedChangeListener(null);
                // The pair is forced into the "added location" state even when the tap unchecked
                // this box, so one option is always selected. The presenter is told that current
                // location is not in use.
                checkSelectedLocation();
                presenter.setUsingCurrentLocation(false);
                rbCurrentLocatin.setOnCheckedChangeListener(this);
                rbAddedLocation.setOnCheckedChangeListener(this);

                break;
            case R.id.rbCurrentLocation:
                // Same listener guard as the added-location case.
                rbCurrentLocatin.setOnCheckedChangeListener(null);
                rbAddedLocation.setOnCheckedChangeListener(null);
                // Mirrors the added-location case. An unchecking tap still re-selects current
                // location, and the presenter receives true.
                checkCurrentLocation();
                presenter.setUsingCurrentLocation(true);
                rbCurrentLocatin.setOnCheckedChangeListener(this);
                rbAddedLocation.setOnCheckedChangeListener(this);

                break;
            default:
                break;
        }
    }

    @Override
    public void disableProfilePrivate() {
        // Confirmed privacy-off path: sends NO; the switch is already off from the user's tap.
        presenter.updateUserSettings(UserSettingType.PRIVACY, BooleanStringType.NO.toString());
    }

    @Override
    public void showSetPrivacySettingLayout() {
        layoutPrivacySet.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSetPrivacySettingLayout() {
        layoutPrivacySet.setVisibility(View.GONE);
    }

    @Override
    public void cancelProfilePrivateChat() {
        // Cancel path: puts the switch back on without another update or dialog.
        setPrivacyToggle(true);
    }

    private void openVerifyNumberActivity() {
        Intent verifyNumberIntent = new Intent(getViewContext(), VerifyNumberActivity.class);
        // 2002 is the request code matched in onActivityResult.
        startActivityForResult(verifyNumberIntent, 2002);
    }

    @Override
    public void disableSuggestedFollowers() {
        // Confirmed suggested-following-off path: sends NO.
        presenter.updateUserSettings(UserSettingType.SUGGEST_FOLLOWERS, BooleanStringType.NO.toString());
    }

    @Override
    public void cancelDisableSuggestFollowers() {
        // Cancel path: restores the switch silently.
        setSuggestedToggle(true);
    }

    @Override
    public void updateUserFirstNameAndLastName(String existingValue, String firstName, String lastName, Dialog dialog) {
        // Argument order differs between listener and presenter: existingValue moves to the end.
        presenter.updateUserFirstNameAndLastName(firstName, lastName, existingValue, dialog);
    }

    @Override
    public void updateUserEmail(String currentEmail, String emailAddress, Dialog dialog) {
        // The order swaps: the presenter takes the new address first and the current one second.
        presenter.updateUserEmail(emailAddress, currentEmail, dialog);
    }

    @Override
    public void updateUserPassword(String currentPassword, String newPassword, String confirmPassword, Dialog dialog) {
        presenter.updateUserPassword(currentPassword, newPassword, confirmPassword, dialog);
    }

    @Override
    public void updatePhoneNumber(String countryCode, String phoneNumber, Dialog dialog) {
        // Phone number and country code trade places on the way to the presenter.
        presenter.updateUserPhoneNumber(phoneNumber, countryCode, dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2002:
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the intent is expected to carry extras; a missing
                    // PHONE_NUMBER_KEY opens the dialog with an empty number.
                    Bundle extras = data.getExtras();
                    showChangePhoneNumberDialog(extras.getString("PHONE_NUMBER_KEY", ""));
                }
                break;
            case 703:
                if (resultCode == Activity.RESULT_OK) {
                    // Turns the picker result into a Place and continues in onPlaceSelected.
                    Place place = PlacePicker.getPlace(data, getViewContext());
                    onPlaceSelected(place);
                }
                break;
            default:
                break;
        }
        // The superclass call runs for every request code, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onPlaceSelected(Place place) {
        // Only latitude and longitude are copied; the provider name just labels the Location.
        Location destination = new Location(LocationManager.GPS_PROVIDER);
        destination.setLatitude(place.getLatLng().latitude);
        destination.setLongitude(place.getLatLng().longitude);
        presenter.onNewLocationSelected(destination);
    }

    @Override
    public void showLocationConfirmDialog(Location destination) {
        // this serves as the dialog's ChangeLocationDialogListener.
        ConfirmChangeLocationDialog dialog = new ConfirmChangeLocationDialog(getViewContext(), destination, this);
        dialog.show();
    }

    @Override
    public void setCurrentLocation(String currentLocation) {
        tvCurrentLocation.setText(currentLocation);
    }

    @Override
    public void setSelectedLocation(String selectedLocation) {
        tvAddedLocation.setText(selectedLocation);
    }

    @Override
    public void setCurrentLocationSelected(boolean isSelected) {
        // The listeners stay attached here, so a box that really changes state runs through
        // onCheckedChanged, which also reports the choice to the presenter.
        if (isSelected) {
            checkCurrentLocation();
        } else {
            checkSelectedLocation();
        }
    }

    @Override
    public void updateLocation(Location location) {
        // Saves the chosen location, then marks the added location as selected. As in
        // setCurrentLocationSelected, a real change of the box reaches onCheckedChanged.
        presenter.saveUserLocation(location);
        checkSelectedLocation();
    }

    /**
     * Keeps the pair exclusive and flips the activated state of the two titles in step, so their
     * look follows the selection.
     */
    private void checkCurrentLocation() {
        rbCurrentLocatin.setChecked(true);
        rbAddedLocation.setChecked(false);
        btnCurrentLoation.setActivated(true);
        btnAddLocation.setActivated(false);
    }


    /**
     * Mirror of checkCurrentLocation for the added location.
     */
    private void checkSelectedLocation() {
        rbCurrentLocatin.setChecked(false);
        rbAddedLocation.setChecked(true);
        btnCurrentLoation.setActivated(false);
        btnAddLocation.setActivated(true);
    }
}
