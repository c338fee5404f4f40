/*
 * Offers a choice between gallery and camera in a list dialog and passes the picked source to a
 * listener. A tap first checks the save-image permission; if it is missing, the tap only requests
 * it and reports nothing, so the user must pick again once it is granted. show() must set the
 * listener before showing the fragment, because the click handler reads it when the tap happens.
 * The nested listener turns the source into a media-picker or camera start, sent through a
 * fragment when one was given and through the activity otherwise.
 */
package com.ralsazo.quickblox.imagepick.fragment_old

import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.app.Fragment
import android.app.FragmentManager
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.ralsazo.quickblox.R
import com.ralsazo.quickblox.utils.SystemPermissionHelper
import com.ralsazo.quickblox.utils.qb.QBImageUtils

import java.io.File

class ImageSourcePickDialogFragmentOld : DialogFragment() {

    private var onImageSourcePickedListener: OnImageSourcePickedListener? = null
    private lateinit var systemPermissionHelper: SystemPermissionHelper

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        systemPermissionHelper = SystemPermissionHelper()
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(R.string.dlg_choose_media_from)

        // The index i follows the item order of R.array.dlg_image_pick: 0 matches
        // POSITION_GALLERY, 1 matches POSITION_CAMERA, and any other index falls through both
        // checks and does nothing.
        builder.setItems(R.array.dlg_image_pick) { _, i ->
            if (!systemPermissionHelper.isSaveImagePermissionGranted(activity!!)) {
                systemPermissionHelper.requestPermissionsForImage(activity!!)
                return@setItems
            }
            if (i == POSITION_GALLERY) {
                // show() sets the listener before showing; it is not kept when the fragment is
                // recreated, so a tap on a recreated dialog is ignored.
                onImageSourcePickedListener?.onImageSourcePicked(ImageSource.GALLERY)
            } else if (i == POSITION_CAMERA) {
                onImageSourcePickedListener?.onImageSourcePicked(ImageSource.CAMERA)
            }
        }
        return builder.create()
    }

    fun setOnImageSourcePickedListener(onImageSourcePickedListener: OnImageSourcePickedListener) {
        this.onImageSourcePickedListener = onImageSourcePickedListener
    }

    enum class ImageSource {
        GALLERY, CAMERA
    }

    interface OnImageSourcePickedListener {
        fun onImageSourcePicked(source: ImageSource)
    }

    class LoggableActivityImageSourcePickedListener : OnImageSourcePickedListener {

        private var fragment: Fragment? = null
        private var videoFile: File? = null
        private var imageFile: File? = null

        val activity: Activity

        constructor(activity: Activity) {
            this.activity = activity
        }

        /**
         * activity!! throws NullPointerException when null is passed, so a null activity fails
         * here even when a fragment is supplied.
         */
        constructor(activity: Activity?, fragment: Fragment?, videoFile: File?, imageFile: File?) : this(activity!!) {
            this.fragment = fragment
            this.videoFile = videoFile
            this.imageFile = imageFile
        }

        override fun onImageSourcePicked(source: ImageSource) {
            when (source) {
                // A non-null fragment takes precedence; the activity is used only when no fragment
                // was given.
                ImageSource.GALLERY -> if (fragment != null)
                    QBImageUtils.startMediaPicker(fragment!!)
                else
                    QBImageUtils.startMediaPicker(activity)
                ImageSource.CAMERA -> if (fragment != null)
                    QBImageUtils.startCameraForMedia(fragment!!, videoFile, imageFile)
                else
                    QBImageUtils.startCameraForMedia(activity, videoFile, imageFile)
            }
        }
    }

    companion object {
        private val POSITION_GALLERY = 0
        private var POSITION_CAMERA: Int = 1

        /**
         * The listener is set on the new instance before show(), and the simple class name serves
         * as the fragment tag.
         */
        fun show(fm: FragmentManager, onImageSourcePickedListener: OnImageSourcePickedListener) {
            val fragment = ImageSourcePickDialogFragmentOld()
            fragment.setOnImageSourcePickedListener(onImageSourcePickedListener)
            fragment.show(fm, ImageSourcePickDialogFragmentOld::class.java.simpleName)
        }
    }
}
