package com.dalnora.watshood.utils;

/**
 * Reads the rotation an image's EXIF data asks for. The work is done by the QuickBlox utils'
 * ExifUtils; this type is the one the app's own classes are given.
 */
public class ExifUtils extends com.ralsazo.quickblox.utils.ExifUtils {
}
