/*
 * Looks up the first name, last name, password, OK and Cancel views by id in the dialog's decor
 * view and assigns them to its fields; unbind clears all five. A missing id or wrong view type
 * makes findRequiredViewAsType fail, naming the field in its message.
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

public class ChangeNameDialog_ViewBinding implements Unbinder {
  private ChangeNameDialog target;

  @UiThread
  public ChangeNameDialog_ViewBinding(ChangeNameDialog target) {
    // Relies on the dialog's content view already being set, since the lookup runs on the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNameDialog_ViewBinding(ChangeNameDialog target, View source) {
    this.target = target;

    target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.new_firstname, "field 'inputFirstName'", EditText.class);
    target.inputLastName = Utils.findRequiredViewAsType(source, R.id.new_lastname, "field 'inputLastName'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'inputPassword'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNameDialog target = this.target;
    // A second unbind throws; the first one detaches the target and then nulls each bound field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFirstName = null;
    target.inputLastName = null;
    target.inputPassword = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
