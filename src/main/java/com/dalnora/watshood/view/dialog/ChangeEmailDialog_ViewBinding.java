/*
 * Looks up the email, password, OK and Cancel views by id in the dialog's decor view and assigns
 * them to its fields; unbind clears all four. A missing id or wrong view type makes
 * findRequiredViewAsType fail with the field description.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ChangeEmailDialog_ViewBinding implements Unbinder {
  private ChangeEmailDialog target;

  @UiThread
  public ChangeEmailDialog_ViewBinding(ChangeEmailDialog target) {
    // The decor view only holds these views after the dialog's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEmailDialog_ViewBinding(ChangeEmailDialog target, View source) {
    this.target = target;

    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.new_email, "field 'inputEmail'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'inputPassword'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEmailDialog target = this.target;
    // Guards against a second unbind; the target is detached before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEmail = null;
    target.inputPassword = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
