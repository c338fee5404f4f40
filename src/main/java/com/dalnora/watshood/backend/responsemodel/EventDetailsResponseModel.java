/*
 * Extends UpcomingEventItem, so one Gson pass fills the inherited event fields and the three
 * detail fields declared here from the same JSON object. feeds uses
 * EstablishmentFeedsResponseModel, the same paging model as the establishment details, so its
 * defaults of page 1 and no further page apply here too. Both nested objects are null when their
 * keys are absent.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.model.UpcomingEventItem;
import com.google.gson.annotations.SerializedName;

/**
 * The full event of the event screens: the event itself, whether the user has checked in, its
 * first page of posts and its photos and videos.
 */
public class EventDetailsResponseModel extends UpcomingEventItem {

    /**
     * Accepts either key. As a primitive, it reads false when the reply has neither.
     */
    @SerializedName(value = "isCheckIn", alternate = "checkIn")
    private boolean checkIn;
    @SerializedName("feeds")
    private EstablishmentFeedsResponseModel feeds;
    @SerializedName("photosVideos")
    private ProfilePhotoVideoResponseModel photosVideos;

    public boolean isCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }

    public EstablishmentFeedsResponseModel getFeeds() {
        return feeds;
    }

    public void setFeeds(EstablishmentFeedsResponseModel feeds) {
        this.feeds = feeds;
    }

    public ProfilePhotoVideoResponseModel getPhotosVideos() {
        return photosVideos;
    }

    public void setPhotosVideos(ProfilePhotoVideoResponseModel photosVideos) {
        this.photosVideos = photosVideos;
    }

}
