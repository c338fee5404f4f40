/*
 * Declares what a post-creation screen offers its presenter. It supplies a Context and the post
 * title. It switches between the text-input, image-select, capture and captured-video layouts, and
 * shows discard confirmations, progress and toasts. It reacts to location being selected or not,
 * and applies text and background colours from a CreatePostBackgroundItem.
 */
package com.dalnora.watshood.view.views

import android.content.Context

import com.dalnora.watshood.model.CreatePostBackgroundItem

interface CreatePostView {

    val viewContext: Context

    fun getPostTitle(): String

    fun showInputTextViews()

    fun showImageSelectViews()

    fun setInputText(text: String)

    fun hideAllCreatePostViews()

    fun showCaptureImageViews()

    fun capturePicture()

    fun showConfirmDiscardPhotoLayout(isBack: Boolean)

    fun setRundownText(text: String)

    fun showSuccessToast(error: String)

    fun finish()

    fun showVideoCapturedViews()

    fun showConfirmDiscardVidooLayout(isBack: Boolean)

    fun showProgressBar()

    fun hideProgressBar()

    fun showTextEnteredViews(text: String)

    fun onLocationSelected()

    fun onLocationNotSelected()

    fun showErrorToast(error: String)

    fun setTextColor(color: Int)

    /**
     * Takes the same item type as setColorSelectorBgColor, so one choice can colour both the input
     * and the selector.
     */
    fun setInputTextBgColor(item: CreatePostBackgroundItem)

    fun setColorSelectorBgColor(item: CreatePostBackgroundItem)
}
