/*
 * Stand-in for the YouTube Android Player API (a jar Google ships outside Maven, not served here).
 * It plays nothing: the player, its provider and the initialisation listener.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {
    /** Loads the video's id without playing it. */
    void cueVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
