/*
 * Extends Glide's RequestManager so that every builder it hands out is a GlideRequest and its
 * default options are always held as GlideOptions. The superclass's asBitmap, asGif, asDrawable,
 * load, download and asFile paths create builders through as, which is overridden here to
 * construct a GlideRequest; that is why the casts in the other overrides hold. setRequestOptions
 * converts any plain RequestOptions before storing it, so the two default-option setters also end
 * up with GlideOptions.
 */
package com.dalnora.watshood.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestManager} that hands out {@link GlideRequest} builders and keeps its
 * default options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every builder this manager produces is constructed here, using the manager's own glide and
     * context fields.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * Merges requestOptions into the current defaults instead of replacing them; synchronized like
     * the superclass method.
     */
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            RequestOptions requestOptions) {
        return (GlideRequests)super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * Replaces the defaults outright; requests built later pick up the new options, requests
     * already built keep the old ones.
     */
    @Override
    public synchronized com.dalnora.watshood.config.GlideRequests setDefaultRequestOptions(
            RequestOptions requestOptions) {
        return (GlideRequests)super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * The listener is added to every request this manager creates from then on.
     */
    @Override
    public GlideRequests addDefaultRequestListener(
            RequestListener<Object> requestListener) {
        return (GlideRequests)super.addDefaultRequestListener(requestListener);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>)super.asBitmap();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>)super.asGif();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>)super.asDrawable();
    }

    /**
     * Each load overload yields a Drawable request, so asBitmap or asGif must be called before
     * load for other resource types.
     */
    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>)super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>)super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>)super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>)super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>)super.load(file);
    }

    @SuppressWarnings("deprecation")
    @Override
    public GlideRequest<Drawable> load(
            Integer resourceId) {
        return (GlideRequest<Drawable>)super.load(resourceId);
    }

    @Deprecated
    @Override
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>)super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] model) {
        return (GlideRequest<Drawable>)super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>)super.load(model);
    }

    /**
     * Returns a File request for the download-only case; the result is the downloaded or cached
     * file, not a decoded image.
     */
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>)super.downloadOnly();
    }

    @Override
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>)super.download(model);
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>)super.asFile();
    }

    /**
     * A GlideOptions is stored as given; any other RequestOptions, for example one with only
     * centerCrop set, has its settings applied onto a fresh GlideOptions first.
     */
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof com.dalnora.watshood.config.GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new com.dalnora.watshood.config.GlideOptions().apply(toSet));
        }
    }
}
