/*
 * Runs the screen for composing a rundown post, with collapsible panels for media, check-in
 * location, emoji, picture frames, weather images and a rundown option, plus a status text field
 * with an optional background. Clicks on panel headers and arrows go to the injected presenter
 * with the panel's current visibility, and the presenter drives the screen back through the
 * view-interface methods (show..., setup..., set...). Picker results, the place picker, the map
 * and location lookups update the shared fields checkInPlace, currentLocation and locationMap.
 * When posting, the text, background id, check-in place, option text and 24-hour flag are passed
 * together to presenter.createPost. Injection happens in the constructor and views are bound in
 * onCreateView before presenter.init, so both must be ready before any presenter callback touches
 * a view.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.callback.LocationDetailsCallback;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.MediaItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.GenderSpinnerAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostBackgroundImageAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.dialog.CreatePostDialog;
import com.dalnora.watshood.view.dialog.SelectMediaDialog;
import com.dalnora.watshood.view.listeners.feeds.CreatePostBackgroundImageAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.CreateRundownPostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.SelectMediaDialogListener;
import com.dalnora.watshood.view.listeners.feeds.SelectPostTypeDialogListener;
import com.dalnora.watshood.view.presenter.feeds.CreateRundownPostFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.CreateRundownPostFragmentView;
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
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Acts as the MVP view for the presenter, the click handler for every panel control, the listener
 * for the media and post dialogs, the map-ready callback, the place-selection listener and the
 * listener for background-adapter selections.
 */
public class CreateRundownPostFragment extends Fragment
        implements CreateRundownPostFragmentView, View.OnClickListener, SelectMediaDialogListener, SelectPostTypeDialogListener, OnMapReadyCallback, PlaceSelectionListener, CreatePostBackgroundImageAdapterListener {

    @BindView(R.id.create_post_media_layout)
    LinearLayout llMediaLayout;

    @BindView(R.id.media_title_layout)
    RelativeLayout llMediaTitleLayout;

    @BindView(R.id.media_recyclerview)
    RecyclerView mediaRecyclerView;

    @BindView(R.id.create_post_media_select_bar)
    ImageView ivMediaSelectBar;

    @BindView(R.id.create_post_checkin_layout)
    LinearLayout llCheckInLayout;

    @BindView(R.id.checkin_title_layout)
    RelativeLayout llCheckInTitleLayout;

    @BindView(R.id.checkin_detailview)
    LinearLayout llCheckInDetailLayout;

    @BindView(R.id.create_post_location_select_bar)
    ImageView ivCheckInSelectBar;

    @BindView(R.id.location_name)
    EditText tvCheckinLocationName;

    /**
     * Not bound by ButterKnife; onCreateView looks it up by id after binding and before
     * initializeMap uses it.
     */
    MapView checkinLocationMap;

    @BindView(R.id.location_icon)
    ImageView ivLocationIcon;

    @BindView(R.id.create_post_status_layout)
    LinearLayout llStatusLayout;

    @BindView(R.id.backgroundSelectorView)
    RecyclerView backgroundSelectorView;

    @BindView(R.id.backgroundImage)
    ImageView statusBackgroundImage;

    @BindView(R.id.create_post_emoji_layout)
    LinearLayout llEmojiInLayout;

    @BindView(R.id.emoji_title_layout)
    RelativeLayout llEmojiTitleLayout;

    @BindView(R.id.emoji_detailview)
    LinearLayout llEmojiDetailView;

    @BindView(R.id.emoji_recyclerview)
    RecyclerView emojiRecyclerView;

    @BindView(R.id.create_post_emoji_select_bar)
    ImageView emojiSelectBar;

    @BindView(R.id.emoji_label)
    TextView buttonEmojiLabel;

    @BindView(R.id.sticker_label)
    TextView buttonStickerLabel;

    @BindView(R.id.emoji_left)
    ImageView buttonEmojiLeft;

    @BindView(R.id.emoji_right)
    ImageView buttonEmojiRight;

    @BindView(R.id.create_post_pictureframe_layout)
    LinearLayout llPictureFrameLayout;

    @BindView(R.id.pictureframe_title_layout)
    RelativeLayout llPictureFrameTitleLayout;

    @BindView(R.id.pictureframe_detailview)
    RelativeLayout llPictureFrameDetailView;

    @BindView(R.id.pictureframe_recyclerview)
    RecyclerView pictureframeRecyclerView;

    @BindView(R.id.create_post_pictureframe_select_bar)
    ImageView pictureframeSelectBar;

    @BindView(R.id.pictureframe_left)
    ImageView buttonPictureFrameLeft;

    @BindView(R.id.pictureframe_right)
    ImageView buttonPictureFrameRight;

    @BindView(R.id.create_post_weather_layout)
    LinearLayout llWeatherLayout;

    @BindView(R.id.weatherimage_title_layout)
    RelativeLayout llWeatherTitleLayout;

    @BindView(R.id.weatherimage_detailview)
    RelativeLayout llWeatherImageDetailView;

    @BindView(R.id.weatherimage_recyclerview)
    RecyclerView weatherImageRecyclerView;

    @BindView(R.id.create_post_weatherimage_select_bar)
    ImageView weatherImageSelectBar;

    @BindView(R.id.weatherimage_left)
    ImageView buttonWeatherImageLeft;

    @BindView(R.id.weatherimage_right)
    ImageView buttonWeatherImageRight;

    @BindView(R.id.create_post_option_layout)
    LinearLayout llRundownOptionLayout;

    @BindView(R.id.rundown_option_title_layout)
    RelativeLayout llRundownOptionTitleLayout;

    @BindView(R.id.rundown_option_spinner)
    Spinner spRundownOption;

    @BindView(R.id.rundown_option_selected_text)
    TextView tvRundownOptionSeletedText;

    @BindView(R.id.toggle_24hours)
    ImageView toggle24Hours;

    @BindView(R.id.location_add)
    TextView buttonAddLocation;

    @BindView(R.id.create_post_image)
    ImageView ivStatusUserImage;

    @BindView(R.id.create_post_user_name)
    TextView tvStatusUsername;

    @BindView(R.id.create_post_status_text)
    EditText edStatusText;

    @BindView(R.id.location_searchtext)
    TextView edLocationSearchText;

    @Inject
    CreateRundownPostFragmentPresenter presenter;

    @Inject
    ToastUtils toastUtils;

    @Inject
    ImageUtils imageUtils;

    @Inject
    UserLocationManager userLocationManager;

    @Inject
    PermissionUtils permissionUtils;

    @Inject
    StringUtils stringUtils;

    @Inject
    MediaUtils mediaUtils;

    private View fragmentView;

    private CreateRundownPostFragmentListener listener;

    private CreatePostType createPostType;

    /**
     * These three values are only stored here and forwarded unchanged to presenter.init in
     * onCreateView.
     */
    private RundownType rundownType;
    private int establishmentId;
    private int eventId;

    /**
     * Null means the post has no check-in. It is set by onPlaceSelected or by the current-location
     * lookup in showCheckinDetail, and its address is overwritten from the editable name field
     * just before posting.
     */
    private LocationItem checkInPlace = null;

    /**
     * Each holds the last URI seen by the picker-result loop in onActivityResult; every URI is
     * also handed to the presenter as a MediaItem.
     */
    Uri pictureUri;
    Uri videoUri;

    /**
     * Stays null until onMapReady, so showCheckinDetail and settingLocationInGoogleMap skip all
     * map and location work before then.
     */
    GoogleMap locationMap;
    /**
     * Filled either from userLocationManager or from a picked place, and used only to place the
     * map marker and camera.
     */
    private Location currentLocation;

    private Animation animShow;
    private Animation animHide;

    /**
     * Created in onCreateView so the text watcher and the post methods always find an adapter;
     * setupBackgroundItemsInView replaces it with a configured one bound to the selector list.
     */
    private CreatePostBackgroundImageAdapter backgroundImageAdapter;

    public CreateRundownPostFragment(CreateRundownPostFragmentListener listener, CreatePostType postType,
                                     RundownType rundownType, int establishmentId, int eventId) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.createPostType = postType;
        this.rundownType = rundownType;
        this.establishmentId = establishmentId;
        this.eventId = eventId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container; the host decides where it is
        // placed.
        fragmentView = inflater.inflate(R.layout.fragment_create_rundown_post, container, false);
        // Binding must come before presenter.init so that any view method the presenter calls
        // during init finds its views already bound.
        ButterKnife.bind(this, fragmentView);
        presenter.init(this, createPostType, rundownType, establishmentId, eventId);
        checkinLocationMap = (MapView) this.fragmentView.findViewById(R.id.location_map);

        // Location is requested before the map is set up; requestLocation does nothing unless the
        // permission is already granted.
        requestLocation();
        initializeMap(savedInstanceState);
        initializeListeners();

        // The same two animations are shared by every panel's show and hide.
        animShow = AnimationUtils.loadAnimation(getViewContext(), R.anim.show_layout_anim);
        animHide = AnimationUtils.loadAnimation(getViewContext(), R.anim.hide_layout_anim);

        backgroundImageAdapter = new CreatePostBackgroundImageAdapter();
        // The toggle's selected state is the 24-hours flag sent with the post, and it starts off.
        toggle24Hours.setSelected(false);
        return fragmentView;
    }

    /**
     * Forwards the fragment's creation state to the MapView and resumes it right away, because a
     * MapView only renders after receiving these lifecycle calls. Initialiser failures are printed
     * and ignored, and the map arrives later through onMapReady.
     */
    private void initializeMap(Bundle savedInstanceState) {
        checkinLocationMap.onCreate(savedInstanceState);
        checkinLocationMap.onResume();

        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkinLocationMap.getMapAsync(this);
    }

    /**
     * Only asks for a fix when permission is already held; after a grant with request code 702,
     * onRequestPermissionsResult calls this again.
     */
    private void requestLocation() {
        if (permissionUtils.checkLocationPermission(getViewContext())) {
            userLocationManager.requestLocation();
        }
    }

    /**
     * Every clickable control shares onClick, and each edit of the status text reports the new
     * length with the selected background to the presenter.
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
        llRundownOptionTitleLayout.setOnClickListener(this);
        toggle24Hours.setOnClickListener(this);
        this.edStatusText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including programmatic ones such as setWeatherText,
                // setEmojiInStatus and setText calls.
                presenter.onPostTextChanged(backgroundImageAdapter.getSelectedItem(), s.length());
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Each title case passes whether its detail view is visible now, not the state wanted,
        // leaving the presenter to decide whether to open or close the panel. The media panel is
        // checked through its RecyclerView and the others through their detail layouts.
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
            case R.id.emoji_left:
                presenter.slideEmojiRecyclerViewLeft();
                break;
            case R.id.emoji_right:
                presenter.slideEmojiRecyclerViewRight();
                break;
            case R.id.pictureframe_title_layout:
                presenter.pictureFrameTitleClicked(llPictureFrameDetailView.getVisibility() == View.VISIBLE);
                break;
            case R.id.pictureframe_left:
                presenter.slidePictureFrameRecyclerViewLeft();
                break;
            case R.id.pictureframe_right:
                presenter.slidePictureFrameRecyclerViewRight();
                break;
            case R.id.weatherimage_title_layout:
                presenter.weatherImageTitleClicked(llWeatherImageDetailView.getVisibility() == View.VISIBLE);
                break;
            case R.id.weatherimage_left:
                presenter.slideWeatherImageRecyclerViewLeft();
                break;
            case R.id.weatherimage_right:
                presenter.slideWeatherImageRecyclerViewRight();
                break;
            // The search text opens the place picker rather than a typing field.
            case R.id.location_searchtext:
                showPlacePicker();
                break;
            case R.id.rundown_option_title_layout:
                showOptionSpinner();
                break;
            case R.id.toggle_24hours:
                // Flips the flag locally; the presenter only sees it when the post is created.
                toggle24Hours.setSelected(!toggle24Hours.isSelected());
                break;
        }
    }

    /**
     * Resets the status field to the plain style: no background image, text aligned to the top,
     * gray text at the standard status size, and the adapter's default background selected.
     * onActivityResult calls this after every accepted place, photo or video result.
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
     * Switches the status field to the background style: centred text, the given colour resource
     * and a different text size. A non-empty bgColor is drawn as a solid colour (Color.parseColor
     * throws IllegalArgumentException on an unparseable string); otherwise the saved image item is
     * fetched and its image loaded from URL, with medium gray as placeholder.
     */
    @Override
    public void showBackground(CreatePostBackgroundItem item, int textColor) {
        edStatusText.setTextSize(UtilityMethods.pixelToSp(getViewContext(), getResources().getDimension(R.dimen.login_textfield_label_textsize)));
        edStatusText.setGravity(Gravity.CENTER);
        edStatusText.setTextColor(getResources().getColor(textColor));
        backgroundImageAdapter.setSelectedItem(item.getId());

        statusBackgroundImage.setVisibility(View.VISIBLE);
        if (item.getBgColor() != null && !item.getBgColor().isEmpty()) {
            statusBackgroundImage.setBackgroundColor(Color.parseColor(item.getBgColor()));
        } else {
            imageUtils.getSavedBackgroundImageItem(getViewContext(), item, response ->
                    imageUtils.displayImageFromUrl(getViewContext(), response.getImage(), statusBackgroundImage, R.color.medium_gray, null));
        }
    }

    /**
     * The dimension is read in pixels and converted to sp, because setTextSize with one argument
     * takes sp.
     */
    @Override
    public void updateTextSize(int dimenId) {
        edStatusText.setTextSize(UtilityMethods.pixelToSp(getViewContext(), getResources().getDimension(dimenId)));
    }

    /**
     * Builds a new adapter each call, with this fragment as listener so a tapped item comes back
     * through setBackgroundInPost. The cast requires the presenter to pass an ArrayList; any other
     * List type throws ClassCastException.
     */
    @Override
    public void setupBackgroundItemsInView(List<CreatePostBackgroundItem> items) {
        backgroundImageAdapter = new CreatePostBackgroundImageAdapter();
        backgroundImageAdapter.setContext(getViewContext());
        backgroundImageAdapter.setListener(this);
        backgroundImageAdapter.setBackgroundItems((ArrayList<CreatePostBackgroundItem>) items);
        backgroundSelectorView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        backgroundSelectorView.setAdapter(backgroundImageAdapter);
        backgroundSelectorView.setVisibility(View.VISIBLE);
    }

    /**
     * Request code 703 is the one onActivityResult maps to a place result; both Play services
     * failures are shown to the user as an error toast.
     */
    private void showPlacePicker() {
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

    /**
     * The spinner is opened programmatically from its title row; its choice ends up in
     * tvRundownOptionSeletedText.
     */
    private void showOptionSpinner() {
        spRundownOption.performClick();
    }

    /**
     * The list, its animation and the selection bar under the header all follow the same flag.
     */
    @Override
    public void showMediaRecyclerView(boolean show) {
        mediaRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        mediaRecyclerView.startAnimation(show ? animShow : animHide);
        ivMediaSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Prepends an empty entry so position 0 means no choice; for example a three-item array gives
     * four entries with "" at index 0. The label is cleared because a spinner reports its initial
     * selection, position 0, through onItemSelected.
     */
    @Override
    public void setupOptionSpinner(int resId) {
        List<String> options = new ArrayList<>(Arrays.asList(getResources().getStringArray(resId)));
        options.add(0, "");

        ArrayAdapter<String> dataAdapter = new GenderSpinnerAdapter<>(getViewContext(), android.R.layout.simple_spinner_item, options);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRundownOption.setAdapter(dataAdapter);
        spRundownOption.setOnItemSelectedListener(new CreateRundownPostFragment.CustomOptionSelectedSpinner());

        tvRundownOptionSeletedText.setText("");
    }

    /**
     * Map and location work only runs once the map is ready. With no place chosen yet it takes the
     * manager's current location for the marker and asks for a LocationItem asynchronously; the
     * callback fills checkInPlace and refreshes the views. With a place already chosen it just
     * refreshes.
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
                    public void onSuccess(LocationItem item) {
                        checkInPlace = item;
                        setLocationInViews();
                    }
                });
            } else {
                setLocationInViews();
            }
        }
    }

    /**
     * Called by the background adapter on a tap; the current text length goes with it so the
     * presenter can choose a style for that length.
     */
    @Override
    public void setBackgroundInPost(CreatePostBackgroundItem item) {
        presenter.onBackgroundItemSelected(item, edStatusText.getText().length());
    }

    @Override
    public void showEmojiRecyclerView(boolean show) {
        llEmojiDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
        llEmojiDetailView.startAnimation(show ? animShow : animHide);
        emojiSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call adds another item decoration, so offsets stack if this is called more than once on
     * the same list.
     */
    @Override
    public void setupEmojiRecyclerView(CreatePostEmojiAdapter adapter) {
        emojiRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        emojiRecyclerView.addItemDecoration(new MediaItemOffsetDecoration((int)getResources().getDimension(R.dimen.create_post_layouts_topmargin)));
        emojiRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showPictureFrameRecyclerView(boolean show) {
        llPictureFrameDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
        llPictureFrameDetailView.startAnimation(show ? animShow : animHide);
        pictureframeSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupPictureFrameRecyclerView(CreatePostPictureFrameAdapter adapter) {
        pictureframeRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        pictureframeRecyclerView.addItemDecoration(new MediaItemOffsetDecoration((int)getResources().getDimension(R.dimen.create_post_framelayout_detail_recyclerview_horizontal_spacing)));
        pictureframeRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showWeatherImageRecyclerView(boolean show) {
        llWeatherImageDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
        llWeatherImageDetailView.startAnimation(show ? animShow : animHide);
        weatherImageSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The weather adapter gets its context before it is attached; its decoration pads both sides
     * of each item, unlike the other lists.
     */
    @Override
    public void setupWeatherImageRecyclerView(CreatePostWeatherImageAdapter adapter) {
        adapter.setContext(getViewContext());
        weatherImageRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        weatherImageRecyclerView.addItemDecoration(new WeatherImageItemOffsetDecoration((int)getResources().getDimension(R.dimen.create_post_weatherimage_detail_recyclerview_horizontal_spacing)));
        weatherImageRecyclerView.setAdapter(adapter);
    }

    /**
     * TEXT opens the dialog for choosing between media, PHOTO opens the photo picker and any other
     * type opens the video picker, each picker limited to 5 items.
     */
    @Override
    public void openSelectMediaItem(PostMediaType mediaType) {
        if (mediaType == PostMediaType.TEXT) {
            new SelectMediaDialog(getViewContext(), this).show();
        } else if (mediaType == PostMediaType.PHOTO) {
            selectPhoto(5);
        } else {
            selectVideo(5);
        }
    }

    @Override
    public void setImageAndUserName(String imageUrl, String userName) {
        imageUtils.displayImageFromUrl(getViewContext(), imageUrl, ivStatusUserImage, R.mipmap.ic_profile_image_holder, null);
        tvStatusUsername.setText(userName);
    }

    @Override
    public void setupMediaRecyclerView(CreatePostMediaAdapter mediaAdapter) {
        mediaRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        mediaRecyclerView.addItemDecoration(new MediaItemOffsetDecoration((int)getResources().getDimension(R.dimen.create_post_layouts_topmargin)));
        mediaRecyclerView.setAdapter(mediaAdapter);
    }

    /**
     * Posting goes straight to selectStory without showing the post-type dialog.
     */
    public void onPostPressed() {
        selectStory();
    }

    private void showPostDialog() {
        new CreatePostDialog(getViewContext(), this).show();
    }

    /**
     * Falls back to the application context when the fragment is detached, so callers always get a
     * non-null context.
     */
    @Override
    public Context getViewContext() {
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    /**
     * Request codes 1006 and 1007 must match the branches in onActivityResult. Without image
     * permission nothing happens, and picker failures show a toast anchored on the media list.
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
     * Same as the no-argument versions but passes a maximum number of items to the picker.
     */
    public void selectPhoto(int imageQuota) {
        if (permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectPhoto(getActivity(), imageQuota, 1006);
            } catch (Exception e) {
                toastUtils.showErrorToast(mediaRecyclerView, "unable to select image");
            }
        }
    }

    public void selectVideo(int videoQuota) {
        if (permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectVideo(getActivity(), videoQuota, 1007);
            } catch (Exception e) {
                toastUtils.showErrorToast(mediaRecyclerView, "unable to select video");
            }
        }
    }


    @Override
    public void showErrorText(String errorText) {
        toastUtils.showErrorToast(edStatusText, errorText);
    }

    @Override
    public void showSuccessText(String successText) {
        toastUtils.showSuccessToast(edStatusText, successText);
    }

    /**
     * Progress display and closing are delegated to the hosting listener given in the constructor.
     */
    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void closePostFragment() {
        listener.onBackPressed();
    }

    /**
     * Picks the title from the media type and count. A text post with a check-in gets the location
     * string, otherwise the text string. Photo or video counts above 1 use the plural string
     * formatted with the count (3 photos gives the multiple-photo string with 3), while 0 or 1
     * uses the single string; any other type returns "".
     */
    @Override
    public String getPostTitle(PostMediaType mediaType, int size) {
        if (mediaType == PostMediaType.TEXT) {
            if (checkInPlace != null) {
                return getViewContext().getResources().getString(R.string.created_location_post);
            } else {
                return getViewContext().getResources().getString(R.string.created_text_post);
            }
        } else if (mediaType == PostMediaType.PHOTO) {
            if (size > 1) {
                return getViewContext().getResources().getString(R.string.created_multiple_photo_post, size);
            } else {
                return getViewContext().getResources().getString(R.string.created_single_photo_post);
            }
        } else if (mediaType == PostMediaType.VIDEO) {
            if (size > 1) {
                return getViewContext().getResources().getString(R.string.created_multiple_video_post, size);
            } else {
                return getViewContext().getResources().getString(R.string.created_single_video_post);
            }
        } else {
            return "";
        }
    }

    /**
     * Copies the possibly edited location name into checkInPlace, hides the keyboard and sends
     * every input to the presenter; selectFeed below does exactly the same.
     */
    @Override
    public void selectStory() {
        if (checkInPlace != null) {
            checkInPlace.setAddress(tvCheckinLocationName.getText().toString());
        }
        UtilityMethods.hideKeyboard(getViewContext(), edStatusText);
        presenter.createPost(edStatusText.getText().toString(), backgroundImageAdapter.getSelectedItemId(), checkInPlace, tvRundownOptionSeletedText.getText().toString(), toggle24Hours.isSelected());
    }

    @Override
    public void selectFeed() {
        if (checkInPlace != null) {
            checkInPlace.setAddress(tvCheckinLocationName.getText().toString());
        }
        UtilityMethods.hideKeyboard(getViewContext(), edStatusText);
        presenter.createPost(edStatusText.getText().toString(), backgroundImageAdapter.getSelectedItemId(), checkInPlace, tvRundownOptionSeletedText.getText().toString(), toggle24Hours.isSelected());
    }

    /**
     * Stores the map for later refreshes and places the marker right away if a location is already
     * known.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        locationMap = googleMap;
        settingLocationInGoogleMap();
    }

    /**
     * The permission check comes first because enabling the my-location layer needs location
     * permission. Each call with a known location adds a new marker and animates the camera to
     * zoom 17 on it.
     */
    private void settingLocationInGoogleMap() {
        if (permissionUtils.checkLocationPermission(getActivity())) {
            if (locationMap != null) {
                locationMap.setMyLocationEnabled(true);
                if (currentLocation != null) {
                    LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    locationMap.addMarker(new MarkerOptions().position(latLng).title("Current Location"));
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(17.0F).build();
                    locationMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }
        }
    }

    @Override
    public void showHideAddMediaButton(CreatePostMediaAdapter adapter, boolean show) {
        adapter.showHideAddMediaIcon(show);
    }

    /**
     * When oldText is non-blank and the post starts with it, ignoring case, the first match is
     * replaced; otherwise newText is inserted at the start. For example "Sunny day" with old
     * "Sunny" and new "Rainy" becomes "Rainy day". replaceFirst treats oldText as a case-sensitive
     * regular expression, so a prefix that matched only when case was ignored is left unchanged.
     */
    @Override
    public void setWeatherText(String oldText, String newText) {
        if (!stringUtils.isBlankOrEmpty(oldText) && edStatusText.getText().toString().toLowerCase().indexOf(oldText.toLowerCase()) == 0) {
            if (edStatusText.getText().toString().toLowerCase().indexOf(oldText.toLowerCase()) == 0) {
                String postText = edStatusText.getText().toString().replaceFirst(oldText, newText);
                edStatusText.setText(postText);
            }
        } else {
            edStatusText.getText().insert(0, newText);
        }
    }

    /**
     * Removes the title only when the text starts with it exactly, case included; replaceFirst
     * reads the title as a regular expression.
     */
    @Override
    public void removeWeatherTitle(String title) {
        if (stringUtils.isNotBlankOrEmpty(title) && edStatusText.getText().toString().indexOf(title) == 0) {
            String postText = edStatusText.getText().toString().replaceFirst(title, "");
            edStatusText.setText(postText);
        }
    }

    /**
     * Builds a Location from the place's coordinates, with the GPS provider name only as a label,
     * so the map marker follows the picked place. The pattern has to match the whole name: three
     * digit groups and a direction letter, twice, with anything in between.
     */
    @Override
    public void onPlaceSelected(Place place) {
        currentLocation = new Location(LocationManager.GPS_PROVIDER);
        currentLocation.setLatitude(place.getLatLng().latitude);
        currentLocation.setLongitude(place.getLatLng().longitude);

        // Place names that look like raw coordinates fall back to the address
        Pattern pattern = Pattern.compile("(\\d+).*?(\\d+).*?(\\d+).*?([N|S|E|W]).*?(\\d+).*?(\\d+).*?(\\d+).*?([N|S|E|W]).*?");
        CharSequence address = pattern.matcher(place.getName()).matches() ? place.getAddress() : place.getName();
        checkInPlace = new LocationItem(place.getLatLng().latitude, place.getLatLng().longitude, address.toString(),place.getId());
        setLocationInViews();
    }

    /**
     * The name field and location icon are shown only when a place exists, and the map marker is
     * then refreshed from currentLocation.
     */
    private void setLocationInViews() {
        tvCheckinLocationName.setText(checkInPlace != null ? checkInPlace.getAddress() : "");
        tvCheckinLocationName.setVisibility(checkInPlace != null ? View.VISIBLE : View.GONE);
        ivLocationIcon.setVisibility(checkInPlace == null ? View.GONE : View.VISIBLE);
        settingLocationInGoogleMap();
    }


    /**
     * Place selection errors are ignored.
     */
    @Override
    public void onError(Status status) {

    }

    /**
     * Handles three request codes: 703 for a place, 1006 for photos and 1007 for videos. Results
     * other than RESULT_OK are ignored. Each accepted result also resets the status field to the
     * plain style through hideBackground.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 703) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlacePicker.getPlace(data, getViewContext());
                onPlaceSelected(place);
                hideBackground();
            }
        } else if (requestCode == 1006) {
            if (resultCode == Activity.RESULT_OK) {
                int index = 0;
                // The loop is bounded by the path list but reads URIs from the URI list; both come
                // from the same result intent and are indexed together.
                while (index < Matisse.obtainPathResult(data).size()) {
                    pictureUri = Matisse.obtainResult(data).get(index);
                    MediaItem item = new MediaItem(pictureUri, MediaType.PHOTO);
                    presenter.addMediaItem(item);
                    index++;
                }
                hideBackground();
            }
        } else if (requestCode == 1007) {
            if (resultCode == Activity.RESULT_OK) {
                int index = 0;
                while (index < Matisse.obtainPathResult(data).size()) {
                    videoUri = Matisse.obtainResult(data).get(index);
                    MediaItem item = new MediaItem(videoUri, MediaType.VIDEO);
                    presenter.addMediaItem(item);
                    index++;
                }
                hideBackground();
            }
        }

        // The superclass is called for every request code, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inserts the emoji at the cursor position instead of appending it to the end.
     */
    @Override
    public void setEmojiInStatus(String emoji) {
        edStatusText.getText().insert(edStatusText.getSelectionStart(), emoji);
    }

    /**
     * Saves nothing and does not call the superclass, so no fragment state is stored here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Code 702 is handled as the location permission result: the location is requested again and
     * the map refreshed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 702) {
            requestLocation();
            settingLocationInGoogleMap();
        }
    }

    /**
     * Adds a left gap before every item except the first, so items are spaced with no leading gap;
     * with an offset of 8 px, item 0 gets 0 and items 1 and later get 8 on the left.
     */
    public class MediaItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int offset;

        public MediaItemOffsetDecoration(final int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
            // All four sides are reset because the Rect may hold values from an earlier item.
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;

            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = offset;
            }
        }
    }

    /**
     * Pads both sides of every item, so neighbouring weather images sit 2 × offset apart and the
     * ends get a single offset.
     */
    public class WeatherImageItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int offset;

        public WeatherImageItemOffsetDecoration(final int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.right = offset;
            outRect.left = offset;
        }
    }

    /**
     * Writes the chosen string, blank for position 0, into the label that selectStory and
     * selectFeed send as the rundown option.
     */
    private class CustomOptionSelectedSpinner implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String item = (String) parent.getAdapter().getItem(position);
            tvRundownOptionSeletedText.setText(item);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
