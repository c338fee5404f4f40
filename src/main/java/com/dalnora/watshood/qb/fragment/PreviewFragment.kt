/*
 * Shows one image resource on a preview screen. newInstance stores the resource id in the
 * fragment's arguments, and onCreateView reads it back and has Glide load it into the inflated
 * layout's image view.
 */
package com.dalnora.watshood.qb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalnora.watshood.R

class PreviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_item_screen_share, container, false)

        // Context is null while the fragment is detached, and then the bare layout is returned
        // with no image. Glide decodes at a square size taken from the unit_400dp dimension in
        // pixels.
        context?.let { context ->
            Glide.with(context)
                    .load(arguments!!.getInt(PREVIEW_IMAGE))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(resources.getDimension(R.dimen.unit_400dp).toInt(),
                            resources.getDimension(R.dimen.unit_400dp).toInt())
                    .into(view.findViewById<ImageView>(R.id.image_preview))
        }

        return view
    }

    companion object {
        val PREVIEW_IMAGE = "preview_image"

        /**
         * The arguments must come from here, because onCreateView asserts that they are non-null.
         */
        fun newInstance(imageResourceId: Int): Fragment {
            val previewFragment = PreviewFragment()
            val args = Bundle()
            args.putInt(PREVIEW_IMAGE, imageResourceId)
            previewFragment.arguments = args
            return previewFragment
        }
    }
}
