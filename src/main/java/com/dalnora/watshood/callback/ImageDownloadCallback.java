/*
 * One-method listener that hands implementers a path string through onImageDownloaded.
 */
package com.dalnora.watshood.callback;

public interface ImageDownloadCallback {
    public void onImageDownloaded(String path);
}
