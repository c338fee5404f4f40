/*
 * Row holder that exposes a single image view from the item_create_post_weatherimage layout.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

public class WeatherImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView weatherImage;

    /**
     * Inflated with attachToRoot false so RecyclerView can add the row itself. If the weatherimage
     * id is missing, the field stays null.
     */
    public static WeatherImageViewHolder getWeatherImageViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_post_weatherimage, parent, false);
        return new WeatherImageViewHolder(view);
    }

    private WeatherImageViewHolder(View itemView) {
        super(itemView);
        weatherImage = itemView.findViewById(R.id.weatherimage);
    }
}
