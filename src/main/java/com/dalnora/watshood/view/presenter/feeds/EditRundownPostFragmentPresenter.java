/*
 * Drives the screen that edits an existing rundown post. It fills the media, emoji, picture-frame
 * and weather adapters from the saved post, reacts to the view's clicks and the adapters'
 * callbacks, and sends the edited post back as one multipart request. init must run first, because
 * it stores the view and the saved post and creates the lists every other method reads. The media
 * shown in the adapter and a parallel list of original photos are kept side by side, and removed
 * URLs are gathered for updatePostOnServer to join with commas. Frame, weather and background
 * choices load from the backend asynchronously and replace the empty lists set up at start.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.PostPrivacy;
import com.dalnora.watshood.enums.PostType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.model.EmojiItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.MediaItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.WeatherImageItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;
import com.dalnora.watshood.view.listeners.feeds.CreatePostEmojiAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.CreatePostPictureFrameAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.CreatePostWeatherImageAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.EditPostMediaAdapterListener;
import com.dalnora.watshood.view.views.feeds.EditRundownPostFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the listener for all four adapters, so their callbacks (media added or removed, weather
 * clicked, frame chosen, emoji picked) arrive here and are passed on to the view or to another
 * adapter.
 */
public class EditRundownPostFragmentPresenter implements EditPostMediaAdapterListener, CreatePostEmojiAdapterListener, CreatePostPictureFrameAdapterListener, CreatePostWeatherImageAdapterListener {
    @Inject
    EditPostMediaAdapter mediaAdapter;
    @Inject
    CreatePostEmojiAdapter emojiAdapter;
    @Inject
    CreatePostPictureFrameAdapter pictureFrameAdapter;
    @Inject
    CreatePostWeatherImageAdapter weatherImageAdapter;
    @Inject
    ImageUtils imageUtils;
    @Inject
    MultipartUtils multipartUtils;
    @Inject
    UserLoginManager loginManager;
    @Inject
    UserLocationManager userLocationManager;
    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;
    @Inject
    StringUtils stringUtils;
    @Inject
    BackendAPIProvider backendAPIProvider;
    private EditRundownPostFragmentView view;
    /**
     * Media as the media adapter shows it when editing starts; pictures from the saved post are
     * flagged as URL items.
     */
    ArrayList<MediaItem> mediaItems;
    ArrayList<EmojiItem> emojiItems;
    ArrayList<String> pictureFrameItems;
    ArrayList<WeatherImageItem> weatherImageItems;
    /**
     * The saved post being edited; it supplies the pictures, weather, background, description and
     * the id sent back on save.
     */
    private RundownDetailItem rundownDetailItem;
    /**
     * Chooses which option string array the spinner is given.
     */
    private RundownType rundownType;
    public EditRundownPostFragmentPresenter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }
    /**
     * Must be called before any other method. The lists are created before the setup calls because
     * setupMediaAdapter appends to mediaItems and originalPhotoItems, and the frame and weather
     * adapters first receive empty lists that the later loads replace. The three load calls only
     * start backend requests, so their results arrive after init returns.
     */
    public void init(EditRundownPostFragmentView view, RundownDetailItem rundownDetailItem, RundownType rundownType) {
        this.view = view;
        this.rundownDetailItem = rundownDetailItem;
        this.rundownType = rundownType;
        removedMediaList = new ArrayList<>(); ;
        mediaItems = new ArrayList<>();
        originalPhotoItems = new ArrayList<>();
        emojiItems =  new ArrayList<>();
        pictureFrameItems = new ArrayList<>();
        weatherImageItems = new ArrayList<>();

        // Registers this presenter for media callbacks such as addUrlToRemoveList and
        // onMediaItemRemoved.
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
        // Restores the saved twenty-four-hours flag; editPost sends it back as the YES or NO
        // location option.
        view.setTwentyFourSelected(rundownDetailItem.getTwentyFourHours().getValue());
    }

    public void slidePictureFrameRecyclerViewRight() {
    }

    public void slideWeatherImageRecyclerViewLeft() {
    }

    public void slideWeatherImageRecyclerViewRight() {
    }

    /**
     * The argument is the list's current visibility, so true hides it and false shows it; the
     * other title-click methods follow the same rule.
     */
    public void mediaTitleClicked(boolean visible) {
        if(visible){
            view.showMediaRecyclerView(false);

        }else{
            view.showMediaRecyclerView(true);
        }
    }

    public void slideEmojiRecyclerViewLeft() {
    }

    public void slideEmojiRecyclerViewRight() {
    }

    public void slidePictureFrameRecyclerViewLeft() {
    }

    public void emojiTitleClicked(boolean visible) {
        if(visible){
            view.showEmojiRecyclerView(false);

        }else{
            view.showEmojiRecyclerView(true);
        }
    }
    /**
     * Maps the rundown type to its option string array; a type not tested here leads to no
     * setupOptionSpinner call at all.
     */
    private void setupOptionSpinner() {
        if( rundownType == RundownType.ESTABLISHMENT){
            view.setupOptionSpinner(R.array.establishment_option);
        }
        if( rundownType == RundownType.MERCHANDISE){
            view.setupOptionSpinner(R.array.merchandise_option);
        }
        if( rundownType == RundownType.SALES){
            view.setupOptionSpinner(R.array.sales_option);
        }
        if( rundownType == RundownType.CROWD){
            view.setupOptionSpinner(R.array.crowd_option);
        }
        if( rundownType == RundownType.EVENT){
            view.setupOptionSpinner(R.array.event_option);
        }
        if( rundownType == RundownType.TRAFFIC){
            view.setupOptionSpinner(R.array.traffic_option);
        }
        if( rundownType == RundownType.MASS_TRANSIT){
            view.setupOptionSpinner(R.array.mass_transit_option);
        }
        if( rundownType == RundownType.EMERGENCY){
            view.setupOptionSpinner(R.array.emergency_option);
        }
    }



    public void pictureFrameTitleClicked(boolean visible) {
        if(visible){
            view.showPictureFrameRecyclerView(false);

        }else{
            view.showPictureFrameRecyclerView(true);
        }
    }

    public void weatherImageTitleClicked(boolean pictureFrameVisible) {
        if(pictureFrameVisible){
            view.showWeatherImageRecyclerView(false);

        }else{
            view.showWeatherImageRecyclerView(true);
        }
    }

    /**
     * The same toggle for the check-in details, written as a negation.
     */
    public void checkinTitleClicked(boolean visibilityChecker) {
        view.showCheckinDetail(!visibilityChecker);
    }


    /**
     * Turns the saved picture URLs into media items, skipping null entries. Each item's type comes
     * from the post as a whole: VIDEO when the post type is VIDEO, otherwise PHOTO. Original
     * pictures fill originalPhotoItems the same way. Both sets are flagged as URL items, so
     * getOriginalItemUriList leaves them out of the upload.
     */
    public void setupMediaAdapter() {
        mediaAdapter.setContext(view.getViewContext());
        if(rundownDetailItem.getPictures() != null){
            for(String picture : rundownDetailItem.getPictures()){
                if(picture != null){
                    MediaItem mediaItem = new MediaItem(Uri.parse(picture), rundownDetailItem.getPostType() == PostMediaType.VIDEO ? MediaType.VIDEO : MediaType.PHOTO);
                    mediaItem.setUrlItem(true);
                    mediaItems.add(mediaItem);
                }
            }
        }else{
            mediaItems = new ArrayList<>();
        }
        if(rundownDetailItem.getOriginalPictures() != null){
            for(String picture : rundownDetailItem.getOriginalPictures()){
                if(picture != null){
                    MediaItem mediaItem = new MediaItem(Uri.parse(picture), rundownDetailItem.getPostType() == PostMediaType.VIDEO ? MediaType.VIDEO : MediaType.PHOTO);
                    mediaItem.setUrlItem(true);
                    originalPhotoItems.add(mediaItem);
                }
            }
        }else{
            originalPhotoItems = new ArrayList<>();
        }
        // The add-media icon is hidden when the saved post has a weather item, matching
        // onWeatherItemClicked, which also hides the add button once it adds a weather image.
        mediaAdapter.showHideAddMediaIcon(rundownDetailItem.getWeather() != null ? false : true);
        mediaAdapter.setMediaItems(mediaItems);
        view.setupMediaRecyclerView(mediaAdapter);
    }

    /**
     * Adds the item to the adapter, then stores a new MediaItem with the same URI, type and URL
     * flag in originalPhotoItems, so the originals list holds its own object rather than the one
     * the adapter holds.
     */
    public void addMediaItem(MediaItem mediaItem){
        mediaAdapter.addMediaItem(mediaItem);
        MediaItem item = new MediaItem(mediaItem.getMediaUri(), mediaItem.getMediaType());
        item.setUrlItem(mediaItem.isUrlItem());
        originalPhotoItems.add(item);
    }
    /**
     * Batch form of addMediaItem: the adapter gets the whole list, and each item is copied into
     * originalPhotoItems in order.
     */
    public void addMediaItems(List<MediaItem> mediaItems){
        mediaAdapter.addMediaItems(mediaItems);
        for(MediaItem mediaItem : mediaItems){
            MediaItem item = new MediaItem(mediaItem.getMediaUri(), mediaItem.getMediaType());
            item.setUrlItem(mediaItem.isUrlItem());
            originalPhotoItems.add(item);
        }
    }
    /**
     * Can only hide the background. A null item hides it, the placeholder with id -1 is ignored,
     * and a real background is hidden once the text passes 85 characters. Going back to 85 or
     * fewer does not show it again here; onBackgroundItemSelected does that.
     */
    public void onPostTextChanged(CreatePostBackgroundItem item, int length) {
        if(item == null){
            view.hideBackground();
            return;
        }
        if(item.getId() != -1){
            if(length > 85){
                view.hideBackground();
            }
        }
    }

    /**
     * More than 85 characters hides the background, and so does the id -1 placeholder. Otherwise
     * the background is shown with black text when textColor is "black" in any letter case, and
     * with white text for any other value. For example, length 90 hides even a real background,
     * while length 40 with textColor "Black" shows it with black text.
     */
    public void onBackgroundItemSelected(CreatePostBackgroundItem item, int length) {
        if(length > 85){
            view.hideBackground();
        }else if(item.getId() == -1){
            view.hideBackground();
        }else{
            view.showBackground(item, item.getTextColor().equalsIgnoreCase("black") ? android.R.color.black : android.R.color.white);
        }
    }

    public void setupEmojiAdapter() {
        emojiAdapter.setListener(this);
        view.setupEmojiRecyclerView(emojiAdapter);
    }


    /**
     * Starts with the empty pictureFrameItems; loadPictureFrames later replaces them with the
     * server's list.
     */
    public void setupPictureFrameAdapter() {
        pictureFrameAdapter.setContext(view.getViewContext());
        pictureFrameAdapter.setListener(this);
        pictureFrameAdapter.setPictureFrameItems(pictureFrameItems);

        view.setupPictureFrameRecyclerView(pictureFrameAdapter);
    }


    /**
     * The saved weather item, possibly null, becomes the selection, and the selected flag is true
     * only when that item exists.
     */
    public void setupWeatherImageAdapter() {
        weatherImageAdapter.setWeatherImageItems(weatherImageItems);
        weatherImageAdapter.setListener(this);
        view.setupWeatherImageRecyclerView(weatherImageAdapter);
        weatherImageAdapter.setSelectedWeatherItem(rundownDetailItem.getWeather());
        weatherImageAdapter.setWeatherItemSelected(rundownDetailItem.getWeather() != null);
    }

    @Override
    public void openSelectMediaItem(PostMediaType mediaType) {
        view.openSelectMediaItem(mediaType);
    }

    /**
     * URLs to report as removed; getRemovedUrls joins them for the save request.
     */
    ArrayList<String> removedMediaList;
    @Override
    public void addUrlToRemoveList(String s, int position) {
        removedMediaList.add(s);
        if(position != -1){
            if(position < originalPhotoItems.size() && mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
                removedMediaList.add(originalPhotoItems.remove(position).getMediaUri().toString());
            }
        }
        for(MediaItem item : originalPhotoItems){
            if(stringUtils.isEqual(item.getMediaUri().toString(), s)){
                originalPhotoItems.remove(item);
                // Leaving the loop right after the removal avoids a
                // ConcurrentModificationException from the for-each iterator, so only the first
                // match is removed.
                break;
            }
        }
    }

    @Override
    public void removeFromOriginalList(MediaItem mediaItem) {
        for(MediaItem item : originalPhotoItems){
            if(item.getMediaUri().equals(mediaItem.getMediaUri())){
                originalPhotoItems.remove(item);
                break;
            }

        }
    }

    /**
     * Shows the picture and name from the logged-in user's profile held by loginManager.
     */
    private void setUsernameAndImage() {
        User user = loginManager.getUserProfile();
        view.setImageAndUserName(user.getProfilePicture(), user.getUserName());
    }

    /**
     * Sends the edit with empty picture and item captions, the saved post's id and the removed
     * URLs joined by commas.
     */
    public void updatePostOnServer(String string, int likeStatus, LocationItem locationItem, PostType postType, String option, boolean twentyFourSelected) {
        editPost(string, likeStatus, locationItem,postType,rundownDetailItem.getId(),"","", getRemovedUrls(), option, twentyFourSelected);

    }
    /**
     * Checks the input, builds every multipart field and calls editRundownPost. An empty option,
     * then a missing location, each stop with an error before the progress bar appears. The result
     * is handled on the main thread: success shows the message and closes the screen, a failed
     * response or an error shows the message, and the progress bar is hidden in every case. The
     * Disposable that subscribe returns is not kept, which is what the lint suppression covers.
     */
    @SuppressLint("CheckResult")
    private void editPost(String postContent,
                         int likeOrDislike,
                         LocationItem locationItem,
                         PostType postType,
                         int postId,
                         String pictureCaption,
                         String itemCaption,
                         String removedUrls,
                         String option,
                         boolean twentyFourSelected) {
        if(stringUtils.isBlankOrEmpty(option)){
            view.showErrorText("Please select option");
            return;
        }
        if(locationItem == null){
            view.showErrorText("Please select location in checkin");
            return;
        }
        if(mediaAdapter.getItemCount() == 1){
            if(stringUtils.isBlankOrEmpty(postContent) && locationItem == null){
                view.showErrorText("Please Enter text");
                return;
            }
        }
        view.showProgressBar();
        //multipart
        List<MultipartBody.Part> videoParts = null;
        List<MultipartBody.Part> pictureParts = null;
        List<MultipartBody.Part> originalPictureParts = null;
        // Videos go as video[] parts, with their thumbnails as picture[] parts and no originals.
        // Photos go as picture[] parts plus originalPicture[] parts. For any other media type all
        // three stay null.
        if(mediaAdapter.getMediaType() == PostMediaType.VIDEO){
            videoParts = multipartUtils.getVideoMultiPartList(view.getViewContext(), mediaAdapter.getUriList(),"video[]");
        }
        if(mediaAdapter.getMediaType() == PostMediaType.PHOTO){
            pictureParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "picture[]");
            // getOriginalItemUriList skips URL items, so originals already on the server are not
            // uploaded again; when none are left the field is sent as null.
            if(getOriginalItemUriList().size() != 0){
                originalPictureParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), getOriginalItemUriList(), "originalPicture[]");
            }else{
                originalPictureParts = null;
            }
        }else if(mediaAdapter.getMediaType() == PostMediaType.VIDEO){
            pictureParts = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getVideoThumbnailUriList(), "picture[]");
            originalPictureParts = null;
        }
        //requestBodies
        RequestBody rundownIdRequestBody = UtilityMethods.getRequestBody(String.valueOf(postId));
        // The view builds the title from the media type and the number of URIs the adapter holds.
        RequestBody postTitleRequestBody = UtilityMethods.getRequestBody(view.getPostTitle(mediaAdapter.getMediaType(),mediaAdapter.getUriList().size()));
        RequestBody postContentRequestBody = UtilityMethods.getRequestBody(postContent);
        RequestBody pictureCaptionRequestBody = UtilityMethods.getRequestBody(pictureCaption);
        RequestBody itemCaptionRequestBody = UtilityMethods.getRequestBody(itemCaption);
        User user = loginManager.getUserProfile();
        RequestBody userIdRequestBody = UtilityMethods.getRequestBody(Integer.toString(user.getId()));
        RequestBody keyRequestBody = UtilityMethods.getRequestBody(user.getKey());
        // The background field carries the selected weather item's id, or null when no weather
        // item is selected.
        RequestBody background = weatherImageAdapter.getSelectedWeatherItem() != null ? UtilityMethods.getRequestBody(weatherImageAdapter.getSelectedWeatherItem().getId()) : null;
        // A selected weather item overrides the adapter's media type, so the post is sent as
        // WEATHER.
        RequestBody postMedia = UtilityMethods.getRequestBody((weatherImageAdapter.isWeatherItemSelected() ? PostMediaType.WEATHER : mediaAdapter.getMediaType()).toString());
        RequestBody likeOrDislikeRequestBody = UtilityMethods.getRequestBody(likeOrDislike);
        RequestBody locationIDRequestBody = locationItem != null ? UtilityMethods.getRequestBody(locationItem.getLocationId()) : null;
        RequestBody locationNameRequestBody = locationItem != null ? UtilityMethods.getRequestBody(locationItem.getAddress()) : null;
        RequestBody locationLongitudeRequestBody = locationItem != null ? UtilityMethods.getRequestBody(Double.toString(locationItem.getLongitude())) : null;
        RequestBody locationLatitudeRequestBody = locationItem != null ? UtilityMethods.getRequestBody(Double.toString(locationItem.getLatitude())) : null;
        RequestBody locationOptionRequestBody = UtilityMethods.getRequestBody((twentyFourSelected ? BooleanStringType.YES : BooleanStringType.NO).toString());
        Location location = userLocationManager.getCurrentLocation();
        // Without a current device location, both user coordinates are sent as empty strings.
        RequestBody userLongitudeRequestBody = UtilityMethods.getRequestBody(location != null ? Double.toString(location.getLongitude()) : "");
        RequestBody userLatitudeRequestBody = UtilityMethods.getRequestBody(location != null ? Double.toString(location.getLatitude()) : "");
        // Edited rundowns are always sent with PUBLIC privacy.
        RequestBody privacy = UtilityMethods.getRequestBody(PostPrivacy.PUBLIC.toString());
        RequestBody optionRequestBody = UtilityMethods.getRequestBody(option);
        RequestBody removedUrlRequestBody = UtilityMethods.getRequestBody(removedUrls);

        multiPartBackendAPIProvider.getMultiPartBackendAPI()
                .editRundownPost(userIdRequestBody,
                        keyRequestBody,
                        rundownIdRequestBody,
                        postTitleRequestBody,
                        postContentRequestBody,
                        likeOrDislikeRequestBody,
                        postMedia,
                        locationIDRequestBody,
                        locationNameRequestBody,
                        locationLongitudeRequestBody,
                        locationLatitudeRequestBody,
                        userLongitudeRequestBody,
                        userLatitudeRequestBody,
                        pictureParts,
                        originalPictureParts,
                        videoParts,
                        privacy,
                        pictureCaptionRequestBody,
                        itemCaptionRequestBody,
                        removedUrlRequestBody,
                        optionRequestBody,
                        background,
                        locationOptionRequestBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                generalResponseModel ->{
                    if(generalResponseModel.isSuccess()){
                        view.showSuccessText(generalResponseModel.getMessage());
                        view.closeEditPostFragment();
                    }else{
                        view.showErrorText(generalResponseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }
    /**
     * Original versions of the photos, kept apart from the adapter's items; entries whose URL flag
     * is false are uploaded as originalPicture[].
     */
    ArrayList<MediaItem> originalPhotoItems;
    /**
     * Returns the adapter's URIs for photos. For videos it makes one thumbnail bitmap per URI and
     * turns it into an image URI through imageUtils. For any other type it returns an empty list.
     */
    private List<Uri> getUriList() {
        if(mediaAdapter.getMediaType() == PostMediaType.PHOTO){
            return mediaAdapter.getUriList();
        }else if(mediaAdapter.getMediaType() == PostMediaType.VIDEO){
            List<Uri> frames = new ArrayList<>();
            for(Uri uri : mediaAdapter.getUriList()){
                Bitmap thumbnail = imageUtils.createThumbnailFromPath(view.getViewContext(),uri);
                frames.add(imageUtils.getImageUri(view.getViewContext(),thumbnail));
            }
            return frames;
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Joins removedMediaList with commas, returning an empty string when nothing was removed. The
     * builder is sized to one comma per entry plus the entries' lengths, which is exactly the text
     * built before the leading comma is cut off. For ["a", "bc"]: capacity 2 + 3 = 5, the builder
     * holds ",a,bc", and the result is "a,bc".
     */
    private String getRemovedUrls(){
        if(removedMediaList.size() == 0){
            return "";
        }
        int size = removedMediaList.size() * 1;
        for(String s : removedMediaList){
            size += s.length();
        }
        StringBuilder sbUrls = new StringBuilder(size);
        for(String s : removedMediaList){
            sbUrls.append(",");
            sbUrls.append(s);
        }
        String finalOutput = sbUrls.substring(1);
        return finalOutput;
    }

    @Override
    public void setEmojiInStatus(String emojiCode) {
        view.setEmojiInStatus(emojiCode);
    }

    /**
     * Fetches frame images. On success an empty string is put at index 0, ahead of the server's
     * frames, and a null list becomes an empty one; either way the adapter receives the result.
     */
    @SuppressLint("CheckResult")
    public void loadPictureFrames() {
        view.showProgressBar();
        backendAPIProvider.getBackendApi()
                .getFrameImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    // doFinally runs after the success or error callback, so after a successful
                    // load it downloads the list just set on the adapter; after a failure it
                    // downloads whatever the adapter already holds.
                    imageUtils.downloadFrames(view.getViewContext(), pictureFrameAdapter.getPictureFrameItems());
                })
                .subscribe(
                        generalResponseModel -> {
                            view.hideProgressBar();
                            if(generalResponseModel.isSuccess()){
                                if(generalResponseModel.getUserData() != null){
                                    generalResponseModel.getUserData().add(0, "");
                                }else{
                                    generalResponseModel.setUserData(new ArrayList<>());
                                }
                                pictureFrameAdapter.setPictureFrameItems(generalResponseModel.getUserData());
                            }else{
                                view.showErrorText(generalResponseModel.getMessage());
                            }
                        }, throwable -> {
                            view.hideProgressBar();
                            view.showErrorText(throwable.getLocalizedMessage());
                        });
    }

    /**
     * Replaces the weather adapter's items with the server's list, or with an empty list when the
     * response has none; a failure only shows an error.
     */
    @SuppressLint("CheckResult")
    private void loadWeatherItems() {
        view.showProgressBar();
        backendAPIProvider.getBackendApi()
                .getWeatherImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        generalResponseModel ->{
                            view.hideProgressBar();
                            if(generalResponseModel.isSuccess()){
                                weatherImageAdapter.setWeatherImageItems(generalResponseModel.getUserData() != null ? generalResponseModel.getUserData() : new ArrayList<>());
                            }else{
                                view.showErrorText(generalResponseModel.getMessage());
                            }
                        }, throwable -> {
                            view.hideProgressBar();
                            view.showErrorText(throwable.getLocalizedMessage());
                        }
                );
    }

    @Override
    public void onWeatherItemClicked(WeatherImageItem weatherImageItem) {
        if(mediaAdapter.getMediaType() != PostMediaType.TEXT && mediaAdapter.getMediaType() != PostMediaType.LOCATION && !weatherImageAdapter.isWeatherItemSelected()){

        }else{
            WeatherImageItem item = weatherImageAdapter.getSelectedWeatherItem();
            if(item != null){
                view.setWeatherText(item.getTitle(),weatherImageItem.getTitle());
            }
            // The item's weather link is used as a file path and turned into a content URI by
            // imageUtils, and that URI is added to the media list as a photo.
            File file = new File(weatherImageItem.getWeatherUrlLink());
            MediaItem photo = new MediaItem(imageUtils.getUriFromFile(view.getViewContext(), file), MediaType.PHOTO);
            weatherImageAdapter.setSelectedWeatherItem(weatherImageItem);
            weatherImageAdapter.setWeatherItemSelected(true);
            mediaAdapter.addWeatherItem(photo);
            view.showHideAddMediaButton(mediaAdapter,false);
        }
    }

    @Override
    public void onMediaItemRemoved() {
        if(weatherImageAdapter.isWeatherItemSelected()){
            if(weatherImageAdapter.getSelectedWeatherItem() != null){
                view.removeWeatherTitle(weatherImageAdapter.getSelectedWeatherItem().getTitle());
            }
            weatherImageAdapter.setWeatherItemSelected(false);
            weatherImageAdapter.setSelectedWeatherItem(null);
            view.showHideAddMediaButton(mediaAdapter, true);
        }
    }
    @Override
    public void onFrameSelected(Bitmap bitmap){
        if(mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
            mediaAdapter.addFrameToAllImages(bitmap, originalPhotoItems);
        }

    }

    @SuppressLint("CheckResult")
    public void loadBackgroundImageFrames() {
        view.showProgressBar();
        backendAPIProvider.getBackendApi()
                .getBackgroundTextImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        generalResponseModel -> {
                            view.hideProgressBar();
                            if(generalResponseModel.isSuccess()){
                                if(generalResponseModel.getUserData() != null){
                                    CreatePostBackgroundItem item = new CreatePostBackgroundItem();
                                    item.setId(-1);
                                    item.setItemSelected(true);
                                    generalResponseModel.getUserData().add(0, item);
                                    imageUtils.downloadBackgroundImages(view.getViewContext(), generalResponseModel.getUserData());
                                    if(rundownDetailItem.getBackground() != null){
                                        for(CreatePostBackgroundItem b : generalResponseModel.getUserData()){
                                            if(b.getId() == rundownDetailItem.getBackground().getId()){
                                                onBackgroundItemSelected(b, rundownDetailItem.getDescription().length());
                                                break;
                                            }
                                        }
                                    }
                                }else{
                                    generalResponseModel.setUserData(new ArrayList<>());
                                }
                                view.setupBackgroundItemsInView(generalResponseModel.getUserData());

                            }else{
                                view.showErrorText(generalResponseModel.getMessage());
                            }
                        }, throwable -> {
                            view.hideProgressBar();
                            view.showErrorText(throwable.getLocalizedMessage());
                        });
    }

    /**
     * Collects the URIs of originals whose URL flag is false. Originals loaded from the saved post
     * are flagged true in setupMediaAdapter, so they never appear here.
     */
    public List<Uri> getOriginalItemUriList() {
        List<Uri> uris = new ArrayList<>();
        for(MediaItem item : originalPhotoItems){
            if(!item.isUrlItem()){
                uris.add(item.getMediaUri());
            }
        }
        return uris;
    }
}
