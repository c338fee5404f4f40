/*
 * Shows the users who liked or disliked one feed item, lets the screen filter them by type or by
 * name, and sends follow requests. allItems holds the last backend result for feedId. likeItems is
 * the current type filter over it and is what the adapter shows, while name searches hand the
 * adapter a separate list. init sets the view and feed id, binds the adapter, then loads. The
 * load, the type filters and the follow call all touch the view, so init must come first.
 * Responses are observed on the main thread, where the lists are changed.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.LikeItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.LikeAdapter;
import com.dalnora.watshood.view.listeners.menu.LikeAdapterListener;
import com.dalnora.watshood.view.listeners.menu.SuggestedFollowingAdapterListener;
import com.dalnora.watshood.view.views.menu.LikeFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LikeFragmentPresenter implements LikeAdapterListener, SuggestedFollowingAdapterListener {

    @Inject
    LikeAdapter likeAdapter;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    StringUtils stringUtils;


    private LikeFragmentView view;
    private int feedId;

    /**
     * allItems is replaced on each load; likeItems is cleared and refilled in place by the select
     * methods.
     */
    List<LikeItem> allItems, likeItems;

    public LikeFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        allItems = new ArrayList<>();
        likeItems = new ArrayList<>();
    }


    /**
     * Calls selectAllLikesDislikes before loading. With allItems still empty this shows zero
     * counts until the response arrives and calls it again.
     */
    public void init(LikeFragmentView view, int feedId) {
        this.view = view;
        this.feedId =  feedId;
        likeItems = likeItems;
        initializeFollowingAdapter();
        selectAllLikesDislikes();
        loadLikeList();

    }

    /**
     * Swaps in fresh lists before reloading; the adapter receives the new likeItems once the load
     * answers.
     */
    public void refreshList() {
        allItems = new ArrayList<>();
        likeItems = new ArrayList<>();
        loadLikeList();
    }

    /**
     * Filters the current type selection, not allItems, by a case-insensitive name match. It
     * passes the adapter a new list, so likeItems stays intact for refreshLikeItems to restore.
     */
    public void searchLikeItems(String query) {
        ArrayList<LikeItem> searchFollowinglist = new ArrayList<>();
        for (LikeItem searchModel : likeItems) {
            if (searchModel.getUserName().toLowerCase().contains(query.toLowerCase())) {
                searchFollowinglist.add(searchModel);
            }
        }
        likeAdapter.setLikeItems(searchFollowinglist);
    }

    public void refreshLikeItems() {
        likeAdapter.setLikeItems(likeItems);
    }

    private void initializeFollowingAdapter() {
        User user = userLoginManager.getUserProfile();
        likeAdapter.setListener(this);
        likeAdapter.setLikeItems(likeItems);
        view.setupLikeRecyclerView(likeAdapter);
    }

    @Override
    public void openUserProfile(String userName, int userId) {
        view.openUserProfile(userName, userId);
    }

    /**
     * Treats the target as not already a follower, so a successful request marks the row as
     * REQUEST.
     */
    @Override
    public void followUser(int userId) {
        followThisUser(false, userId);
    }

    @Override
    public void unfollowUser(int userId, boolean isFollowing) {
        view.showUnfollowDialog(userId, isFollowing);
    }

    private void setLikeItemInViews() {
        likeAdapter.setLikeItems(likeItems);
    }

    /**
     * On success a null user list is treated as empty, and only this path recomputes the counts
     * through selectAllLikesDislikes. A failed response clears likeItems and allItems, and an
     * error clears likeItems, so the rows empty while the counts keep their last values.
     */
    private void loadLikeList() {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .getLikeList(user.getId(), user.getKey(), feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(restaurantResponse -> {
            if (restaurantResponse.isSuccess()) {
                allItems = restaurantResponse.getUserData() != null ? restaurantResponse.getUserData() : new ArrayList<>();
                selectAllLikesDislikes();
            } else {
                allItems = new ArrayList<>();;
                likeItems = new ArrayList<>();
                view.showErrorText(restaurantResponse.getMessage());
            }

            setLikeItemInViews();
            view.hideProgressBar();
        }, throwable -> {
            view.showErrorText("Follower List " + throwable.getLocalizedMessage());
            likeItems = new ArrayList<>();
            setLikeItemInViews();
            view.hideProgressBar();
        });
    }

    /**
     * On success the row's follow status becomes NO when isFollower is true and REQUEST otherwise.
     * On failure the status is left as it was.
     */
    public void followThisUser(boolean isFollower, int userId) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .sendFriendRequest(user.getId(), user.getKey(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(successResponse -> {
            if (successResponse.isSuccess()) {
                view.showSuccessText(successResponse.getMessage());
                if (isFollower)
                    likeAdapter.updateFollowingStatus(userId, BooleanStringType.NO);
                 else
                    likeAdapter.updateFollowingStatus(userId, BooleanStringType.REQUEST);
            } else {
                view.showErrorText(successResponse.getMessage());
            }
            view.hideProgressBar();
        }, throwable -> {
            view.showErrorText(throwable.getLocalizedMessage());
            view.hideProgressBar();
        });
    }


    /**
     * Resets the filter to every item and refreshes all three counters, which are always taken
     * from allItems. For example, three LIKE items and one DISLIKE give a total of 4, likes 3 and
     * dislikes 1.
     */
    public void selectAllLikesDislikes() {
        view.selectAllLikesDisLikes();
        likeItems.clear();
        for (LikeItem likeItem : allItems) {
            likeItems.add(likeItem);
        }
        likeAdapter.setLikeItems(likeItems);
        view.setLikesDislikeCount(likeItems.size());
        view.setLikesCount(getLikeCount());
        view.setDislikeCount(getDislikeCount());
    }

    /**
     * Keeps only LIKE items and leaves the counters unchanged.
     */
    public void selectAllLikes() {
        likeItems.clear();
        for (LikeItem likeItem : allItems) {
            if (likeItem.getType() == LikeType.LIKE)
                likeItems.add(likeItem);
        }
        likeAdapter.setLikeItems(likeItems);
    }

    /**
     * Keeps only DISLIKE items, after telling the view to mark that selection.
     */
    public void selectAllDislikes() {
        view.selectAllDisLikes();
        likeItems.clear();
        for (LikeItem likeItem : allItems) {
            if (likeItem.getType() == LikeType.DISLIKE)
                likeItems.add(likeItem);
        }
        likeAdapter.setLikeItems(likeItems);
    }

    /**
     * Counts over allItems, so the totals ignore the active filter and any name search.
     */
    private int getLikeCount() {
        int count = 0;
        for (LikeItem likeItem : allItems) {
            if (likeItem.getType() == LikeType.LIKE)
                count += 1;
        }
        return count;
    }

    private int getDislikeCount() {
        int count = 0;
        for (LikeItem likeItem : allItems) {
            if (likeItem.getType() == LikeType.DISLIKE)
                count = count + 1;
        }
        return count;
    }
}
