/*
 * Attaches the views of an establishment "about" layout to fields of MyEstablishmentAboutFragment
 * and later detaches them. The constructor looks up each view in the given root by resource id and
 * writes it straight into the fragment's fields, so the fragment can use them without its own
 * lookups. The lookups come in pairs of an edit control and its input, then a matching set of done
 * controls, plus the photo/video and follower sections. unbind reverses this by nulling every
 * field it set, and it may be called only once per binding.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

/**
 * Holds the bound fragment so that unbind can later clear the same fields the constructor filled.
 */
public class MyEstablishmentAboutFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a second unbind call is detected and
     * rejected.
     */
    private MyEstablishmentAboutFragment target;

    /**
     * Each findRequiredViewAsType call looks up an id under source and checks that the view is of
     * the given class. If the id is absent or the class does not match, it throws, and the quoted
     * field description names the culprit. So a layout lacking any of these ids fails here when
     * the binding is built, not later in use.
     */
    public MyEstablishmentAboutFragment_ViewBinding(MyEstablishmentAboutFragment target, View source) {
        this.target = target;

        // Each section is bound as a pair: a LinearLayout edit control followed by the input it
        // belongs to, such as pagename_edit with pagename.
        target.ivPageNameEdit = Utils.findRequiredViewAsType(source, R.id.pagename_edit, "field 'ivPageNameEdit'", LinearLayout.class);
        target.inputPagename = Utils.findRequiredViewAsType(source, R.id.pagename, "field 'inputPagename'", EditText.class);
        target.ivCompanyNameEdit = Utils.findRequiredViewAsType(source, R.id.companyname_edit, "field 'ivCompanyNameEdit'", LinearLayout.class);
        target.inputCompanyName = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'inputCompanyName'", EditText.class);
        target.ivAboutEdit = Utils.findRequiredViewAsType(source, R.id.about_edit, "field 'ivAboutEdit'", LinearLayout.class);
        target.inputAbout = Utils.findRequiredViewAsType(source, R.id.about, "field 'inputAbout'", EditText.class);
        target.ivProfessionEdit = Utils.findRequiredViewAsType(source, R.id.profession_edit, "field 'ivProfessionEdit'", LinearLayout.class);
        target.inputProfession = Utils.findRequiredViewAsType(source, R.id.profession, "field 'inputProfession'", EditText.class);
        target.ivCategoryEdit = Utils.findRequiredViewAsType(source, R.id.category_edit, "field 'ivCategoryEdit'", LinearLayout.class);
        target.inputCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'inputCategory'", EditText.class);
        target.ivAboutWebsiteEdit = Utils.findRequiredViewAsType(source, R.id.about_website_edit, "field 'ivAboutWebsiteEdit'", LinearLayout.class);
        target.inputWebsite = Utils.findRequiredViewAsType(source, R.id.about_website, "field 'inputWebsite'", EditText.class);
        target.ivAboutAddressEdit = Utils.findRequiredViewAsType(source, R.id.about_address_edit, "field 'ivAboutAddressEdit'", LinearLayout.class);
        target.inputAboutAddress = Utils.findRequiredViewAsType(source, R.id.about_address, "field 'inputAboutAddress'", EditText.class);
        target.ivLocationEdit = Utils.findRequiredViewAsType(source, R.id.about_location_edit, "field 'ivLocationEdit'", LinearLayout.class);
        // The location value is looked up as a TextView while its neighbours are EditText, so the
        // fragment field must be typed to accept a TextView.
        target.inputLocation = Utils.findRequiredViewAsType(source, R.id.about_location, "field 'inputLocation'", TextView.class);
        target.ivPhoneEdit = Utils.findRequiredViewAsType(source, R.id.about_phone_edit, "field 'ivPhoneEdit'", LinearLayout.class);
        target.inputPhoneNo = Utils.findRequiredViewAsType(source, R.id.about_phone_no, "field 'inputPhoneNo'", EditText.class);
        target.ivEmailEdit = Utils.findRequiredViewAsType(source, R.id.about_email_edit, "field 'ivEmailEdit'", LinearLayout.class);
        target.inputEmail = Utils.findRequiredViewAsType(source, R.id.about_email, "field 'inputEmail'", EditText.class);
        // The category spinner is bound alongside the category text input; both are required in
        // the layout.
        target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.establishment_category_spinner, "field 'categorySpinner'", Spinner.class);
        // The done controls mirror the edit controls one for one, in the same section order, from
        // page name through email.
        target.ivPageNameDone = Utils.findRequiredViewAsType(source, R.id.pagename_done, "field 'ivPageNameDone'", LinearLayout.class);
        target.ivCompanyNameDone = Utils.findRequiredViewAsType(source, R.id.companyname_done, "field 'ivCompanyNameDone'", LinearLayout.class);
        target.ivAboutDone = Utils.findRequiredViewAsType(source, R.id.about_done, "field 'ivAboutDone'", LinearLayout.class);
        target.ivProfessionDone = Utils.findRequiredViewAsType(source, R.id.profession_done, "field 'ivProfessionDone'", LinearLayout.class);
        target.ivCategoryDone = Utils.findRequiredViewAsType(source, R.id.category_done, "field 'ivCategoryDone'", LinearLayout.class);
        target.ivAboutWebsiteDone = Utils.findRequiredViewAsType(source, R.id.about_website_done, "field 'ivAboutWebsiteDone'", LinearLayout.class);
        target.ivAboutAddressDone = Utils.findRequiredViewAsType(source, R.id.about_address_done, "field 'ivAboutAddressDone'", LinearLayout.class);
        target.ivLocationDone = Utils.findRequiredViewAsType(source, R.id.about_location_done, "field 'ivLocationDone'", LinearLayout.class);
        target.ivPhoneDone = Utils.findRequiredViewAsType(source, R.id.about_phone_done, "field 'ivPhoneDone'", LinearLayout.class);
        target.ivEmailDone = Utils.findRequiredViewAsType(source, R.id.about_email_done, "field 'ivEmailDone'", LinearLayout.class);
        // These myprofile_* ids are also bound by MyEstablishmentEditFragment_ViewBinding, so both
        // layouts must define them with the same view types.
        target.layoutPhotoVideoSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_seeall, "field 'layoutPhotoVideoSeeAll'", LinearLayout.class);
        target.myEstablishmentPhotoVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_video_recyclerview, "field 'myEstablishmentPhotoVideoRecyclerView'", RecyclerView.class);
        target.layoutFollowerSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_seeall, "field 'layoutFollowerSeeAll'", LinearLayout.class);
        target.myEstablishmentFollowerRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_recyclerview, "field 'myEstablishmentFollowerRecyclerView'", RecyclerView.class);
        target.establishmentFollowerCount = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_count, "field 'establishmentFollowerCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fragment can still
        // be reached for the nulling below.
        MyEstablishmentAboutFragment target = this.target;
        // A second unbind on the same binding fails here with an IllegalStateException instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field back to null drops the fragment's references to these views; it
        // covers the same set of fields the constructor filled.
        target.ivPageNameEdit = null;
        target.inputPagename = null;
        target.ivCompanyNameEdit = null;
        target.inputCompanyName = null;
        target.ivAboutEdit = null;
        target.inputAbout = null;
        target.ivProfessionEdit = null;
        target.inputProfession = null;
        target.ivCategoryEdit = null;
        target.inputCategory = null;
        target.ivAboutWebsiteEdit = null;
        target.inputWebsite = null;
        target.ivAboutAddressEdit = null;
        target.inputAboutAddress = null;
        target.ivLocationEdit = null;
        target.inputLocation = null;
        target.ivPhoneEdit = null;
        target.inputPhoneNo = null;
        target.ivEmailEdit = null;
        target.inputEmail = null;
        target.categorySpinner = null;
        target.ivPageNameDone = null;
        target.ivCompanyNameDone = null;
        target.ivAboutDone = null;
        target.ivProfessionDone = null;
        target.ivCategoryDone = null;
        target.ivAboutWebsiteDone = null;
        target.ivAboutAddressDone = null;
        target.ivLocationDone = null;
        target.ivPhoneDone = null;
        target.ivEmailDone = null;
        target.layoutPhotoVideoSeeAll = null;
        target.myEstablishmentPhotoVideoRecyclerView = null;
        target.layoutFollowerSeeAll = null;
        target.myEstablishmentFollowerRecyclerView = null;
        target.establishmentFollowerCount = null;
    }
}
