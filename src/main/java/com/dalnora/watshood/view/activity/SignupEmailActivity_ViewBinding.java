/*
 * Connects SignupEmailActivity's twenty-one @BindView fields to their views and later clears them.
 * The constructor finds each view by id inside a source view, checks it against the field's type
 * and assigns it to the activity. The one-argument constructor uses the activity's decor view, so
 * it only works after setContentView has inflated the layout. unbind sets every field to null and
 * can run only once per binding.
 */
package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class SignupEmailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; that change is how a second unbind is detected.
   */
  private SignupEmailActivity target;

  public SignupEmailActivity_ViewBinding(SignupEmailActivity target) {
    // Searches the whole window, so every bound id must exist somewhere in the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing or the view has the wrong class. The quoted
   * field name appears in that error, so a layout change fails here rather than later with a null
   * field.
   */
  public SignupEmailActivity_ViewBinding(SignupEmailActivity target, View source) {
    this.target = target;

    target.btnHeaderBack = Utils.findRequiredViewAsType(source, R.id.btn_header_back, "field 'btnHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.signup_email_image, "field 'ivProfileImage'", ImageView.class);
    target.ivAddProfileImage = Utils.findRequiredViewAsType(source, R.id.signup_email_addimage, "field 'ivAddProfileImage'", ImageView.class);
    target.inputUsername = Utils.findRequiredViewAsType(source, R.id.signup_email_username, "field 'inputUsername'", EditText.class);
    target.inputFirstname = Utils.findRequiredViewAsType(source, R.id.signup_email_firstname, "field 'inputFirstname'", EditText.class);
    target.inputLastname = Utils.findRequiredViewAsType(source, R.id.signup_email_lastname, "field 'inputLastname'", EditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.signup_email_email, "field 'inputEmail'", EditText.class);
    target.inputGender = Utils.findRequiredViewAsType(source, R.id.signup_email_gender, "field 'inputGender'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.signup_email_password, "field 'inputPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.signup_email_confirm_password, "field 'inputConfirmPassword'", EditText.class);
    target.inputState = Utils.findRequiredViewAsType(source, R.id.signup_email_state, "field 'inputState'", EditText.class);
    target.inputCity = Utils.findRequiredViewAsType(source, R.id.signup_email_city, "field 'inputCity'", EditText.class);
    target.inputDate = Utils.findRequiredViewAsType(source, R.id.signup_email_date, "field 'inputDate'", EditText.class);
    target.inputMonth = Utils.findRequiredViewAsType(source, R.id.signup_email_month, "field 'inputMonth'", EditText.class);
    target.inputYear = Utils.findRequiredViewAsType(source, R.id.signup_email_year, "field 'inputYear'", EditText.class);
    target.cbAcceptTerms = Utils.findRequiredViewAsType(source, R.id.signup_email_accept, "field 'cbAcceptTerms'", CheckBox.class);
    target.btnTerms = Utils.findRequiredViewAsType(source, R.id.signup_email_accept_term, "field 'btnTerms'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.signup_email_register, "field 'btnRegister'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.signup_email_login, "field 'btnLogin'", TextView.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.sign_email_gender_spinner, "field 'spinnerGender'", Spinner.class);
  }

  /**
   * After this runs, any use of the activity's view fields sees null.
   */
  @Override
  public void unbind() {
    SignupEmailActivity target = this.target;
    // Guards against a double unbind by throwing instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.btnHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivProfileImage = null;
    target.ivAddProfileImage = null;
    target.inputUsername = null;
    target.inputFirstname = null;
    target.inputLastname = null;
    target.inputEmail = null;
    target.inputGender = null;
    target.inputPassword = null;
    target.inputConfirmPassword = null;
    target.inputState = null;
    target.inputCity = null;
    target.inputDate = null;
    target.inputMonth = null;
    target.inputYear = null;
    target.cbAcceptTerms = null;
    target.btnTerms = null;
    target.btnRegister = null;
    target.btnLogin = null;
    target.spinnerGender = null;
  }
}
