/*
 * Declares what the host screen for messaging must provide: adding child fragments and switching
 * between them by tag, setting its header, starting audio or video calls, menus anchored to a
 * View, delete, edit and search actions, and a progress bar.
 */
package com.dalnora.watshood.view.views.messages;

import android.app.Fragment;
import android.view.View;

public interface MainMessageFragmentView {

    //region Open Fragments

    Fragment getCurrentMessagesFragment();

    void openAudioCall();

    void openVideoCall();

    //endregion

    //region Fragment Setups

    void addFragment(Fragment fragment, String fragmentTag);

    void displayFragment(String fragmentTag);

    void setupHeader(String headerTitle);

    void showMoreOptionsForMessageList(View v);

    void deleteMessages();

    void showSearchOptionsForMessageList();

    void showMoreOptionsForChat(View v);

    void editMessage();

    void showSelectUsersFragment();

    void showSearchOptionsForSelectUsersList();

    //endregion

    //region Progress

    void showProgressBar();

    void hideProgressBar();

    //endregion
}
