/*
 * Lets the user edit an existing feed post. It fills the status text, author header and check-in
 * from a FeedDetailItem, lets the user change the text, background, emoji, media, weather text and
 * location, and sends the result through EditPostFragmentPresenter. The fragment is the
 * presenter's view: clicks, text edits and adapter taps go to the presenter, which calls back the
 * show, setup and update methods to open panels, fill recycler views and restyle the text. Shared
 * state sits in a few fields: checkInPlace and currentLocation drive the map and location name,
 * backgroundImageAdapter holds the chosen background, and toggle24Hours holds the 24-hour flag
 * read at upload time. Media pickers and the place picker return through onActivityResult with
 * request codes 1006, 1007 and 703. The GoogleMap arrives asynchronously in onMapReady, so nothing
 * is drawn on the map until locationMap is set.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.callback.LocationDetailsCallback;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.PostType;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.MediaItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.CreatePostBackgroundImageAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;
import com.dalnora.watshood.view.dialog.CreatePostDialog;
import com.dalnora.watshood.view.dialog.SelectMediaDialog;
import com.dalnora.watshood.view.listeners.feeds.CreatePostBackgroundImageAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.EditPostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.SelectMediaDialogListener;
import com.dalnora.watshood.view.listeners.feeds.SelectPostTypeDialogListener;
import com.dalnora.watshood.view.presenter.feeds.EditPostFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.EditPostFragmentView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralsazo.mentionviews.views.MentionEditText;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and also as the click, media-dialog, post-type-dialog, map-ready,
 * place-selection and background-adapter listener, so every one of those sources calls back into
 * this one instance.
 */
public class EditPostFragment extends Fragment implements EditPostFragmentView, View.OnClickListener, SelectMediaDialogListener,
        SelectPostTypeDialogListener, OnMapReadyCallback, PlaceSelectionListener, CreatePostBackgroundImageAdapterListener {

    /**
     * Holds the editable post text; mention handling comes from mentionTextManager, which
     * initializeListeners attaches.
     */
    @BindView(R.id.create_post_status_text)
    MentionEditText edStatusText;

    @BindView(R.id.create_post_media_layout)
    LinearLayout llMediaLayout;

    @BindView(R.id.create_post_checkin_layout)
    LinearLayout llCheckInLayout;

    @BindView(R.id.checkin_detailview)
    LinearLayout llCheckInDetailLayout;

    @BindView(R.id.checkin_title_layout)
    RelativeLayout llCheckInTitleLayout;

    @BindView(R.id.golive_title_layout)
    RelativeLayout llGoLiveTitleLayout;

    @BindView(R.id.create_post_golive_layout)
    LinearLayout llGoLiveLayout;

    @BindView(R.id.create_post_emoji_layout)
    LinearLayout llEmojiInLayout;

    @BindView(R.id.media_title_layout)
    RelativeLayout llMediaTitleLayout;

    @BindView(R.id.create_post_user_name)
    TextView tvStatusUsername;

    @BindView(R.id.media_recyclerview)
    RecyclerView mediaRecyclerView;

    @BindView(R.id.create_post_image)
    ImageView ivStatusUserImage;

    @BindView(R.id.location_name)
    EditText tvCheckinLocationName;

    @BindView(R.id.location_icon)
    ImageView ivLocationIcon;

    @BindView(R.id.create_post_media_select_bar)
    ImageView ivMediaSelectBar;

    @BindView(R.id.create_post_emoji_select_bar)
    ImageView emojiSelectBar;

    @BindView(R.id.create_post_pictureframe_select_bar)
    ImageView pictureframeSelectBar;

    @BindView(R.id.create_post_weatherimage_select_bar)
    ImageView weatherImageSelectBar;

    @BindView(R.id.create_post_location_select_bar)
    ImageView ivCheckInSelectBar;

    @BindView(R.id.emoji_detailview)
    LinearLayout llEmojiDetailView;

    @BindView(R.id.emoji_title_layout)
    RelativeLayout llEmojiTitleLayout;

    @BindView(R.id.emoji_recyclerview)
    RecyclerView emojiRecyclerView;

    @BindView(R.id.emoji_left)
    ImageView buttonEmojiLeft;

    @BindView(R.id.emoji_right)
    ImageView buttonEmojiRight;

    @BindView(R.id.emoji_label)
    TextView buttonEmojiLabel;

    @BindView(R.id.sticker_label)
    TextView buttonStickerLabel;

    @BindView(R.id.pictureframe_detailview)
    RelativeLayout llPictureFrameDetailView;

    @BindView(R.id.pictureframe_title_layout)
    RelativeLayout llPictureFrameTitleLayout;

    @BindView(R.id.pictureframe_recyclerview)
    RecyclerView pictureframeRecyclerView;

    @BindView(R.id.pictureframe_left)
    ImageView buttonPictureFrameLeft;

    @BindView(R.id.pictureframe_right)
    ImageView buttonPictureFrameRight;

    @BindView(R.id.create_post_pictureframe_layout)
    LinearLayout llPictureFrameLayout;

    @BindView(R.id.weatherimage_title_layout)
    RelativeLayout llWeatherTitleLayout;

    @BindView(R.id.weatherimage_recyclerview)
    RecyclerView weatherImageRecyclerView;

    @BindView(R.id.weatherimage_detailview)
    RelativeLayout llWeatherImageDetailView;

    @BindView(R.id.weatherimage_left)
    ImageView buttonWeatherImageLeft;

    @BindView(R.id.weatherimage_right)
    ImageView buttonWeatherImageRight;

    @BindView(R.id.create_post_weather_layout)
    LinearLayout llWeatherLayout;

    @BindView(R.id.create_post_status_layout)
    LinearLayout llStatusLayout;

    @BindView(R.id.location_add)
    TextView buttonAddLocation;

    @BindView(R.id.location_searchtext)
    TextView edLocationSearchText;

    @BindView(R.id.backgroundSelectorView)
    RecyclerView backgroundSelectorView;

    @BindView(R.id.toggle_24hours)
    ImageView toggle24Hours;

    @BindView(R.id.backgroundImage)
    ImageView statusBackgroundImage;

    /**
     * Injected fields are filled by the inject call in the constructor, so they can be used from
     * onCreateView onward.
     */
    @Inject
    UserLocationManager userLocationManager;

    @Inject
    EditPostFragmentPresenter presenter;

    @Inject
    PermissionUtils permissionUtils;

    @Inject
    MediaUtils mediaUtils;

    @Inject
    StringUtils stringUtils;

    @Inject
    ToastUtils toastUtils;

    @Inject
    ImageUtils imageUtils;

    @Inject
    MentionTextManagerImpl mentionTextManager;

    /**
     * Not bound by ButterKnife; onCreateView looks it up before initializeMap, which needs it.
     */
    MapView checkinLocationMap;

    /**
     * These keep only the last URI seen in the photo or video loop in onActivityResult; each URI
     * is also wrapped in a MediaItem for the presenter.
     */
    Uri pictureUri;

    Uri videoUri;

    /**
     * Null until onMapReady; every map operation checks it, and showCheckinDetail skips all
     * location work while it is null.
     */
    GoogleMap locationMap;

    private FeedDetailItemType feedDetailItemType;
    private View fragmentView;
    private EditPostFragmentListener listener;
    private Animation animShow;
    private Animation animHide;
    /**
     * Coordinates shown on the map; set from the post's saved location, from the user location
     * manager, or from a picked place.
     */
    private Location currentLocation;
    /**
     * The location attached to the post; null means no check-in, which changes the text-post title
     * and hides the location name and icon.
     */
    private LocationItem checkInPlace = null;
    /**
     * Supplies the selected background that the TextWatcher and both upload methods read when they
     * run.
     */
    private CreatePostBackgroundImageAdapter backgroundImageAdapter;
    private int establishmentId;
    private FeedDetailItem feedDetailItem;
    private int eventId;

    public EditPostFragment(EditPostFragmentListener listener, FeedDetailItem feedItem, FeedDetailItemType feedItemType, int establishmentId, int eventId) {
        // Injection runs before the arguments are stored, so the presenter and utility fields
        // exist before any lifecycle callback uses them.
        WatshoodApplication.getInstance().getAppComponent().inject(EditPostFragment.this);
        this.listener = listener;
        feedDetailItemType = feedItemType;
        this.establishmentId = establishmentId;
        feedDetailItem = feedItem;
        this.eventId = eventId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_create_post, container, false);
        ButterKnife.bind(this, fragmentView);
        // The post content is written before initializeListeners attaches the TextWatcher, so
        // loading the existing description does not call presenter.onPostTextChanged.
        initializeViews(feedDetailItem);
        // The presenter receives this fragment as its view, together with the post and ids, and
        // drives the rest of the setup through the view methods.
        presenter.init(EditPostFragment.this, feedDetailItem, feedDetailItemType, establishmentId, eventId);
        checkinLocationMap = (MapView) fragmentView.findViewById(R.id.location_map);
        requestLocation();
        // Needs checkinLocationMap from the lookup above; the map callback later reads
        // currentLocation, which initializeViews has already set when the post has a location.
        initializeMap(savedInstanceState);
        initializeListeners();
        animShow = AnimationUtils.loadAnimation(getViewContext(),
                R.anim.show_layout_anim);
        animHide = AnimationUtils.loadAnimation(getViewContext(),
                R.anim.hide_layout_anim);
        // The TextWatcher and both upload methods dereference backgroundImageAdapter when they
        // run.
        backgroundImageAdapter = new CreatePostBackgroundImageAdapter();
        return fragmentView;
    }

    /**
     * MapView needs its lifecycle forwarded by hand: onCreate and then onResume start it, and
     * getMapAsync later delivers the GoogleMap to onMapReady. A failure in MapsInitializer is only
     * printed, so getMapAsync still runs.
     */
    private void initializeMap(Bundle savedInstanceState) {
        checkinLocationMap.onCreate(savedInstanceState);
        checkinLocationMap.onResume();

        // Gets to GoogleMap from the MapView and does initialization stuff
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkinLocationMap.getMapAsync(EditPostFragment.this);
    }

    /**
     * Starts location updates only when permission is already granted; onRequestPermissionsResult
     * calls this again after request code 702.
     */
    private void requestLocation() {
        if (permissionUtils.checkLocationPermission(getViewContext())) {
            userLocationManager.requestLocation();
        }
    }

    /**
     * Copies the post's picture, name and description into the header and text, and hides the
     * go-live section. A saved location becomes checkInPlace, and a currentLocation is built from
     * its longitude and latitude.
     */
    private void initializeViews(FeedDetailItem item ) {
        llGoLiveLayout.setVisibility(View.GONE);
        imageUtils.displayImageFromUrlWithPlaceHolder(getViewContext(), item.getProfilePicture(),
                ivStatusUserImage, R.mipmap.ic_profile_image_holder);
        tvStatusUsername.setText(item.getName());
        edStatusText.setText(item.getDescription());

        if (item.getLocation() != null)
        {
            checkInPlace = item.getLocation();
            // The provider string only labels the Location object; only its latitude and longitude
            // are read later.
            currentLocation = new Location("gps");
            currentLocation.setLongitude(checkInPlace.getLongitude());
            currentLocation.setLatitude(checkInPlace.getLatitude());
        }

    }

    /**
     * Registers this fragment as the click handler for the title bars, slider arrows, labels,
     * location search and 24-hour toggle; onClick routes each one by view id.
     */
    public void initializeListeners() {
        llMediaTitleLayout.setOnClickListener(this);
        llCheckInTitleLayout.setOnClickListener(this);
        llEmojiTitleLayout.setOnClickListener(this);
        buttonEmojiLeft.setOnClickListener(this);
        buttonEmojiRight.setOnClickListener(this);
        buttonEmojiLabel.setOnClickListener(this);
        buttonStickerLabel.setOnClickListener(this);
        llPictureFrameTitleLayout.setOnClickListener(this);
        buttonPictureFrameLeft.setOnClickListener(this);
        buttonPictureFrameRight.setOnClickListener(this);
        llWeatherTitleLayout.setOnClickListener(this);
        buttonWeatherImageLeft.setOnClickListener(this);
        buttonWeatherImageRight.setOnClickListener(this);
        edLocationSearchText.setOnClickListener(this);
        toggle24Hours.setOnClickListener(this);

        //Mentions Text Area
        edStatusText.setTextManager(mentionTextManager);

        edStatusText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and reports the current background selection and the text
                // length to the presenter; the adapter is read on each call, so a replaced adapter
                // is picked up.
                presenter.onPostTextChanged(backgroundImageAdapter.getSelectedItem(), s.length());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Title bars pass whether their panel is visible right now, which leaves the open-or-close
        // decision to the presenter; it answers through the matching show method.
        switch (view.getId()) {
            case R.id.media_title_layout:
                presenter.mediaTitleClicked(mediaRecyclerView.getVisibility() == View.VISIBLE);
                break;
            case R.id.checkin_title_layout:
                presenter.checkinTitleClicked(llCheckInDetailLayout.getVisibility() == View.VISIBLE);
                break;
            case R.id.emoji_title_layout:
                presenter.emojiTitleClicked(llEmojiDetailView.getVisibility() == View.VISIBLE);
                break;
            case R.id.pictureframe_title_layout:
                presenter.pictureFrameTitleClicked(llPictureFrameDetailView.getVisibility() == View.VISIBLE);
                break;
            case R.id.weatherimage_title_layout:
                presenter.weatherImageTitleClicked(llWeatherImageDetailView.getVisibility() == View.VISIBLE);
                break;
            case R.id.emoji_right:
                presenter.slideEmojiRecyclerViewRight();
                break;
            case R.id.emoji_left:
                presenter.slideEmojiRecyclerViewLeft();
                break;
            case R.id.pictureframe_right:
                presenter.slidePictureFrameRecyclerViewRight();
                break;
            case R.id.pictureframe_left:
                presenter.slidePictureFrameRecyclerViewLeft();
                break;
            case R.id.weatherimage_right:
                presenter.slideWeatherImageRecyclerViewRight();
                break;
            case R.id.weatherimage_left:
                presenter.slideWeatherImageRecyclerViewLeft();
                break;
            case R.id.location_searchtext:
                showPlacePicker();
                break;
            case R.id.toggle_24hours:
                // The 24-hour flag lives only in the toggle's selected state, which selectStory
                // and selectFeed read at upload; setTwentyFourHoursSelected lets the presenter set
                // it as well.
                toggle24Hours.setSelected(!toggle24Hours.isSelected());
                break;
        }
    }

    /**
     * Launches the place picker with request code 703, which onActivityResult handles. If Play
     * services is missing or needs repair, the exception message appears as an error toast and
     * nothing launches.
     */
    private void showPlacePicker(){
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            startActivityForResult(builder.build(getActivity()), 703);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            showErrorText(e.getLocalizedMessage());
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
            showErrorText(e.getLocalizedMessage());
        }
    }

    @Override
    public void setTwentyFourHoursSelected(boolean select) {
        toggle24Hours.setSelected(select);
    }

    /**
     * Returns the text to plain styling: top-aligned, medium gray, the default status size, with
     * the adapter reset to its default background. onActivityResult calls this after media or a
     * place is picked.
     */
    @Override
    public void hideBackground() {
        statusBackgroundImage.setVisibility(View.GONE);
        edStatusText.setGravity(Gravity.TOP);
        edStatusText.setTextColor(getResources().getColor(R.color.medium_gray));
        edStatusText.setTextSize(UtilityMethods.pixelToSp(getViewContext(), getResources().getDimension(R.dimen.create_post_status_layout_status_textsize)));
        backgroundImageAdapter.setDefaultBackground();
    }

    /**
     * Styles the text for a background: centered, in the color given as a resource id, at another
     * size. A non-empty bgColor string is parsed with Color.parseColor, for example "#FF5722", and
     * a value it cannot parse throws IllegalArgumentException. Otherwise the saved background item
     * is fetched through imageUtils and its image is drawn when it arrives.
     */
    @Override
    public void showBackground(CreatePostBackgroundItem item, int textColor) {
        edStatusText.setTextSize(UtilityMethods.pixelToSp(getViewContext(), getResources().getDimension(R.dimen.login_textfield_label_textsize)));
        edStatusText.setGravity(Gravity.CENTER);
        edStatusText.setTextColor(getResources().getColor(textColor));
        backgroundImageAdapter.setSelectedItem(item.getId());
        statusBackgroundImage.setVisibility(View.VISIBLE);
        if ((item.getBgColor() != null) && !(item.getBgColor().isEmpty())) {
            statusBackgroundImage.setBackgroundColor(Color.parseColor(item.getBgColor()));
        } else {
            imageUtils.getSavedBackgroundImageItem(getViewContext(), item,
                    savedItem -> imageUtils.displayImageFromUrl(getViewContext(), savedItem.getImage(), statusBackgroundImage, R.color.medium_gray, null));
        }
    }

    @Override
    public void updateTextSize(int textPixelsId) {
        // The dimension comes back in pixels but setTextSize reads it as sp, so it is converted.
        edStatusText.setTextSize(UtilityMethods.pixelToSp(getViewContext(), getResources().getDimension(textPixelsId)));
    }

    /**
     * Builds a new adapter with this fragment as its listener and shows it as a horizontal row.
     * The list must really be an ArrayList, or the cast throws ClassCastException.
     */
    @Override
    public void setupBackgroundItemsInView(List<CreatePostBackgroundItem> backgroundItems) {
        backgroundImageAdapter = new CreatePostBackgroundImageAdapter();
        backgroundImageAdapter.setContext(getViewContext());
        backgroundImageAdapter.setListener(EditPostFragment.this);
        backgroundImageAdapter.setBackgroundItems((ArrayList<CreatePostBackgroundItem>) backgroundItems);
        backgroundSelectorView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayout.HORIZONTAL, false));
        backgroundSelectorView.setAdapter(backgroundImageAdapter);
        backgroundSelectorView.setVisibility(View.VISIBLE);
    }

    /**
     * Adapter callback for a tapped background; the presenter gets the item and the current text
     * length and decides how to style the text.
     */
    @Override
    public void setBackgroundInPost(CreatePostBackgroundItem backgroundItem) {
        presenter.onBackgroundItemSelected(backgroundItem, edStatusText.getText().length());
    }

    /**
     * Visibility is set before the show or hide animation starts, and the select bar under the
     * title follows the same flag; the emoji, picture frame and weather panels use the same
     * pattern.
     */
    @Override
    public void showMediaRecyclerView(boolean show) {
        mediaRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        mediaRecyclerView.startAnimation(show ? animShow : animHide);
        ivMediaSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Besides toggling the panel, fills in the location once the map is ready. With no check-in,
     * currentLocation comes from the user location manager and the matching LocationItem arrives
     * asynchronously, becoming checkInPlace before the views update. With an existing check-in the
     * views update at once.
     */
    @Override
    public void showCheckinDetail(boolean show) {
        llCheckInDetailLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        llCheckInDetailLayout.startAnimation(show ? animShow : animHide);
        ivCheckInSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (locationMap != null) {
            if (checkInPlace == null) {
                currentLocation = userLocationManager.getCurrentLocation();
                userLocationManager.getLocationItemFromCurrentLocation(new LocationDetailsCallback() {
                    @Override
                    public void onSuccess(LocationItem currentLoc) {
                        checkInPlace = currentLoc;
                        setLocationInViews();
                    }
                });
            } else {
                setLocationInViews();
            }
        }
    }

    @Override
    public void setEmojiInStatus(String emoji) {
        // Inserts at the start of the cursor or selection and replaces no selected text.
        edStatusText.getText().insert(edStatusText.getSelectionStart(), emoji);
    }

    @Override
    public void showEmojiRecyclerView(boolean show) {
        llEmojiDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
        llEmojiDetailView.startAnimation(show ? animShow : animHide);
        emojiSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call adds another decoration to the same RecyclerView, and decorations stack their
     * offsets.
     */
    @Override
    public void setupEmojiRecyclerView(CreatePostEmojiAdapter emojiAdapter) {
        emojiRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        emojiRecyclerView.addItemDecoration(new MediaItemOffsetDecoration((int) getResources().getDimension(R.dimen.create_post_layouts_topmargin)));
        emojiRecyclerView.setAdapter(emojiAdapter);
    }

    @Override
    public void showPictureFrameRecyclerView(boolean show) {
        llPictureFrameDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
        llPictureFrameDetailView.startAnimation(show ? animShow : animHide);
        pictureframeSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupPictureFrameRecyclerView(CreatePostPictureFrameAdapter pictureFrameAdapter) {
        pictureframeRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        pictureframeRecyclerView.addItemDecoration(new MediaItemOffsetDecoration((int) (getResources().getDimension(R.dimen.create_post_framelayout_detail_recyclerview_horizontal_spacing))));
        pictureframeRecyclerView.setAdapter(pictureFrameAdapter);
    }

    @Override
    public void showWeatherImageRecyclerView(boolean show) {
        llWeatherImageDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
        llWeatherImageDetailView.startAnimation(show ? animShow : animHide);
        weatherImageSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the other adapters, the weather adapter gets the context here before it is attached,
     * and it uses the two-sided WeatherImageItemOffsetDecoration.
     */
    @Override
    public void setupWeatherImageRecyclerView(CreatePostWeatherImageAdapter weatherImageAdapter) {
        weatherImageAdapter.setContext(getViewContext());
        weatherImageRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        weatherImageRecyclerView.addItemDecoration(new WeatherImageItemOffsetDecoration((int) (getResources().getDimension(R.dimen.create_post_weatherimage_detail_recyclerview_horizontal_spacing))));
        weatherImageRecyclerView.setAdapter(weatherImageAdapter);
    }

    /**
     * A TEXT post opens the media-type dialog; PHOTO goes straight to the photo picker and any
     * other type to the video picker, each allowing up to 5 picks.
     */
    @Override
    public void openSelectMediaItem(PostMediaType mediaType) {
        if (mediaType == PostMediaType.TEXT) {
            new SelectMediaDialog(getViewContext(), EditPostFragment.this).show();
        } else if (mediaType == PostMediaType.PHOTO) {
            selectPhoto(5);
        } else {
            selectVideo(5);
        }
    }

    @Override
    public void setImageAndUserName(String imageUrl, String name) {
        imageUtils.displayImageFromUrl(getViewContext(), imageUrl, ivStatusUserImage, R.mipmap.ic_profile_image_holder, null);
        tvStatusUsername.setText(name);
    }

    @Override
    public void setupMediaRecyclerView(EditPostMediaAdapter mediaAdapter) {
        mediaRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        mediaRecyclerView.addItemDecoration(new MediaItemOffsetDecoration((int) getResources().getDimension(R.dimen.create_post_layouts_topmargin)));
        mediaRecyclerView.setAdapter(mediaAdapter);
    }

    /**
     * Always saves as a story through selectStory; selectFeed is reached only through its own
     * interface call.
     */
    public void onDonePressed() {
        selectStory();
    }

    private void showPostDialog() {
        new CreatePostDialog(getViewContext(), EditPostFragment.this).show();
    }

    /**
     * Returns the host activity while attached and falls back to the application context after
     * detach, so callers always get a Context.
     */
    @Override
    public Context getViewContext() {
        if (getActivity() != null) {
            return getActivity();
        }
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    /**
     * Single-pick variants; they use the same request codes 1006 and 1007 as the multi-pick ones,
     * so onActivityResult handles both the same way. Nothing happens without permission, and any
     * picker failure becomes an error toast.
     */
    @Override
    public void selectPhoto() {
        if (permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectPhoto(getActivity(), 1006);
            } catch (Exception e) {
                toastUtils.showErrorToast(mediaRecyclerView, "unable to select image");
            }
        }
    }

    @Override
    public void selectVideo() {
        if (permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectVideo(getActivity(), 1007);
            } catch (Exception e) {
                toastUtils.showErrorToast(mediaRecyclerView, "unable to select video");
            }
        }
    }

    /**
     * Multi-pick variant; maxSelectable caps how many items can be picked, and openSelectMediaItem
     * passes 5.
     */
    public void selectPhoto(int maxSelectable) {
        if (permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectPhoto(getActivity(), maxSelectable, 1006);
            } catch (Exception e) {
                toastUtils.showErrorToast(mediaRecyclerView, "unable to select image");
            }
        }
    }

    public void selectVideo(int maxSelectable) {
        if (permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectVideo(getActivity(), maxSelectable, 1007);
            } catch (Exception e) {
                toastUtils.showErrorToast(mediaRecyclerView, "unable to select video");
            }
        }
    }

    /**
     * Delegates to the adapter, which shows or hides its add-media tile.
     */
    @Override
    public void showHideAddMediaButton(EditPostMediaAdapter mediaAdapter, boolean show) {
        mediaAdapter.showHideAddMediaIcon(show);
    }

    /**
     * Replaces an earlier weather prefix with the new one, or adds the new text at the front. The
     * check at the start ignores case, but replaceFirst is case-sensitive and treats previousText
     * as a regex pattern and weatherText as a replacement string. Example: text "Sunny Nice day",
     * previous "Sunny ", new "Rainy " gives "Rainy Nice day".
     */
    @Override
    public void setWeatherText(String previousText, String weatherText) {
        if (!stringUtils.isBlankOrEmpty(previousText) && (edStatusText.getText().toString().toLowerCase().indexOf(previousText.toLowerCase()) == 0)) {
            if (edStatusText.getText().toString().toLowerCase().indexOf((previousText.toLowerCase())) == 0) {
                String newText = edStatusText.getText().toString().replaceFirst((previousText), weatherText);
                edStatusText.setText(newText);
            }
        } else {
            // With no earlier prefix the weather text goes in at position 0 and no separator is
            // added: "Nice" with "Rainy " gives "Rainy Nice".
            edStatusText.getText().insert(0, weatherText);
        }
    }

    /**
     * Removes the prefix only when the text starts with it exactly, case included; otherwise the
     * text stays as it is.
     */
    @Override
    public void removeWeatherTitle(String previousText) {
        if (stringUtils.isNotBlankOrEmpty(previousText) && (edStatusText.getText().toString().indexOf(previousText) == 0)) {
            String newText = edStatusText.getText().toString().replaceFirst((previousText), "");
            edStatusText.setText(newText);
        }
    }

    /**
     * Error and success messages appear as toasts anchored on the status text view.
     */
    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(edStatusText, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(edStatusText, message);
    }

    /**
     * Progress display is handled by the host listener.
     */
    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    /**
     * Sends the local FEED_UPDATE_BROADCAST before leaving, so receivers registered for that
     * action through LocalBroadcastManager learn of the edit; the host's onBackPressed then closes
     * this screen.
     */
    @Override
    public void closeEditPostFragment()
    {
        Intent intent = new Intent("FEED_UPDATE_BROADCAST");
        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
        listener.onBackPressed();
    }

    /**
     * Picks the summary string for the kind of post. For text posts it depends on whether a
     * check-in exists. Photo and video use the plural format only above one item: 3 photos fill
     * created_multiple_photo_post with 3, while 1 or 0 use the single string. Any other type gives
     * an empty string.
     */
    @Override
    public String getPostTitle(PostMediaType postMediaType, int selectedNoOfItems) {
        if (postMediaType == PostMediaType.TEXT) {
            if (checkInPlace != null) {
                return getViewContext().getResources().getString(R.string.created_location_post);
            } else {
                return getViewContext().getResources().getString(R.string.created_text_post);
            }
        } else if (postMediaType == PostMediaType.PHOTO) {
            if (selectedNoOfItems > 1) {
                return getViewContext().getResources().getString(R.string.created_multiple_photo_post, selectedNoOfItems);
            } else {
                return getViewContext().getResources().getString(R.string.created_single_photo_post);
            }
        } else if (postMediaType == PostMediaType.VIDEO) {
            if (selectedNoOfItems > 1) {
                return getViewContext().getResources().getString(R.string.created_multiple_video_post, selectedNoOfItems);
            } else {
                return getViewContext().getResources().getString(R.string.created_single_video_post);
            }
        }
        return "";
    }

    /**
     * The location name field is editable, so its current text is copied into checkInPlace's
     * address before upload. The keyboard is then hidden, and the presenter receives the text,
     * background id, location, post type and 24-hour flag.
     */
    @Override
    public void selectStory() {
        if (checkInPlace != null)
            checkInPlace.setAddress(tvCheckinLocationName.getText().toString());
        UtilityMethods.hideKeyboard(getViewContext(), edStatusText);
        presenter.updatePostOnServer(edStatusText.getText().toString(), backgroundImageAdapter.getSelectedItemId(),
                checkInPlace, PostType.STORY, toggle24Hours.isSelected());
    }

    /**
     * Same steps as selectStory, except that the post type is FEEDS.
     */
    @Override
    public void selectFeed() {
        if (checkInPlace != null)
            checkInPlace.setAddress(tvCheckinLocationName.getText().toString());
        UtilityMethods.hideKeyboard(getViewContext(), edStatusText);
        presenter.updatePostOnServer(edStatusText.getText().toString(), backgroundImageAdapter.getSelectedItemId(),
                checkInPlace, PostType.FEEDS, toggle24Hours.isSelected());
    }

    /**
     * Stores the map delivered by getMapAsync and draws the current location if one is known.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        locationMap = googleMap;
        settingLocationInGoogleMap();
    }

    /**
     * Needs both location permission, which setMyLocationEnabled requires, and a ready map. With a
     * known currentLocation it adds a marker and animates the camera there at zoom 17; without one
     * only the my-location layer is turned on.
     */
    private void settingLocationInGoogleMap(){
        if(permissionUtils.checkLocationPermission(getActivity())) {
            if(locationMap != null) {
                    /*
                        Adding enabled settings
                     */
                locationMap.setMyLocationEnabled(true);
                if(currentLocation != null) {
                    LatLng newCurrentLocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    locationMap.addMarker(new MarkerOptions().position(newCurrentLocation).title("Current Location"));
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(newCurrentLocation)   // Sets the center of the map to current location
                            .zoom(17)                   // Sets the zoom
                            .build();                   // Creates a CameraPosition from the builder
                    locationMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }
        }
    }

    /**
     * Called from onActivityResult for the place picker; sets currentLocation and checkInPlace
     * from the place, then refreshes the views and the map.
     */
    @Override
    public void onPlaceSelected(Place place) {
        currentLocation = new Location("gps");
        currentLocation.setLatitude(place.getLatLng().latitude);
        currentLocation.setLongitude(place.getLatLng().longitude);

        // Extract some info from the Place; a name that is only coordinates is replaced by the address
        Pattern latlngPat = Pattern.compile("(\\d+).*?(\\d+).*?(\\d+).*?([N|S|E|W]).*?(\\d+).*?(\\d+).*?(\\d+).*?([N|S|E|W]).*?");
        CharSequence name = place.getName();
        Matcher matcher = latlngPat.matcher(name);
        if (matcher.matches()) {
            name = place.getAddress();
        }
        String address = name.toString();
        // Built from the place's coordinates, the chosen display text and the place id.
        checkInPlace =  new LocationItem(place.getLatLng().latitude, place.getLatLng().longitude,address,place.getId());

        setLocationInViews();
    }

    @Override
    public void onError(Status status) {

    }

    /**
     * Shows the name field and icon only when a check-in exists, then redraws the map at
     * currentLocation.
     */
    private void setLocationInViews() {
        tvCheckinLocationName.setText(getLocationName());
        tvCheckinLocationName.setVisibility(checkInPlace != null ? View.VISIBLE : View.GONE);
        ivLocationIcon.setVisibility(checkInPlace == null ? View.GONE : View.VISIBLE);
        settingLocationInGoogleMap();
    }

    /**
     * Prefers a non-blank address and falls back to the title; with no check-in it returns an
     * empty string, and setLocationInViews then hides the field.
     */
    private String getLocationName(){
        if(checkInPlace != null) {
            if (stringUtils.isNotBlankOrEmpty(checkInPlace.getAddress())) {
                return checkInPlace.getAddress();
            } else {
                return checkInPlace.getTitle();
            }
        }
        return "";
    }

    /**
     * Routes picker results by request code: 1006 for photos, 1007 for videos, 703 for a place.
     * Results that are not RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1006) {
            if (resultCode == Activity.RESULT_OK) {
                // The loop count comes from the path list and each URI from the URI list at the
                // same index; each one becomes a MediaItem for the presenter, and afterwards the
                // background is removed.
                for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                    pictureUri = Matisse.obtainResult(data).get(i);
                    MediaItem mItem = new MediaItem(pictureUri, MediaType.PHOTO);
                    presenter.addMediaItem(mItem);
                }
                hideBackground();
            }
        } else if (requestCode == 1007) {
            if (resultCode == Activity.RESULT_OK) {
                for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                    videoUri = Matisse.obtainResult(data).get(i);
                    MediaItem mItem = new MediaItem(videoUri, MediaType.VIDEO);
                    presenter.addMediaItem(mItem);
                }
                hideBackground();
            }
        }else if (requestCode == 703){
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlacePicker.getPlace(data,getViewContext());
                onPlaceSelected(place);
                hideBackground();
            }
        }
        // super is called after the local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Spaces items only between neighbors: the first item gets no offset and every later item gets
     * the offset on its left. With an offset of 16 px and three items, the second and third each
     * get a 16 px left gap and the row edges get none.
     */
    public class MediaItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int offset;

        public MediaItemOffsetDecoration(int offset) {
            this.offset = offset;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;

            //Set left to all items except first
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = offset;
            }

        }
    }

    /**
     * Pads every item on both sides, so neighbors end up 2 × offset apart and each row edge gets
     * one offset: 8 px gives 16 px between items and 8 px at each end.
     */
    public class WeatherImageItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int offset;

        public WeatherImageItemOffsetDecoration(int offset) {
            this.offset = offset;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = 0;
            outRect.bottom = 0;

            //Set Right and left for all items
            outRect.right = offset;
            outRect.left = offset;

        }
    }

    /**
     * For request code 702 the location request and the map setup run again; grantResults are not
     * read, because both methods check the permission themselves.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == 702) {
            requestLocation();
            settingLocationInGoogleMap();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {}
}
