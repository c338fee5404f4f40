/*
 * Runs the form that creates an establishment. init keeps the view, asks the backend for
 * categories to fill the spinner, and connects the social-link list adapter with this presenter as
 * its listener. The user's choices are kept in fields until createEstablishment reads them: the
 * category, the call-to-action, the place and up to four social links. createEstablishment first
 * checks the text inputs. It then builds multipart parts for whichever pictures were given and
 * sends everything in one multipart request, with the social links and call-to-action converted to
 * JSON.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.net.Uri;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CallToActionType;
import com.dalnora.watshood.enums.CategoryStatus;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.CallToActionItem;
import com.dalnora.watshood.model.EstablishmentCategory;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.listeners.menu.SocialLinkAdapterListener;
import com.dalnora.watshood.view.views.menu.CreateEstablishmentFragmentView;
import com.google.android.gms.location.places.Place;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Acts as the adapter's listener, so social-link rows can ask to remove an item or to open the add
 * dialog.
 */
public class CreateEstablishmentFragmentPresenter implements SocialLinkAdapterListener {

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;

    @Inject
    StringUtils stringUtils;

    @Inject
    ValidationUtils validationUtils;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    MultipartUtils multipartUtils;

    @Inject
    SocialLinkListAdapter socialLinkListAdapter;

    private CreateEstablishmentFragmentView view;
    /**
     * Filled once when the category load succeeds, with a blank entry at index 0. The spinner
     * titles follow the same order.
     */
    private List<EstablishmentCategory> establishmentCategories;
    private EstablishmentCategory selectedEstablishmentCategory;
    /**
     * Each add or remove replaces this list with a new one and hands that same list to the
     * adapter.
     */
    private ArrayList<SocialLinkItem> socialLinkItemsList;
    private CallToActionItem callToActionItem;
    private Place establishmentPlace;

    /**
     * The lists are created here, so the adapter and the category lookup work on empty lists
     * before any data arrives.
     */
    public CreateEstablishmentFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        establishmentCategories = new ArrayList<>();
        socialLinkItemsList = new ArrayList<>();
    }

    public void init(CreateEstablishmentFragmentView view) {
        this.view = view;
        loadEstablishmentCategories();
        initializeSocialLinksAdapter();
    }

    public void showCallToActionDiaog() {
        view.showCallToActionDialog(callToActionItem);
    }

    /**
     * Compares titles without regard to case, so "cafe" matches "Cafe". Every match assigns the
     * field in turn, so the last match wins. If nothing matches, the previous selection is kept.
     */
    public void setSelectedEstablishmentCategory(String categoryName) {
        Observable.fromIterable(establishmentCategories).filter(establishmentCategory -> stringUtils.isEqual(establishmentCategory.getTitle().toLowerCase(),categoryName.toLowerCase())).subscribe(establishmentCategory -> selectedEstablishmentCategory = establishmentCategory);
    }

    /**
     * A null item is ignored and the earlier choice stays. An action type other than these four is
     * still stored, but the button image is left unchanged.
     */
    public void setCallToAction(CallToActionItem callToActionItem) {
        if (callToActionItem == null) {
            return;
        }
        this.callToActionItem = callToActionItem;
        if (callToActionItem.getActionType() == CallToActionType.CALL_US) {
            view.setCallToAction(R.mipmap.call_us_button);
        } else if (callToActionItem.getActionType() == CallToActionType.DOWNLOAD) {
            view.setCallToAction(R.mipmap.download_button);
        } else if (callToActionItem.getActionType() == CallToActionType.PLAY_NOW) {
            view.setCallToAction(R.mipmap.play_now_button);
        } else if (callToActionItem.getActionType() == CallToActionType.VISIT_US) {
            view.setCallToAction(R.mipmap.visit_us_button);
        }
    }

    private void initializeSocialLinksAdapter() {
        this.socialLinkListAdapter.setListener(this);
        this.socialLinkListAdapter.setSocialLinkItemList(socialLinkItemsList);
        view.setupSocialLinkRecyclerView(socialLinkListAdapter);
    }

    private void loadEstablishmentCategories() {
        backendAPIProvider.getBackendApi().getEstablishmentCategories().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(establishmentCategoryGeneralResponseModel -> {
            if (establishmentCategoryGeneralResponseModel.isSuccess()) {
                // Blank first entry so the spinner starts with no category chosen
                establishmentCategories.add(new EstablishmentCategory(0, "", CategoryStatus.ENABLED));
                establishmentCategories.addAll(establishmentCategoryGeneralResponseModel.getUserData());
                // Spinner position i maps to establishmentCategories.get(i), because the titles
                // are taken in list order.
                setCategoryInSpinner();
            } else {
                view.showErrorText(establishmentCategoryGeneralResponseModel.getMessage());
            }
            view.hideProgressBar();
        }, throwable -> {
            view.showErrorText(throwable.getLocalizedMessage());
            view.hideProgressBar();
        });
    }

    private void setCategoryInSpinner() {
        // There is no scheduler here, so this runs synchronously. toList emits a single list of
        // all titles.
        Observable.fromIterable(establishmentCategories).map(category -> category.getTitle()).toList().subscribe(strings -> {
            view.setupCategorySpinner(strings);
        });
    }

    /**
     * Adds the new links to a copy of the current list. If the total would go over 4, the whole
     * batch is rejected and nothing changes. For example, 3 existing links plus 2 new ones give 5,
     * so an error is shown and neither new link is added.
     */
    public void addSocialMediaItems(List<SocialLinkItem> socialLinkItemList) {

        ArrayList<SocialLinkItem> mutableList = new ArrayList<>();
        mutableList.addAll(socialLinkItemsList);
        mutableList.addAll(socialLinkItemList);
        if (mutableList.size() > 4) {
            view.showErrorText("You can add upto 4 social links");
            return;
        }
        socialLinkItemsList = mutableList;
        socialLinkListAdapter.setSocialLinkItemList(mutableList);
    }

    /**
     * Keeps every item that differs from the given one in URL or in social type. Any item that
     * matches on both is dropped, including duplicates.
     */
    @Override
    public void removeSocialLinkItem(SocialLinkItem socialLinkItem) {

        ArrayList<SocialLinkItem> socialLinkItems = new ArrayList<>();
        Observable.fromIterable(socialLinkItemsList).filter(socialLinkItem1 -> !stringUtils.isEqual(socialLinkItem.getLinkUrl(),socialLinkItem1.getLinkUrl()) || !stringUtils.isEqual(socialLinkItem.getSocialType().toString(),socialLinkItem1.getSocialType().toString()))
                .subscribe(socialLinkItem1 -> {
                    socialLinkItems.add(socialLinkItem1);
                });

        socialLinkItemsList = socialLinkItems;
        socialLinkListAdapter.setSocialLinkItemList(socialLinkItemsList);
    }

    @Override
    public void openSocialLinkUrl(SocialLinkItem socialLinkItem) {

    }

    @Override
    public void showAddSocialLinkDialog() {
        view.showAddSocialLinkDialog();
    }

    /**
     * The place is optional. Without one, the location id is null and both coordinates are 0.0.
     */
    public void setEstablishmentLocationPlace(Place place) {
        this.establishmentPlace = place;
    }

    /**
     * When validation fails, the error has already been shown, so the method just returns. A
     * picture part is built only when its URI is not null; otherwise null is passed for that part.
     */
    public void createEstablishment(Uri coverPictureUri, Uri profilePictureUri, String name, String companyName, String about, String profession, String category, String phoneNumber, String email, String address, String city, String province) {

        boolean areInputsValid = validateInputs(name, companyName, about, profession, category, phoneNumber, email, address, city, province);
        if (!areInputsValid) {
            return;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        MultipartBody.Part coverPicturePartBody = null;
        MultipartBody.Part profilePicturePartBody = null;
        if (coverPictureUri != null){
            coverPicturePartBody = multipartUtils.getCoverPictureInMultiPart(view.getViewContext(),coverPictureUri,"","coverPicture");
        }

        if (profilePictureUri != null){
            profilePicturePartBody = multipartUtils.getPictureInMultiPart(view.getViewContext(),profilePictureUri,"","picture");
        }



        // Each text value is wrapped as a request body. The order of arguments is fixed by the API
        // call: longitude comes before latitude, and the category is sent as the selected
        // category's id.
        multiPartBackendAPIProvider.getMultiPartBackendAPI().createEstablishment(UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                UtilityMethods.getRequestBody(user.getKey()),
                UtilityMethods.getRequestBody(name),
                UtilityMethods.getRequestBody(companyName), UtilityMethods.getRequestBody(getLocationId()),
                UtilityMethods.getRequestBody(String.valueOf(getLocationLongitude())), UtilityMethods.getRequestBody(String.valueOf(getLocationLatitude())), UtilityMethods.getRequestBody(Integer.toString(selectedEstablishmentCategory.getId())),
                UtilityMethods.getRequestBody(profession), UtilityMethods.getRequestBody(phoneNumber), UtilityMethods.getRequestBody(address), UtilityMethods.getRequestBody(about),
                UtilityMethods.getRequestBody(province), UtilityMethods.getRequestBody(email), UtilityMethods.getRequestBody(JsonUtitlity.toJson(socialLinkItemsList)), UtilityMethods.getRequestBody(JsonUtitlity.toJson(callToActionItem)),profilePicturePartBody,coverPicturePartBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(generalResponseModel -> {
            if (generalResponseModel.isSuccess()) {
                view.showSuccessText(generalResponseModel.getMessage());
                // After a successful create, the view shows the server message first and then goes
                // to its success step.
                view.successfullyCreated();
            } else {
                view.showErrorText(generalResponseModel.getMessage());
            }
            view.hideProgressBar();
        }, throwable -> {
            view.showErrorText(throwable.getLocalizedMessage());
            view.hideProgressBar();
        });

    }

    private String getLocationId() {
        return establishmentPlace != null ? establishmentPlace.getId() : null;
    }

    private double getLocationLatitude() {
        return establishmentPlace != null ? establishmentPlace.getLatLng().latitude : 0.0;


    }

    private double getLocationLongitude() {
        return establishmentPlace != null ? establishmentPlace.getLatLng().longitude : 0.0;
    }

    /**
     * Checks these fields in this order: name, company name, about, profession, category. It stops
     * at the first blank one, so at most one error message is shown.
     */
    private boolean validateInputs(String name, String companyName, String about, String profession, String category, String phoneNumber, String email, String address, String city, String province) {

        if (stringUtils.isBlankOrEmpty(name)) {
            view.showErrorText("Please enter establishment name");
            return false;
        }
        if (stringUtils.isBlankOrEmpty(companyName)) {
            view.showErrorText("Please enter company name");
            return false;
        }



        if (stringUtils.isBlankOrEmpty(about)) {
            view.showErrorText("Please enter about");
            return false;
        }

        if (stringUtils.isBlankOrEmpty(profession)) {
            view.showErrorText("Please enter profession");
            return false;
        }
        if (stringUtils.isBlankOrEmpty(category)){
            view.showErrorText("Please select category");
            return false;
        }




        return true;


    }
}
