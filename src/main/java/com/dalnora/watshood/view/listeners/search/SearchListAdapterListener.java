package com.dalnora.watshood.view.listeners.search;

import com.dalnora.watshood.model.search.SearchItem;

/**
 * used by the {@link com.dalnora.watshood.view.adapter.search.SearchListAdapter}
 * to communicate with the {@link com.dalnora.watshood.view.fragment.search.SearchListFragment}
 *
 * this is called when any item is clicked
 */
public interface SearchListAdapterListener {

    /**
     * called when a search list item is clicked
     * @param searchItem the clicked search item
     */
    void onSearchListItemClicked(SearchItem searchItem);
}
