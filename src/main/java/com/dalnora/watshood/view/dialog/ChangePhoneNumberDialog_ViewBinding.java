/*
 * Fills ChangePhoneNumberDialog's two input fields and two buttons with views found by id, and
 * nulls them on unbind. Each lookup is required, so a missing id or a view of the wrong type fails
 * at binding time.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ChangePhoneNumberDialog_ViewBinding implements Unbinder {
  private ChangePhoneNumberDialog target;

  public ChangePhoneNumberDialog_ViewBinding(ChangePhoneNumberDialog target) {
    // Uses the window's decor view, so the dialog's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneNumberDialog_ViewBinding(ChangePhoneNumberDialog target, View source) {
    this.target = target;

    target.inputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.new_number, "field 'inputPhoneNumber'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'inputPassword'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneNumberDialog target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhoneNumber = null;
    target.inputPassword = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
