/*
 * Routes toolbar button presses on the messages screen to view actions, depending on which
 * fragment is currently shown. Each handler checks the fragment's class and calls at most one view
 * method. Any other fragment, and null, does nothing, because instanceof is false for null. init
 * must run first, since every handler uses the stored view.
 */
package com.dalnora.watshood.view.presenter;

import android.app.Fragment;
import android.view.View;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.view.fragment.messages.ChatMessageFragment;
import com.dalnora.watshood.view.fragment.messages.MessageListFragment;
import com.dalnora.watshood.view.fragment.messages.SelectChatUsersFragment;
import com.dalnora.watshood.view.views.messages.MainMessageFragmentView;

public class MainMessageFragmentPresenter {

    private MainMessageFragmentView view;

    public MainMessageFragmentPresenter() {
        // Asks the application component to inject this presenter when it is constructed.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public void init(MainMessageFragmentView view) {
        this.view = view;
    }

    public void showMessageListFragment() {
        view.displayFragment("FRAGMENT_MESSAGES_LIST");
    }

    public void onDeleteButtonClicked(Fragment fragment) {
        if (fragment instanceof ChatMessageFragment) {
            view.deleteMessages();
        }
    }

    public void onEditButtonClicked(Fragment fragment) {
        if (fragment instanceof ChatMessageFragment) view.editMessage();
    }

    /**
     * The more button acts differently per fragment: on the message list it opens user selection,
     * and in a chat it shows options anchored to the given view.
     */
    public void onMoreButtonClicked(View anchorView, Fragment fragment) {
        if (fragment instanceof MessageListFragment) view.showSelectUsersFragment();
        else if (fragment instanceof ChatMessageFragment) view.showMoreOptionsForChat(anchorView);
    }

    public void onSearchButtonClicked(Fragment fragment) {
        // The search button supports only the message list and the user selection list; in a chat
        // it does nothing.
        if (fragment instanceof MessageListFragment) view.showSearchOptionsForMessageList();
        else if (fragment instanceof SelectChatUsersFragment)
            view.showSearchOptionsForSelectUsersList();
    }

    public void onVideoCallButtonClicked(Fragment fragment) {
        if (fragment instanceof ChatMessageFragment) view.openVideoCall();
    }

    public void onAudioCallButtonClicked(Fragment fragment) {
        if (fragment instanceof ChatMessageFragment) view.openAudioCall();
    }
}
