/*
 * Stand-in for Momentz (com.github.bolaware:momentz, not served here), a story slider: one page, its view and how many seconds it stays.
 */
package com.bolaware.viewstimerstory;

import android.view.View;

public class MomentzView {
    private final View view;
    private final int durationInSeconds;
    private final VideoItemCallback videoItemCallback;

    public MomentzView(View view, int durationInSeconds, VideoItemCallback videoItemCallback) {
        this.view = view;
        this.durationInSeconds = durationInSeconds;
        this.videoItemCallback = videoItemCallback;
    }

    View getView() {
        return view;
    }

    int getDurationInSeconds() {
        return durationInSeconds;
    }

    VideoItemCallback getVideoItemCallback() {
        return videoItemCallback;
    }
}
