/*
 * Holds one string and bases equality and hash on that string alone, so a cache keyed by this
 * model treats two instances for one video as one key.
 */
package com.quickblox.ui.kit.chatmessage.adapter.media.video.thumbnails;

/**
 * Image model of the picture of a chat video: the video's url or file path. Two models of the
 * same video are equal, so loads of it share one cache entry.
 */
public class VideoThumbnail {

    private final String url;

    public VideoThumbnail(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoThumbnail)) {
            return false;
        }
        VideoThumbnail other = (VideoThumbnail) o;
        // Two models whose url is null are equal to each other, and both hash to 0.
        return url == null ? other.url == null : url.equals(other.url);
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }
}
