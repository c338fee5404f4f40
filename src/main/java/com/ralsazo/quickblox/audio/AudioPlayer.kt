/*
 * Plays a chat message's audio URL with one reusable MediaPlayer and keeps that item's play button
 * in step. setupCurrentItem is the entry point: it rebuilds the player when the item id changes,
 * then stops the item if it is already playing, or else starts asynchronous preparation.
 * onPrepared hides the loader and starts playback, and onCompletion stops and resets. Every method
 * shares currentItem and mediaPlayer. After stopMediaPlayerOnDestroy the player is null, and it is
 * recreated only when initMediaPlayer runs again, which setupCurrentItem does only on an id
 * change.
 */
package com.ralsazo.quickblox.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Log

import com.bumptech.glide.Glide
import com.ralsazo.quickblox.R
import com.ralsazo.quickblox.model.ChatItem
import com.ralsazo.quickblox.model.MyChatItem
import com.ralsazo.quickblox.model.UserChatItem
import com.ralsazo.quickblox.utils.extension.gone
import com.ralsazo.quickblox.utils.extension.hide
import com.ralsazo.quickblox.utils.extension.show

class AudioPlayer(val context: Context) : MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Holds the item being played; only MyChatItem and UserChatItem lead to playback or button
     * updates.
     */
    private var currentItem: Any? = null
    private var mediaPlayer: MediaPlayer? = null

    init {
        initMediaPlayer()
    }

    /**
     * Lollipop and above use AudioAttributes, older versions the stream-type API. Both register
     * this class for prepared and completion events.
     */
    fun initMediaPlayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initMediaPlayerForNewerVersion()
        } else {
            initMediaPlayerForOlderVersion()
        }
    }

    /**
     * Order matters: the id check must see the old item before it is replaced, and preparation
     * reads the new one. For example, a second tap on a playing item keeps the player and stops
     * it, while a tap on another item stops the old one and prepares the new one on a fresh
     * player.
     */
    fun setupCurrentItem(item: Any?) {
        stopPreviousItemIfDifferent(item)
        currentItem = item
        prepareMediaPlayerForItem()
    }

    private fun prepareMediaPlayerForItem() {
        if (this.currentItem != null) {
            when (this.currentItem){
                is MyChatItem -> {
                    val myChatItem = this.currentItem as MyChatItem
                    // A tap on an item that is already playing acts as stop instead of restarting
                    // it.
                    if(myChatItem.isAudioPlaying){
                        stopPreviousItem()
                    } else {
                        val audioUri = Uri.parse(myChatItem.getAudioUrl())
                        prepareMediaPlayer(audioUri)
                    }
                }
                is UserChatItem -> {
                    val userChatItem = this.currentItem as UserChatItem
                    if(userChatItem.isAudioPlaying){
                        stopPreviousItem()
                    } else {
                        val audioUri = Uri.parse(userChatItem.getAudioUrl())
                        prepareMediaPlayer(audioUri)
                    }
                }
            }
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        stopPreviousItem()
    }

    /**
     * Playback starts only here, once prepareAsync has finished.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        (currentItem as? ChatItem)?.audioProgessBar?.hide()
        playCurrentItem()
    }

    /**
     * setDataSource needs an idle player, which comes from the reset in stopPreviousItem or a
     * fresh player from initMediaPlayer. On failure the loader is hidden and the item stays not
     * playing.
     */
    private fun prepareMediaPlayer(audioUri: Uri) {
        try {
            (currentItem as? ChatItem)?.audioProgessBar?.show()
            mediaPlayer?.setDataSource(context, audioUri)
            mediaPlayer?.prepareAsync()
        } catch (e: Exception){
            (currentItem as? ChatItem)?.audioProgessBar?.gone()
            // The check guards the !! below, so exceptions without a message are not logged.
            if(e.message != null){
                Log.e(AudioPlayer::class.java.simpleName, e.message!!)
            }
        }
    }

    /**
     * Stop and reset return the player to idle so it can take a new source, and the item's flag
     * and icon then go back to not playing. If stop or reset throws, the error is logged and the
     * button is left as it was.
     */
    private fun stopPreviousItem() {
        val item = currentItem
        if (item != null) {
            try {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
                when (item) {
                    is MyChatItem -> {
                        updatePlayButton(item, false)
                    }
                    is UserChatItem -> {
                        updatePlayButton(item, false)
                    }
                }
            } catch (e: Exception){
                if(e.message != null){
                    Log.e(AudioPlayer::class.java.simpleName, e.message!!)
                }
            }
        }
    }

    /**
     * An item that is null or of another type yields no id, so two such items compare equal and
     * keep the existing player. A MyChatItem and a UserChatItem with the same id also count as the
     * same item.
     */
    private fun stopPreviousItemIfDifferent(item: Any?) {
        var currentItemId: String = ""
        currentItem?.let {
            when (it) {
                is MyChatItem -> {
                    currentItemId = it.id
                }
                is UserChatItem -> {
                    currentItemId = it.id
                }
            }
        }

        var newItemId = ""
        item?.let {
            when (it) {
                is MyChatItem -> {
                    newItemId = it.id
                }
                is UserChatItem -> {
                    newItemId = it.id
                }
            }
        }

        // Releasing and recreating gives the new item a player in its initial state, whatever
        // state the old one was in.
        if (newItemId != currentItemId) {
            stopPreviousItem()
            mediaPlayer?.release()
            initMediaPlayer()
        }
    }

    private fun playCurrentItem() {
        if (currentItem != null) {
            mediaPlayer?.start()
            when (currentItem) {
                is MyChatItem -> {
                    updatePlayButton(currentItem as MyChatItem, true)
                }
                is UserChatItem -> {
                    updatePlayButton(currentItem as UserChatItem, true)
                }
            }
        }
    }

    private fun initMediaPlayerForOlderVersion() {
        mediaPlayer = MediaPlayer()
        mediaPlayer?.run {
            // STREAM_MUSIC routes playback the same way media usage does on newer versions.
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setOnCompletionListener(this@AudioPlayer)
            setOnPreparedListener(this@AudioPlayer)
        }
    }

    private fun initMediaPlayerForNewerVersion(){
        val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        mediaPlayer = MediaPlayer()
        mediaPlayer?.run {
            setAudioAttributes(audioAttributes)
            setOnCompletionListener(this@AudioPlayer)
            setOnPreparedListener(this@AudioPlayer)
        }
    }

    /**
     * Afterwards every mediaPlayer?. call is skipped until initMediaPlayer creates a new player.
     */
    fun stopMediaPlayerOnDestroy() {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun updatePlayButton(item: MyChatItem, value: Boolean) {
        // The flag is written even when playButton is null, so later taps still toggle between
        // play and stop.
        item.isAudioPlaying = value
        item.playButton?.let {
            // Resource 0 fails to load, which leaves the stop icon placeholder visible
            Glide.with(context).load(if (value) {
                0
            } else {
                R.drawable.ic_play_audio
            }).placeholder(R.drawable.ic_stop_audio_play).into(it)
        }
    }

    fun updatePlayButton(item: UserChatItem, value: Boolean) {
        // Same logic as the MyChatItem overload, for the other item type.
        item.isAudioPlaying = value
        item.playButton?.let {
            // Resource 0 fails to load, which leaves the stop icon placeholder visible
            Glide.with(context).load(if (value) {
                0
            } else {
                R.drawable.ic_play_audio
            }).placeholder(R.drawable.ic_stop_audio_play).into(it)
        }
    }
}
