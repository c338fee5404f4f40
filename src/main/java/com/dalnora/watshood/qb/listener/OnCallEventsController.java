package com.dalnora.watshood.qb.listener;

/**
 * Callback methods for call events.
 *
 */
public interface OnCallEventsController {

    /**
     * True when a headset should be used for audio.
     */
    void onUseHeadSet(boolean use);
}
