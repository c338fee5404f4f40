/*
 * Fills ConfirmCancelCampaignDialog's Yes and No buttons with views looked up by id in the
 * dialog's window. unbind sets both back to null and can be called only once.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ConfirmCancelCampaignDialog_ViewBinding implements Unbinder {
  private ConfirmCancelCampaignDialog target;

  public ConfirmCancelCampaignDialog_ViewBinding(ConfirmCancelCampaignDialog target) {
    // The decor view is searched, so setContentView must already have run on the target.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmCancelCampaignDialog_ViewBinding(ConfirmCancelCampaignDialog target,
      View source) {
    this.target = target;

    target.btnYes = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'btnYes'", TextView.class);
    target.btnNo = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'btnNo'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmCancelCampaignDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnYes = null;
    target.btnNo = null;
  }
}
