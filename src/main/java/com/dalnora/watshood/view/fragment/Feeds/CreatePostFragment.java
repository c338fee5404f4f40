/*
 * Builds the screen for writing a post and acts as the view for CreatePostFragmentPresenter.
 * Clicks, text edits, background picks and picker results are passed to the presenter, and the
 * presenter calls back the show, setup and load methods here to change the screen. The check-in
 * location comes from a constructor argument, from UserLocationManager or from the place picker.
 * It is kept in checkInPlace and currentLocation and drawn into the name field and the map.
 * selectStory and selectFeed collect the text, background, place and 24-hour toggle and send them
 * through presenter.updatePostOnServer. onCreateView must run before any presenter callback,
 * because it binds the views, builds the background adapter and calls presenter.init.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.dalnora.watshood.enums.PostType;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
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
import com.dalnora.watshood.view.activity.GoLiveVideoActivity;
import com.dalnora.watshood.view.adapter.feed.CreatePostBackgroundImageAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.dialog.CreatePostDialog;
import com.dalnora.watshood.view.dialog.SelectMediaDialog;
import com.dalnora.watshood.view.listeners.feeds.CreatePostBackgroundImageAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.CreatePostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.SelectMediaDialogListener;
import com.dalnora.watshood.view.listeners.feeds.SelectPostTypeDialogListener;
import com.dalnora.watshood.view.presenter.feeds.CreatePostFragmentPresenter;
import com.dalnora.watshood.view.views.feeds.CreatePostFragmentView;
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
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * One object handles the presenter's view calls, view clicks, dialog choices, map readiness, place
 * selection and background-adapter picks, so all of them share the fields below.
 */
public class CreatePostFragment extends Fragment implements CreatePostFragmentView, View.OnClickListener,
    SelectMediaDialogListener, SelectPostTypeDialogListener, OnMapReadyCallback,
    PlaceSelectionListener,
    CreatePostBackgroundImageAdapterListener {
  /**
   * Injected when the constructor runs, then tied to this fragment by presenter.init in
   * onCreateView; nearly every user action goes through it.
   */
  @Inject CreatePostFragmentPresenter presenter;
  @Inject MediaUtils mediaUtils;
  @Inject ImageUtils imageUtils;
  @Inject ToastUtils toastUtils;
  @Inject PermissionUtils permissionUtils;
  @Inject StringUtils stringUtils;
  @Inject MentionTextManagerImpl mentionTextManager;
  @Inject UserLocationManager userLocationManager;
  @BindView(R.id.create_post_media_layout) LinearLayout llMediaLayout;
  @BindView(R.id.create_post_checkin_layout) LinearLayout llCheckInLayout;
  @BindView(R.id.create_post_emoji_layout) LinearLayout llEmojiInLayout;
  @BindView(R.id.create_post_weather_layout) LinearLayout llWeatherLayout;
  @BindView(R.id.create_post_pictureframe_layout) LinearLayout llPictureFrameLayout;
  @BindView(R.id.create_post_golive_layout) LinearLayout llGoLiveLayout;
  @BindView(R.id.create_post_status_layout) LinearLayout llStatusLayout;
  @BindView(R.id.checkin_title_layout) RelativeLayout llCheckInTitleLayout;
  @BindView(R.id.checkin_detailview) LinearLayout llCheckInDetailLayout;
  @BindView(R.id.media_title_layout) RelativeLayout llMediaTitleLayout;
  @BindView(R.id.media_recyclerview) RecyclerView mediaRecyclerView;
  @BindView(R.id.create_post_image) ImageView ivStatusUserImage;
  @BindView(R.id.create_post_user_name) TextView tvStatusUsername;
  @BindView(R.id.location_icon) ImageView ivLocationIcon;
  @BindView(R.id.emoji_title_layout) RelativeLayout llEmojiTitleLayout;
  @BindView(R.id.emoji_detailview) LinearLayout llEmojiDetailView;
  @BindView(R.id.emoji_left) ImageView buttonEmojiLeft;
  @BindView(R.id.emoji_right) ImageView buttonEmojiRight;
  @BindView(R.id.emoji_label) TextView buttonEmojiLabel;
  @BindView(R.id.sticker_label) TextView buttonStickerLabel;
  @BindView(R.id.emoji_recyclerview) RecyclerView emojiRecyclerView;
  @BindView(R.id.pictureframe_title_layout) RelativeLayout llPictureFrameTitleLayout;
  @BindView(R.id.pictureframe_detailview) RelativeLayout llPictureFrameDetailView;
  @BindView(R.id.pictureframe_left) ImageView buttonPictureFrameLeft;
  @BindView(R.id.pictureframe_right) ImageView buttonPictureFrameRight;
  @BindView(R.id.pictureframe_recyclerview) RecyclerView pictureframeRecyclerView;
  @BindView(R.id.weatherimage_title_layout) RelativeLayout llWeatherTitleLayout;
  @BindView(R.id.weatherimage_detailview) RelativeLayout llWeatherImageDetailView;
  @BindView(R.id.weatherimage_left) ImageView buttonWeatherImageLeft;
  @BindView(R.id.weatherimage_right) ImageView buttonWeatherImageRight;
  @BindView(R.id.weatherimage_recyclerview) RecyclerView weatherImageRecyclerView;
  @BindView(R.id.backgroundSelectorView) RecyclerView backgroundSelectorView;
  @BindView(R.id.create_post_media_select_bar) ImageView ivMediaSelectBar;
  @BindView(R.id.create_post_location_select_bar) ImageView ivCheckInSelectBar;
  @BindView(R.id.create_post_emoji_select_bar) ImageView emojiSelectBar;
  @BindView(R.id.create_post_pictureframe_select_bar) ImageView pictureframeSelectBar;
  @BindView(R.id.create_post_weatherimage_select_bar) ImageView weatherImageSelectBar;
  @BindView(R.id.location_add) TextView buttonAddLocation;
  @BindView(R.id.location_name) EditText tvCheckinLocationName;
  @BindView(R.id.location_searchtext) TextView edLocationSearchText;
  @BindView(R.id.toggle_24hours) ImageView toggle24Hours;
  /**
   * Not bound by ButterKnife; onCreateView finds it after binding, and initializeMap forwards
   * onCreate and onResume to it.
   */
  MapView checkinLocationMap;
  @BindView(R.id.backgroundImage) ImageView statusBackgroundImage;
  @BindView(R.id.create_post_status_text) MentionEditText edStatusText;
  /**
   * The host that shows and hides the progress bar and handles closing, as asked by the presenter
   * through this view.
   */
  private CreatePostFragmentListener listener;
  /**
   * Created in onCreateView rather than injected. It holds the chosen background, which the text
   * watcher and selectStory/selectFeed read.
   */
  private CreatePostBackgroundImageAdapter backgroundImageAdapter;
  /**
   * Loaded once in onCreateView and reused by every show method: animShow when a section opens,
   * animHide when it closes.
   */
  private Animation animShow, animHide;
  private View fragmentView;
  /**
   * Stays null until onMapReady, so showCheckinDetail and settingLocationInGoogleMap skip their
   * map work before then.
   */
  GoogleMap locationMap;
  /**
   * The place attached to the post. It is set by the third constructor, by the current-location
   * lookup or by the place picker. Before posting, its address is replaced with the text of the
   * editable name field.
   */
  private LocationItem checkInPlace = null;
  /**
   * Only the first constructor sets this; the others leave it null, so handleIntent does nothing.
   */
  private Intent shareIntent;
  private CreatePostType createPostType;
  private int establishmentId;
  /**
   * The point the map centres on and marks. It is built from a preset or picked place's
   * coordinates, or read from UserLocationManager when the check-in section opens.
   */
  private Location currentLocation;
  /**
   * Each holds the last URI read in the matching picker-result loop of onActivityResult.
   */
  Uri pictureUri, videoUri;

  public CreatePostFragment(CreatePostFragmentListener listener, Intent shareIntent,
      CreatePostType createPostType, int establishmentId) {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.listener = listener;
    this.shareIntent = shareIntent;
    this.createPostType = createPostType;
    this.establishmentId = establishmentId;
  }

  /**
   * Opens an empty composer with no shared content and no preset place.
   */
  public CreatePostFragment(CreatePostFragmentListener listener, CreatePostType createPostType,
      int establishmentId) {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.listener = listener;
    this.createPostType = createPostType;
    this.establishmentId = establishmentId;
  }

  /**
   * Starts with a preset check-in place and copies its coordinates into currentLocation, so the
   * map centres on it once ready. Because checkInPlace is already set, showCheckinDetail skips the
   * current-location lookup.
   */
  public CreatePostFragment(CreatePostFragmentListener listener, LocationItem checkInPlace,
      CreatePostType createPostType, int establishmentId) {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
    this.listener = listener;
    this.checkInPlace = checkInPlace;
    currentLocation = new Location(LocationManager.GPS_PROVIDER);
    currentLocation.setLongitude(checkInPlace.getLongitude());
    currentLocation.setLatitude(checkInPlace.getLatitude());
    this.createPostType = createPostType;
    this.establishmentId = establishmentId;
  }

  /**
   * Handles a single shared item by MIME type. Plain text goes into the status field, and an image
   * or video stream URI becomes one media item on the presenter. Other types are ignored.
   */
  private void setupActionSendIntent() {
    String intentType = shareIntent.getType();
    if (intentType.equals("text/plain")) {
      edStatusText.setText(shareIntent.getStringExtra(Intent.EXTRA_TEXT));
    } else if (intentType.startsWith("image/")) {
      Uri imageUri = shareIntent.getParcelableExtra(Intent.EXTRA_STREAM);
      if (imageUri != null) presenter.addMediaItem(new MediaItem(imageUri, MediaType.PHOTO));
    } else if (intentType.startsWith("video/")) {
      Uri videoUri = shareIntent.getParcelableExtra(Intent.EXTRA_STREAM);
      presenter.addMediaItem(new MediaItem(videoUri, MediaType.VIDEO));
    }
  }

  /**
   * Handles several shared items: every URI in the stream list becomes a PHOTO or VIDEO item, and
   * the whole list goes to the presenter in one call. Shared text is not handled here, and a
   * missing list adds nothing.
   */
  private void setupActionMultipleSendIntent() {
    String intentType = shareIntent.getType();
    if (intentType.startsWith("image/")) {
      ArrayList<Uri> imageUris = shareIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
      if (imageUris != null) {
        List<MediaItem> mediaItemList = new ArrayList<>();
        for (Uri imageUri : imageUris) {
          mediaItemList.add(new MediaItem(imageUri, MediaType.PHOTO));
        }
        presenter.addMediaItems(mediaItemList);
      }
    } else if (intentType.startsWith("video/")) {
      ArrayList<Uri> videoUris = shareIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
      if (videoUris != null) {
        List<MediaItem> mediaItemList = new ArrayList<>();
        for (Uri videoUri : videoUris) {
          mediaItemList.add(new MediaItem(videoUri, MediaType.VIDEO));
        }
        presenter.addMediaItems(mediaItemList);
      }
    }
  }

  /**
   * The order matters. Binding comes first because every later step uses bound fields. The map
   * view is looked up before initializeMap. The background adapter is created before handleIntent,
   * because setting shared text fires the text watcher, which reads that adapter.
   */
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    fragmentView = inflater.inflate(R.layout.fragment_create_post, container, false);
    ButterKnife.bind(this, fragmentView);
    presenter.init(this, createPostType, establishmentId);
    checkinLocationMap = fragmentView.findViewById(R.id.location_map);
    // Starts location updates as the view opens, when permission is already granted, so a current
    // location can be ready when check-in opens.
    requestLocation();
    initializeMap(savedInstanceState);
    initializeListeners();
    animShow = AnimationUtils.loadAnimation(getViewContext(), R.anim.show_layout_anim);
    animHide = AnimationUtils.loadAnimation(getViewContext(), R.anim.hide_layout_anim);
    backgroundImageAdapter = new CreatePostBackgroundImageAdapter();
    handleIntent();
    // The 24-hour toggle starts off every time the view is created, and posting reads its state.
    toggle24Hours.setSelected(false);

    return fragmentView;
  }

  /**
   * Dispatches on the shared intent's action; any action other than SEND or SEND_MULTIPLE is
   * ignored.
   */
  private void handleIntent() {
    if (shareIntent != null) {
      String action = shareIntent.getAction();
      switch (action) {
        case Intent.ACTION_SEND:
          setupActionSendIntent();
          break;
        case Intent.ACTION_SEND_MULTIPLE:
          setupActionMultipleSendIntent();
          break;
      }
    }
  }

  /**
   * A MapView hosted directly in a layout must get lifecycle calls forwarded, so it gets onCreate
   * with the saved state and is resumed at once. A failure in MapsInitializer is only logged.
   * getMapAsync delivers the map to onMapReady.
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
   * Asks for location only when permission is already granted. Otherwise nothing happens here, and
   * onRequestPermissionsResult calls this again.
   */
  private void requestLocation() {
    if (permissionUtils.checkLocationPermission(getViewContext())) {
      userLocationManager.requestLocation();
    }
  }

  /**
   * Puts the status field back to plain style: no background image, text at the top, gray,
   * standard size, and the adapter on its default item. onActivityResult calls it after a place or
   * media pick.
   */
  @Override public void hideBackground() {
    statusBackgroundImage.setVisibility(View.GONE);
    edStatusText.setGravity(Gravity.TOP);
    edStatusText.setTextColor(getResources().getColor(R.color.medium_gray));
    // The dimension comes back in pixels, but setTextSize(float) reads sp, so pixelToSp converts
    // it first; updateTextSize and showBackground do the same.
    edStatusText.setTextSize(UtilityMethods.pixelToSp(getViewContext(),
        getResources().getDimension(R.dimen.create_post_status_layout_status_textsize)));
    backgroundImageAdapter.setDefaultBackground();
  }

  /**
   * Switches the status field to the background style: larger, centred text in the given colour
   * resource, with the adapter marking the item as chosen. A non-empty bgColor string such as
   * "#336699" is parsed and painted directly. With no colour, the item's saved image is fetched
   * and loaded into the background view.
   */
  @Override
  public void showBackground(final CreatePostBackgroundItem item, final int fontColor) {
    edStatusText.setTextSize(UtilityMethods.pixelToSp(getViewContext(),
        getResources().getDimension(R.dimen.login_textfield_label_textsize)));
    edStatusText.setGravity(Gravity.CENTER);
    edStatusText.setTextColor(getResources().getColor(fontColor));
    backgroundImageAdapter.setSelectedItem(item.getId());
    statusBackgroundImage.setVisibility(View.VISIBLE);
    if (item.getBgColor() != null && !item.getBgColor().isEmpty()) {
      statusBackgroundImage.setBackgroundColor(Color.parseColor(item.getBgColor()));
    } else {
      imageUtils.getSavedBackgroundImageItem(getViewContext(), item,
          savedItem -> imageUtils.displayImageFromUrl(getViewContext(), savedItem.getImage(),
              statusBackgroundImage, R.color.medium_gray, null));
    }
  }

  @Override public void updateTextSize(int dimenRes) {
    edStatusText.setTextSize(UtilityMethods.pixelToSp(getViewContext(),
        getResources().getDimension(dimenRes)));
  }

  /**
   * The cast means the presenter must pass an ArrayList. The chooser is a horizontal list and is
   * made visible once it has its items.
   */
  @Override public void setupBackgroundItemsInView(List<CreatePostBackgroundItem> items) {
    backgroundImageAdapter.setContext(getViewContext());
    backgroundImageAdapter.setListener(this);
    backgroundImageAdapter.setBackgroundItems((ArrayList<CreatePostBackgroundItem>) items);
    backgroundSelectorView.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
    backgroundSelectorView.setAdapter(backgroundImageAdapter);
    backgroundSelectorView.setVisibility(View.VISIBLE);
  }

  /**
   * Sends every section title, arrow and toggle to onClick and attaches the mention manager to the
   * status field. After each edit, the watcher gives the presenter the chosen background and the
   * new text length.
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
    llGoLiveLayout.setOnClickListener(this);
    toggle24Hours.setOnClickListener(this);
    edStatusText.setTextManager(mentionTextManager);
    edStatusText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        presenter.onPostTextChanged(backgroundImageAdapter.getSelectedItem(), editable.length());
      }
    });
  }

  /**
   * Each title click passes whether its section is visible now, so the presenter can decide to
   * open or close it. Arrows only forward. Location search opens the place picker, and go-live
   * shows a dialog. The 24-hour toggle just flips its selected state, which is read when posting.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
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
      case R.id.location_searchtext:
        showPlacePicker();
        break;
      case R.id.create_post_golive_layout:
        showLiveComingSoonDialog();
        break;
      case R.id.toggle_24hours:
        toggle24Hours.setSelected(!toggle24Hours.isSelected());
        break;
    }
  }

  /**
   * Shows a one-button dialog; OK cancels it and nothing else happens.
   */
  private void showLiveComingSoonDialog() {
    AlertDialog dialog =
        new AlertDialog.Builder(getViewContext()).setTitle(R.string.create_post_layout_golive_title)
            .setMessage(R.string.coming_soon)
            .setPositiveButton(R.string.button_ok, (dialogInterface, i) -> dialogInterface.cancel())
            .create();
    dialog.show();
  }

  private void openGoLiveActivity() {
    startActivity(new Intent(getViewContext(), GoLiveVideoActivity.class));
  }

  /**
   * Only runs when location permission is granted. Request code 703 is matched in
   * onActivityResult. A Play services exception is logged and its message shown as error text.
   */
  private void showPlacePicker() {
    if (permissionUtils.checkLocationPermission(getViewContext())) {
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
  }

  /**
   * Shows or hides the media list, plays the matching animation and sets the select bar; the
   * emoji, picture-frame and weather methods follow the same pattern.
   */
  @Override public void showMediaRecyclerView(boolean show) {
    mediaRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    mediaRecyclerView.startAnimation(show ? animShow : animHide);
    ivMediaSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * Besides toggling the section, this fills in the location once the map exists, even when show
   * is false. With no place yet, it reads the current location and resolves it to a LocationItem
   * asynchronously, and the callback stores it and refreshes the views. Before the map is ready,
   * no location is filled in.
   */
  @Override public void showCheckinDetail(boolean show) {
    llCheckInDetailLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    llCheckInDetailLayout.startAnimation(show ? animShow : animHide);
    ivCheckInSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
    if (locationMap != null) {
      if (checkInPlace == null) {
        currentLocation = userLocationManager.getCurrentLocation();
        userLocationManager.getLocationItemFromCurrentLocation(new LocationDetailsCallback() {
          @Override public void onSuccess(LocationItem locationItem) {
            checkInPlace = locationItem;
            setLocationInViews();
          }
        });
      } else {
        setLocationInViews();
      }
    }
  }

  @Override public void showEmojiRecyclerView(boolean show) {
    llEmojiDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
    llEmojiDetailView.startAnimation(show ? animShow : animHide);
    emojiSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * Orientation 0 is LinearLayoutManager's horizontal value. MediaItemOffsetDecoration leaves
   * space only to the left of items after the first.
   */
  @Override public void setupEmojiRecyclerView(CreatePostEmojiAdapter adapter) {
    emojiRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), 0, false));
    emojiRecyclerView.addItemDecoration(new MediaItemOffsetDecoration(
        (int) getResources().getDimension(R.dimen.create_post_layouts_topmargin)));
    emojiRecyclerView.setAdapter(adapter);
  }

  @Override public void showPictureFrameRecyclerView(boolean show) {
    llPictureFrameDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
    llPictureFrameDetailView.startAnimation(show ? animShow : animHide);
    pictureframeSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * Same horizontal setup as the emoji list, with a spacing dimension meant for picture frames.
   */
  @Override public void setupPictureFrameRecyclerView(CreatePostPictureFrameAdapter adapter) {
    pictureframeRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), 0, false));
    pictureframeRecyclerView.addItemDecoration(new MediaItemOffsetDecoration(
        (int) getResources().getDimension(R.dimen.create_post_framelayout_detail_recyclerview_horizontal_spacing)));
    pictureframeRecyclerView.setAdapter(adapter);
  }

  @Override public void showWeatherImageRecyclerView(boolean show) {
    llWeatherImageDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
    llWeatherImageDetailView.startAnimation(show ? animShow : animHide);
    weatherImageSelectBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * Unlike the other lists, weather items use WeatherImageItemOffsetDecoration, which pads both
   * sides of every item, and the adapter gets a context first.
   */
  @Override public void setupWeatherImageRecyclerView(CreatePostWeatherImageAdapter adapter) {
    adapter.setContext(getViewContext());
    weatherImageRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), 0,  false));
    weatherImageRecyclerView.addItemDecoration(new WeatherImageItemOffsetDecoration(
        (int) getResources().getDimension(R.dimen.create_post_weatherimage_detail_recyclerview_horizontal_spacing)));
    weatherImageRecyclerView.setAdapter(adapter);
  }

  /**
   * TEXT opens SelectMediaDialog with this fragment as its listener. PHOTO or VIDEO opens the
   * matching picker with a count of 5.
   */
  @Override public void openSelectMediaItem(PostMediaType postMediaType) {
    if (postMediaType == PostMediaType.TEXT) {
      new SelectMediaDialog(getViewContext(), this).show();
    } else if (postMediaType == PostMediaType.PHOTO) {
      selectPhoto(5);
    } else {
      selectVideo(5);
    }
  }

  /**
   * Shows the profile placeholder until the user image loads.
   */
  @Override public void setImageAndUserName(String userImage, String userName) {
    imageUtils.displayImageFromUrl(getViewContext(), userImage, ivStatusUserImage,
        R.mipmap.ic_profile_image_holder, null);
    tvStatusUsername.setText(userName);
  }

  @Override public void setupMediaRecyclerView(CreatePostMediaAdapter adapter) {
    mediaRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), 0, false));
    mediaRecyclerView.addItemDecoration(new MediaItemOffsetDecoration(
        (int) getResources().getDimension(R.dimen.create_post_layouts_topmargin)));
    mediaRecyclerView.setAdapter(adapter);
  }

  /**
   * Posting from the host always goes out as a story.
   */
  public void onPostPressed() {
    selectStory();
  }

  private void showPostDialog() {
    new CreatePostDialog(getViewContext(), this).show();
  }

  /**
   * Falls back to the application context when the fragment is not attached, so callers always get
   * a context.
   */
  @Override public Context getViewContext() {
    Activity activity = getActivity();
    return (activity != null) ? activity
        : WatshoodApplication.getInstance().getApplicationContext();
  }

  /**
   * Uses request code 1006, the same as selectPhoto(int), so onActivityResult handles both pickers
   * the same way. Any exception becomes an error toast.
   */
  @Override public void selectPhoto() {
    if (permissionUtils.checkImagePermission(getActivity())) {
      try {
        mediaUtils.selectPhoto(getActivity(), 1006);
      } catch (Exception e) {
        toastUtils.showErrorToast(mediaRecyclerView, "unable to select image");
      }
    }
  }

  /**
   * Request code 1007 matches selectVideo(int) and the video branch of onActivityResult.
   */
  @Override public void selectVideo() {
    if (permissionUtils.checkImagePermission(getActivity())) {
      try {
        mediaUtils.selectVideo(getActivity(), 1007);
      } catch (Exception e) {
        toastUtils.showErrorToast(mediaRecyclerView, "unable to select video");
      }
    }
  }

  /**
   * Like selectPhoto(), but passes count on to MediaUtils; the picker result is read in
   * onActivityResult under 1006.
   */
  public void selectPhoto(int count) {
    if (permissionUtils.checkImagePermission(getActivity())) {
      try {
        mediaUtils.selectPhoto(getActivity(), count, 1006);
      } catch (Exception e) {
        toastUtils.showErrorToast(mediaRecyclerView, "unable to select image");
      }
    }
  }

  /**
   * Video twin of selectPhoto(int), using request code 1007.
   */
  public void selectVideo(int count) {
    if (permissionUtils.checkImagePermission(getActivity())) {
      try {
        mediaUtils.selectVideo(getActivity(), count, 1007);
      } catch (Exception e) {
        toastUtils.showErrorToast(mediaRecyclerView, "unable to select video");
      }
    }
  }

  /**
   * Toasts are anchored to the status field.
   */
  @Override public void showErrorText(String errorText) {
    toastUtils.showErrorToast(edStatusText, errorText);
  }

  @Override public void showSuccessText(String errorText) {
    toastUtils.showSuccessToast(edStatusText, errorText);
  }

  @Override public void showProgressBar() {
    listener.showProgressBar();
  }

  @Override public void hideProgressBar() {
    listener.hideProgressBar();
  }

  /**
   * Closing is handed to the host as a back press.
   */
  @Override public void closePostFragment() {
    listener.onBackPressed();
  }

  /**
   * Pads both sides of every item, so an offset of 10 px gives 20 px between neighbours and 10 px
   * at each end of the list.
   */
  public class WeatherImageItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private int offset = 0;

    public WeatherImageItemOffsetDecoration(int offset) {
      this.offset = offset;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
        RecyclerView.State state) {
      outRect.top = 0;
      outRect.bottom = 0;
      outRect.right = offset;
      outRect.left = offset;
    }
  }

  /**
   * Pads only the left of items after position 0. With an offset of 8, items 0, 1 and 2 get left
   * padding of 0, 8 and 8, so space appears only between items. A view with no adapter position
   * (-1) gets none.
   */
  public class MediaItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private int offset = 0;

    public MediaItemOffsetDecoration(int offset) {
      this.offset = offset;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
        RecyclerView.State state) {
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
   * A text post's title depends on whether a place is attached. For photo and video, a count above
   * 1 selects the plural string with the count as its argument, so 3 photos fill in 3; a count of
   * 0 or 1 selects the singular string. Any other type returns an empty string.
   */
  @Override public String getPostTitle(PostMediaType title, int mediaItemsCount) {
    if (title == PostMediaType.TEXT) {
      if (checkInPlace != null) {
        return getViewContext().getResources().getString(R.string.created_location_post);
      } else {
        return getViewContext().getResources().getString(R.string.created_text_post);
      }
    } else if (title == PostMediaType.PHOTO) {
      if (mediaItemsCount > 1) {
        return getViewContext().getResources()
            .getString(R.string.created_multiple_photo_post, mediaItemsCount);
      } else {
        return getViewContext().getResources().getString(R.string.created_single_photo_post);
      }
    } else if (title == PostMediaType.VIDEO) {
      if (mediaItemsCount > 1) {
        return getViewContext().getResources()
            .getString(R.string.created_multiple_video_post, mediaItemsCount);
      } else {
        return getViewContext().getResources().getString(R.string.created_single_video_post);
      }
    }
    return "";
  }

  /**
   * Inserts at the start of the selection, so selected text is kept and the emoji goes before it.
   */
  @Override public void setEmojiInStatus(String emoji) {
    edStatusText.getText().insert(edStatusText.getSelectionStart(), emoji);
  }

  /**
   * Weather items load only with image permission; otherwise an error toast asks for it.
   */
  @Override public void loadWeatherIcons() {
    if (permissionUtils.checkImagePermission(getActivity())) {
      presenter.loadWeatherItems();
    } else {
      showErrorText("Please allow image permissions");
    }
  }

  @Override public void loadPictureFrames() {
    if (permissionUtils.checkImagePermission(getActivity())) {
      presenter.loadPictureFrames();
    } else {
      showErrorText("Please allow image permissions");
    }
  }

  @Override public void showHideAddMediaButton(CreatePostMediaAdapter adapter, boolean toShow) {
    adapter.showHideAddMediaIcon(toShow);
  }

  /**
   * If the field starts with title, ignoring case, the first match of title is replaced by text.
   * Otherwise text is put at the front. With title "Sunny" and text "Cloudy", "Sunny walk" becomes
   * "Cloudy walk", while "walk" becomes "Cloudywalk".
   */
  @Override public void setWeatherText(String title, String text) {
    if (!stringUtils.isBlankOrEmpty(title) && edStatusText.getText().toString()
        .toLowerCase()
        .indexOf(title.toLowerCase()) == 0) {
      if (edStatusText.getText().toString().toLowerCase().indexOf(title.toLowerCase()) == 0) {
        String textWithoutTitle = edStatusText.getText().toString().replaceFirst(title, text);
        edStatusText.setText(textWithoutTitle);
      }
    } else {
      edStatusText.getText().insert(0, text);
    }
  }

  /**
   * Removes title only when the field starts with it exactly, matching case; "Sunny walk" with
   * title "Sunny" becomes " walk".
   */
  @Override public void removeWeatherTitle(String title) {
    if (stringUtils.isNotBlankOrEmpty(title) && edStatusText.getText().toString().indexOf(title) == 0) {
      String textWithoutTitle = edStatusText.getText().toString().replaceFirst(title, "");
      edStatusText.setText(textWithoutTitle);
    }
  }

  /**
   * Copies the edited name field into the place's address first, so the user's wording is sent.
   * Then it hides the keyboard and sends the text, the background id and colour, the place, STORY
   * and the toggle state. The adapter must have a chosen item, since its colour is read directly.
   */
  @Override public void selectStory() {
    if (checkInPlace != null) {
      checkInPlace.setAddress(tvCheckinLocationName.getText().toString());
    }
    UtilityMethods.hideKeyboard(getViewContext(), edStatusText);
    presenter.updatePostOnServer(edStatusText.getText().toString(),
        backgroundImageAdapter.getSelectedItemId(), backgroundImageAdapter.getSelectedItem().getBgColor(),
        checkInPlace, PostType.STORY, toggle24Hours.isSelected());
  }

  /**
   * Same as selectStory but sends PostType.FEEDS.
   */
  @Override public void selectFeed() {
    if (checkInPlace != null) {
      checkInPlace.setAddress(tvCheckinLocationName.getText().toString());
    }
    UtilityMethods.hideKeyboard(getViewContext(), edStatusText);
    presenter.updatePostOnServer(edStatusText.getText().toString(),
        backgroundImageAdapter.getSelectedItemId(), backgroundImageAdapter.getSelectedItem().getBgColor(),
        checkInPlace, PostType.FEEDS, toggle24Hours.isSelected());
  }

  /**
   * Keeps the map and centres it right away if a location is already known.
   */
  @Override public void onMapReady(GoogleMap googleMap) {
    locationMap = googleMap;
    settingLocationInGoogleMap();
  }

  /**
   * setMyLocationEnabled needs location permission, so the whole step is skipped without it or
   * before the map exists. With a known location, it adds a marker there and animates the camera
   * to zoom 17.
   */
  private void settingLocationInGoogleMap() {
    if (permissionUtils.checkLocationPermission(getActivity())) {
      if (locationMap != null) {
        locationMap.setMyLocationEnabled(true);
        if (currentLocation != null) {
          LatLng latLng =
              new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
          locationMap.addMarker(new MarkerOptions().position(latLng).title("Current Location"));
          CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(17).build();
          locationMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
      }
    }
  }

  /**
   * Replaces both currentLocation and checkInPlace with the picked place, keeping its id. The
   * pattern must match the whole name: a run of digits, digits, digits and a hemisphere letter,
   * twice over.
   */
  @Override public void onPlaceSelected(Place place) {
    currentLocation = new Location(LocationManager.GPS_PROVIDER);
    currentLocation.setLatitude(place.getLatLng().latitude);
    currentLocation.setLongitude(place.getLatLng().longitude);
    String address;
    // A place named by raw coordinates is shown by its address instead
    Pattern latLngPattern =
        Pattern.compile("(\\d+).*?(\\d+).*?(\\d+).*?([N|S|E|W]).*?(\\d+).*?(\\d+).*?(\\d+).*?([N"
            + "|S|E|W]).*?");
    if (latLngPattern.matcher(place.getName()).matches()) {
      address = place.getAddress().toString();
    } else {
      address = place.getName().toString();
    }
    checkInPlace = new LocationItem(place.getLatLng().latitude, place.getLatLng().longitude, address, place.getId());
    setLocationInViews();
  }

  /**
   * Place selection errors are ignored.
   */
  @Override public void onError(Status status) {}

  /**
   * Called by the background adapter. It passes the current text length along, so the presenter
   * can decide how to apply the pick.
   */
  @Override public void setBackgroundInPost(CreatePostBackgroundItem item) {
    presenter.onBackgroundItemSelected(item, edStatusText.getText().length());
  }

  /**
   * With no place, the name field and icon are hidden and the name is cleared; in both cases the
   * map is then re-centred.
   */
  private void setLocationInViews() {
    tvCheckinLocationName.setText((checkInPlace != null) ? checkInPlace.getAddress() : "");
    tvCheckinLocationName.setVisibility((checkInPlace != null) ? View.VISIBLE : View.GONE);
    ivLocationIcon.setVisibility(checkInPlace == null ? View.GONE : View.VISIBLE);
    settingLocationInGoogleMap();
  }

  /**
   * Nothing is saved, and super is not called.
   */
  @Override public void onSaveInstanceState(Bundle outState) {}

  /**
   * Handles three request codes, and results other than RESULT_OK are ignored. For a place (703),
   * the background is reset before the place is applied. For photos (1006) or videos (1007), the
   * loop runs over the path-result count and adds each URI from the URI list as its own media
   * item, then resets the background. super is always called last.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    if (requestCode == 703) {
      if (resultCode == Activity.RESULT_OK) {
        Place place = PlacePicker.getPlace(data, getViewContext());
        hideBackground();
        onPlaceSelected(place);
      }
    } else if (requestCode == 1006) {
      if (resultCode == Activity.RESULT_OK) {
        for (int i=0;i<Matisse.obtainPathResult(data).size();i++){
          pictureUri = (Uri) Matisse.obtainResult(data).get(i);
          MediaItem mediaItem = new MediaItem(pictureUri, MediaType.PHOTO);
          presenter.addMediaItem(mediaItem);
        }
        hideBackground();
      }
    } else if (requestCode == 1007) {
      if (resultCode == Activity.RESULT_OK) {
        for (int i=0;i<Matisse.obtainPathResult(data).size();i++){
          videoUri = (Uri) Matisse.obtainResult(data).get(i);
          MediaItem mediaItem = new MediaItem(videoUri, MediaType.VIDEO);
          presenter.addMediaItem(mediaItem);
        }
        hideBackground();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }


  /**
   * Request code 702 reruns the location request and the map setup. Both check permission again,
   * so a denied request changes nothing.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 702) {
      requestLocation();
      settingLocationInGoogleMap();
    }
  }
}
