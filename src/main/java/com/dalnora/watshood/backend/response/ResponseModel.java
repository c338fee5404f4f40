/*
 * The payload type T is fixed per endpoint. Gson can fill userData with a T only when it is given
 * the full parameterized type, for example through a TypeToken.
 */
package com.dalnora.watshood.backend.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the endpoints that carry a payload: the fields of GeneralResponseModel plus the payload
 * itself, under "data" (the name Google's translation reply gives it); "userData" is read too.
 */
public class ResponseModel<T> extends GeneralResponseModel {

    /**
     * When a JSON object carries both keys, Gson uses the value of the one it reads last.
     */
    @SerializedName(value = "data", alternate = "userData")
    private T userData;

    public T getUserData() {
        return userData;
    }

    public void setUserData(T userData) {
        this.userData = userData;
    }
}
