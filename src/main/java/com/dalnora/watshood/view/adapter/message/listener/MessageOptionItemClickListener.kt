package com.dalnora.watshood.view.adapter.message.listener

/**
 * Listens to message option click events like Gallery picker, camera, voice notes etc
 */
interface MessageOptionItemClickListener {

    /**
     * Each option callback takes no argument, so the receiver decides what to open.
     */
    fun onGalleryOptionClicked()
    fun onCameraOptionClicked()
    fun onAttachOptionClicked()
    fun onVoiceNoteClicked()
}
