/*
 * Presents the hashtags the logged-in user follows. init wires the adapter to the view and always
 * fetches the list, with no path to reuse an earlier one. The fetch and the unfollow request both
 * take the user id and key from UserLoginManager's current profile, run on an RxJava IO thread,
 * and deliver results on the Android main thread. The fetch replaces the list field and pushes it
 * to the adapter and the count. An unfollow that succeeds removes that hashtag from the adapter.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FollowUnfollowType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.HashTagFollowerItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.HashTagFollowersAdapter;
import com.dalnora.watshood.view.listeners.menu.HashtagFollowersAdapterListener;
import com.dalnora.watshood.view.views.menu.HashtagFollowersFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HashtagFollowingFragmentPresenter implements HashtagFollowersAdapterListener {

    private HashtagFollowersFragmentView view;
    @Inject
    HashTagFollowersAdapter followingAdapter;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    UserLoginManager userLoginManager;

    List<HashTagFollowerItem> followingItems;
    public HashtagFollowingFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        followingItems = new ArrayList<>();
    }

    /**
     * The view must be stored before the adapter setup and the fetch, because both call into it.
     */
    public void init(HashtagFollowersFragmentView view) {
        this.view = view;
        initializeFollowingAdapter();
        loadFollowingList();
    }

    public void refreshList() {
        // Only the field is reset; the adapter keeps its rows until the fetch below calls back.
        followingItems = new ArrayList<>();
        loadFollowingList();
    }

    private void initializeFollowingAdapter() {
        followingAdapter.setListener(this);
        view.setupFollowersRecyclerView(followingAdapter);
    }

    private void setFollowingItemInViews() {
        followingAdapter.setFollowersItems(followingItems);
        view.setFollowerCount(followingItems.size());
    }

    private void loadFollowingList() {
        view.showProgressBar();
        // getUserProfile must return a user here, because its id and key are read without a null
        // check.
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().getFollowingHashtags( user.getId(),user.getKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            if (model.isSuccess()) {
                // Null user data on success is turned into an empty list, so
                // setFollowingItemInViews can read its size.
                followingItems = model.getUserData() != null ? model.getUserData() : new ArrayList<>();
            } else {
                followingItems = new ArrayList<>();
                view.showErrorText(model.getMessage());
            }
            setFollowingItemInViews();
            view.hideProgressBar();
        }, e -> {
            // On a request error the list is emptied and still pushed to the views, so the count
            // drops to 0 and the progress bar is hidden.
            view.showErrorText(e.getLocalizedMessage());
            followingItems = new ArrayList<>();
            setFollowingItemInViews();
            view.hideProgressBar();
        });
    }

    @Override
    public void unfollowHashtag(HashTagFollowerItem item) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        // The hashtag is identified by item.getId() and the action by the string form of UNFOLLOW.
        // The item itself is what the adapter removes on success.
        backendAPIProvider.getBackendApi().followUnfollowHashtags( user.getId(),user.getKey(),item.getId(), FollowUnfollowType.UNFOLLOW.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            if (model.isSuccess()) {
                view.showSuccessText(model.getMessage());
                followingAdapter.removeHashtag(item);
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
