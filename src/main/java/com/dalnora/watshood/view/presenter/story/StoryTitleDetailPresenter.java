/*
 * Drives a story slider over rundown items fetched for the POPULAR or HASHTAGS category near the
 * user's location. init stores the view and calls loadRundownItems, which sends the request with
 * the current coordinates, or with 0, 0 plus a one-shot location listener that repeats the load
 * once a location arrives. A successful response replaces storyRundownItems, resets currentIndex
 * to 0, and has setRundownItemsInView add slider entries for the current item according to its
 * post type. The navigation and open methods read the same list and index, and onScreenDetach
 * disposes every subscription.
 */
package com.dalnora.watshood.view.presenter.story;

import android.location.Location;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.StoryTitleType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.StoryRundownItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.story.StoryTitleDetailView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class StoryTitleDetailPresenter {

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    UserLocationManager userLocationManager;

    @Inject
    BackendAPIProvider backendAPIProvider;

    /**
     * Kept from the location manager by setLocationListener; only its first emission is used.
     */
    private Observable<Location> locationObservable;

    private StoryTitleDetailView view;

    StoryTitleType storyTitleType;

    private int currentIndex = 0;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ArrayList<StoryRundownItem> storyRundownItems;

    public StoryTitleDetailPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        storyRundownItems = new ArrayList<>();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public ArrayList<StoryRundownItem> getStoryRundownItems() {
        return storyRundownItems;
    }

    public void setStoryRundownItems(ArrayList<StoryRundownItem> storyItems) {
        this.storyRundownItems = storyItems;
    }

    public void init(StoryTitleDetailView view, StoryTitleType storyTitleType) {
        this.view = view;
        loadRundownItems(storyTitleType);
    }

    /**
     * The branches are checked in order, so a TEXT post with a background never reaches the
     * YouTube check. For example, a TEXT or LOCATION post whose description holds a YouTube link
     * gets the img.youtube.com maxresdefault thumbnail built from the video id. WEATHER posts
     * share that branch but get back the passed-in fallback unchanged, since only TEXT and
     * LOCATION get a thumbnail. PHOTO adds one entry per picture, and VIDEO adds one per video,
     * pairing each URL with the duration at the same index.
     */
    public void setRundownItemsInView() {
        view.clearSliderView();
        StoryRundownItem storyItem = storyRundownItems.get(currentIndex);
        if (storyItem.getPostType() == PostMediaType.TEXT && storyItem.getBackground() != null) {
            view.setRundownDetailBackgroundItemInView(storyItem, storyItem.getName(), storyItem.getProfilePicture());
        } else if ((((UtilityMethods.containsYoutubeUrl(storyItem.getDescription()) && (storyItem.getPostType() == PostMediaType.TEXT || storyItem.getPostType() == PostMediaType.LOCATION))))
                || storyItem.getPostType() == PostMediaType.WEATHER) {
            String postImageUrl = getPostImageUrl(storyItem.getDescription(), "", storyItem.getPostType());
            view.setRundownDetailTextItemWithImageInView(storyItem, storyItem.getName(), storyItem.getProfilePicture(), postImageUrl);
        } else if (storyItem.getPostType() == PostMediaType.TEXT || storyItem.getPostType() == PostMediaType.LOCATION) {
            view.setRundownDetailTextItemInView(storyItem, storyItem.getName(), storyItem.getProfilePicture());
        } else if (storyItem.getPostType() == PostMediaType.PHOTO) {
            for (String imageUrl : storyItem.getPictures()) {
                view.setRundownDetailImageItemInView(storyItem, imageUrl, storyItem.getName(), storyItem.getProfilePicture());
            }
        } else if (storyItem.getPostType() == PostMediaType.VIDEO) {
            for (int i = 0; i < storyItem.getVideos().size(); i++) {
                String videoUrl = storyItem.getVideos().get(i);
                int videoDuration = storyItem.getVideoDuration(i);
                view.setRundownDetailVideoItemInView(storyItem, videoUrl, videoDuration, storyItem.getName(), storyItem.getProfilePicture());
            }
        }
        view.startSliderView();
    }

    /**
     * Returns imageUrl unless the message contains a YouTube link and the type is TEXT or
     * LOCATION; in that case the link's video id is formatted into the thumbnail URL.
     */
    private String getPostImageUrl(String postMessage, String imageUrl, PostMediaType postMediaType) {
        String postImageUrl = imageUrl;
        if (UtilityMethods.containsYoutubeUrl(postMessage)) {
            if (postMediaType == PostMediaType.TEXT || postMediaType == PostMediaType.LOCATION) {
                String youtubeUrl = UtilityMethods.extractYoutubeUrl(postMessage);
                String ytVideoId = UtilityMethods.getYoutubeVideoId(youtubeUrl);
                postImageUrl = String.format("https://img.youtube.com/vi/%s/maxresdefault.jpg", ytVideoId);
            }
        }
        return postImageUrl;
    }

    /**
     * Finishes the view once the last item has been passed. For example, with two items and
     * currentIndex 1, the test 2 < 2 is false, so finishView is called.
     */
    public void moveToNextItem() {
        if (currentIndex + 1 < storyRundownItems.size()) {
            currentIndex++;
            setRundownItemsInView();
        } else {
            view.finishView();
        }
    }

    /**
     * Already at index 0, the first item is shown again instead of finishing the view.
     */
    public void moveToPrevItem() {
        if (currentIndex - 1 >= 0) {
            currentIndex--;
        } else {
            currentIndex = 0;
        }
        setRundownItemsInView();
    }

    /**
     * Items with no rundown type, or with a missing or empty rundown option, open the plain feed
     * detail screen; all others open the rundown screen.
     */
    public void openRundownDetails() {
        StoryRundownItem storyItem = storyRundownItems.get(currentIndex);
        if (storyItem == null) {
            return;
        }
        if (storyItem.getRundownType() == null || storyItem.getRunDownOption() == null || storyItem.getRunDownOption().isEmpty()) {
            view.openFeedDetailScreen(storyItem);
            return;
        }
        view.openStoryRundownItem(storyItem);

    }

    /**
     * Only POPULAR and HASHTAGS start a request; any other type leaves the list empty and never
     * shows the progress bar.
     */
    private void loadRundownItems(StoryTitleType storyTitleType) {
        this.storyTitleType = storyTitleType;
        if (storyTitleType == StoryTitleType.POPULAR || storyTitleType == StoryTitleType.HASHTAGS) {
            double longitude = 0;
            double latitude = 0;
            // With no known location the request still goes out with 0, 0, and the listener
            // reloads later; the response to that reload resets the slider to index 0.
            Location lastLocation = userLocationManager.getCurrentLocation();
            if (lastLocation != null) {
                longitude = lastLocation.getLongitude();
                latitude = lastLocation.getLatitude();
            } else {
                setLocationListener();
            }
            view.showProgressBar();
            User user = this.userLoginManager.getUserProfile();
            if (user != null) {
                // POPULAR calls the popular stories endpoint and HASHTAGS the recent hashtags
                // endpoint; both responses carry feed items that are cast to the rundown list.
                compositeDisposable.add((storyTitleType == StoryTitleType.POPULAR
                        ? backendAPIProvider.getBackendApi().getPopularStories(user.getId(), user.getKey(), latitude, longitude)
                        : backendAPIProvider.getBackendApi().getRecentHashtags(user.getId(), user.getKey(), latitude, longitude))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        if (responseModel.getUserData() != null) {
                            startSlider((ArrayList) responseModel.getUserData().getFeedItems());
                        }
                    } else {
                        view.showNoItemsFoundView();
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showNoItemsFoundView();
                    view.hideProgressBar();
                    view.showErrorText(throwable.getLocalizedMessage());
                }));
            }
        }
    }

    private void startSlider(ArrayList<StoryRundownItem> storyItems) {
        setStoryRundownItems(storyItems);
        setCurrentIndex(0);
        setRundownItemsInView();
    }

    /**
     * take(1) ends the subscription after the first update, so only one reload follows; if the
     * current location is still null during that reload, another listener is registered.
     */
    public void setLocationListener() {
        locationObservable = userLocationManager.getLocationObservable();
        // Reload the items once the first location update arrives
        compositeDisposable.add(locationObservable
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(previousLocation -> {
                    loadRundownItems(storyTitleType);
                }, throwable -> {

                }));
    }

    /**
     * Once disposed, the composite also disposes anything added to it later, so neither a load nor
     * a location listener can start after this call.
     */
    public void onScreenDetach() {
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

}
