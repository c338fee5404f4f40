/*
 * Copies content behind a Uri into a file the caller chooses, using the stream helpers inherited
 * from the QuickBlox IOUtils to open and close the source.
 */
package com.dalnora.watshood.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opening and closing of streams for content given by Uri (from the QuickBlox utils it extends),
 * and copying such content into a file.
 */
public class IOUtils extends com.ralsazo.quickblox.utils.IOUtils {

    /**
     * Copies the content behind the Uri into the given file and returns that file; null when the
     * content cannot be read or the file not written.
     */
    public File getFileFromContentUri(Context context, Uri uri, File destination) {
        if (destination == null) {
            return null;
        }
        // The input stream is opened outside the try, so the finally block closes it; the output
        // stream is closed by try-with-resources.
        InputStream in = openInputStream(context, uri);
        if (in == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1, and writes only the count actually read
            // each time.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return destination;
        } catch (IOException e) {
            return null;
        } finally {
            closeSilently(in);
        }
    }
}
