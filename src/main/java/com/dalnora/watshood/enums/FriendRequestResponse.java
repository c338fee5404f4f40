/*
 * Friend request answer carried as an integer code, where ACCEPT is 1 and REJECT is 2.
 */
package com.dalnora.watshood.enums;

public enum FriendRequestResponse {
    ACCEPT(1),
    REJECT(2);

    private final int response;

    FriendRequestResponse(int response) {
        this.response = response;
    }

    /**
     * Returns the code as text, for example "1" for ACCEPT.
     */
    @Override
    public String toString() {
        return Integer.toString(response);
    }

    public int getValue() {
        return response;
    }
}
