/*
 * Shows a run of rundown story pages in a timed slider and plays video pages with ExoPlayer.
 * onCreate injects dependencies, reads a JSON array of StoryRundownItem and a start index from the
 * launching Intent, and hands both to the presenter. The set...InView methods each build one page
 * from the same layout and append it to viewList, and startSliderView then passes that list to a
 * Momentz slider. Slider callbacks (done, onNextCalled, onPrevClicked) lead back to the presenter.
 * Each video page gets its own player plus a receiver registered with LocalBroadcastManager, and
 * every stop or pause broadcast sent here reaches all of those receivers. Leaving through an item
 * either returns it as an activity result or broadcasts it as a FeedItem.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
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
import com.bolaware.viewstimerstory.VideoItemCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.StoryRundownItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.RundownStoryDetailPresenter;
import com.dalnora.watshood.view.views.feeds.RundownStoryDetailView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as both the presenter's view and the slider's callback; viewList must hold its pages
 * before startSliderView creates sliderLayout from it.
 */
public class RundownStoryDetailActivity extends AppCompatActivity implements RundownStoryDetailView, MomentzCallback {

    /**
     * These three fields are set by the component's inject call in onCreate, so nothing may use
     * them before that call.
     */
    @Inject
    ImageUtils imageUtils;

    @Inject
    ToastUtils toastUtils;

    @Inject
    RundownStoryDetailPresenter presenter;

    /**
     * Bound by ButterKnife in onCreate; containerLayout is the parent handed to the slider in
     * startSliderView.
     */
    @BindView(R.id.container)
    ConstraintLayout containerLayout;

    @BindView(R.id.close_button)
    ImageView close_button;

    @BindView(R.id.btnViewMore)
    TextView btnViewMore;

    /**
     * Pages in the order they were added; each page builder appends one, and clearSliderView
     * empties the list.
     */
    private List<MomentzView> viewList;

    /**
     * Null until startSliderView runs; the buffering branch of the player listener checks for
     * that.
     */
    private Momentz sliderLayout;

    private SimpleExoPlayer exoPlayer;

    /**
     * One receiver per video page, kept so that onDestroy can unregister each one from
     * LocalBroadcastManager.
     */
    private final List<VideoPlaybackBroadcastReceiver> playbackReceivers = new ArrayList<>();


    /**
     * Intent extra keys: the items as a JSON array string and the starting page index, which
     * defaults to 0 when absent.
     */
    public static final String RUNDOWN_STORY_ITEMS_KEY = "rundown_story_items";
    public static final String RUNDOWN_STORY_ITEMS_INDEX_KEY = "rundown_story_items_index";


    /**
     * Actions heard by every registered VideoPlaybackBroadcastReceiver: stop releases its player,
     * and pause rewinds it and halts playback.
     */
    public static final String PLAYBACK_STOP_BROADCAST = "playback stop broadcast";
    public static final String PLAYBACK_PAUSE_BROADCAST = "playback pause broadcast";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rundown_story_detail);

        // Views must be bound before listeners are set on them below, and injection must come
        // before presenter.init can be called.
        ButterKnife.bind(this);
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        presenter.init(this);
        // Created before loadDataFromIntent runs, because the page builders it leads to append to
        // this list.
        viewList = new ArrayList<>();
        close_button.setOnClickListener(s -> finishView());
        btnViewMore.setOnClickListener(m -> presenter.openRundownDetails());
        loadDataFromIntent();
    }

    /**
     * Parses the JSON with Gson into StoryRundownItem[], copies it into an ArrayList, and gives
     * the list and index to the presenter; setRundownItemsInView comes last, so the presenter
     * already holds both.
     */
    private void loadDataFromIntent(){
        Intent dataIntent = getIntent();
        String itemsArrayString = dataIntent.getStringExtra(RUNDOWN_STORY_ITEMS_KEY);
        StoryRundownItem[] rundownItems = new Gson().fromJson(itemsArrayString, StoryRundownItem[].class);
        int storyIndex = dataIntent.getIntExtra(RUNDOWN_STORY_ITEMS_INDEX_KEY, 0);
        ArrayList<StoryRundownItem> rundownItemList = new ArrayList<>();
        rundownItemList.addAll(Arrays.asList(rundownItems));
        presenter.setStoryRundownItems(rundownItemList);
        presenter.setCurrentIndex(storyIndex);
        presenter.setRundownItemsInView();
    }

    /**
     * Text-only page: a dark gray resource background with the description in text1 and imageText
     * hidden.
     */
    @Override
    public void setRundownDetailTextItemInView(StoryRundownItem item, String userName, String userProfilePicture) {
        // Inflated without a parent, so the page stays detached until the slider receives it
        // through viewList.
        View layout1 = LayoutInflater.from(RundownStoryDetailActivity.this).inflate(R.layout.layout_rundown_story_detail_item, null);
        CircleImageView userImage = (CircleImageView) layout1.findViewById(R.id.userImage);
        TextView name = (TextView) layout1.findViewById(R.id.info_name);
        TextView time = (TextView) layout1.findViewById(R.id.info_time);
        TextView infoRundownOption = (TextView)layout1.findViewById(R.id.infoRundownOption);
        TextView infoDescription = (TextView) layout1.findViewById(R.id.imageText);
        TextView infoDescription1 = (TextView) layout1.findViewById(R.id.text1);
        TextView infoSponsored= (TextView) layout1.findViewById(R.id.infoSponsored);
        ImageView image = (ImageView) layout1.findViewById(R.id.backgroundImage);

        imageUtils.displayRoundImageFromUrlWithCache(this,userProfilePicture,userImage);
        imageUtils.displayImageFromResource(this,R.color.dark_gray,image,null);
        infoRundownOption.setText(item.getRunDownOption());
        name.setText(userName);
        time.setText(item.getTimeAgo());
        infoDescription1.setText(item.getDescription());
        infoDescription.setVisibility(View.GONE);
        infoDescription1.setVisibility(View.VISIBLE);
        // Only this text page sets the sponsored label; the other builders leave infoSponsored as
        // the layout defines it.
        infoSponsored.setVisibility(item.getSponsered().getValue()?View.VISIBLE:View.GONE);
        // Shows for 10, the same fixed duration as the other non-video pages; the null callback
        // means there is no video to stop when the slider leaves.
        MomentzView momentzView = new MomentzView(layout1, 10, null);
        viewList.add(momentzView);
    }

    @Override
    public void setRundownDetailTextItemWithImageInView(StoryRundownItem item, String userName, String userProfilePicture, String imageUrl) {
        View layout1 = LayoutInflater.from(RundownStoryDetailActivity.this).inflate(R.layout.layout_rundown_story_detail_item, null);
        CircleImageView userImage = (CircleImageView) layout1.findViewById(R.id.userImage);
        TextView name = (TextView) layout1.findViewById(R.id.info_name);
        TextView time = (TextView) layout1.findViewById(R.id.info_time);
        TextView infoRundownOption = (TextView)layout1.findViewById(R.id.infoRundownOption);
        TextView infoDescription = (TextView) layout1.findViewById(R.id.imageText);
        TextView infoDescription1 = (TextView) layout1.findViewById(R.id.text1);
        ImageView image = (ImageView) layout1.findViewById(R.id.backgroundImage);

        imageUtils.displayRoundImageFromUrlWithCache(this,userProfilePicture,userImage);
        imageUtils.displayImageFromUrl(this,imageUrl,image, R.color.dark_gray,null);
        infoRundownOption.setText(item.getRunDownOption());
        name.setText(userName);
        time.setText(item.getTimeAgo());
        infoDescription1.setText(item.getDescription());
        infoDescription.setVisibility(View.GONE);
        infoDescription1.setVisibility(View.VISIBLE);
        MomentzView momentzView = new MomentzView(layout1, 10, null);
        viewList.add(momentzView);
    }

    @Override
    public void setRundownDetailBackgroundItemInView(StoryRundownItem item, String userName, String userProfilePicture) {
        View layout2 = LayoutInflater.from(RundownStoryDetailActivity.this).inflate(R.layout.layout_rundown_story_detail_item, null);
        CircleImageView userImage = (CircleImageView) layout2.findViewById(R.id.userImage);
        TextView name = (TextView) layout2.findViewById(R.id.info_name);
        TextView time = (TextView) layout2.findViewById(R.id.info_time);
        TextView infoRundownOption = (TextView)layout2.findViewById(R.id.infoRundownOption);
        TextView infoDescription = (TextView) layout2.findViewById(R.id.imageText);
        TextView infoDescription1 = (TextView) layout2.findViewById(R.id.text1);
        ImageView image = (ImageView) layout2.findViewById(R.id.backgroundImage);
        imageUtils.displayRoundImageFromUrlWithCache(this,userProfilePicture,userImage);
        name.setText(userName);
        time.setText(item.getTimeAgo());
        infoRundownOption.setText(item.getRunDownOption());
        infoDescription1.setText(item.getDescription());
        infoDescription.setVisibility(View.GONE);
        infoDescription1.setVisibility(View.VISIBLE);

        // The load runs asynchronously while the page is added to viewList right away, so the page
        // can be on screen before the image arrives.
        Glide.with(this)
                .asBitmap()
                .load(item.getBackground().getImage())
                .apply(imageUtils.getRequestOptions(R.color.medium_gray))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageUtils.setImageViewSize(image, resource, RundownStoryDetailActivity.this);
                        image.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {

                    }
                });
        MomentzView momentzView = new MomentzView(layout2, 10, null);
        viewList.add(momentzView);
    }

    @Override
    public void setRundownDetailImageItemInView(StoryRundownItem item, String imageUrl, String userName, String userProfilePicture) {
        View layout3 = LayoutInflater.from(RundownStoryDetailActivity.this).inflate(R.layout.layout_rundown_story_detail_item, null);
        CircleImageView userImage = (CircleImageView) layout3.findViewById(R.id.userImage);
        TextView name = (TextView) layout3.findViewById(R.id.info_name);
        TextView time = (TextView) layout3.findViewById(R.id.info_time);
        TextView infoRundownOption = (TextView)layout3.findViewById(R.id.infoRundownOption);
        TextView infoDescription = (TextView) layout3.findViewById(R.id.imageText);
        TextView infoDescription1 = (TextView) layout3.findViewById(R.id.text1);
        ImageView image = (ImageView) layout3.findViewById(R.id.backgroundImage);
        imageUtils.displayRoundImageFromUrlWithCache(this,userProfilePicture,userImage);
        name.setText(userName);
        time.setText(item.getTimeAgo());
        infoRundownOption.setText(item.getRunDownOption());

        infoDescription.setText(item.getDescription());
        // For example, a description of "" or null gives GONE, and "Hi" gives VISIBLE.
        infoDescription.setVisibility(item.getDescription() == null || item.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        infoDescription1.setVisibility(View.GONE);
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .apply(imageUtils.getRequestOptions(R.color.medium_gray))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageUtils.setImageViewSize(image, resource, RundownStoryDetailActivity.this);
                        image.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {

                    }
                });
        MomentzView momentzView = new MomentzView(layout3, 10, null);
        viewList.add(momentzView);
    }

    @Override
    public void setRundownDetailVideoItemInView(StoryRundownItem item, String videoUrl, int duration, String userName, String userProfilePicture) {
        View layout4 = LayoutInflater.from(RundownStoryDetailActivity.this).inflate(R.layout.layout_rundown_story_detail_item, null);
        CircleImageView userImage = (CircleImageView) layout4.findViewById(R.id.userImage);
        TextView name = (TextView) layout4.findViewById(R.id.info_name);
        TextView time = (TextView) layout4.findViewById(R.id.info_time);
        TextView infoDescription = (TextView) layout4.findViewById(R.id.imageText);
        TextView infoRundownOption = (TextView)layout4.findViewById(R.id.infoRundownOption);
        TextView infoDescription1 = (TextView) layout4.findViewById(R.id.text1);
        ImageView image = (ImageView) layout4.findViewById(R.id.backgroundImage);
        PlayerView playerView = (PlayerView) layout4.findViewById(R.id.video_view);
        ProgressBar progressBar = (ProgressBar) layout4.findViewById(R.id.progressBar);
        imageUtils.displayRoundImageFromUrlWithCache(this,userProfilePicture,userImage);
        name.setText(userName);
        time.setText(item.getTimeAgo());
        infoDescription.setText(item.getDescription());
        infoRundownOption.setText(item.getRunDownOption());
        image.setVisibility(View.GONE);
        infoDescription.setVisibility(item.getDescription() == null || item.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        infoDescription1.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
        // The player starts paused; onNextCalled sets it playing once this page becomes the
        // current one.
        SimpleExoPlayer player = initializeVideoPlayer(null, null, playerView, videoUrl, progressBar);
        // Registration has to be per page, because each receiver holds only its own player and
        // view.
        registerReceiver(player, playerView);
        // Here the duration from the presenter replaces the fixed 10 used by other pages.
        // stopVideo pauses only this page's player when the slider leaves it, so it stays prepared.
        MomentzView momentzView = new MomentzView(layout4, duration, new VideoItemCallback() {
            @Override
            public void stopVideo() {
                if(player!=null)
                    player.setPlayWhenReady(false);
            }
        });
        viewList.add(momentzView);
    }

    @Override
    public void startSliderView() {
        sliderLayout = new Momentz(RundownStoryDetailActivity.this, viewList, containerLayout, RundownStoryDetailActivity.this, R.drawable.story_loader_drawable);
        sliderLayout.start();
    }

    @Override
    public void done() {
        presenter.moveToNextItem();
    }

    @Override
    public void onNextCalled(View view, Momentz momentz, int index) {
        PlayerView playerView = momentz.getCurrentView().findViewById(R.id.video_view);
        // After 500 ms on this thread's Looper the slider resumes, and on a video page playback
        // restarts.
        new Handler().postDelayed(()->{
            sliderLayout.resume();
            if(playerView!=null && playerView.getVisibility() == View.VISIBLE){
                // 10 ms, which is just past the start; a pause broadcast has already rewound the
                // player to 0.
                playerView.getPlayer().seekTo(10l);
                playerView.onResume();
                playerView.getPlayer().setPlayWhenReady(true);
            }
        },500);

    }

    @Override
    public void onPrevClicked() {
        presenter.moveToPrevItem();
    }

    /**
     * Creates a SimpleExoPlayer with adaptive track selection, attaches it to the view, and
     * prepares an ExtractorMediaSource for the URL with play-when-ready false, so media loads
     * while the player stays paused. The listener ties the buffering and ready states to the
     * slider and the progress bar.
     */
    private SimpleExoPlayer initializeVideoPlayer(@Nullable DefaultTrackSelector trackSelector, @Nullable DataSource.Factory mediaDataSourceFactory, PlayerView view, String videoDateUrl, ProgressBar progressBar) {
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "mediaPlayerSample"));


        // Each call makes a new instance, one per video page, which is returned rather than stored
        // in a field.
        SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(videoTrackSelectionFactory));
        view.setPlayer(exoPlayer);
        Log.i("RundownStory","starting video for url  "+videoDateUrl);
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.i("RundownStory","rundown_detail_video other state "+playbackState);
                switch (playbackState) {
                    // When ready, the slider is asked to resume if this view is the current video,
                    // and the spinner hides.
                    case ExoPlayer.STATE_READY:
                        Log.i("RundownStory","rundown_detail_video READY STATE");
                        sliderLayout.resumeIfCurrentVideo(view.getId());
                        hideProgressDialog(progressBar);
                        break;
                    case ExoPlayer.STATE_ENDED:
                        Log.i("RundownStory","rundown_detail_video ENDED STATE");
                        break;
                    // Buffering asks the slider to pause if this is the current video and shows
                    // the spinner.
                    case ExoPlayer.STATE_BUFFERING:
                        Log.i("RundownStory","rundown_detail_video BUFFERING STATE");
                        if (sliderLayout != null){
                            sliderLayout.pauseIfCurrentVideo(view.getId());;
                        }

                        showProgressDialog(progressBar);
                        break;
                    case ExoPlayer.STATE_IDLE:
                        Log.i("RundownStory","rundown_detail_video IDLE STATE");
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                hideProgressDialog(progressBar);
                toastUtils.showErrorToast(view,error.getLocalizedMessage());

            }
        });
        ExtractorMediaSource mediaSource = null;
        DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
        mediaSource = new ExtractorMediaSource(Uri.parse(videoDateUrl), dataSourceFactory, defaultExtractorsFactory, null, null);
        // The two true flags reset position and state before the new source loads.
        exoPlayer.prepare(mediaSource, true, true);
        return exoPlayer;
    }

    @Override
    public void openStoryRundownItem(StoryRundownItem item) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("ITEM_KEY", JsonUtitlity.toJson(item));
        setResult(Activity.RESULT_OK, resultIntent);
        sliderLayout.pause(true);
        sliderLayout.cancelProgress();
        finishView();
    }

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
        Intent resultIntent = new Intent("feed_story_detail_broadcast");
        resultIntent.putExtra("ITEM_KEY", feedItem);
        LocalBroadcastManager.getInstance(this).sendBroadcast(resultIntent);
        finish();
    }

    public void showProgressDialog(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressDialog(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void clearSliderView() {
        viewList.clear();
        broadcastStopPlayer();
    }

    @Override
    public void finishView() {
        finish();
    }

    /**
     * Stops every registered player, not only the one on screen.
     */
    public void stopVideoPlayback() {
        broadcastStopPlayer();
    }

    @Override
    protected void onDestroy() {
        try{
            // Stop is sent synchronously so each receiver releases its player before the loop
            // below unregisters it; an asynchronous send would still be pending when the receivers
            // are removed.
            LocalBroadcastManager.getInstance(this).sendBroadcastSync(new Intent(PLAYBACK_STOP_BROADCAST));
            sliderLayout.pause(true);
            sliderLayout.cancelProgress();
        }catch (Exception e){}
        for (VideoPlaybackBroadcastReceiver receiver : playbackReceivers) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        playbackReceivers.clear();
        super.onDestroy();
    }

    private void broadcastStopPlayer(){
        // Asynchronous: receivers run later on the main thread, not before this method returns.
        Intent resultIntent = new Intent(PLAYBACK_STOP_BROADCAST);
        LocalBroadcastManager.getInstance(this).sendBroadcast(resultIntent);
    }

    /**
     * Registers with LocalBroadcastManager, which is process-wide. Each receiver is kept in
     * playbackReceivers and unregistered in onDestroy.
     */
    private void registerReceiver(SimpleExoPlayer player, PlayerView playerView){
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(this);
        // Both actions share one filter, so onReceive tells them apart by action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PLAYBACK_STOP_BROADCAST);
        intentFilter.addAction(PLAYBACK_PAUSE_BROADCAST);
        VideoPlaybackBroadcastReceiver videoPlaybackBroadcastReceiver = new VideoPlaybackBroadcastReceiver(player,playerView);
        bManager.registerReceiver(videoPlaybackBroadcastReceiver, intentFilter);
        playbackReceivers.add(videoPlaybackBroadcastReceiver);
    }

    /**
     * Despite the name, pause reaches every registered receiver, so all video pages rewind and
     * stop playing, not just the current one.
     */
    public void pauseCurrentPlayback() {
        Intent resultIntent = new Intent(PLAYBACK_PAUSE_BROADCAST);
        LocalBroadcastManager.getInstance(this).sendBroadcast(resultIntent);
    }

    /**
     * Holds one page's player; after a stop it drops that reference, and later stop or pause
     * broadcasts then do nothing for that page.
     */
    private class VideoPlaybackBroadcastReceiver extends BroadcastReceiver {
        SimpleExoPlayer exoPlayer;
        PlayerView playerView;

        public VideoPlaybackBroadcastReceiver(SimpleExoPlayer player, PlayerView playerView){
            this.exoPlayer = player;
            this.playerView = playerView;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            String messageReceived = intent.getAction();
            switch (messageReceived) {
                case PLAYBACK_STOP_BROADCAST:
                    if(exoPlayer!=null){
                        // Rewinds, stops and releases the player; a released player can't be
                        // reused, hence the reference is set to null below.
                        exoPlayer.seekTo(0);
                        exoPlayer.stop();
                        exoPlayer.release();
                        playerView.onPause();
                        exoPlayer = null;
                    }
                    break;
                case PLAYBACK_PAUSE_BROADCAST:
                    if(exoPlayer!=null){
                        // Pause keeps the player prepared and rewound to 0, so onNextCalled can
                        // seek and restart it later.
                        exoPlayer.seekTo(0);
                        exoPlayer.setPlayWhenReady(false);
                        playerView.onPause();
                    }
                    break;
            }
        }
    }
}
