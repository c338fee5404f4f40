/*
 * Binds the Delete and Cancel views of ConfirmRemoveFeedDialog by id from the dialog's decor view
 * and clears them on unbind.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class ConfirmRemoveFeedDialog_ViewBinding implements Unbinder {
  private ConfirmRemoveFeedDialog target;

  public ConfirmRemoveFeedDialog_ViewBinding(ConfirmRemoveFeedDialog target) {
    // The decor view holds the content only after setContentView, which the dialog calls before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmRemoveFeedDialog_ViewBinding(ConfirmRemoveFeedDialog target, View source) {
    this.target = target;

    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.remove_feed_delete, "field 'btnDelete'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.remove_feed_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmRemoveFeedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.btnDelete = null;
    target.btnCancel = null;
  }
}
