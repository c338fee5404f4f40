/*
 * Sets how a Material BottomNavigationView lays out its tabs.
 */
package com.dalnora.watshood.utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Settings of the bottom tab bar.
 */
public class BottomNavigationViewHelper {

    /**
     * The class is for static use only, so it has no instances.
     */
    private BottomNavigationViewHelper() {
    }

    /**
     * Turns off the shifting mode: every tab keeps its label and its place, however many tabs
     * there are and whichever is selected.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        // LABELED shows every item's label, not only the selected one's.
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Stops the items from sliding sideways when the selection changes.
        view.setItemHorizontalTranslationEnabled(false);
    }
}
