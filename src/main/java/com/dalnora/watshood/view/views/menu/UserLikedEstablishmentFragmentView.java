/*
 * Declares what a screen listing establishments must offer: progress control, a ready-built
 * EstablishmentListAdapter, error and success text, and opening one chosen EstablishmentItem.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;

public interface UserLikedEstablishmentFragmentView {
    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void setFavoriteEstablishmentRecyclerView(EstablishmentListAdapter favoriteEstablishmentListAdapter);

    void openFavoriteEstablishment(EstablishmentItem favoriteEstablishmentItem);

    void showErrorText(String string);

    void showSuccessText(String string);
}
