/*
 * Told when recording begins, and given the recorded file once it stops successfully.
 */
package com.ralsazo.quickblox.audio

import java.io.File

interface AudioRecorderListener {

    fun onRecordingStarted()

    fun onRecordingCompleted(file: File)
}
