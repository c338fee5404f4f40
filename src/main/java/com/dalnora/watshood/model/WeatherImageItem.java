/*
 * Holds a weather picture's id, title and picture address, filled by Gson from JSON.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.SerializedName;

/**
 * A weather picture a post can carry: its title and the address of the picture, replaced by the
 * path of the downloaded file.
 */
public class WeatherImageItem {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * Gson accepts either a weatherUrlLink or an image key for this field and writes it back under
     * weatherUrlLink only.
     */
    @SerializedName(value = "weatherUrlLink", alternate = "image")
    private String weatherUrlLink;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeatherUrlLink() {
        return weatherUrlLink;
    }

    public void setWeatherUrlLink(String weatherUrlLink) {
        this.weatherUrlLink = weatherUrlLink;
    }

}
