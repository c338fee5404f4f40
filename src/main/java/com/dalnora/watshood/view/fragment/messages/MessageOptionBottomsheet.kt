/*
 * A bottom-sheet dialog that offers four attachment choices: camera, gallery, file attach and
 * voice note. Each button first dismisses the dialog and then reports the choice to the listener
 * set through setListener. If no listener has been set, a tap only closes the dialog.
 */
package com.dalnora.watshood.view.fragment.messages

import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.dalnora.watshood.R
import com.dalnora.watshood.view.adapter.message.listener.MessageOptionItemClickListener

class MessageOptionBottomsheet : DialogFragment() {
	private var listener: MessageOptionItemClickListener? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(getLayoutRes(), container)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initClickListeners()
	}

	/**
	 * Set this before the user can tap; the click lambdas read the field when tapped, so a later
	 * change still takes effect.
	 */
	fun setListener(listener: MessageOptionItemClickListener) {
		this.listener = listener
	}

	/**
	 * Runs from onViewCreated, so the view is already in place for each lookup.
	 */
	private fun initClickListeners() {
		view!!.findViewById<ImageView>(R.id.ivCamera)
				.setOnClickListener {
					// The dialog is dismissed first, so the listener's handler runs after
					// dismissal has been requested.
					dismissAllowingStateLoss()
					listener?.onCameraOptionClicked()
				}
		view!!.findViewById<ImageView>(R.id.ivGallery)
				.setOnClickListener {
					dismissAllowingStateLoss()
					listener?.onGalleryOptionClicked()
				}
		view!!.findViewById<ImageView>(R.id.ivAttach).
				setOnClickListener {
					dismissAllowingStateLoss()
					listener?.onAttachOptionClicked()
				}
		view!!.findViewById<ImageView>(R.id.ivVoicenote)
				.setOnClickListener {
					dismissAllowingStateLoss()
					listener?.onVoiceNoteClicked()
				}
	}

	private fun getLayoutRes() = R.layout.message_option_bottomsheet_layout
}
