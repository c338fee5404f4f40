/*
 * Shows an establishment's details as a set of text fields, lets the owner edit one field at a
 * time, and sends all fields to the presenter whenever an edit is confirmed. onCreateView binds
 * the layout, hands the fragment and the establishment to presenter.init, and sets every field to
 * its read-only state. The overridden view methods are how the category spinner, follower count,
 * see-all links and the two recycler views get filled. All taps go to onClick, and the place
 * picker's result reaches the presenter through onActivityResult. Navigation and progress display
 * are passed on to the listener given to the constructor.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.EstablishmentCategory;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.GenderSpinnerAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.listeners.menu.MyEstablishmentAboutFragmentListener;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentAboutFragmentPresenter;
import com.dalnora.watshood.view.views.menu.MyEstablishmentAboutFragmentView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;

import java.util.List;

import javax.inject.Inject;

public class MyEstablishmentAboutFragment extends Fragment implements MyEstablishmentAboutFragmentView, View.OnClickListener {
    /**
     * Each field below has an input view plus an edit button and a done button. ButterKnife binds
     * them all from the inflated layout in onCreateView, so they are null before that call.
     */
    @BindView(R.id.pagename)
    EditText inputPagename;
    @BindView(R.id.pagename_edit)
    LinearLayout ivPageNameEdit;
    @BindView(R.id.pagename_done)
    LinearLayout ivPageNameDone;

    @BindView(R.id.category)
    EditText inputCategory;
    @BindView(R.id.category_edit)
    LinearLayout ivCategoryEdit;
    @BindView(R.id.category_done)
    LinearLayout ivCategoryDone;

    @BindView(R.id.companyname)
    EditText inputCompanyName;
    @BindView(R.id.companyname_edit)
    LinearLayout ivCompanyNameEdit;
    @BindView(R.id.companyname_done)
    LinearLayout ivCompanyNameDone;


    @BindView(R.id.about)
    EditText inputAbout;
    @BindView(R.id.about_edit)
    LinearLayout ivAboutEdit;
    @BindView(R.id.about_done)
    LinearLayout ivAboutDone;

    @BindView(R.id.profession)
    EditText inputProfession;
    @BindView(R.id.profession_edit)
    LinearLayout ivProfessionEdit;
    @BindView(R.id.profession_done)
    LinearLayout ivProfessionDone;

    @BindView(R.id.about_address)
    EditText inputAboutAddress;
    @BindView(R.id.about_address_edit)
    LinearLayout ivAboutAddressEdit;
    @BindView(R.id.about_address_done)
    LinearLayout ivAboutAddressDone;

    @BindView(R.id.about_email)
    EditText inputEmail;
    @BindView(R.id.about_email_edit)
    LinearLayout ivEmailEdit;
    @BindView(R.id.about_email_done)
    LinearLayout ivEmailDone;

    @BindView(R.id.about_phone_no)
    EditText inputPhoneNo;
    @BindView(R.id.about_phone_edit)
    LinearLayout ivPhoneEdit;
    @BindView(R.id.about_phone_done)
    LinearLayout ivPhoneDone;

    @BindView(R.id.about_website)
    EditText inputWebsite;
    @BindView(R.id.about_website_edit)
    LinearLayout ivAboutWebsiteEdit;
    @BindView(R.id.about_website_done)
    LinearLayout ivAboutWebsiteDone;

    /**
     * Unlike the other fields, this one is a TextView. Its text is normally set from the place
     * picker's address rather than typed.
     */
    @BindView(R.id.about_location)
    TextView inputLocation;
    @BindView(R.id.about_location_edit)
    LinearLayout ivLocationEdit;
    @BindView(R.id.about_location_done)
    LinearLayout ivLocationDone;

    @BindView(R.id.myprofile_follower_seeall)
    LinearLayout layoutFollowerSeeAll;

    @BindView(R.id.myprofile_photo_seeall)
    LinearLayout layoutPhotoVideoSeeAll;

    @BindView(R.id.myprofile_photo_video_recyclerview)
    RecyclerView myEstablishmentPhotoVideoRecyclerView;

    @BindView(R.id.myprofile_follower_recyclerview)
    RecyclerView myEstablishmentFollowerRecyclerView;

    @BindView(R.id.myprofile_follower_count)
    TextView establishmentFollowerCount;

    /**
     * The spinner supplies the category choices, and inputCategory shows the chosen value. A tap
     * on inputCategory opens this spinner's dropdown.
     */
    @BindView(R.id.establishment_category_spinner)
    Spinner categorySpinner;

    /**
     * Filled by the application component's inject call in either constructor, so both fields are
     * set before any view method runs.
     */
    @Inject
    MyEstablishmentAboutFragmentPresenter presenter;

    @Inject
    ToastUtils toastUtils;

    private EstablishmentCategory selectedEstablishmentCategory;

    /**
     * The root view from onCreateView, used as the anchor for toasts. It is null until
     * onCreateView has run.
     */
    private View fragmentView;
    private MyEstablishmentAboutFragmentListener listener;
    /**
     * Handed to presenter.init and read once in initializeDataInViews. Setting it after
     * onCreateView does not refresh the fields.
     */
    private EstablishmentItem establishmentItem;
    /**
     * Read only in onCreateView, where false hides every edit button so the page is read-only.
     */
    private boolean isMyEstablishment;

    public EstablishmentItem getEstablishmentItem() {
        return establishmentItem;
    }

    public void setEstablishmentItem(EstablishmentItem establishmentItem) {
        this.establishmentItem = establishmentItem;
    }

    /**
     * Both constructors inject dependencies first. This one also stores the navigation listener,
     * the establishment and the ownership flag.
     */
    public MyEstablishmentAboutFragment(MyEstablishmentAboutFragmentListener listener, EstablishmentItem establishmentItem, boolean isMyEstablishment) {

        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.establishmentItem = establishmentItem;
        this.isMyEstablishment = isMyEstablishment;
    }

    /**
     * Leaves listener and establishmentItem unset and isMyEstablishment false, so onCreateView
     * shows the page with all edit buttons hidden.
     */
    public MyEstablishmentAboutFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_my_establishment_about, container, false);
        ButterKnife.bind(this, fragmentView);

        // Listeners are registered before presenter.init, so any view setup the presenter does
        // happens on views that already route taps to onClick.
        initializeListener();
        presenter.init(this, establishmentItem);
        // This must run before showEditIcons. It makes every edit button visible, and
        // showEditIcons then hides them again for a page the user does not own. Reversing the two
        // calls would show edit buttons to non-owners.
        showEditIconAndDisableText();
        showEditIcons(isMyEstablishment);
        initializeDataInViews();

        return fragmentView;
    }



    /**
     * Only the edit buttons are affected; the done buttons stay hidden from
     * showEditIconAndDisableText.
     */
    private void showEditIcons(boolean isMyEstablishment) {
        ivPageNameEdit.setVisibility(isMyEstablishment?View.VISIBLE:View.GONE);
        ivCompanyNameEdit.setVisibility(isMyEstablishment?View.VISIBLE:View.GONE);
        ivAboutAddressEdit.setVisibility(isMyEstablishment?View.VISIBLE:View.GONE);
        ivAboutEdit.setVisibility(isMyEstablishment?View.VISIBLE:View.GONE);
        ivAboutWebsiteEdit.setVisibility(isMyEstablishment?View.VISIBLE:View.GONE);
        ivProfessionEdit.setVisibility(isMyEstablishment?View.VISIBLE:View.GONE);
        ivLocationEdit.setVisibility(isMyEstablishment?View.VISIBLE:View.GONE);
        ivCategoryEdit.setVisibility(isMyEstablishment?View.VISIBLE:View.GONE);
        ivPhoneEdit.setVisibility(isMyEstablishment?View.VISIBLE:View.GONE);
        ivEmailEdit.setVisibility(isMyEstablishment?View.VISIBLE:View.GONE);
    }

    /**
     * One listener handles every tap. onClick tells the views apart by id, so a new clickable view
     * needs both a registration here and a case there.
     */
    private void initializeListener() {
        ivPageNameEdit.setOnClickListener(this);
        ivCompanyNameEdit.setOnClickListener(this);
        ivAboutWebsiteEdit.setOnClickListener(this);
        ivAboutAddressEdit.setOnClickListener(this);
        ivAboutEdit.setOnClickListener(this);
        ivCategoryEdit.setOnClickListener(this);
        ivLocationEdit.setOnClickListener(this);
        ivPhoneEdit.setOnClickListener(this);
        ivEmailEdit.setOnClickListener(this);
        ivProfessionEdit.setOnClickListener(this);

        ivPageNameDone.setOnClickListener(this);
        ivCompanyNameDone.setOnClickListener(this);
        ivAboutWebsiteDone.setOnClickListener(this);
        ivAboutAddressDone.setOnClickListener(this);
        ivAboutDone.setOnClickListener(this);
        ivCategoryDone.setOnClickListener(this);
        ivLocationDone.setOnClickListener(this);
        ivPhoneDone.setOnClickListener(this);
        ivEmailDone.setOnClickListener(this);
        ivProfessionDone.setOnClickListener(this);

        inputCategory.setOnClickListener(this);
        inputLocation.setOnClickListener(this);

        layoutFollowerSeeAll.setOnClickListener(this);
        layoutPhotoVideoSeeAll.setOnClickListener(this);
    }

    /**
     * A null establishment leaves the fields as the layout defines them. Category and location are
     * not filled here; they come from setEstablishmentCategory, setupCategorySpinner and
     * setEstablishmentLocation.
     */
    private void initializeDataInViews() {
        if (establishmentItem != null) {
            setEstablishmentName(establishmentItem.getTitle());
            setEstablishmetnCompanyName(establishmentItem.getCompany());
            setEstablishmentAbout(establishmentItem.getAbout());
            setEstablishmentProfession(establishmentItem.getProfession());
            setEstablishmentAddress(establishmentItem.getAddress());
            setEstablishmentWebsite(establishmentItem.getWebsite());

            setEstablishmentPhone(establishmentItem.getPhoneNumber());
            setEstablishmentEmail(establishmentItem.getEmailAddress());
        }
    }


    /**
     * When the fragment is not attached, getActivity returns null, so the application context is
     * returned instead.
     */
    @Override
    public Context getViewContext() {
        if (getActivity() != null) {
            return getActivity();
        } else {
            return WatshoodApplication.getInstance().getApplicationContext();
        }
    }

    /**
     * Three columns. Each call adds another item decoration, so this should run once per view.
     */
    @Override
    public void setupMyEstablishmentPhotoVideoRecyclerView(PhotoVideoItemsAdapter photoVideoItemsAdapter) {
        photoVideoItemsAdapter.setContext(getViewContext());
        myEstablishmentPhotoVideoRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 3));
        // The vertical margin dimension is converted to whole pixels by the int cast. It is the
        // first decorator argument; the other three are zero.
        int verticalSpace = (int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin);
        myEstablishmentPhotoVideoRecyclerView.addItemDecoration(new RecyclerViewDecorator(verticalSpace, 0, 0, 0));
        myEstablishmentPhotoVideoRecyclerView.setAdapter(photoVideoItemsAdapter);
    }

    @Override
    public void setupMyEstablishmentFollowerHorizontalItemsAdapter(FollowerHorizontalItemsAdapter followerHorizontalItemsAdapter) {
        followerHorizontalItemsAdapter.setContext(getViewContext());
        // Five followers per row, with the same spacing as the photo grid.
        myEstablishmentFollowerRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 5));
        int veritcalSpace = (int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin);
        myEstablishmentFollowerRecyclerView.addItemDecoration(new RecyclerViewDecorator(veritcalSpace, 0, 0, 0));
        myEstablishmentFollowerRecyclerView.setAdapter(followerHorizontalItemsAdapter);
    }

    @Override
    public void openFollowerFragment(int establishmentId, String establishmentTitle, List<User> establishmentFollowers, Boolean isMyEstablishment) {
        listener.goToFollowersFragment(establishmentId, establishmentTitle, establishmentFollowers, isMyEstablishment);
    }

    @Override
    public void openPhotoVideoFragment(int establishment_id, boolean isMyEstablishment) {
        listener.openPhotoVideoFragment(establishment_id, isMyEstablishment);
    }

    /**
     * Request code 703 must match the check in onActivityResult, or the chosen place is ignored.
     * If Play services is missing or needs repair, the exception message is shown as an error
     * toast and no picker opens.
     */
    private void showPlacePicker() {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            startActivityForResult(builder.build(getActivity()), 703);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            showErrorText(e.getLocalizedMessage());
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
            showErrorText(e.getLocalizedMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are used only when the user confirmed a place and the request came from
        // showPlacePicker. super still receives every result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 703) {
                if (resultCode == Activity.RESULT_OK) {
                    Place place = PlacePicker.getPlace(data, getViewContext());
                    // The field shows the place's address, while the LocationItem's address is set
                    // to the place's name. The id and coordinates come from the same Place.
                    inputLocation.setText(place.getAddress());
                    LocationItem locationItem = new LocationItem();
                    locationItem.setLocationId(place.getId());
                    locationItem.setLongitude(place.getLatLng().longitude);
                    locationItem.setLatitude(place.getLatLng().latitude);
                    locationItem.setAddress(place.getName().toString());
                   presenter.setEstablishmentLocation(locationItem);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setEstablishmentName(String establishmentName) {
        inputPagename.setText(establishmentName);
    }

    @Override
    public void setEstablishmetnCompanyName(String companyName) {
        inputCompanyName.setText(companyName);
    }

    @Override
    public void setEstablishmentAbout(String establishmentAbout) {
        inputAbout.setText(establishmentAbout);
    }

    @Override
    public void setEstablishmentProfession(String establishmentProfession) {
        inputProfession.setText(establishmentProfession);
    }

    @Override
    public void setEstablishmentLocation(String establishmentLocation) {
        inputLocation.setText(establishmentLocation);
    }

    @Override
    public void setEstablishmentWebsite(String establishmentWebsite) {
        inputWebsite.setText(establishmentWebsite);
    }

    @Override
    public void setEstablishmentEmail(String establishmentEmailAddress) {
        inputEmail.setText(establishmentEmailAddress);
    }

    @Override
    public void setEstablishmentPhone(String establishmentPhone) {
        inputPhoneNo.setText(establishmentPhone);
    }

    @Override
    public void setEstablishmentAddress(String establishmentAddress) {
        inputAboutAddress.setText(establishmentAddress);
    }

    /**
     * setupCategorySpinner must have set the spinner's adapter first, or getAdapter returns null
     * here. ArrayAdapter.getPosition returns -1 for a category not in the list. A change of
     * selection fires CustomCategorySpinner, which reports the category to the presenter and
     * rewrites inputCategory.
     */
    @Override
    public void setEstablishmentCategory(String establishmentCategory) {
        inputCategory.setText(establishmentCategory);
        categorySpinner.setSelection(((ArrayAdapter<String>) categorySpinner.getAdapter()).getPosition(establishmentCategory));
    }

    @Override
    public void setFollowersCount(int followersCount) {
        // String.valueOf is needed because setText with an int would treat the number as a string
        // resource id.
        establishmentFollowerCount.setText(String.valueOf(followersCount));
    }

    @Override
    public void showFollowerSeeAll(boolean isShowFollowers) {
        // GONE rather than INVISIBLE, so the hidden link takes no space in the layout.
        layoutFollowerSeeAll.setVisibility(isShowFollowers ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPhotoVideoSeeAll(boolean isShowPhotos) {
        layoutPhotoVideoSeeAll.setVisibility(isShowPhotos ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(fragmentView, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(fragmentView, message);
    }

    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void setupCategorySpinner(List<String> establishmentCategories, String selectedEstablishmentCategory) {
        // The adapter is created as a GenderSpinnerAdapter but stored as an ArrayAdapter<String>.
        // setEstablishmentCategory relies on that type when it casts the adapter to look up
        // positions.
        ArrayAdapter<String> dataAdapter = new GenderSpinnerAdapter<String>(getViewContext(), android.R.layout.simple_spinner_item, establishmentCategories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(dataAdapter);
        categorySpinner.setOnItemSelectedListener(new CustomCategorySpinner());

        // This shows the current category, whether or not it appears in the list. The spinner's
        // own selection is moved to the page's category by setEstablishmentCategory.
        inputCategory.setText(selectedEstablishmentCategory);
    }

    /**
     * Every edit case first resets all fields to read-only and then enables one field, so at most
     * one field is editable at a time. Reversing that order would cancel the edit. Every done case
     * disables the field and then sends all ten current values to the presenter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pagename_edit: {
                showEditIconAndDisableText();
                enableEstablishmentNameEdit(true);
                break;
            }
            case R.id.pagename_done: {
                showEditIconAndDisableText();
                enableEstablishmentNameEdit(false);
                updateEstablishmentOnServer();
            }
            break;

            case R.id.myprofile_follower_seeall:
                presenter.openFollowersFragment();
                break;
            case R.id.myprofile_photo_seeall:
                presenter.openPhotosVideosFragment();
                break;

            case R.id.companyname_edit: {
                showEditIconAndDisableText();
                enableCompanyEdit(true);
                break;
            }
            case R.id.companyname_done: {
                showEditIconAndDisableText();
                enableCompanyEdit(false);
                updateEstablishmentOnServer();
                break;
            }
            case R.id.profession_edit: {
                showEditIconAndDisableText();
                enableProfessionEdit(true);
            }
            break;

            case R.id.profession_done: {
                showEditIconAndDisableText();
                enableProfessionEdit(false);
                updateEstablishmentOnServer();
            }
            break;

            // Because showEditIconAndDisableText disables inputCategory and inputLocation, and a
            // disabled view does not run its click listener on touch, these two cases are reached
            // only while that field's edit mode is on.
            case R.id.category: {
                categorySpinner.performClick();
            }
            break;

            case R.id.category_edit: {
                showEditIconAndDisableText();
                enableCategoryEdit(true);

            }
            break;
            case R.id.category_done: {
                showEditIconAndDisableText();
                enableCategoryEdit(false);
                updateEstablishmentOnServer();

            }
            break;

            case R.id.about_edit: {
                showEditIconAndDisableText();
                enableAboutEdit(true);
            }
            break;

            case R.id.about_done: {
                showEditIconAndDisableText();
                enableAboutEdit(false);
                updateEstablishmentOnServer();
            }
            break;
            case R.id.about_website_edit: {
                showEditIconAndDisableText();
                enableWebsiteEdit(true);
            }
            break;
            case R.id.about_website_done: {
                showEditIconAndDisableText();
                enableWebsiteEdit(false);
                updateEstablishmentOnServer();
            }
            break;

            case R.id.about_address_edit: {
                showEditIconAndDisableText();
                enableAddressEdit(true);

            }
            break;
            case R.id.about_address_done: {
                showEditIconAndDisableText();
                enableAddressEdit(false);
                updateEstablishmentOnServer();
            }
            break;
            case R.id.about_location: {
                showPlacePicker();
            }
            break;

            case R.id.about_location_edit: {
                showEditIconAndDisableText();
                enableLocationEdit(true);
            }
            break;
            case R.id.about_location_done: {
                showEditIconAndDisableText();
                enableLocationEdit(false);
                updateEstablishmentOnServer();
            }
            break;

            case R.id.about_phone_edit: {
                showEditIconAndDisableText();
                enablePhoneEdit(true);
            }
            break;
            case R.id.about_phone_done: {
                showEditIconAndDisableText();
                enablePhoneEdit(false);
                updateEstablishmentOnServer();
            }
            break;

            case R.id.about_email_edit: {
                showEditIconAndDisableText();
                enableEmailEdit(true);
            }
            break;
            case R.id.about_email_done: {
                showEditIconAndDisableText();
                enableEmailEdit(false);
                updateEstablishmentOnServer();
            }
            break;

            default:
                break;
        }
    }

    /**
     * true shows done and enables the input; false does the reverse. The nine enable methods below
     * follow the same pattern for their own field.
     */
    private void enableEstablishmentNameEdit(boolean isEditing) {
        ivPageNameEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivPageNameDone.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        inputPagename.setEnabled(isEditing);
    }

    private void enableCompanyEdit(boolean isEditing) {
        ivCompanyNameEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivCompanyNameDone.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        inputCompanyName.setEnabled(isEditing);

    }

    private void enableProfessionEdit(boolean isEditing) {
        ivProfessionEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivProfessionDone.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        inputProfession.setEnabled(isEditing);
    }

    private void enableCategoryEdit(boolean isEditing) {
        ivCategoryEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivCategoryDone.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        inputCategory.setEnabled(isEditing);
    }

    private void enableAboutEdit(boolean isEditing) {
        ivAboutEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivAboutDone.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        inputAbout.setEnabled(isEditing);
    }

    private void enableWebsiteEdit(boolean isEditing) {
        ivAboutWebsiteEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivAboutWebsiteDone.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        inputWebsite.setEnabled(isEditing);
    }

    private void enableAddressEdit(boolean isEditing) {
        ivAboutAddressEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivAboutAddressDone.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        inputAboutAddress.setEnabled(isEditing);
    }

    private void enableLocationEdit(boolean isEditing) {
        ivLocationEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivLocationDone.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        inputLocation.setEnabled(isEditing);
    }

    private void enablePhoneEdit(boolean isEditing) {
        ivPhoneEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivPhoneDone.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        inputPhoneNo.setEnabled(isEditing );
    }

    private void enableEmailEdit(boolean isEditing) {
        ivEmailEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivEmailDone.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        inputEmail.setEnabled(isEditing);
    }

    /**
     * Puts every field back into its read-only state: all edit buttons visible, all done buttons
     * hidden, all inputs disabled. It does not check isMyEstablishment, so it relies on its
     * callers only being reachable from a visible edit or done button.
     */
    private void showEditIconAndDisableText() {

        ivProfessionEdit.setVisibility(View.VISIBLE);
        ivCompanyNameEdit.setVisibility(View.VISIBLE);
        ivPageNameEdit.setVisibility(View.VISIBLE);
        ivAboutWebsiteEdit.setVisibility(View.VISIBLE);
        ivLocationEdit.setVisibility(View.VISIBLE);
        ivAboutEdit.setVisibility(View.VISIBLE);
        ivPhoneEdit.setVisibility(View.VISIBLE);
        ivEmailEdit.setVisibility(View.VISIBLE);
        ivAboutAddressEdit.setVisibility(View.VISIBLE);
        ivCategoryEdit.setVisibility(View.VISIBLE);

        ivProfessionDone.setVisibility(View.GONE);
        ivCompanyNameDone.setVisibility(View.GONE);
        ivPageNameDone.setVisibility(View.GONE);
        ivAboutAddressDone.setVisibility(View.GONE);
        ivLocationDone.setVisibility(View.GONE);
        ivAboutDone.setVisibility(View.GONE);
        ivPhoneDone.setVisibility(View.GONE);
        ivEmailDone.setVisibility(View.GONE);
        ivAboutWebsiteDone.setVisibility(View.GONE);
        ivCategoryDone.setVisibility(View.GONE);

        inputCategory.setEnabled(false);
        inputAboutAddress.setEnabled(false);
        inputWebsite.setEnabled(false);
        inputEmail.setEnabled(false);
        inputPhoneNo.setEnabled(false);
        inputAbout.setEnabled(false);
        inputLocation.setEnabled(false);
        inputCompanyName.setEnabled(false);
        inputProfession.setEnabled(false);
        inputPagename.setEnabled(false);
    }

    /**
     * The broadcast goes through LocalBroadcastManager, so only receivers in this app process that
     * are registered for the "FEED_UPDATE_BROADCAST" action get it.
     */
    @Override
    public void updateEstablishmentLayout() {
        Intent updateBroadcast = new Intent("FEED_UPDATE_BROADCAST");
        LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).sendBroadcast(updateBroadcast);
    }

    /**
     * All ten arguments are Strings, so the compiler will not catch a wrong order. They must stay
     * in this order: name, company, about, profession, address, website, location, email, phone,
     * category. The location and category values are the texts as shown, taken from the place
     * picker and the spinner.
     */
    private void updateEstablishmentOnServer() {
        presenter.updateEstablishmentOnServer(inputPagename.getText().toString(),
                inputCompanyName.getText().toString(),
                inputAbout.getText().toString(),
                inputProfession.getText().toString(),
                inputAboutAddress.getText().toString(),
                inputWebsite.getText().toString(),
                inputLocation.getText().toString(),
                inputEmail.getText().toString(),
                inputPhoneNo.getText().toString(),
                inputCategory.getText().toString());
    }



    /**
     * This fires on each selection, including the automatic first selection that happens when the
     * adapter is set. That selection is the page's current category once setEstablishmentCategory
     * has moved the spinner to it.
     */
    private class CustomCategorySpinner implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The category is taken from the adapter by position, then passed to the presenter
            // before it is shown in inputCategory.
            String selectedCategory = (String) parent.getAdapter().getItem(position);
            presenter.setEstablishmentCategory(selectedCategory);
            inputCategory.setText(selectedCategory);
        }

        /**
         * Left empty, so clearing the selection changes neither the presenter nor inputCategory.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

}
