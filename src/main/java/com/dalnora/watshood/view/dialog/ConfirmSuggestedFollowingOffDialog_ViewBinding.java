/*
 * Binds the OK and Cancel views of ConfirmSuggestedFollowingOffDialog by id from its decor view,
 * requires each to exist and be a TextView, and sets them to null on unbind.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ConfirmSuggestedFollowingOffDialog_ViewBinding implements Unbinder {
  private ConfirmSuggestedFollowingOffDialog target;

  public ConfirmSuggestedFollowingOffDialog_ViewBinding(ConfirmSuggestedFollowingOffDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmSuggestedFollowingOffDialog_ViewBinding(ConfirmSuggestedFollowingOffDialog target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception message if the lookup or the type check
    // fails.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmSuggestedFollowingOffDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
  }
}
