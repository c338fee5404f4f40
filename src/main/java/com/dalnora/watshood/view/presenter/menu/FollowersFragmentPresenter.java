/*
 * Presents a user's follower list in a fragment. init stores the view, the ids and any list that
 * was already fetched, then wires the injected adapter to the view. It either shows the given list
 * at once or fetches the list from the backend. Fetches run on an RxJava IO thread and their
 * callbacks run on the Android main thread, where the list field is replaced and then pushed to
 * the follower count and the adapter. Rows in the adapter call back through openUserProfile, which
 * is passed on to the view.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.FollowersAdapter;
import com.dalnora.watshood.view.listeners.menu.FollowersAdapterListener;
import com.dalnora.watshood.view.views.menu.FollowersFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowersFragmentPresenter implements FollowersAdapterListener {

    private FollowersFragmentView view;
    /**
     * When true, init shows the list passed in and skips the network fetch.
     */
    private boolean isFollowerItemsLoaded;
    private int userId;
    private String userKey;

    @Inject
    UserLoginManager loginManager;
    @Inject
    FollowersAdapter followersAdapter;
    @Inject
    BackendAPIProvider backendAPIProvider;

    List<User> followersItems;

    public FollowersFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        followersItems = new ArrayList<>();
    }

    public void init(FollowersFragmentView view, int userId, String userKey, List<User> followersItems, boolean isFollowerItemsLoaded) {
        this.view = view;
        this.followersItems = followersItems;
        this.isFollowerItemsLoaded = isFollowerItemsLoaded;
        this.userId = userId;
        this.userKey = userKey;

        // The view must be set before this call, because the adapter setup reads its context.
        initializeMenuFollowerRequestAdapter();
        if (!isFollowerItemsLoaded) {
            loadFriendRequestList();
        }
    }

    public void refreshList() {
        // Only the field is reset here; the adapter and the count keep showing the old rows until
        // the fetch below calls back.
        followersItems = new ArrayList<>();
        loadFriendRequestList();
    }

    private void initializeMenuFollowerRequestAdapter() {
        followersAdapter.setListener(this);
        followersAdapter.setContext(view.getViewContext());

        if (isFollowerItemsLoaded) {
            setFollowersItemsInViews();
        }

        view.setupFollowersRecyclerView(followersAdapter);
    }

    private void setFollowersItemsInViews() {
        setFollowerCount();
        followersAdapter.setFollowersItems(followersItems);
    }

    private void setFollowerCount() {
        view.setFollowerCount(followersItems.size());
    }

    private void loadFriendRequestList() {
        view.showProgressBar();
        backendAPIProvider.getBackendApi().getFriendList(userId, userKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            if (model.isSuccess()) {
                // A successful reply with null user data becomes an empty list, so the count shows
                // 0 instead of size() failing on null.
                followersItems = model.getUserData() != null ? model.getUserData() : new ArrayList<>();
            } else {
                followersItems = new ArrayList<>();
                view.showErrorText(model.getMessage());
            }
            setFollowersItemsInViews();
            view.hideProgressBar();
        }, e -> {
            view.showErrorText("Follower List " + e.getLocalizedMessage());
            followersItems = new ArrayList<>();
            setFollowersItemsInViews();
            view.hideProgressBar();
        });
    }

    @Override
    public void openUserProfile(String userKey, int userId) {
        view.openUserProfile(userKey, userId);
    }
}
