/*
 * Stand-in for the YouTube Android Player API (a jar Google ships outside Maven, not served here).
 * It plays nothing: the player behind both player fragments; it keeps the cued video's id and
 * shows it in the fragment's plain view.
 */
package com.google.android.youtube.player;

import android.view.View;

final class CuedPlayer implements YouTubePlayer {
    private final View view;
    private String videoId;

    CuedPlayer(View view) {
        this.view = view;
    }

    @Override
    public void cueVideo(String videoId) {
        this.videoId = videoId;
        // The id only becomes the view's content description, whereas the library shows the cued
        // video's thumbnail.
        view.setContentDescription(videoId);
    }
}
