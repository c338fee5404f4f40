/*
 * Selects which profile field an update targets. Gson and toString both give "Name", "Password",
 * "Email" or "PhoneNumber", and only those exact strings deserialize.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum UpdateUserProfileType {

    @SerializedName(value="Name")
    NAME("Name"),

    @SerializedName(value="Password")
    PASSWORD("Password"),

    @SerializedName(value="Email")
    EMAIL("Email"),

    @SerializedName(value="PhoneNumber")
    PHONE_NUMBER("PhoneNumber");


    private final String type;
    UpdateUserProfileType(String type){
        this.type=type;
    }
    @Override
    public String toString() {
        return type;
    }


}
