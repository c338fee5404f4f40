/*
 * Turns a VideoThumbnail into a stream of JPEG bytes for Glide. loadData does the whole job
 * synchronously on the calling thread and normally ends with one callback, either data or failure.
 * cleanup closes the stream that was handed out. cancel only sets a flag, which loadData checks
 * once.
 */
package com.quickblox.ui.kit.chatmessage.adapter.media.video.thumbnails;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Fetches the picture of a video: the first frame of the video (read over the network for an
 * http(s) url) as a JPEG stream.
 */
public class VideoThumbnailFetcher implements DataFetcher<InputStream> {

    private static final int JPEG_QUALITY = 90;

    private final VideoThumbnail model;
    /**
     * volatile so that a cancel made on another thread is seen by the thread running loadData.
     */
    private volatile boolean cancelled;
    private InputStream stream;

    public VideoThumbnailFetcher(VideoThumbnail model) {
        this.model = model;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String url = model.getUrl();
            if (url == null) {
                callback.onLoadFailed(new IOException("No video url"));
                return;
            }
            if (isRemote(url)) {
                // Remote urls go through the overload that takes request headers, and the header
                // map passed here is empty.
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }
            // Checked once, after the possibly slow setDataSource. A cancel seen here ends the
            // load with no callback at all.
            if (cancelled) {
                return;
            }
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                callback.onLoadFailed(new IOException("No frame in " + url));
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, bytes);
            // The bitmap is recycled once it has been compressed, and only the byte copy is kept.
            frame.recycle();
            stream = new ByteArrayInputStream(bytes.toByteArray());
            callback.onDataReady(stream);
        } catch (Exception e) {
            callback.onLoadFailed(e);
        } finally {
            try {
                // Release runs on every path, including the early returns. Its own failure is
                // swallowed, so it cannot replace the result already reported.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            stream = null;
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        String url = model.getUrl();
        // Uses the same http/https test as loadData, and a null url counts as local.
        return url != null && isRemote(url) ? DataSource.REMOTE : DataSource.LOCAL;
    }

    private static boolean isRemote(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }
}
