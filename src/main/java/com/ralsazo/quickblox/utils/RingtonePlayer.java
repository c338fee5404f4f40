package com.ralsazo.quickblox.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

/**
 * Plays the call tones. The incoming tone is the phone's ringtone (the given raw sound when the
 * phone has none) and loops until stopped; the outgoing tone is the given raw sound.
 */
public class RingtonePlayer {

    private static final String TAG = RingtonePlayer.class.getSimpleName();

    private final Context context;
    private final int resource;

    private MediaPlayer incomingPlayer;
    private MediaPlayer outgoingPlayer;

    public RingtonePlayer(Context context, int resource) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resource = resource;
    }

    /**
     * Starts ringing for an incoming call; any ringing already going on is stopped first.
     */
    public void prepareForIncomingCall() {
        stopIncomingTone();
        Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        MediaPlayer player = null;
        if (ringtoneUri != null) {
            player = createPlayer(ringtoneUri);
        }
        if (player == null) {
            player = createPlayer(Uri.parse("android.resource://" + context.getPackageName() + "/" + resource));
        }
        if (player == null) {
            Log.w(TAG, "No tone to play for the incoming call");
            return;
        }
        player.setLooping(true);
        player.start();
        incomingPlayer = player;
    }

    public void stopIncomingTone() {
        incomingPlayer = release(incomingPlayer);
    }

    /**
     * Starts the outgoing tone (the given raw sound, looping) while a call is being dialled.
     */
    public void playOutgoingTone() {
        stopOutgoingTone();
        MediaPlayer player = createPlayer(Uri.parse("android.resource://" + context.getPackageName() + "/" + resource));
        if (player != null) {
            player.setLooping(true);
            player.start();
            outgoingPlayer = player;
        }
    }

    public void stopOutgoingTone() {
        outgoingPlayer = release(outgoingPlayer);
    }

    private MediaPlayer createPlayer(Uri uri) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            player.setDataSource(context, uri);
            player.prepare();
            return player;
        } catch (Exception e) {
            Log.w(TAG, "Cannot play " + uri, e);
            player.release();
            return null;
        }
    }

    private MediaPlayer release(MediaPlayer player) {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException e) {
                Log.w(TAG, "Stop failed", e);
            }
            player.release();
        }
        return null;
    }
}
