package com.dalnora.watshood.view.listeners.menu.menulist;

/**
 * used by {@link com.dalnora.watshood.view.fragment.menu.InviteContactsFragment} and
 * {@link com.dalnora.watshood.view.activities.mainTabsActivity.MainTabsActivity}
 * <p>
 * This interface will be implemented by the {@link com.dalnora.watshood.view.activities.mainTabsActivity.MainTabsActivity}
 * and will be consumed by {@link com.dalnora.watshood.view.fragment.menu.InviteContactsFragment}
 * to interact with the activity
 */
public interface InviteContactsFragmentListener {

    /**
     * show the progress bar
     */
    void showProgressBar();

    /**
     * hide the progress bar
     */
    void hideProgressBar();
}
