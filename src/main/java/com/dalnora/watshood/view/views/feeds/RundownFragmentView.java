/*
 * Declares a rundown list screen: progress and messages, attaching a RundownAdapter, opening one
 * item's detail along with the full item list, and a bottom sheet of options for a selected item.
 */
package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter;

import java.util.ArrayList;

public interface RundownFragmentView {
    Context getViewContext();

    void showErrorText(String errorText);

    void showSuccessText(String successText);

    void showProgressView();

    void hideProgressViews();

    /**
     * The selected item travels with the whole ArrayList, so the detail screen receives the other
     * items too and not just the one picked.
     */
    void openRundownItemDetail(RundownItem rundownItem, ArrayList<RundownItem> rundownItems);

    void showRundownOptionBottomSheet(RundownItem selectedRundownItem);

    /**
     * The chosen rundown option travels with the item to the post screen.
     */
    void showRundownPost(RundownItem rundownItem, String rundownOption);

    void setupRecyclerView(RundownAdapter rundownAdapter);
}
