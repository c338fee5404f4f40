package com.ralsazo.quickblox.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts fragments into a container of a screen (the call screen swaps its incoming-call and
 * conversation fragments with it).
 */
public class FragmentExecutor {

    public FragmentExecutor() {
    }

    /**
     * Shows the fragment in the container in place of what is there, under the given tag.
     */
    public void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }
}
