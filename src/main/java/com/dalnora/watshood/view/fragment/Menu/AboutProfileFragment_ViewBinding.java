/*
 * Connects an AboutProfileFragment to the views of its inflated layout and later releases them.
 * The constructor looks up each view by id under source, casts it to the declared widget type and
 * stores it straight into the fragment's fields, so those fields must be visible from this
 * package. unbind reverses that by clearing the same fields in the same order, after which the
 * fragment holds no view references. The binding keeps its own reference to the fragment only
 * until unbind runs, which is why unbind can succeed just once.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class AboutProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null here marks a binding that has
   * already been released.
   */
  private AboutProfileFragment target;

  /**
   * Every lookup runs against source, so source must be the root view that contains all ids listed
   * below. Utils.findRequiredViewAsType throws an exception naming the field if an id is absent or
   * the view has another type, so layout changes must keep these ids and widget classes in step.
   */
  public AboutProfileFragment_ViewBinding(AboutProfileFragment target, View source) {
    this.target = target;

    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.about_username, "field 'tvUsername'", EditText.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.about_website, "field 'tvWebsite'", EditText.class);
    // Most profile fields are bound as EditText, but tvLocation is bound as a TextView, so the
    // layout's widget and the fragment's field type must stay compatible with TextView.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.about_location, "field 'tvLocation'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.about_description, "field 'tvDescription'", EditText.class);
    // Gender has both this text field and spinnerGender further down; both ids must exist in the
    // layout because each lookup is required.
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.about_gender, "field 'tvGender'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.about_email, "field 'tvEmail'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.about_city, "field 'tvCity'", EditText.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.about_state, "field 'tvState'", EditText.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.about_phone_no, "field 'tvPhoneNo'", EditText.class);
    // layoutPhoneNo is looked up under contact_layout rather than a layout_ id like the email,
    // city and state rows, so renaming that container in the layout means changing this line.
    target.layoutPhoneNo = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'layoutPhoneNo'", LinearLayout.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", LinearLayout.class);
    target.layoutCity = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    target.layoutState = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'layoutState'", LinearLayout.class);
    // Edit buttons follow the same order as the done buttons below: website, email, city, state,
    // phone, location, description, gender; username has no edit or done button.
    target.buttonWebsiteEdit = Utils.findRequiredViewAsType(source, R.id.about_website_edit, "field 'buttonWebsiteEdit'", ImageView.class);
    target.buttonEmailEdit = Utils.findRequiredViewAsType(source, R.id.about_email_edit, "field 'buttonEmailEdit'", ImageView.class);
    target.buttonCityEdit = Utils.findRequiredViewAsType(source, R.id.about_city_edit, "field 'buttonCityEdit'", ImageView.class);
    target.buttonStateEdit = Utils.findRequiredViewAsType(source, R.id.about_state_edit, "field 'buttonStateEdit'", ImageView.class);
    target.buttonPhoneEdit = Utils.findRequiredViewAsType(source, R.id.about_phone_edit, "field 'buttonPhoneEdit'", ImageView.class);
    target.buttonLocationEdit = Utils.findRequiredViewAsType(source, R.id.about_location_edit, "field 'buttonLocationEdit'", ImageView.class);
    target.buttonDescriptionEdit = Utils.findRequiredViewAsType(source, R.id.about_description_edit, "field 'buttonDescriptionEdit'", ImageView.class);
    target.buttonGenderEdit = Utils.findRequiredViewAsType(source, R.id.about_gender_edit, "field 'buttonGenderEdit'", ImageView.class);
    target.buttonWebsiteDone = Utils.findRequiredViewAsType(source, R.id.about_website_done, "field 'buttonWebsiteDone'", ImageView.class);
    target.buttonEmailDone = Utils.findRequiredViewAsType(source, R.id.about_email_done, "field 'buttonEmailDone'", ImageView.class);
    target.buttonCityDone = Utils.findRequiredViewAsType(source, R.id.about_city_done, "field 'buttonCityDone'", ImageView.class);
    target.buttonStateDone = Utils.findRequiredViewAsType(source, R.id.about_state_done, "field 'buttonStateDone'", ImageView.class);
    target.buttonPhoneDone = Utils.findRequiredViewAsType(source, R.id.about_phone_done, "field 'buttonPhoneDone'", ImageView.class);
    target.buttonLocationDone = Utils.findRequiredViewAsType(source, R.id.about_location_done, "field 'buttonLocationDone'", ImageView.class);
    target.buttonDescriptionDone = Utils.findRequiredViewAsType(source, R.id.about_description_done, "field 'buttonDescriptionDone'", ImageView.class);
    target.buttonGenderDone = Utils.findRequiredViewAsType(source, R.id.about_gender_done, "field 'buttonGenderDone'", ImageView.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.about_profile_gender_spinner, "field 'spinnerGender'", Spinner.class);
    // The remaining views belong to the photo/video, follower and following sections, each with a
    // container, a see-all row and a RecyclerView, plus count TextViews for followers and
    // following.
    target.layoutPhotoVideoSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_seeall, "field 'layoutPhotoVideoSeeAll'", LinearLayout.class);
    target.myProfilePhotoVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_video_recyclerview, "field 'myProfilePhotoVideoRecyclerView'", RecyclerView.class);
    target.myprofilePhotosLayout = Utils.findRequiredViewAsType(source, R.id.layout_myprofile_photo, "field 'myprofilePhotosLayout'", LinearLayout.class);
    target.myprofileFollowerLayout = Utils.findRequiredViewAsType(source, R.id.layout_myprofile_followers, "field 'myprofileFollowerLayout'", LinearLayout.class);
    target.myProfileLayoutFollowerSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_seeall, "field 'myProfileLayoutFollowerSeeAll'", LinearLayout.class);
    target.myProfileFollowerRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_recyclerview, "field 'myProfileFollowerRecyclerView'", RecyclerView.class);
    target.myProfileFollowerCount = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_count, "field 'myProfileFollowerCount'", TextView.class);
    target.myprofileFollowingLayout = Utils.findRequiredViewAsType(source, R.id.layout_myprofile_following, "field 'myprofileFollowingLayout'", LinearLayout.class);
    target.myProfileLayoutFollowingSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_following_seeall, "field 'myProfileLayoutFollowingSeeAll'", LinearLayout.class);
    target.myProfileFollowingRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_following_recyclerview, "field 'myProfileFollowingRecyclerView'", RecyclerView.class);
    target.myProfileFollowingCount = Utils.findRequiredViewAsType(source, R.id.myprofile_following_count, "field 'myProfileFollowingCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the fragment's fields are
    // nulled, so a second unbind call fails fast with IllegalStateException instead of running
    // again.
    AboutProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here; a field added to the constructor but left
    // out of this list would keep its view reachable after unbinding.
    target.tvUsername = null;
    target.tvWebsite = null;
    target.tvLocation = null;
    target.tvDescription = null;
    target.tvGender = null;
    target.tvEmail = null;
    target.tvCity = null;
    target.tvState = null;
    target.tvPhoneNo = null;
    target.layoutPhoneNo = null;
    target.layoutEmail = null;
    target.layoutCity = null;
    target.layoutState = null;
    target.buttonWebsiteEdit = null;
    target.buttonEmailEdit = null;
    target.buttonCityEdit = null;
    target.buttonStateEdit = null;
    target.buttonPhoneEdit = null;
    target.buttonLocationEdit = null;
    target.buttonDescriptionEdit = null;
    target.buttonGenderEdit = null;
    target.buttonWebsiteDone = null;
    target.buttonEmailDone = null;
    target.buttonCityDone = null;
    target.buttonStateDone = null;
    target.buttonPhoneDone = null;
    target.buttonLocationDone = null;
    target.buttonDescriptionDone = null;
    target.buttonGenderDone = null;
    target.spinnerGender = null;
    target.layoutPhotoVideoSeeAll = null;
    target.myProfilePhotoVideoRecyclerView = null;
    target.myprofilePhotosLayout = null;
    target.myprofileFollowerLayout = null;
    target.myProfileLayoutFollowerSeeAll = null;
    target.myProfileFollowerRecyclerView = null;
    target.myProfileFollowerCount = null;
    target.myprofileFollowingLayout = null;
    target.myProfileLayoutFollowingSeeAll = null;
    target.myProfileFollowingRecyclerView = null;
    target.myProfileFollowingCount = null;
  }
}
