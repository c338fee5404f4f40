/*
 * Checks the input from the create-event form and sends it as a multipart request to either the
 * profile-event endpoint or the establishment-event endpoint. The constructor injects the
 * dependencies, and init must then supply the view, the event kind and the establishment id before
 * createEvent is called, because every later step uses the view. createEvent first runs
 * validateInputs, which reports the first problem it finds to the view. It then sends the request
 * for the kind chosen in init. The network call runs on the IO scheduler, and its result comes
 * back on the Android main thread, where success, failure or an error message is passed to the
 * view and the progress bar is hidden again.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.net.Uri;

import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.views.menu.CreateEventFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class CreateEventFragmentPresenter {

    /**
     * Set only by init. Until init runs it is null, and any call that reaches it would fail.
     */
    private CreateEventFragmentView view;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    MultipartUtils multipartUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    DateUtils dateUtils;

    /**
     * Chooses which endpoint createEvent calls. A value other than the two handled kinds, null
     * included, makes createEvent do nothing once validation passes.
     */
    private EventType eventType;
    /**
     * Sent only with establishment events. Profile events ignore it.
     */
    private int establishmentId;

    @Inject
    MultiPartBackendAPIProvider backendAPIProvider;

    public CreateEventFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void init(CreateEventFragmentView view, EventType eventType, int establishmentId) {
        this.view = view;
        this.eventType = eventType;
        this.establishmentId = establishmentId;
    }

    /**
     * Returns quietly when validation fails, because validateInputs has already shown its error
     * text. If eventType matches neither branch, no request is sent and the user sees no message.
     */
    public void createEvent(String name, String description, String type, String attire,
                            String startDate, String startTime, String endDate, String endTime,
                            Uri eventPicture, BooleanStringType status) {

        if (!validateInputs(name, description, type, attire, startDate, startTime, endDate, endTime)) {
            return;
        }

        if (this.eventType == EventType.ESTABLISHMENT_EVENT) {
            createEstablishmentEvent(name, description, type, attire, startDate,
                    startTime, endDate, endTime, eventPicture, status);
        } else if (this.eventType == EventType.PROFILE_EVENT) {
            createProfileEvent(name, description, type, attire, startDate,
                    startTime, endDate, endTime, eventPicture, status);
        }
    }

    /**
     * Shows the progress bar before the picture part is built. Without a picture, a null part is
     * passed, so the request goes out without an image.
     */
    private void createProfileEvent(String name, String description, String type,
                                    String attire, String startDate, String startTime,
                                    String endDate, String endTime, Uri eventPicture, BooleanStringType status) {
        this.view.showProgressBar();
        User user = this.userLoginManager.getUserProfile();
        MultipartBody.Part body;
        if (eventPicture != null)
            body = multipartUtils.getCoverPictureInMultiPart(view.getViewContext(), eventPicture, "", "coverPicture");
        else
            body = null;

        // Each text value is wrapped as its own request body and passed by position. Attire comes
        // before type here, so the order must match the API method's parameter order.
        backendAPIProvider.getMultiPartBackendAPI()
                .createProfileFvent(
                        UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                        UtilityMethods.getRequestBody(user.getKey()),
                        UtilityMethods.getRequestBody(name),
                        UtilityMethods.getRequestBody(description),
                        UtilityMethods.getRequestBody(attire),
                        UtilityMethods.getRequestBody(type),
                        UtilityMethods.getRequestBody(startDate),
                        UtilityMethods.getRequestBody(startTime),
                        UtilityMethods.getRequestBody(endDate),
                        UtilityMethods.getRequestBody(endTime),
                        UtilityMethods.getRequestBody(status.toString()),
                        body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A response whose success flag is false is still handled here, not in the
                    // error callback. Its message is shown as an error, and the progress bar is
                    // hidden in both cases.
                    if (model.isSuccess()) {
                        this.view.showSuccessText(model.getMessage());
                        this.view.successfullyCreated();
                    } else {
                        this.view.showErrorText(model.getMessage());
                    }
                    this.view.hideProgressBar();
                }, throwable -> {
                    this.view.showErrorText(throwable.getLocalizedMessage());
                    this.view.hideProgressBar();
                });
    }

    /**
     * Same flow as the profile variant, with two differences: the establishment id is added as the
     * field before the picture, and the progress bar is shown only after the picture part has been
     * built.
     */
    private void createEstablishmentEvent(String name, String description, String type, String attire,
                                          String startDate, String startTime, String endDate,
                                          String endTime, Uri eventPicture, BooleanStringType status) {
        User user = this.userLoginManager.getUserProfile();

        MultipartBody.Part body;
        if (eventPicture != null)
            body = multipartUtils.getCoverPictureInMultiPart(view.getViewContext(), eventPicture, "", "coverPicture");
        else
            body = null;

        this.view.showProgressBar();

        backendAPIProvider.getMultiPartBackendAPI()
                .createEstablishmentFvent(
                        UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                        UtilityMethods.getRequestBody(user.getKey()),
                        UtilityMethods.getRequestBody(name),
                        UtilityMethods.getRequestBody(description),
                        UtilityMethods.getRequestBody(attire),
                        UtilityMethods.getRequestBody(type),
                        UtilityMethods.getRequestBody(startDate),
                        UtilityMethods.getRequestBody(startTime),
                        UtilityMethods.getRequestBody(endDate),
                        UtilityMethods.getRequestBody(endTime),
                        UtilityMethods.getRequestBody(status.toString()),
                        UtilityMethods.getRequestBody(String.valueOf(establishmentId)),
                        body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        this.view.showSuccessText(model.getMessage());
                        this.view.successfullyCreated();
                    } else {
                        this.view.showErrorText(model.getMessage());
                    }
                    this.view.hideProgressBar();
                }, throwable -> {
                    this.view.showErrorText(throwable.getLocalizedMessage());
                    this.view.hideProgressBar();
                });
    }

    /**
     * Checks the fields in a fixed order and stops at the first one that fails, so the user sees
     * only one message at a time. Dates are checked before times, and the order of start and end
     * is checked only once all eight fields are present.
     */
    private boolean validateInputs(String name, String description, String type, String attire,
                                   String startDate, String startTime, String endDate, String endTime) {
        if (stringUtils.isBlankOrEmpty(name)) {
            this.view.showErrorText("Please enter title");
            return false;
        } else if (stringUtils.isBlankOrEmpty(description)) {
            this.view.showErrorText("Please enter description");
            return false;
        } else if (stringUtils.isBlankOrEmpty(type)) {
            this.view.showErrorText("Please enter type");
            return false;
        } else if (stringUtils.isBlankOrEmpty(attire)) {
            this.view.showErrorText("Please enter attire");
            return false;
        } else if (stringUtils.isBlankOrEmpty(startDate)) {
            this.view.showErrorText("Please select start date");
            return false;
        } else if (stringUtils.isBlankOrEmpty(endDate)) {
            this.view.showErrorText("Please select end date");
            return false;
        } else if (stringUtils.isBlankOrEmpty(startTime)) {
            this.view.showErrorText("Please select start time");
            return false;
        } else if (stringUtils.isBlankOrEmpty(endTime)) {
            this.view.showErrorText("Please select end time");
            return false;
        } else if (!isStartTimeEarlierThanEndTime(startDate, startTime, endDate, endTime)) {
            this.view.showErrorText("EVENT start time should be earlier than end time");
            return false;
        }
        return true;
    }

    /**
     * Joins each date and time with a single space and converts it with dateUtils. The end must
     * exceed the start by more than 1000 in the units that getTimeFromString returns. For example,
     * a start of 5000 and an end of 6000 gives 6000 < 6000, which is false, so the input is
     * rejected, as are equal times.
     */
    private boolean isStartTimeEarlierThanEndTime(String startDate, String startTime, String endDate, String endTime) {
        Long startDateTime = dateUtils.getTimeFromString(startDate + " " + startTime);
        Long endDateTime = dateUtils.getTimeFromString(endDate + " " + endTime);
        return (startDateTime + 1000L) < endDateTime;
    }
}
