/*
 * Sets and clears the three view fields of a VideoItemViewHolder. The constructor finds each view
 * by id under the row root and assigns it. unbind reverses that assignment and forgets the holder,
 * after which the binding cannot be used again.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class VideoItemViewHolder_ViewBinding implements Unbinder {
    private VideoItemViewHolder target;

    public VideoItemViewHolder_ViewBinding(VideoItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an IllegalStateException naming the field when the id
        // is absent or the view is not of the given class, so mismatches surface at bind time
        // rather than on first use.
        target.layoutVideoItem = Utils.findRequiredViewAsType(source, R.id.video_item, "field 'layoutVideoItem'", RelativeLayout.class);
        target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'ivVideoImage'", ImageView.class);
        target.buttonVideoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'buttonVideoPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoItemViewHolder target = this.target;
        // unbind works only once per binding; a repeated call finds target already null and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first so that the guard above catches every later call.
        this.target = null;

        target.layoutVideoItem = null;
        target.ivVideoImage = null;
        target.buttonVideoPlay = null;
    }
}
