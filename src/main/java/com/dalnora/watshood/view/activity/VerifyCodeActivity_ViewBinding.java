/*
 * Connects VerifyCodeActivity's header title, back area, PIN field and verify button to views
 * found by id, and nulls them all on unbind. The one-argument constructor searches the activity's
 * decor view. The two-argument form takes any root view.
 */
package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.dalnora.watshood.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    // The decor view must already hold the inflated layout, so binding has to follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the expected type; the quoted
    // text names the failing field.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.pinEntry = Utils.findRequiredViewAsType(source, R.id.verify_code_pin_entry, "field 'pinEntry'", PinEntryEditText.class);
    target.verifyBtn = Utils.findRequiredViewAsType(source, R.id.verify_code_btn, "field 'verifyBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // unbind clears the target first, so calling it a second time throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.pinEntry = null;
    target.verifyBtn = null;
  }
}
