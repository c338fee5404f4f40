/*
 * Shows a full-screen pager of images whose paths and starting index come from the launching
 * intent, with a progress bar that the adapter toggles while pages load. onCreate binds the views,
 * then reads the intent, wires the close button and builds the adapter, in that order, because
 * setupAdapter needs imageList and currentIndex already read. The adapter calls back into
 * showLoading and hideLoading through ImageViewAdapterListener.
 */
package com.ralsazo.quickblox.image

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar

import com.ralsazo.quickblox.R
import com.ralsazo.quickblox.utils.extension.hide
import com.ralsazo.quickblox.utils.extension.show

class ImageSlideShowActivity : Activity(), ImageViewAdapterListener {

    lateinit var viewPager: ImageViewPager
    lateinit var adapter: ImageViewAdapter
    lateinit var buttonClose: ImageView
    /**
     * Null when the intent has no list extra; the adapter then reports zero pages.
     */
    private var imageList: Array<String>? = null

    /**
     * Falls back to 0 when the intent carries no index extra.
     */
    internal var currentIndex: Int = 0

    companion object {
        var IMAGE_FILE_LIST_KEY = "IMAGE_FILE_LIST_KEY"
            private set
        var IMAGE_FILE_INDEX_KEY = "IMAGE_FILE_INDEX_KEY"
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_slide_show)
        viewPager = findViewById(R.id.viewPager)
        buttonClose = findViewById(R.id.close_button)

        initializeData()
        initializeListeners()
        setupAdapter()

    }

    private fun initializeData() {
        imageList = intent.getStringArrayExtra(IMAGE_FILE_LIST_KEY)
        currentIndex = intent.getIntExtra(IMAGE_FILE_INDEX_KEY, 0)
    }

    private fun initializeListeners() {
        buttonClose.setOnClickListener {
            finish()
        }
    }

    private fun setupAdapter() {
        adapter = ImageViewAdapter(imageList, this, currentIndex, listener = this)
        viewPager.adapter = adapter
        // Jumps to the starting page with smooth scrolling, after the adapter is attached so the
        // position exists.
        viewPager.setCurrentItem(this.currentIndex, true)
    }

    override fun showLoading() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.show()
    }

    override fun hideLoading() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.hide()
    }

    override fun onDestroy() {
        // Hides the progress bar before the activity is torn down.
        hideLoading()
        super.onDestroy()
    }
}
