package com.dalnora.watshood.view.listeners;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll listener for paging entities based on {@link NestedScrollView} implementation.
 *
 * Once the bottom of the scroll view has been reached, more items are loaded if none are
 * currently loading and more are available.
 */
public abstract class PaginationScrollViewScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * The view whose scroll position is measured, fixed at construction.
     */
    private NestedScrollView scrollView;

    /**
     * The listener still has to be registered on the view's ViewTreeObserver to receive scroll
     * changes.
     */
    public PaginationScrollViewScrollListener(NestedScrollView scrollView){
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollChanged() {
        // Distance in pixels from the bottom of the last child to the bottom of the visible area.
        // For example, a child bottom of 2000, a view height of 800 and scrollY of 1200 give 0.
        // The scroll view must hold at least one child, or getChildAt(-1) returns null and this
        // line throws.
        int diff = (scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

        // Only an exact zero counts as the bottom, so a scroll position that stops short of it by
        // even one pixel loads nothing.
        if (diff == 0) {
            // Checking isLoading first keeps repeated scroll events at the bottom from starting a
            // second load while one is running.
            if (!isLoading() && isMoreAvailable()) {
                // Implementations should report isLoading() as true once this starts, because
                // every further scroll event at the bottom calls it again.
                loadMoreItems();
            }
        }
    }

    /**
     * Called on the UI thread from the scroll callback, so long work here should be moved off that
     * thread.
     */
    protected abstract void loadMoreItems();

    /* Get information if more items are available  */
    public abstract boolean isMoreAvailable();

    /* Get Load state*/
    public abstract  boolean isLoading();
}
