/*
 * Feeds a RecyclerView for composing a post, with one tile per MediaItem in mediaItems followed by
 * one trailing tile for adding more media. getItemViewType splits positions at mediaItems.size(),
 * so onCreateViewHolder and onBindViewHolder choose a media tile or the add tile from that one
 * index test. Deleting a tile and tapping the add tile both call back to the host through the
 * listener, which must be set before any tile is tapped. The injected ImageUtils and the context,
 * given by constructor or setContext, are needed to load previews, build thumbnails and write
 * framed bitmaps.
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

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.MediaItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.feeds.CreatePostMediaAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.AddMediaViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.MediaViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreatePostMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder tests only for ADD_MEDIA, so
     * any other value builds a media tile.
     */
    private static final int VIEW_MEDIA = 1;
    private static final int ADD_MEDIA = 2;

    /**
     * Set by the app component's inject call in both constructors; every image load and write in
     * this adapter goes through it.
     */
    @Inject
    ImageUtils imageUtils;

    /**
     * Backing list for the media tiles; the constructor and setter keep the caller's reference,
     * and the add methods change that same list in place.
     */
    ArrayList<MediaItem> mediaItems;
    Context context;
    /**
     * Only hides the add tile's layout; the add position still exists because getItemCount always
     * counts one extra tile.
     */
    private boolean showAddMediaIcon = true;

    CreatePostMediaAdapterListener listener;

    /**
     * Starts with an empty list but leaves context null, so setContext must be called before any
     * image is loaded.
     */
    public CreatePostMediaAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        mediaItems = new ArrayList<>();
    }

    public CreatePostMediaAdapter(ArrayList<MediaItem> mediaItems, Context context) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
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

    public void setListener(CreatePostMediaAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType != ADD_MEDIA ?
                MediaViewHolder.getMediaViewHolder(parent) :
                AddMediaViewHolder.getAddMediaViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are media and position size is the add tile; with two items,
        // positions 0 and 1 give VIEW_MEDIA and position 2 gives ADD_MEDIA.
        if (position < mediaItems.size()) {
            return VIEW_MEDIA;
        } else {
            return ADD_MEDIA;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != ADD_MEDIA) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            MediaItem currentMediaItem = mediaItems.get(position);
            setupMediaItemInView(mediaViewHolder, currentMediaItem);
        } else {
            AddMediaViewHolder addMediaViewHolder = (AddMediaViewHolder) holder;
            setupNewMediaItemInView(addMediaViewHolder);
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the trailing add tile, so an empty list still shows one tile.
        return mediaItems.size() + 1;
    }

    private void setupMediaItemInView(MediaViewHolder viewHolder, MediaItem item) {
        // Photos and videos load the same URI into the image view and differ only in the play
        // icon's visibility; any other media type leaves the image and icon as they were last
        // bound.
        if (item.getMediaType() == MediaType.PHOTO) {
            imageUtils.displayImageFromUrl(context, item.getMediaUri().toString(), viewHolder.mediaImage, R.color.medium_gray,
                    null);
            viewHolder.videoIcon.setVisibility(View.GONE);
        } else if (item.getMediaType() == MediaType.VIDEO) {
            imageUtils.displayImageFromUrl(context, item.getMediaUri().toString(), viewHolder.mediaImage, R.color.medium_gray,
                    null);
            viewHolder.videoIcon.setVisibility(View.VISIBLE);
        }

        // The click removes the item captured at bind time rather than a position, so the right
        // entry goes even after earlier removals have shifted indices; the host is then asked to
        // drop it from its own list and told that a removal happened.
        viewHolder.deleteMedia.setOnClickListener(view -> {
            mediaItems.remove(item);
            removeItemFromOriginalList(item);
            listener.onMediaItemRemoved();
            notifyDataSetChanged();
        });
    }

    private void setupNewMediaItemInView(AddMediaViewHolder viewHolder) {
        viewHolder.addMediaLayout.setVisibility(showAddMediaIcon ? View.VISIBLE : View.GONE);
        // Passes the post type taken from the first item, so the host knows what kind of media is
        // already present.
        viewHolder.addMediaLayout.setOnClickListener(view -> listener.openSelectMediaItem(getMediaType()));
    }

    /**
     * Keeps the given item at index 0: it is appended when the list is empty and otherwise
     * overwrites the first entry, so the count does not change.
     */
    public void addWeatherItem(MediaItem item) {
        if (mediaItems.size() == 0) {
            addMediaItem(item);
        } else {
            mediaItems.set(0, item);
        }
        notifyDataSetChanged();
    }

    public void showHideAddMediaIcon(boolean showAddMediaIcon) {
        this.showAddMediaIcon = showAddMediaIcon;
        notifyDataSetChanged();
    }

    /**
     * The type depends only on the first item: PHOTO or VIDEO from its media type, and TEXT for
     * any other type or for an empty list.
     */
    public PostMediaType getMediaType() {
        if (mediaItems.size() > 0) {
            if (mediaItems.get(0).getMediaType() == MediaType.PHOTO) {
                return PostMediaType.PHOTO;
            } else if (mediaItems.get(0).getMediaType() == MediaType.VIDEO){
                return PostMediaType.VIDEO;
            } else {
                return PostMediaType.TEXT;
            }
        } else {
            return PostMediaType.TEXT;
        }
    }

    public List<Uri> getUriList() {
        List<Uri> uriList = new ArrayList<>();
        for (MediaItem item : mediaItems) {
            uriList.add(item.getMediaUri());
        }
        return uriList;
    }

    /**
     * Builds a thumbnail for every item, not only videos, and tries getImageUri first; when that
     * returns null the same bitmap is written with readWriteImage instead. The result is in the
     * same order as mediaItems.
     */
    public List<Uri> getVideoThumbnailUriList() {
        List<Uri> uriList = new ArrayList<>();
        for (MediaItem item : mediaItems) {
            Bitmap resizeBitmap = imageUtils.createThumbnailFromPath(context, item.getMediaUri());
            Uri uri = imageUtils.getImageUri(context, resizeBitmap);
            if (uri == null) {
                uri = imageUtils.readWriteImage(context, resizeBitmap);
            }
            uriList.add(uri);
        }
        return uriList;
    }

    /**
     * Add image frame to all images
     *
     * @param frameBitmap bitmap image
     * @param mediaItemListToFrame list of items to add frame
     */
    public void addFrameToAllImages(Bitmap frameBitmap, List<MediaItem> mediaItemListToFrame) {
        // The shown list is cleared before mediaItemListToFrame is read, so the source must be a
        // different list object; passing getMediaItems() itself would leave nothing to copy.
        mediaItems.clear();
        // With no frame, new MediaItems carrying the original URIs and types replace the list.
        if (frameBitmap == null) {
            for (MediaItem item : mediaItemListToFrame) {
                MediaItem mediaItem = new MediaItem(item.getMediaUri(), item.getMediaType());
                mediaItems.add(mediaItem);
            }
        } else {
            for (MediaItem item : mediaItemListToFrame) {
                // Each picture is decoded at a bounded size and the frame is scaled to exactly
                // that bitmap's width and height. The picture and then the frame are drawn at the
                // origin of a new bitmap of the same size and config, so the frame covers the
                // whole picture.
                Bitmap pictureBitmap = imageUtils.getBitmapWithSizeImageFromUri(context, item.getMediaUri(),
                        480, 640);

                Bitmap finalBitmap = imageUtils.createResizeBitmap(frameBitmap, pictureBitmap.getWidth(),
                        pictureBitmap.getHeight());
                Bitmap newBitmap = Bitmap.createBitmap(pictureBitmap.getWidth(), pictureBitmap.getHeight(),
                        pictureBitmap.getConfig());
                Canvas canvas = new Canvas(newBitmap);
                Matrix matrix = new Matrix();
                canvas.drawBitmap(pictureBitmap, matrix, null);
                canvas.drawBitmap(finalBitmap, 0f, 0f, null);
                // The combined bitmap is written out, and its URI replaces the original in the new
                // MediaItem while the media type is kept.
                Uri frameUri = imageUtils.readWriteImage(context, newBitmap);

                MediaItem mediaItem = new MediaItem(frameUri, item.getMediaType());
                mediaItems.add(mediaItem);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the item from the host's list; the delete click calls this before
     * listener.onMediaItemRemoved.
     */
    private void removeItemFromOriginalList(MediaItem item) {
        listener.removeFromOriginalList(item);
        notifyDataSetChanged();
    }

}
