/*
 * Plugs VideoThumbnail models into Glide's stream loading. Glide asks the nested factory for a
 * loader, and for each request the loader returns a new VideoThumbnailFetcher built from the
 * model, which supplies the InputStream.
 */
package com.quickblox.ui.kit.chatmessage.adapter.media.video.thumbnails;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

class VideoThumbnailLoader implements StreamModelLoader<VideoThumbnail> {

    static class Factory implements ModelLoaderFactory<VideoThumbnail, InputStream> {

        @Override
        public ModelLoader<VideoThumbnail, InputStream> build(final Context context,
                final GenericLoaderFactory factories) {
            return new VideoThumbnailLoader();
        }

        @Override
        public void teardown() {
            // Do nothing
        }
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(final VideoThumbnail model, final int width, final int height) {
        // The requested width and height are not passed on, because the fetcher is built from the
        // model alone.
        return new VideoThumbnailFetcher(model);
    }
}
