/*
 * Runs the account settings screen. It loads the user's settings from the backend into a local
 * UserSettings copy, mirrors that copy and the saved locations from UserLocationManager into the
 * view, and pushes single-setting changes back to the server. It also validates profile edits
 * (name, email, phone, password) and sends them with the current password. On success it updates
 * the stored User through UserLoginManager, and for a password change it also updates the QB
 * password. Every backend call runs on the io scheduler, reports on the main thread and is wrapped
 * in showProgressBar/hideProgressBar. init must come first, since all callbacks use the stored
 * view.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.app.Dialog;
import android.location.Location;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.UpdateUserProfileType;
import com.dalnora.watshood.enums.UserSettingType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.UserSettings;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.views.menu.SettingsFragmentView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.quickblox.auth.session.QBSessionManager;
import com.quickblox.users.model.QBUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingsFragmentPresenter {

    @Inject
    UserLoginManager loginManager;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    StringUtils stringUtils;
    @Inject
    ValidationUtils validationUtils;
    @Inject
    UserLocationManager locationManager;

    private SettingsFragmentView view;
    /**
     * Local copy of the server settings. It starts as an empty UserSettings so setSettingInViews
     * has something to show if the load fails, and updateSettings edits it after each accepted
     * change.
     */
    private UserSettings userSettings;
    public SettingsFragmentPresenter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        userSettings = new UserSettings();
    }

    public void init(SettingsFragmentView view){
        this.view=view;
        loadUserSettings();
    }

    private void setSettingInViews(){
        if(userSettings!=null){
            // Both the privacy toggle and the extra privacy layout follow whether
            // getProfilePrivate is YES; any other value, including null, reads as off.
            view.setPrivacyToggle(userSettings.getProfilePrivate() == BooleanStringType.YES);
            if(userSettings.getProfilePrivate()==BooleanStringType.YES){
                view.showSetPrivacySettingLayout();
            }else{
                view.hideSetPrivacySettingLayout();
            }
            view.setSuggestedToggle(userSettings.getSuggestedFollower()==BooleanStringType.YES);
            // Location values come from UserLocationManager rather than the server response, so
            // they still show when the settings load fails.
            view.setProximityValue(userSettings.getProximity());
            view.setCurrentLocation(locationManager.getLocationDetails());
            view.setSelectedLocation(locationManager.getSelectedLocationDetails());
            view.setCurrentLocationSelected(locationManager.isUsingCurrentLocation());
        }
    }

    private void loadUserSettings(){
        User user = loginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi()
                .getUserSettings(user.getId(),user.getKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Success without user data keeps the previous copy and shows the server
                    // message.
                    if (model.isSuccess() && model.getUserData()!=null) {
                        userSettings = model.getUserData();
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                    // Views are filled on every outcome, including the error path, from whatever
                    // copy is current, which is the empty default if nothing was loaded.
                    setSettingInViews();
                }, e -> {
                    view.hideProgressBar();
                    view.showErrorText(e.getLocalizedMessage());
                    setSettingInViews();
                });
    }

    public void selectCurrentLocation(){
        LatLng currentLatLng = locationManager.getCurrentLocationLatLng();
        if(currentLatLng!=null){
            // Bounds with both corners at the current position centre the picker there; null is
            // passed when no current position is known.
            LatLngBounds latLngBounds = new LatLngBounds(currentLatLng,currentLatLng);
            view.showPlacePicker(latLngBounds);
        }else{
            view.showPlacePicker(null);
        }
    }

    // Saves directly when the picked location equals the exact device location, otherwise asks for confirmation
    public void onNewLocationSelected(Location location){
        // With no exact device location, every pick goes to the confirmation dialog. The
        // comparison is exact on both doubles, so a latitude of 52.5200001 against 52.52 also
        // asks.
        Location myLocation = locationManager.getExactLocation();
        if(myLocation!=null && myLocation.getLatitude()==location.getLatitude() &&
                myLocation.getLongitude()==location.getLongitude()){
            saveUserLocation(location);
        }else{
            view.showLocationConfirmDialog(location);
        }
    }

    public void saveUserLocation(Location location){
        // Saved first so getLocationDetails() afterwards reflects the stored choice; the
        // selected-location label is built from the passed location itself.
        locationManager.saveUserSelectedLocation(location);
        view.setCurrentLocation(locationManager.getLocationDetails());
        view.setSelectedLocation(locationManager.getLocationDetails(location));
    }

    public void setUsingCurrentLocation(boolean isUsing){
        // Stores the flag through UserLocationManager only. The view reads it back on the next
        // setSettingInViews.
        locationManager.saveUsingCurrentLocation(isUsing);
    }

    public void updateUserSettings(UserSettingType settingType,String value){
        User user = loginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi()
                .updateUserSettings(user.getId(),user.getKey(),settingType.toString(),value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Only an accepted change reaches the local copy. A rejected one shows no
                    // message, and the views are redrawn from the unchanged copy, so a flipped
                    // toggle is set back to the stored value.
                    if (model.isSuccess()) {
                        updateSettings(settingType,value);
                    }
                    setSettingInViews();
                    view.hideProgressBar();
                }, e -> {
                    view.hideProgressBar();
                    view.showErrorText(e.getLocalizedMessage());
                });
    }

    private void updateSettings(UserSettingType settingType,String value){
        // Any value other than YES's exact string, including a different letter case, is stored as
        // NO.
        if(settingType==UserSettingType.SUGGEST_FOLLOWERS){
            userSettings.setSuggestedFollowers(value.equals(BooleanStringType.YES.toString()) ? BooleanStringType.YES:BooleanStringType.NO);
        }else if(settingType==UserSettingType.PRIVACY){
            userSettings.setProfilePrivate(value.equals(BooleanStringType.YES.toString()) ? BooleanStringType.YES:BooleanStringType.NO);
        }else if(settingType==UserSettingType.PROXIMITY){
            // Integer.valueOf needs a plain decimal string such as "5". Anything else throws
            // NumberFormatException inside the success callback, which RxJava passes to the error
            // consumer so its message is shown.
            userSettings.setProximity(Integer.valueOf(value));
        }
        setSettingInViews();
    }

    public void openUserEmailDialog(){
        User user = loginManager.getUserProfile();
        // Prefilled from the locally stored profile, which updateUserProfileDataInMemory keeps
        // current after a successful change.
        view.showChangeEmailDialog(user.getEmail());
    }

    public void openUserNameDialog(){
        User user = loginManager.getUserProfile();
        view.showChangeNameDialog(user.getFirstName(),user.getLastName());
    }

    public void updateUserFirstNameAndLastName(String firstName, String lastName, String currentPassword, Dialog dialog){
        // Checks run in order and stop at the first failure, so only one error text shows at a
        // time and nothing is sent until all pass.
        if (stringUtils.isBlankOrEmpty(firstName)) {
            view.showErrorText("Please enter first name");
            return;
        }
        if (stringUtils.isBlankOrEmpty(lastName)) {
            view.showErrorText("Please enter last name");
            return;
        }
        if (stringUtils.isBlankOrEmpty(currentPassword)) {
            view.showErrorText("Please enter current password");
            return;
        }
        updateUserFirstNameAndLastNameOnServer(firstName,lastName,currentPassword, UpdateUserProfileType.NAME,dialog);
    }

    public void updateUserEmail(String email,String currentPassword,Dialog dialog){
        // The email format is checked by ValidationUtils, not only whether it is non-blank.
        if (!validationUtils.isValidEmail(email)) {
            view.showErrorText("Please enter valid email");
            return;
        }
        if (stringUtils.isBlankOrEmpty(currentPassword)) {
            view.showErrorText("Please enter current password");
            return;
        }
       updateUserProfileData(email, currentPassword, UpdateUserProfileType.EMAIL,dialog);
    }

    public void updateUserPhoneNumber(String phoneNumber,String currentPassword,Dialog dialog){
        if (stringUtils.isBlankOrEmpty(phoneNumber)) {
            view.showErrorText("Please enter phone number");
            return;
        }
        if (stringUtils.isBlankOrEmpty(currentPassword)) {
            view.showErrorText("Please enter current password");
            return;
        }
        updateUserProfileData(phoneNumber, currentPassword, UpdateUserProfileType.PHONE_NUMBER,dialog);
    }

    public void updateUserPassword(String currentPassword,String newPassword,String confirmPassword,Dialog dialog){
        if (stringUtils.isBlankOrEmpty(currentPassword)) {
            view.showErrorText("Please enter current password");
            return;
        }
        if (stringUtils.isBlankOrEmpty(newPassword)) {
            view.showErrorText("Please enter new password");
            return;
        }
        if (stringUtils.isBlankOrEmpty(confirmPassword)) {
            view.showErrorText("Please enter confirm new password");
            return;
        }
        // Compared only after all three fields are filled. The new password is then sent as the
        // data value alongside the current one.
        if (!stringUtils.isEqual(newPassword,confirmPassword)) {
            view.showErrorText("New password and Confirm password do no match");
            return;
        }
        updateUserProfileData(newPassword, currentPassword, UpdateUserProfileType.PASSWORD,dialog);
    }

    private void updateUserFirstNameAndLastNameOnServer(String firstName, String lastName, String currentPassword,UpdateUserProfileType updateUserProfileType, Dialog dialog){
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
            .updateUserFirstNameAndLastName(user.getId(),user.getKey(),updateUserProfileType.toString(),currentPassword,firstName,lastName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                // The local name changes only after the server accepts it, and the dialog is
                // passed to profileDataUpdatedSuccessfully.
                if (model.isSuccess()) {
                    view.showSuccessText(model.getMessage());
                    updateUserFirstNameAndLastNameInMemory(firstName,lastName);
                    view.profileDataUpdatedSuccessfully(dialog);
                } else {
                    view.showErrorText(model.getMessage());
                }
                view.hideProgressBar();
            }, e -> {
                view.showErrorText(e.getLocalizedMessage());
                view.hideProgressBar();
            });
    }


    private void updateUserProfileData(String data, String currentPassword,UpdateUserProfileType updateUserProfileType, Dialog dialog){
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .updateUserProfileData(user.getId(),user.getKey(),updateUserProfileType.toString(),currentPassword,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.showSuccessText(model.getMessage());
                        // The stored profile is updated before the QB password change starts, so
                        // it holds the new password even if that second request fails.
                        updateUserProfileDataInMemory(updateUserProfileType,data);
                        if(updateUserProfileType==UpdateUserProfileType.PASSWORD){
                            // currentPassword is still the old password here, since the QB update
                            // sends both old and new.
                            updateQBPassword(currentPassword,data);
                        }
                        view.profileDataUpdatedSuccessfully(dialog);
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    private void updateUserProfileDataInMemory(UpdateUserProfileType updateUserProfileType,String data){
        // Name changes go through updateUserFirstNameAndLastNameInMemory; any type not listed here
        // saves the profile unchanged.
        User user = loginManager.getUserProfile();
        if(updateUserProfileType==UpdateUserProfileType.EMAIL){
            user.setEmail(data);
        }else if(updateUserProfileType==UpdateUserProfileType.PASSWORD){
            user.setPassword(data);
        }else if(updateUserProfileType==UpdateUserProfileType.PHONE_NUMBER){
            user.setPhoneNumber(data);
        }
        loginManager.saveUserProfile(user);
    }

    // The QuickBlox user, the stored QB user and the user's QB password follow the new password
    private void updateQBPassword(String currentPassword,String newPassword){
        QBManager qbManager = WatshoodApplication.getInstance().getAppComponent().getQBManager();
        StorageManager storageManager = WatshoodApplication.getInstance().getAppComponent().getStorageManager();
        QBUser qbUser = new QBUser();
        // The QB user id is taken from the active session parameters rather than from the stored
        // profile.
        qbUser.setId(QBSessionManager.getInstance().getSessionParameters().getUserId());
        qbUser.setOldPassword(currentPassword);
        qbUser.setPassword(newPassword);
        // No subscribeOn is set here, so the request runs on whatever scheduler updatePasswordQB
        // uses, and only its result moves to the main thread; no progress bar is shown.
        qbManager.updatePasswordQB(qbUser)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qbUser1 -> {
                    User user = loginManager.getUserProfile();
                    // qbUser.getPassword() is the new password, so the profile and the stored QB
                    // user both end up holding it. A failure only shows an error text and leaves
                    // both untouched.
                    user.setQbPassword(qbUser.getPassword());
                    loginManager.saveUserProfile(user);
                    QBUser storedQBUser = storageManager.loadQBUser();
                    storedQBUser.setPassword(qbUser.getPassword());
                    storageManager.saveQBUser(storedQBUser);
                }, e -> view.showErrorText(e.getLocalizedMessage()));
    }

    private void updateUserFirstNameAndLastNameInMemory(String firstName,String lastName){
        // Uses the same read, modify and save steps as updateUserProfileDataInMemory, so the
        // stored profile reflects the new name at once.
        User user = loginManager.getUserProfile();
        user.setFirstName(firstName);
        user.setLastName(lastName);
        loginManager.saveUserProfile(user);
    }

}
