/*
 * Fills and clears the three view fields of the image-slider page holder. The constructor looks up
 * the image, play icon and progress bar by id in the item view and fails if any of them is missing
 * or has another type. unbind nulls the same fields and throws if it is called a second time.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FeaturedPostMediaViewHolder$ImageSliderAdapter$ImageSliderRecyclerViewHolder_ViewBinding implements Unbinder {
    private FeaturedPostMediaViewHolder.ImageSliderAdapter.ImageSliderRecyclerViewHolder target;

    public FeaturedPostMediaViewHolder$ImageSliderAdapter$ImageSliderRecyclerViewHolder_ViewBinding(FeaturedPostMediaViewHolder.ImageSliderAdapter.ImageSliderRecyclerViewHolder target, View source) {
        this.target = target;

        target.detailImage = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_image, "field 'detailImage'", ImageView.class);
        target.videoPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayIcon'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FeaturedPostMediaViewHolder.ImageSliderAdapter.ImageSliderRecyclerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any repeat unbind hit the exception above.
        this.target = null;

        target.detailImage = null;
        target.videoPlayIcon = null;
        target.progressBar = null;
    }
}
