/*
 * Declares progress toggles, a social-link hook and a back-press handler returning a boolean.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface CreateEstablishmentFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openSocialLinkItem();
    boolean onBackPressed();
}
