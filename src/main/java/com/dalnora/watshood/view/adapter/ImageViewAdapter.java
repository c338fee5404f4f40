/*
 * Pages through an array of image addresses in a ViewPager, inflating one zoomable image view per
 * page and loading its bitmap with Glide. Field injection runs first in the constructor, so the
 * decoder is set before any page starts loading. Each loaded bitmap goes through the decoder with
 * a square bound equal to the screen's longer side before it is shown. The listener is told when
 * each load starts and ends.
 */
package com.dalnora.watshood.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.ImageViewAdapterListener;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import javax.inject.Inject;

public class ImageViewAdapter extends PagerAdapter {

    String[] imageList;
    Context context;
    LayoutInflater layoutInflater;
    int currentIndex;

    @Inject
    DecoderUtils decoderUtils;

    @Inject
    ImageUtils imageUtils;

    private ImageViewAdapterListener listener;

    public ImageViewAdapter(String[] imageList, Context context, int currentIndex, ImageViewAdapterListener listener) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.imageList = imageList;
        this.context = context;
        this.currentIndex = currentIndex;
        this.listener = listener;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null array counts as zero pages rather than failing.
        if (imageList != null) {
            return imageList.length;
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key that instantiateItem returns is the inflated view itself, so comparing identity
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.layout_image_slide_item, container, false);
        ImageViewTouch imageView = view.findViewById(R.id.ivImage);
        // The position must lie within the array. The pager only asks for positions below
        // getCount.
        selectRandomImage(imageList[position], imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root of layout_image_slide_item to be a LinearLayout. Any other
        // root type throws ClassCastException here.
        container.removeView((LinearLayout) object);
    }

    /**
     * Each call shows loading, and the load hides it when it finishes, whether it succeeds or
     * fails.
     */
    public void selectRandomImage(String icon, ImageViewTouch imageView) {
        listener.showLoading();
        Glide.with(context)
                .asBitmap()
                .load(icon)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        // On a 1080 by 2340 screen both requested dimensions become 2340, so the
                        // bound is the same in either orientation.
                        int imageSize = Math.max(metrics.widthPixels, metrics.heightPixels);
                        Bitmap decodedBitmap = decoderUtils.decode(context, resource, imageSize, imageSize);
                        imageView.setImageBitmap(decodedBitmap, null, -1, -1);
                        listener.hideLoading();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        listener.hideLoading();
                    }

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {
                    }
                });
    }

}
