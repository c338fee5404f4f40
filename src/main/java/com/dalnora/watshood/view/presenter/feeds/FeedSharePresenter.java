/*
 * Sends a share request for a feed on behalf of the logged-in user and reports the outcome to a
 * FeedShareDialogView. The constructor fills loginManager and backendAPIProvider through the
 * application component, and init must then be called with the view before shareFeed, which uses
 * the view at once. The request runs on the IO scheduler and its result is delivered on the
 * Android main thread, where the view is updated.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.views.feeds.FeedShareDialogView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FeedSharePresenter {

    @Inject
    UserLoginManager loginManager;
    @Inject
    BackendAPIProvider backendAPIProvider;

    private FeedShareDialogView view;

    public FeedSharePresenter() {
        // Injection happens in the constructor, so both injected fields are set before init or
        // shareFeed can run.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void  init(FeedShareDialogView view) {
        this.view = view;
    }

    /**
     * Shows the progress bar first; every outcome path (success, server-side failure, thrown
     * error) hides it again after updating the text.
     */
    public void shareFeed(int feedId, String message, String type) {
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        // The user's id and key are sent with each share request alongside the feed id, message
        // and type.
        backendAPIProvider.getBackendApi().shareUserFeed(user.getId(), user.getKey(), feedId, message, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(feedLikeReponse -> {
            // On success the server's message is shown, the view is told the share completed, and
            // then a fixed success text is shown.
            if (feedLikeReponse.isSuccess()) {
                view.showSuccessText(feedLikeReponse.getMessage());
                view.feedSharedSuccessfully();
                view.showSuccessText("Shared successfully");
            } else {
                view.showErrorText(feedLikeReponse.getMessage());
            }

            view.hideProgressBar();
        }, error -> {
            // Transport or parsing errors end up here and show the throwable's localized message
            // instead of a server message.
            view.showErrorText(error.getLocalizedMessage());
            view.hideProgressBar();
        });
    }
}
