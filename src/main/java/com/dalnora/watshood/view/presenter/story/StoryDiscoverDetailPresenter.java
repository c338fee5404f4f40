/*
 * Drives a full-screen story slider for one discover category (people, places or events), chosen
 * by the StoryTitleType passed to init. init stores the view and starts a background request for
 * that category. On success the returned list replaces the matching field, the index resets to 0,
 * and setStoryItemsInView pushes that item to the view between clearSliderView and
 * startSliderView. moveToNextItem, moveToPrevItem and openRundownDetails all use storyTitleType
 * and currentIndex to pick the same list, so init must run before them, and onScreenDetach
 * disposes every request added by the loaders.
 */
package com.dalnora.watshood.view.presenter.story;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.response.ResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.StoryTitleType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.story.StoryEstablishmentItem;
import com.dalnora.watshood.model.story.StoryEventItem;
import com.dalnora.watshood.model.story.StoryUser;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.story.StoryDiscoverDetailView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class StoryDiscoverDetailPresenter {

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    UserLocationManager userLocationManager;

    @Inject
    BackendAPIProvider backendAPIProvider;

    /**
     * Set only by init; every load, display and navigation method calls into it, so it must be
     * non-null before they run.
     */
    private StoryDiscoverDetailView view;

    /**
     * Selects which of the three lists is in use; it stays null until init, and while null the
     * display and navigation methods read no list.
     */
    StoryTitleType storyTitleType;

    /**
     * Index into the list chosen by storyTitleType; moveToPrevItem never lets it drop below 0,
     * moveToNextItem never moves it past the last item, and each successful load resets it to 0.
     */
    private int currentIndex = 0;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The lists start empty so size() works before any load; a successful response replaces the
     * list object instead of adding to it.
     */
    private ArrayList<StoryUser> storyUsersItems;

    private ArrayList<StoryEstablishmentItem> storyEstablishmentItems;

    private ArrayList<StoryEventItem> storyEventItems;

    public StoryDiscoverDetailPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        storyUsersItems = new ArrayList<>();
        storyEstablishmentItems = new ArrayList<>();
        storyEventItems = new ArrayList<>();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setStoryUsersItems(ArrayList<StoryUser> storyItems) {
        this.storyUsersItems = storyItems;
    }

    public void setStoryEstablishmentItems(ArrayList<StoryEstablishmentItem> storyItems) {
        this.storyEstablishmentItems = storyItems;
    }

    public void setStoryEventItems(ArrayList<StoryEventItem> storyItems) {
        this.storyEventItems = storyItems;
    }

    public void init(StoryDiscoverDetailView view, StoryTitleType storyTitleType) {
        this.view = view;
        loadItems(storyTitleType);
    }

    /**
     * currentIndex must be valid for the selected list, because List.get throws
     * IndexOutOfBoundsException otherwise, for example when the server returns an empty list. If
     * the type matches none of the three, the slider is only cleared and restarted.
     */
    public void setStoryItemsInView() {
        view.clearSliderView();
        if (storyTitleType == StoryTitleType.PEOPLE) {
            StoryUser storyItem = storyUsersItems.get(currentIndex);
            view.setUserStoryItemInView(storyItem);
        } else if (storyTitleType == StoryTitleType.PLACES) {
            StoryEstablishmentItem storyItem = storyEstablishmentItems.get(currentIndex);
            view.setEstablishmentStoryItemInView(storyItem);
        } else if (storyTitleType == StoryTitleType.EVENT) {
            StoryEventItem storyItem = storyEventItems.get(currentIndex);
            view.setEventStoryItemInView(storyItem);
        }
        view.startSliderView();
    }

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
     * Uses the size of the list for the current type, or 0 for any other type, which always
     * finishes the view. For example, with three items and currentIndex 2, the test 3 < 3 is
     * false, so the view finishes; at index 1 it moves to 2 and shows that item.
     */
    public void moveToNextItem() {
        int size = 0;
        if (storyTitleType == StoryTitleType.PEOPLE) {
            size = storyUsersItems.size();
        } else if (storyTitleType == StoryTitleType.PLACES) {
            size = storyEstablishmentItems.size();
        } else if (storyTitleType == StoryTitleType.EVENT) {
            size = storyEventItems.size();
        }
        if (currentIndex + 1 < size) {
            currentIndex++;
            setStoryItemsInView();
        } else {
            view.finishView();
        }
    }

    /**
     * At the first item the index stays 0 and that item is shown again, so going back never
     * finishes the view.
     */
    public void moveToPrevItem() {
        if (currentIndex - 1 >= 0) {
            currentIndex--;
        } else {
            currentIndex = 0;
        }
        setStoryItemsInView();
    }

    /**
     * Opens the detail screen for the item at currentIndex; a null entry is skipped silently and
     * an unmatched type does nothing.
     */
    public void openRundownDetails() {
        if (storyTitleType == StoryTitleType.PEOPLE) {
            StoryUser storyItem = storyUsersItems.get(currentIndex);
            if (storyItem == null) {
                return;
            }
            view.openStoryUserItem(storyItem);
        } else if (storyTitleType == StoryTitleType.PLACES) {
            StoryEstablishmentItem storyItem = storyEstablishmentItems.get(currentIndex);
            if (storyItem == null) {
                return;
            }
            view.openStoryPageItem(storyItem);
        } else if (storyTitleType == StoryTitleType.EVENT) {
            StoryEventItem storyItem = storyEventItems.get(currentIndex);
            if (storyItem == null) {
                return;
            }
            view.openStoryEventItem(storyItem);
        }
    }

    /**
     * The type is stored before any request starts, because the response callback ends in
     * setStoryItemsInView, which reads it.
     */
    private void loadItems(StoryTitleType storyTitleType) {
        this.storyTitleType = storyTitleType;
        if (storyTitleType == StoryTitleType.PEOPLE) {
            loadDiscoverUsers();
        } else if (storyTitleType == StoryTitleType.PLACES) {
            loadDiscoverPages();
        } else if (storyTitleType == StoryTitleType.EVENT) {
            loadDiscoverEvent();
        }
    }

    /**
     * The progress bar is shown first, and no request is sent without a logged-in user profile.
     * The request runs on the io scheduler and its result arrives on the Android main thread, so
     * the view is updated on the UI thread. A success with null data only hides the progress bar;
     * a failure flag or an exception shows the empty view and the message, then hides the progress
     * bar.
     */
    private void loadDiscoverUsers() {
        view.showProgressBar();
        User user = this.userLoginManager.getUserProfile();
        if (user != null) {
            Observable<ResponseModel<ArrayList<StoryUser>>> loginRequest = backendAPIProvider.getBackendApi().getDiscoverUser(user.getId(), user.getKey(), "user");
            // This subscription is added to compositeDisposable, so onScreenDetach cancels it
            // and its callbacks no longer reach the view afterwards.
            compositeDisposable.add(loginRequest.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(responseModel -> {
                if (responseModel.isSuccess()) {
                    if (responseModel.getUserData() != null) {
                        startSliderForUser(responseModel.getUserData());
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

    /**
     * Same flow as loadDiscoverUsers, requesting the page category and filling the establishment
     * list.
     */
    private void loadDiscoverPages() {
        view.showProgressBar();
        User user = this.userLoginManager.getUserProfile();
        if (user != null) {
            Observable<ResponseModel<ArrayList<StoryEstablishmentItem>>> loginRequest = backendAPIProvider.getBackendApi().getDiscoverPages(user.getId(), user.getKey(), "page");
            compositeDisposable.add(loginRequest.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(responseModel -> {
                if (responseModel.isSuccess()) {
                    if (responseModel.getUserData() != null) {
                        startSliderForPages(responseModel.getUserData());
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

    /**
     * Same flow again for the event category, filling the event list.
     */
    private void loadDiscoverEvent() {
        view.showProgressBar();
        User user = this.userLoginManager.getUserProfile();
        if (user != null) {
            Observable<ResponseModel<ArrayList<StoryEventItem>>> loginRequest = backendAPIProvider.getBackendApi().getDiscoverEvents(user.getId(), user.getKey(), "event");
            compositeDisposable.add(loginRequest.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(responseModel -> {
                if (responseModel.isSuccess()) {
                    if (responseModel.getUserData() != null) {
                        startSliderForEvent(responseModel.getUserData());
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

    /**
     * Replaces the list, rewinds to the first item and shows it; the PLACES and EVENT versions
     * below do the same for their own lists.
     */
    private void startSliderForUser(ArrayList<StoryUser> storyItems) {
        setStoryUsersItems(storyItems);
        setCurrentIndex(0);
        setStoryItemsInView();
    }

    private void startSliderForPages(ArrayList<StoryEstablishmentItem> storyItems) {
        setStoryEstablishmentItems(storyItems);
        setCurrentIndex(0);
        setStoryItemsInView();
    }

    private void startSliderForEvent(ArrayList<StoryEventItem> storyItems) {
        setStoryEventItems(storyItems);
        setCurrentIndex(0);
        setStoryItemsInView();
    }

    /**
     * Once disposed, the composite stays disposed and RxJava disposes any subscription added to it
     * later at once, so this presenter cannot load again after this call.
     */
    public void onScreenDetach() {
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

}
