/*
 * Looks up the support form's subject and message EditTexts by id into SupportFragment, throwing
 * if either is missing. unbind nulls both fields again.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    target.inputSubject = Utils.findRequiredViewAsType(source, R.id.support_subject, "field 'inputSubject'", EditText.class);
    target.inputMessage = Utils.findRequiredViewAsType(source, R.id.support_message, "field 'inputMessage'", EditText.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second call to unbind throws instead of silently repeating.
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputSubject = null;
    target.inputMessage = null;
  }
}
