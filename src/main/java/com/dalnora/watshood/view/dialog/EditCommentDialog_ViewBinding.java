/*
 * Binds EditCommentDialog's edit and delete TextViews from a view root and sets them to null again
 * on unbind. The one-argument form uses the dialog window's decor view as the root.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EditCommentDialog_ViewBinding implements Unbinder {
  private EditCommentDialog target;

  public EditCommentDialog_ViewBinding(EditCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCommentDialog_ViewBinding(EditCommentDialog target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is not a
    // TextView.
    target.buttonEdit = Utils.findRequiredViewAsType(source, R.id.button_edit, "field 'buttonEdit'", TextView.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'buttonDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    EditCommentDialog target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonEdit = null;
    target.buttonDelete = null;
  }
}
