/*
 * Looks up the social-link dialog's RecyclerView and its two buttons by layout id, stores them in
 * the dialog's fields, and nulls those fields on unbind. Each lookup throws if the id is missing
 * or the view has another type.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EstablishmentAddSocialLinkDialog_ViewBinding implements Unbinder {
  private EstablishmentAddSocialLinkDialog target;

  public EstablishmentAddSocialLinkDialog_ViewBinding(EstablishmentAddSocialLinkDialog target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EstablishmentAddSocialLinkDialog_ViewBinding(EstablishmentAddSocialLinkDialog target,
      View source) {
    this.target = target;

    target.addItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.addItem_recyclerview, "field 'addItemRecyclerView'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    EstablishmentAddSocialLinkDialog target = this.target;
    // A repeated unbind throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addItemRecyclerView = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
