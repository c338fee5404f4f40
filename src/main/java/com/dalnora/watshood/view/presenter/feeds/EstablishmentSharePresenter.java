/*
 * Sends a request to share an establishment as the logged-in user and shows the outcome in an
 * EstablishmentShareDialogView. Construction injects the backend and login fields through the
 * application component, and init must supply the view before shareEstablishment is called, since
 * every step writes to it.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.views.feeds.EstablishmentShareDialogView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EstablishmentSharePresenter {

    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    UserLoginManager loginManager;
    private EstablishmentShareDialogView view;

    public EstablishmentSharePresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void init(EstablishmentShareDialogView v) {
        view = v;
    }

    /**
     * The progress bar is shown before the request and hidden on success, on a failed response and
     * on error; the call runs on an io thread and its result arrives on the Android main thread,
     * where the view is updated.
     */
    public void shareEstablishment(int establishmentID, String name_last_shared_with,
                                   String last_shared_with_anonymous_name) {
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .shareEstablishment(user.getId(), user.getKey(), establishmentID,
                        name_last_shared_with,
                        last_shared_with_anonymous_name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response ->
        {
            if (response.isSuccess()) {
                view.showSuccessText(response.getMessage());
                view.establishmentSharedSuccessfully();
            } else {
                view.showErrorText(response.getMessage());
            }

            view.hideProgressBar();
        }, throwable ->
        {
            view.showErrorText(throwable.getLocalizedMessage());
            view.hideProgressBar();
        });
    }
}
