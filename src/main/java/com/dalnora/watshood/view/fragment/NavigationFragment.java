/*
 * Abstract base for framework fragments; subclasses supply back-press handling, a listener setter
 * and showing a create-post view from an Intent.
 */
package com.dalnora.watshood.view.fragment;

import android.app.Fragment;
import android.content.Intent;

import com.dalnora.watshood.view.listeners.tabActivity.MainTabsActivityFragmentListener;

public abstract class NavigationFragment extends Fragment {

    public abstract boolean onBackPressed();

    public abstract void setMainTabsActivityPresenterListener(MainTabsActivityFragmentListener listener);

    public abstract void showCreatePostFragment(Intent intent);

    /**
     * Nothing here assigns it, so subclasses set it.
     */
    protected MainTabsActivityFragmentListener listener;

}
