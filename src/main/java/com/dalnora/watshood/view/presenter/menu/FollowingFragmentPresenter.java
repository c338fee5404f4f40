/*
 * Presents the users someone follows, together with a list of suggested users, each in its own
 * RecyclerView adapter. init stores the view and the ids and sets up both adapters against the
 * view. It then fetches the following list from the backend unless an already-loaded list was
 * handed in. Requests run on an RxJava IO thread with callbacks on the Android main thread, where
 * fields are replaced and pushed to the adapter and the count. Unfollowing takes two steps: the
 * adapter callback only asks the view to show an unfollow dialog, and unfollowThisUser sends the
 * request itself.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.FollowingAdapter;
import com.dalnora.watshood.view.adapter.menu.SuggestedFollowingAdapter;
import com.dalnora.watshood.view.listeners.menu.FollowingAdapterListener;
import com.dalnora.watshood.view.listeners.menu.SuggestedFollowingAdapterListener;
import com.dalnora.watshood.view.views.menu.FollowingFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowingFragmentPresenter implements FollowingAdapterListener, SuggestedFollowingAdapterListener {

    private FollowingFragmentView view;
    private boolean isFollowingItemsLoaded;
    private int userId;
    private String userKey;
    @Inject
    FollowingAdapter followingAdapter;
    @Inject
    SuggestedFollowingAdapter suggestedFollowingAdapter;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    UserLoginManager userLoginManager;

    List<User> followingItems,suggestedFollowingItems;

    public FollowingFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        followingItems = new ArrayList<>();
        suggestedFollowingItems = new ArrayList<>();
    }

    public void init(FollowingFragmentView view, int userId, String userKey, List<User> followingItems, boolean isFollowingItemsLoaded) {
        this.view = view;
        this.userId = userId;
        this.userKey = userKey;
        // The passed list must not be null, because initializeFollowingAdapter reads its size
        // right away for the count.
        this.followingItems = followingItems;
        this.isFollowingItemsLoaded = isFollowingItemsLoaded;

        initializeFollowingAdapter();
        initializeSuggestedFollowingAdapter();
        if (!isFollowingItemsLoaded) {
            loadFollowingList();
        }
    }

    public void refreshList() {
        followingItems = new ArrayList<>();
        // Only the fields are reset; the following adapter keeps its current rows until the fetch
        // calls back.
        suggestedFollowingItems = new ArrayList<>();
        loadFollowingList();
    }

    private void initializeFollowingAdapter() {
        User user = userLoginManager.getUserProfile();
        // Marks the list as the logged-in user's own when the profile id equals the userId from
        // init, so init must set userId before this runs, and getUserProfile must return a user
        // here.
        followingAdapter.setCurrentUserFollowing(user.getId() == userId);
        followingAdapter.setListener(this);
        followingAdapter.setMenuFollowingItems(followingItems);
        // The count is set from the list passed to init even when a fetch follows, and the fetch
        // callback overwrites it.
        setFollowingItem();
        view.setupFollowingRecyclerView(followingAdapter);
    }

    private void initializeSuggestedFollowingAdapter() {
        suggestedFollowingAdapter.setListener(this);
        suggestedFollowingAdapter.setMenuFollowingItems(suggestedFollowingItems);
        view.setupSuggestedFollowingRecyclerView(suggestedFollowingAdapter);
    }

    @Override
    public void openUserProfile(String userKey, int userId) {
        view.openUserProfile(userKey, userId);
    }

    @Override
    public void unfollowUser(int followingId) {
        // Only opens the dialog for this id; nothing is sent until unfollowThisUser runs.
        view.showUnfollowDialog(followingId);
    }

    private void setFollowingItemInViews() {
        setFollowingItem();
        followingAdapter.setMenuFollowingItems(followingItems);
    }

    private void setFollowingItem() {
        view.setFollowingCount(followingItems.size());
    }

    private void loadFollowingList() {
        view.showProgressBar();
        backendAPIProvider.getBackendApi().getFollowingList(userId,userKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            if (model.isSuccess()) {
                // A successful reply with null user data is stored as an empty list, so the count
                // reads 0.
                followingItems = model.getUserData() != null ? model.getUserData() : new ArrayList<>();
            } else {
                followingItems = new ArrayList<>();
                view.showErrorText(model.getMessage());
            }
            setFollowingItemInViews();
            view.hideProgressBar();
        }, e -> {
            view.showErrorText("Follower List " + e.getLocalizedMessage());
            followingItems = new ArrayList<>();
            setFollowingItemInViews();
            view.hideProgressBar();
        });
    }

    public void unfollowThisUser(int followingId) {
        view.showProgressBar();
        // The target id goes to sendFriendRequest with the current userId and userKey. On success
        // the row with that id is removed from the adapter.
        backendAPIProvider.getBackendApi().sendFriendRequest(userId, userKey, followingId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            if (model.isSuccess()) {
                view.showSuccessText(model.getMessage());
                followingAdapter.removeFollowing(followingId);
            } else {
                view.showErrorText(model.getMessage());
            }
            view.hideProgressBar();
        }, e -> {
            view.showErrorText(e.getLocalizedMessage());
            view.hideProgressBar();
        });
    }

}
