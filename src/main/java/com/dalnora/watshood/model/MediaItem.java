/*
 * Pairs a Uri with its MediaType, plus an isUrlItem flag that starts false and changes only
 * through setUrlItem.
 */
package com.dalnora.watshood.model;

import android.net.Uri;

import com.dalnora.watshood.enums.MediaType;

public class MediaItem {
    /**
     * mediaUri and mediaType are package-private, so code in the model package can change them
     * without going through the setters.
     */
    Uri mediaUri;
    MediaType mediaType;
    private boolean isUrlItem = false;

    public MediaItem(Uri mediaUri, MediaType mediaType) {
        this.mediaUri = mediaUri;
        this.mediaType = mediaType;
        this.isUrlItem = false;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    public void setMediaUri(Uri mediaUri) {
        this.mediaUri = mediaUri;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isUrlItem() {
        return isUrlItem;
    }

    public void setUrlItem(boolean urlItem) {
        isUrlItem = urlItem;
    }
}
