/*
 * Binds the message, Unfollow and Cancel views of ConfirmUnfollowUserDialog by id from its decor
 * view, checks that each is a TextView, and clears all three on unbind.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ConfirmUnfollowUserDialog_ViewBinding implements Unbinder {
  private ConfirmUnfollowUserDialog target;

  public ConfirmUnfollowUserDialog_ViewBinding(ConfirmUnfollowUserDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmUnfollowUserDialog_ViewBinding(ConfirmUnfollowUserDialog target, View source) {
    this.target = target;

    // The layout must contain this exact id, or binding throws.
    target.unfollowMessasge = Utils.findRequiredViewAsType(source, R.id.unfollowMessasge, "field 'unfollowMessasge'", TextView.class);
    target.btnUnfollow = Utils.findRequiredViewAsType(source, R.id.button_unfollow, "field 'btnUnfollow'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmUnfollowUserDialog target = this.target;
    // A repeated unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unfollowMessasge = null;
    target.btnUnfollow = null;
    target.btnCancel = null;
  }
}
