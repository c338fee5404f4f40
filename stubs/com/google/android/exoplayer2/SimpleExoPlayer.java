/*
 * Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui; the served 2.14+
 * lack this API). It decodes and shows nothing: the player keeps its state (play-when-ready, position, playback state) and reports state
 * changes to its listeners on the thread that made it, as the library does. Preparing goes to
 * BUFFERING and then READY (the source is taken as loaded, nothing is read); stop goes to IDLE.
 * There is no media, so the position only moves by seekTo and the player never reaches ENDED.
 */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {

    private final TrackSelector trackSelector;
    private final Handler handler;
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();

    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;
    private boolean released;

    SimpleExoPlayer(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    @Override
    public void seekTo(long positionMs) {
        if (released) {
            return;
        }
        // A seek only stores the position, with negatives raised to zero, and tells no listener,
        // whereas the library reports a seek to its listeners as a position discontinuity.
        this.positionMs = Math.max(0, positionMs);
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        // resetState is ignored here, whereas in the library it also resets the timeline, manifest
        // and track selections.
        if (resetPosition) {
            positionMs = 0;
        }
        this.mediaSource = mediaSource;
        setState(STATE_BUFFERING);
        final MediaSource prepared = mediaSource;
        handler.post(() -> {
            // Still the same source and not stopped meanwhile: it counts as loaded.
            if (!released && this.mediaSource == prepared && playbackState == STATE_BUFFERING) {
                setState(STATE_READY);
            }
        });
    }

    public void stop() {
        if (released) {
            return;
        }
        mediaSource = null;
        setState(STATE_IDLE);
    }

    public void release() {
        released = true;
        mediaSource = null;
        playbackState = STATE_IDLE;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        final boolean whenReady = playWhenReady;
        final int state = playbackState;
        handler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(whenReady, state);
            }
        });
    }
}
