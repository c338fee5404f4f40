/*
 * Builds the app's external files folder from the external storage root and the application id,
 * then one named sub-folder per media type. Every call creates the folders it returns, so a caller
 * can write into the path at once.
 */
package com.ralsazo.quickblox.utils.qb;

import android.os.Environment;

import com.ralsazo.quickblox.utils.Constants;

import java.io.File;

/**
 * The folders where chat files are kept: the app's own folder on external storage
 * (Android/data/&lt;application id&gt;/files, which needs no storage permission) with one sub-folder
 * each for downloads, images, audio and video. The ...For... methods give a folder path ending in
 * '/', ready for a file name to be appended. Folders are created when asked for.
 */
public final class QBStorageUtils {

    private static final String DOWNLOAD_FOLDER = "download";
    private static final String IMAGE_FOLDER = "image";
    private static final String AUDIO_FOLDER = "audio";
    private static final String VIDEO_FOLDER = "video";

    private QBStorageUtils() {
    }

    /**
     * The File is returned whether or not mkdirs created anything, as when the folder was already
     * there.
     */
    public static File getAppExternalDataDirectoryFile() {
        File dir = new File(Environment.getExternalStorageDirectory(),
                "Android" + File.separator + "data" + File.separator + Constants.APPLICATION_ID
                        + File.separator + "files");
        dir.mkdirs();
        return dir;
    }

    public static String getAppExternalDataDirectoryForDownload() {
        return getSubFolderPath(DOWNLOAD_FOLDER);
    }

    public static String getAppExternalDataDirectoryForImage() {
        return getSubFolderPath(IMAGE_FOLDER);
    }

    public static String getAppExternalDataDirectoryForAudio() {
        return getSubFolderPath(AUDIO_FOLDER);
    }

    public static String getAppExternalDataDirectoryForVideo() {
        return getSubFolderPath(VIDEO_FOLDER);
    }

    /**
     * For "image" this gives a path like <external root>/Android/data/<application
     * id>/files/image/ with the trailing separator, after the parent and the sub-folder have been
     * created.
     */
    private static String getSubFolderPath(String name) {
        File dir = new File(getAppExternalDataDirectoryFile(), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
