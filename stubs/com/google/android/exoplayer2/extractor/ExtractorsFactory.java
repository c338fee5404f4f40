/*
 * Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui; the served 2.14+
 * lack this API). It decodes and shows nothing: makes container extractors.
 */
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
