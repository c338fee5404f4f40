/*
 * Shows a form for creating an establishment and forwards what the user does to a presenter that
 * Dagger injects at construction. onCreateView inflates and binds the layout, registers the
 * fragment with the presenter, then wires the click handlers. The presenter calls back through the
 * CreateEstablishmentFragmentView methods to fill the category spinner, the social-link list and
 * the call-to-action icon, and to show toasts. Picked images and places come back through
 * onActivityResult, keyed by request code, and the image uris are held in fields until
 * createEstablishment reads all inputs and sends them to the presenter. A host listener handles
 * progress display, the social-link dialog and closing the screen after creation.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.ImageType;
import com.dalnora.watshood.model.CallToActionItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.GenderSpinnerAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.EstablishmentAddCallToActionDialog;
import com.dalnora.watshood.view.listeners.menu.CallToActionDialogListener;
import com.dalnora.watshood.view.listeners.menu.CreateEstablishmentFragmentListener;
import com.dalnora.watshood.view.listeners.menu.SocialMediaLinkDialogListener;
import com.dalnora.watshood.view.presenter.menu.CreateEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.views.menu.CreateEstablishmentFragmentView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as the click handler for its own controls, and as the callback
 * target for the social-link and call-to-action dialogs.
 */
public class CreateEstablishmentFragment extends Fragment implements CreateEstablishmentFragmentView, View.OnClickListener,
        SocialMediaLinkDialogListener, CallToActionDialogListener {

    /**
     * Host callbacks, set only by the one-argument constructor; the progress, social-link and
     * success methods use it, so they require that constructor.
     */
    private CreateEstablishmentFragmentListener listener;
    /**
     * Root of the inflated layout; the toast helpers use it as their anchor, so toasts only work
     * after onCreateView.
     */
    private View fragmentView;
    /**
     * Null until the user picks a cover image; onActivityResult sets it and createEstablishment
     * reads it.
     */
    private Uri coverPictureUri;
    /**
     * Same life cycle as coverPictureUri, filled by the result for request code 8001.
     */
    private Uri profilePictureUri;

    @BindView(R.id.create_establishment_input_establishment_name)
    EditText inputEstablishmentName;

    @BindView(R.id.create_establishment_input_company_name)
    EditText inputCompanyName;

    @BindView(R.id.create_establishment_input_about_name)
    EditText inputAboutName;

    @BindView(R.id.create_establishment_input_profession_name)
    EditText inputProfessionName;

    /**
     * Used only as a dropdown: clicking the category text field opens it, and a selection writes
     * back into that field.
     */
    @BindView(R.id.establishment_category_spinner)
    Spinner categorySpinner;

    @BindView(R.id.create_establishment_input_category_name)
    EditText inputCategoryName;

    @BindView(R.id.create_establishment_input_website)
    EditText inputWebsite;

    @BindView(R.id.create_establishment_input_location)
    EditText inputLocation;

    @BindView(R.id.create_establishment_input_address)
    EditText inputAddress;

    @BindView(R.id.create_establishment_input_email)
    EditText inputEmail;

    @BindView(R.id.create_establishment_input_number)
    EditText inputNumber;

    @BindView(R.id.add_profile_image_layout)
    LinearLayout layoutAddProfileImage;

    @BindView(R.id.add_cover_image_layout)
    LinearLayout layoutAddCoverImage;

    @BindView(R.id.add_calltoaction)
    RelativeLayout layoutAddCallToAction;

    @BindView(R.id.cover_image)
    ImageView ivCoverImage;

    @BindView(R.id.profile_image)
    ImageView ivProfileImage;

    @BindView(R.id.cover_image_layout)
    LinearLayout layoutCoverImage;

    @BindView(R.id.profile_image_layout)
    LinearLayout layoutProfileImage;

    @BindView(R.id.image_calltoAction)
    ImageView ivCallToAction;

    @BindView(R.id.sociallink_recyclerview)
    RecyclerView socialLinkRecyclerView;

    /**
     * Injected fields are package-visible, so the Dagger members injector can assign them
     * directly.
     */
    @Inject
    MediaUtils mediaUtils;

    @Inject
    PermissionUtils permissionUtils;

    @Inject
    CreateEstablishmentFragmentPresenter presenter;

    @Inject
    ToastUtils toastUtils;

    @Inject
    ImageUtils imageUtils;

    /**
     * Injection happens in the constructor, so presenter and utilities are ready before
     * onCreateView. The listener is held only here; a fragment recreated by reflection uses the
     * no-argument constructor and starts without a listener.
     */
    public CreateEstablishmentFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Runs the same injection as the no-argument constructor, then stores the host listener.
     */
    public CreateEstablishmentFragment(CreateEstablishmentFragmentListener listener) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        fragmentView = inflater.inflate(R.layout.fragment_create_establishment, container, false);
        // Binding must come before initializeListener, which dereferences the bound layouts and
        // inputs.
        ButterKnife.bind(this, fragmentView);
        // Registers this fragment as the presenter's view, after binding, so any view callbacks
        // find the bound fields set.
        presenter.init(this);
        initializeListener();
        return fragmentView;
    }


    private void initializeListener() {
        // Five views share this fragment as their click listener, and onClick tells them apart by
        // id.
        layoutAddCoverImage.setOnClickListener(this);
        layoutAddProfileImage.setOnClickListener(this);
        layoutAddCallToAction.setOnClickListener(this);
        inputCategoryName.setOnClickListener(this);
        inputLocation.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.add_cover_image_layout:
                selectImageFromGalleryOrCamera(ImageType.COVER);
                break;
            case R.id.add_profile_image_layout:
                selectImageFromGalleryOrCamera(ImageType.PROFILE);
                break;
            case R.id.add_calltoaction:
                // The presenter, not this fragment, starts the call-to-action dialog flow.
                presenter.showCallToActionDiaog();
                break;
            case R.id.create_establishment_input_location:
                showPlacePicker();
                break;
            case R.id.create_establishment_input_category_name:
                // Opens the spinner's dropdown, so the text field acts as a picker.
                categorySpinner.performClick();

        }
    }


    /**
     * Reads every input as a string at call time: untouched inputs give empty strings, and an
     * image uri stays null if no image was picked. No validation happens here; the presenter
     * receives the raw values.
     */
    public void createEstablishment() {
        String establishmentName = inputEstablishmentName.getText().toString();
        String companyName = inputCompanyName.getText().toString();
        String aboutName = inputAboutName.getText().toString();
        String professionName = inputProfessionName.getText().toString();
        String categoryName = inputCategoryName.getText().toString();
        String website = inputWebsite.getText().toString();
        String address = inputAddress.getText().toString();
        String email = inputEmail.getText().toString();
        String location = inputLocation.getText().toString();
        String number = inputNumber.getText().toString();

        // Argument order matters: cover comes before profile, and the location text comes just
        // before the number.
        presenter.createEstablishment(coverPictureUri, profilePictureUri, establishmentName, companyName, aboutName,
                professionName, categoryName, website, address, email, location, number);

    }


    private void showPlacePicker() {
        // If Play Services fails while building the intent, an error toast is shown instead of
        // opening the picker; a chosen place comes back through onActivityResult.
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            // 703: place picker request code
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
    public void setupCategorySpinner(List<String> categories) {

        // The adapter wraps the presenter's category list and uses the platform's simple spinner
        // item layouts.
        ArrayAdapter adapter = new GenderSpinnerAdapter<>(getViewContext(),
                android.R.layout.simple_spinner_item, categories);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(adapter);
        // Selections go to CustomCategorySpinner, which copies the text back into
        // inputCategoryName.
        categorySpinner.setOnItemSelectedListener(new CustomCategorySpinner());
        // Clears any earlier category text each time the categories are set up.
        inputCategoryName.setText("");
    }

    @Override
    public void addCallToAction(CallToActionItem callToActionItem) {
        // Callback from the call-to-action dialog; the item goes to the presenter rather than
        // straight onto the view.
        presenter.setCallToAction(callToActionItem);
    }

    @Override
    public void showTextMessage(String message) {
        showSuccessText(message);
    }

    @Override
    public void setCallToAction(int icon) {
        // icon is a drawable resource id, applied as the background rather than as the image
        // source.
        ivCallToAction.setVisibility(View.VISIBLE);
        ivCallToAction.setBackgroundResource(icon);
    }

    @Override
    public void successfullyCreated() {
        // Sends a local broadcast so that receivers registered for this action can reload their
        // list, then closes this screen through the host.
        Intent intent = new Intent("UPDATE_ESTABLISHMENT_LIST_BROADCAST");
        LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().
                getApplicationContext()).sendBroadcast(intent);
        listener.onBackPressed();
    }

    @Override
    public Context getViewContext() {
        // Falls back to the application context when the fragment is detached, so callers always
        // get a non-null context.
        return getActivity() != null ? getActivity() : WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void showAddSocialLinkDialog() {
        // The host listener opens the social-link dialog; this fragment doesn't build it.
        listener.openSocialLinkItem();
    }

    @Override
    public void showCallToActionDialog(CallToActionItem callToActionItem) {
        // This fragment is passed as the dialog's listener, so the user's choice comes back
        // through the listener methods here; callToActionItem presets the dialog.
        new EstablishmentAddCallToActionDialog(getViewContext(), this, callToActionItem).show();
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(fragmentView, message);
    }


    @Override
    public void showProgressBar() {
        // Progress display belongs to the host, so this needs the listener-taking constructor.
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(fragmentView, message);
    }

    private void selectImageFromGalleryOrCamera(ImageType imageType) {
        // Without permission, the method returns without opening a picker.
        if (permissionUtils.checkImagePermission(getActivity())) {
            openSelectPictureIntent(imageType);
        }
    }

    @Override
    public void setupSocialLinkRecyclerView(SocialLinkListAdapter adapter) {
        adapter.setContext(getViewContext());
        adapter.setEditingAllowed(true);
        // The list scrolls horizontally and is not reversed; editing is switched on in the adapter
        // before it is attached.
        socialLinkRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        socialLinkRecyclerView.addItemDecoration(new RecyclerViewDecorator((int) getResources().getDimension(R.dimen.my_establishment_social_icon_padding), 0, 0, 0));
        socialLinkRecyclerView.setAdapter(adapter);
    }

    private void openSelectPictureIntent(ImageType imageType) {
        try {
            // 8002: cover picture request code, 8001: profile picture request code
            if (imageType == ImageType.COVER) {
                // Any exception from starting either picker turns into the same fixed error toast
                // in the catch below.
                mediaUtils.selectPhoto(getActivity(), 8002);
            } else if (imageType == ImageType.PROFILE) {
                mediaUtils.selectPhoto(getActivity(), 8001);
            }
        } catch (Exception e) {
            toastUtils.showErrorToast(fragmentView, "unable to select image");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for all three request codes, but super is still
        // called.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 703:
                    if (resultCode == Activity.RESULT_OK) {
                        // Shows the place's address in the location field and gives the full Place
                        // to the presenter; createEstablishment later sends only the text.
                        Place place = PlacePicker.getPlace(data, getViewContext());
                        inputLocation.setText(place.getAddress());
                        presenter.setEstablishmentLocationPlace(place);
                    }
                    break;
                case 8001:
                    // Only the first selected item is used; the uri is kept for
                    // createEstablishment and shown as a preview.
                    profilePictureUri = Matisse.obtainResult(data).get(0);
                    setProfilePicture(profilePictureUri.toString());
                    break;
                case 8002:
                    coverPictureUri = Matisse.obtainResult(data).get(0);
                    setCoverPicture(coverPictureUri.toString());
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setCoverPicture(final String imagePath) {
        // The cover preview uses a gray color placeholder, while the profile preview below uses
        // the profile holder image.
        imageUtils.displayImageFromUrl(getViewContext(), imagePath, ivCoverImage, R.color.medium_gray, null);
    }

    public void setProfilePicture(final String imagePath) {
        imageUtils.displayImageFromUrl(getViewContext(), imagePath, ivProfileImage, R.mipmap.ic_profile_image_holder, null);
    }

    @Override
    public void addSocialMediaItem(List<SocialLinkItem> socialLinkItems) {
        // Callback from the social-link dialog; the list is passed to the presenter unchanged.
        presenter.addSocialMediaItems(socialLinkItems);
    }

    /**
     * Keeps the presenter's selected category and the visible text field in step with the spinner.
     */
    private class CustomCategorySpinner implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Items are Strings because setupCategorySpinner builds the adapter from a
            // List<String>.
            String itemText = (String) parent.getAdapter().getItem(position);
            presenter.setSelectedEstablishmentCategory(itemText);
            inputCategoryName.setText(itemText);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
