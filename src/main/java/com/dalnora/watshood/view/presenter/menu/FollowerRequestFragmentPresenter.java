/*
 * Shows the signed-in user's pending follower requests and sends the user's response to each one
 * to the backend. init either uses the list it is given or, when loaded is false, fetches the list
 * from the server. Each time the list changes, initializeMenuFollowerRequestAdapter binds it again
 * to the adapter and the view. After a successful response the answered user is removed and
 * reported through the view, and the screen closes once the last request is answered.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter;
import com.dalnora.watshood.view.listeners.menu.FollowerRequestAdapterListener;
import com.dalnora.watshood.view.views.menu.FollowerRequestFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowerRequestFragmentPresenter implements FollowerRequestAdapterListener {

    @Inject
    FollowerRequestAdapter followerRequestAdapter;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    UserLoginManager loginManager;

    private FollowerRequestFragmentView view;

    /**
     * Package-private and assigned rather than copied, so the list passed to init is the same
     * object that answered users are later removed from.
     */
    List<User> menuFollowerRequestItems;

    public FollowerRequestFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        menuFollowerRequestItems = new ArrayList<>();
    }

    /**
     * With loaded true the given list is shown as is and no request is made. With false it is
     * shown until the server's list replaces it.
     */
    public void init(FollowerRequestFragmentView view, List<User> list, boolean loaded
    ) {
        this.view = view;
        menuFollowerRequestItems = list;
        initializeMenuFollowerRequestAdapter();
        if (!loaded) {
            loadFollowerRequests();
        }
    }

    /**
     * Called after every change to the list, so the adapter always holds the current list object
     * and the latest context.
     */
    private void initializeMenuFollowerRequestAdapter() {
        followerRequestAdapter.setListener(this);
        followerRequestAdapter.setContext(view.getViewContext());
        followerRequestAdapter.setMenuFollowerRequestItems(menuFollowerRequestItems);
        view.setupFollowerRequestRecyclerView(followerRequestAdapter);
    }

    /**
     * Removes the first user with that id. The count is taken before removal, so a count of 1
     * means the list is now empty and the fragment closes. The break ends the for-each right after
     * the removal, before the changed list is iterated again.
     */
    private void followerRequestItemUpdated(int requestUserId) {
        for (User item : menuFollowerRequestItems) {
            if (item.getId() == requestUserId) {
                int count = menuFollowerRequestItems.size();
                menuFollowerRequestItems.remove(item);
                initializeMenuFollowerRequestAdapter();
                view.broadcastFollowerRequestUpdate(item);
                if (count <= 1) {
                    view.closeFragment();
                }
                break;
            }
        }
    }

    @Override
    public void followerRequestItemButtonPressed(int userId, int status) {
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        backendAPIProvider.getBackendApi().
                respondToFriendRequest(user.getId(), user.getKey(), userId, status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        followerRequestItemUpdated(userId);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.hideProgressBar();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }

    /**
     * An unsuccessful response, a success without data or a thrown error all bind an empty list.
     * Only the thrown error shows a message.
     */
    private void loadFollowerRequests() {
        User user = loginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .getFriendRequestList(user.getId(), user.getKey())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess() && responseModel.getUserData() != null) {
                        menuFollowerRequestItems = responseModel.getUserData();
                    } else {
                        menuFollowerRequestItems = new ArrayList<>();
                    }
                    initializeMenuFollowerRequestAdapter();

                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    menuFollowerRequestItems = new ArrayList<>();
                    initializeMenuFollowerRequestAdapter();
                });
    }
}
