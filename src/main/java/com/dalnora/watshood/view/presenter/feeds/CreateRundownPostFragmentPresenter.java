/*
 * Drives the screen for composing a rundown post. It wires four picker adapters into the view,
 * fetches weather images, picture frames and text backgrounds from the backend, and packs the
 * user's text, media, location and choices into one multipart upload. init must run first, because
 * it stores the view and context values and creates the lists the other methods read. The
 * presenter is the listener for its own adapters, so media removals, weather picks, frame picks
 * and emoji picks come back here as adapter and view updates. Network calls run on the io
 * scheduler and deliver results on the Android main thread, where every view call is made.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.PostPrivacy;
import com.dalnora.watshood.enums.RundownType;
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
import com.dalnora.watshood.view.views.feeds.CreateRundownPostFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Besides the public actions called by the fragment, the four implemented listener interfaces let
 * the media, emoji, picture frame and weather adapters call back into this presenter.
 */
public class CreateRundownPostFragmentPresenter implements CreatePostMediaAdapterListener,
        CreatePostEmojiAdapterListener, CreatePostPictureFrameAdapterListener, CreatePostWeatherImageAdapterListener {

    @Inject
    CreatePostMediaAdapter mediaAdapter;

    @Inject
    CreatePostEmojiAdapter emojiAdapter;

    @Inject
    CreatePostPictureFrameAdapter pictureFrameAdapter;

    @Inject
    CreatePostWeatherImageAdapter weatherImageAdapter;

    @Inject
    UserLoginManager loginManager;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;

    @Inject
    StringUtils stringUtils;

    @Inject
    MultipartUtils multipartUtils;

    @Inject
    ImageUtils imageUtils;
    @Inject
    UserLocationManager userLocationManager;

    /**
     * This list is created in init and handed to the media adapter in setupMediaAdapter as its
     * starting list.
     */
    ArrayList<MediaItem> mediaItems;

    /**
     * Holds one separate MediaItem per added item, built with the same URI, media type and URL
     * flag. It is kept in the order items were added and shrinks only through
     * removeFromOriginalList, which matches by URI.
     */
    ArrayList<MediaItem> originalPhotoItems;

    ArrayList<EmojiItem> emojiItems;

    /**
     * Starts empty and serves only as the frame adapter's first list; loadPictureFrames later
     * gives the adapter the server's list instead.
     */
    ArrayList<String> pictureFrameItems;

    ArrayList<WeatherImageItem> weatherImageItems;

    private CreateRundownPostFragmentView view;

    /**
     * Chooses which of establishmentId and eventId is sent in createPost; for PROFILE both are
     * sent as empty strings.
     */
    private CreatePostType createPostType;

    /**
     * Selects the option array for the spinner and is also sent to the server as text in the
     * rundown type part.
     */
    private RundownType rundownType;

    private int establishmentId;

    private int eventId;

    public CreateRundownPostFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * The lists must be created before the setup calls, because each setup hands one of them to an
     * adapter. The three load calls start network requests whose results arrive later on the main
     * thread and replace the adapters' starting data.
     */
    public void init(CreateRundownPostFragmentView view,
                     CreatePostType createPostType,
                     RundownType rundownType,
                     int establishmentId,
                     int eventId) {
        this.view = view;
        this.createPostType = createPostType;
        this.rundownType = rundownType;
        mediaItems = new ArrayList<>();
        originalPhotoItems = new ArrayList<>();
        emojiItems = new ArrayList<>();
        pictureFrameItems = new ArrayList<>();
        weatherImageItems = new ArrayList<>();
        this.establishmentId = establishmentId;
        this.eventId = eventId;
        mediaAdapter.setListener(this);
        setUsernameAndImage();
        setupMediaAdapter();
        setupEmojiAdapter();
        setupPictureFrameAdapter();
        setupWeatherImageAdapter();
        setupOptionSpinner();
        loadWeatherItems();
        loadPictureFrames();
        loadBackgroundImageFrames();
    }

    /**
     * The flag is inverted before reaching the view: true hides the media list and false shows it,
     * so the caller passes the current visibility to toggle it. The three title handlers below
     * follow the same rule.
     */
    public void mediaTitleClicked(boolean showRecyclerView) {
        if(showRecyclerView){
            view.showMediaRecyclerView(false);
        } else {
            view.showMediaRecyclerView(true);
        }
    }

    public void emojiTitleClicked(boolean showRecyclerView) {
        if(showRecyclerView){
            view.showEmojiRecyclerView(false);
        } else {
            view.showEmojiRecyclerView(true);
        }
    }

    public void pictureFrameTitleClicked(boolean showRecyclerView) {
        if(showRecyclerView){
            view.showPictureFrameRecyclerView(false);
        } else {
            view.showPictureFrameRecyclerView(true);
        }
    }

    public void weatherImageTitleClicked(boolean showRecyclerView) {
        if(showRecyclerView){
            view.showWeatherImageRecyclerView(false);
        } else {
            view.showWeatherImageRecyclerView(true);
        }
    }

    /**
     * Same toggle rule as the list titles: passing true hides the check-in detail, passing false
     * shows it.
     */
    public void checkinTitleClicked(boolean showCheckinDetail) {
        view.showCheckinDetail(!showCheckinDetail);
    }

    public void setupMediaAdapter(){
        // The adapter gets its context before it is attached to the recycler view, so it has one
        // when it first binds items.
        mediaAdapter.setContext(view.getViewContext());
        mediaAdapter.setMediaItems(mediaItems);
        view.setupMediaRecyclerView(mediaAdapter);
    }

    /**
     * The adapter receives the item itself, while originalPhotoItems gets a new MediaItem. The
     * copy keeps the URI the item had when added, and it is what later goes into the
     * originalPicture[] upload and into frame application.
     */
    public void addMediaItem(MediaItem mediaItem){
        mediaAdapter.addMediaItem(mediaItem);
        MediaItem originalMediaItem = new MediaItem(mediaItem.getMediaUri(), mediaItem.getMediaType());
        originalMediaItem.setUrlItem(mediaItem.isUrlItem());
        this.originalPhotoItems.add(originalMediaItem);
    }

    /**
     * Works like addMediaItem for each element, keeping the originals in the same order as the
     * given list.
     */
    public void addMediaItems(List<MediaItem> mediaItems){
        mediaAdapter.addMediaItems(mediaItems);

        for(MediaItem mediaItem : mediaItems){
            MediaItem originalMediaItem = new MediaItem(mediaItem.getMediaUri(), mediaItem.getMediaType());
            originalMediaItem.setUrlItem(mediaItem.isUrlItem());
            this.originalPhotoItems.add(originalMediaItem);
        }
    }

    public void setupEmojiAdapter(){
        emojiAdapter.setListener(this);
        view.setupEmojiRecyclerView(emojiAdapter);
    }

    public void slideEmojiRecyclerViewLeft(){

    }

    public void slideEmojiRecyclerViewRight(){

    }

    /**
     * Shows the progress bar and asks the backend for frame images. The doFinally step runs after
     * either success or error and downloads whatever frame list the adapter holds at that moment,
     * which is the server list after a success.
     */
    public void loadPictureFrames() {
        view.showProgressBar();

        backendAPIProvider.getBackendApi()
                .getFrameImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> imageUtils.downloadFrames(view.getViewContext(), pictureFrameAdapter.getPictureFrameItems()))
                .subscribe(model -> {
                            view.hideProgressBar();
                            if (model.isSuccess()) {
                                if (model.getUserData() != null) {
                                    // On success with data, an empty-string entry is put at index
                                    // 0, so the adapter's first item is that entry and the server
                                    // frames follow. A null list is replaced by an empty list with
                                    // no such entry.
                                    model.getUserData().add(0, "");
                                } else {
                                    model.setUserData(new ArrayList<>());
                                }

                                pictureFrameAdapter.setPictureFrameItems(model.getUserData());
                            } else {
                                view.showErrorText(model.getMessage());
                            }
                        },
                        error -> {
                            // Errors hide the progress bar and show the throwable's localized
                            // message; the adapter keeps its current frames.
                            view.hideProgressBar();
                            view.showErrorText(error.getLocalizedMessage());
                        }
                );
    }

    public void setupPictureFrameAdapter(){
        // Context and listener are set before the list, so frame selections reach onFrameSelected
        // as soon as the adapter shows items.
        pictureFrameAdapter.setContext(view.getViewContext());
        pictureFrameAdapter.setListener(this);
        pictureFrameAdapter.setPictureFrameItems(pictureFrameItems);
        view.setupPictureFrameRecyclerView(pictureFrameAdapter);
    }

    public void slidePictureFrameRecyclerViewLeft(){

    }

    public void slidePictureFrameRecyclerViewRight(){

    }

    public void setupWeatherImageAdapter(){
        weatherImageAdapter.setWeatherImageItems(weatherImageItems);
        weatherImageAdapter.setListener(this);
        view.setupWeatherImageRecyclerView(weatherImageAdapter);
    }

    public void slideWeatherImageRecyclerViewLeft(){

    }

    public void slideWeatherImageRecyclerViewRight(){

    }

    /**
     * Maps each handled rundown type to its option array, for example MERCHANDISE to
     * merchandise_option. A type not listed here leaves the spinner without options from this
     * method.
     */
    private void setupOptionSpinner(){
        if(rundownType == RundownType.ESTABLISHMENT){
            view.setupOptionSpinner(R.array.establishment_option);
        }
        if(rundownType == RundownType.MERCHANDISE){
            view.setupOptionSpinner(R.array.merchandise_option);
        }
        if(rundownType == RundownType.SALES){
            view.setupOptionSpinner(R.array.sales_option);
        }
        if(rundownType == RundownType.CROWD){
            view.setupOptionSpinner(R.array.crowd_option);
        }
        if(rundownType == RundownType.EVENT){
            view.setupOptionSpinner(R.array.event_option);
        }
        if(rundownType == RundownType.TRAFFIC){
            view.setupOptionSpinner(R.array.traffic_option);
        }
        if(rundownType == RundownType.MASS_TRANSIT){
            view.setupOptionSpinner(R.array.mass_transit_option);
        }
        if(rundownType == RundownType.EMERGENCY){
            view.setupOptionSpinner(R.array.emergency_option);
        }
    }

    @Override
    public void openSelectMediaItem(PostMediaType postMediaType) {
        // Passes the adapter's request straight to the view, which does the actual media picking.
        view.openSelectMediaItem(postMediaType);
    }

    @Override
    // Removes the original copy of the given media item from originalPhotoItems
    public void removeFromOriginalList(MediaItem mediaItem) {
        for (MediaItem item : originalPhotoItems) {
            if (item.getMediaUri().equals(mediaItem.getMediaUri())) {
                originalPhotoItems.remove(item);
                break;
            }
        }
    }

    @Override
    public void setEmojiInStatus(String emojiUnicode){
        view.setEmojiInStatus(emojiUnicode);
    }

    /**
     * Reads the logged-in profile once during init. A null profile would make this throw, so init
     * needs a logged-in user.
     */
    private void setUsernameAndImage(){
        User user = loginManager.getUserProfile();
        view.setImageAndUserName(user.getProfilePicture(), user.getUserName());
    }

    /**
     * A null background always hides it. A background with id -1 is left unchanged, and any other
     * background is hidden once the text passes 85 characters; for example 86 hides it, while 85
     * keeps it.
     */
    public void onPostTextChanged(CreatePostBackgroundItem backgroundItem, int textCharacterCount){

        if(backgroundItem == null){
            view.hideBackground();
        }else{
            if(backgroundItem.getId() != -1){
                if(textCharacterCount > 85){
                    view.hideBackground();
                }
            }
        }
    }

    /**
     * The length check comes first, so long text hides the background even when a real one is
     * picked. Otherwise id -1 hides it and any other id shows it.
     */
    public void onBackgroundItemSelected(CreatePostBackgroundItem backgroundItem, int postTextLength){
        if(postTextLength > 85){
            view.hideBackground();
        }else if(backgroundItem.getId() == -1){
            view.hideBackground();
        } else{
            // Only a text color of "black", in any letter case, gives the black color resource;
            // any other value gives white. What is passed is a resource id, not a resolved color.
            int textColorInt = backgroundItem.getTextColor().equalsIgnoreCase("black") ?
                    android.R.color.black : android.R.color.white;
            view.showBackground(backgroundItem, textColorInt);
        }
    }

    /**
     * Fetches the text background images for the post. On success a synthetic entry with id -1 is
     * put first and marked selected, so the view starts with that entry chosen.
     */
    public void loadBackgroundImageFrames() {
        view.showProgressBar();

        backendAPIProvider.getBackendApi()
                .getBackgroundTextImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                            view.hideProgressBar();
                            if (model.isSuccess()) {
                                if(model.getUserData() != null){
                                    CreatePostBackgroundItem postBackgroundItem = new CreatePostBackgroundItem();
                                    postBackgroundItem.setId(-1);
                                    postBackgroundItem.setItemSelected(true);
                                    model.getUserData().add(0, postBackgroundItem);
                                    // The download starts only when the server sent data, and it
                                    // includes the synthetic id -1 entry at the front of the list.
                                    imageUtils.downloadBackgroundImages(view.getViewContext(), model.getUserData());
                                } else{
                                    // A null list becomes an empty list, so
                                    // setupBackgroundItemsInView gets an empty list, not null, and
                                    // no synthetic entry is added.
                                    model.setUserData(new ArrayList<>());
                                }

                                view.setupBackgroundItemsInView(model.getUserData());

                            } else {
                                view.showErrorText(model.getMessage());
                            }
                        },
                        error -> {
                            view.hideProgressBar();
                            view.showErrorText(error.getLocalizedMessage());
                        }
                );
    }

    /**
     * Fills in the establishment or event id from the post type stored in init. For example, an
     * ESTABLISHMENT post with establishmentId 42 sends "42" as the establishment id and an empty
     * event id. Any other post type sends nothing.
     */
    public void createPost(String postText,
                           int postTextLength,
                           LocationItem locationItem,
                           String option,
                           boolean checkedIn){
        if(createPostType == CreatePostType.PROFILE){
            createRundownPostOnServer(postText,
                    postTextLength,
                    locationItem,
                    "",
                    "",
                    option,
                    checkedIn);
        }
        else if(createPostType == CreatePostType.ESTABLISHMENT){
            createRundownPostOnServer(postText,
                    postTextLength,
                    locationItem,
                    String.valueOf(establishmentId),
                    "",
                    option,
                    checkedIn);

        }
        else if(createPostType == CreatePostType.EVENT){
            createRundownPostOnServer(postText,
                    postTextLength,
                    locationItem,
                    "",
                    String.valueOf(eventId),
                    option,
                    checkedIn);

        }
    }

    /**
     * Validates the inputs, then builds each multipart field and sends one createRundownPost
     * request. Each validation failure shows a message and returns before the progress bar
     * appears.
     */
    private void createRundownPostOnServer(String postText,
                                    int postTextLength,
                                    LocationItem locationItem,
                                    String establishmentId,
                                    String eventId,
                                    String option,
                                    boolean checkedIn){

        // The option check comes before the location check, so a post missing both reports only
        // the missing option.
        if(stringUtils.isBlankOrEmpty(option)){
            view.showErrorText("Please select option");
            return;
        }

        if(locationItem == null){
            view.showErrorText("Please select location in checkin");
            return;
        }

        if(mediaAdapter.getItemCount() == 1 && locationItem == null && stringUtils.isBlankOrEmpty(postText)){
            view.showErrorText("Please Enter text");
        }else{
            view.showProgressBar();

            // These part lists stay null unless the adapter's media type is VIDEO or PHOTO.
            List<MultipartBody.Part> videoList = null;
            List<MultipartBody.Part> originalPhotoList = null;
            List<MultipartBody.Part> photoList = null;

            if(mediaAdapter.getMediaType() == PostMediaType.VIDEO){
                videoList = multipartUtils.getVideoMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "video[]");
            }

            // For photos two lists are built from the same items: picture[] from the adapter's
            // current URIs and originalPicture[] from the copies kept in originalPhotoItems.
            if(mediaAdapter.getMediaType() == PostMediaType.PHOTO){
                photoList = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "picture[]");
                originalPhotoList = multipartUtils.getPictureMultiPartList(view.getViewContext(), getOriginalItemUriList(), "originalPicture[]");
            }else if(mediaAdapter.getMediaType() == PostMediaType.VIDEO){
                // For video the picture[] part holds the thumbnail images of the videos, while the
                // video files themselves go in video[].
                photoList = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getVideoThumbnailUriList(), "picture[]");
            }

            // The title text comes from the view, based on the media type and the number of
            // adapter URIs.
            RequestBody postTitle = UtilityMethods.getRequestBody(view.getPostTitle(mediaAdapter.getMediaType(),
                    mediaAdapter.getUriList().size()));

            User user = loginManager.getUserProfile();

            RequestBody weatherImageItemId = null;

            if(weatherImageAdapter.getSelectedWeatherItem() != null){
                weatherImageItemId = UtilityMethods.getRequestBody(weatherImageAdapter.getSelectedWeatherItem().getId());
            }

            // A selected weather item overrides the adapter's media type, so the server receives
            // WEATHER even though the weather image sits in the media adapter as a photo.
            PostMediaType postMediaType = weatherImageAdapter.isWeatherItemSelected() ?
                    PostMediaType.WEATHER : mediaAdapter.getMediaType();

            RequestBody requestMediaType = UtilityMethods.getRequestBody(postMediaType.toString());

            RequestBody locationId = UtilityMethods.getRequestBody(locationItem.getLocationId());

            RequestBody address = UtilityMethods.getRequestBody(locationItem.getAddress());

            RequestBody longitude = UtilityMethods.getRequestBody(Double.toString(locationItem.getLongitude()));

            RequestBody latitude = UtilityMethods.getRequestBody(Double.toString(locationItem.getLatitude()));

            RequestBody isCheckedIn = UtilityMethods.getRequestBody(checkedIn ?
                    BooleanStringType.YES.toString() : BooleanStringType.NO.toString());

            // When the device location is unknown, both current coordinate fields are sent as
            // empty strings rather than skipped.
            Location user_current_location = userLocationManager.getCurrentLocation();

            RequestBody currentLocationLongitude = UtilityMethods.getRequestBody(
                    user_current_location != null ? Double.toString(user_current_location.getLongitude()) : ""
            );

            RequestBody currentLocationLatitude = UtilityMethods.getRequestBody(
                    user_current_location != null ? Double.toString(user_current_location.getLatitude()) : ""
            );

            RequestBody userId = UtilityMethods.getRequestBody(Integer.toString(user.getId()));

            RequestBody userKey = UtilityMethods.getRequestBody(user.getKey());

            // Privacy is not chosen by the user here; every rundown post is sent with FRIENDS.
            RequestBody privacy = UtilityMethods.getRequestBody(PostPrivacy.FRIENDS.toString());

            RequestBody establishment_id = UtilityMethods.getRequestBody(establishmentId);

            RequestBody event_id = UtilityMethods.getRequestBody(eventId);

            RequestBody optionRequestBody = UtilityMethods.getRequestBody(option);

            RequestBody rundownTypeBody = UtilityMethods.getRequestBody(rundownType.toString());

            RequestBody postTextBackendValue = UtilityMethods.getRequestBody(postText);

            RequestBody postTextLengthBody = UtilityMethods.getRequestBody(postTextLength);


            // The arguments are passed in the order the API method declares, so reordering them
            // would put values into the wrong multipart fields.
            multiPartBackendAPIProvider.getMultiPartBackendAPI()
                    .createRundownPost(userId,
                            userKey,
                            postTitle,
                            postTextBackendValue,
                            postTextLengthBody,
                            rundownTypeBody,
                            requestMediaType,
                            locationId,
                            address,
                            longitude,
                            latitude,
                            photoList,
                            originalPhotoList,
                            currentLocationLongitude,
                            currentLocationLatitude,
                            videoList,
                            privacy,
                            establishment_id,
                            event_id,
                            optionRequestBody,
                            weatherImageItemId,
                            isCheckedIn).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                        // Only a successful response closes the post screen. On a server failure
                        // or network error the fragment stays open with the message, and the
                        // progress bar is hidden in all three cases.
                        if (model.isSuccess()) {
                            view.showSuccessText(model.getMessage());
                            view.closePostFragment();
                        } else {
                            view.showErrorText(model.getMessage());
                        }
                        view.hideProgressBar();
                    }, error -> {
                        view.showErrorText(error.getLocalizedMessage());
                        view.hideProgressBar();
                    });
        }
    }

    /**
     * Loads the selectable weather images; a null data list on success is replaced by an empty
     * list before it reaches the adapter.
     */
    private void loadWeatherItems(){
        view.showProgressBar();
        backendAPIProvider.getBackendApi().getWeatherImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                            view.hideProgressBar();
                            if (model.isSuccess()) {
                                weatherImageAdapter.setWeatherImageItems(
                                        model.getUserData() != null ? model.getUserData() : new ArrayList<>()
                                );
                            } else {
                                view.showErrorText(model.getMessage());
                            }
                        },
                        error -> {
                            view.hideProgressBar();
                            view.showErrorText(error.getLocalizedMessage());
                        }
                );
    }

    /**
     * Accepted only when the adapter holds text or location media, or a weather item is already
     * selected. Other media types, such as a photo or video post, ignore the tap.
     */
    @Override
    public void onWeatherItemClicked(WeatherImageItem selectedWeatherItem){

        if((mediaAdapter.getMediaType() == PostMediaType.TEXT
                || mediaAdapter.getMediaType() == PostMediaType.LOCATION)
                || weatherImageAdapter.isWeatherItemSelected()) {

            WeatherImageItem previousWeatherItem = weatherImageAdapter.getSelectedWeatherItem();

            // When a weather item was already selected, the view swaps the old title for the new
            // one in the text.
            if(previousWeatherItem != null){
                view.setWeatherText(previousWeatherItem.getTitle(), selectedWeatherItem.getTitle());
            }

            // The weather link is opened as a local file path and turned into a content URI, then
            // wrapped as a PHOTO media item for the media adapter.
            MediaItem mediaItem =
                    new MediaItem(imageUtils.getUriFromFile(view.getViewContext(),
                            new File(selectedWeatherItem.getWeatherUrlLink())), MediaType.PHOTO);

            // The selection is stored before the item reaches the media adapter, so both the
            // weather state and the media list show the pick when the add button is hidden.
            weatherImageAdapter.setSelectedWeatherItem(selectedWeatherItem);

            weatherImageAdapter.setWeatherItemSelected(true);

            mediaAdapter.addWeatherItem(mediaItem);

            // Hiding the add-media button keeps other media from being added next to the weather
            // image.
            view.showHideAddMediaButton(mediaAdapter, false);

        }
    }

    /**
     * Only matters while a weather item is selected. The view then removes its title, the
     * selection is cleared and the add-media button comes back. Other removals change nothing
     * here.
     */
    @Override
    public void onMediaItemRemoved(){
        if(weatherImageAdapter.isWeatherItemSelected()){
            if(weatherImageAdapter.getSelectedWeatherItem() != null){
                view.removeWeatherTitle(
                        weatherImageAdapter.getSelectedWeatherItem().getTitle());
            }
            weatherImageAdapter.setWeatherItemSelected(false);
            weatherImageAdapter.setSelectedWeatherItem(null);
            view.showHideAddMediaButton(mediaAdapter, true);
        }
    }

    /**
     * Frames are applied only to photo posts. The adapter also gets originalPhotoItems, the copies
     * that keep the URIs from when each item was added.
     */
    @Override
    public void onFrameSelected(Bitmap bitmap)
    {
        if (mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
            mediaAdapter.addFrameToAllImages(bitmap, originalPhotoItems);
        }
    }

    /**
     * Builds a new list of URIs in the same order as originalPhotoItems, used for the
     * originalPicture[] upload; it is empty when no media was added.
     */
    public List<Uri> getOriginalItemUriList() {
        List<Uri> originalPhotoUriList = new ArrayList<>();
        for (MediaItem originalPhotoItem : originalPhotoItems) {
            originalPhotoUriList.add(originalPhotoItem.getMediaUri());
        }
        return originalPhotoUriList;
    }
}
