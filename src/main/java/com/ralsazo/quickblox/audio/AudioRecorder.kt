/*
 * Toggles voice recording from a single ImageView. A tap while idle checks RECORD_AUDIO and starts
 * an AMR-NB recording into a temporary file from QBFileUtils. The next tap stops it and hands the
 * file to AudioRecorderListener. When permission is missing, the tap only requests it with code
 * 200, so recording starts on a later tap once permission is granted.
 */
package com.ralsazo.quickblox.audio

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ralsazo.quickblox.utils.qb.QBFileUtils

import java.io.File

class AudioRecorder(val activity: Activity, val recordButton: ImageView, val listener: AudioRecorderListener) {

    private var recorder: MediaRecorder?= null
    private var outputFile: File?= null
    /**
     * Set only after prepare and start succeed, so after a failed start the next tap tries to
     * start again.
     */
    private var isRecording = false

    init {
        setButtonListener()
    }

    private var permission = Manifest.permission.RECORD_AUDIO
    companion object {
        private const val REQUEST_RECORD_AUDIO_PERMISSION = 200
    }

    fun checkPermissionAndStart(){
        if(ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED){

            // A new temporary file is taken for each recording before the recorder is built,
            // because setOutputFile reads it.
            outputFile = QBFileUtils.getTemporaryRecordingFile()
            startRecording()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_RECORD_AUDIO_PERMISSION)
        }
    }

    private fun startRecording(){
        recorder = MediaRecorder()
        // MediaRecorder needs this order: source, then output format, then output file and
        // encoder, all before prepare.
        recorder?.run {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            setOutputFile(outputFile?.absolutePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        }
        try {
            recorder?.prepare()
            recorder?.start()
            isRecording = true
            listener.onRecordingStarted()
        } catch (e: Exception){
            Log.e(AudioRecorder::class.java.simpleName, "prepare() failed")
        }
    }

    /**
     * Stops and releases without notifying the listener, ignoring any exception, then clears state
     * so a later tap starts afresh.
     */
    fun stopRecordingOnDestroy() {
        try {
            recorder?.run {
                stop()
                release()
            }
        } catch (e: Exception){

        }

        isRecording = false
        recorder = null
    }

    /**
     * stop can throw RuntimeException when almost no audio was captured; the recorder is then
     * still released and no file is handed over.
     */
    private fun stopRecording(){
        if(isRecording){
            var stopped = true
            recorder?.run {
                try {
                    stop()
                } catch (e: RuntimeException){
                    stopped = false
                    Log.e(AudioRecorder::class.java.simpleName, "stop() failed")
                } finally {
                    // Release runs whether or not stop succeeded, so the recorder is never left
                    // holding the microphone here.
                    release()
                }
            }
            isRecording = false
            recorder = null
            // outputFile is non-null here because it is set before every start that can make
            // isRecording true.
            if(stopped) listener.onRecordingCompleted(outputFile!!)
        }
    }

    private fun setButtonListener() {
        recordButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // isRecording alone decides whether this tap stops or starts.
                if(isRecording){
                    stopRecording()
                } else {
                    checkPermissionAndStart()
                }
            }
        })
    }
}
