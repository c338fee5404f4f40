/*
 * Shows a timed sequence of story pages for the StoryTitleType passed in the launching intent.
 * onCreate hands that title and this view to the presenter, which then calls the set…InView
 * methods. Each of those inflates the same row layout, fills it, and appends a MomentzView page to
 * viewList; startSliderView then builds the Momentz slider over that list, and its callbacks route
 * back through done, onNextCalled and onPrevClicked. Each video page owns its own ExoPlayer and a
 * local-broadcast receiver, and stop broadcasts release those players. A chosen item leaves the
 * screen either as a JSON activity result or as a FeedItem local broadcast.
 */
package com.dalnora.watshood.view.activity.story;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bolaware.viewstimerstory.Momentz;
import com.bolaware.viewstimerstory.MomentzCallback;
import com.bolaware.viewstimerstory.MomentzView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.StoryTitleType;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.StoryRundownItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.story.StoryTitleDetailPresenter;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoryTitleDetailActivity extends AppCompatActivity implements StoryTitleDetailView, MomentzCallback {
    /**
     * Local-broadcast actions handled by VideoPlaybackBroadcastReceiver: stop releases a page's
     * player, while pause rewinds it and keeps it prepared.
     */
    public static final String PLAYBACK_STOP_BROADCAST = "playback stop broadcast";
    public static final String PLAYBACK_PAUSE_BROADCAST = "playback pause broadcast";
    /**
     * Intent extra key read by loadDataFromIntent; if the extra is missing, storyTitle stays null
     * and presenter.init receives null.
     */
    public static final String STORY_TITLE_ITEM_KEY = "story_title_item_key";
    StoryTitleType storyTitle;
    /**
     * Pages in the order the presenter added them; startSliderView passes this list to Momentz,
     * and clearSliderView empties it.
     */
    private List<MomentzView> viewList;
    @BindView(R.id.container)
    ConstraintLayout containerLayout;
    @BindView(R.id.btnViewMore)
    TextView btnViewMore;
    @BindView(R.id.close_button)
    ImageView close_button;
    @BindView(R.id.noItemsFoundView)
    TextView noItemsFoundView;

    @Inject
    StoryTitleDetailPresenter presenter;
    @Inject
    ImageUtils imageUtils;
    @Inject
    ToastUtils toastUtils;

    private Momentz sliderLayout;
    private SimpleExoPlayer exoPlayer;
    /**
     * Holds one receiver per video page so onDestroy can unregister and stop each of them.
     */
    private final List<VideoPlaybackBroadcastReceiver> playbackReceivers = new ArrayList<>();

    /**
     * Modal loading dialog that the user cannot cancel, used by showProgressBar and
     * hideProgressBar; per-page video spinners are separate.
     */
    private ProgressDialog progress;

    /**
     * ButterKnife binding must run before the click listeners use the bound views, and injection
     * must run before presenter is used. The intent is read before presenter.init because
     * storyTitle is passed to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_story_detail);
        ButterKnife.bind(this);
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        initalizeProgressBar();
        viewList = new ArrayList<>();
        close_button.setOnClickListener((event) -> finishView());
        btnViewMore.setOnClickListener((event) -> {
            presenter.openRundownDetails();
        });
        loadDataFromIntent();
        presenter.init(this, storyTitle);

    }

    private void loadDataFromIntent() {
        storyTitle = (StoryTitleType) getIntent().getSerializableExtra(STORY_TITLE_ITEM_KEY);
    }

    private void initalizeProgressBar() {
        progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.loading));
        progress.setCancelable(false);
    }


    @Override
    public void setRundownDetailTextItemInView(StoryRundownItem detailItem, String name, String userImage) {
        int duration = 10;

        // Inflated without a parent, so layout_ attributes on the XML root are not applied here.
        View rowView = LayoutInflater.from(this).inflate(R.layout.layout_rundown_story_detail_item, null);

        CircleImageView userImageView = rowView.findViewById(R.id.userImage);
        TextView nameText = rowView.findViewById(R.id.info_name);
        TextView timeText = rowView.findViewById(R.id.info_time);
        TextView optionText = rowView.findViewById(R.id.infoRundownOption);
        TextView imageText = rowView.findViewById(R.id.imageText);
        TextView descriptionText = rowView.findViewById(R.id.descriptionText);
        TextView infoSponserText = rowView.findViewById(R.id.infoSponsored);
        ImageView background = rowView.findViewById(R.id.backgroundImage);
        imageUtils.displayRoundImageFromUrlWithCache(this, userImage, userImageView);
        // Text-only pages get a plain dark gray background from a color resource instead of a
        // downloaded image.
        imageUtils.displayImageFromResource(this, R.color.dark_gray, background, null);
        optionText.setText(detailItem.getRunDownOption());
        nameText.setText(name);
        timeText.setText(detailItem.getTimeAgo());
        descriptionText.setText(detailItem.getDescription());
        imageText.setVisibility(View.GONE);
        descriptionText.setVisibility(View.VISIBLE);
        // The sponsored label shows only when getSponsered().getValue() is true; the other page
        // builders leave it at the layout's default visibility.
        infoSponserText.setVisibility(detailItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        MomentzView momentzView = new MomentzView(rowView, duration, null);
        viewList.add(momentzView);
    }

    /**
     * Same text layout as setRundownDetailTextItemInView, but the background is downloaded from
     * imageUrl with dark gray as the placeholder color.
     */
    @Override
    public void setRundownDetailTextItemWithImageInView(StoryRundownItem detailItem, String name, String userImage, String imageUrl) {
        int duration = 10;

        View rowView = LayoutInflater.from(this).inflate(R.layout.layout_rundown_story_detail_item, null);
        CircleImageView userImageView = rowView.findViewById(R.id.userImage);
        TextView nameText = rowView.findViewById(R.id.info_name);
        TextView timeText = rowView.findViewById(R.id.info_time);
        TextView optionText = rowView.findViewById(R.id.infoRundownOption);
        TextView imageText = rowView.findViewById(R.id.imageText);
        TextView descriptionText = rowView.findViewById(R.id.descriptionText);
        ImageView background = rowView.findViewById(R.id.backgroundImage);
        imageUtils.displayRoundImageFromUrlWithCache(this, userImage, userImageView);
        imageUtils.displayImageFromUrl(this, imageUrl, background, R.color.dark_gray, null);
        optionText.setText(detailItem.getRunDownOption());
        nameText.setText(name);
        timeText.setText(detailItem.getTimeAgo());
        descriptionText.setText(detailItem.getDescription());
        imageText.setVisibility(View.GONE);
        descriptionText.setVisibility(View.VISIBLE);
        MomentzView momentzView = new MomentzView(rowView, duration, null);
        viewList.add(momentzView);

    }

    /**
     * Background image comes from the item's own background object. The page is appended to
     * viewList right away, before the image arrives, so page order follows the order of calls and
     * not download timing.
     */
    @Override
    public void setRundownDetailBackgroundItemInView(StoryRundownItem detailItem, String name, String userImage) {
        int duration = 10;

        View rowView = LayoutInflater.from(this).inflate(R.layout.layout_rundown_story_detail_item, null);
        CircleImageView userImageView = rowView.findViewById(R.id.userImage);
        TextView nameText = rowView.findViewById(R.id.info_name);
        TextView timeText = rowView.findViewById(R.id.info_time);
        TextView optionText = rowView.findViewById(R.id.infoRundownOption);
        TextView imageText = rowView.findViewById(R.id.imageText);
        TextView descriptionText = rowView.findViewById(R.id.descriptionText);
        final ImageView background = rowView.findViewById(R.id.backgroundImage);
        imageUtils.displayRoundImageFromUrlWithCache(this, userImage, userImageView);
        nameText.setText(name);
        timeText.setText(detailItem.getTimeAgo());
        optionText.setText(detailItem.getRunDownOption());
        descriptionText.setText(detailItem.getDescription());
        imageText.setVisibility(View.GONE);
        descriptionText.setVisibility(View.VISIBLE);

        // Loaded as a Bitmap so setImageViewSize can size the ImageView from the image's
        // dimensions; if the load never succeeds, onResourceReady does not run and the background
        // keeps its layout visibility.
        Glide.with(this).asBitmap().load(detailItem.getBackground().getImage()).apply(imageUtils.getRequestOptions(R.color.medium_gray)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageUtils.setImageViewSize(background, resource, StoryTitleDetailActivity.this);
                background.setVisibility(View.VISIBLE);
            }

            @Override
            public void removeCallback(SizeReadyCallback cb) {

            }
        });

        MomentzView momentzView = new MomentzView(rowView, duration, null);
        viewList.add(momentzView);

    }


    /**
     * Image pages move the description into the imageText caption over the picture and hide the
     * regular descriptionText.
     */
    @Override
    public void setRundownDetailImageItemInView(StoryRundownItem detailItem, String imageUrl, String name, String userImage) {
        int duration = 10;

        View rowView = LayoutInflater.from(this).inflate(R.layout.layout_rundown_story_detail_item, null);
        CircleImageView userImageView = rowView.findViewById(R.id.userImage);
        TextView nameText = rowView.findViewById(R.id.info_name);
        TextView timeText = rowView.findViewById(R.id.info_time);
        TextView optionText = rowView.findViewById(R.id.infoRundownOption);
        TextView imageText = rowView.findViewById(R.id.imageText);
        TextView descriptionText = rowView.findViewById(R.id.descriptionText);
        final ImageView background = rowView.findViewById(R.id.backgroundImage);
        imageUtils.displayRoundImageFromUrlWithCache(this, userImage, userImageView);
        nameText.setText(name);
        timeText.setText(detailItem.getTimeAgo());
        optionText.setText(detailItem.getRunDownOption());
        imageText.setText(detailItem.getDescription());

        // Example: a null or "" description hides the caption entirely, so no empty caption area
        // is shown.
        imageText.setVisibility(detailItem.getDescription() != null && !detailItem.getDescription().isEmpty() ? View.VISIBLE : View.GONE);
        descriptionText.setVisibility(View.GONE);

        Glide.with(this).asBitmap().load(imageUrl).apply(imageUtils.getRequestOptions(R.color.medium_gray)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageUtils.setImageViewSize(background, resource, StoryTitleDetailActivity.this);
                background.setVisibility(View.VISIBLE);
            }

            @Override
            public void removeCallback(SizeReadyCallback cb) {

            }
        });

        MomentzView momentzView = new MomentzView(rowView, duration, null);
        viewList.add(momentzView);

    }

    /**
     * Unlike the other pages, which use a fixed duration of 10, video pages use the duration
     * passed in by the presenter.
     */
    @Override
    public void setRundownDetailVideoItemInView(StoryRundownItem detailItem, String videoUrl, int duration, String name, String userImage) {

        View rowView = LayoutInflater.from(this).inflate(R.layout.layout_rundown_story_detail_item, null);

        CircleImageView userImageView = rowView.findViewById(R.id.userImage);
        TextView nameText = rowView.findViewById(R.id.info_name);
        TextView timeText = rowView.findViewById(R.id.info_time);
        TextView imageText = rowView.findViewById(R.id.imageText);
        TextView optionText = rowView.findViewById(R.id.infoRundownOption);
        TextView descriptionText = rowView.findViewById(R.id.descriptionText);
        ImageView background = rowView.findViewById(R.id.backgroundImage);
        PlayerView videoView = rowView.findViewById(R.id.video_view);
        ProgressBar progressBar = rowView.findViewById(R.id.progressBar);

        imageUtils.displayRoundImageFromUrlWithCache(this, userImage, userImageView);

        nameText.setText(name);
        timeText.setText(detailItem.getTimeAgo());
        imageText.setText(detailItem.getDescription());
        optionText.setText(detailItem.getRunDownOption());

        // All pages inflate the same layout, and only this builder makes video_view visible;
        // onNextCalled relies on that to tell video pages apart.
        background.setVisibility(View.GONE);

        imageText.setVisibility(detailItem.getDescription() != null && !detailItem.getDescription().isEmpty() ? View.VISIBLE : View.GONE);
        descriptionText.setVisibility(View.GONE);

        videoView.setVisibility(View.VISIBLE);
        // The local exoPlayer hides the field of the same name; the lambda below captures this
        // page's own player, which is effectively final.
        SimpleExoPlayer exoPlayer = initializeVideoPlayer(null, null, videoView, videoUrl, progressBar);

        // Registers a receiver bound to this page's player so stop and pause broadcasts reach it;
        // receivers are unregistered in onDestroy.
        registerReceiver(exoPlayer, videoView);

        // Called when the page is left; pausing keeps the player prepared so the page can be shown
        // again, release happens only on the stop broadcast.
        MomentzView momentzView = new MomentzView(rowView, duration, () -> {
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(false);
            }
        });

        viewList.add(momentzView);

    }

    /**
     * Must run after the presenter has added every page, because Momentz is built from viewList as
     * it stands now.
     */
    @Override
    public void startSliderView() {
        sliderLayout = new Momentz(this, viewList, containerLayout, this, R.drawable.story_loader_drawable);
        sliderLayout.start();
    }

    /**
     * Momentz callback; asks the presenter to move on to its next item.
     */
    @Override
    public void done() {
        presenter.moveToNextItem();
    }

    /**
     * Momentz callback for arriving at a page; the work is posted on a Handler bound to the main
     * thread's looper and runs 500 ms later.
     */
    @Override
    public void onNextCalled(View view, Momentz momentz, int index) {

        // Every page has a video_view because they share one layout, so this lookup is not null
        // for pages built here.
        PlayerView videoView = momentz.getCurrentView().findViewById(R.id.video_view);

        Handler handler = new Handler();
        handler.postDelayed(() -> {

            //resume video playback
            sliderLayout.resume();
            // Example: on an image page video_view is still in its layout default state rather
            // than VISIBLE, so only the slider resumes; on a video page the player also restarts.
            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                // Restarts near the start, 10 ms in, because the previous leave only paused
                // the player.
                videoView.getPlayer().seekTo(10);
                videoView.onResume();
                videoView.getPlayer().setPlayWhenReady(true);
            }
        }, 500);

    }

    /**
     * Momentz callback for going back; the presenter decides what the previous item is.
     */
    @Override
    public void onPrevClicked() {
        presenter.moveToPrevItem();
    }

    /**
     * Builds a player that is prepared right away but not playing, so each video page starts
     * buffering when it is built, not when it is shown.
     */
    private SimpleExoPlayer initializeVideoPlayer(@Nullable DefaultTrackSelector trackSelector, @Nullable DataSource.Factory mediaDataSourceFactory,
                                                  PlayerView videoView, String videoUrl, ProgressBar progressBar) {

        // 1. Create a default TrackSelector
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);

        // 2. Create the player

        DataSource.Factory mediaDataSourceFatory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"));

        // Adaptive track selection picks a video quality using the bandwidth meter created above.
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(videoTrackSelectionFactory));


        videoView.setPlayer(player);
        Log.i("RundownStory", "starting video for url  " + videoUrl);
        // Playback starts only when onNextCalled sets playWhenReady to true for the page being
        // shown.
        player.setPlayWhenReady(false);

        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.i("RundownStory", "rundown_detail_video other state " + playbackState);
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        Log.i("RundownStory", "rundown_detail_video IDLE STATE");
                        break;
                    // While this video buffers, the slider timer is paused if this video is on the
                    // current page, and the page's spinner is shown, so the page does not time out
                    // mid-load.
                    case Player.STATE_BUFFERING:
                        Log.i("RundownStory", "rundown_detail_video BUFFERING STATE");
                        if (sliderLayout != null) {
                            sliderLayout.pauseIfCurrentVideo(videoView.getId());
                        }
                        showProgressDialog(progressBar);
                        break;
                    // Once ready, the slider timer resumes for the current video page and the
                    // spinner is hidden.
                    case Player.STATE_READY:
                        Log.i("RundownStory", "rundown_detail_video READY STATE");
                        sliderLayout.resumeIfCurrentVideo(videoView.getId());
                        hideProgressDialog(progressBar);
                        break;
                    case Player.STATE_ENDED:
                        Log.i("RundownStory", "rundown_detail_video ENDED STATE");
                        break;
                    default:
                        break;
                }
            }

            // Hides the spinner and shows the player's error message as a toast anchored on the
            // video view.
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                hideProgressDialog(progressBar);
                toastUtils.showErrorToast(videoView, error.getLocalizedMessage());
            }

        });

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(videoUrl),
                mediaDataSourceFatory, extractorsFactory, null, null);
        // Both flags true reset the position and the state, so preparation starts from the
        // beginning of the source.
        player.prepare(mediaSource, true, true);

        return player;
    }


    /**
     * Returns the chosen item to the caller as JSON under "ITEM_KEY" with RESULT_OK. sliderLayout
     * is used without a null check, so startSliderView must have run first.
     */
    @Override
    public void openStoryRundownItem(StoryRundownItem item) {
        Intent intent = new Intent();
        intent.putExtra("ITEM_KEY", JsonUtitlity.toJson(item));
        setResult(Activity.RESULT_OK, intent);
        sliderLayout.pause(true);
        sliderLayout.cancelProgress();
        finishView();
    }

    /**
     * Copies the rundown item into a new FeedItem; fields not set here keep FeedItem's defaults.
     */
    @Override
    public void openFeedDetailScreen(StoryRundownItem item) {
        FeedItem feedItem = new FeedItem();
        feedItem.setId(item.getId());
        feedItem.setTitle(item.getTitle());
        feedItem.setDate(item.getDate());
        feedItem.setDescription(item.getDescription());
        feedItem.setTimeAgo(item.getTimeAgo());
        feedItem.setName(item.getName());
        feedItem.setProfilePicture(item.getProfilePicture());
        feedItem.setPostType(item.getPostType());
        feedItem.setBackground(item.getBackground());

        // Sent through LocalBroadcastManager, so only receivers in this app process that
        // registered for "feed_story_detail_broadcast" get it.
        Intent intent = new Intent("feed_story_detail_broadcast");
        intent.putExtra("ITEM_KEY", feedItem);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // No setResult call is made before finishing, so a caller that started this screen for a
        // result gets RESULT_CANCELED.
        finish();
    }

    /**
     * Toggles a single video page's own spinner, not the modal dialog.
     */
    public void showProgressDialog(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressDialog(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Empties the page list and releases every registered player. The receivers stay registered
     * until onDestroy, but with a null player later broadcasts do nothing to them.
     */
    @Override
    public void clearSliderView() {
        viewList.clear();
        // LocalBroadcastManager.sendBroadcast delivers asynchronously on the main thread, so
        // players are released after this method returns.
        broadcastStopPlayer();
    }

    @Override
    public void finishView() {
        finish();
    }

    /**
     * Public entry point for the same stop broadcast that clearSliderView sends.
     */
    public void stopVideoPlayback() {
        broadcastStopPlayer();
    }

    @Override
    protected void onDestroy() {
        // Exceptions are swallowed so that super.onDestroy always runs. sliderLayout is still null
        // when startSliderView never ran, so it is checked before use.
        for (VideoPlaybackBroadcastReceiver receiver : playbackReceivers) {
            // Unregistering first means the broadcastStopPlayer call below reaches none of this
            // activity's receivers.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            // Calls onReceive directly with a stop intent, so each page's player is released even
            // though the receiver no longer gets broadcasts; receivers that were already stopped
            // skip this because their player is null.
            receiver.onReceive(this, new Intent(PLAYBACK_STOP_BROADCAST));
        }
        playbackReceivers.clear();
        try {
            broadcastStopPlayer();
            if (sliderLayout != null) {
                sliderLayout.pause(true);
                sliderLayout.cancelProgress();
            }
            presenter.onScreenDetach();
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Reaches every registered receiver, so every video page's player is released, not only the
     * one on screen.
     */
    private void broadcastStopPlayer() {
        Intent intent = new Intent(PLAYBACK_STOP_BROADCAST);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Overloads Context.registerReceiver by parameter list; it listens for both playback actions
     * and records the receiver for onDestroy.
     */
    private void registerReceiver(SimpleExoPlayer exoPlayer, PlayerView playerView) {

        LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(PLAYBACK_STOP_BROADCAST);
        filter.addAction(PLAYBACK_PAUSE_BROADCAST);

        VideoPlaybackBroadcastReceiver receiver = new VideoPlaybackBroadcastReceiver(exoPlayer, playerView);
        mLocalBroadcastManager.registerReceiver(receiver, filter);
        playbackReceivers.add(receiver);
    }

    /**
     * Despite the name, every registered video page receives this and is rewound to 0 and paused,
     * not only the visible one.
     */
    public void pauseCurrentPlayback() {
        Intent intent = new Intent(PLAYBACK_PAUSE_BROADCAST);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(containerLayout, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(containerLayout, message);
    }

    /**
     * Shows the modal loading dialog; the null check covers calls made before initalizeProgressBar
     * has run.
     */
    @Override
    public void showProgressBar() {
        if (progress != null) {
            progress.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    /**
     * Replaces the slider area with the empty-state text.
     */
    @Override
    public void showNoItemsFoundView() {
        containerLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);
        noItemsFoundView.setVisibility(View.VISIBLE);
    }

    /**
     * Ties one page's player and PlayerView to the playback broadcasts.
     */
    private class VideoPlaybackBroadcastReceiver extends BroadcastReceiver {

        SimpleExoPlayer exoPlayer;
        PlayerView playerView;

        public VideoPlaybackBroadcastReceiver(SimpleExoPlayer exoPlayer, PlayerView playerView) {
            this.exoPlayer = exoPlayer;
            this.playerView = playerView;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {

                // Pausing rewinds to 0 and keeps the player prepared, so the page can play again
                // from the start.
                case PLAYBACK_PAUSE_BROADCAST:
                    if (exoPlayer != null) {
                        exoPlayer.seekTo(0);
                        exoPlayer.setPlayWhenReady(false);
                        playerView.onPause();
                    }
                    break;


                // Stop fully releases the player; clearing the field makes later stop or pause
                // broadcasts, such as the extra onReceive in onDestroy, do nothing to it.
                case PLAYBACK_STOP_BROADCAST:
                    if (exoPlayer != null) {
                        exoPlayer.seekTo(0);
                        exoPlayer.stop();
                        exoPlayer.release();
                        playerView.onPause();
                        this.exoPlayer = null;
                    }
                    break;
            }
        }

    }
}
