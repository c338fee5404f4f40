/*
 * Binds the email field and the submit and cancel buttons of ForgotPasswordDialog from its window
 * decor view, throwing with the field name if an id is missing or of the wrong type, and unbind
 * nulls all three fields.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ForgotPasswordDialog_ViewBinding implements Unbinder {
  private ForgotPasswordDialog target;

  public ForgotPasswordDialog_ViewBinding(ForgotPasswordDialog target) {
    // The decor view covers the whole layout, so this has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordDialog_ViewBinding(ForgotPasswordDialog target, View source) {
    this.target = target;

    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.forgot_password_email, "field 'inputEmail'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.forgot_password_submit, "field 'btnSubmit'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.forgot_password_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordDialog target = this.target;
    // Guards against unbinding twice, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEmail = null;
    target.btnSubmit = null;
    target.btnCancel = null;
  }
}
