/*
 * Lets a user edit an existing rundown post. The form is filled from a RundownDetailItem, then
 * offers collapsible sections for media, check-in location, emoji, picture frame, weather image
 * and a rundown option spinner. It acts as the passive view of an MVP pair: clicks are forwarded
 * to EditRundownPostFragmentPresenter together with the current visibility, and the presenter
 * calls back the show*, setup* and text methods. The check-in lives in checkInPlace and
 * currentLocation, which can come from the saved post, the user location manager or the place
 * picker, and setLocationInViews pushes it to the name field and the map. selectStory and
 * selectFeed collect the edited values for presenter.updatePostOnServer, and closeEditPostFragment
 * broadcasts a feed update before going back through the listener.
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
import android.os.Handler;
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.callback.LocationDetailsCallback;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.PostType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.MediaItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.GenderSpinnerAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostBackgroundImageAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;
import com.dalnora.watshood.view.dialog.CreatePostDialog;
import com.dalnora.watshood.view.dialog.SelectMediaDialog;
import com.dalnora.watshood.view.listeners.feeds.CreatePostBackgroundImageAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.EditRundownPostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.SelectMediaDialogListener;
import com.dalnora.watshood.view.listeners.feeds.SelectPostTypeDialogListener;
import com.dalnora.watshood.view.presenter.feeds.EditRundownPostFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.EditRundownPostFragmentView;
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
 * The fragment serves as the presenter's view and handles clicks. It also listens for media-type
 * dialog results, map readiness, place selection and background picks. Every bound field below is
 * valid only after ButterKnife.bind in onCreateView.
 */
public class EditRundownPostFragment extends Fragment implements EditRundownPostFragmentView, View.OnClickListener,
        SelectMediaDialogListener, SelectPostTypeDialogListener,
        OnMapReadyCallback, PlaceSelectionListener, CreatePostBackgroundImageAdapterListener {

    @BindView(R.id.backgroundImage)
    ImageView statusBackgroundImage;

    @BindView(R.id.rundown_option_selected_text)
    TextView tvRundownOptionSeletedText;

    @BindView(R.id.create_post_status_text)
    EditText edStatusText;

    @BindView(R.id.create_post_image)
    ImageView ivStatusUserImage;

    @BindView(R.id.create_post_user_name)  TextView tvStatusUsername;

    @BindView(R.id.create_post_media_select_bar)
    ImageView ivMediaSelectBar;

    @BindView(R.id.create_post_checkin_layout)
    LinearLayout llCheckInLayout;

    @BindView(R.id.create_post_media_layout)
    LinearLayout llMediaLayout;

    @BindView(R.id.media_recyclerview)
    RecyclerView mediaRecyclerView;

    @BindView(R.id.checkin_title_layout)
    RelativeLayout llCheckInTitleLayout;

    @BindView(R.id.checkin_detailview)
    LinearLayout llCheckInDetailLayout;

    @BindView(R.id.media_title_layout)
    RelativeLayout llMediaTitleLayout;

    @BindView(R.id.location_add)
    TextView buttonAddLocation;

    @BindView(R.id.create_post_emoji_select_bar)
    ImageView emojiSelectBar;

    @BindView(R.id.create_post_emoji_layout)
    LinearLayout llEmojiInLayout;

    @BindView(R.id.emoji_detailview)
    LinearLayout llEmojiDetailView;

    @BindView(R.id.emoji_recyclerview)
    RecyclerView emojiRecyclerView;

    @BindView(R.id.emoji_title_layout)
    RelativeLayout llEmojiTitleLayout;

    @BindView(R.id.create_post_pictureframe_select_bar)
    ImageView pictureframeSelectBar;

    @BindView(R.id.create_post_pictureframe_layout)
    LinearLayout llPictureFrameLayout;

    @BindView(R.id.pictureframe_detailview)
    RelativeLayout llPictureFrameDetailView;

    @BindView(R.id.emoji_label)
    TextView buttonEmojiLabel;

    @BindView(R.id.sticker_label)
    TextView buttonStickerLabel;

    @BindView(R.id.pictureframe_title_layout)
    RelativeLayout llPictureFrameTitleLayout;

    @BindView(R.id.pictureframe_recyclerview)
    RecyclerView pictureframeRecyclerView;

    @BindView(R.id.backgroundSelectorView)
    RecyclerView backgroundSelectorView;

    @BindView(R.id.emoji_left)
    ImageView buttonEmojiLeft;

    @BindView(R.id.emoji_right)
    ImageView buttonEmojiRight;

    @BindView(R.id.pictureframe_left)
    ImageView buttonPictureFrameLeft;

    @BindView(R.id.pictureframe_right)
    ImageView buttonPictureFrameRight;

    @Inject
    EditRundownPostFragmentPresenter presenter;

    @BindView(R.id.create_post_weatherimage_select_bar)
    ImageView weatherImageSelectBar;

    @BindView(R.id.create_post_weather_layout)
    LinearLayout llWeatherLayout;

    @BindView(R.id.weatherimage_detailview)
    RelativeLayout llWeatherImageDetailView;

    @BindView(R.id.weatherimage_title_layout)
    RelativeLayout llWeatherTitleLayout;

    @BindView(R.id.weatherimage_recyclerview)
    RecyclerView weatherImageRecyclerView;

    @BindView(R.id.weatherimage_left)
    ImageView buttonWeatherImageLeft;

    @BindView(R.id.weatherimage_right)
    ImageView buttonWeatherImageRight;

    @BindView(R.id.location_icon)
    ImageView ivLocationIcon;

    @BindView(R.id.location_name)
    EditText tvCheckinLocationName;

    @BindView(R.id.location_searchtext)
    TextView edLocationSearchText;

    @BindView(R.id.create_post_status_layout)
    LinearLayout llStatusLayout;

    @BindView(R.id.create_post_location_select_bar)
    ImageView ivCheckInSelectBar;

    @BindView(R.id.create_post_option_layout)
    LinearLayout llRundownOptionLayout;

    @BindView(R.id.rundown_option_title_layout)
    RelativeLayout llRundownOptionTitleLayout;

    @BindView(R.id.rundown_option_spinner)
    Spinner spRundownOption;

    @BindView(R.id.toggle_24hours)
    ImageView toggle24Hours;

    /**
     * Loaded once in onCreateView and reused by every section's show/hide call.
     */
    private Animation animShow, animHide;
    @Inject
    PermissionUtils permissionUtils;
    /**
     * Hold the last URI taken from a picker result; each new pick in onActivityResult overwrites
     * them.
     */
    Uri videoUri, pictureUri;

    private CreatePostBackgroundImageAdapter backgroundImageAdapter;
    @Inject
    ImageUtils imageUtils;
    @Inject
    MediaUtils mediaUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    ToastUtils toastUtils;
    /**
     * Stays null until onMapReady runs. Code that draws on the map checks it first.
     */
    GoogleMap locationMap;
    MapView checkinLocationMap;
    /**
     * Point the map centres on. It is built from the saved post, the user location manager or a
     * picked place.
     */
    private Location currentLocation;
    /**
     * Null means the post has no check-in. When it is non-null, showCheckinDetail keeps it instead
     * of looking up the current location.
     */
    private LocationItem checkInPlace = null;
    private int eventId;
    private int establishmentId;
    @Inject
    UserLocationManager userLocationManager;

    private RundownDetailItem rundownDetailItem;
    private RundownType rundownType;

    private EditRundownPostFragmentListener listener;
    private View fragmentView;

    /**
     * Injection runs here, so the presenter and utility fields are ready before onCreateView uses
     * them.
     */
    public EditRundownPostFragment(EditRundownPostFragmentListener listener,
                                   RundownDetailItem rundownDetailItem,
                                   RundownType rundownType) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.rundownDetailItem = rundownDetailItem;
        this.rundownType = rundownType;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Bound before presenter.init so the fields are already set if the presenter, which
        // receives this view, calls back into it.
        fragmentView = inflater.inflate(R.layout.fragment_create_rundown_post, container, false);
        ButterKnife.bind(this, fragmentView);
        presenter.init(this, rundownDetailItem, rundownType);
        requestLocation();
        checkinLocationMap = (MapView) fragmentView.findViewById(R.id.location_map);

        // A placeholder adapter gives hideBackground, the text watcher and selectStory a non-null
        // adapter until setupBackgroundItemsInView replaces it.
        backgroundImageAdapter = new CreatePostBackgroundImageAdapter();
        animShow = AnimationUtils.loadAnimation(getViewContext(), R.anim.show_layout_anim);
        animHide = AnimationUtils.loadAnimation(getViewContext(), R.anim.hide_layout_anim);
        initializeViews(rundownDetailItem);
        initializeMap(savedInstanceState);
        initializeListeners();
        return fragmentView;
    }

    private void initializeMap(Bundle savedInstanceState) {
        // A MapView inside a fragment must get its lifecycle calls forwarded. Here onCreate and
        // onResume are called directly, once, when the view is created.
        checkinLocationMap.onCreate(savedInstanceState);
        checkinLocationMap.onResume();
        try {
            // A failure here is only printed, so the map is still requested below.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map is delivered later through onMapReady, which stores it in locationMap.
        checkinLocationMap.getMapAsync(this);
    }

    private void requestLocation() {
        // The location request starts only when permission is already held. A later permission
        // result with code 702 calls this again.
        if(permissionUtils.checkLocationPermission(getViewContext())) {
            userLocationManager.requestLocation();
        }
    }

    private void initializeViews(RundownDetailItem rundownDetailItem) {
        imageUtils.displayImageFromUrlWithPlaceHolder(
                getViewContext(),
                rundownDetailItem.getProfilePicture(),
                ivStatusUserImage,
                R.mipmap.ic_profile_image_holder);
        tvStatusUsername.setText(rundownDetailItem.getName());
        edStatusText.setText(rundownDetailItem.getDescription());
        tvRundownOptionSeletedText.setText(rundownDetailItem.getRunDownOption());
        // A saved check-in is copied into checkInPlace and into a Location (provider name "gps")
        // so that settingLocationInGoogleMap can centre on it without a fresh location lookup.
        if(rundownDetailItem.getFeedLocation() != null) {
            checkInPlace = rundownDetailItem.getFeedLocation();
            currentLocation = new Location("gps");
            currentLocation.setLongitude(checkInPlace.getLongitude());
            currentLocation.setLatitude(checkInPlace.getLatitude());
        }
    }

    @Override
    public void hideBackground() {
        // This resets the status to plain text: image hidden, text at the top in gray at the
        // normal status size, and the adapter back to its default entry.
        statusBackgroundImage.setVisibility(View.GONE);
        edStatusText.setGravity(Gravity.TOP);
        edStatusText.setTextColor(getResources().getColor(R.color.medium_gray));

        // setTextSize(float) takes sp, so the pixel dimension is converted first.
        edStatusText.setTextSize(
                UtilityMethods.pixelToSp(getViewContext(),
                        getResources().getDimension(R.dimen.create_post_status_layout_status_textsize)));
        backgroundImageAdapter.setDefaultBackground();
    }

    @Override
    public void showBackground(CreatePostBackgroundItem item, int colorRes) {
        // The item's image is drawn first. The branch below then either paints a solid colour
        // behind it or reloads the image from the saved background item.
        imageUtils.displayImageFromUrl(
                getViewContext(),
                item.getImage(),
                statusBackgroundImage,
                R.color.medium_gray,
                null
        );

        edStatusText.setTextSize(
                UtilityMethods.pixelToSp(getViewContext(),
                getResources().getDimension(R.dimen.login_textfield_label_textsize)));
        edStatusText.setGravity(Gravity.CENTER);
        edStatusText.setTextColor(getResources().getColor(colorRes));
        backgroundImageAdapter.setSelectedItem(item.getId());
        statusBackgroundImage.setVisibility(View.VISIBLE);

        // A non-blank bgColor must be a string Color.parseColor accepts, such as "#RRGGBB".
        if(item.getBgColor() != null && !item.getBgColor().isEmpty()) {
            statusBackgroundImage.setBackgroundColor(Color.parseColor(item.getBgColor()));
        } else {
            // The lookup is asynchronous, so the image of the saved item replaces the first one
            // once the callback runs.
            imageUtils.getSavedBackgroundImageItem(getViewContext(), item, backgroundItem -> {
                imageUtils.displayImageFromUrl(
                        getViewContext(),
                        backgroundItem.getImage(),
                        statusBackgroundImage,
                        R.color.medium_gray,
                        null
                );
            });
        }
    }

    @Override
    public void updateTextSize(int dimenRes) {
        edStatusText.setTextSize(
                UtilityMethods.pixelToSp(getViewContext(), getResources().getDimension(dimenRes)));
    }

    @Override
    public void setupBackgroundItemsInView(List<CreatePostBackgroundItem> backgroundItems) {
        backgroundImageAdapter = new CreatePostBackgroundImageAdapter();
        backgroundImageAdapter.setContext(getViewContext());
        backgroundImageAdapter.setListener(this);
        // The cast needs the presenter to pass an ArrayList; any other List type would throw
        // ClassCastException here.
        backgroundImageAdapter.setBackgroundItems((ArrayList<CreatePostBackgroundItem>)backgroundItems);
        backgroundSelectorView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        backgroundSelectorView.setAdapter(backgroundImageAdapter);
        backgroundSelectorView.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a left gap to every item except the first, so gaps fall only between items. Example
     * with offset 8: position 0 gets left 0, and positions 1 and up get left 8.
     */
    public class MediaItemOffsetDecoration  extends RecyclerView.ItemDecoration {

        private int offset;

        public MediaItemOffsetDecoration(int offset){
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // All sides are reset because the Rect may still hold values from an earlier call.
            outRect.top = 0;
            outRect.bottom = 0;

            outRect.left = 0;
            outRect.right = 0;

            if(parent.getChildAdapterPosition(view) > 0) {
                outRect.left = offset;
            }
        }
    }

    /**
     * Pads both sides of every item. Two neighbours are therefore separated by twice the offset,
     * and the first and last items are inset by one offset.
     */
    public class WeatherImageItemOffsetDecoration  extends RecyclerView.ItemDecoration {

        private int offset;

        public WeatherImageItemOffsetDecoration(int offset){
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = 0;
            outRect.bottom = 0;

            outRect.right = offset;
            outRect.left = offset;
        }
    }


    public void initializeListeners(){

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

        llRundownOptionLayout.setOnClickListener(this);
        toggle24Hours.setOnClickListener(this);


        // Only afterTextChanged does work. After each edit it gives the presenter the selected
        // background and the new length so the presenter can react to how long the text is.
        edStatusText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onPostTextChanged(backgroundImageAdapter.getSelectedItem(),
                        s.length());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the option row opens the spinner's dropdown from code. The chosen value
            // reaches the label through CustomOptionSelectedSpinner.
            case R.id.create_post_option_layout:{
                spRundownOption.performClick();
                break;
            }
            case R.id.media_title_layout:
                // Each section title sends "currently open" (true when visible), and the presenter
                // decides whether to show or hide it.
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
            case R.id.emoji_left:
                presenter.slideEmojiRecyclerViewLeft();
                break;
            case R.id.emoji_right:
                presenter.slideEmojiRecyclerViewRight();
                break;
            case R.id.pictureframe_left:
                presenter.slidePictureFrameRecyclerViewLeft();
                break;
            case R.id.pictureframe_right:
                presenter.slidePictureFrameRecyclerViewRight();
                break;
            case R.id.weatherimage_left:
                presenter.slideWeatherImageRecyclerViewLeft();
                break;
            case R.id.weatherimage_right:
                presenter.slideWeatherImageRecyclerViewRight();
                break;
            case R.id.location_searchtext:
                showPlacePicker();
                break;
            // The 24-hour toggle is kept only as the view's selected state and is read when the
            // post is sent.
            case R.id.toggle_24hours: {
                toggle24Hours.setSelected(!toggle24Hours.isSelected());
                break;
            }
        }
    }

    private void showPlacePicker() {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            // Request code 703 is matched in onActivityResult, which turns the result into a Place
            // and passes it to onPlaceSelected.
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
    public void showMediaRecyclerView(boolean show) {
        mediaRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        mediaRecyclerView.startAnimation(show ? animShow : animHide);
        ivMediaSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCheckinDetail(boolean show) {
        llCheckInDetailLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        llCheckInDetailLayout.startAnimation(show? animShow : animHide);
        ivCheckInSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
        // The location work runs whenever the map is ready, on both show and hide. If the map is
        // not ready yet, onMapReady centres it later.
        if (locationMap != null) {
            if(checkInPlace == null) {
                // With no check-in yet, the current fix is used right away for the map. The
                // address lookup is asynchronous and fills checkInPlace and the views once it
                // succeeds.
                currentLocation = userLocationManager.getCurrentLocation();
                userLocationManager.getLocationItemFromCurrentLocation(new LocationDetailsCallback() {
                    @Override
                    public void onSuccess(LocationItem locationItem) {
                        checkInPlace = locationItem;
                        setLocationInViews();
                    }
                });
            } else {
                // An existing check-in, whether saved or picked, is redrawn as it is.
                setLocationInViews();
            }
        }
    }

    @Override
    public void showEmojiRecyclerView(boolean show) {
        llEmojiDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
        llEmojiDetailView.startAnimation(show? animShow : animHide);
        emojiSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupEmojiRecyclerView(CreatePostEmojiAdapter adapter) {
        emojiRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        // The same decoration class as the media list gives each item after the first a left gap
        // equal to the top-margin dimension.
        emojiRecyclerView.addItemDecoration(new MediaItemOffsetDecoration((int) getResources().getDimension(R.dimen.create_post_layouts_topmargin)));
        emojiRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showPictureFrameRecyclerView(boolean show) {
        llPictureFrameDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
        llPictureFrameDetailView.startAnimation(show? animShow : animHide);
        pictureframeSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTwentyFourSelected(boolean isTwentyFour) {
        toggle24Hours.setSelected(isTwentyFour);
    }

    @Override
    public void setupPictureFrameRecyclerView(CreatePostPictureFrameAdapter adapter) {
        pictureframeRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        pictureframeRecyclerView.addItemDecoration(new MediaItemOffsetDecoration((int) getResources().getDimension(R.dimen.create_post_framelayout_detail_recyclerview_horizontal_spacing)));
        pictureframeRecyclerView.setAdapter(adapter);
    }


    @Override
    public void showWeatherImageRecyclerView(boolean show) {
        llWeatherImageDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
        llWeatherImageDetailView.startAnimation(show? animShow : animHide);
        weatherImageSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupWeatherImageRecyclerView(CreatePostWeatherImageAdapter adapter) {
        // The weather adapter needs a context, and it must be set before the adapter is attached.
        adapter.setContext(getViewContext());
        weatherImageRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        weatherImageRecyclerView.addItemDecoration(new WeatherImageItemOffsetDecoration((int) getResources().getDimension(R.dimen.create_post_weatherimage_detail_recyclerview_horizontal_spacing)));
        weatherImageRecyclerView.setAdapter(adapter);
    }

    @Override
    public void openSelectMediaItem(PostMediaType postMediaType) {
        // TEXT opens a dialog that lets the user choose a media type. PHOTO opens the photo picker
        // with up to 5 items. Any other type opens the video picker with up to 5 items.
        if(postMediaType == PostMediaType.TEXT) {
            new SelectMediaDialog(getViewContext(), this).show();
        } else if(postMediaType == PostMediaType.PHOTO) {
            selectPhoto(5);
        } else {
            selectVideo(5);
        }
    }

    @Override
    public void showHideAddMediaButton(EditPostMediaAdapter adapter, boolean show) {
        adapter.showHideAddMediaIcon(show);
    }


    @Override
    public void setWeatherText(String oldWeatherText, String newWeatherText) {
        // Example: old "Sunny " and status "sunny day" match case-insensitively at index 0, so the
        // first "Sunny " is replaced with the new text. With no old text, or when the status does
        // not start with it, the new text is put in front.
        if(stringUtils.isBlankOrEmpty(oldWeatherText)) {
            edStatusText.getText().insert(0, newWeatherText);
        } else if(edStatusText.getText().toString().toLowerCase().indexOf(oldWeatherText.toLowerCase()) == 0) {
            if(edStatusText.getText().toString().toLowerCase().indexOf(oldWeatherText.toLowerCase()) == 0)  {
                String newText = edStatusText.getText().toString().replaceFirst(oldWeatherText, newWeatherText);
                edStatusText.setText(newText);
            }
        } else {
            edStatusText.getText().insert(0, newWeatherText);
        }
    }

    @Override
    public void removeWeatherTitle(String oldWeatherText) {
        // The old weather text is stripped only when the status starts with it exactly, including
        // case. Otherwise the status is left unchanged.
        if(stringUtils.isNotBlankOrEmpty(oldWeatherText)) {
            if(edStatusText.getText().toString().indexOf(oldWeatherText) == 0)  {
                String newText = edStatusText.getText().toString().replaceFirst(oldWeatherText, "");
                edStatusText.setText(newText);
            }
        }
    }

    @Override
    public void setImageAndUserName(String url, String username) {
        imageUtils.displayImageFromUrl(getViewContext(), url, ivStatusUserImage, R.mipmap.ic_profile_image_holder, null);
        tvStatusUsername.setText(username);
    }

    @Override
    public void setupMediaRecyclerView(EditPostMediaAdapter adapter) {
        mediaRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        mediaRecyclerView.addItemDecoration(new MediaItemOffsetDecoration((int) getResources().getDimension(R.dimen.create_post_layouts_topmargin)));
        mediaRecyclerView.setAdapter(adapter);
    }

    public void onDonePressed(){
        // Done always saves as a story; showPostDialog is the route that offers a choice.
        selectStory();
    }

    private void showPostDialog() {
        new CreatePostDialog(getViewContext(), this).show();
    }

    @Override
    public Context getViewContext() {
        // Once the fragment is detached, getActivity returns null, so async callbacks and adapters
        // fall back to the application context.
        Activity activity = getActivity();
        if(activity != null) {
            return activity;
        } else {
            return WatshoodApplication.getInstance().getApplicationContext();
        }
    }

    @Override
    public void selectPhoto() {
        // Request code 1006 marks photo results and 1007 marks video results in onActivityResult.
        // If the permission check fails, nothing is launched.
        if(permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectPhoto(getActivity(), 1006);
            } catch (Exception exp) {
                // Any failure to launch the picker becomes an error toast anchored on the media
                // list.
                toastUtils.showErrorToast(mediaRecyclerView, "unable to select image");
            }
        }
    }

    @Override
    public void selectVideo() {
        if(permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectVideo(getActivity(), 1007);
            } catch (Exception exp) {
                toastUtils.showErrorToast(mediaRecyclerView, "unable to select video");
            }
        }
    }

    /**
     * Same as selectPhoto() but with a maximum item count; openSelectMediaItem passes 5.
     */
    public void selectPhoto(int numberOfItems) {
        if(permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectPhoto(getActivity(), numberOfItems, 1006);
            } catch (Exception exp) {
                toastUtils.showErrorToast(mediaRecyclerView, "unable to select image");
            }
        }
    }

    public void selectVideo(int numberOfItems) {
        if(permissionUtils.checkImagePermission(getActivity())) {
            try {
                mediaUtils.selectVideo(getActivity(), numberOfItems, 1007);
            } catch (Exception exp) {
                toastUtils.showErrorToast(mediaRecyclerView, "unable to select video");
            }
        }
    }

    @Override
    public void showErrorText(String err) {
        toastUtils.showErrorToast(edStatusText, err);
    }
    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(edStatusText, message);
    }

    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void closeEditPostFragment() {
        // Local receivers registered for this action can refresh the feed. The broadcast is sent
        // before the listener goes back, so it is sent while this fragment is still attached.
        Intent intent = new Intent("FEED_UPDATE_BROADCAST");
        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
        listener.onBackPressed();
    }


    @Override
    public String getPostTitle(PostMediaType postMediaType, int size) {
        // Example: PHOTO with size 3 gives the multiple-photo string with 3 filled in, while size
        // 1 or 0 gives the single-photo string. TEXT depends only on whether a check-in is set.
        if(postMediaType == PostMediaType.TEXT) {
            if (checkInPlace != null) {
                return getViewContext().getResources().getString(R.string.created_location_post);
            } else {
                return getViewContext().getResources().getString(R.string.created_text_post);
            }
        } else if(postMediaType == PostMediaType.PHOTO) {
            if(size > 1) {
                return getViewContext().getResources().getString(R.string.created_multiple_photo_post, size);
            } else {
                return getViewContext().getResources().getString(R.string.created_single_photo_post);
            }
        } else if(postMediaType == PostMediaType.VIDEO) {
            if(size > 1) {
                return getViewContext().getResources().getString(R.string.created_multiple_video_post, size);
            } else {
                return getViewContext().getResources().getString(R.string.created_single_video_post);
            }
        } else {
            // For any media type other than the three above, the title is empty.
            return "";
        }
    }

    @Override
    public void setupOptionSpinner(int arrayResource) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // reject the add below.
        List<String> dataList = new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayResource)));

        // Example: a resource with {A, B, C} becomes {"", A, B, C}, so index 0 is a blank choice
        // and choosing it clears the label.
        dataList.add(0, "");
        ArrayAdapter spinnerArrayAdapter = new GenderSpinnerAdapter<String>(getViewContext(), android.R.layout.simple_spinner_item, dataList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRundownOption.setAdapter(spinnerArrayAdapter);
        // Listener is attached later so the initial spinner selection doesn't overwrite the saved option
        new Handler()
                .postDelayed(
                        () -> {
                            // Runs on the main thread's handler after 1000 ms. It resets the label
                            // to the saved option before the selection listener takes over.
                            tvRundownOptionSeletedText.setText(rundownDetailItem.getRunDownOption());
                            spRundownOption.setOnItemSelectedListener(new CustomOptionSelectedSpinner());
                        },
                        1000L);

    }

    @Override
    public void selectStory() {
        // The address is taken from the editable name field, so changes the user typed there are
        // saved with the post.
        if(checkInPlace != null) {
            checkInPlace.setAddress(tvCheckinLocationName.getText().toString());
        }
        UtilityMethods.hideKeyboard(getViewContext(), edStatusText);
        // The label text is sent rather than the spinner position, so the saved option stays in
        // place if the spinner was never touched.
        presenter.updatePostOnServer(
                edStatusText.getText().toString(),
                backgroundImageAdapter.getSelectedItemId(),
                checkInPlace,
                PostType.STORY,
                tvRundownOptionSeletedText.getText().toString(),
                toggle24Hours.isSelected());
    }

    @Override
    public void selectFeed() {
        // Identical to selectStory except that PostType.FEEDS is sent.
        if(checkInPlace != null) {
            checkInPlace.setAddress(tvCheckinLocationName.getText().toString());
        }
        UtilityMethods.hideKeyboard(getViewContext(), edStatusText);
        presenter.updatePostOnServer(
                edStatusText.getText().toString(),
                backgroundImageAdapter.getSelectedItemId(),
                checkInPlace,
                PostType.FEEDS,
                tvRundownOptionSeletedText.getText().toString(),
                toggle24Hours.isSelected());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        locationMap = googleMap;
        settingLocationInGoogleMap();
    }

    private void settingLocationInGoogleMap() {
        // Map drawing depends on permission. A denial leaves the map blank until a later call
        // after the permission result.
        if(permissionUtils.checkLocationPermission(getActivity())) {
            if(locationMap != null) {
                locationMap.setMyLocationEnabled(true);
                if(currentLocation != null) {
                    LatLng position = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    locationMap.addMarker(new MarkerOptions().position(position).title("Current Location"));
                    // Zoom 17 shows street-level detail around the marker.
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(position).zoom(17).build();
                    locationMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }
        }
    }

    @Override
    public void setEmojiInStatus(String symbol) {
        // The emoji is inserted at the cursor start, or replaces the selection's start position,
        // so it lands where the user is typing.
        edStatusText.getText().insert(edStatusText.getSelectionStart(), symbol);
    }

    @Override
    public void onPlaceSelected(Place place) {
        // The old location is replaced, so the map recentres on the picked place.
        currentLocation = new Location("gps");
        currentLocation.setLatitude(place.getLatLng().latitude);
        currentLocation.setLongitude(place.getLatLng().longitude);
        CharSequence address;
        // A place named by its coordinates is shown by its address instead
        Pattern p = Pattern.compile("(\\d+).*?(\\d+).*?(\\d+).*?([N|S|E|W]).*?(\\d+).*?(\\d+).*?(\\d+).*?([N|S|E|W]).*?");
        // matches() needs the whole name to fit the pattern; a name that only contains coordinates
        // somewhere does not count.
        if (p.matcher(place.getName()).matches()) {
            address = place.getAddress();
        } else {
            address = place.getName();
        }
        // The place id is stored with the coordinates and the chosen display text.
        checkInPlace = new LocationItem(place.getLatLng().latitude,
                place.getLatLng().longitude,
                address.toString(),
                place.getId());
        setLocationInViews();
    }

    private void setLocationInViews() {
        // The name is set even when empty, and both the field and the icon are hidden when there
        // is no check-in.
        tvCheckinLocationName.setText(getLocationName());
        tvCheckinLocationName.setVisibility(checkInPlace != null ? View.VISIBLE : View.GONE);
        ivLocationIcon.setVisibility(checkInPlace != null ? View.VISIBLE : View.GONE);
        settingLocationInGoogleMap();
    }

    private String getLocationName() {
        if (checkInPlace != null) {
            // A non-blank address is preferred, then the title. With no check-in the result is "".
            if(stringUtils.isNotBlankOrEmpty(checkInPlace.getAddress())) {
                return checkInPlace.getAddress();
            }
            return checkInPlace.getTitle();
        } else {
            return "";
        }
    }

    @Override
    public void setBackgroundInPost(CreatePostBackgroundItem backgroundItem) {
        // Called by the background adapter on a pick. The current text length goes along so the
        // presenter can choose the matching style.
        presenter.onBackgroundItemSelected(backgroundItem, edStatusText.getText().length());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case 1006:
                if (resultCode == Activity.RESULT_OK) {
                    // Each path index is paired with the URI at the same index, and every pick is
                    // added as its own MediaItem. After media is added, the text background is
                    // cleared.
                    for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                        Uri mSelected = Matisse.obtainResult(data).get(i);
                        pictureUri = mSelected;
                        MediaItem pictureMediaItem = new MediaItem(pictureUri, MediaType.PHOTO);
                        presenter.addMediaItem(pictureMediaItem);
                    }
                    hideBackground();
                }
                break;

            case 1007:
                if (resultCode == Activity.RESULT_OK) {
                    for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                        Uri mSelected = Matisse.obtainResult(data).get(i);
                        videoUri = mSelected;
                        MediaItem videoMediaItem = new MediaItem(videoUri, MediaType.VIDEO);
                        presenter.addMediaItem(videoMediaItem);
                    }
                    hideBackground();
                }
                break;

            case 703:
                if (resultCode == Activity.RESULT_OK) {
                    // The PlacePicker result goes through the same path as a direct selection,
                    // then the background is cleared.
                    Place place = PlacePicker.getPlace(data, getViewContext());
                    onPlaceSelected(place);
                    hideBackground();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 702 retries the location request and the map setup. Both check permission again, so
        // a denial leaves them doing nothing.
        if(requestCode == 702) {
            requestLocation();
            settingLocationInGoogleMap();
        }
    }


    @Override
    public void onError(Status status) {

    }

    /**
     * This listener is attached only after the delayed reset in setupOptionSpinner. From then on
     * it copies the chosen string, including the blank first entry, into the label that is sent
     * with the post.
     */
    private class CustomOptionSelectedSpinner implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            String name = (String) adapterView.getAdapter().getItem(i);
            tvRundownOptionSeletedText.setText(name);

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
