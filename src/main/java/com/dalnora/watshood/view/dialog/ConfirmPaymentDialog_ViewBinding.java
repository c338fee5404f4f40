/*
 * Looks up the six views of ConfirmPaymentDialog by id, assigns them to its fields and clears them
 * again on unbind. The one-argument constructor searches the dialog's decor view, so
 * setContentView must already have run.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ConfirmPaymentDialog_ViewBinding implements Unbinder {
  private ConfirmPaymentDialog target;

  public ConfirmPaymentDialog_ViewBinding(ConfirmPaymentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPaymentDialog_ViewBinding(ConfirmPaymentDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the given type; the quoted string names the field in that error.
    target.ivNonceIcon = Utils.findRequiredViewAsType(source, R.id.nonce_icon, "field 'ivNonceIcon'", ImageView.class);
    target.tvNonceDetails = Utils.findRequiredViewAsType(source, R.id.nonce_details, "field 'tvNonceDetails'", TextView.class);
    target.tvDeviceData = Utils.findRequiredViewAsType(source, R.id.device_data, "field 'tvDeviceData'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmPaymentDialog target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNonceIcon = null;
    target.tvNonceDetails = null;
    target.tvDeviceData = null;
    target.tvPaymentAmount = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
