/*
 * Finds four TextViews in a DiscardPhotoConfirmDialog's view tree and stores them in the dialog's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * dialog window's decor view, and the two-argument one searches any root it is given.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class DiscardPhotoConfirmDialog_ViewBinding implements Unbinder {
  private DiscardPhotoConfirmDialog target;

  public DiscardPhotoConfirmDialog_ViewBinding(DiscardPhotoConfirmDialog target) {
    // The decor view is the search root, so the dialog's layout must already be set or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public DiscardPhotoConfirmDialog_ViewBinding(DiscardPhotoConfirmDialog target, View source) {
    this.target = target;

    // A lookup fails with an error naming the quoted field if the id is missing or the view is not
    // a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // The view ids and field names differ here: buttonDiscard fills btnDiscard and buttonKeep
    // fills btnKeep.
    target.btnDiscard = Utils.findRequiredViewAsType(source, R.id.buttonDiscard, "field 'btnDiscard'", TextView.class);
    target.btnKeep = Utils.findRequiredViewAsType(source, R.id.buttonKeep, "field 'btnKeep'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscardPhotoConfirmDialog target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.btnDiscard = null;
    target.btnKeep = null;
  }
}
