/*
 * Shows a live stream player screen driven by GoLiveVideoPlayerActivityPresenter. onCreate injects
 * dependencies and binds views. It then hands the presenter this view and the stream id taken from
 * the launching intent. The view methods the presenter can call include showing and hiding the
 * progress bar.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.GoLiveVideoPlayerActivityPresenter;
import com.dalnora.watshood.view.views.GoLiveVideoPlayerView;

import javax.inject.Inject;

public class GoLiveVideoPlayerActivity extends Activity implements GoLiveVideoPlayerView {

    /**
     * The launcher must set this intent extra key. If it is absent, getStringExtra returns null
     * and null is passed to presenter.init.
     */
    public static final String VIDEO_STREAM_ID = "VIDEO_STREAM_ID";
    @Inject
    GoLiveVideoPlayerActivityPresenter presenter;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    @Inject
    ToastUtils toastUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter and toastUtils are set before any
        // lifecycle work begins.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_go_live_video_player);
        // Binding must come before presenter.init. Otherwise progressBar is still null if
        // showProgressBar is called during init.
        ButterKnife.bind(this);

        initializeListener();
        presenter.init(this, getIntent().getStringExtra(VIDEO_STREAM_ID));
    }

    private void initializeListener() {

    }

    @Override
    public void playVideoStream(String streamId) {

    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so the presenter gets an Activity context tied to this
        // screen's lifecycle.
        return this;
    }

    @Override
    protected void onDestroy() {
        // The spinner is hidden before the superclass teardown runs.
        hideProgressBar();
        super.onDestroy();
    }

    @Override
    public void showSuccessToast(String message) {

    }

    @Override
    public void showErrorToast(String message) {

    }
}
