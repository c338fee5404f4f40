package com.dalnora.watshood.view.views.menu;

import android.content.Context;

/**
 <h1>CreateEventFragmentView class</h1>
 <p>
 This interface provide various methods to create Event.
 </p>
 **/
public interface CreateEventFragmentView {
    Context getViewContext();
    void showErrorText(String message);
    void showSuccessText(String message);
    void showProgressBar();
    void hideProgressBar();
    /**
     * This is signalled apart from showSuccessText so the view can leave the screen or reset it.
     */
    void successfullyCreated();
}
