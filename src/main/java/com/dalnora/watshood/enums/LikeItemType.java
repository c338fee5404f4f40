/*
 * What a like applies to. toString yields "Feed" or "Comment", while Gson has no annotations here
 * and uses the constant names.
 */
package com.dalnora.watshood.enums;

public enum LikeItemType {
    FEED("Feed"),
    COMMENT("Comment");

    private final String type;

    LikeItemType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
