/*
 * Connects LoginActivity's ten view fields to views found by id in a given tree, and clears them
 * again on unbind. Each lookup is required and typed, so a missing id or a view of another class
 * fails at construction with the field named in the error. unbind works once; a second call throws
 * because target has already been nulled.
 */
package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.facebook.login.widget.LoginButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tvHeaderTitle'", TextView.class);
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.login_username_input, "field 'edUsername'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.login_password_input, "field 'edPassword'", EditText.class);
    target.ctvRememberMe = Utils.findRequiredViewAsType(source, R.id.login_remember_me, "field 'ctvRememberMe'", CheckBox.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.login_forgot_password, "field 'tvForgotPassword'", TextView.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.login_signin_button, "field 'btnSignIn'", TextView.class);
    target.btnFacebookSignIn = Utils.findRequiredViewAsType(source, R.id.login_facebook_button, "field 'btnFacebookSignIn'", TextView.class);
    // The Facebook LoginButton is bound by its own class, so facebookSignIn can configure it and
    // click it.
    target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.fblogin_button, "field 'fbLoginButton'", LoginButton.class);
    target.btnGoogleSignIn = Utils.findRequiredViewAsType(source, R.id.login_google_button, "field 'btnGoogleSignIn'", TextView.class);
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.login_signup, "field 'btnSignUp'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references. Code that touches them after unbind
    // would throw a NullPointerException.
    target.tvHeaderTitle = null;
    target.edUsername = null;
    target.edPassword = null;
    target.ctvRememberMe = null;
    target.tvForgotPassword = null;
    target.btnSignIn = null;
    target.btnFacebookSignIn = null;
    target.fbLoginButton = null;
    target.btnGoogleSignIn = null;
    target.btnSignUp = null;
  }
}
