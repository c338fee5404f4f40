/*
 * Fills ConfirmImageSelectedDialog's two buttons and its preview ImageView with views found by id,
 * and nulls them on unbind. Each lookup is required and checked against its type, so a missing or
 * mismatched view fails at binding time.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ConfirmImageSelectedDialog_ViewBinding implements Unbinder {
  private ConfirmImageSelectedDialog target;

  public ConfirmImageSelectedDialog_ViewBinding(ConfirmImageSelectedDialog target) {
    // The decor view is searched, so the layout must already be set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmImageSelectedDialog_ViewBinding(ConfirmImageSelectedDialog target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
    target.ivSelectedImage = Utils.findRequiredViewAsType(source, R.id.selected_image, "field 'ivSelectedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConfirmImageSelectedDialog target = this.target;
    // The bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
    target.ivSelectedImage = null;
  }
}
