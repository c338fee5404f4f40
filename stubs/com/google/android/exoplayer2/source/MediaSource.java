/*
 * Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui; the served 2.14+
 * lack this API). It decodes and shows nothing: a piece of media to play.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
