/*
 * Declares the calls for an establishment list screen that switches between a search result list
 * and the regular established and favorite lists. Each list gets its adapter through its own setup
 * call. showSearchEstablishmentList and showEstablishmentList choose which mode is shown, and the
 * section and create layouts are toggled separately.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;

/**
 <h1>EstablishmentListFragmentView interface</h1>
 <p>
 This class contains logic to show view contents
 </p>
 **/
public interface EstablishmentListFragmentView {
    Context getViewContext();
    void hideKeyboard();
    /**
     * Search results use SearchListAdapter from the search package, while the established and
     * favorite lists share EstablishmentListAdapter.
     */
    void setupSearchEstablishmentRecyclerView(SearchListAdapter searchListAdapter);
    void setEstablishedEstablishmentRecyclerView(EstablishmentListAdapter establishmentListAdapter);
    void setFavoriteEstablishmentRecyclerView(EstablishmentListAdapter establishmentListAdapter);
    void showSearchEstablishmentList();
    void showEstablishmentList();
    void showProgressBar();
    void hideProgressBar();
    void showErrorText(String text);
    void showSuccessText(String text);
    void openEstablishedEstablishment(EstablishmentItem establishmentItem);
    void openFavoriteEstablishment(EstablishmentItem establishmentItem);
    void showFavoriteEstablishmentLayout(boolean isVisible);
    void showEstablishedEstablishmentLayout(boolean isVisible);
    /**
     * The create layout uses a show and hide pair, while the two section layouts take a boolean.
     */
    void showCreateEstablishmentLayout();
    void hideCreateEstablishmentLayout();


}
