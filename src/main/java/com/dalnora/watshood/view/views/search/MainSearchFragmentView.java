/*
 * Declares the host screen for search: it adds child fragments, switches between them by tag and
 * sets its header.
 */
package com.dalnora.watshood.view.views.search;

import android.app.Fragment;

public interface MainSearchFragmentView {

    //region Fragment Setups

    void addFragment(Fragment fragment, String fragmentTag);

    void displayFragment(String fragmentTag);

    void setupHeader(String headerTitle);

    //endregion
}
