package com.dalnora.watshood.view.listeners.feeds;

import java.util.ArrayList;

/**
 * Interface used to create communication between FeaturedFeedsFragment and calling Activity
 */
public interface FeaturedFeedsFragmentListener {

    /**
     * Callback for feed item that is selected
     *  @param feedList feed list that opens details screen
     * @param position index of feed item to show*/
    void openFeaturePostDetails(ArrayList<Object> feedList, int position);

    /**
     * Callback for show progress bar when loading data
     */
    void showProgressBar();

    /**
     * Callback for hide progress bar when loading data finished
     */
    void hideProgressBar();

}
