/*
 * Fills the view fields of ChangePasswordDialog with views looked up by id and sets them back to
 * null on unbind. The one-argument constructor searches the dialog window's decor view. Every
 * lookup is required, so a layout that lacks one of these ids fails while binding instead of
 * leaving a null field behind.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ChangePasswordDialog_ViewBinding implements Unbinder {
  private ChangePasswordDialog target;

  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target) {
    // The decor view holds the content set by setContentView, so the dialog must already have its
    // layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target, View source) {
    this.target = target;

    target.inputNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'inputNewPassword'", EditText.class);
    target.inputCurrentPassword = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'inputCurrentPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'inputConfirmPassword'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordDialog target = this.target;
    // unbind works only once. The target reference is cleared first, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputNewPassword = null;
    target.inputCurrentPassword = null;
    target.inputConfirmPassword = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
