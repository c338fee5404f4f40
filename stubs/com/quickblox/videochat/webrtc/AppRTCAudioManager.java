// Stand-in for the QuickBlox Android SDK: com.quickblox.videochat.webrtc.AppRTCAudioManager, the
// call audio routing. Plain stand-in (calls carry no media here): it switches the phone's speaker
// through android.media.AudioManager and reports the chosen device to the events listener.
package com.quickblox.videochat.webrtc;

import android.content.Context;
import android.media.AudioManager;

import java.util.EnumSet;
import java.util.Set;

public class AppRTCAudioManager {

    public enum AudioDevice {
        SPEAKER_PHONE,
        WIRED_HEADSET,
        EARPIECE
    }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    public interface OnWiredHeadsetStateListener {
        void onWiredHeadsetStateChanged(boolean plugged, boolean hasMicrophone);
    }

    private final AudioManager audioManager;
    private AudioManagerEvents events;
    private OnWiredHeadsetStateListener wiredHeadsetStateListener;
    private AudioDevice selected;
    private boolean savedSpeakerphoneOn;

    private AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    /**
     * Stored only: this stub never calls the listener, while the SDK reports headset plug and
     * unplug to it.
     */
    public void setOnWiredHeadsetStateListener(OnWiredHeadsetStateListener listener) {
        wiredHeadsetStateListener = listener;
    }

    /**
     * No BLUETOOTH device in this stub, unlike the SDK: the set is always the speaker plus either
     * the wired headset or the earpiece.
     */
    private Set<AudioDevice> available() {
        Set<AudioDevice> devices = EnumSet.of(AudioDevice.SPEAKER_PHONE);
        devices.add(audioManager != null && audioManager.isWiredHeadsetOn() ? AudioDevice.WIRED_HEADSET : AudioDevice.EARPIECE);
        return devices;
    }

    /** Starts routing call audio: to the wired headset when one is plugged in, else the earpiece. */
    public void start(AudioManagerEvents events) {
        this.events = events;
        if (audioManager != null) {
            savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        }
        selectAudioDevice(available().contains(AudioDevice.WIRED_HEADSET) ? AudioDevice.WIRED_HEADSET : AudioDevice.EARPIECE);
    }

    public void selectAudioDevice(AudioDevice device) {
        selected = device;
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
        }
        if (events != null) {
            events.onAudioDeviceChanged(selected, available());
        }
    }

    public AudioDevice getSelectedAudioDevice() {
        return selected;
    }

    public void stop() {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(savedSpeakerphoneOn);
        }
        events = null;
        wiredHeadsetStateListener = null;
        selected = null;
    }
}
