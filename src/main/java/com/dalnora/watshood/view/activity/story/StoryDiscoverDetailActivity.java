/*
 * Shows a full-screen story slider for the StoryTitleType read from the launching intent, with the
 * presenter deciding what goes in it. After presenter.init, the presenter calls back into the
 * three set...InView methods, each of which inflates a page for a user, an establishment or an
 * event and appends it to viewList. startSliderView then hands that list to a Momentz slider. The
 * slider's callbacks route forward, back and finish to the presenter, and opening an item sends it
 * out as a local broadcast and closes this screen. Video players are stopped or paused by local
 * broadcasts rather than direct calls.
 */
package com.dalnora.watshood.view.activity.story;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bolaware.viewstimerstory.Momentz;
import com.bolaware.viewstimerstory.MomentzCallback;
import com.bolaware.viewstimerstory.MomentzView;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.StoryTitleType;
import com.dalnora.watshood.model.story.StoryEstablishmentItem;
import com.dalnora.watshood.model.story.StoryEventItem;
import com.dalnora.watshood.model.story.StoryUser;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.story.StoryDiscoverDetailPresenter;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both the presenter's view contract and the Momentz callbacks, so the same instance is
 * the target the presenter fills and the listener the slider reports to.
 */
public class StoryDiscoverDetailActivity extends AppCompatActivity implements StoryDiscoverDetailView, MomentzCallback {
    /**
     * Intent extra whose value must be a Serializable StoryTitleType; loadDataFromIntent casts it,
     * so another type throws ClassCastException and a missing extra leaves storyTitle null for
     * presenter.init.
     */
    public final static String STORY_TITLE_ITEM_KEY               = "story_title_item_key";
    /**
     * Action sent locally with no extras to tell any registered receiver to stop playback; sent
     * from clearSliderView, stopVideoPlayback and onDestroy.
     */
    public final static String PLAYBACK_STOP_BROADCAST            = "playback stop broadcast";
    /**
     * Action sent locally by pauseCurrentPlayback; unlike the stop action it asks receivers only
     * to pause.
     */
    public final static String PLAYBACK_PAUSE_BROADCAST            = "playback pause broadcast";

    /**
     * Set by the injection call in onCreate, so it is null before that call.
     */
    @Inject
    StoryDiscoverDetailPresenter presenter;

    @BindView(R.id.container)
    ConstraintLayout containerLayout;

    @BindView(R.id.btnViewMore)
    TextView btnViewMore;

    @BindView(R.id.noItemsFoundView)
    TextView noItemsFoundView;

    @Inject
    ImageUtils imageUtils;

    @Inject
    ToastUtils toastUtils;

    @Inject
    DateUtils dateUtils;


    @BindView(R.id.close_button)
    ImageView close_button;
    /**
     * Stays null until startSliderView runs, which is why onDestroy checks it before pausing.
     */
    private Momentz sliderLayout;
    /**
     * Pages in the order the presenter added them; this order becomes the slide order given to
     * Momentz.
     */
    private List<MomentzView> viewList;

    public StoryDiscoverDetailActivity() {
    }

    /**
     * Blocking loading dialog built in onCreate; it cannot be dismissed with the back button.
     */
    private ProgressDialog progress;

    private SimpleExoPlayer exoPlayer;

    /**
     * Story category taken from the intent and passed to presenter.init.
     */
    StoryTitleType storyTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(R.layout.activity_discover_story_detail);

        ButterKnife.bind(this);
        // Injection has to happen before presenter.init and before any page builder uses
        // imageUtils, dateUtils or toastUtils.
        WatshoodApplication.getInstance().getAppComponent().inject(this);

        initalizeProgressBar();
        // The page builders append to this list, so it must exist before presenter.init can lead
        // to them being called.
        viewList = new ArrayList<>();

        close_button.setOnClickListener(v -> {
            finishView();
        });

        btnViewMore.setOnClickListener(v -> {
            presenter.openRundownDetails();
        });

        // Runs before presenter.init because init receives the storyTitle read here.
        loadDataFromIntent();

        presenter.init(this, storyTitle);
    }

    private void loadDataFromIntent(){
        storyTitle = (StoryTitleType) getIntent().getSerializableExtra(STORY_TITLE_ITEM_KEY);
    }


    private void initalizeProgressBar() {
        progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.loading));
        progress.setCancelable(false);
    }

    @Override
    public void setUserStoryItemInView(StoryUser storyUser) {
        // Inflated without a parent, so the view is not attached here; it reaches the screen only
        // through viewList and the slider.
        View view = LayoutInflater.from(this).inflate(R.layout.story_user_profile_layout, null);
        RelativeLayout profileLayout = view.findViewById(R.id.myprofile_picture_layout);
        RelativeLayout usernameLayout = view.findViewById(R.id.myprofile_username_layout);
        LinearLayout stateLayout = view.findViewById(R.id.profile_state_layout);
        ImageView coverPicture = view.findViewById(R.id.myprofile_cover_picture);
        ImageView userProfilePicture = view.findViewById(R.id.myprofile_user_picture);
        ImageView verify = view.findViewById(R.id.myprofile_username_verify);
        TextView myuserName = view.findViewById(R.id.myprofile_username);
        LinearLayout layoutNewPostCount = view.findViewById(R.id.my_profile_new_posts_layout);
        TextView myprofile_new_post_text = view.findViewById(R.id.myprofile_new_post_text);
        TextView myprofile_establishment_liked_count = view.findViewById(R.id.myprofile_establishment_liked_text);
        TextView myprofile_report_text = view.findViewById(R.id.myprofile_report_text);
        TextView myprofile_follower_text = view.findViewById(R.id.myprofile_follower_text);
        TextView myprofile_following_text = view.findViewById(R.id.myprofile_following_text);
        LinearLayout layoutfollowers = view.findViewById(R.id.my_profile_follower_layout);
        TextView user_profile_online_text = view.findViewById(R.id.user_profile_online_text);
        ImageView user__profile_online_icon = view.findViewById(R.id.user_online_icon);
        ImageView myprofile_new_posts_icon = view.findViewById(R.id.myprofile_new_posts_icon);
        ImageView about_description_edit = view.findViewById(R.id.about_description_edit);
        EditText userStateEdittext = view.findViewById(R.id.profile_state);
        FrameLayout state_edit_layout = view.findViewById(R.id.profile_state_edit_layout);
        LinearLayout bio_layout = view.findViewById(R.id.myprofile_bio_layout);
        TextView tv_about_description = view.findViewById(R.id.tv_about_description);

        imageUtils.displayImageFromUrl(this, storyUser.getCoverPicture(), coverPicture, R.color.medium_gray);
        int visibilityVerify = storyUser.getUserVerified() ? View.VISIBLE : View.GONE;
        verify.setVisibility(visibilityVerify);

        myuserName.setText(storyUser.getUserName());
        imageUtils.displayImageFromUrl(this, storyUser.getProfilePicture(), userProfilePicture, R.mipmap.ic_profile_image_holder, null);

        layoutNewPostCount.setVisibility(View.GONE);

        //hide show items
        myprofile_establishment_liked_count.setVisibility(View.GONE);
        myprofile_report_text.setVisibility(View.GONE);
        user__profile_online_icon.setVisibility(View.GONE);
        about_description_edit.setVisibility(View.GONE);

        myuserName.setVisibility(View.VISIBLE);
        usernameLayout.setVisibility(View.VISIBLE);
        stateLayout.setVisibility(View.VISIBLE);
        myprofile_new_posts_icon.setVisibility(View.GONE);
        state_edit_layout.setVisibility(View.GONE);

        // A null state is shown as empty text rather than the word null.
        userStateEdittext.setText((storyUser.getState() != null ? storyUser.getState() : ""));
        bio_layout.setVisibility(View.VISIBLE);

        // Bio wins whenever it is non-null, even if empty; about is used only when bio is null.
        tv_about_description.setText(storyUser.getBio() != null ? storyUser.getBio() : storyUser.getAbout());

        // Both counts are passed as format arguments to string resources, so the wording lives in
        // the resources.
        myprofile_follower_text.setText(getString(R.string.menu_followers_count, storyUser.getTotalFollowers()));
        myprofile_following_text.setText(getString(R.string.menu_following_count, storyUser.getTotalFollowings()));
        layoutfollowers.setVisibility(View.VISIBLE);

        // Each builder wraps its page with the same arguments, 10 and null, and appends it, so
        // slides follow the order of the presenter's calls.
        MomentzView momentzView = new MomentzView(view, 10, null);
        viewList.add(momentzView);
    }

    @Override
    public void setEstablishmentStoryItemInView(StoryEstablishmentItem establishmentItem) {

        View view = LayoutInflater.from(this).inflate(R.layout.story_other_establishment_layout, null);
        ImageView coverImage = (ImageView) view.findViewById(R.id.cover_image);
        ImageView profileImage = (ImageView) view.findViewById(R.id.profile_image);
        TextView establishmentName = (TextView) view.findViewById(R.id.establishment_name);
        AppCompatRatingBar ratingbar = (AppCompatRatingBar) view.findViewById(R.id.ratingbar);
        TextView ratingtext = (TextView) view.findViewById(R.id.ratingtext);
        ImageView verifyImage = view.findViewById(R.id.verified_name_icon);
        RecyclerView sociallink_recyclerview = view.findViewById(R.id.sociallink_recyclerview);
        RelativeLayout add_calltoaction = view.findViewById(R.id.add_calltoaction);
        RelativeLayout button_calltoaction = view.findViewById(R.id.button_calltoaction);
        TextView calltoaction_text = view.findViewById(R.id.calltoaction_text);
        TextView establishmentLikesCount = view.findViewById(R.id.establishment_likes_count);
        TextView establishmentFollowerCount = view.findViewById(R.id.establishment_follower_count);


        // INVISIBLE rather than GONE, so the call-to-action and social link areas still keep their
        // space in the layout.
        add_calltoaction.setVisibility(View.INVISIBLE);
        sociallink_recyclerview.setVisibility(View.INVISIBLE);
        button_calltoaction.setVisibility(View.INVISIBLE);
        calltoaction_text.setVisibility(View.INVISIBLE);

        // The badge is shown only when the verified flag's value is true.
        int verifyVisibility = establishmentItem.getIsVerified().getValue() ? View.VISIBLE : View.GONE;

        verifyImage.setVisibility(verifyVisibility);
        imageUtils.displayImageFromUrl(this, establishmentItem.getCoverPicture(), coverImage, R.color.medium_gray, null);
        imageUtils.displayImageFromUrl(this, establishmentItem.getProfilePicture(), profileImage, R.color.medium_gray, null);
        establishmentName.setText(establishmentItem.getTitle());
        ratingbar.setRating(5f);
        ratingtext.setText("5.0");

        String totalLikes = String.valueOf(establishmentItem.getTotalLikes());

        // Counts above 1000 are divided by 1000 as a float and shown as that string: 1500 likes
        // gives "1.5" and 1234 gives "1.234". Exactly 1000 is not above the limit and stays
        // "1000".
        establishmentLikesCount.setText(getString(R.string.establishment_like_count, (establishmentItem.getTotalLikes() > 1000) ? String.valueOf(establishmentItem.getTotalLikes() / 1000f) : totalLikes));

        String totalFollowers = String.valueOf(establishmentItem.getTotalFollowers());

        // Same rule as the like count: 2000 followers gives "2.0", 999 gives "999".
        establishmentFollowerCount.setText(getString(R.string.establishment_follower_count, (establishmentItem.getTotalFollowers() > 1000) ? String.valueOf(establishmentItem.getTotalFollowers() / 1000f) : totalFollowers));

        MomentzView momentzView = new MomentzView(view, 10, null);
        viewList.add(momentzView);
    }

    @Override
    public void setEventStoryItemInView(StoryEventItem eventItem) {
        View view = LayoutInflater.from(this).inflate(R.layout.story_event_layout, null);
        ImageView event_image = (ImageView) view.findViewById(R.id.event_image);
        TextView event_date = (TextView) view.findViewById(R.id.event_date);
        TextView event_month = (TextView) view.findViewById(R.id.event_month);
        TextView event_title = (TextView) view.findViewById(R.id.event_title);
        TextView event_description = (TextView) view.findViewById(R.id.event_description);
        TextView event_share_button = (TextView) view.findViewById(R.id.event_share_button);
        TextView event_time_text = (TextView) view.findViewById(R.id.event_time_text);
        TextView event_location_text = (TextView) view.findViewById(R.id.event_location_text);
        TextView event_detail_description = (TextView) view.findViewById(R.id.event_detail_description);
        TextView event_detail_eventtype = (TextView) view.findViewById(R.id.event_detail_eventtype);
        TextView event_detail_attire = (TextView) view.findViewById(R.id.event_detail_attire);
        LinearLayout event_description_seeall_layout = (LinearLayout) view.findViewById(R.id.event_description_seeall_layout);
        TextView event_option_going_count = (TextView) view.findViewById(R.id.event_option_going_count);
        TextView event_option_notgoing_count = (TextView) view.findViewById(R.id.event_option_notgoing_count);
        TextView event_option_interested_count = (TextView) view.findViewById(R.id.event_option_interested_count);
        TextView event_option_going = (TextView) view.findViewById(R.id.event_option_going);
        TextView event_option_notgoing = (TextView) view.findViewById(R.id.event_option_notgoing);
        TextView event_option_interested = (TextView) view.findViewById(R.id.event_option_interested);

        imageUtils.displayImageFromUrl(this, eventItem.getCoverPicture(), event_image, R.color.bg_light_gray, null);

        // Day and short month both come from getEventStartDate, while the time range further down
        // uses getStartDate and getEndDate.
        event_date.setText(dateUtils.getDateFromEventDate(eventItem.getEventStartDate()));
        event_month.setText(dateUtils.getSmallMonthFromEventDate(eventItem.getEventStartDate()));
        event_title.setText(eventItem.getTitle());

        event_detail_attire.setText(eventItem.getAttire());
        event_detail_description.setText(eventItem.getDescription());

        event_share_button.setVisibility(View.INVISIBLE);

        event_option_going_count.setText(String.valueOf(eventItem.getTotalGoing()));
        event_option_notgoing_count.setText(String.valueOf(eventItem.getTotalNotGoing()));
        event_option_interested_count.setText(String.valueOf(eventItem.getTotalIntrested()));

        // For each status, the count and its label are activated together. Only the pair matching
        // the user's attending status is activated; a status matching none of the three activates
        // no pair.
        event_option_going_count.setActivated((eventItem.getUserEventAttendingStatus() == EventAttendingStatus.GOING));
        boolean activateGoing = eventItem.getUserEventAttendingStatus() == EventAttendingStatus.GOING ? true : false;
        event_option_going.setActivated(activateGoing);
        event_option_notgoing_count.setActivated((eventItem.getUserEventAttendingStatus() == EventAttendingStatus.NOTGOING));
        event_option_notgoing.setActivated((eventItem.getUserEventAttendingStatus() == EventAttendingStatus.NOTGOING));

        event_option_interested_count.setActivated((eventItem.getUserEventAttendingStatus() == EventAttendingStatus.INTERESTED));
        event_option_interested.setActivated((eventItem.getUserEventAttendingStatus() == EventAttendingStatus.INTERESTED));

        // Shown as "start - end", with each side formatted by getEventTimeDescription.
        event_time_text.setText((dateUtils.getEventTimeDescription(eventItem.getStartDate()) + " - " + dateUtils.getEventTimeDescription(eventItem.getEndDate())));
        event_detail_eventtype.setText(eventItem.getType());

        MomentzView momentzView = new MomentzView(view, 10, null);
        viewList.add(momentzView);
    }

    @Override
    public void openStoryUserItem(StoryUser storyUser) {
        Intent intent = new Intent("user_story_detail_broadcast");
        intent.putExtra("ITEM_KEY", storyUser);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    public void openStoryPageItem(StoryEstablishmentItem establishmentItem) {
        Intent intent = new Intent("establishment_story_detail_broadcast");
        intent.putExtra("ITEM_KEY", establishmentItem);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    public void openStoryEventItem(StoryEventItem eventItem) {
        Intent intent = new Intent("event_story_detail_broadcast");
        intent.putExtra("ITEM_KEY", eventItem);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    public void startSliderView() {
        sliderLayout = new Momentz(this, viewList, containerLayout, this, R.drawable.story_loader_drawable);
        sliderLayout.start();
    }

    @Override
    public void done() {
        presenter.moveToNextItem();
    }

    @Override
    public void onNextCalled(View view, Momentz momentz, int index) {

        PlayerView videoView = momentz.getCurrentView().findViewById(R.id.video_view);

        long DELAY = 500L;
        // The no-argument Handler posts to the looper of the thread running this callback.
        new Handler().postDelayed(() -> {

            sliderLayout.resume();

            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                videoView.getPlayer().seekTo(10);
                videoView.onResume();
                videoView.getPlayer().setPlayWhenReady(true);
            }
        }, DELAY);
    }

    @Override
    public void onPrevClicked() {
        presenter.moveToPrevItem();
    }

    /**
     * Creates an ExoPlayer with adaptive track selection, attaches it to playerView and prepares
     * the url as an extractor media source. A listener ties buffering and ready states to the
     * slider and to the given spinner.
     */
    private SimpleExoPlayer initializeVideoPlayer(DefaultTrackSelector trackSelector,
                                                  DataSource.Factory dataSourceFactory,
                                                  PlayerView playerView, String url, ProgressBar progressBar) {


        DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);

        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent
                (this, "mediaPlayerSample"));

        // Create the player
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(videoTrackSelectionFactory));

        //Set the player controller
        playerView.setPlayer(player);

        Log.i("RundownStory", "starting video for url  " + url);


        // Preparing does not start playback; onNextCalled later sets playWhenReady for a visible
        // video.
        player.setPlayWhenReady(false);
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                Log.i("RundownStory", "rundown_detail_video other state " + playbackState);

                switch (playbackState) {
                    case Player.STATE_IDLE:
                        Log.i("RundownStory", "rundown_detail_video IDLE STATE");
                        break;
                    case Player.STATE_BUFFERING:
                        // buffering
                        Log.i("RundownStory", "rundown_detail_video BUFFERING STATE");
                        // Buffering pauses the slider through pauseIfCurrentVideo with this view's
                        // id and shows the spinner; STATE_READY reverses both.
                        if (sliderLayout != null) {
                            sliderLayout.pauseIfCurrentVideo(playerView.getId());
                        }
                        showProgressDialog(progressBar);
                        break;
                    case Player.STATE_READY:
                        Log.i("RundownStory", "rundown_detail_video READY STATE");
                        sliderLayout.resumeIfCurrentVideo(playerView.getId());
                        hideProgressDialog(progressBar);
                        break;
                    case Player.STATE_ENDED:
                        Log.i("RundownStory", "rundown_detail_video ENDED STATE");

                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // On error the spinner is hidden and the error's localized message is shown as an
                // error toast anchored to the player view.
                hideProgressDialog(progressBar);
                toastUtils.showErrorToast(playerView, error.getLocalizedMessage());
            }
        });


        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        ExtractorMediaSource videoSource =
                new ExtractorMediaSource(Uri.parse(url),
                        mediaDataSourceFactory, extractorsFactory, null, null);
        // Prepare the player with the source.
        player.prepare(videoSource, true, true);

        return player;

    }

    /**
     * Works on the ProgressBar passed in, which shadows the progress dialog field; the dialog is
     * handled by showProgressBar instead.
     */
    public void showProgressDialog(ProgressBar progress) {
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of showProgressDialog; GONE also frees the bar's layout space.
     */
    public void hideProgressDialog(ProgressBar progress) {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void clearSliderView() {
        viewList.clear();
        //broadcast stop to any player still playing
        broadcastStopPlayer();
    }

    @Override
    public void finishView() {
        finish();
    }

    /**
     * Public entry point to the same stop broadcast used on clear and destroy.
     */
    public void stopVideoPlayback() {
        broadcastStopPlayer();
    }

    @Override
    protected void onDestroy() {

        // Exceptions are swallowed so that super.onDestroy always runs. sliderLayout is still null
        // when startSliderView never ran, so it is checked before use.
        try {
            // Order matters: players are told to stop first, then the slider is paused and its
            // progress cancelled, and the presenter is detached last.
            broadcastStopPlayer();
            if (sliderLayout != null) {
                sliderLayout.pause(true);
                sliderLayout.cancelProgress();
            }
            presenter.onScreenDetach();
        } catch (Exception err) {

        }

        super.onDestroy();


    }

    /**
     * Local broadcasts stay within this app's process and reach only receivers registered with the
     * LocalBroadcastManager.
     */
    private void broadcastStopPlayer() {
        Intent intent = new Intent(PLAYBACK_STOP_BROADCAST);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Asks receivers to pause rather than stop, so playback can continue later.
     */
    public void pauseCurrentPlayback(){
        Intent intent = new Intent(PLAYBACK_PAUSE_BROADCAST);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void showErrorText(String errMsg) {
        toastUtils.showErrorToast(containerLayout, errMsg);
    }

    @Override
    public void showSuccessText(String SuccessMsg) {
        toastUtils.showSuccessToast(containerLayout, SuccessMsg);
    }

    @Override
    public void showProgressBar() {
        if (progress != null) progress.show();
    }

    @Override
    public void hideProgressBar() {
        if (progress != null) progress.dismiss();
    }

    @Override
    public void showNoItemsFoundView() {
        containerLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);
        noItemsFoundView.setVisibility(View.VISIBLE);
    }


}
