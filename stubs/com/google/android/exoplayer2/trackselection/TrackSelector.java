/*
 * Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui; the served 2.14+
 * lack this API). It decodes and shows nothing: chooses tracks for the player.
 */
package com.google.android.exoplayer2.trackselection;

/**
 * The library's abstract track selection methods are absent, so a selector here picks no tracks.
 */
public abstract class TrackSelector {
}
