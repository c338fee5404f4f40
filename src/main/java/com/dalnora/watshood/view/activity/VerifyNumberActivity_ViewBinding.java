/*
 * Finds the seven views that VerifyNumberActivity marks with BindView, assigns them to its fields,
 * and sets them back to null on unbind. The one-argument constructor searches from the window's
 * decor view, so the activity's content view must be set before binding; the two-argument one
 * searches from any root it is given.
 */
package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class VerifyNumberActivity_ViewBinding implements Unbinder {
  private VerifyNumberActivity target;

  @UiThread
  public VerifyNumberActivity_ViewBinding(VerifyNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyNumberActivity_ViewBinding(VerifyNumberActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The description string names the field in that error.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.inputCountryName = Utils.findRequiredViewAsType(source, R.id.verify_number_country, "field 'inputCountryName'", EditText.class);
    target.inputCountryCode = Utils.findRequiredViewAsType(source, R.id.verify_number_country_code, "field 'inputCountryCode'", TextView.class);
    target.inputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.verify_number_phone, "field 'inputPhoneNumber'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.verify_number_next, "field 'btnNext'", TextView.class);
    target.countryNameSpinner = Utils.findRequiredViewAsType(source, R.id.verify_number_country_spinner, "field 'countryNameSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared on the first call, so calling unbind a second time throws
    // IllegalStateException.
    VerifyNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.inputCountryName = null;
    target.inputCountryCode = null;
    target.inputPhoneNumber = null;
    target.btnNext = null;
    target.countryNameSpinner = null;
  }
}
