/*
 * Drives a fragment view that lists a user's own and favorite establishments and runs keyword
 * searches. One of the init methods must be called first. It stores the view together with the
 * user id and key used for the list requests, then loadData fires both list requests at once and
 * hides the progress bar when both have finished. Each finished request replaces its list field
 * and rebinds its adapter to the view. Searches go through searchNewItems, which swaps the search
 * adapter's list, and clicks from all three adapters come back through the listener methods and
 * are forwarded to the view.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.SearchResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.search.SearchItem;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;
import com.dalnora.watshood.view.listeners.menu.EstablishmentAdapterListener;
import com.dalnora.watshood.view.listeners.search.SearchListAdapterListener;
import com.dalnora.watshood.view.views.menu.EstablishmentListFragmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class EstablishmentListFragmentPresenter implements EstablishmentAdapterListener, SearchListAdapterListener {

    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    UserLoginManager loginManager;
    /**
     * The two list sections each bind their own list to one of these fields, so if both fields
     * held the same object, setting up one section would reconfigure the other's adapter too.
     */
    @Inject
    EstablishmentListAdapter establishedEstablishmentAdapter, favoriteEstablishmentAdapter;
    @Inject
    SearchListAdapter establishmentAdapter;

    private EstablishmentListFragmentView view;

    private List<EstablishmentItem> establishedEstablishmentList, favoriteEstablishmentList;
    private List<SearchItem> searchEstablishmentListItems;

    private int userId;
    /**
     * Key sent with userId on the two list requests; searches use the logged-in user's own id and
     * key instead.
     */
    private String key;
    /**
     * True when the shown lists belong to the logged-in user; it decides whether the
     * create-establishment layout is shown.
     */
    private boolean isMyEstablishment;

    public EstablishmentListFragmentPresenter() {
        // Injection runs before anything else, because loading, searching and clicks all use the
        // injected adapters and managers.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        establishedEstablishmentList = new ArrayList<>();
        favoriteEstablishmentList = new ArrayList<>();
        searchEstablishmentListItems = new ArrayList<>();
    }

    public void init(EstablishmentListFragmentView view, int userId, String key) {
        this.view = view;
        // Requires a logged-in profile. For example, opening user 7 while logged in as user 7
        // marks the lists as the user's own and shows the create layout.
        isMyEstablishment = userId == loginManager.getUserProfile().getId();
        this.userId = userId;
        this.key = key;
        if (isMyEstablishment) {
            view.showCreateEstablishmentLayout();
        } else {
            view.hideCreateEstablishmentLayout();
        }
        loadData();
    }

    /**
     * Shows the logged-in user's own lists, taking the id and key from the profile rather than
     * from the caller.
     */
    public void init(EstablishmentListFragmentView view) {
        this.view = view;
        isMyEstablishment = true;
        User userProfile = loginManager.getUserProfile();
        userId = userProfile.getId();
        key = userProfile.getKey();
        view.showCreateEstablishmentLayout();
        loadData();
    }

    /**
     * Swaps in fresh empty lists and notifies the adapters, then reloads. The adapters are rebound
     * to the new lists only when each list request finishes.
     */
    public void refreshLst() {
        establishedEstablishmentList = new ArrayList<>();
        favoriteEstablishmentList = new ArrayList<>();
        searchEstablishmentListItems = new ArrayList<>();
        establishmentAdapter.notifyDataSetChanged();
        establishedEstablishmentAdapter.notifyDataSetChanged();
        favoriteEstablishmentAdapter.notifyDataSetChanged();
        loadData();
    }

    public void searchNewItems(String key) {
        // Needs at least three characters: "caf" starts a search and shows the results list, while
        // "ca" or an empty string clears the results and returns to the normal lists. A null key
        // throws.
        if (key.length() >= 3) {
            searchItems(key);
            view.showSearchEstablishmentList();
        } else {
            refreshSearchList();
            view.showEstablishmentList();
        }
    }

    public void refreshSearchList() {
        searchEstablishmentListItems = new ArrayList<>();
        setupSearchEstablishmentAdapter();
    }

    /**
     * The adapter is handed the current list object, so every time the field is replaced this must
     * run again for the view to show the new list.
     */
    private void setupSearchEstablishmentAdapter() {
        establishmentAdapter.setListener(this);
        establishmentAdapter.setSearchListItems(searchEstablishmentListItems);
        view.setupSearchEstablishmentRecyclerView(establishmentAdapter);
    }

    private void setDataInViews(SearchResponseModel searchResponseModel) {
        // A null response body is ignored and the previous results stay; a null establishment list
        // is shown as an empty result.
        if (searchResponseModel != null) {
            searchEstablishmentListItems = searchResponseModel.getEstablishments() == null ? new ArrayList<>() : searchResponseModel.getEstablishments();
            setupSearchEstablishmentAdapter();
            view.hideKeyboard();
        }
    }

    private void searchItems(String key) {
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        // Results are observed on the main thread, so both callbacks can touch the view and the
        // adapter directly.
        backendAPIProvider.getBackendApi().searchByKeyword(user.getId(), user.getKey(), key, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseModel -> {
                            if (responseModel.isSuccess()) {
                                setDataInViews(responseModel.getUserData());
                            } else {
                                // A failed search shows the server message and clears the results,
                                // whereas a thrown error below only shows the message and keeps
                                // the old results.
                                view.showErrorText(responseModel.getMessage());
                                refreshSearchList();
                            }
                            view.hideProgressBar();
                        },
                        throwable -> {
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );

    }

    private void loadData() {
        view.showProgressBar();
        // flatMap subscribes to both requests together. Each one only completes and never emits
        // items, so toList yields an empty list once both are done, and only then is the progress
        // bar hidden.
        Observable.fromIterable(Arrays.asList(
                getEstablishedEstablishment(), getFavoriteEstablishment()
                        ))
                .flatMap(observable -> observable.observeOn(AndroidSchedulers.mainThread()))
                .toList()
                .subscribe(observables -> view.hideProgressBar());
    }

    private void initializeEstablishedEstablishmentAdapter() {
        establishedEstablishmentAdapter.setListener(this);
        establishedEstablishmentAdapter.setEstablishmentItems(establishedEstablishmentList);
        view.setEstablishedEstablishmentRecyclerView(establishedEstablishmentAdapter);
        // The section is shown only when it holds at least one item.
        view.showEstablishedEstablishmentLayout(establishedEstablishmentList.size() > 0);
    }

    private void initializeFavoriteEstablishmentAdapter() {
        favoriteEstablishmentAdapter.setListener(this);
        favoriteEstablishmentAdapter.setEstablishmentItems(favoriteEstablishmentList);
        view.setFavoriteEstablishmentRecyclerView(favoriteEstablishmentAdapter);
        view.showFavoriteEstablishmentLayout(favoriteEstablishmentList.size() > 0);
    }


    private Observable getEstablishedEstablishment() {
        return Observable.create(emitter -> {
            try {
                backendAPIProvider.getBackendApi().getMyEstablishments(userId, key).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                establishmentResponseModelResponseModel -> {
                                    // Only a successful response that carries data replaces the
                                    // list; any other response shows an empty section.
                                    if (establishmentResponseModelResponseModel.isSuccess() && establishmentResponseModelResponseModel.getUserData() != null) {
                                        establishedEstablishmentList = establishmentResponseModelResponseModel.getUserData();
                                    } else {
                                        establishedEstablishmentList = new ArrayList<>();
                                    }
                                    initializeEstablishedEstablishmentAdapter();
                                    emitter.onComplete();
                                },
                                throwable -> {
                                    // A failed request is shown as an empty list
                                    establishedEstablishmentList = new ArrayList<>();
                                    initializeEstablishedEstablishmentAdapter();
                                    emitter.onComplete();
                                }
                        );
            } catch (Exception e) {
                // Reached only when building or subscribing to the request throws straight away.
                // The error is shown and passed to loadData's stream in place of a completion.
                view.showErrorText(e.getLocalizedMessage());
                emitter.onError(e);
            }
        });
    }

    private Observable getFavoriteEstablishment() {
        return Observable.create(emitter -> {
            try {
                // Same flow as getEstablishedEstablishment, but for the favorite list and its
                // adapter.
                backendAPIProvider.getBackendApi().getFavoriteEstablishment(userId, key)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                establishmentResponseModelResponseModel -> {
                                    if (establishmentResponseModelResponseModel.isSuccess() && establishmentResponseModelResponseModel.getUserData() != null) {
                                        favoriteEstablishmentList = establishmentResponseModelResponseModel.getUserData();
                                    } else {
                                        favoriteEstablishmentList = new ArrayList<>();
                                    }
                                    initializeFavoriteEstablishmentAdapter();
                                    emitter.onComplete();
                                },
                                throwable -> {
                                    // A failed request is shown as an empty list
                                    favoriteEstablishmentList = new ArrayList<>();
                                    initializeFavoriteEstablishmentAdapter();
                                    emitter.onComplete();
                                }
                        );
            } catch (Exception e) {
                view.showErrorText(e.getLocalizedMessage());
                emitter.onError(e);
            }
        });
    }

    @Override
    public void openEstablishedEstablishment(EstablishmentItem establishmentItem) {
        view.openEstablishedEstablishment(establishmentItem);
    }

    @Override
    public void openFavoriteEstablishment(EstablishmentItem establishmentItem) {
        view.openFavoriteEstablishment(establishmentItem);
    }

    @Override
    public void onSearchListItemClicked(SearchItem searchItem) {
        User user = loginManager.getUserProfile();
        // A search hit whose object id equals the logged-in user's id opens as the user's own
        // establishment. For example, id 7 while logged in as 7 opens as established, and id 9
        // opens as favorite.
        if (searchItem.getObjectId() == user.getId()) {
            view.openEstablishedEstablishment(new EstablishmentItem(searchItem));
        } else {
            view.openFavoriteEstablishment(new EstablishmentItem(searchItem));
        }
    }
}
