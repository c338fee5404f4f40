/*
 * Shows the logged-in user's blocked users and lets them be unblocked. init binds an empty list to
 * the adapter and then fetches the real list from the backend. A successful fetch replaces the
 * adapter's items and switches between the list and the empty state. Unblocking removes a row only
 * after the server confirms it. Network calls run on an io thread, and their results are handled
 * on the main thread with the progress bar hidden on each outcome.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter;
import com.dalnora.watshood.view.listeners.menu.BlockedUsersAdapterListener;
import com.dalnora.watshood.view.views.menu.BlockedUsersFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BlockedUsersFragmentPresenter implements BlockedUsersAdapterListener {
    @Inject
    BlockedUsersAdapter blockedUsersAdapter;

    @Inject
    BackendAPIProvider backendAPIProvider;


    @Inject
    UserLoginManager loginManager;


    private BlockedUsersFragmentView view;

    /**
     * Only a placeholder given to the adapter before the first response; fetched lists go to the
     * adapter directly and do not fill this one.
     */
    ArrayList<User> blockedUserItems;

    public BlockedUsersFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent()
                .inject(this);
        blockedUserItems=new ArrayList<>();
    }

    public void init(BlockedUsersFragmentView view) {
        this.view=view;
        // The adapter is set up before the request so the recycler view already exists when
        // results arrive.
        initializeBlockedUserAdapter();
        loadBlockedUserList();
    }


    private void initializeBlockedUserAdapter(){
        blockedUsersAdapter.setListener(this);
        blockedUsersAdapter.setBlockedUserItems(blockedUserItems);
        view.setupBlockedRecyclerView(blockedUsersAdapter);
    }

    private void setBlockedUserItems(List<User> list) {
        // A null list becomes an empty one so the empty state shows. The cast requires the backend
        // to return an ArrayList, and any other List type throws ClassCastException.
        blockedUsersAdapter.setBlockedUserItems(list != null ? (ArrayList<User>) list : new ArrayList<>());
        // The list is shown only when at least one user is blocked; with zero users the empty
        // state shows instead.
        view.showRecyclerView(blockedUsersAdapter.getBlockedUserItems().size()>0);
    }

    private void loadBlockedUserList() {
        User loggedinUser = loginManager.getUserProfile();
        view.showProgressBar();
        this.backendAPIProvider.getBackendApi().getBlockedUserList(loggedinUser.getId(), loggedinUser.getKey())

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        setBlockedUserItems(responseModel.getUserData());
                    }
                    else {
                        view.showErrorText(responseModel.getMessage());
                        // A failed fetch hides the list and shows the server's message.
                        view.showRecyclerView(false);
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void unblockUser(User blockedUser) {
        User loggedinUser = loginManager.getUserProfile();
        view.showProgressBar();
        this.backendAPIProvider.getBackendApi().unBlockUser(loggedinUser.getId(), loggedinUser.getKey(),blockedUser.getId())

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(responseModel -> {
                    if(responseModel.isSuccess()){
                        // After the row is removed, visibility is checked again, so unblocking the
                        // last user switches to the empty state.
                        blockedUsersAdapter.removeItem(blockedUser);
                        view.showRecyclerView(blockedUsersAdapter.getBlockedUserItems().size()>0);
                        view.showSuccessText(responseModel.getMessage());
                    }
                    else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

}
