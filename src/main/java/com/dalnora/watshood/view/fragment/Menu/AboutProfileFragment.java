/*
 * Shows a user's profile details (username, website, location, description, gender, email, city,
 * state, phone), their photo/video grid and follower and following grids, acting as the view
 * driven by AboutProfileFragmentPresenter. onCreateView binds the views, wires clicks, locks the
 * fields and fills the gender spinner, then hands itself to the presenter, which pushes data back
 * through the setters and setup methods. Each editable field has an edit/done icon pair: edit
 * resets every field to read-only and unlocks one, and done locks it again and submits the whole
 * form. Location comes from a place picker result, and gender from the spinner. Navigation and the
 * progress bar are delegated to the host listener.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.GenderSpinnerAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.listeners.menu.AboutProfileFragmentListener;
import com.dalnora.watshood.view.presenter.menu.AboutProfileFragmentPresenter;
import com.dalnora.watshood.view.views.menu.AboutProfileFragmentView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view contract and handles every click itself through a single onClick
 * switch on view ids.
 */
public class AboutProfileFragment extends Fragment implements AboutProfileFragmentView,
        View.OnClickListener {

    /**
     * Edit icons, one per editable field; tapping one unlocks only its field.
     */
    @BindView(R.id.about_website_edit)
    ImageView buttonWebsiteEdit;
    @BindView(R.id.about_location_edit)
    ImageView buttonLocationEdit;
    @BindView(R.id.about_description_edit)
    ImageView buttonDescriptionEdit;
    @BindView(R.id.about_gender_edit)
    ImageView buttonGenderEdit;
    @BindView(R.id.about_email_edit)
    ImageView buttonEmailEdit;
    @BindView(R.id.about_city_edit)
    ImageView buttonCityEdit;
    @BindView(R.id.about_state_edit)
    ImageView buttonStateEdit;
    @BindView(R.id.about_phone_edit)
    ImageView buttonPhoneEdit;

    /**
     * Done icons, shown only while their field is being edited; tapping one locks the field and
     * submits the form.
     */
    @BindView(R.id.about_website_done)
    ImageView buttonWebsiteDone;
    @BindView(R.id.about_location_done)
    ImageView buttonLocationDone;
    @BindView(R.id.about_description_done)
    ImageView buttonDescriptionDone;
    @BindView(R.id.about_gender_done)
    ImageView buttonGenderDone;
    @BindView(R.id.about_email_done)
    ImageView buttonEmailDone;
    @BindView(R.id.about_city_done)
    ImageView buttonCityDone;
    @BindView(R.id.about_state_done)
    ImageView buttonStateDone;
    @BindView(R.id.about_phone_done)
    ImageView buttonPhoneDone;

    /**
     * Username is displayed but never read back by editProfile. Location is a plain TextView whose
     * text comes from the place picker.
     */
    @BindView(R.id.about_username)
    EditText tvUsername;
    @BindView(R.id.about_location)
    TextView tvLocation;
    @BindView(R.id.about_website)
    EditText tvWebsite;
    @BindView(R.id.about_gender)
    EditText tvGender;
    @BindView(R.id.about_city)
    EditText tvCity;
    @BindView(R.id.about_state)
    EditText tvState;
    @BindView(R.id.about_description)
    EditText tvDescription;
    @BindView(R.id.about_phone_no)
    EditText tvPhoneNo;
    @BindView(R.id.about_email)
    EditText tvEmail;

    /**
     * Follower and following totals, written as decimal strings by setFollowersCount and
     * setFollowingCount.
     */
    @BindView(R.id.myprofile_following_count)
    TextView myProfileFollowingCount;
    @BindView(R.id.myprofile_follower_count)
    TextView myProfileFollowerCount;

    /**
     * Photo/video grid, laid out three per row in setupPhotoVideoItemsRecyclerView.
     */
    @BindView(R.id.myprofile_photo_video_recyclerview)
    RecyclerView myProfilePhotoVideoRecyclerView;

    /**
     * "See all" link for photos and videos; its visibility is never changed in this class.
     */
    @BindView(R.id.myprofile_photo_seeall)
    LinearLayout layoutPhotoVideoSeeAll;

    @BindView(R.id.myprofile_follower_recyclerview)
    RecyclerView myProfileFollowerRecyclerView;
    @BindView(R.id.myprofile_follower_seeall)
    LinearLayout myProfileLayoutFollowerSeeAll;

    @BindView(R.id.myprofile_following_recyclerview)
    RecyclerView myProfileFollowingRecyclerView;
    @BindView(R.id.myprofile_following_seeall)
    LinearLayout myProfileLayoutFollowingSeeAll;

    /**
     * Rows whose visibility the presenter sets through showEmail, showCity and showContact;
     * layoutPhoneNo is bound to contact_layout.
     */
    @BindView(R.id.layout_email)
    LinearLayout layoutEmail;
    @BindView(R.id.layout_city)
    LinearLayout layoutCity;
    @BindView(R.id.layout_state)
    LinearLayout layoutState;
    @BindView(R.id.contact_layout)
    LinearLayout layoutPhoneNo;

    @BindView(R.id.layout_myprofile_followers)
    LinearLayout myprofileFollowerLayout;
    @BindView(R.id.layout_myprofile_following)
    LinearLayout myprofileFollowingLayout;
    @BindView(R.id.layout_myprofile_photo)
    LinearLayout myprofilePhotosLayout;

    /**
     * Gives the gender choices; tapping the gender field opens its dropdown through performClick.
     */
    @BindView(R.id.about_profile_gender_spinner)
    Spinner spinnerGender;

    /**
     * Filled by the constructor's inject call, so both are ready before onCreateView runs.
     */
    @Inject
    AboutProfileFragmentPresenter presenter;
    @Inject
    ToastUtils toastUtils;

    private View fragmentView;

    /**
     * Host callbacks used for navigation and the progress bar.
     */
    private AboutProfileFragmentListener listener;
    /**
     * Passed to presenter.init, which decides from it what the view shows.
     */
    private boolean isMyProfile = false;
    /**
     * Profile owner's id, passed to presenter.init and to the photo/video screen.
     */
    private int userId;

    /**
     * Arguments are held only in plain fields, not in a Bundle. Injection happens here, before any
     * view exists.
     */
    public AboutProfileFragment(AboutProfileFragmentListener listener, boolean isMyProfile, int userId) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.isMyProfile = isMyProfile;
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment manager.
        fragmentView = inflater.inflate(R.layout.fragment_about_profile, container, false);
        // Fills every @BindView field; every method below that touches a view depends on this
        // having run.
        ButterKnife.bind(this, fragmentView);

        // Listeners, the locked state and the spinner are set up before presenter.init, so
        // presenter callbacks made during init find bound, configured views.
        initializeListeners();
        showEditIconAndDisableText();
        setupGenderSpineer();
        presenter.init(this, isMyProfile, userId);

        return fragmentView;
    }

    @Override
    public Context getViewContext() {
        // Falls back to the application context when the fragment is detached, so callers always
        // get a non-null Context.
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        } else {
            return WatshoodApplication.getInstance().getApplicationContext();
        }
    }

    /**
     * Shows or hides all eight edit icons according to isEditable, and hides the email, gender,
     * location, description and website done icons.
     */
    @Override
    public void showEditableIcons(boolean isEditable) {

        buttonWebsiteEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        buttonLocationEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        buttonDescriptionEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        buttonGenderEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        buttonEmailEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        buttonCityEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        buttonStateEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        buttonPhoneEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);

        // Hide Done Buttons
        buttonEmailDone.setVisibility(View.GONE);
        buttonGenderDone.setVisibility(View.GONE);
        buttonLocationDone.setVisibility(View.GONE);
        buttonDescriptionDone.setVisibility(View.GONE);
        buttonWebsiteDone.setVisibility(View.GONE);
    }

    /**
     * Resets the screen to its read-only baseline: all eight edit icons shown, all eight done
     * icons hidden, and the gender, email, description, location and website fields disabled.
     * Every edit click calls this before unlocking its own field, so only one done icon is visible
     * at a time.
     */
    private void showEditIconAndDisableText() {
        buttonWebsiteEdit.setVisibility(View.VISIBLE);
        buttonLocationEdit.setVisibility(View.VISIBLE);
        buttonDescriptionEdit.setVisibility(View.VISIBLE);
        buttonGenderEdit.setVisibility(View.VISIBLE);
        buttonEmailEdit.setVisibility(View.VISIBLE);
        buttonCityEdit.setVisibility(View.VISIBLE);
        buttonStateEdit.setVisibility(View.VISIBLE);
        buttonPhoneEdit.setVisibility(View.VISIBLE);


        // Hide Done Buttons
        buttonPhoneDone.setVisibility(View.GONE);
        buttonEmailDone.setVisibility(View.GONE);
        buttonCityDone.setVisibility(View.GONE);
        buttonStateDone.setVisibility(View.GONE);
        buttonGenderDone.setVisibility(View.GONE);
        buttonLocationDone.setVisibility(View.GONE);
        buttonDescriptionDone.setVisibility(View.GONE);
        buttonWebsiteDone.setVisibility(View.GONE);

        // Disable Texts to Edit
        tvGender.setEnabled(false);
        tvEmail.setEnabled(false);
        tvDescription.setEnabled(false);
        tvLocation.setEnabled(false);
        tvWebsite.setEnabled(false);
    }

    @Override
    public void setupPhotoVideoItemsRecyclerView(PhotoVideoItemsAdapter photoVideoItemsAdapter) {
        // The adapter gets the same context that builds the layout manager.
        photoVideoItemsAdapter.setContext(getViewContext());
        myProfilePhotoVideoRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 3));
        // Adds a spacing decoration built from the vertical-margin dimension and three zeros; the
        // cast truncates the pixel float to an int.
        myProfilePhotoVideoRecyclerView.addItemDecoration(new RecyclerViewDecorator(
                (int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myProfilePhotoVideoRecyclerView.setAdapter(photoVideoItemsAdapter);
    }

    @Override
    public void setupFollowerItemsRecyclerView(FollowerHorizontalItemsAdapter followerHorizontalItemsAdapter) {
        followerHorizontalItemsAdapter.setContext(getViewContext());
        // Followers are laid out in rows of five.
        myProfileFollowerRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 5));
        myProfileFollowerRecyclerView.addItemDecoration(new RecyclerViewDecorator(
                (int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myProfileFollowerRecyclerView.setAdapter(followerHorizontalItemsAdapter);
    }

    @Override
    public void setupFollowingItemsRecyclerView(FollowerHorizontalItemsAdapter followerHorizontalItemsAdapter) {
        followerHorizontalItemsAdapter.setContext(getViewContext());
        // Same layout as the follower grid: five per row with the same spacing.
        myProfileFollowingRecyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 5));
        myProfileFollowingRecyclerView.addItemDecoration(new RecyclerViewDecorator(
                (int) getResources().getDimension(R.dimen.event_layout_layout_vertical_margin), 0, 0, 0));
        myProfileFollowingRecyclerView.setAdapter(followerHorizontalItemsAdapter);
    }

    @Override
    public void openFollowerFragment(int id, String title, List<User> followerList, boolean isDataEditable) {
        // Called back by the presenter after openFollowersFragment; passes the list and editable
        // flag straight to the host.
        listener.goToFollowersFragment(id, title, followerList, isDataEditable);
    }

    @Override
    public void openFollowingFragment(int id, String title, List<User> followingList, boolean isDataEditable) {
        // Called back by the presenter after openFollowingFragment; passes the list through to the
        // host unchanged.
        listener.goToFollowingFragment(id, title, followingList, isDataEditable);
    }

    @Override
    public void showErrorText(String message) {
        // Toasts are anchored to the username field.
        toastUtils.showErrorToast(tvUsername, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(tvUsername, message);
    }

    @Override
    public void showProgressBar() {
        // The progress bar belongs to the host, so both progress calls are delegated to the
        // listener.
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void setUsername(String username) {
        tvUsername.setText(username);
    }

    @Override
    public void setWebsite(String website) {
        tvWebsite.setText(website);
    }

    @Override
    public void setLocation(String location) {
        tvLocation.setText(location);
    }

    @Override
    public void setDescription(String description) {
        tvDescription.setText(description);
    }

    @Override
    public void setGender(String gender) {
        tvGender.setText(gender);
    }

    @Override
    public void setEmail(String email) {
        tvEmail.setText(email);
    }

    @Override
    public void setCity(String city) {
        tvCity.setText(city);
    }

    @Override
    public void setState(String state) {
        tvState.setText(state);
    }

    @Override
    public void setPhoneNo(String phoneNo) {
        tvPhoneNo.setText(phoneNo);
    }

    @Override
    public void setFollowersCount(int followersCount) {
        // The "See all" link appears only for a positive count. For example, 0 hides it and 4
        // shows it next to the text "4".
        myProfileFollowerCount.setText(Integer.toString(followersCount));
        myProfileLayoutFollowerSeeAll.setVisibility(followersCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPhotoVideoVisibility(int count) {
        // Hides the whole photo section when there is nothing to show, including the "See all"
        // link inside it.
        myprofilePhotosLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFollowingCount(int followingCount) {
        myProfileFollowingCount.setText(Integer.toString(followingCount));
        // Same rule as followers: the link is shown only when followingCount > 0.
        myProfileLayoutFollowingSeeAll.setVisibility(followingCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContact(boolean isVisible) {
        layoutPhoneNo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmail(boolean isVisible) {
        layoutEmail.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCity(boolean isVisible) {
        layoutCity.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // City and state always share one visibility flag.
        layoutState.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void initializeListeners() {
        // All sixteen edit and done icons, the location and gender fields and the three "See all"
        // links route to onClick.
        buttonGenderEdit.setOnClickListener(this);
        buttonDescriptionEdit.setOnClickListener(this);
        buttonLocationEdit.setOnClickListener(this);
        buttonEmailEdit.setOnClickListener(this);
        buttonCityEdit.setOnClickListener(this);
        buttonStateEdit.setOnClickListener(this);
        buttonPhoneEdit.setOnClickListener(this);
        buttonWebsiteEdit.setOnClickListener(this);

        buttonGenderDone.setOnClickListener(this);
        buttonDescriptionDone.setOnClickListener(this);
        buttonLocationDone.setOnClickListener(this);
        buttonEmailDone.setOnClickListener(this);
        buttonCityDone.setOnClickListener(this);
        buttonStateDone.setOnClickListener(this);
        buttonPhoneDone.setOnClickListener(this);
        buttonWebsiteDone.setOnClickListener(this);

        tvLocation.setOnClickListener(this);
        tvGender.setOnClickListener(this);

        layoutPhotoVideoSeeAll.setOnClickListener(this);
        myProfileLayoutFollowerSeeAll.setOnClickListener(this);
        myProfileLayoutFollowingSeeAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each edit case resets every field to read-only before unlocking its own field. Each done
        // case locks its field and then submits every field through editProfile, not only the one
        // that was edited.
        switch (view.getId()) {
            case R.id.about_description_edit:
                showEditIconAndDisableText();
                enableDescriptionEdit(true);
                break;
            case R.id.about_description_done:
                enableDescriptionEdit(false);
                editProfile();
                break;

            case R.id.about_location_edit:
                showEditIconAndDisableText();
                enableLocationEdit(true);
                break;
            case R.id.about_location_done:
                enableLocationEdit(false);
                editProfile();
                break;

            case R.id.about_email_edit:
                showEditIconAndDisableText();
                enableEmailEdit(true);
                break;
            case R.id.about_email_done:
                enableEmailEdit(false);
                editProfile();
                break;

            case R.id.about_city_edit:
                showEditIconAndDisableText();
                enableCityEdit(true);
                break;
            case R.id.about_city_done:
                enableCityEdit(false);
                editProfile();
                break;

            case R.id.about_state_edit:
                showEditIconAndDisableText();
                enableStateEdit(true);
                break;
            case R.id.about_state_done:
                enableStateEdit(false);
                editProfile();
                break;

            case R.id.about_phone_edit:
                showEditIconAndDisableText();
                enablePhoneEdit(true);
                break;
            case R.id.about_phone_done:
                enablePhoneEdit(false);
                editProfile();
                break;

            case R.id.about_gender_edit:
                showEditIconAndDisableText();
                enableGenderEdit(true);
                break;
            case R.id.about_gender_done:
                enableGenderEdit(false);
                editProfile();
                break;

            case R.id.about_website_done:
                enableWebsiteEdit(false);
                editProfile();
                break;
            case R.id.about_website_edit:
                showEditIconAndDisableText();
                enableWebsiteEdit(true);
                break;

            // A location tap opens the place picker, whose result arrives in onActivityResult.
            case R.id.about_location:
                showPlacePicker();
                break;
            case R.id.about_gender:
                // Opens the spinner's dropdown; the chosen item is copied into the gender field by
                // CustomGenderSpinner.
                spinnerGender.performClick();
                break;

            case R.id.myprofile_photo_seeall:
                // Photos open directly through the listener. Followers and following go through
                // the presenter, which answers through openFollowerFragment or
                // openFollowingFragment with its list.
                listener.openPhotoVideoFragment(userId, false);
                break;
            case R.id.myprofile_follower_seeall:
                presenter.openFollowersFragment();
                break;
            case R.id.myprofile_following_seeall:
                presenter.openFollowingFragment();
                break;
        }
    }

    /**
     * Only updates the displayed text; the address is sent to the presenter when a done icon
     * triggers editProfile.
     */
    public void onPlaceSelected(Place place) {
        tvLocation.setText(place.getAddress());
    }

    /**
     * true hides the edit icon, shows the done icon and enables the field, and false does the
     * reverse. For example, enableWebsiteEdit(true) leaves only the website done icon showing and
     * the website text editable.
     */
    private void enableWebsiteEdit(boolean isEnable) {
        buttonWebsiteEdit.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        buttonWebsiteDone.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        tvWebsite.setEnabled(isEnable);
    }

    /**
     * Same toggle for location; enabling the TextView lets its click open the place picker.
     */
    private void enableLocationEdit(boolean isEnable) {
        buttonLocationEdit.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        buttonLocationDone.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        tvLocation.setEnabled(isEnable);
    }

    private void enableDescriptionEdit(boolean isEnable) {
        buttonDescriptionEdit.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        buttonDescriptionDone.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        tvDescription.setEnabled(isEnable);
    }

    private void enableEmailEdit(boolean isEnable) {
        buttonEmailEdit.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        buttonEmailDone.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        tvEmail.setEnabled(isEnable);
    }

    private void enableCityEdit(boolean isEnable) {
        buttonCityEdit.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        buttonCityDone.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        tvCity.setEnabled(isEnable);
    }

    private void enableStateEdit(boolean isEnable) {
        buttonStateEdit.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        buttonStateDone.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        tvState.setEnabled(isEnable);
    }

    private void enablePhoneEdit(boolean isEnable) {
        buttonPhoneEdit.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        buttonPhoneDone.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        tvPhoneNo.setEnabled(isEnable);
    }

    /**
     * Same toggle for gender; while the field is enabled, CustomGenderSpinner accepts spinner
     * selections into it.
     */
    private void enableGenderEdit(boolean isEnable) {
        buttonGenderEdit.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        buttonGenderDone.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        tvGender.setEnabled(isEnable);
    }

    /**
     * Reads eight fields in the order email, gender, description, website, location, phone, city,
     * state, and passes them all with their current text, including fields that were not edited.
     * Username is not included.
     */
    private void editProfile() {
        presenter.updateProfile(tvEmail.getText().toString(), tvGender.getText().toString(),
                tvDescription.getText().toString(), tvWebsite.getText().toString(),
                tvLocation.getText().toString(), tvPhoneNo.getText().toString(), tvCity.getText().toString(), tvState.getText().toString());
    }

    private void showPlacePicker() {
        // The intent is built against the host activity. Request code 703 must match the check in
        // onActivityResult.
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

        // 703 is the place picker request code used in showPlacePicker()
        if (requestCode == 703) {
            // Cancelled or failed picks fall through and leave the location text unchanged.
            if (resultCode == Activity.RESULT_OK) {
                // Reads the chosen Place out of the result Intent.
                Place place = PlacePicker.getPlace(data, getViewContext());
                onPlaceSelected(place);
            }
        }

        // super runs for every request code, including 703.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Setting Gender Spin Adapter and Spinner.
     */
    private void setupGenderSpineer() {
        // Gender options come from the gender_list string array; Arrays.asList gives a fixed-size
        // list.
        List<String> genderList = Arrays.asList(getResources().getStringArray(R.array.gender_list));
        GenderSpinnerAdapter<String> adapter = new GenderSpinnerAdapter<>(getViewContext(),
                android.R.layout.simple_spinner_item, genderList);
        // Uses the platform's standard layouts for the closed spinner and for its dropdown rows.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGender.setAdapter(adapter);
        spinnerGender.setOnItemSelectedListener(new CustomGenderSpinner());
        // Cleared after the adapter is set because setting it may select position 0 and fill this
        // field. The listener ignores selections while the gender field is locked.
        tvGender.setText("");
    }

    /**
     * Copies the selected option's text into the gender field, but only while that field is
     * unlocked for editing.
     */
    private class CustomGenderSpinner implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
            // Selections made while the field is locked, such as the initial selection after
            // setAdapter, are dropped here.
            if (!tvGender.isEnabled()) {
                return;
            }
            // The cast holds because the adapter was built from a List of String.
            String gender = (String) adapter.getAdapter().getItem(position);
            tvGender.setText(gender);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
}
