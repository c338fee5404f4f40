/*
 * Switches the main feed screen between the feeds and create-post fragments by passing a fixed tag
 * string to its view, after injecting itself through the application component.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.view.listeners.feeds.FeedFragmentListener;
import com.dalnora.watshood.view.views.feeds.MainFeedFragmentView;

public class MainFeedFragmentPresenter {
    MainFeedFragmentView view;
    FeedFragmentListener listener;

    public MainFeedFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Must run before either show method, since view starts null and displayFragment would then
     * throw NullPointerException.
     */
    public void init(MainFeedFragmentView view) {
        this.view = view;
    }

    public void showFeedFragment() {
        view.displayFragment("FRAGMENT_FEEDS");
    }

    public void showCreatePostFragment() {
        view.displayFragment("FRAGMENT_CREATE_POST");
    }
}
