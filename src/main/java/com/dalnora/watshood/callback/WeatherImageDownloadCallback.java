/*
 * One-method listener delivering a WeatherImageItem to implementers through
 * onWeatherImageDownload.
 */
package com.dalnora.watshood.callback;

import com.dalnora.watshood.model.WeatherImageItem;

public interface WeatherImageDownloadCallback {
    public void onWeatherImageDownload(WeatherImageItem item);
}
