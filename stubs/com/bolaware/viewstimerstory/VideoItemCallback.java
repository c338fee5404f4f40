/*
 * Stand-in for Momentz (com.github.bolaware:momentz, not served here), a story slider: called when a video page is left.
 */
package com.bolaware.viewstimerstory;

public interface VideoItemCallback {
    void stopVideo();
}
