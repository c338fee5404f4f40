/*
 * Keeps only a reference to the detail view given to init; nothing else reads it.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.view.views.feeds.RundownDetailViewFragmentView;

public class RundownViewFragmentPresenter {

    private RundownDetailViewFragmentView view;

    public void init(RundownDetailViewFragmentView view) {

        this.view = view;
    }

}
