/*
 * Stand-in for the YouTube Android Player API (a jar Google ships outside Maven, not served here).
 * It plays nothing: why a player could not be initialised.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /** No YouTube service on the device to play through. */
    SERVICE_MISSING
}
