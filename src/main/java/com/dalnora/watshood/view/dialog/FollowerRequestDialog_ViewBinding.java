/*
 * Binds the OK and Cancel buttons of FollowerRequestDialog by id from its window decor view,
 * throwing if either is missing or not a TextView, and nulls both fields on unbind.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FollowerRequestDialog_ViewBinding implements Unbinder {
  private FollowerRequestDialog target;

  public FollowerRequestDialog_ViewBinding(FollowerRequestDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowerRequestDialog_ViewBinding(FollowerRequestDialog target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowerRequestDialog target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
  }
}
