/*
 * Holds the four fields that CheckEmailNumberResponse, ResponseModel and
 * UploadPictureResponseModel inherit, so Gson fills them the same way for every reply type. Each
 * field is bound to its JSON key by @SerializedName, so a Java field can be renamed freely, but
 * changing a key changes what is read.
 */
package com.dalnora.watshood.backend.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the endpoints that carry no payload. BackendAPIProvider adds "success" and
 * "statusCode" to every body, so both are present even when the server sent only "status" and
 * "message".
 */
public class GeneralResponseModel {

    /**
     * A primitive, so an absent key reads as false rather than null.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * A primitive, so an absent key reads as 0, the same as an explicit zero.
     */
    @SerializedName("statusCode")
    private int statusCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
