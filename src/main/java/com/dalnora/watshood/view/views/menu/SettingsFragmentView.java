package com.dalnora.watshood.view.views.menu;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Declares what the settings screen must offer to code driving it through this interface. Toggles,
 * proximity and location values are pushed in as plain values, and several open methods move to
 * other settings screens. The dialogs for changing name or email receive the old values so they
 * can show them. profileDataUpdatedSuccessfully receives the Dialog that made the change, giving
 * the implementation the dialog to close.
 */
public interface SettingsFragmentView {
    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void setSuggestedToggle(boolean isSuggestedEnabled);

    void setProximityValue(int proximity);

    void setSelectedLocation(String selectedLocation);

    void setCurrentLocation(String currentLocation);

    void showPlacePicker(LatLngBounds latLngBounds);

    void showLocationConfirmDialog(Location location);

    void showErrorText(String message);

    void showSuccessText(String message);

    void openPaymentFragment();

    void openBlockedUsersFragment();

    void profileDataUpdatedSuccessfully(Dialog dialog);

    void openSupportFragment();

    void showSetPrivacySettingLayout();

    void hideSetPrivacySettingLayout();

    void openForbiddenContentFragment();

    void showChangeNameDialog(String oldFirstName, String oldLastName);

    void showChangeEmailDialog(String oldEmail);

    void setCurrentLocationSelected(boolean isCurrentLocationSelected);

    void setPrivacyToggle(boolean isPrivacyEnabled);
}
