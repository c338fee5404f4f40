/*
 * Starts camera capture without offering a real choice: as soon as the dialog is created it checks
 * the save-image permission, requests it when missing, and otherwise reports CAMERA to the
 * listener right away. The fragment then dismisses itself and returns the built dialog. show()
 * sets the listener before showing, since onCreateDialog reads it. The nested listener starts the
 * camera with the given video and image files, through a fragment when one was supplied and
 * through the activity otherwise.
 */
package com.ralsazo.quickblox.imagepick.fragment_old

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.app.Fragment
import android.app.FragmentManager
import android.os.Bundle

import com.ralsazo.quickblox.R
import com.ralsazo.quickblox.utils.SystemPermissionHelper
import com.ralsazo.quickblox.utils.qb.QBImageUtils

import java.io.File

class MediaPickFromCameraDialogFragmentOld : DialogFragment() {

    private var onMediaSourcePickedListener: OnMediaSourcePickedListener? = null
    private lateinit var systemPermissionHelper: SystemPermissionHelper

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        systemPermissionHelper = SystemPermissionHelper()
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(R.string.dlg_choose_media_from_camera)

        // The camera is the only source, so it is picked right away and the dialog is dismissed
        if (!systemPermissionHelper.isSaveImagePermissionGranted(activity!!)) {
            systemPermissionHelper.requestPermissionsForImage(activity!!)
        } else
            onMediaSourcePickedListener?.onMediaSourcePicked(ImageSource.CAMERA)

        // dismissAllowingStateLoss lets the dismissal go ahead even after the host's state has
        // been saved, instead of throwing.
        dismissAllowingStateLoss()
        return builder.create()
    }

    fun setOnImageSourcePickedListener(onImageSourcePickedListener: OnMediaSourcePickedListener) {
        this.onMediaSourcePickedListener = onImageSourcePickedListener
    }

    enum class ImageSource {
        CAMERA
    }

    interface OnMediaSourcePickedListener {
        fun onMediaSourcePicked(source: ImageSource)
    }

    class LoggableActivityCameraMediaPickedListener : OnMediaSourcePickedListener {

        private var fragment: Fragment? = null
        private var videoFile: File? = null
        private var imageFile: File? = null

        val activity: Activity

        constructor(activity: Activity) {
            this.activity = activity
        }

        /**
         * activity!! throws NullPointerException on null, so this constructor needs a non-null
         * activity even when a fragment is passed.
         */
        constructor(activity: Activity?, fragment: Fragment?, videoFile: File?, imageFile: File?) : this(activity!!) {
            this.fragment = fragment
            this.videoFile = videoFile
            this.imageFile = imageFile
        }

        override fun onMediaSourcePicked(source: ImageSource) {
            when (source) {
                // CAMERA is the only constant, so this when is exhaustive with one branch; a
                // fragment, if set, is preferred over the activity.
                ImageSource.CAMERA -> if (fragment != null)
                    QBImageUtils.startCameraForMedia(fragment!!, videoFile, imageFile)
                else
                    QBImageUtils.startCameraForMedia(activity, videoFile, imageFile)
            }
        }
    }

    companion object {
        private val POSITION_CAMERA = 1

        fun show(fm: FragmentManager, onImageSourcePickedListener: OnMediaSourcePickedListener) {
            val fragment = MediaPickFromCameraDialogFragmentOld()
            fragment.setOnImageSourcePickedListener(onImageSourcePickedListener)
            fragment.show(fm, MediaPickFromCameraDialogFragmentOld::class.java.simpleName)
        }
    }
}
