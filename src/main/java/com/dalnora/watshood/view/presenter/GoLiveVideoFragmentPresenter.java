/*
 * Presenter for the go live video screen. After injection, init binds the view and puts it in its
 * idle state: progress hidden, stop not active and the camera rotate button shown. onViewDetached
 * disposes the shared CompositeDisposable.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.view.views.GoLiveVideoFragmentView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter of the go live video fragment.
 */
public class GoLiveVideoFragmentPresenter {

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    BackendAPIProvider backendAPIProvider;

    private GoLiveVideoFragmentView view;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public GoLiveVideoFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void init(GoLiveVideoFragmentView view) {
        this.view = view;
        this.view.hideProgressBar();
        this.view.setStopActivated(false);
        this.view.showRotateCameraButton(true);
    }

    /**
     * set the view visibility when the stop button is activated
     */
    private void setupViewWhenStop() {
        this.view.setStopActivated(false);
        this.view.showRotateCameraButton(true);
        this.view.hideProgressBar();
    }

    public void onViewDetached() {
        // After dispose, a CompositeDisposable cannot be reused: RxJava disposes anything added to
        // it later at once, so subscriptions added after a detach end right away.
        compositeDisposable.dispose();
    }
}
