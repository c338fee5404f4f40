package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.model.AsymmetricGridItem;

import java.util.ArrayList;

/**
 * Declares the grid screen for featured feeds. It works with lists of AsymmetricGridItem.
 */
public interface FeaturedFeedsFragmentView {

    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void showErrorText(String errorMessage);

    void showSuccessText(String successMessage);

    /**
     * Takes a list of plain Object items, not grid items, plus the index of the tapped entry.
     */
    void showFeatureFeedDetails(ArrayList<Object> feedItems, int selectedFeedPosition);

    void setFeedItems(ArrayList<AsymmetricGridItem> feedItems);

    void setupFeedsRecyclerView(ArrayList<AsymmetricGridItem> feedItems);

    /**
     * Adds items to the list rather than replacing it, unlike setFeedItems.
     */
    void addFeedItems(ArrayList<AsymmetricGridItem> feedItems);
}
