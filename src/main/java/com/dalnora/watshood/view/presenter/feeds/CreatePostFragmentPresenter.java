/*
 * Presenter for a post-composer screen, with the fragment's view and four injected list adapters
 * for media, emoji, picture frames and weather images. The constructor injects dependencies, and
 * init must run next, because it sets the view, the post type, the target id and the backing
 * lists. After that, the view forwards section toggles and text and background events, the
 * adapters call back through the four listener interfaces, and three backend loads fill the frame,
 * background and weather catalogs. updatePostOnServer picks one of three create-post calls by the
 * CreatePostType given to init. Each call builds multipart fields from the media adapter's
 * contents, the weather adapter's selection and originalPhotoItems, which are shared state that
 * the callbacks keep in step.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.PostPrivacy;
import com.dalnora.watshood.enums.PostType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.model.EmojiItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.MediaItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.WeatherImageItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.listeners.feeds.CreatePostEmojiAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.CreatePostMediaAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.CreatePostPictureFrameAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.CreatePostWeatherImageAdapterListener;
import com.dalnora.watshood.view.views.feeds.CreatePostFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Registers itself as listener on the emoji, picture-frame and weather adapters in their setup
 * methods, and on the media adapter in init, so all adapter events come back here on the caller's
 * thread.
 */
public class CreatePostFragmentPresenter implements CreatePostMediaAdapterListener, CreatePostEmojiAdapterListener, CreatePostPictureFrameAdapterListener, CreatePostWeatherImageAdapterListener {

    private CreatePostFragmentView view;
    /**
     * -1 means no target, and updatePostOnServer then refuses ESTABLISHMENT and EVENT posts but
     * still sends PROFILE posts.
     */
    private int establishmentId;
    private CreatePostType postType;
    /**
     * Created empty in init and handed to the media adapter in setupMediaAdapter; it is not read
     * again here.
     */
    ArrayList<MediaItem> mediaItems;
    /**
     * Parallel record of every media item added through addMediaItem or addMediaItems, each a
     * separate MediaItem with the same URI, type and url flag. Entries leave only through
     * removeFromOriginalList. The list is passed to addFrameToAllImages, and its URIs become the
     * originalPicture[] parts of a photo post.
     */
    ArrayList<MediaItem> originalPhotoItems;
    ArrayList<EmojiItem> emojiItems;
    /**
     * Frame entries are strings; loadPictureFrames replaces the adapter's list with the server
     * list, which has a leading empty entry.
     */
    ArrayList<String> pictureFrameItems;
    ArrayList<WeatherImageItem> weatherImageItems;

    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;

    @Inject
    UserLoginManager loginManager;

    @Inject
    ImageUtils imageUtils;

    @Inject
    UserLocationManager userLocationManager;

    @Inject
    MultipartUtils multipartUtils;

    @Inject
    StringUtils stringUtils;

    @Inject
    CreatePostMediaAdapter mediaAdapter;

    @Inject
    CreatePostEmojiAdapter emojiAdapter;

    @Inject
    CreatePostPictureFrameAdapter pictureFrameAdapter;

    @Inject
    CreatePostWeatherImageAdapter weatherImageAdapter;

    @Inject
    BackendAPIProvider backendAPIProvider;

    public CreatePostFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Must be called once, before any other method, because view, postType and all five lists are
     * null until here. The lists are created before the setup calls because those calls hand the
     * same list objects to the adapters.
     */
    public void init(CreatePostFragmentView view, CreatePostType postType, int establishmentId) {
        this.view = view;
        this.postType = postType;
        this.establishmentId = establishmentId;
        mediaItems= new ArrayList<>();
        originalPhotoItems = new ArrayList<>();
        emojiItems = new ArrayList<>();
        pictureFrameItems = new ArrayList<>();
        weatherImageItems = new ArrayList<>();
        // Hooks media adapter callbacks (CreatePostMediaAdapterListener) to this presenter;
        // setupMediaAdapter does not do this itself.
        mediaAdapter.setListener(this);

        // Order matters only in that each setup call needs view already assigned above; the three
        // catalog loads come last so adapters are attached before data arrives.
        setUsernameAndImage();
        setupMediaAdapter();
        setupEmojiAdapter();
        setupPictureFrameAdapter();
        setupWeatherImageAdapter();
        // Weather icons and picture frames are requested through the view, while background images
        // are fetched directly by loadBackgroundImageFrames.
        view.loadWeatherIcons();
        view.loadPictureFrames();
        loadBackgroundImageFrames();
    }

    /**
     * The view passes the section's current visibility and the section flips: true hides the media
     * list, false shows it. The three title handlers below follow the same rule.
     */
    public void mediaTitleClicked(boolean isVisible) {
        if (isVisible) {
            view.showMediaRecyclerView(false);
        } else {
            view.showMediaRecyclerView(true);
        }
    }

    public void emojiTitleClicked(boolean isVisible) {
        if (isVisible) {
            view.showEmojiRecyclerView(false);
        } else {
            view.showEmojiRecyclerView(true);
        }
    }

    public void slideEmojiRecyclerViewLeft() {

    }

    public void slideEmojiRecyclerViewRight() {

    }

    public void pictureFrameTitleClicked(boolean isVisible) {
        if (isVisible) {
            view.showPictureFrameRecyclerView(false);
        } else {
            view.showPictureFrameRecyclerView(true);
        }
    }

    public void slidePictureFrameRecyclerViewLeft() {

    }

    public void slidePictureFrameRecyclerViewRight() {

    }

    public void weatherImageTitleClicked(boolean isVisible) {

        if (isVisible) {
            view.showWeatherImageRecyclerView(false);
        } else {
            view.showWeatherImageRecyclerView(true);
        }
    }

    public void slideWeatherImageRecyclerViewLeft() {

    }

    public void slideWeatherImageRecyclerViewRight() {

    }

    public void checkinTitleClicked(boolean isVisible) {
        if (isVisible) {
            view.showCheckinDetail(false);
        } else {
            view.showCheckinDetail(true);
        }
    }

    /**
     * Context is set before the adapter is attached to the recycler view, and the adapter receives
     * the mediaItems list created in init.
     */
    public void setupMediaAdapter() {
        mediaAdapter.setContext(view.getViewContext());
        mediaAdapter.setMediaItems(mediaItems);
        view.setupMediaRecyclerView(mediaAdapter);
    }

    /**
     * The adapter gets the caller's item, while originalPhotoItems gets a new MediaItem copy, so
     * the two lists never share an instance. Unlike addMediaItems, this also makes the media list
     * visible.
     */
    public void addMediaItem(MediaItem item) {
        mediaAdapter.addMediaItem(item);
        MediaItem mediaItem = new MediaItem(item.getMediaUri(),item.getMediaType());
        mediaItem.setUrlItem(item.isUrlItem());
        originalPhotoItems.add(mediaItem);
        view.showMediaRecyclerView(true);
    }

    /**
     * Same copying as addMediaItem, once per item in the given order; the media list's visibility
     * is left unchanged here.
     */
    public void addMediaItems(List<MediaItem> items) {
        mediaAdapter.addMediaItems(items);
        for(MediaItem item:items) {
            MediaItem mediaItem = new MediaItem(item.getMediaUri(),item.getMediaType());
            mediaItem.setUrlItem(item.isUrlItem());
            originalPhotoItems.add(mediaItem);
        }
    }

    public void setupEmojiAdapter() {
        emojiAdapter.setListener(this);
        view.setupEmojiRecyclerView(emojiAdapter);
    }

    public void setupPictureFrameAdapter() {
        pictureFrameAdapter.setContext(view.getViewContext());
        pictureFrameAdapter.setListener(this);
        pictureFrameAdapter.setPictureFrameItems(pictureFrameItems);
        view.setupPictureFrameRecyclerView(pictureFrameAdapter);
    }

    public void setupWeatherImageAdapter() {
        weatherImageAdapter.setWeatherImageItems(weatherImageItems);
        weatherImageAdapter.setListener(this);
        view.setupWeatherImageRecyclerView(weatherImageAdapter);
    }

    /**
     * Can only hide the background, never show it; showing happens only in
     * onBackgroundItemSelected. Id -1 is the placeholder entry added in loadBackgroundImageFrames.
     * For a real background, length 85 keeps it and length 86 hides it.
     */
    public void onPostTextChanged(CreatePostBackgroundItem selectionBackgroundItem, int length) {

        if (selectionBackgroundItem == null) {
            view.hideBackground();
            return;
        }

        // Backgrounds are only shown for short texts
        if (selectionBackgroundItem.getId() != -1 && length > 85) {
            view.hideBackground();
        }
    }

    /**
     * The length check comes first, so a long text hides the background even when a real item is
     * picked. A selection of the -1 placeholder also hides it.
     */
    public void onBackgroundItemSelected(CreatePostBackgroundItem backgroundItem, int length) {

        if (length > 85) {
            view.hideBackground();
            return;
        }

        if (backgroundItem.getId() == -1) {
            view.hideBackground();
            return;
        }

        // Case-insensitive match: "Black" or "BLACK" gives the black colour resource, and any
        // other value gives white.
        int textColor = backgroundItem.getTextColor().equalsIgnoreCase("black") ? android.R.color.black : android.R.color.white;
        view.showBackground(backgroundItem, textColor);

    }

    /**
     * Pure pass-through from the media adapter to the view, as is setEmojiInStatus from the emoji
     * adapter.
     */
    @Override
    public void openSelectMediaItem(PostMediaType mediaType) {
        view.openSelectMediaItem(mediaType);
    }

    @Override
    public void setEmojiInStatus(String emoji) {
        view.setEmojiInStatus(emoji);
    }

    /**
     * Reads the profile held by the login manager once, during init; later profile changes are not
     * reflected here.
     */
    private void setUsernameAndImage() {
        User user = loginManager.getUserProfile();
        view.setImageAndUserName(user.getProfilePicture(), user.getUserName());
    }

    /**
     * PROFILE posts ignore establishmentId, while ESTABLISHMENT and EVENT also need an id other
     * than -1. With any other combination nothing is sent and no message is shown. The postType
     * parameter is forwarded but the branch uses the field set in init.
     */
    public void updatePostOnServer(String postTitle, int backgroundSelection, String constriantAttributes, LocationItem location, PostType postType, boolean commentSaving) {
        if (this.postType == CreatePostType.PROFILE) {
            postProfilePost(postTitle, backgroundSelection, constriantAttributes, location, postType, commentSaving);
        } else if (this.postType == CreatePostType.ESTABLISHMENT && this.establishmentId != -1) {
            postEstablishmentPost(postTitle, backgroundSelection, constriantAttributes, location, postType, establishmentId, commentSaving);
        } else if (this.postType == CreatePostType.EVENT && this.establishmentId != -1) {
            postEventPost(postTitle, backgroundSelection, constriantAttributes, location, postType, establishmentId, commentSaving);
        }
    }

    /**
     * Builds every form field on the calling thread, then sends createPost on the io scheduler and
     * handles the result on the main thread.
     */
    private void postProfilePost(String postTitle, int backgroundSelection, String constriantAttributes, LocationItem location, PostType postType, boolean commentSaving) {
        // Rejected only when all three hold: the adapter reports exactly one item, the text is
        // blank and no location is chosen. For example, count 1, title "   " and location null
        // shows the error and sends nothing, but the same case with a location goes through.
        if (mediaAdapter.getItemCount() == 1 && stringUtils.isBlankOrEmpty(postTitle) && location == null) {
            view.showErrorText("Please Enter text");
            return;
        }
        // Shown before the parts are built and hidden in both subscribe callbacks, so each outcome
        // clears it.
        view.showProgressBar();

        // Media type decides the parts. VIDEO sends video[] with the adapter's URIs and picture[]
        // with their thumbnails. PHOTO sends picture[] with the adapter's current URIs and
        // originalPicture[] with originalPhotoItems. Any other type leaves all three lists null.
        List<MultipartBody.Part> videoParts = mediaAdapter.getMediaType() == PostMediaType.VIDEO ? multipartUtils.getVideoMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "video[]") : null;
        List<MultipartBody.Part> photoParts = null;
        List<MultipartBody.Part> originalPhotoParts = null;
        if(mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
            photoParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "picture[]");
            originalPhotoParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), getOriginalItemUriList(), "originalPicture[]");
        } else if(mediaAdapter.getMediaType() == PostMediaType.VIDEO) {
            photoParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getVideoThumbnailUriList(), "picture[]");
        }

        // Title text comes from the view and depends on media type and URI count, while the user's
        // own text goes separately as requestTitlePost.
        RequestBody requestTitle = UtilityMethods.getRequestBody(view.getPostTitle(mediaAdapter.getMediaType(), mediaAdapter.getUriList().size()));

        User userProfile = loginManager.getUserProfile();
        String userId = Integer.toString(userProfile.getId());
        RequestBody requestBodyUserId = UtilityMethods.getRequestBody(userId);
        RequestBody requestBodyKey = UtilityMethods.getRequestBody(userProfile.getKey());
        RequestBody requestTitlePost = UtilityMethods.getRequestBody(postTitle);
        RequestBody requestBackgroundSelector = UtilityMethods.getRequestBody(backgroundSelection);
        RequestBody requestConstraintAttribute = UtilityMethods.getRequestBody(constriantAttributes);
        // Location fields are null when no location is chosen, while the device position below is
        // always sent, as empty strings when the location manager has none.
        RequestBody requestLocationId = location != null ? UtilityMethods.getRequestBody(location.getLocationId()) : null;
        RequestBody requestWeatherId = weatherImageAdapter.getSelectedWeatherItem() != null ? UtilityMethods.getRequestBody(weatherImageAdapter.getSelectedWeatherItem().getId()) : null;
        RequestBody requestCommentSaving = UtilityMethods.getRequestBody(commentSaving ? BooleanStringType.YES.toString() : BooleanStringType.NO.toString());
        // A selected weather item overrides the adapter's media type, so the server sees WEATHER
        // instead.
        RequestBody requestMediaType = UtilityMethods.getRequestBody(weatherImageAdapter.isWeatherItemSelected() ? PostMediaType.WEATHER.toString() : mediaAdapter.getMediaType().toString());
        RequestBody requestAddress = location != null ? UtilityMethods.getRequestBody(location.getAddress()) : null;
        RequestBody longitude = location != null ? UtilityMethods.getRequestBody(Double.toString(location.getLongitude())) : null;
        RequestBody latitude = location != null ? UtilityMethods.getRequestBody(Double.toString(location.getLatitude())) : null;
        Location currentLocation = userLocationManager.getCurrentLocation();
        RequestBody currentlongitude = UtilityMethods.getRequestBody(currentLocation != null ? Double.toString(currentLocation.getLongitude()) : "");
        RequestBody currentlatitude = UtilityMethods.getRequestBody(currentLocation != null ? Double.toString(currentLocation.getLatitude()) : "");
        // Privacy is fixed to FRIENDS for every post built here.
        RequestBody privacy = UtilityMethods.getRequestBody(PostPrivacy.FRIENDS.toString());

        // Argument order must match createPost's parameter list exactly. On a true success flag
        // the view shows the message and closes the fragment. A false flag or a thrown error only
        // shows the message, leaving the composer open for another try.
        multiPartBackendAPIProvider.getMultiPartBackendAPI().createPost(
                requestBodyUserId, requestBodyKey, requestTitle, requestTitlePost, requestBackgroundSelector,
                requestConstraintAttribute, requestMediaType, requestLocationId, requestAddress, longitude, latitude, currentlongitude, currentlatitude,
                photoParts, originalPhotoParts, videoParts, privacy, requestWeatherId, requestCommentSaving)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if (model.isSuccess()) {
                                view.showSuccessText(model.getMessage());
                                view.closePostFragment();
                            } else {
                                view.showErrorText(model.getMessage());
                            }
                            view.hideProgressBar();
                        }, e -> {
                            view.showErrorText(e.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    /**
     * Same field building as postProfilePost plus the target id, sent through
     * createEstablishmentPost; targetId is the establishmentId from init.
     */
    private void postEstablishmentPost(String postTitle, int backgroundSelection, String constriantAttributes, LocationItem location, PostType postType, int targetId, boolean commentSaving) {
        if (mediaAdapter.getItemCount() == 1 && stringUtils.isBlankOrEmpty(postTitle) && location == null) {
            view.showErrorText("Please Enter text");
            return;
        }
        view.showProgressBar();

        List<MultipartBody.Part> videoParts = mediaAdapter.getMediaType() == PostMediaType.VIDEO ? multipartUtils.getVideoMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "video[]") : null;
        List<MultipartBody.Part> photoParts = null;
        List<MultipartBody.Part> originalPhotoParts = null;
        if(mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
            photoParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "picture[]");
            originalPhotoParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), getOriginalItemUriList(), "originalPicture[]");
        } else if(mediaAdapter.getMediaType() == PostMediaType.VIDEO) {
            photoParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getVideoThumbnailUriList(), "picture[]");
        }

        // The id is sent as its decimal string, e.g. 42 becomes "42".
        RequestBody requestTargetId = UtilityMethods.getRequestBody(String.valueOf(targetId));
        RequestBody requestTitle = UtilityMethods.getRequestBody(view.getPostTitle(mediaAdapter.getMediaType(), mediaAdapter.getUriList().size()));

        User userProfile = loginManager.getUserProfile();
        String userId = Integer.toString(userProfile.getId());
        RequestBody requestBodyUserId = UtilityMethods.getRequestBody(userId);
        RequestBody requestBodyKey = UtilityMethods.getRequestBody(userProfile.getKey());
        RequestBody requestTitlePost = UtilityMethods.getRequestBody(postTitle);
        RequestBody requestBackgroundSelector = UtilityMethods.getRequestBody(backgroundSelection);
        RequestBody requestConstraintAttribute = UtilityMethods.getRequestBody(constriantAttributes);
        RequestBody requestLocationId = location != null ? UtilityMethods.getRequestBody(location.getLocationId()) : null;
        RequestBody requestWeatherId = weatherImageAdapter.getSelectedWeatherItem() != null ? UtilityMethods.getRequestBody(weatherImageAdapter.getSelectedWeatherItem().getId()) : null;
        RequestBody requestCommentSaving = UtilityMethods.getRequestBody(commentSaving ? BooleanStringType.YES.toString() : BooleanStringType.NO.toString());
        RequestBody requestMediaType = UtilityMethods.getRequestBody(weatherImageAdapter.isWeatherItemSelected() ? PostMediaType.WEATHER.toString() : mediaAdapter.getMediaType().toString());
        RequestBody requestAddress = location != null ? UtilityMethods.getRequestBody(location.getAddress()) : null;
        RequestBody longitude = location != null ? UtilityMethods.getRequestBody(Double.toString(location.getLongitude())) : null;
        RequestBody latitude = location != null ? UtilityMethods.getRequestBody(Double.toString(location.getLatitude())) : null;
        Location currentLocation = userLocationManager.getCurrentLocation();
        RequestBody currentlongitude = UtilityMethods.getRequestBody(currentLocation != null ? Double.toString(currentLocation.getLongitude()) : "");
        RequestBody currentlatitude = UtilityMethods.getRequestBody(currentLocation != null ? Double.toString(currentLocation.getLatitude()) : "");
        RequestBody privacy = UtilityMethods.getRequestBody(PostPrivacy.FRIENDS.toString());

        // Parameter order differs from createPost: the target id follows the key, and the
        // current-position fields come after photoParts and originalPhotoParts. Each call's order
        // must be kept as is.
        multiPartBackendAPIProvider.getMultiPartBackendAPI().createEstablishmentPost(
                requestBodyUserId, requestBodyKey, requestTargetId, requestTitle, requestTitlePost, requestBackgroundSelector,
                requestConstraintAttribute, requestMediaType, requestLocationId, requestAddress, longitude, latitude,
                photoParts, originalPhotoParts, currentlongitude, currentlatitude, videoParts, privacy, requestWeatherId, requestCommentSaving)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if (model.isSuccess()) {
                                view.showSuccessText(model.getMessage());
                                view.closePostFragment();
                            } else {
                                view.showErrorText(model.getMessage());
                            }
                            view.hideProgressBar();
                        }, e -> {
                            view.showErrorText(e.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    /**
     * Event variant of the same flow, with identical validation and part building, posted through
     * createEventPost with establishmentId as the target.
     */
    private void postEventPost(String postTitle, int backgroundSelection, String constriantAttributes, LocationItem location, PostType postType, int targetId, boolean commentSaving) {
        if (mediaAdapter.getItemCount() == 1 && stringUtils.isBlankOrEmpty(postTitle) && location == null) {
            view.showErrorText("Please Enter text");
            return;
        }
        view.showProgressBar();

        List<MultipartBody.Part> videoParts = mediaAdapter.getMediaType() == PostMediaType.VIDEO ? multipartUtils.getVideoMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "video[]") : null;
        List<MultipartBody.Part> photoParts = null;
        List<MultipartBody.Part> originalPhotoParts = null;
        if(mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
            photoParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "picture[]");
            originalPhotoParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), getOriginalItemUriList(), "originalPicture[]");
        } else if(mediaAdapter.getMediaType() == PostMediaType.VIDEO) {
            photoParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getVideoThumbnailUriList(), "picture[]");
        }

        RequestBody requestTargetId = UtilityMethods.getRequestBody(String.valueOf(targetId));
        RequestBody requestCommentSaving = UtilityMethods.getRequestBody(commentSaving ? BooleanStringType.YES.toString() : BooleanStringType.NO.toString());
        RequestBody requestTitle = UtilityMethods.getRequestBody(view.getPostTitle(mediaAdapter.getMediaType(), mediaAdapter.getUriList().size()));

        User userProfile = loginManager.getUserProfile();
        String userId = Integer.toString(userProfile.getId());
        RequestBody requestBodyUserId = UtilityMethods.getRequestBody(userId);
        RequestBody requestBodyKey = UtilityMethods.getRequestBody(userProfile.getKey());
        RequestBody requestTitlePost = UtilityMethods.getRequestBody(postTitle);
        RequestBody requestBackgroundSelector = UtilityMethods.getRequestBody(backgroundSelection);
        RequestBody requestConstraintAttribute = UtilityMethods.getRequestBody(constriantAttributes);
        RequestBody requestWeatherId = weatherImageAdapter.getSelectedWeatherItem() != null ? UtilityMethods.getRequestBody(weatherImageAdapter.getSelectedWeatherItem().getId()) : null;
        RequestBody requestMediaType = UtilityMethods.getRequestBody(weatherImageAdapter.isWeatherItemSelected() ? PostMediaType.WEATHER.toString() : mediaAdapter.getMediaType().toString());
        RequestBody requestLocationId = location != null ? UtilityMethods.getRequestBody(location.getLocationId()) : null;
        RequestBody requestAddress = location != null ? UtilityMethods.getRequestBody(location.getAddress()) : null;
        RequestBody longitude = location != null ? UtilityMethods.getRequestBody(Double.toString(location.getLongitude())) : null;
        RequestBody latitude = location != null ? UtilityMethods.getRequestBody(Double.toString(location.getLatitude())) : null;
        Location currentLocation = userLocationManager.getCurrentLocation();
        RequestBody currentlongitude = UtilityMethods.getRequestBody(currentLocation != null ? Double.toString(currentLocation.getLongitude()) : "");
        RequestBody currentlatitude = UtilityMethods.getRequestBody(currentLocation != null ? Double.toString(currentLocation.getLatitude()) : "");
        RequestBody privacy = UtilityMethods.getRequestBody(PostPrivacy.FRIENDS.toString());

        // Order differs again: the current-position fields sit between photoParts and
        // originalPhotoParts here, so a shared helper would have to map the order per call.
        multiPartBackendAPIProvider.getMultiPartBackendAPI().createEventPost(
                requestBodyUserId, requestBodyKey, requestTargetId, requestTitle, requestTitlePost, requestBackgroundSelector,
                requestConstraintAttribute, requestMediaType, requestLocationId, requestAddress, longitude, latitude,
                photoParts, currentlongitude, currentlatitude, originalPhotoParts, videoParts, privacy, requestWeatherId,
                requestCommentSaving)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if (model.isSuccess()) {
                                view.showSuccessText(model.getMessage());
                                view.closePostFragment();
                            } else {
                                view.showErrorText(model.getMessage());
                            }
                            view.hideProgressBar();
                        }, e -> {
                            view.showErrorText(e.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    /**
     * Returns the adapter's URIs for PHOTO. For VIDEO it builds a thumbnail bitmap for each video,
     * saves it through getImageUri, and returns those image URIs in the same order. Any other
     * media type gives a new empty list.
     */
    private List<Uri> getUriList() {
        if (mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
            return mediaAdapter.getUriList();
        } else if (mediaAdapter.getMediaType() == PostMediaType.VIDEO) {
            List<Uri> videoUriList = new ArrayList<>();
            List<Uri> uriList = mediaAdapter.getUriList();
            for (Uri uri : uriList) {
                Bitmap bmp = imageUtils.createThumbnailFromPath(view.getViewContext(), uri);
                Uri bitmapUri = imageUtils.getImageUri(view.getViewContext(), bmp);
                videoUriList.add(bitmapUri);
            }
            return videoUriList;
        }

        return new ArrayList<>();
    }

    /**
     * The progress bar is hidden first, in both callbacks. A successful response with null data
     * installs an empty list, so the adapter never receives null from here.
     */
    public void loadWeatherItems() {
        view.showProgressBar();
        backendAPIProvider.getBackendApi().getWeatherImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {

                            view.hideProgressBar();

                            if (model.isSuccess()) {
                                weatherImageAdapter.setWeatherImageItems(model.getUserData() != null ? model.getUserData() : new ArrayList<WeatherImageItem>());

                            } else {
                                view.showErrorText(model.getMessage());
                            }

                        }, e -> {
                            view.hideProgressBar();
                            view.showErrorText(e.getLocalizedMessage());
                        }
                );
    }

    /**
     * Replaces the frame adapter's list with the server list plus a leading entry, then starts
     * frame downloads.
     */
    public void loadPictureFrames() {

        view.showProgressBar();
        backendAPIProvider.getBackendApi().getFrameImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    imageUtils.downloadFrames(view.getViewContext(), pictureFrameAdapter.getPictureFrameItems());
                })
                .subscribe(
                        model -> {

                            view.hideProgressBar();

                            if (model.isSuccess()) {
                                if (model.getUserData() != null) {
                                    // Leading empty entry stands for "no frame"
                                    model.getUserData().add(0, "");
                                } else {
                                    // A null list becomes empty, so in that case the adapter gets
                                    // no leading no-frame entry.
                                    model.setUserData(new ArrayList<>());
                                }

                                pictureFrameAdapter.setPictureFrameItems(model.getUserData());

                            } else {
                                view.showErrorText(model.getMessage());
                            }

                        }, e -> {
                            view.hideProgressBar();
                            view.showErrorText(e.getLocalizedMessage());
                        }
                );
    }

    /**
     * Loads text backgrounds and gives them to the view instead of an adapter; the preselected -1
     * entry is what onPostTextChanged and onBackgroundItemSelected test for.
     */
    public void loadBackgroundImageFrames() {

        view.showProgressBar();
        backendAPIProvider.getBackendApi().getBackgroundTextImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {

                            view.hideProgressBar();

                            if (model.isSuccess()) {

                                if (model.getUserData() != null) {
                                    // Preselected entry with id -1 stands for "no background"
                                    CreatePostBackgroundItem selectionBackgroundItem = new CreatePostBackgroundItem();
                                    selectionBackgroundItem.setId(-1);
                                    selectionBackgroundItem.setItemSelected(true);
                                    model.getUserData().add(0, selectionBackgroundItem);
                                    // Downloads start only when the server returned a list, and
                                    // they include the placeholder entry at index 0.
                                    imageUtils.downloadBackgroundImages(view.getViewContext(), model.getUserData());
                                } else {
                                    // With null data the view gets an empty list with no -1
                                    // placeholder.
                                    model.setUserData(new ArrayList<>());
                                }

                                view.setupBackgroundItemsInView(model.getUserData());
                            } else {
                                view.showErrorText(model.getMessage());
                            }

                        }, e -> {
                            view.hideProgressBar();
                            view.showErrorText(e.getLocalizedMessage());
                        }
                );
    }

    /**
     * Accepted only for TEXT or LOCATION posts, or when a weather item is already selected, in
     * which case the new one replaces it; on PHOTO or VIDEO posts with no weather chosen the click
     * is ignored. For example, with "Sunny" selected, clicking "Rain" calls
     * setWeatherText("Sunny", "Rain"), while a first pick passes "" as the old title.
     */
    @Override
    public void onWeatherItemClicked(WeatherImageItem weatherImageItem) {
        if (mediaAdapter.getMediaType() == PostMediaType.TEXT || mediaAdapter.getMediaType() == PostMediaType.LOCATION || weatherImageAdapter.isWeatherItemSelected()) {
            WeatherImageItem weatherItem = weatherImageAdapter.getSelectedWeatherItem();
            if (weatherItem != null) {
                view.setWeatherText(weatherItem.getTitle(), weatherImageItem.getTitle());
            } else {
                view.setWeatherText("", weatherImageItem.getTitle());
            }
            // The weather link is treated as a local file path and turned into a content URI,
            // which then joins the media list as a PHOTO item.
            Uri uri = imageUtils.getUriFromFile(view.getViewContext(), new File(weatherImageItem.getWeatherUrlLink()));

            MediaItem item = new MediaItem(uri, MediaType.PHOTO);
            // Selection is stored before addWeatherItem, and the add-media button is hidden so no
            // other media can join a weather post.
            weatherImageAdapter.setSelectedWeatherItem(weatherImageItem);
            weatherImageAdapter.setWeatherItemSelected(true);
            mediaAdapter.addWeatherItem(item);
            view.showHideAddMediaButton(mediaAdapter, false);
        }
    }

    /**
     * Any media removal while a weather item is selected clears the weather state: its title
     * leaves the text, the selection and flag are reset, and the add-media button returns. With no
     * weather selected, removals do nothing here.
     */
    @Override
    public void onMediaItemRemoved() {

        if (weatherImageAdapter.isWeatherItemSelected()) {

            if (weatherImageAdapter.getSelectedWeatherItem() != null) {
                view.removeWeatherTitle(weatherImageAdapter.getSelectedWeatherItem().getTitle());
            }

            weatherImageAdapter.setWeatherItemSelected(false);
            weatherImageAdapter.setSelectedWeatherItem(null);
            view.showHideAddMediaButton(mediaAdapter, true);
        }
    }

    /**
     * Frames apply only to PHOTO posts; the untouched originals are passed along with the frame
     * bitmap, and other media types ignore the selection.
     */
    @Override
    public void onFrameSelected(Bitmap bitmap) {
        if(mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
            mediaAdapter.addFrameToAllImages(bitmap, originalPhotoItems);
        }
    }

    /**
     * Matches by URI equality and removes only the first match, so duplicates leave later copies
     * in place. The break is required because continuing a for-each after remove would throw
     * ConcurrentModificationException.
     */
    @Override
    public void removeFromOriginalList(MediaItem mediaItem) {
        for(MediaItem photoItem: originalPhotoItems) {
            if(photoItem.getMediaUri().equals(mediaItem.getMediaUri())) {
                originalPhotoItems.remove(photoItem);
                break;
            }
        }
    }

    /**
     * Builds a new list of URIs in insertion order; it is empty when no media was added or all
     * entries were removed.
     */
    public List<Uri> getOriginalItemUriList() {
        List<Uri> uriList = new ArrayList<>();
        for(MediaItem item: originalPhotoItems) {
            uriList.add(item.getMediaUri());
        }
        return uriList;
    }

}
