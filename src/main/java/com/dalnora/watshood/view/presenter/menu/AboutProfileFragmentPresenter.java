/*
 * Drives the about-profile screen. It loads one user's profile from the backend and pushes each
 * field, the photo/video grid and the follower and following lists into an
 * AboutProfileFragmentView. Construction pulls the dependencies from the application component,
 * and init must then be called to attach the view, which also starts the load. A successful load
 * stores the shown user's id and key, which the follower and following navigation calls reuse.
 * updateProfile validates a few inputs and sends the edited fields for the logged-in user,
 * reporting success or failure through the same view.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.ProfileResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.PhotoVideoItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.views.menu.AboutProfileFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AboutProfileFragmentPresenter {
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    PhotoVideoItemsAdapter photoVideoItemsAdapter;
    @Inject
    FollowerHorizontalItemsAdapter followerItemsAdapter;
    @Inject
    FollowerHorizontalItemsAdapter followingItemsAdapter;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    ValidationUtils validationUtils;
    @Inject
    StringUtils stringUtils;


    /**
     * Set by init. Every method that touches the view, including the network callbacks, assumes
     * init has already run.
     */
    private AboutProfileFragmentView view;
    /**
     * Controls the edit icons and whether the privacy flags in the profile response are applied.
     */
    private boolean isMyProfile;
    /**
     * Id and key of the user being shown, taken from the last successful profile load. Until then
     * they stay 0 and null.
     */
    private int userId;
    private String userKey;
    ArrayList<PhotoVideoItem> photoVideoItemsList;
    ArrayList<User> followerUserList;
    ArrayList<User> followingUserList;

    public AboutProfileFragmentPresenter() {
        // Fills the @Inject fields first, so the adapters and managers are set before init is
        // called.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        photoVideoItemsList = new ArrayList<>();
        followerUserList = new ArrayList<>();
        followingUserList = new ArrayList<>();
    }

    public void init(AboutProfileFragmentView view, boolean isMyProfile,int targetUserId) {
        this.view = view;
        this.isMyProfile = isMyProfile;
        view.showEditableIcons(isMyProfile);
        loadUserProfileDetails(targetUserId);
    }


    public void openFollowersFragment(){
        // Passes the follower adapter's current items and true. If this is called before the
        // profile has loaded, userId is 0 and userKey is null.
        view.openFollowerFragment(userId, userKey,followerItemsAdapter.getMenuFollowerItems(),true);
    }
    public void openFollowingFragment(){
        view.openFollowingFragment(userId, userKey,followingItemsAdapter.getMenuFollowerItems(),true);
    }

    private void loadUserProfileDetails(int targetUserId) {
        view.showProgressBar();
        // The logged-in user's id and key identify the requester, while targetUserId selects whose
        // profile comes back; that may be the same user.
        User userProfile = userLoginManager.getUserProfile();

        backendAPIProvider.getBackendApi().getProfile(userProfile.getId(),
                userProfile.getKey(), targetUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // The success branch, the failure branch and the error callback all hide the
                    // progress bar, so the spinner is cleared whichever way the request ends.
                    if (model.isSuccess()) {
                        loadDataInViews(model.getUserData());
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    private void loadDataInViews(ProfileResponseModel model) {
        // These are the shown user's id and key, not the logged-in user's. openFollowersFragment
        // and openFollowingFragment read them.
        userId = model.getId();
        userKey = model.getKey();
        view.setUsername(model.getCompleteUsername());
        view.setDescription(model.getAbout());
        view.setWebsite(model.getWebsite());
        view.setLocation(model.getLocation());
        view.setGender(model.getGender());
        view.setEmail(model.getEmail());
        view.setCity(model.getCity());
        view.setState(model.getState());
        view.setEmail(model.getEmail());
        view.setPhoneNo(model.getPhoneNumber());
        // A missing photos/videos block reports 0 to the view and replaces the adapter's items
        // with an empty list, so no earlier items remain.
        if (model.getPhotosVideos() != null) {
            view.setPhotoVideoVisibility(model.getPhotosVideos().getAllItems() != null ? model.getPhotosVideos().getAllItems().size() : 0);
            photoVideoItemsAdapter.setPhotoVideoItems(model.getPhotosVideos().getAllItems());
        } else {
            view.setPhotoVideoVisibility(0);
            photoVideoItemsAdapter.setPhotoVideoItems(new ArrayList<>());
        }
        // Another user's details are hidden only when they opted out; the own profile shows everything
        if (!isMyProfile && model.getShowContact() == BooleanStringType.NO) {
            view.showContact(false);
        } else {
            view.showContact(true);
        }
        if (!isMyProfile && model.getShowEmail() == BooleanStringType.NO) {
            view.showEmail(false);
        } else {
            view.showEmail(true);
        }
        if (!isMyProfile && model.getShowCity() == BooleanStringType.NO) {
            view.showCity(false);
        } else {
            view.showCity(true);
        }

        // The counts and the adapter items come from the same lists, with null treated as empty.
        // For example, 3 friends and a null following list give counts of 3 and 0.
        view.setFollowersCount(model.getFriends() !=null ? model.getFriends().size():0);
        view.setFollowingCount(model.getFollowing()!=null ? model.getFollowing().size():0);
        followerItemsAdapter.setMenuFollowerItems(model.getFriends() != null ? model.getFriends() : new ArrayList<>());
        followingItemsAdapter.setMenuFollowerItems(model.getFollowing() != null ? model.getFollowing() : new ArrayList<>());
        // The recycler views are set up only after the adapters hold their new items.
        view.setupFollowerItemsRecyclerView(followerItemsAdapter);
        view.setupFollowingItemsRecyclerView(followingItemsAdapter);
        view.setupPhotoVideoItemsRecyclerView(photoVideoItemsAdapter);
    }

    /**
     * Keeps only PHOTO and VIDEO posts, copying the date and thumbnail and mapping the post type
     * to the matching MediaType. For a photo, a video and a post of any other type, the result
     * holds two items in input order.
     */
    private List<PhotoVideoItem> getPhotoVideoItem(List<FeedDetailItem> feedItems) {
        List<PhotoVideoItem> photoVideoItems = new ArrayList<>();
        for (FeedDetailItem feedItem : feedItems) {
            if (feedItem.getPostType() == PostMediaType.PHOTO || feedItem.getPostType() == PostMediaType.VIDEO) {
                PhotoVideoItem photoVideoItem = new PhotoVideoItem();
                photoVideoItem.setDate(feedItem.getDate());
                photoVideoItem.setPicture(feedItem.getThumb());
                photoVideoItem.setType(feedItem.getPostType() == PostMediaType.VIDEO ? MediaType.VIDEO : MediaType.PHOTO);
                photoVideoItems.add(photoVideoItem);
            }
        }
        return photoVideoItems;
    }

    public void updateProfile(String email, String gender, String about, String website, String location, String phoneNumber, String city, String state) {
        // When a check fails, the error text is already shown and the method returns before the
        // progress bar appears, so no request is sent.
        if (!validateInputs(email, gender, city, state, about)) {
            return;
        }
        User userProfile = userLoginManager.getUserProfile();
        view.showProgressBar();
        // Name and date of birth are resent from the stored profile, so this call cannot change
        // them. The email parameter is validated only and never sent. Subscription runs on io and
        // results are observed on the main thread whatever the operator order.
        backendAPIProvider.getBackendApi().
                editUserProfile(userProfile.getId(), userProfile.getKey(), userProfile.getFirstName(), userProfile.getLastName(),
                        gender, userProfile.getDob(), phoneNumber, location,
                        about, website, city, state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.showSuccessText(model.getMessage());
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Only email and gender are checked, in that order, and the first failure stops the checks. An
     * invalid email together with a blank gender shows only the email message.
     */
    private boolean validateInputs(String email, String gender, String city, String state, String about) {
        if (!validationUtils.isValidEmail(email)) {
            view.showErrorText("Please enter valid email");
            return false;
        }
        if (stringUtils.isBlankOrEmpty(gender)) {
            view.showErrorText("Please select gender");
            return false;
        }

        return true;
    }
}
