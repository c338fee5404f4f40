/*
 * Plays a single video with ExoPlayer and loops it until the user closes the screen. The URL
 * arrives in the VIDEO_VIEW_VIDEO_URL extra and is swapped for the URL the application's proxy
 * returns before the source is prepared. A player listener shows the progress bar while buffering,
 * hides it when ready, restarts playback when the video ends and shows a toast for playback
 * errors. The close button and back both finish the activity, and onDestroy releases the player.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.ToastUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import javax.inject.Inject;

public class VideoViewActivity extends Activity {

    @BindView(R.id.video_view)
    PlayerView myVideoView;

    @BindView(R.id.close_button)
    ImageView buttonClose;

    @Inject
    ToastUtils toastUtils;

    @BindView(R.id.progressBar)
    ProgressBar progressDialog;

    private SimpleExoPlayer player;
    private MediaController mediaControls;
    private int position = 0;
    private DataSource.Factory mediaDataSourceFactory;
    private DefaultTrackSelector trackSelector;
    private boolean shouldAutoPlay;
    /**
     * Intent extra that carries the video URL; the value is handed to the proxy as it is.
     */
    public static final String VIDEO_VIEW_VIDEO_URL = "video_view_video_url";
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_video_view);
        // Views must be bound before initializeVideoPlayer, because the player is attached to
        // myVideoView there; shouldAutoPlay is set just below, before that method reads it.
        ButterKnife.bind(this);

        shouldAutoPlay = true;
        videoUrl = getIntent().getStringExtra(VIDEO_VIEW_VIDEO_URL);
        initializeVideoPlayer();

        initializeListeners();
        // The progress bar is visible from the start; the listener hides it on STATE_READY or on
        // an error.
        showProgressDialog();
        setupSource();
    }

    /**
     * Builds adaptive track selection driven by a bandwidth meter, creates the data source factory
     * used to fetch media, then creates the player and attaches it to the view. With
     * play-when-ready set, playback begins as soon as preparation finishes.
     */
    private void initializeVideoPlayer() {
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        mediaDataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "mediaPlayerSample"));
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        myVideoView.setPlayer(player);
        player.setPlayWhenReady(shouldAutoPlay);
    }

    private void initializeListeners() {
        buttonClose.setOnClickListener(view ->
                finish()
        );
    }

    /**
     * Each call adds a listener and prepares the source again. Because prepare resets the position
     * and the player state, calling this method from STATE_ENDED restarts the video from the
     * beginning, which gives the looping playback.
     */
    public void setupSource() {
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        showProgressDialog();
                        break;
                    case Player.STATE_READY:
                        hideProgressDialog();
                        break;
                    case Player.STATE_ENDED:
                        // setupSource() registers a fresh listener, so drop this one
                        player.removeListener(this);
                        player.setPlayWhenReady(true);
                        setupSource();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Hides the loading indicator so it does not keep spinning after playback fails,
                // then shows the error message.
                hideProgressDialog();
                toastUtils.showErrorToast(myVideoView, error.getLocalizedMessage());
            }
        });

        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The proxy URL replaces the original one, so all media data is fetched through the proxy.
        String proxyUrl = WatshoodApplication.getProxy(this).getProxyUrl(videoUrl);
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(proxyUrl),
            mediaDataSourceFactory, extractorsFactory, null, null);
        // The two true flags reset the playback position and the player state, so preparing the
        // same source again starts it from zero.
        player.prepare(mediaSource, true, true);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    public void showProgressDialog() {
        progressDialog.setVisibility(View.VISIBLE);
    }

    public void hideProgressDialog() {
        progressDialog.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Frees the player's resources; the player must not be used after this call.
        player.release();
        progressDialog.setVisibility(View.GONE);
        super.onDestroy();
    }

}
