/*
 * Loads the establishments a user has liked from the backend and shows them through an
 * EstablishmentListAdapter on the view. One init takes an explicit user id and key, while the
 * other reads them from the logged-in profile; both then call loadLikedEstablishments. Each
 * response, failure included, replaces the list and reattaches the adapter, and taps on a
 * favourite are passed on to the view.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;
import com.dalnora.watshood.view.listeners.menu.EstablishmentAdapterListener;
import com.dalnora.watshood.view.views.menu.UserLikedEstablishmentFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserLikedEstablishmentFragmentPresenter implements EstablishmentAdapterListener {

    /**
     * userId and key are set by init and reused by every later load, including refreshLst.
     */
    private int userId;
    private String key;

    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    UserLoginManager loginManager;

    private UserLikedEstablishmentFragmentView view;
    private List<EstablishmentItem> favoriteEstablishmentList;

    @Inject
    EstablishmentListAdapter favoriteEstablishmentAdapter;

    public UserLikedEstablishmentFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // The list starts empty so it is never null before the first response.
        this.favoriteEstablishmentList = new ArrayList<>();
    }

    public void init(UserLikedEstablishmentFragmentView view,int userId,String key){
        this.view=view;
        loginManager.getUserProfile();
        this.userId=userId;
        this.key=key;
        loadLikedEstablishments();
    }

    public void init(UserLikedEstablishmentFragmentView view) {



        this.view = view;
        User user=loginManager.getUserProfile();
        // Takes the id and key from the stored profile, so that profile must exist before this
        // init is called.
        this.userId=user.getId();
        this.key=user.getKey();
        loadLikedEstablishments();

    }

    /**
     * The rows shown change once the new response reattaches the adapter in
     * loadLikedEstablishments.
     */
    public void refreshLst(){
        favoriteEstablishmentList = new ArrayList<>();
        favoriteEstablishmentAdapter.notifyDataSetChanged();
        loadLikedEstablishments();
    }


    private void initializeFavoriteEstablishmentAdapter() {
        // Called after every response, so the listener, items and RecyclerView setup are applied
        // again on each load.
        favoriteEstablishmentAdapter.setListener(this);
        favoriteEstablishmentAdapter.setEstablishmentItems(favoriteEstablishmentList);
        view.setFavoriteEstablishmentRecyclerView(favoriteEstablishmentAdapter);
    }

    private void loadLikedEstablishments() {
        view.showProgressBar();
        backendAPIProvider.getBackendApi().getLikedEstablishment(userId, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model) -> {
                    // A success with null data and a failure reply both give an empty list, so the
                    // adapter always receives a non-null list.
                    if (model.isSuccess() && model.getUserData()!=null) {
                        favoriteEstablishmentList = model.getUserData();
                    } else {
                        favoriteEstablishmentList = new ArrayList<>();
                    }
                    initializeFavoriteEstablishmentAdapter();


                    view.hideProgressBar();
                },(error)->{
                    // A request error is not shown to the user; the view just gets an empty list
                    // and the progress bar is hidden.
                    favoriteEstablishmentList = new ArrayList<>();
                    initializeFavoriteEstablishmentAdapter();
                    view.hideProgressBar();
                });
    }

    @Override
    public void openFavoriteEstablishment(EstablishmentItem followerItem) {
        view.openFavoriteEstablishment(followerItem);
    }

    /**
     * Left empty, so this adapter callback has no effect on this screen.
     */
    @Override
    public void openEstablishedEstablishment(EstablishmentItem establishmentItem) {

    }
}
