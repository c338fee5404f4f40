/*
 * Connects the establishment-creation fragment's view fields to the views in its inflated layout,
 * and later disconnects them. The constructor looks up each view id under the source view and
 * assigns it, cast to the field's widget type, straight into the fragment's field. unbind sets
 * those same fields back to null and drops this binding's reference to the fragment. The binding
 * must be built before the fragment reads any of these fields, and unbind may run only once per
 * binding.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class CreateEstablishmentFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind; unbind sets it to null, and a null value marks the
   * binding as already cleared.
   */
  private CreateEstablishmentFragment target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is missing from
   * source or the view has another type, so a layout change fails here rather than as a null
   * later.
   */
  public CreateEstablishmentFragment_ViewBinding(CreateEstablishmentFragment target, View source) {
    this.target = target;

    // The cover and profile image groups each bind a wrapper layout, an "add" layout and the
    // ImageView, all read later by the fragment.
    target.layoutCoverImage = Utils.findRequiredViewAsType(source, R
        .id.cover_image_layout, "field 'layoutCoverImage'", LinearLayout.class);
    target.layoutAddCoverImage = Utils.findRequiredViewAsType(source, R.id
        .add_cover_image_layout, "field 'layoutAddCoverImage'", LinearLayout.class);
    target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'ivCoverImage'", ImageView.class);
    target.layoutProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image_layout,
        "field 'layoutProfileImage'", LinearLayout.class);
    target.layoutAddProfileImage = Utils.findRequiredViewAsType(source, R.id.add_profile_image_layout,
        "field 'layoutAddProfileImage'", LinearLayout.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image,
        "field 'ivProfileImage'", ImageView.class);
    // The RecyclerView is only bound here; its adapter and layout manager are not set by this
    // binding.
    target.socialLinkRecyclerView = Utils.findRequiredViewAsType(source, R.id.sociallink_recyclerview,
        "field 'socialLinkRecyclerView'", RecyclerView.class);
    // The field name layoutAddCallToAction must match the field declared on the fragment exactly; the
    // string is used only in the error message.
    target.layoutAddCallToAction = Utils.findRequiredViewAsType(source, R.id.add_calltoaction,
        "field 'layoutAddCallToAction'", RelativeLayout.class);
    target.ivCallToAction = Utils.findRequiredViewAsType(source, R.id.image_calltoAction,
        "field 'ivCallToAction'", ImageView.class);

    // The ten text inputs are bound as EditText, so each layout view with these ids must be an
    // EditText or a subclass.
    target.inputEstablishmentName = Utils.findRequiredViewAsType(source, R.id
        .create_establishment_input_establishment_name, "field 'inputEstablishmentName'", EditText.class);
    target.inputCompanyName = Utils.findRequiredViewAsType(source, R.id
        .create_establishment_input_company_name, "field 'inputCompanyName'",  EditText.class);
    target.inputAboutName = Utils.findRequiredViewAsType(source, R.id
        .create_establishment_input_about_name, "field 'inputAboutName'", EditText.class);
    target.inputProfessionName = Utils.findRequiredViewAsType(source, R.id
        .create_establishment_input_profession_name, "field 'inputProfessionName'", EditText.class);
    target.inputCategoryName = Utils.findRequiredViewAsType(source, R.id
        .create_establishment_input_category_name, "field 'inputCategoryName'", EditText.class);
    target.inputWebsite = Utils.findRequiredViewAsType(source, R.id
        .create_establishment_input_website, "field 'inputWebsite'", EditText.class);
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id
        .create_establishment_input_address, "field 'inputAddress'", EditText.class);
    target.inputLocation = Utils.findRequiredViewAsType(source, R.id
        .create_establishment_input_location, "field 'inputLocation'", EditText.class);
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id
        .create_establishment_input_number, "field 'inputNumber'", EditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id
        .create_establishment_input_email, "field 'inputEmail'", EditText.class);

    // The category spinner is bound in addition to the category text input above, so both views
    // must exist in the layout.
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.establishment_category_spinner,
        "field 'categorySpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field before the nulling steps means a second unbind
    // call hits the null check and throws.
    CreateEstablishmentFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a destroyed layout; the
    // fields here mirror the constructor's list one for one.
    target.layoutCoverImage = null;
    target.layoutAddCoverImage = null;
    target.ivCoverImage = null;
    target.layoutProfileImage = null;
    target.layoutAddProfileImage = null;
    target.ivProfileImage = null;
    target.socialLinkRecyclerView = null;
    target.layoutAddCallToAction = null;
    target.ivCallToAction = null;

    target.inputEstablishmentName = null;
    target.inputCompanyName = null;
    target.inputAboutName = null;
    target.inputProfessionName = null;
    target.inputCategoryName = null;
    target.inputWebsite = null;
    target.inputAddress = null;
    target.inputLocation = null;
    target.inputNumber = null;
    target.inputEmail = null;
    target.categorySpinner = null;
  }
}
