package com.dalnora.watshood.view.listeners.messages;

import com.dalnora.watshood.model.search.SearchItem;

/**
 * used by the {@link com.dalnora.watshood.view.adapter.messages.MessageSearchListAdapter}
 * to communicate with the {@link com.dalnora.watshood.view.fragment.messages.MessageSearchListFragment}
 * <p>
 * this will go to message chat page when any item is clicked
 */
public interface MessageSearchListAdapterListener {

    /**
     * used to go to the chat message page
     *
     * @param searchItem the user profile detail
     */
    void onMessageButtonClicked(SearchItem searchItem);
}
