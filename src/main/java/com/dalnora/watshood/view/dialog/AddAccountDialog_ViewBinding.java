/*
 * Looks up the dialog's four views by id inside its window decor view and assigns them to its
 * fields; unbind later clears them. findRequiredViewAsType fails if an id is absent or the view
 * has another type, and the field description is used in that error.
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

public class AddAccountDialog_ViewBinding implements Unbinder {
  private AddAccountDialog target;

  @UiThread
  public AddAccountDialog_ViewBinding(AddAccountDialog target) {
    // Searches the decor view, so the dialog's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountDialog_ViewBinding(AddAccountDialog target, View source) {
    this.target = target;

    target.inputUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'inputUsername'", EditText.class);
    target.inputPassord = Utils.findRequiredViewAsType(source, R.id.password, "field 'inputPassord'", EditText.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.button_add, "field 'btnAdd'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountDialog target = this.target;
    // A second unbind throws; the target is detached before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputUsername = null;
    target.inputPassord = null;
    target.btnAdd = null;
    target.btnCancel = null;
  }
}
