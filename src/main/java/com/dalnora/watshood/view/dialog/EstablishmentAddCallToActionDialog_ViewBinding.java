/*
 * Looks up each view of the call-to-action dialog by its layout id, writes it into the dialog's
 * matching field, and clears those fields on unbind. Both constructors end in the same ten
 * lookups. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws if the id
 * is absent or the view is not the requested class, so the layout must hold every one of these ids
 * before binding runs.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EstablishmentAddCallToActionDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private EstablishmentAddCallToActionDialog target;

  public EstablishmentAddCallToActionDialog_ViewBinding(EstablishmentAddCallToActionDialog target) {
    // The decor view holds whatever setContentView installed, so the dialog's layout must already
    // be set when this constructor runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public EstablishmentAddCallToActionDialog_ViewBinding(EstablishmentAddCallToActionDialog target,
      View source) {
    this.target = target;

    // The field names passed as strings only label the exception message when a lookup fails.
    // These writes compile only because the dialog's fields are not private.
    target.inputLinkCallUs = Utils.findRequiredViewAsType(source, R.id.input_link_callus, "field 'inputLinkCallUs'", EditText.class);
    target.inputLinkPlayNow = Utils.findRequiredViewAsType(source, R.id.input_link_play_now, "field 'inputLinkPlayNow'", EditText.class);
    target.inputLinkDownload = Utils.findRequiredViewAsType(source, R.id.input_link_download, "field 'inputLinkDownload'", EditText.class);
    target.inputLinkVisitUs = Utils.findRequiredViewAsType(source, R.id.input_link_visit_us, "field 'inputLinkVisitUs'", EditText.class);
    target.buttonAddLinkCallus = Utils.findRequiredViewAsType(source, R.id.add_link_call_us, "field 'buttonAddLinkCallus'", TextView.class);
    target.buttonAddLinkDownload = Utils.findRequiredViewAsType(source, R.id.add_link_download, "field 'buttonAddLinkDownload'", TextView.class);
    target.buttonAddLinkPlayNow = Utils.findRequiredViewAsType(source, R.id.add_link_play_now, "field 'buttonAddLinkPlayNow'", TextView.class);
    target.buttonAddLinkVisitUs = Utils.findRequiredViewAsType(source, R.id.add_link_visit_us, "field 'buttonAddLinkVisitUs'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    EstablishmentAddCallToActionDialog target = this.target;
    // A second unbind finds null here and throws, because the reference is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputLinkCallUs = null;
    target.inputLinkPlayNow = null;
    target.inputLinkDownload = null;
    target.inputLinkVisitUs = null;
    target.buttonAddLinkCallus = null;
    target.buttonAddLinkDownload = null;
    target.buttonAddLinkPlayNow = null;
    target.buttonAddLinkVisitUs = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
