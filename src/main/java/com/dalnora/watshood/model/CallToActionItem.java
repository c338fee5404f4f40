/*
 * Pairs a link string with a CallToActionType, and Gson maps both to and from JSON.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.CallToActionType;
import com.google.gson.annotations.SerializedName;

public class CallToActionItem {

    /**
     * Gson reads either "link" or "actionLink" into this field but always writes it as "link".
     */
    @SerializedName(value = "link", alternate = "actionLink")
    private String actionLink;

    @SerializedName(value = "type", alternate = "socialType")
    private CallToActionType socialType;

    public CallToActionItem(String actionLink, CallToActionType socialType) {
        this.actionLink = actionLink;
        this.socialType = socialType;
    }

    public String getActionLink() {
        return actionLink;
    }

    public void setActionLink(String actionLink) {
        this.actionLink = actionLink;
    }

    /**
     * Gson works on the fields, so this getter's name has no effect on the JSON key "type".
     */
    public CallToActionType getActionType() {
        return socialType;
    }

    public void setSocialType(CallToActionType socialType) {
        this.socialType = socialType;
    }
}
