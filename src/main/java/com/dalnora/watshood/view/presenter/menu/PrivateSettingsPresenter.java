/*
 * Loads the logged-in user's privacy choices from the backend into a settings view and sends
 * edited choices back. init stores the view, fills the selectors from PrivacyType.getItemList(),
 * then starts the load. Both requests run on the io scheduler, report on the main thread, and are
 * wrapped in showProgressBar/hideProgressBar. The user id and key are read from UserLoginManager
 * on every request, so a profile must be logged in. init must come before
 * updatePrivateSettingsOnServer because both callbacks use the stored view.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PrivacyType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.views.menu.PrivateSettingsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PrivateSettingsPresenter {
    /**
     * Filled by the app component's inject call in the constructor; package-private so the
     * generated members injector can assign it.
     */
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    BackendAPIProvider backendAPIProvider;

    private PrivateSettingsView view;
    public PrivateSettingsPresenter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void init(PrivateSettingsView view){
        // Set before loadUserSettings so the asynchronous callbacks have a view to report to.
        this.view=view;
        view.setupItemsInViews(PrivacyType.getItemList());
        loadUserSettings();
    }

    public void updatePrivateSettingsOnServer(String userBio,String usingMessage,
            String followers,String following,String usingPhto,String usingCity,
                                              String socialActivityType) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        // The backend takes following before followers and the message value after them, so the
        // arguments are passed in a different order than this method's parameters.
        backendAPIProvider.getBackendApi()
                .updatePrivateSettings(user.getId(),user.getKey(),userBio,following,
                        followers,usingMessage,usingPhto,usingCity,socialActivityType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.privateSettingsUpdatedSuccessfully();
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    // Runs after either server answer, so the spinner never stays up once a
                    // response arrives.
                    view.hideProgressBar();
                }, e -> {
                    view.hideProgressBar();
                    view.showErrorText(e.getLocalizedMessage());
                });
    }

    private void loadUserSettings(){
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi()
                .getUserSettings(user.getId(),user.getKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A success flag without user data counts as a failure and shows the server
                    // message.
                    if (model.isSuccess() && model.getUserData()!=null) {
                        // Each stored value becomes a selector position through
                        // PrivacyType.getPositionByType, matching the list given to
                        // setupItemsInViews in init.
                        view.setBioSelectedValue(PrivacyType.getPositionByType(model.getUserData().getBio()));
                        view.setMessageSelectedValue(PrivacyType.getPositionByType(model.getUserData().getMessage()));
                        view.setFollowerSelectedValue(PrivacyType.getPositionByType(model.getUserData().getFollowers()));
                        view.setFollowingSelectedValue(PrivacyType.getPositionByType(model.getUserData().getFollowing()));
                        view.setPhotoSelectedValue(PrivacyType.getPositionByType(model.getUserData().getPhoto()));
                        view.setCitySelectedValue(PrivacyType.getPositionByType(model.getUserData().getCityState()));
                        view.setPostSelectedValue(PrivacyType.getPositionByType(model.getUserData().getPosts()));
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.hideProgressBar();
                    view.showErrorText(e.getLocalizedMessage());
                });
    }
}
