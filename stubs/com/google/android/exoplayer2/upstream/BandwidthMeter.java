/*
 * Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui; the served 2.14+
 * lack this API). It decodes and shows nothing: estimates bandwidth.
 */
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
