/*
 * Adds a single availability flag to the shared reply fields. A caller reads success, status and
 * message from GeneralResponseModel and the check's outcome from isEmailAndNumberAvailable.
 */
package com.dalnora.watshood.backend.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the sign-up check: whether the email and the username are still free, with the
 * server's message when they are not.
 */
public class CheckEmailNumberResponse extends GeneralResponseModel {

    /**
     * Read from the JSON key "isAvailable". Because the field is a primitive, a reply without that
     * key leaves it false.
     */
    @SerializedName("isAvailable")
    private boolean emailAndNumberAvailable;

    public boolean isEmailAndNumberAvailable() {
        return emailAndNumberAvailable;
    }

    public void setEmailAndNumberAvailable(boolean emailAndNumberAvailable) {
        this.emailAndNumberAvailable = emailAndNumberAvailable;
    }
}
