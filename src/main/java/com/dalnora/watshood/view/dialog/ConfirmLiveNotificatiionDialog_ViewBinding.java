/*
 * Fills ConfirmLiveNotificatiionDialog's OK and Cancel buttons with views found by id in the
 * dialog's window, and clears them on unbind. A missing id makes binding fail rather than leaving
 * a null field.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ConfirmLiveNotificatiionDialog_ViewBinding implements Unbinder {
  private ConfirmLiveNotificatiionDialog target;

  public ConfirmLiveNotificatiionDialog_ViewBinding(ConfirmLiveNotificatiionDialog target) {
    // Works only after the dialog's content view has been set, since it searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmLiveNotificatiionDialog_ViewBinding(ConfirmLiveNotificatiionDialog target,
      View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmLiveNotificatiionDialog target = this.target;
    // A second call to unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
  }
}
