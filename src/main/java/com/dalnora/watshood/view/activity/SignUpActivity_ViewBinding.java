/*
 * Connects the six views that SignUpActivity's click handling and sign-in methods use, including
 * the Facebook LoginButton, to its fields, and clears them on unbind. The one-argument constructor
 * searches the window's decor view, so it must run after setContentView has filled the window. The
 * two-argument form takes any root. Each lookup goes by resource id and is checked against the
 * field's declared class.
 */
package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.facebook.login.widget.LoginButton;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.btnFacebookSignup = Utils.findRequiredViewAsType(source, R.id.signup_facebook_button, "field 'btnFacebookSignup'", TextView.class);
    target.btnGoogleSignup = Utils.findRequiredViewAsType(source, R.id.signup_google_button, "field 'btnGoogleSignup'", TextView.class);
    target.btnEmailSignup = Utils.findRequiredViewAsType(source, R.id.signup_email_button, "field 'btnEmailSignup'", TextView.class);
    target.btnSignin = Utils.findRequiredViewAsType(source, R.id.signup_login, "field 'btnSignin'", TextView.class);
    target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.fblogin_button, "field 'fbLoginButton'", LoginButton.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // The stored target serves as the bound flag. It is nulled before the fields, so a second
    // unbind throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.btnFacebookSignup = null;
    target.btnGoogleSignup = null;
    target.btnEmailSignup = null;
    target.btnSignin = null;
    target.fbLoginButton = null;
  }
}
