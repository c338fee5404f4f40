/*
 * Starts a live video stream as soon as the presenter is bound to its view. init stores the view,
 * resets the loading and playing flags, and passes the URL to startStreaming. A non-blank URL
 * shows the progress bar and asks the view to play it. A null, empty or blank URL shows an error
 * toast and hides the bar instead.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.views.GoLiveVideoPlayerView;

import javax.inject.Inject;

public class GoLiveVideoPlayerActivityPresenter {

    private GoLiveVideoPlayerView view;
    private boolean isLoading, isPlaying;
    @Inject
    StringUtils stringUtils;

    public GoLiveVideoPlayerActivityPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void init(GoLiveVideoPlayerView view, String url) {
        this.view = view;
        this.isLoading = false;
        this.isPlaying = false;
        startStreaming(url);
    }

    private void startStreaming(String url) {
        if (stringUtils.isNotBlankOrEmpty(url)) {
            view.showProgressBar();
            isLoading = true;
            view.playVideoStream(url);
        } else {
            view.showErrorToast("Unable to start live streaming. Some error occured");
            isLoading = false;
            isPlaying = false;
            view.hideProgressBar();
        }
    }

}
