/*
 * Runs the editable "about" screen for one establishment, using the logged-in user's id and key
 * for each backend call. init binds the follower and photo/video adapters to the view, then starts
 * the category request and the details request together and fills the view as each one answers.
 * The two answers can arrive in either order, so the category selection is worked out by whichever
 * one comes second, through setCategoryString. A location id in the details starts a third lookup
 * that fills establishmentLocationItem, which the view can also replace.
 * updateEstablishmentOnServer validates the edited text and sends it with the stored location and
 * selected category, so init must run before any other public method.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.backend.responsemodel.EstablishmentDetailsResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CategoryStatus;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentCategory;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.LocationDetails;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.PhotoVideoItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.listeners.menu.FollowerHorizontalAdapterListener;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoAdapterListener;
import com.dalnora.watshood.view.views.menu.MyEstablishmentAboutFragmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MyEstablishmentAboutFragmentPresenter implements PhotoVideoAdapterListener, FollowerHorizontalAdapterListener {
    @Inject
    PhotoVideoItemsAdapter photoVideoItemsAdapter;

    @Inject
    FollowerHorizontalItemsAdapter followerAdapter;

    @Inject
    StringUtils stringUtils;

    @Inject
    ValidationUtils validationUtils;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    LocationAPIProvider locationAPIProvider;

    @Inject
    UserLoginManager userLoginManager;

    /**
     * Last successful details answer; the categories callback reads it to resolve the category
     * when the details arrived first.
     */
    private EstablishmentDetailsResponseModel responseModel;
    private MyEstablishmentAboutFragmentView view;
    /**
     * Starts empty so the recycler views can be bound before any data arrives; the details answer
     * later hands the adapters new lists instead of filling this one.
     */
    private ArrayList<PhotoVideoItem> photoVideoItems;
    private ArrayList<User> followerItems;
    private EstablishmentItem establishmentItem;
    /**
     * Location sent on update; while null, the update sends an empty id and 0.0 for both
     * coordinates.
     */
    private LocationItem establishmentLocationItem;
    /**
     * After a successful load this holds a placeholder with id 0 and an empty title, followed by
     * the server's categories; this class only appends to it.
     */
    private List<EstablishmentCategory> establishmentCategories;
    /**
     * Set either by a spinner title match or by a category id match; the update request reads its
     * id.
     */
    private EstablishmentCategory selectedEstablishmentCategory;

    public MyEstablishmentAboutFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        photoVideoItems = new ArrayList<>();
        followerItems = new ArrayList<>();
        establishmentCategories = new ArrayList<>();
    }

    /**
     * view and establishmentItem must be stored before the setup calls, because those calls and
     * loadData use them.
     */
    public void init(MyEstablishmentAboutFragmentView view, EstablishmentItem establishmentItem) {
        this.view = view;
        this.establishmentItem = establishmentItem;
        setupPhotoVideoAdapter();
        setupFollowersAdapter();
        loadData();
    }

    private void setupPhotoVideoAdapter() {
        // The adapter receives this shared, still empty list until the details arrive.
        photoVideoItemsAdapter.setPhotoVideoItems(photoVideoItems);
        view.setupMyEstablishmentPhotoVideoRecyclerView(photoVideoItemsAdapter);
    }

    private void setupFollowersAdapter() {
        // Registers this presenter as the follower adapter's listener.
        followerAdapter.setListener(this);
        followerAdapter.setMenuFollowerItems(followerItems);
        view.setupMyEstablishmentFollowerHorizontalItemsAdapter(followerAdapter);
    }

    /**
     * Scans the loaded categories synchronously and compares titles with stringUtils.isEqual; if
     * no title matches, the previous selection stays, and if several match, the last one wins.
     */
    public void setEstablishmentCategory(String category) {
        Observable.fromIterable(establishmentCategories)
                .filter(establishmentCategory -> stringUtils.isEqual(category, establishmentCategory.getTitle()))
                .subscribe(establishmentCategory -> MyEstablishmentAboutFragmentPresenter.this.selectedEstablishmentCategory = establishmentCategory);
    }

    public void setEstablishmentLocation(LocationItem locationItem) {
        this.establishmentLocationItem = locationItem;
    }

    public void openFollowersFragment() {
        User user = userLoginManager.getUserProfile();
        // Passes the follower list the adapter holds now, so it reflects the latest details
        // answer.
        view.openFollowerFragment(user.getId(), user.getKey(), followerAdapter.getMenuFollowerItems(), true);
    }

    public void openPhotosVideosFragment() {
        view.openPhotoVideoFragment(establishmentItem.getId(), true);
    }

    private void loadData() {
        // Without an establishment nothing is requested and no progress bar is shown.
        if (establishmentItem == null)
            return;
        // toList only emits once both wrapped requests complete; if either one errors, the error
        // handler runs at once, even while the other request is still in flight.
        view.showProgressBar();
        // Runs both requests and hides the progress bar once all of them have finished
        Observable.fromIterable(Arrays.asList(loadEstablishmentCategoriesObservable(), loadEstablishmentDetails()))
                .flatMap(observable -> observable.observeOn(AndroidSchedulers.mainThread()))
                .toList()
                .subscribe(observables -> view.hideProgressBar(), throwable -> view.hideProgressBar());
    }

    /**
     * Wraps the request so loadData can tell when it has finished. A server answer, whether it
     * succeeded or not, ends in onComplete with no items; only a transport error or a thrown
     * exception ends in onError.
     */
    private Observable loadEstablishmentCategoriesObservable() {
        return Observable.create(emitter -> {
            try {
                view.showProgressBar();
                backendAPIProvider.getBackendApi().getEstablishmentCategories()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            if (data.isSuccess()) {
                                // The placeholder goes first, so index 0 of the spinner is the
                                // blank entry and server categories follow in server order.
                                establishmentCategories.add(new EstablishmentCategory(0,"",CategoryStatus.ENABLED));
                                establishmentCategories.addAll(data.getUserData());
                                setCategoryInSpinner();
                                // When the details came first, setCategoryString found an empty
                                // list then, so the stored category id is matched again here.
                                if (responseModel != null) setCategoryString(responseModel.getCategoryId());
                            } else {
                                view.showErrorText(data.getMessage());
                            }
                            emitter.onComplete();
                            view.hideProgressBar();
                        }, error -> {
                            view.showErrorText(error.getLocalizedMessage());
                            view.hideProgressBar();
                            emitter.onError(error);
                        });
            } catch (Exception ex) {
                // Handles exceptions thrown while starting the request, before any subscription
                // exists.
                view.showErrorText(ex.getLocalizedMessage());
                emitter.onError(ex);
            }
        });
    }

    /**
     * Titles keep list order, so spinner positions line up with indexes in
     * establishmentCategories; the preselected title is the current selection's title, or an empty
     * title when nothing is selected.
     */
    private void setCategoryInSpinner() {
        Observable.fromIterable(establishmentCategories)
                .map(establishmentCategory -> establishmentCategory.getTitle())
                .toList()
                .subscribe(establishmentCategoryTitleList ->
                        view.setupCategorySpinner(establishmentCategoryTitleList,
                                selectedEstablishmentCategory != null ? selectedEstablishmentCategory.getTitle() : ""));
    }

    private void setEstablishmentDetailsInViews(EstablishmentDetailsResponseModel data) {
        // Stored first so a later categories answer can read the category id from it.
        responseModel = data;
        view.setEstablishmentName(responseModel.getTitle());
        view.setEstablishmetnCompanyName(responseModel.getCompany());
        view.setEstablishmentProfession(responseModel.getProfession());
        // Finds nothing if the categories have not loaded yet; the categories callback repeats the
        // match.
        setCategoryString(responseModel.getCategoryId());
        view.setEstablishmentAddress(responseModel.getAddress());
        view.setEstablishmentAbout(responseModel.getAbout());
        view.setEstablishmentWebsite(responseModel.getWebsite());
        view.setEstablishmentEmail(responseModel.getEmailAddress());
        view.setEstablishmentPhone(responseModel.getPhoneNumber());
        // With no location, the empty id makes setLocationInViews clear the label without a
        // request.
        setLocationInViews(responseModel.getLocation() != null ? responseModel.getLocation().getLocationId() : "");
        followerAdapter.setMenuFollowerItems(data.getFollowers());
        // A missing photos/videos block gives the adapter an empty list.
        photoVideoItemsAdapter.setPhotoVideoItems(responseModel.getPhotosVideos() != null ? responseModel.getPhotosVideos().getAllItems() : new ArrayList<>());
        // For example, 3 followers show the see-all link and a count of 3, while a null follower
        // list hides the link and shows 0.
        view.showFollowerSeeAll(responseModel.getFollowers() != null && responseModel.getFollowers().size() > 0);
        view.setFollowersCount(responseModel.getFollowers() != null ? responseModel.getFollowers().size() : 0);
        view.showPhotoVideoSeeAll(responseModel.getPhotosVideos() != null && responseModel.getPhotosVideos().getAllItems().size() > 0);
    }

    /**
     * Follows the same completion pattern as the categories request and reads the user profile
     * each time it is subscribed.
     */
    private Observable loadEstablishmentDetails() {
        return Observable.create(emitter -> {
            try {
                view.showProgressBar();
                User user = userLoginManager.getUserProfile();
                backendAPIProvider.getBackendApi().getEstablishmentDetails(user.getId(), user.getKey(), establishmentItem.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            if (data.isSuccess()) {
                                setEstablishmentDetailsInViews(data.getUserData());
                            } else {
                                view.showErrorText(data.getMessage());
                            }
                            emitter.onComplete();
                            view.hideProgressBar();
                        }, error -> {
                            view.showErrorText(error.getLocalizedMessage());
                            view.hideProgressBar();
                            emitter.onError(error);
                        });
            } catch (Exception ex) {
                view.showErrorText(ex.getLocalizedMessage());
                emitter.onError(ex);
            }
        });
    }

    public void updateEstablishmentOnServer(String establishmentName, String companyName, String about, String profile,
                                            String establishmentAddress, String establishmentWebsite, String securityNotes,
                                            String establishmentEmail, String establishmentPhone, String category) {
        // Validation failure shows its message and sends nothing.
        if (!validateInput(establishmentName, companyName, about, profile, establishmentAddress, establishmentWebsite,
                securityNotes, establishmentEmail, establishmentPhone, category))
            return;
        view.showProgressBar();
        String locationId = "";
        double latitude = 0.0;
        double longitude = 0.0;
        // Only a stored location replaces the empty id and zero coordinates.
        if (establishmentLocationItem != null) {
            locationId = establishmentLocationItem.getLocationId();
            latitude = establishmentLocationItem.getLatitude();
            longitude = establishmentLocationItem.getLongitude();
        }

        User user = userLoginManager.getUserProfile();
        // The category sent is selectedEstablishmentCategory's id, not the category argument,
        // which only takes part in validation; note that the call takes longitude before latitude.
        backendAPIProvider.getBackendApi()
                .updateEstablishment(user.getId(), user.getKey(), establishmentName, companyName, locationId, longitude, latitude,
                        selectedEstablishmentCategory.getId(), profile, establishmentWebsite, establishmentEmail, about, establishmentPhone,
                        establishmentAddress, establishmentItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        // On success the view is asked to refresh its layout after the message.
                        view.updateEstablishmentLayout();
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, error -> {
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Checks name, company, about, profession and category in that order and reports only the
     * first blank one; the other arguments are not checked here.
     */
    private boolean validateInput(String establishmentName, String companyName, String about, String profile,
                                  String establishmentAddress, String establishmentWebsite, String securityNotes,
                                  String establishmentEmail, String establishmentPhone, String category) {
        if (stringUtils.isBlankOrEmpty(establishmentName)) {
            view.showErrorText("Please enter establishment name");
            return false;
        } else if (stringUtils.isBlankOrEmpty(companyName)) {
            view.showErrorText("Please enter company name");
            return false;
        } else if (stringUtils.isBlankOrEmpty(about)) {
            view.showErrorText("Please enter about");
            return false;
        } else if (stringUtils.isBlankOrEmpty(profile)) {
            view.showErrorText("Please enter profession");
            return false;
        } else if (stringUtils.isBlankOrEmpty(category)) {
            view.showErrorText("Please select category id");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Matches by numeric id; with no match, such as against an empty list, both the selection and
     * the label stay unchanged.
     */
    private void setCategoryString(int categoryId) {
        // Runs again once the categories load, when the details came first. On a match it sets
        // both the stored selection and the label shown.
        Observable.fromIterable(establishmentCategories)
                .filter(establishmentCategory -> establishmentCategory.getId() == categoryId)
                .subscribe(establishmentCategory -> {
                    MyEstablishmentAboutFragmentPresenter.this.selectedEstablishmentCategory = establishmentCategory;
                    view.setEstablishmentCategory(establishmentCategory.getTitle());
                });
    }

    /**
     * A non-blank id is resolved through the location API with a key read from the view's string
     * resources; a blank id just clears the label.
     */
    private void setLocationInViews(String locationId) {
        if (stringUtils.isNotBlankOrEmpty(locationId)) {
            view.showProgressBar();
            locationAPIProvider.getLocationApi().getLocationDetailsFromLocationId(locationId, view.getViewContext().getString(R.string.google_places_geocoder_key))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(locationResponseModel -> {
                        // Uses only the first result; if reading it throws, RxJava passes the
                        // exception to the error handler, which hides the progress bar.
                        LocationDetails locationDetails = locationResponseModel.getResults().get(0);
                        LocationItem locationItem = new LocationItem();
                        locationItem.setAddress(locationDetails.getFormattedAddress());
                        locationItem.setLatitude(locationDetails.getLatitude());
                        locationItem.setLocationId(locationId);
                        locationItem.setLongitude(locationDetails.getLongitude());
                        // Rebuilds and stores the item, so saving without picking a new place
                        // resends the same id and coordinates.
                        setEstablishmentLocation(locationItem);
                        view.setEstablishmentLocation(locationDetails.getFormattedAddress());
                        view.hideProgressBar();
                    }, throwable -> view.hideProgressBar());
        } else
            view.setEstablishmentLocation("");
    }
}
