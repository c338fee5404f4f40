/*
 * Three-valued flag that Gson reads from "Yes", "No" or "Request", or their lowercase forms, and
 * writes back in the capitalized form.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

public enum BooleanStringType {

    @SerializedName(value="Yes", alternate = "yes" )
    YES("Yes"),

    @SerializedName(value="No", alternate = "no" )
    NO("No"),

    @SerializedName(value="Request", alternate = "request" )
    REQUEST("Request");

    private final String type;

    BooleanStringType(String type){
        this.type=type;
    }
     @Override
    public String toString() {
        return type;
    }

    /**
     * True only for YES, so both NO and REQUEST give false.
     */
    public boolean getValue(){
        return this.type.equals("Yes");
    }

}
