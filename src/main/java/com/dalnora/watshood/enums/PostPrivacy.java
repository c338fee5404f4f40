/*
 * Post audience with no Gson annotations. toString gives "Public", "Friends" or "Me".
 */
package com.dalnora.watshood.enums;

public enum PostPrivacy {
    PUBLIC("Public"),
    FRIENDS("Friends"),
    ME("Me");

    private final String privacy;

    PostPrivacy(String privacy){
        this.privacy=privacy;
    }

    @Override
    public String toString() {
        return privacy;
    }
}
