/*
 * Declares progress toggles and three navigation hooks: creating an establishment, or opening one
 * as the user's own or as someone else's.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.EstablishmentItem;

public interface EstablishmentListFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void goToCreateEstablishmentFragment();
    void goToMyEstablishmentFragment(EstablishmentItem establishmentItem);
    void goToOtherEstablishmentFragment(EstablishmentItem establishmentItem);
}
