/*
 * Adds the reaction kind, read from the type key, to the user row fields inherited from
 * EstablishmentLikeItem. Gson fills both levels from the same JSON object.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.LikeType;
import com.google.gson.annotations.SerializedName;

/**
 * A user in the list of those who liked or disliked a post, with the kind of their reaction.
 */
public class LikeItem extends EstablishmentLikeItem {

    @SerializedName("type")
    private LikeType type;

    public LikeType getType() {
        return type;
    }

    public void setType(LikeType type) {
        this.type = type;
    }

}
