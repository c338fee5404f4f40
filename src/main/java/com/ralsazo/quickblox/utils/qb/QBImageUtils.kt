/*
 * Launches gallery and camera pickers for images and videos and manages the files around them.
 * Pickers build intents through getContentFromGalleryIntent or getContentFromCameraIntent, which
 * use addIntentsToList to make one package-targeted copy per resolving activity and fold the
 * copies into a chooser. Results come back tagged with GALLERY_REQUEST_CODE or
 * CAMERA_REQUEST_CODE. Camera flows first need output files from getTemporaryCameraFile or
 * getVideoTempFile, which getValidUri turns into URIs the camera app can use, while saveUriToFile,
 * createThumbnailFromPath and saveImageToFile copy picked media and turn videos and bitmaps into
 * images.
 */
package com.ralsazo.quickblox.utils.qb

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.ralsazo.quickblox.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object QBImageUtils {

    /**
     * These request codes tag the results of the picker and camera choosers, so onActivityResult
     * can tell the two flows apart.
     */
    const val GALLERY_REQUEST_CODE = 183
    private const val CAMERA_FILE_NAME_PREFIX = "CAMERA_"
    const val CAMERA_REQUEST_CODE = 212

    /**
     * Copies the content behind uri into a new file in the app's external data directory and
     * returns its absolute path. The name is the current time in milliseconds plus the path's text
     * from its last dot (a path ending clip.mp4 gives <millis>.mp4), else .jpeg when the path
     * mentions image, .mp4 when it mentions video, else no extension. Failures while opening the
     * descriptor or the output file happen before the try and propagate as they are; only copy
     * errors are wrapped in IOException.
     */
    fun saveUriToFile(contentResolver: ContentResolver, uri: Uri): String {

        val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor = parcelFileDescriptor?.fileDescriptor
        val inputValue = FileInputStream(fileDescriptor)
        val inputBuffer = BufferedInputStream(inputValue)

        val appExternalDataDirectoryFile = QBStorageUtils.getAppExternalDataDirectoryFile()

        var fileName = ""
        if (uri.path.toString().contains(".")) {
            fileName =
                System.currentTimeMillis().toString() + (uri.path.toString()).substring((uri.path as String).lastIndexOf("."))
        } else if (uri.path.toString().contains("image")) {
            fileName = System.currentTimeMillis().toString() + ".jpeg"
        } else if (uri.path.toString().contains("video")) {
            fileName = System.currentTimeMillis().toString() + ".mp4"
        } else {
            fileName = System.currentTimeMillis().toString()
        }

        val fileToSave = File(appExternalDataDirectoryFile, fileName)

        val outputBuffer = BufferedOutputStream(FileOutputStream(fileToSave))

        try {
            val buffer = ByteArray(2048)
            var count = inputBuffer.read(buffer)
            // read returns -1 at end of stream, which ends the loop; each chunk is at most 2048
            // bytes.
            while (count > 0) {
                outputBuffer.write(buffer, 0, count)
                count = inputBuffer.read(buffer)
            }
        } catch (e: Exception) {
            throw IOException("Can't save Storage API bitmap to a file!", e)
        } finally {
            // Closes the descriptor and both buffered streams whether or not the copy succeeded.
            parcelFileDescriptor?.close()
            inputBuffer.close()
            outputBuffer.close()
        }
        return fileToSave.absolutePath
    }
    /**
     * Opens a chooser over gallery and document-picker apps, whose result arrives with
     * GALLERY_REQUEST_CODE. A temporary camera file is created and its file URI passed as the
     * intents' output extra.
     */
    fun startMediaPicker(activity: Activity) {
        val temporaryCameraFile = getTemporaryCameraFile()
        val imageUriInCameraApp = Uri.fromFile(temporaryCameraFile)
        val intent = getContentFromGalleryIntent(activity, imageUriInCameraApp)
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.dlg_choose_media_from)), GALLERY_REQUEST_CODE)
    }

    /**
     * Creates an empty CAMERA_<millis>.jpg in the app's external data directory; a failed create
     * is only logged, so the returned File may not exist.
     */
    fun getTemporaryCameraFile(): File {
        val myDir = QBStorageUtils.getAppExternalDataDirectoryFile()
        val file = File(myDir, getTemporaryCameraFileName())
        try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file
    }

    /**
     * Same flow as the Activity version, but returns without launching when the fragment has no
     * context.
     */
    fun startMediaPicker(fragment: Fragment) {
        val temporaryCameraFile = getTemporaryCameraFile()
        val imageUriInCameraApp = Uri.fromFile(temporaryCameraFile)
        val context = fragment.context ?: return
        val intent = getContentFromGalleryIntent(context, imageUriInCameraApp)
        fragment.startActivityForResult(
            Intent.createChooser(
                intent,
                fragment.getString(R.string.dlg_choose_media_from)
            ), GALLERY_REQUEST_CODE
        )
    }

    /**
     * Variant for the framework Fragment; it needs the fragment's activity and does nothing when
     * that is null.
     */
    fun startMediaPicker(fragment: android.app.Fragment) {
        val temporaryCameraFile = getTemporaryCameraFile()
        val imageUriInCameraApp = Uri.fromFile(temporaryCameraFile)
        val activity = fragment.activity ?: return
        val intent = getContentFromGalleryIntent(activity, imageUriInCameraApp)
        fragment.startActivityForResult(
            Intent.createChooser(
                intent,
                fragment.getString(R.string.dlg_choose_media_from)
            ), GALLERY_REQUEST_CODE
        )
    }


    /**
     * From Lollipop on, wraps the file in a content URI from FileProvider under the authority
     * <package>.fileProvider, which must match a provider declared for the app, and file must then
     * be non-null. Older versions use a plain file URI.
     */
    fun getValidUri(file: File?, context: Context): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val packageName = context.applicationContext.packageName + ".fileProvider"
            FileProvider.getUriForFile(context, packageName, file!!)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Returns a preview frame for a video, or null when none can be made. From Nougat on it reads
     * the frame nearest to 1 microsecond into the video with MediaMetadataRetriever, logging any
     * failure. Older versions try the URI's own path with ThumbnailUtils at mini size and, if that
     * gives null, the path of what QBFileUtils.getRealPathFromVideoUri returns.
     */
    fun createThumbnailFromPath(context: Context?, videoUri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(context, videoUri)
                bitmap = retriever.getFrameAtTime(
                    1,
                    MediaMetadataRetriever.OPTION_CLOSEST
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            bitmap = videoUri.path?.let {
                ThumbnailUtils.createVideoThumbnail(
                    it,
                    MediaStore.Images.Thumbnails.MINI_KIND
                )
            }
            if (bitmap == null) {
                val videoPath = QBFileUtils.getRealPathFromVideoUri(context, videoUri)
                bitmap = videoPath!!.path?.let {
                    ThumbnailUtils.createVideoThumbnail(
                        it,
                        MediaStore.Images.Thumbnails.MINI_KIND
                    )
                }
            }
        }
        return bitmap
    }

    private fun getTemporaryCameraFileName(): String {
        return CAMERA_FILE_NAME_PREFIX + System.currentTimeMillis() + ".jpg"
    }

    private fun getTemporaryVideoFileName(): String {
        return CAMERA_FILE_NAME_PREFIX + System.currentTimeMillis() + ".mp4"
    }

    /**
     * Returns a chooser whose targets are every activity that resolves either the image
     * ACTION_PICK intent or the content intent, or null when no activity resolves either. Before
     * KitKat the content intent uses ACTION_GET_CONTENT; later it uses ACTION_OPEN_DOCUMENT
     * limited to openable items.
     */
    fun getContentFromGalleryIntent(context: Context, mediaUri: Uri): Intent? {
        var intentChooser: Intent? = null

        val galleryIntents = arrayListOf<Intent>()
        val intentGallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val intentContent: Intent
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intentContent = Intent(Intent.ACTION_GET_CONTENT)
            intentContent.type = "image/* video/*"
            intentContent.putExtra("return-data", mediaUri)
            intentContent.putExtra("output", mediaUri)
        } else {
            intentContent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intentContent.addCategory(Intent.CATEGORY_OPENABLE)
            intentContent.type = "image/*"
            intentContent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*"))
            intentContent.putExtra("return-data", true)
            intentContent.putExtra("output", mediaUri)
        }

        addIntentsToList(context, galleryIntents, intentGallery)
        addIntentsToList(context, galleryIntents, intentContent)

        if (galleryIntents.size > 0) {
            // The last targeted intent becomes the chooser's main intent and the rest go in
            // EXTRA_INITIAL_INTENTS; with three matches, the third is the main one and the first
            // two are initial.
            intentChooser = Intent.createChooser(galleryIntents.removeAt(galleryIntents.size - 1), "Select Source").apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, galleryIntents.toTypedArray())
            }
        }

        return intentChooser
    }


    /**
     * Builds the same kind of chooser over every activity that handles image capture or video
     * capture, asking them to write to pictureUri and videoUri respectively, and returns null when
     * nothing resolves. EXTRA_VIDEO_QUALITY 0 requests low-quality video.
     */
    fun getContentFromCameraIntent(context: Context, pictureUri: Uri?, videoUri: Uri?): Intent? {

        var intentChooser: Intent? = null

        val galleryIntents = arrayListOf<Intent>()
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        pictureIntent.putExtra("return-data", true)
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri)

        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        videoIntent.putExtra("return-data", true)
        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)


        addIntentsToList(context, galleryIntents, pictureIntent)
        addIntentsToList(context, galleryIntents, videoIntent)

        if (galleryIntents.size > 0) {
            intentChooser = Intent.createChooser(galleryIntents.removeAt(galleryIntents.size - 1), "Select Source").apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, galleryIntents.toTypedArray())
            }
        }
        return intentChooser
    }


    /**
     * Writes the bitmap to file as JPEG at quality 50, returning true on success and false after
     * logging any exception.
     */
    fun saveImageToFile(finalBitmap: Bitmap, file: File): Boolean {
        return try {
            val out = FileOutputStream(file)
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            out.flush()
            out.close()
            true

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Adds to list one copy of intent per activity that resolves it, each pinned to that
     * activity's package with setPackage, and returns the same list. Nothing is added when no
     * activity matches.
     */
    fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent): MutableList<Intent> {
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
        }
        return list
    }

    /**
     * Video counterpart of getTemporaryCameraFile: an empty CAMERA_<millis>.mp4 in the app's
     * external data directory, returned even if creating it failed.
     */
    fun getVideoTempFile(): File {
        val myDir = QBStorageUtils.getAppExternalDataDirectoryFile()
        val file = File(myDir, getTemporaryVideoFileName())
        try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Creates a uniquely named .mp4 in the app's external movies directory, where createTempFile
     * inserts random characters between the timestamp prefix and the suffix. Returns null when
     * creation fails; a null directory, as when external storage is unavailable, throws at the !!
     * instead.
     */
    fun getVideoTempFile(context: Context): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_$timeStamp"
        val storageDir =  context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        storageDir!!.mkdirs()
        var file:File? = null
        try {
            file = File.createTempFile(
                imageFileName,      /* prefix */
                ".mp4",            /* suffix */
                storageDir          /* directory */
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file

    }

    /**
     * Turns both files into URIs with getValidUri and opens a chooser over camera apps for photo
     * or video, each intent asking to write into its matching file; the result arrives with
     * CAMERA_REQUEST_CODE.
     */
    fun startCameraForMedia(activity: Activity, cameraVideoFile: File?, cameraImageFile: File?) {
        val pictureUri = getValidUri(cameraImageFile, activity)
        val videoUri = getValidUri(cameraVideoFile, activity)
        val intent = getContentFromCameraIntent(activity, pictureUri, videoUri)
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.dlg_choose_media_from)), CAMERA_REQUEST_CODE)
    }

    /**
     * Works like the Activity version, but returns without launching when the fragment has no
     * context.
     */
    fun startCameraForMedia(fragment: Fragment, cameraVideoFile: File?, cameraImageFile: File?) {
        val context = fragment.context ?: return
        val pictureUri = getValidUri(cameraImageFile, context)
        val videoUri = getValidUri(cameraVideoFile, context)
        val intent = getContentFromCameraIntent(
            context,
            pictureUri,
            videoUri
        )
        fragment.startActivityForResult(
            Intent.createChooser(
                intent,
                fragment.getString(R.string.dlg_choose_media_from)
            ), CAMERA_REQUEST_CODE
        )
    }

    /**
     * Variant for the framework Fragment, with the same context check and the same chooser.
     */
    fun startCameraForMedia(fragment: android.app.Fragment, cameraVideoFile: File?, cameraImageFile: File?) {
        val context = fragment.context ?: return
        val pictureUri = getValidUri(cameraImageFile, context)
        val videoUri = getValidUri(cameraVideoFile, context)
        val intent = getContentFromCameraIntent(
            context,
            pictureUri,
            videoUri
        )
        fragment.startActivityForResult(
            Intent.createChooser(
                intent,
                fragment.getString(R.string.dlg_choose_media_from)
            ), CAMERA_REQUEST_CODE
        )
    }
}
