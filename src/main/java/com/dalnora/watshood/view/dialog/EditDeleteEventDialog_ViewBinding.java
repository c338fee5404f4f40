/*
 * Binds EditDeleteEventDialog's edit and delete TextViews from a view root and sets them to null
 * on unbind. The one-argument form searches the dialog window's decor view.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EditDeleteEventDialog_ViewBinding implements Unbinder {
  private EditDeleteEventDialog target;

  public EditDeleteEventDialog_ViewBinding(EditDeleteEventDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDeleteEventDialog_ViewBinding(EditDeleteEventDialog target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this lookup fail with an error naming
    // the field.
    target.buttonEdit = Utils.findRequiredViewAsType(source, R.id.button_edit, "field 'buttonEdit'", TextView.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'buttonDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDeleteEventDialog target = this.target;
    // Unbind is allowed once; a repeat call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonEdit = null;
    target.buttonDelete = null;
  }
}
