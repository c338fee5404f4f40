/*
 * Binds the don't-allow and OK views of LocationDialog by id from its window decor view, throws if
 * either id is missing or not a TextView, and clears both fields on unbind.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class LocationDialog_ViewBinding implements Unbinder {
  private LocationDialog target;

  public LocationDialog_ViewBinding(LocationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationDialog_ViewBinding(LocationDialog target, View source) {
    this.target = target;

    target.btnDontAllow = Utils.findRequiredViewAsType(source, R.id.location_popup_dontallow, "field 'btnDontAllow'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.location_popup_ok, "field 'btnOk'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationDialog target = this.target;
    // Once unbind has run the target is null, so a repeat call throws instead of touching the
    // dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDontAllow = null;
    target.btnOk = null;
  }
}
