/*
 * Binds the OK and Cancel views of ConfirmPrivacyOffDialog from its decor view by id, checks that
 * each is a TextView, and sets both fields to null on unbind.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ConfirmPrivacyOffDialog_ViewBinding implements Unbinder {
  private ConfirmPrivacyOffDialog target;

  public ConfirmPrivacyOffDialog_ViewBinding(ConfirmPrivacyOffDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPrivacyOffDialog_ViewBinding(ConfirmPrivacyOffDialog target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this throw at bind time.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmPrivacyOffDialog target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
  }
}
