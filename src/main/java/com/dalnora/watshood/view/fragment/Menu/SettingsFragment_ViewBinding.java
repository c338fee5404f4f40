/*
 * Wires the settings screen's widgets into a SettingsFragment and later releases them. The
 * constructor looks up twenty views in the given source view by resource id and stores each one,
 * cast to its expected widget type, in the matching fragment field. unbind clears the same twenty
 * fields. Construction must happen after a layout containing all these ids has been inflated. The
 * instance holds the fragment until unbind, and unbind may be called only once.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SettingsFragment target;

  /**
   * If any id is absent from source, or a view has the wrong type, findRequiredViewAsType throws
   * an IllegalStateException whose message names the field using the quoted description. A single
   * missing id therefore stops the whole binding.
   */
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.llChangeUsername = Utils.findRequiredViewAsType(source, R.id.change_username_layout, "field 'llChangeUsername'", LinearLayout.class);
    target.llChangePassword = Utils.findRequiredViewAsType(source, R.id.change_password_layout, "field 'llChangePassword'", LinearLayout.class);
    target.llChangeEmail = Utils.findRequiredViewAsType(source, R.id.change_email_layout, "field 'llChangeEmail'", LinearLayout.class);
    target.llChangePhoneNumber = Utils.findRequiredViewAsType(source, R.id.change_phone_number_layout, "field 'llChangePhoneNumber'", LinearLayout.class);
    target.llBlockedUsers = Utils.findRequiredViewAsType(source, R.id.change_blocked_user_layout, "field 'llBlockedUsers'", LinearLayout.class);
    target.llChangePayment = Utils.findRequiredViewAsType(source, R.id.change_payment_layout, "field 'llChangePayment'", LinearLayout.class);
    // This row is a ConstraintLayout, while the other change rows are LinearLayouts. The class
    // argument must match the widget in the layout or the type check fails.
    target.llSelectLocation = Utils.findRequiredViewAsType(source, R.id.change_select_location_layout, "field 'llSelectLocation'", ConstraintLayout.class);
    target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tvCurrentLocation, "field 'tvCurrentLocation'", TextView.class);
    target.btnCurrentLoation = Utils.findRequiredViewAsType(source, R.id.currentLoationTitle, "field 'btnCurrentLoation'", TextView.class);
    target.tvAddedLocation = Utils.findRequiredViewAsType(source, R.id.tvAddedLocation, "field 'tvAddedLocation'", TextView.class);
    target.btnAddLocation = Utils.findRequiredViewAsType(source, R.id.btnAddLocation, "field 'btnAddLocation'", TextView.class);
    // Both location choices are bound as AppCompatCheckBox even though the field names start with
    // rb. The class passed here decides the cast.
    target.rbCurrentLocatin = Utils.findRequiredViewAsType(source, R.id.rbCurrentLocation, "field 'rbCurrentLocatin'", AppCompatCheckBox.class);
    target.rbAddedLocation = Utils.findRequiredViewAsType(source, R.id.rbAddLocation, "field 'rbAddedLocation'", AppCompatCheckBox.class);
    target.llForbiddenContent = Utils.findRequiredViewAsType(source, R.id.change_forbidden_content_layout, "field 'llForbiddenContent'", LinearLayout.class);
    target.llChangeSupport = Utils.findRequiredViewAsType(source, R.id.change_support_layout, "field 'llChangeSupport'", LinearLayout.class);
    target.privateSettingSwitch = Utils.findRequiredViewAsType(source, R.id.private_settings_switch, "field 'privateSettingSwitch'", SwitchCompat.class);
    target.suggestedFollowingSwitch = Utils.findRequiredViewAsType(source, R.id.suggested_following_switch, "field 'suggestedFollowingSwitch'", SwitchCompat.class);
    target.seekbarProximity = Utils.findRequiredViewAsType(source, R.id.proximity_seekbar, "field 'seekbarProximity'", AppCompatSeekBar.class);
    target.tvSeekbarText = Utils.findRequiredViewAsType(source, R.id.proximity_progress, "field 'tvSeekbarText'", TextView.class);
    target.layoutPrivacySet = Utils.findRequiredViewAsType(source, R.id.privacySetLayout, "field 'layoutPrivacySet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before any view is cleared, so a second call finds null and
    // throws instead of clearing the fragment twice.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the fragment no longer keeps these widgets reachable
    // through its fields once its view is gone.
    target.llChangeUsername = null;
    target.llChangePassword = null;
    target.llChangeEmail = null;
    target.llChangePhoneNumber = null;
    target.llBlockedUsers = null;
    target.llChangePayment = null;
    target.llSelectLocation = null;
    target.tvCurrentLocation = null;
    target.btnCurrentLoation = null;
    target.tvAddedLocation = null;
    target.btnAddLocation = null;
    target.rbCurrentLocatin = null;
    target.rbAddedLocation = null;
    target.llForbiddenContent = null;
    target.llChangeSupport = null;
    target.privateSettingSwitch = null;
    target.suggestedFollowingSwitch = null;
    target.seekbarProximity = null;
    target.tvSeekbarText = null;
    target.layoutPrivacySet = null;
  }
}
