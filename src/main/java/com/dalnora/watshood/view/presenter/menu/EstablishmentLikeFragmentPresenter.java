/*
 * Loads either the users who like an establishment or its followers, depending on the list type
 * passed to init, and shows them through the injected adapter. The presenter also receives the
 * adapter's row callbacks. The server result is kept in allItems, and selectItems copies it into
 * likeItems, which is the list handed to the adapter. Search filters likeItems into a separate
 * list so refreshLikeItems can show the full list again. Each network call shows the progress bar,
 * runs on the IO scheduler and reports back on the main thread, where it updates the adapter and
 * hides the progress bar.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.ListType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentLikeItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.EstablishmentLikeAdapter;
import com.dalnora.watshood.view.listeners.menu.LikeAdapterListener;
import com.dalnora.watshood.view.listeners.menu.SuggestedFollowingAdapterListener;
import com.dalnora.watshood.view.views.menu.EstablishmentLikeFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the adapter's listener. Opening a profile and unfollowing are passed to the view, while
 * following goes to the backend.
 */
public class EstablishmentLikeFragmentPresenter implements
        LikeAdapterListener,
        SuggestedFollowingAdapterListener {

    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    StringUtils stringUtils;

    private EstablishmentLikeFragmentView view;

    /**
     * The last list received from the server. It is replaced, never changed in place.
     */
    List<EstablishmentLikeItem> allItems;
    /**
     * The list shown in the adapter. selectItems refills it in place, while refreshList and the
     * error paths replace it with new lists.
     */
    List<EstablishmentLikeItem> likeItems;
    private ListType listType;

    private int establishmentId;

    @Inject
    EstablishmentLikeAdapter establishmentLikeAdapter;

    /**
     * Creates empty lists after injection so the adapter set up in init always receives a non-null
     * list.
     */
    public EstablishmentLikeFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.allItems = new ArrayList<>();
        this.likeItems = new ArrayList<>();
    }

    /**
     * The adapter must be wired to the view before loadData runs, because the load callbacks push
     * their results into that adapter.
     */
    public void init(EstablishmentLikeFragmentView view, int establishmentId, ListType listType) {
        this.view = view;
        this.establishmentId = establishmentId;
        this.listType = listType;
        initializeFollowingAdapter();
        loadData();
    }

    /**
     * Swaps in fresh empty lists before reloading. The adapter keeps showing the old list until
     * the load callback gives it the new one.
     */
    public void refreshList() {
        this.allItems = new ArrayList<>();
        this.likeItems = new ArrayList<>();
        loadData();
    }

    private void loadData() {
        // Only the two handled list types start a request. Any other value leaves the list empty
        // and the progress bar untouched.
        if (this.listType == ListType.FOLLOWERS) {
            loadFollowersList();
        } else if (this.listType == ListType.LIKE) {
            loadLikeList();
        }
    }

    /**
     * Keeps the items whose user name contains the query, ignoring case, and gives the adapter a
     * new list so likeItems itself stays whole. For example, the query "AN" matches "Joanna"
     * because "joanna" contains "an". An empty query matches every item.
     */
    public void searchLikeItems(String query) {
        List<EstablishmentLikeItem> filterItems = new ArrayList<EstablishmentLikeItem>();
        for (EstablishmentLikeItem item : likeItems) {
            if (item.getUserName().toLowerCase().contains(query.toLowerCase())) {
                filterItems.add(item);
            }
        }
        this.establishmentLikeAdapter.setLikeItems(filterItems);
    }

    public void refreshLikeItems() {
        this.establishmentLikeAdapter.setLikeItems(this.likeItems);
    }

    /**
     * Registers this presenter as the row listener and gives the adapter the current list, which
     * is empty at init time, before the view attaches the adapter to its RecyclerView.
     */
    private void initializeFollowingAdapter() {
        this.userLoginManager.getUserProfile();
        this.establishmentLikeAdapter.setListener(this);
        this.establishmentLikeAdapter.setLikeItems(this.likeItems);
        this.view.setupLikeRecyclerView(this.establishmentLikeAdapter);
    }

    @Override
    public void openUserProfile(String name, int id) {
        this.view.openUserProfile(name, id);
    }

    /**
     * Passes unfollow=false, so a successful request marks the row as REQUEST.
     */
    @Override
    public void followUser(int id) {
        followThisUser(false, id);
    }

    /**
     * Only asks the view to show a confirmation dialog. No request is sent from here.
     */
    @Override
    public void unfollowUser(int id, boolean isFollowing) {
        this.view.showUnfollowDialog(id, isFollowing);
    }

    private void setLikeItemInViews() {
        this.establishmentLikeAdapter.setLikeItems(this.likeItems);
    }

    /**
     * When the call succeeds but returns null data, an empty list is used in its place. A response
     * whose success flag is false clears both lists and shows the server message. After either
     * branch the adapter is given likeItems again, so it always shows the latest list. Transport
     * errors are shown with the prefix "Likes " and reset only likeItems.
     */
    private void loadLikeList() {
        this.view.showProgressBar();
        User user = this.userLoginManager.getUserProfile();
        this.backendAPIProvider.getBackendApi()
                .getEstablishmentLikes(user.getId(), user.getKey(), this.establishmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if (model.isSuccess()) {
                                this.allItems = (model.getUserData() != null) ? model.getUserData() : new ArrayList<EstablishmentLikeItem>();
                                selectItems();
                            } else {
                                this.allItems = new ArrayList<>();
                                this.likeItems = new ArrayList<>();
                                this.view.showErrorText(model.getMessage());
                            }
                            setLikeItemInViews();
                            this.view.hideProgressBar();
                        },
                        throwable -> {
                            this.view.showErrorText("Likes " + throwable.getLocalizedMessage());
                            this.likeItems = new ArrayList<>();
                            setLikeItemInViews();
                            this.view.hideProgressBar();
                        }
                );
    }

    /**
     * Clears likeItems and refills it in place with every item from allItems, without filtering,
     * so the adapter's reference to that list stays valid.
     */
    public void selectItems() {
        this.likeItems.clear();
        for (EstablishmentLikeItem item : this.allItems) {
            this.likeItems.add(item);
        }
        this.establishmentLikeAdapter.setLikeItems(this.likeItems);
    }

    /**
     * Works like loadLikeList but calls the followers endpoint and prefixes transport errors with
     * "Follower ".
     */
    private void loadFollowersList() {
        this.view.showProgressBar();
        User user = this.userLoginManager.getUserProfile();
        this.backendAPIProvider.getBackendApi()
                .getEstablishmentFollowers(user.getId(), user.getKey(), this.establishmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if (model.isSuccess()) {
                                this.allItems = (model.getUserData() != null) ? model.getUserData() : new ArrayList<EstablishmentLikeItem>();
                                selectItems();
                            } else {
                                this.allItems = new ArrayList<>();
                                this.likeItems = new ArrayList<>();
                                this.view.showErrorText(model.getMessage());
                            }
                            setLikeItemInViews();
                            this.view.hideProgressBar();
                        },
                        throwable -> {
                            this.view.showErrorText("Follower " + throwable.getLocalizedMessage());
                            this.likeItems = new ArrayList<>();
                            setLikeItemInViews();
                            this.view.hideProgressBar();
                        }
                );
    }

    /**
     * Both following and unfollowing send the same friend-request call. The unfollow flag only
     * chooses the status written into the row: NO when unfollowing, REQUEST when following. The
     * row changes only when the server reports success.
     */
    public void followThisUser(boolean unfollow, int id) {
        this.view.showProgressBar();
        User user = this.userLoginManager.getUserProfile();
        this.backendAPIProvider.getBackendApi()
                .sendFriendRequest(user.getId(), user.getKey(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if (model.isSuccess()) {
                                this.view.showSuccessText(model.getMessage());
                                if (unfollow) {
                                    this.establishmentLikeAdapter.updateFollowingStatus(id, BooleanStringType.NO);
                                } else {
                                    this.establishmentLikeAdapter.updateFollowingStatus(id, BooleanStringType.REQUEST);
                                }
                            } else {
                                this.view.showErrorText(model.getMessage());
                            }
                            this.view.hideProgressBar();
                        },
                        throwable -> {
                            this.view.showErrorText(throwable.getLocalizedMessage());
                            this.view.hideProgressBar();
                        }
                );
    }


}
