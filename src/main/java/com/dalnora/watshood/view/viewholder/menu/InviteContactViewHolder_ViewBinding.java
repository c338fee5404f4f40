/*
 * Fills and clears the view fields of an InviteContactViewHolder: the constructor finds four views
 * by id inside the source row, checks each against its expected class and assigns it to the
 * holder, while unbind drops the holder reference and nulls those fields.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class InviteContactViewHolder_ViewBinding implements Unbinder {
  private InviteContactViewHolder target;

  public InviteContactViewHolder_ViewBinding(InviteContactViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.userselected, "field 'checkBox'", CheckBox.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userContact = Utils.findRequiredViewAsType(source, R.id.usercontact, "field 'userContact'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.invite_contact_item, "field 'itemView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteContactViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice, so each
    // binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.username = null;
    target.userContact = null;
    target.itemView = null;
  }
}
