/*
 * Callbacks for audio playback starting and finishing.
 */
package com.ralsazo.quickblox.audio

interface AudioPlayerListener {

    fun onPlayStarted()

    fun onPlayCompleted()
}
