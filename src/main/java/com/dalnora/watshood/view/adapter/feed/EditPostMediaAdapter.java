/*
 * Backs a RecyclerView that lists selected media followed by one trailing add-media cell.
 * Positions below mediaItems.size() are media cells bound by setupMediaItemInView, and the last
 * position is the add cell, whose visibility follows showAddMediaIcon. Deletions and requests for
 * more media go out through EditPostMediaAdapterListener, so it must be set before any cell is
 * clicked. The first item's MediaType decides the post type reported by getMediaType.
 * addFrameToAllImages rebuilds mediaItems from a caller's list, either as plain copies or as
 * images with a frame drawn over them.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.MediaItem;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.listeners.feeds.EditPostMediaAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.AddMediaViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.MediaViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditPostMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType. Any value other than ADD_MEDIA is treated as a
     * media cell in onCreateViewHolder.
     */
    private static final int VIEW_MEDIA = 1;
    private static final int ADD_MEDIA = 2;

    /**
     * Backing list for the media cells. Its size also fixes where the add cell sits, at index
     * size().
     */
    ArrayList<MediaItem> mediaItems;
    EditPostMediaAdapterListener listener;
    Context context;
    /**
     * Read on every bind of the add cell, so changing it only shows after a rebind such as
     * showHideAddMediaIcon's notify.
     */
    private boolean showAddMediaIcon = true;
    @Inject
    ImageUtils imageUtils;
    @Inject
    DecoderUtils decoderUtils;
    @Inject
    StringUtils stringUtils;

    /**
     * Fills imageUtils, decoderUtils and stringUtils from the application component and starts
     * with an empty, mutable list, so addMediaItem works straight away.
     */
    public EditPostMediaAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        mediaItems  = new ArrayList<>();
    }

    public EditPostMediaAdapter(ArrayList<MediaItem> mediaItems, Context context) {
        this.mediaItems = mediaItems;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<MediaItem> getMediaItems() {
        return mediaItems;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later removals and adds through the
     * adapter change that same list.
     */
    public void setMediaItems(ArrayList<MediaItem> mediaItems) {
        this.mediaItems = mediaItems;
        notifyDataSetChanged();
    }

    public void addMediaItem(MediaItem mediaItem) {
        this.mediaItems.add(mediaItem);
        notifyDataSetChanged();
    }

    public void addMediaItems(List<MediaItem> mediaItems) {
        this.mediaItems.addAll(mediaItems);
        notifyDataSetChanged();
    }

    public void setListener(EditPostMediaAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != ADD_MEDIA) {
            return MediaViewHolder.getMediaViewHolder(parent);
        } else {
            return AddMediaViewHolder.getAddMediaViewHolder(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0–2 report VIEW_MEDIA and position 3 reports ADD_MEDIA.
        if (position < mediaItems.size()) return VIEW_MEDIA;
        return ADD_MEDIA;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != ADD_MEDIA) setupMediaItemInView((MediaViewHolder) holder, mediaItems.get(position));
        else setupNewMediaItemInView((AddMediaViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell, so an empty list still shows one cell.
        return mediaItems.size() + 1;
    }

    private void setupMediaItemInView(final MediaViewHolder viewHolder, final MediaItem mediaItem) {
        if (mediaItem.getMediaType() == MediaType.PHOTO) {
            imageUtils.displayImageFromUrl(context, mediaItem.getMediaUri().toString(), viewHolder.mediaImage, R.color.medium_gray, null);
            viewHolder.videoIcon.setVisibility(View.GONE);
        } else if (mediaItem.getMediaType() == MediaType.VIDEO) {

            if (mediaItem.isUrlItem()) {
                imageUtils.displayImageFromUrl(context, mediaItem.getMediaUri().toString(), viewHolder.mediaImage, R.color.medium_gray, null);
            } else {
                imageUtils.createThumbnailFromPath(context, mediaItem.getMediaUri());
                imageUtils.displayImageFromUrl(context, mediaItem.getMediaUri().toString(), viewHolder.mediaImage, R.color.medium_gray, null);
            }

            viewHolder.videoIcon.setVisibility(View.VISIBLE);
        }
        // For URL items the position is looked up before the item is removed from mediaItems.
        // getPositionFromItem searches mediaItems, so after removal it would return -1.
        viewHolder.deleteMedia.setOnClickListener(view -> {
            if (mediaItem.isUrlItem())
                listener.addUrlToRemoveList(mediaItem.getMediaUri().toString(), getPositionFromItem(mediaItem.getMediaUri().toString()));
            // List.remove(Object) drops the first element equal to this item. The listener is told
            // afterwards, so it sees the reduced list.
            mediaItems.remove(mediaItem);
            listener.onMediaItemRemoved();
            removeItemFromOriginalList(mediaItem);
            notifyDataSetChanged();
        });
    }

    /**
     * A full refresh is used because the add cell's visibility is only applied when it is rebound.
     */
    public void showHideAddMediaIcon(boolean show) {
        this.showAddMediaIcon = show;
        notifyDataSetChanged();
    }

    private void setupNewMediaItemInView(final AddMediaViewHolder viewHolder) {
        // The post type is computed when the click happens, so it reflects the current first item
        // rather than the item at bind time.
        viewHolder.addMediaLayout.setOnClickListener(view -> listener.openSelectMediaItem(getMediaType()));
        viewHolder.addMediaLayout.setVisibility(showAddMediaIcon ? View.VISIBLE : View.GONE);
    }

    /**
     * Only index 0 is checked. An empty list, or a first item that is neither PHOTO nor VIDEO,
     * gives TEXT; [PHOTO, VIDEO] gives PHOTO.
     */
    public PostMediaType getMediaType() {
        if (mediaItems.size() > 0) {
            if (mediaItems.get(0).getMediaType() == MediaType.PHOTO) {
                return PostMediaType.PHOTO;
            } else if (mediaItems.get(0).getMediaType() == MediaType.VIDEO) {
                return PostMediaType.VIDEO;
            } else {
                return PostMediaType.TEXT;
            }
        } else {
            return PostMediaType.TEXT;
        }
    }

    /**
     * Returns, in list order, the URIs of items not flagged as URL items.
     */
    public List<Uri> getUriList() {
        List<Uri> list = new ArrayList<>();
        for (MediaItem mediaItem : mediaItems) {
            if (!mediaItem.isUrlItem())
                list.add(mediaItem.getMediaUri());
        }
        return list;
    }

    /**
     * Appends when the list is empty and otherwise overwrites index 0, so the item always ends up
     * first. In the empty case addMediaItem has already notified, so notify runs twice.
     */
    public void addWeatherItem(MediaItem mediaItem) {
        if (mediaItems.size() == 0)
            addMediaItem(mediaItem);
        else
            mediaItems.set(0, mediaItem);
        notifyDataSetChanged();
    }

    /**
     * Visits the same non-URL items as getUriList, in the same order, so the two lists line up by
     * index. Each thumbnail URI comes from getImageUri, or from readWriteImage when that returns
     * null.
     */
    public List<Uri> getVideoThumbnailUriList() {
        List<Uri> list = new ArrayList<>();
        for (MediaItem mediaItem : mediaItems) {
            if (!mediaItem.isUrlItem()) {
                Bitmap bitmap = imageUtils.createThumbnailFromPath(context, mediaItem.getMediaUri());
                Uri uri = imageUtils.getImageUri(context, bitmap);
                if (uri == null) uri = imageUtils.readWriteImage(context, bitmap);
                list.add(uri);
            }
        }
        return list;
    }

    /**
     * Clears mediaItems before reading originalItems, so originalItems must be a separate list.
     * Passing mediaItems itself would leave nothing to copy.
     */
    public void addFrameToAllImages(final Bitmap frame, final List<MediaItem> originalItems) {
            mediaItems.clear();

            // Without a frame, each original is copied into a new MediaItem with the same URI,
            // type and URL flag, then one notify refreshes everything.
            if (frame == null) {
                for (MediaItem originalItem : originalItems) {
                    MediaItem item = new MediaItem(originalItem.getMediaUri(), originalItem.getMediaType());
                    item.setUrlItem(originalItem.isUrlItem());
                    mediaItems.add(item);
                }
                notifyDataSetChanged();
            } else {
                // With a frame, local items are composited at once, while URL items are added only
                // when Glide delivers their bitmap. mediaItems can therefore fill in an order
                // different from originalItems.
                for (MediaItem mediaItem : originalItems) {
                    if (mediaItem.isUrlItem()) {
                        //Load the remote image as a bitmap
                        Glide.with(context)
                                .asBitmap()
                                .load(mediaItem.getMediaUri())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The image is scaled down to fit within 480×640 and the
                                        // frame is resized to exactly the result's size, so the
                                        // two overlap edge to edge.
                                        Bitmap bmpTemp = decoderUtils.resizeBitmapWithMaxSize(resource, 480, 640);
                                        Bitmap bmpFrame = imageUtils.createResizeBitmap(frame, bmpTemp.getWidth(), bmpTemp.getHeight());
                                        //Draw the frame over the resized image
                                        Bitmap bmpResult = Bitmap.createBitmap(bmpTemp.getWidth(), bmpTemp.getHeight(), frame.getConfig());
                                        Canvas tempCan = new Canvas(bmpResult);
                                        tempCan.drawBitmap(bmpTemp, new Matrix(), null);
                                        // The frame is drawn second so it sits on top of the
                                        // image. The composite is saved through readWriteImage and
                                        // wrapped as a new item of the same media type.
                                        tempCan.drawBitmap(bmpFrame, 0, 0, null);
                                        MediaItem item = new MediaItem(imageUtils.readWriteImage(context, bmpResult), mediaItem.getMediaType());
                                        mediaItems.add(item);
                                        // The refresh waits until every original has produced an
                                        // item. With three originals, only the third add triggers
                                        // notifyDataSetChanged.
                                        if (mediaItems.size() == originalItems.size())
                                            notifyDataSetChanged();
                                    }
                                });
                    } else {
                        Bitmap bmpTemp = imageUtils.getBitmapWithSizeImageFromUri(context, mediaItem.getMediaUri(), 480, 640);
                        Bitmap bmpFrame = imageUtils.createResizeBitmap(frame, bmpTemp.getWidth(), bmpTemp.getHeight());
                        //Draw the frame over the resized image
                        Bitmap bmpResult = Bitmap.createBitmap(bmpTemp.getWidth(), bmpTemp.getHeight(), frame.getConfig());
                        Canvas tempCan = new Canvas(bmpResult);
                        tempCan.drawBitmap(bmpTemp, new Matrix(), null);
                        tempCan.drawBitmap(bmpFrame, 0, 0, null);
                        MediaItem item = new MediaItem(imageUtils.readWriteImage(context, bmpResult), mediaItem.getMediaType());
                        mediaItems.add(item);
                        if (mediaItems.size() == originalItems.size())
                            notifyDataSetChanged();
                    }
                }
            }
    }

    private void removeItemFromOriginalList(MediaItem mediaItem) {
        listener.removeFromOriginalList(mediaItem);
        notifyDataSetChanged();
    }

    /**
     * Compares URI strings with stringUtils.isEqual and returns the first matching index, or -1
     * when none matches.
     */
    private int getPositionFromItem(String uri) {
        for (int i = 0; i < mediaItems.size(); i++) {
            if (stringUtils.isEqual(mediaItems.get(i).getMediaUri().toString(), uri))
                return i;
        }
        return -1;
    }
}
