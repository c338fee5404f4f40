/*
 * Finds the twelve views of the share dialog by layout id, writes each into the dialog's matching
 * field, and nulls them all on unbind. The one-argument constructor searches the dialog window's
 * decor view, so the layout must be set first. Each lookup throws if the id is missing or the view
 * is not the requested class. info_item_description must be an EditText, because the dialog reads
 * the edited text from it.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EstablishmentShareDialog_ViewBinding implements Unbinder {
  private EstablishmentShareDialog target;

  public EstablishmentShareDialog_ViewBinding(EstablishmentShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EstablishmentShareDialog_ViewBinding(EstablishmentShareDialog target, View source) {
    this.target = target;

    target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'ivInfoImage'", ImageView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoStatus = Utils.findRequiredViewAsType(source, R.id.info_status_status, "field 'tvInfoStatus'", TextView.class);
    target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", EditText.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
    target.tvLocationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'tvLocationSpace'", TextView.class);
    target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
    target.tvInfolocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'tvInfolocationIcon'", ImageView.class);
    // These three fields are public in the dialog, but they are assigned the same way as the
    // others.
    target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.myprofile_cover_picture, "field 'ivCoverImage'", ImageView.class);
    target.ivEstablishmentImage = Utils.findRequiredViewAsType(source, R.id.myprofile_user_picture, "field 'ivEstablishmentImage'", ImageView.class);
    target.tvEstablishmentName = Utils.findRequiredViewAsType(source, R.id.establishment_name, "field 'tvEstablishmentName'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", TextView.class);
  }

  @Override
  public void unbind() {
    EstablishmentShareDialog target = this.target;
    // A second unbind throws here, because the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any dialog code that touches these views, such as onClick reading
    // tvInfoDescription, meets a null field.
    target.ivInfoImage = null;
    target.tvInfoName = null;
    target.tvInfoStatus = null;
    target.tvInfoDescription = null;
    target.tvInfoTime = null;
    target.tvLocationSpace = null;
    target.tvInfoLocation = null;
    target.tvInfolocationIcon = null;
    target.ivCoverImage = null;
    target.ivEstablishmentImage = null;
    target.tvEstablishmentName = null;
    target.btnShare = null;
  }
}
