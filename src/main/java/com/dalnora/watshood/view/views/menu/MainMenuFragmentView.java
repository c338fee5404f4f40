/*
 * Declares the calls a menu container must accept: a header text, registering a framework Fragment
 * under a tag, and showing a fragment chosen by that tag.
 */
package com.dalnora.watshood.view.views.menu;

import android.app.Fragment;

public interface MainMenuFragmentView {
    void setupHeader(String text);
    void addFragment(Fragment fragment, String tag);
    void displayFragment(String tag);
}
