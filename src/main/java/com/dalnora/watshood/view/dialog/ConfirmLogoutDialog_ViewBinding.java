/*
 * Fills ConfirmLogoutDialog's OK and Cancel buttons with views looked up by id in the dialog's
 * window. unbind nulls them and works only once.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ConfirmLogoutDialog_ViewBinding implements Unbinder {
  private ConfirmLogoutDialog target;

  public ConfirmLogoutDialog_ViewBinding(ConfirmLogoutDialog target) {
    // The content view must be set before this, because the lookup runs on the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmLogoutDialog_ViewBinding(ConfirmLogoutDialog target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmLogoutDialog target = this.target;
    // Clearing target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
  }
}
