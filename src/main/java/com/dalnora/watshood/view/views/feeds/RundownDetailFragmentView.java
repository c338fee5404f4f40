/*
 * Declares a paged rundown detail screen: progress and message feedback, appending lists of detail
 * items, enabling or disabling the previous and forward buttons as the caller decides, and
 * scrolling to a given position.
 */
package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.RundownItem;

import java.util.List;

public interface RundownDetailFragmentView {
    Context getViewContext();

    void showErrorText(String errorText);

    void showSuccessText(String successText);

    void hideProgressBar();

    void showProgressBar();

    void openRundownDetailItem(RundownItem rundownItem);

    void setSearchBoxHint(String searchBoxHint);

    void addRundownDetailItems(List<RundownDetailItem> rundownDetailItems);

    /**
     * currentPage is set together with the rundown's name, category and image, so a single call
     * refreshes the header for the page being shown.
     */
    void setupRundownView(String rundownName, String categoryName, int currentPage, String rundownListImage);

    void enabledPreviousButton(boolean isEnabledPreviousButton);

    void enabledForwardButton(boolean isEnabledForwardButton);

    void scrollToPosition(int position);
}
