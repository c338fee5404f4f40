/*
 * Adds one string to the shared reply fields. imageUrl is null whenever the reply has no
 * "imageUrl" key, so it is meaningful only when isSuccess is true.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.backend.response.GeneralResponseModel;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a picture upload: success and message, and the address the stored picture is served
 * at.
 */
public class UploadPictureResponseModel extends GeneralResponseModel {

    @SerializedName("imageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
