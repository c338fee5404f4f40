/*
 * Post kind whose toString returns "Story" or "Feeds". It carries no Gson annotations.
 */
package com.dalnora.watshood.enums;

public enum PostType {

    STORY("Story"),
    FEEDS("Feeds");

    private final String type;

    PostType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
