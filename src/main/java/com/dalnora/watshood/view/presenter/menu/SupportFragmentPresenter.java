/*
 * Sends a support request with a subject and message for the logged-in user to the backend and
 * reports the result through a SupportFragmentView. The constructor fills the injected fields from
 * the application component, and init must then supply the view before submitForm is called.
 * submitForm checks the input locally, shows progress, runs the request on the IO scheduler and
 * handles the response on the Android main thread.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.views.SupportFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SupportFragmentPresenter {


    @Inject
    StringUtils stringUtils;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    BackendAPIProvider backendAPIProvider;

    private SupportFragmentView view;

    public SupportFragmentPresenter() {
        // Injection happens in the constructor, so stringUtils, userLoginManager and
        // backendAPIProvider are set before init or submitForm can use them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void init(SupportFragmentView view) {
        // view stays null until this runs, and submitForm and validateInput both use it, so init
        // must come first.
        this.view = view;
    }


    public void submitForm(String subject, String message) {
        // validateInput has already shown the error, so this only stops the submission, before any
        // progress bar or request starts.
        if (!validateInput(subject, message)) {
            return;
        }

        view.showProgressBar();

        // The stored profile's id and key identify the sender to the backend.
        User userProfile = userLoginManager.getUserProfile();

        backendAPIProvider.getBackendApi().sendSupportMessage(userProfile.getId(), userProfile.getKey(), subject, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model) -> {
                            // Both callbacks hide the progress bar first, so it does not stay up
                            // once the request ends either way.
                            view.hideProgressBar();
                            if (model.isSuccess()) {
                                view.showSuccess(model.getMessage());
                                // This is reached only when the backend reports success, after the
                                // success text is shown.
                                view.messageSubmittedSuccessfully();
                            } else {
                                view.showError(model.getMessage());
                            }
                        }, (Throwable error) -> {
                            view.hideProgressBar();
                            view.showError(error.getLocalizedMessage());
                        }
                );
    }

    private boolean validateInput(String subject, String message) {
        // Subject is checked first, so when both fields are blank only "Please enter subject"
        // appears.
        if (stringUtils.isBlankOrEmpty(subject)) {
            view.showError("Please enter subject");
            return false;
        } else if (stringUtils.isBlankOrEmpty(message)) {
            view.showError("Please enter message");
            return false;
        }
        return true;
    }


}
