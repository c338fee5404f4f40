/*
 * Fills ConfirmChangeLocationDialog's OK and Cancel buttons with views found by id in the dialog's
 * window. unbind clears them and throws if called a second time.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ConfirmChangeLocationDialog_ViewBinding implements Unbinder {
  private ConfirmChangeLocationDialog target;

  public ConfirmChangeLocationDialog_ViewBinding(ConfirmChangeLocationDialog target) {
    // Looks in the decor view, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmChangeLocationDialog_ViewBinding(ConfirmChangeLocationDialog target,
      View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmChangeLocationDialog target = this.target;
    // Clearing target first is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
  }
}
