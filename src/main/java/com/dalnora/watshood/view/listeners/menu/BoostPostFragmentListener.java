/*
 * Declares progress-bar hooks and one that opens a like list by feed id.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface BoostPostFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void openLikeListFragment(int feedId);
}
