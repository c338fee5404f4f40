/*
 * Presenter behind the edit-post screen, which loads an existing feed post into adapters for
 * media, emoji, picture frames and weather images, and then uploads the edited post. init must run
 * first: it stores the view and post, creates the working lists, wires the adapters and starts
 * three independent backend loads for weather images, frames and text backgrounds. As the user
 * removes media or swaps weather, the adapter callbacks record URLs in removedMediaList and keep
 * originalPhotoItems in step with the displayed media. updatePostOnServer then picks the
 * establishment or event id by item type and builds a multipart edit request.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.PostPrivacy;
import com.dalnora.watshood.enums.PostType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.model.EmojiItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.MediaItem;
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
import com.dalnora.watshood.view.views.feeds.EditPostFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the media, emoji, frame and weather adapter listener interfaces so that each adapter
 * reports user actions back here. All state below is reset by init, so no method is usable before
 * init has run.
 */
public class EditPostFragmentPresenter implements EditPostMediaAdapterListener, CreatePostEmojiAdapterListener,
    CreatePostPictureFrameAdapterListener, CreatePostWeatherImageAdapterListener {

  @Inject
  BackendAPIProvider backendAPIProvider;

  @Inject
  MultiPartBackendAPIProvider multiPartBackendAPIProvider;

  @Inject
  MultipartUtils multipartUtils;

  @Inject
  UserLoginManager loginManager;

  @Inject
  EditPostMediaAdapter mediaAdapter;

  /**
   * URLs of media dropped from the post, including the old weather image link. getRemovedUrls
   * joins them with commas for the upload.
   */
  ArrayList<String> removedMediaList;

  @Inject
  CreatePostEmojiAdapter emojiAdapter;

  /**
   * Items shown in the media adapter, built from the post's existing picture URLs.
   */
  ArrayList<MediaItem> mediaItems;
  /**
   * Holds unframed copies of the photos, kept position-aligned with the displayed media.
   * addUrlToRemoveList removes entries by index, and onFrameSelected passes the list to the
   * adapter.
   */
  ArrayList<MediaItem> originalPhotoItems;

  ArrayList<EmojiItem> emojiItems;

  @Inject
  CreatePostPictureFrameAdapter pictureFrameAdapter;

  /**
   * Starts empty; loadPictureFrames later gives the adapter the server list instead.
   */
  ArrayList<String> pictureFrameItems;

  @Inject
  CreatePostWeatherImageAdapter weatherImageAdapter;

  ArrayList<WeatherImageItem> weatherImageItems;

  private EditPostFragmentView view;
  private FeedDetailItemType feedDetailItemType;
  /**
   * Only one of these is sent, chosen in updatePostOnServer by feedDetailItemType.
   */
  private int establishmentId, eventId;

  @Inject
  ImageUtils imageUtils;

  @Inject
  StringUtils stringUtils;

  @Inject
  UserLocationManager userLocationManager;

  private FeedDetailItem feedDetailItem;

  public EditPostFragmentPresenter() {
    WatshoodApplication.getInstance().getAppComponent().inject(this);
  }

  /**
   * The lists must exist before the setup methods run, because setupMediaAdapter fills mediaItems
   * and originalPhotoItems. The three load calls run concurrently, and each shows and hides the
   * shared progress bar on its own. feedDetailItem.getTwentyFourHours() must be non-null.
   */
  public void init(EditPostFragmentView view, FeedDetailItem feedDetailItem, FeedDetailItemType feedDetailItemType,
      int establishmentId, int eventId) {
    this.view = view;
    this.feedDetailItemType = feedDetailItemType;
    this.establishmentId = establishmentId;
    this.feedDetailItem = feedDetailItem;
    this.eventId = eventId;

    removedMediaList = new ArrayList<>();

    mediaItems = new ArrayList<>();
    originalPhotoItems = new ArrayList<>();
    emojiItems = new ArrayList<>();
    pictureFrameItems = new ArrayList<>();
    weatherImageItems = new ArrayList<>();
    mediaAdapter.setListener(this);
    setUsernameAndImage();
    setupMediaAdapter();
    setupEmojiAdapter();
    setupPictureFrameAdapter();
    setupWeatherImageAdapter();

    loadWeatherItems();
    loadPictureFrames();
    loadBackgroundImageFrames();

    view.setTwentyFourHoursSelected(feedDetailItem.getTwentyFourHours().getValue());
  }

  /**
   * Inverts the current visibility. The emoji, frame, weather and check-in handlers below follow
   * the same pattern.
   */
  public void mediaTitleClicked(boolean isMediaRecyclerViewShown) {
    if (isMediaRecyclerViewShown) {
      view.showMediaRecyclerView(false);
    } else {
      view.showMediaRecyclerView(true);
    }
  }

  public void emojiTitleClicked(boolean isEmojiRecyclerViewShown) {
    if (isEmojiRecyclerViewShown) {
      view.showEmojiRecyclerView(false);
    } else {
      view.showEmojiRecyclerView(true);
    }
  }

  public void pictureFrameTitleClicked(boolean isPictureFrameRecyclerViewShown) {
    if (isPictureFrameRecyclerViewShown) {
      view.showPictureFrameRecyclerView(false);
    } else {
      view.showPictureFrameRecyclerView(true);
    }
  }

  /**
   * doFinally runs after the success or error handler, so downloadFrames receives whatever items
   * the adapter holds at that point. After an error, that is the initial empty list.
   */
  public void loadPictureFrames() {
    view.showProgressBar();
    backendAPIProvider.getBackendApi().getFrameImages().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> imageUtils.downloadFrames(view.getViewContext(), pictureFrameAdapter.getPictureFrameItems()))
        .subscribe(model -> {
          view.hideProgressBar();
          if (model.isSuccess()) {
            if (model.getUserData() != null) {
              // An empty string is inserted at index 0, so server frames start at index 1. A null
              // payload becomes an empty list without this entry.
              model.getUserData().add(0, "");
            } else {
              model.setUserData(new ArrayList<>());
            }
            pictureFrameAdapter.setPictureFrameItems(model.getUserData());
          } else {
            view.showErrorText(model.getMessage());
          }
        }, e -> {
          view.hideProgressBar();
          view.showErrorText(e.getLocalizedMessage());
        });
  }

  /**
   * Id -1 is the placeholder inserted by loadBackgroundImageFrames, and it never triggers hiding
   * here. A real background is hidden once the text passes 85 characters: at 86 it hides, at 85 it
   * stays. Shrinking the text does not show it again.
   */
  public void onPostTextChanged(CreatePostBackgroundItem backgroundImage, int postDescriptionLength) {
    if (backgroundImage == null) {
      view.hideBackground();
      return;
    }

    if (backgroundImage.getId() != -1) {
      if (postDescriptionLength > 85) {
        view.hideBackground();
      }
    }
  }

  /**
   * The length check wins over everything else, so even a real background is hidden at 86
   * characters. Otherwise the text colour is black only for "black" in any case (for example
   * "Black"); any other value, such as "red", gives white. Non-placeholder items need a non-null
   * text colour.
   */
  public void onBackgroundItemSelected(CreatePostBackgroundItem backgroundItem, int descriptionLength) {

    if (descriptionLength > 85) {
      view.hideBackground();
    } else if (backgroundItem.getId() == -1) {
      view.hideBackground();
    } else {
      view.showBackground(backgroundItem,
          (backgroundItem.getTextColor().equalsIgnoreCase("black")) ? android.R.color.black : android.R.color.white);
    }
  }

  public void weatherImageTitleClicked(boolean isWeatherImageRecyclerViewShown) {
    if (isWeatherImageRecyclerViewShown) {
      view.showWeatherImageRecyclerView(false);
    } else {
      view.showWeatherImageRecyclerView(true);
    }
  }

  public void checkinTitleClicked(boolean isCheckinRecyclerViewShown) {
    view.showCheckinDetail(!isCheckinRecyclerViewShown);
  }

  /**
   * Each picture URL becomes a URL-flagged item, typed VIDEO when the post type is VIDEO and PHOTO
   * otherwise. A blank original URL still adds an entry, with a null Uri, so that positions keep
   * matching the displayed pictures. The add-media icon is hidden when the post already carries a
   * weather image.
   */
  public void setupMediaAdapter() {
    mediaAdapter.setContext(view.getViewContext());

    if (feedDetailItem.getPictures()!=null){
      for (String url:feedDetailItem.getPictures()) {
        MediaItem mediaItem = new MediaItem(Uri.parse(url),
                (feedDetailItem.getPostType() == PostMediaType.VIDEO) ? MediaType.VIDEO : MediaType.PHOTO);
        mediaItem.setUrlItem(true);
        mediaItems.add(mediaItem);
      }
    } else {
      mediaItems = new ArrayList<>();
    }
    if (feedDetailItem.getOriginalPictures() != null) {
        for (String url:feedDetailItem.getOriginalPictures()){
            MediaItem mediaItem = new MediaItem((stringUtils.isNotBlankOrEmpty(url))?Uri.parse(url):null,
                    (feedDetailItem.getPostType() == PostMediaType.VIDEO) ? MediaType.VIDEO : MediaType.PHOTO);
            mediaItem.setUrlItem(true);
            originalPhotoItems.add(mediaItem);
        }
    }
      else {
        originalPhotoItems = new ArrayList<>();
    }

    mediaAdapter.setMediaItems(mediaItems);
    mediaAdapter.showHideAddMediaIcon(feedDetailItem.getWeather() != null ? false : true);
    view.setupMediaRecyclerView(mediaAdapter);
  }

  /**
   * A separate MediaItem carrying the same Uri and URL flag goes into originalPhotoItems. Framing
   * the adapter's item therefore leaves the original entry alone, and both lists grow together.
   */
  public void addMediaItem(MediaItem mediaItem) {
    mediaAdapter.addMediaItem(mediaItem);
    MediaItem mediaItem1=new MediaItem(mediaItem.getMediaUri(),mediaItem.getMediaType());
    mediaItem1.setUrlItem(mediaItem.isUrlItem());
    originalPhotoItems.add(mediaItem1);
  }

  /**
   * Same pairing as addMediaItem, applied to each new item in order so that positions stay
   * aligned.
   */
  public void addMediaItems(List<MediaItem> mediaItems) {
    mediaAdapter.addMediaItems(mediaItems);
    for (MediaItem mediaItem : mediaItems) {
        MediaItem mediaItem1=new MediaItem(mediaItem.getMediaUri(),mediaItem.getMediaType());
        mediaItem1.setUrlItem(mediaItem.isUrlItem());
        originalPhotoItems.add(mediaItem1);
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

  /**
   * Preselects the post's current weather. The selected flag is true exactly when the post has a
   * weather item.
   */
  public void setupWeatherImageAdapter() {
    weatherImageAdapter.setWeatherImageItems(weatherImageItems);
    weatherImageAdapter.setListener(this);
    view.setupWeatherImageRecyclerView(weatherImageAdapter);
    weatherImageAdapter.setSelectedWeatherItem(feedDetailItem.getWeather());
    weatherImageAdapter.setWeatherItemSelected((feedDetailItem.getWeather() != null) ? true : false);
  }

  @Override
  public void openSelectMediaItem(PostMediaType postMediaType) {
    view.openSelectMediaItem(postMediaType);
  }

  /**
   * Always records the URL. For photo posts with a valid position, the original at that index is
   * also removed, and its URI is recorded when non-null. For example, position 2 with three
   * originals removes index 2, while position -1 skips this step. Afterwards, any remaining
   * original whose URI string equals the URL is also dropped, through the iterator.
   */
  @Override
  public void addUrlToRemoveList(String mediaUrl ,int position){
      removedMediaList.add(mediaUrl);
      if (position!=-1&&position<originalPhotoItems.size()&&mediaAdapter.getMediaType() == PostMediaType.PHOTO){
          Uri originalUri = originalPhotoItems.remove(position).getMediaUri();
          if (originalUri != null) {
              removedMediaList.add(originalUri.toString());
          }
      }
      Iterator<MediaItem> iterator = originalPhotoItems.iterator();
      while (iterator.hasNext()) {
          MediaItem item = iterator.next();
          if (item.getMediaUri() != null && stringUtils.isEqual(item.getMediaUri().toString(),mediaUrl)){
              iterator.remove();
          }
      }
  }

  @Override
  public void removeFromOriginalList(MediaItem item){
       for (MediaItem mediaItem:originalPhotoItems) {
           if (mediaItem.getMediaUri() != null && mediaItem.getMediaUri().equals(item.getMediaUri())){
               originalPhotoItems.remove(mediaItem);
               break;
           }
       }
  }

  /**
   * Requires a logged-in profile; a null user would throw here during init.
   */
  private void setUsernameAndImage() {
    User user = loginManager.getUserProfile();
    view.setImageAndUserName(user.getProfilePicture(), user.getUserName());
  }

  /**
   * Item types other than the three handled here send nothing and show no message. The id that
   * does not apply is passed as an empty string.
   */
  public void updatePostOnServer(String statusMessage, int postPrivacy, LocationItem locationItem, PostType postType,
      boolean showOnTimeline) {

    if (feedDetailItemType == FeedDetailItemType.MY_PROFILE_ITEM) {
      editPost(statusMessage, postPrivacy, locationItem, postType, feedDetailItem.getId(), "",
          "", getRemovedUrls(), showOnTimeline);
    } else if (feedDetailItemType == FeedDetailItemType.MY_ESTABLISHMENT_ITEM) {
      editPost(statusMessage, postPrivacy, locationItem, postType, feedDetailItem.getId(),
          String.valueOf(establishmentId), "", getRemovedUrls(),showOnTimeline);
    } else if (feedDetailItemType == FeedDetailItemType.MY_EVENT_ITEM) {
      editPost(statusMessage, postPrivacy, locationItem, postType, feedDetailItem.getId(), "",
          String.valueOf(eventId), getRemovedUrls(),showOnTimeline);
    }
  }

  /**
   * The request is sent unless the media adapter holds exactly one item, the status is blank and
   * no location is set; only that combination shows the "Please Enter text" error.
   */
  private void editPost(String statusMessage, int postPrivacy, LocationItem locationItem, PostType postType,
                        int postId, String establishmentId, String eventId, String removedPictureIds, boolean showOnTimeline) {
    if (mediaAdapter.getItemCount() != 1 || !stringUtils.isBlankOrEmpty(statusMessage) || locationItem != null) {
      view.showProgressBar();

      List<MultipartBody.Part> pictureList = null;
      List<MultipartBody.Part> originalPictureList = null;
      List<MultipartBody.Part> videoList = null;

      // Video posts send the videos as video[] and their thumbnails as picture[]. Photo posts send
      // the current images as picture[], plus originalPicture[] built from originals whose URL
      // flag is false; that part is left null when there are none.
      if (mediaAdapter.getMediaType() == PostMediaType.VIDEO) {
        videoList = multipartUtils.getVideoMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "video[]");
      }
      if (mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
        pictureList = multipartUtils.getPictureMultiPartList(view.getViewContext(), mediaAdapter.getUriList(), "picture[]");
        if (getOriginalItemUriList().size() != 0) {
            originalPictureList = multipartUtils
                    .getPictureMultiPartList(view.getViewContext(), getOriginalItemUriList(), "originalPicture[]");
        }
      } else if (mediaAdapter.getMediaType() == PostMediaType.VIDEO) {
        pictureList = multipartUtils
            .getPictureMultiPartList(view.getViewContext(), mediaAdapter.getVideoThumbnailUriList(), "picture[]");
      }

      // The title comes from the view, given the media type and the number of URIs in the adapter.
      RequestBody postTitleRequestBody = UtilityMethods.getRequestBody(view.getPostTitle(mediaAdapter.getMediaType(), mediaAdapter.getUriList().size()));

      User user = loginManager.getUserProfile();
      RequestBody userIdRequestBody = UtilityMethods.getRequestBody(Integer.toString(user.getId()));
      RequestBody userKeyRequestBody = UtilityMethods.getRequestBody(user.getKey());
      RequestBody descriptionRequestBody = UtilityMethods.getRequestBody(statusMessage);
      RequestBody postStatusRequestBody = UtilityMethods.getRequestBody(postPrivacy);
      RequestBody postImageRequestBody;

      // The weather id is sent whenever an item is selected in the adapter. The image type becomes
      // WEATHER only when the selected flag is set, and otherwise is the media type name.
      RequestBody postImageTypeId = (weatherImageAdapter.getSelectedWeatherItem() != null) ? UtilityMethods
          .getRequestBody(weatherImageAdapter.getSelectedWeatherItem().getId()) : null;
      if (weatherImageAdapter.isWeatherItemSelected()) {
        postImageRequestBody = UtilityMethods.getRequestBody(PostMediaType.WEATHER.toString());
      } else {
        postImageRequestBody = UtilityMethods.getRequestBody(mediaAdapter.getMediaType().toString());
      }

      // All four location fields stay null when no location is chosen.
      RequestBody locationIdRequestBody = (locationItem != null) ? UtilityMethods
          .getRequestBody(locationItem.getLocationId()) : null;

      RequestBody addressRequestBody = (locationItem != null) ? UtilityMethods
          .getRequestBody(locationItem.getAddress()) : null;

      RequestBody longitudeRequestBody = null;

      RequestBody latitudeRequestBody = null;

      longitudeRequestBody = (locationItem != null) ? UtilityMethods
          .getRequestBody(Double.toString(locationItem.getLongitude())) : null;

      latitudeRequestBody = (locationItem != null) ? UtilityMethods
          .getRequestBody(Double.toString(locationItem.getLatitude())) : null;

      RequestBody showOnTimelineRequestBody = UtilityMethods.getRequestBody(
          (showOnTimeline) ? BooleanStringType.YES.toString() : BooleanStringType.NO.toString());

      RequestBody currentLongitudeRequestBody = null;
      RequestBody currentLatitudeRequestBody = null;

      // Current coordinates fall back to empty strings when no location is known.
      Location currentLocation = userLocationManager.getCurrentLocation();

      currentLongitudeRequestBody = UtilityMethods
          .getRequestBody(currentLocation != null ? Double.toString(currentLocation.getLongitude()) : "");

      currentLatitudeRequestBody = UtilityMethods
          .getRequestBody(currentLocation != null ? Double.toString(currentLocation.getLatitude()) : "");

      // The post id comes from feedDetailItem, and the removal list travels as one comma-separated
      // string. On success the fragment closes after the message is shown. The progress bar is
      // hidden after success, server failure or error.
      multiPartBackendAPIProvider
          .getMultiPartBackendAPI()
          .editPost(userIdRequestBody,userKeyRequestBody,postTitleRequestBody,descriptionRequestBody,
              postStatusRequestBody,postImageRequestBody,locationIdRequestBody,addressRequestBody,longitudeRequestBody,latitudeRequestBody,
              currentLongitudeRequestBody,
              currentLatitudeRequestBody,
              pictureList,originalPictureList,videoList,UtilityMethods.getRequestBody(PostPrivacy.FRIENDS.toString()),UtilityMethods.getRequestBody(String.valueOf(feedDetailItem.getId())),
              UtilityMethods.getRequestBody(establishmentId),
              UtilityMethods.getRequestBody(eventId),
              UtilityMethods.getRequestBody(removedPictureIds),postImageTypeId,showOnTimelineRequestBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(model -> {
            if (model.isSuccess()) {
              view.showSuccessText(model.getMessage());
              view.closeEditPostFragment();
            }else {
              view.showErrorText(model.getMessage());
            }
            view.hideProgressBar();
          }, e -> {
            view.showErrorText(e.getLocalizedMessage());
            view.hideProgressBar();
          });
    } else {
      view.showErrorText("Please Enter text");
    }
  }

  /**
   * Photo posts return the adapter URIs unchanged. For video, a thumbnail bitmap is made for each
   * video and stored as an image Uri. Any other type returns an empty list.
   */
  private List<Uri> getUriList() {
    List<Uri> uriList = null;

    if (mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
      uriList = mediaAdapter.getUriList();
    } else if (mediaAdapter.getMediaType() == PostMediaType.VIDEO) {
      uriList = new ArrayList<>();
      for (Uri uri : mediaAdapter.getUriList()) {
        Bitmap bmp = imageUtils.createThumbnailFromPath(view.getViewContext(), uri);
        Uri uri1 = imageUtils.getImageUri(view.getViewContext(), bmp);
        uriList.add(uri1);
      }
    } else {
      uriList = new ArrayList<>();
    }

    return uriList;
  }

  /**
   * Each entry is prefixed with a comma, and substring(1) then drops the leading one. For example
   * ["a","bc"] builds ",a,bc" and returns "a,bc", while an empty list returns "". The capacity is
   * the sum of the string lengths plus one per entry, so the builder never has to grow.
   */
  private String getRemovedUrls() {

    if (removedMediaList.size() == 0) {
      return "";
    }

    int separator = 1;
    int totalLength = removedMediaList.size() * separator;

    for (String string : removedMediaList) {
      totalLength += string.length();
    }

    StringBuilder sb = new StringBuilder(totalLength);

    for (String string : removedMediaList) {
      sb.append(",");
      sb.append(string);
    }

    return sb.substring(separator);
  }

  @Override
  public void setEmojiInStatus(String emoji) {
    view.setEmojiInStatus(emoji);
  }

  /**
   * A successful response with null data gives the adapter an empty list.
   */
  private void loadWeatherItems() {
    view.showProgressBar();
    backendAPIProvider.getBackendApi().getWeatherImages().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> {
          view.hideProgressBar();
          if (model.isSuccess()) {
            weatherImageAdapter
                .setWeatherImageItems((model.getUserData() != null) ? model.getUserData() : new ArrayList<>());
          } else {
            view.showErrorText(model.getMessage());
          }
        }, e -> {
          view.hideProgressBar();
          view.showErrorText(e.getLocalizedMessage());
        });
  }

  /**
   * If the post already had weather, clicking the same id takes its link back out of the removal
   * list, and clicking a different one schedules the old link for removal once; the contains check
   * prevents duplicates. The weather swap below happens only for text or location posts, or when a
   * weather item is already selected. Otherwise only this bookkeeping runs.
   */
  @Override
  public void onWeatherItemClicked(WeatherImageItem weatherImageItem) {
    if (feedDetailItem.getWeather() != null) {
      if (feedDetailItem.getWeather().getId() == weatherImageItem.getId()){
        removedMediaList.remove(weatherImageItem.getWeatherUrlLink());
      }
      else if (!removedMediaList.contains(feedDetailItem.getWeather().getWeatherUrlLink())) {
        removedMediaList.add(feedDetailItem.getWeather().getWeatherUrlLink());
      }
    }
    if (mediaAdapter.getMediaType() == PostMediaType.TEXT ||
        mediaAdapter.getMediaType() == PostMediaType.LOCATION || weatherImageAdapter.isWeatherItemSelected()) {

      // Uses the previously selected title, read before the adapter is updated, so the view can
      // replace old text with new.
      WeatherImageItem selectedWeatherItem = weatherImageAdapter.getSelectedWeatherItem();
      if (selectedWeatherItem != null) {
        view.setWeatherText(selectedWeatherItem.getTitle(), weatherImageItem.getTitle());
      }

      // The weather link is treated as a local file path and wrapped as a PHOTO media item shown
      // in the media adapter.
      MediaItem mediaItem = new MediaItem(imageUtils.getUriFromFile(view.getViewContext(),
          new File(weatherImageItem.getWeatherUrlLink())), MediaType.PHOTO);

      weatherImageAdapter.setSelectedWeatherItem(weatherImageItem);
      weatherImageAdapter.setWeatherItemSelected(true);
      mediaAdapter.addWeatherItem(mediaItem);
      view.showHideAddMediaButton(mediaAdapter, false);
    }
  }

  /**
   * A successful response inserts a placeholder with id -1, marked selected, at index 0, and then
   * downloads the images. If the post has a background, the first item with the same id is applied
   * through onBackgroundItemSelected, which needs a non-null description. Null data yields an
   * empty list with no placeholder.
   */
  public void loadBackgroundImageFrames() {
    view.showProgressBar();
    backendAPIProvider.getBackendApi().getBackgroundTextImages().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> {
          view.hideProgressBar();
          if (model.isSuccess()) {
            if (model.getUserData() != null) {
              CreatePostBackgroundItem createPostBackgroundItem = new CreatePostBackgroundItem();
              createPostBackgroundItem.setId(-1);
              createPostBackgroundItem.setItemSelected(true);
              model.getUserData().add(0, createPostBackgroundItem);
              imageUtils.downloadBackgroundImages(view.getViewContext(), model.getUserData());
              if (feedDetailItem.getBackground() != null) {
                for (CreatePostBackgroundItem backgroundItem : model.getUserData()) {
                  if (backgroundItem.getId() == feedDetailItem.getBackground().getId()) {
                    onBackgroundItemSelected(backgroundItem, feedDetailItem.getDescription().length());
                    break;
                  }
                }
              }
            } else {
              model.setUserData(new ArrayList<>());
            }
            view.setupBackgroundItemsInView(model.getUserData());
          } else {
            view.showErrorText(model.getMessage());
          }
        }, e -> {
          view.hideProgressBar();
          view.showErrorText(e.getLocalizedMessage());
        });
  }

  @Override
  public void onMediaItemRemoved() {
    if (weatherImageAdapter.isWeatherItemSelected()) {

      if (feedDetailItem.getWeather() != null&& !removedMediaList
              .contains(feedDetailItem.getWeather().getWeatherUrlLink())){
        removedMediaList.add(feedDetailItem.getWeather().getWeatherUrlLink());
      }
      if (weatherImageAdapter.getSelectedWeatherItem()!=null){
        view.removeWeatherTitle(weatherImageAdapter.getSelectedWeatherItem().getTitle());
      }
      weatherImageAdapter.setWeatherItemSelected(false);
      weatherImageAdapter.setSelectedWeatherItem(null);
      view.showHideAddMediaButton(mediaAdapter, true);
    }
  }

  @Override
  public void onFrameSelected(Bitmap bitmap) {
      if (mediaAdapter.getMediaType() == PostMediaType.PHOTO) {
          mediaAdapter.addFrameToAllImages(bitmap,originalPhotoItems);
      }
  }

  /**
   * Returns only entries whose URL flag is false, so they are uploaded as files. A new list is
   * built on each call, and editPost calls it twice.
   */
  public List<Uri> getOriginalItemUriList(){
    List<Uri> uriList = new ArrayList<>();
    for (MediaItem mediaItem:originalPhotoItems) {
      if (!mediaItem.isUrlItem())
      uriList.add(mediaItem.getMediaUri());
    }
    return uriList;
  }

  public void slideEmojiRecyclerViewLeft() {
  }

  public void slideEmojiRecyclerViewRight() {
  }

  public void slidePictureFrameRecyclerViewLeft() {
  }

  public void slidePictureFrameRecyclerViewRight() {
  }

  public void slideWeatherImageRecyclerViewLeft() {
  }

  public void slideWeatherImageRecyclerViewRight() {
  }
}
