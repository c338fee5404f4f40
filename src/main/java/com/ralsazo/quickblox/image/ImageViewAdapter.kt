/*
 * A pager adapter that inflates one zoomable image page per path in imageList and loads that path
 * with Glide as a bitmap. Every load first asks the listener to show loading and then asks it to
 * hide loading on success or failure. On success the bitmap is passed through DecoderUtils,
 * bounded by the longer screen side, before it is set on the ImageViewTouch. Each page's key is
 * the inflated view itself, which is why isViewFromObject compares by identity.
 */
package com.ralsazo.quickblox.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsazo.quickblox.R
import com.ralsazo.quickblox.utils.DecoderUtils
import com.ralsazo.quickblox.utils.ExifUtils
import com.ralsazo.quickblox.utils.IOUtils

import it.sephiroth.android.library.imagezoom.ImageViewTouch

import kotlin.math.max

class ImageViewAdapter(

    internal var imageList: Array<String>?,
    internal var context: Context,
    internal var currentIndex: Int,
    private val listener: ImageViewAdapterListener
) : PagerAdapter() {

    lateinit var decoderUtils: DecoderUtils
    lateinit var layoutInflater: LayoutInflater

    init {
        decoderUtils = DecoderUtils(IOUtils(), ExifUtils())
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        // With a null list the pager has no pages, so instantiateItem is not reached for it.
        return imageList?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view as its key, so reference identity is enough to
        // match them.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Not attached here because the view is added to the container explicitly after loading
        // starts.
        val view: View = layoutInflater.inflate(R.layout.layout_image_slide_item, container, false)
        val imageViewTouch = view.findViewById<ImageViewTouch>(R.id.ivImage)

        // The pager only asks for positions below getCount, so the list is non-null and the index
        // is in range here.
        val itemPath = imageList!![position]
        selectRandomImage(itemPath, imageViewTouch)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Assumes the root of the item layout is a LinearLayout; any other root type throws
        // ClassCastException here.
        val viewLayout = `object` as LinearLayout
        container.removeView(viewLayout)
    }

    /**
     * Loads the path with Glide; the loader is hidden when the load succeeds or fails.
     */
    fun selectRandomImage(imagePath: String, imageView: ImageViewTouch) {
        listener.showLoading()
        Glide.with(context)
            .asBitmap()
            .load(imagePath)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val displayMetrics = context.resources.displayMetrics
                    // Uses the longer side for both bounds, so on a 1080 by 2340 screen the decode
                    // target is 2340 by 2340, covering both orientations.
                    val screenWidth = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
                    val bitmap = decoderUtils.decode(context, resource, screenWidth, screenWidth)
                    imageView.setImageBitmap(
                        bitmap,
                        null,
                        -1f,
                        -1f
                    )
                    // Hidden only after the decoded bitmap is set, so the progress bar stays up
                    // through decoding.
                    listener.hideLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Also hidden on failure so the progress bar does not stay visible.
                    listener.hideLoading()
                }
            })
    }
}
