/*
 * Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui; the served 2.14+
 * lack this API). It decodes and shows nothing: a playback failure reported to Player.EventListener.onPlayerError.
 */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    /**
     * The library builds these through static factories that also record an error type, whereas
     * this stub has a public constructor and no type.
     */
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
