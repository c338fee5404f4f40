/*
 * Declares two callbacks, each taking an EstablishmentItem: one for established entries and one
 * for favorites.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.EstablishmentItem;

public interface EstablishmentAdapterListener
{
    void openEstablishedEstablishment(EstablishmentItem establishmentItem);
    void openFavoriteEstablishment(EstablishmentItem establishmentItem);
}
