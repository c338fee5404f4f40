/*
 * Two no-argument callbacks through which an implementer shows or hides loading state.
 */
package com.dalnora.watshood.view.listeners;

public interface ImageViewAdapterListener {

    void showLoading();

    void hideLoading();
}
