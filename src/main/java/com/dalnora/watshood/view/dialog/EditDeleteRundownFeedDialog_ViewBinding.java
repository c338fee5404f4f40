/*
 * Binds EditDeleteRundownFeedDialog's edit and delete TextViews from a view root and sets them to
 * null again on unbind. The one-argument constructor searches the dialog window's decor view.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EditDeleteRundownFeedDialog_ViewBinding implements Unbinder {
  private EditDeleteRundownFeedDialog target;

  public EditDeleteRundownFeedDialog_ViewBinding(EditDeleteRundownFeedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDeleteRundownFeedDialog_ViewBinding(EditDeleteRundownFeedDialog target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent or the view is
    // not a TextView.
    target.buttonEdit = Utils.findRequiredViewAsType(source, R.id.button_edit, "field 'buttonEdit'", TextView.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'buttonDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDeleteRundownFeedDialog target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonEdit = null;
    target.buttonDelete = null;
  }
}
