/*
 * Shows weather image choices, one tile per WeatherImageItem. When a tile is bound, its item is
 * passed to ImageUtils.getSaveWeatherImageItems, and the item that call hands back supplies the
 * URL Glide loads. The tile stays hidden until that bitmap is ready, and a click then reports the
 * returned item to the listener. The selection fields are only stored and read back for the host;
 * binding and clicks here never change them.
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
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.WeatherImageItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.feeds.CreatePostWeatherImageAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.WeatherImageViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreatePostWeatherImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    @Inject
    ImageUtils imageUtils;

    /**
     * Backing list shared with the caller by reference; setWeatherImageItems swaps it without
     * notifying the RecyclerView.
     */
    ArrayList<WeatherImageItem> weatherImageItems;
    Context context;

    CreatePostWeatherImageAdapterListener listener;

    /**
     * Starts as null and false and changes only through the accessors below.
     */
    private WeatherImageItem selectedWeatherItem;
    private boolean isWeatherItemSelected = false;

    public CreatePostWeatherImageAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        weatherImageItems = new ArrayList<>();
    }

    public CreatePostWeatherImageAdapter(ArrayList<WeatherImageItem> weatherImageItems, Context context) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.weatherImageItems = weatherImageItems;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<WeatherImageItem> getWeatherImageItems() {
        return weatherImageItems;
    }

    public void setWeatherImageItems(ArrayList<WeatherImageItem> weatherImageItems) {
        this.weatherImageItems = weatherImageItems;
    }

    public void setListener(CreatePostWeatherImageAdapterListener listener) {
        this.listener = listener;
    }

    public void setWeatherItemSelected(boolean weatherItemSelected) {
        isWeatherItemSelected = weatherItemSelected;
    }

    public boolean isWeatherItemSelected() {
        return isWeatherItemSelected;
    }

    public WeatherImageItem getSelectedWeatherItem() {
        return selectedWeatherItem;
    }

    public void setSelectedWeatherItem(WeatherImageItem selectedWeatherItem) {
        this.selectedWeatherItem = selectedWeatherItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return WeatherImageViewHolder.getWeatherImageViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WeatherImageViewHolder weatherImageViewHolder = (WeatherImageViewHolder) holder;
        WeatherImageItem currentMediaItem = weatherImageItems.get(position);
        setupWeatherImageItemInView(weatherImageViewHolder, currentMediaItem);
    }

    @Override
    public int getItemCount() {
        return weatherImageItems.size();
    }

    private void setupWeatherImageItemInView(WeatherImageViewHolder viewHolder, WeatherImageItem item) {
        // Hidden first so a recycled holder shows nothing until its own image arrives; if the
        // lookup or the load never completes, the tile stays hidden.
        viewHolder.itemView.setVisibility(View.GONE);

        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop();

        // The callback's weatherImageItem, not the bound item, supplies the URL and is the item a
        // click reports.
        imageUtils.getSaveWeatherImageItems(context, item, weatherImageItem -> {
            Glide.with(context)
                    .asBitmap()
                    .load(weatherImageItem.getWeatherUrlLink())
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            viewHolder.itemView.setVisibility(View.VISIBLE);
                            // Unlike the frame adapter, the bitmap is shown as Glide delivered it,
                            // center-cropped but with no size cap.
                            viewHolder.weatherImage.setImageBitmap(resource);
                            viewHolder.itemView.setOnClickListener(view -> listener.onWeatherItemClicked(weatherImageItem));
                        }
                    });
        });
    }

}
