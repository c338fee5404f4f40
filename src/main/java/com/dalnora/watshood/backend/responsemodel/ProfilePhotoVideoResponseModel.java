/*
 * Gson-mapped profile media split into four groups, each parsed from its own key: videos, cover
 * photos, other photos and profile pictures. getAllItems flattens them into one list in a fixed
 * order that differs from the field order: videos, other photos, cover photos, then profile
 * pictures. orEmpty lets a null group read as empty, so one missing group does not stop the rest
 * from being collected.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.model.PhotoVideoItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ProfilePhotoVideoResponseModel {

    /**
     * The class has no explicit constructor, so these initializers run during parsing and an
     * absent key leaves an empty list. An explicit JSON null or a setter call can still make a
     * group null, which orEmpty covers.
     */
    @SerializedName("videos")
    @Expose
    private List<PhotoVideoItem> videos = new ArrayList<>();
    @SerializedName("coverPhotos")
    @Expose
    private List<PhotoVideoItem> coverPhotos = new ArrayList<>();
    @SerializedName("otherPhotos")
    @Expose
    private List<PhotoVideoItem> otherPhotos = new ArrayList<>();
    @SerializedName("profilePictures")
    @Expose
    private List<PhotoVideoItem> profilePictures = new ArrayList<>();

    public List<PhotoVideoItem> getVideos() {
        return videos;
    }

    public void setVideos(List<PhotoVideoItem> videos) {
        this.videos = videos;
    }

    public List<PhotoVideoItem> getCoverPhotos() {
        return coverPhotos;
    }

    public void setCoverPhotos(List<PhotoVideoItem> coverPhotos) {
        this.coverPhotos = coverPhotos;
    }

    public List<PhotoVideoItem> getOtherPhotos() {
        return otherPhotos;
    }

    public void setOtherPhotos(List<PhotoVideoItem> otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    public List<PhotoVideoItem> getProfilePictures() {
        return profilePictures;
    }

    public void setProfilePictures(List<PhotoVideoItem> profilePictures) {
        this.profilePictures = profilePictures;
    }

    /**
     * Observable.concat subscribes to each source only after the previous one completes, which
     * keeps the group order. fromIterable over in-memory lists emits synchronously on the calling
     * thread, so the list is complete when returned. Example: 2 videos, 1 other photo, no cover
     * photos and 1 profile picture give 4 items: video, video, other, profile. A new list is built
     * on each call, but the items in it are shared with the groups.
     */
    public List<PhotoVideoItem> getAllItems() {
        List<PhotoVideoItem> photoVideoItems = new ArrayList<>();
        Observable.concat(Observable.fromIterable(orEmpty(videos)),
                Observable.fromIterable(orEmpty(otherPhotos)),
                Observable.fromIterable(orEmpty(coverPhotos)), Observable.fromIterable(orEmpty(profilePictures)))
                .subscribe(i -> {
                    // A group that was set to null is read as empty; there is no error
                    // handler here.
                    photoVideoItems.add(i);
                });
        return photoVideoItems;
    }

    /**
     * Returns the given list itself when it is not null, otherwise a fresh empty list that nothing
     * else holds.
     */
    private static List<PhotoVideoItem> orEmpty(List<PhotoVideoItem> items) {
        return items != null ? items : new ArrayList<>();
    }
}
