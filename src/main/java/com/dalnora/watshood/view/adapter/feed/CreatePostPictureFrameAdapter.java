/*
 * Shows picture-frame choices, one tile per string in pictureFrameItems. A non-blank string is a
 * key that ImageUtils resolves to a saved frame item, whose URL Glide then loads as a bitmap; a
 * blank or empty string gives a no-frame tile built from a local icon. Each tile stays hidden
 * until its bitmap arrives, and tapping it then reports a bitmap, or null, to the listener.
 * Context must be set before binding because Glide.with uses it.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.WatshoodConstants;
import com.dalnora.watshood.view.listeners.feeds.CreatePostPictureFrameAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.PictureFrameViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreatePostPictureFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    StringUtils stringUtils;

    @Inject
    ImageUtils imageUtils;

    @Inject
    DecoderUtils decoderUtils;

    ArrayList<String> pictureFrameItems;
    Context context;

    CreatePostPictureFrameAdapterListener listener;

    public CreatePostPictureFrameAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        pictureFrameItems = new ArrayList<>();
    }

    public CreatePostPictureFrameAdapter(ArrayList<String> pictureFrameItems, Context context) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.pictureFrameItems = pictureFrameItems;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<String> getPictureFrameItems() {
        return pictureFrameItems;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so the caller must refresh the
     * adapter afterwards.
     */
    public void setPictureFrameItems(ArrayList<String> pictureFrameItems) {
        this.pictureFrameItems = pictureFrameItems;
    }

    public void setListener(CreatePostPictureFrameAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PictureFrameViewHolder.getPictureFrameViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PictureFrameViewHolder pictureFrameViewHolder = (PictureFrameViewHolder) holder;
        String currentPictureItem = pictureFrameItems.get(position);
        setupStringInView(pictureFrameViewHolder, currentPictureItem);

    }

    @Override
    public int getItemCount() {
        return pictureFrameItems.size();
    }

    private void setupStringInView(PictureFrameViewHolder viewHolder, String item) {

        if (stringUtils.isNotBlankOrEmpty(item)) {
            // Hidden before the async lookup and load so a recycled holder shows nothing stale; it
            // becomes visible again only in onResourceReady, and stays hidden if the load never
            // completes.
            viewHolder.itemView.setVisibility(View.GONE);

            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .centerCrop();

            // Two async steps: the saved frame item is looked up by its key, then its URL is
            // fetched as a bitmap, center-cropped and without animation.
            imageUtils.getSavedFrameItem(context, item, frameItem -> {
                Glide.with(context)
                        .asBitmap()
                        .load(frameItem.getFrameUrlLink())
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                viewHolder.itemView.setVisibility(View.VISIBLE);
                                // The image view gets the result of resizeBitmapWithMaxSize,
                                // capped by the MAX_IMAGE width and height, while a click passes
                                // the unresized resource that Glide delivered.
                                viewHolder.pictureFrameImage.setImageBitmap(decoderUtils.resizeBitmapWithMaxSize(resource, WatshoodConstants.MAX_IMAGE_WIDTH, WatshoodConstants.MAX_IMAGE_HEIGHT));
                                viewHolder.itemView.setOnClickListener(view -> listener.onFrameSelected(resource));
                            }
                        });
            });

        } else {
            // Blank or empty key: the no-frame tile, loaded from the app's own icon resource with
            // the same options.
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .centerCrop();

            Glide.with(context)
                    .asBitmap()
                    .load(R.mipmap.ic_uncheck)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            viewHolder.itemView.setVisibility(View.VISIBLE);
                            viewHolder.pictureFrameImage.setImageBitmap(decoderUtils.resizeBitmapWithMaxSize(resource, WatshoodConstants.MAX_IMAGE_WIDTH, WatshoodConstants.MAX_IMAGE_HEIGHT));
                            // Tapping the tile itself passes the icon bitmap, while the
                            // pictureLayout listener below passes null; which one runs depends on
                            // which view receives the touch.
                            viewHolder.itemView.setOnClickListener(view -> listener.onFrameSelected(resource));
                        }
                    });

            // A null frame matches the null case of CreatePostMediaAdapter.addFrameToAllImages,
            // which rebuilds the list from the unframed URIs.
            viewHolder.pictureLayout.setOnClickListener(view -> listener.onFrameSelected(null));
        }
    }
}
