package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.model.WeatherImageItem;

/**
 * Interface used to create communication between CreatePostWeatherImageAdapter and calling fragment
 */
public interface CreatePostWeatherImageAdapterListener {

    /**
     * Set Selected item in the post
     *
     * @param weatherImageItem Item to set in the post
     */
    void onWeatherItemClicked(WeatherImageItem weatherImageItem);
}
