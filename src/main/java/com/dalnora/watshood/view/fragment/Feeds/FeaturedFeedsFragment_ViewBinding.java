/*
 * Looks up the fragment's asymmetric grid list and swipe-refresh layout by id in the given root
 * view and stores them in the fragment's fields. unbind later sets them to null. Each lookup
 * throws if the id is missing or the view has another type, and the error message names the field.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.felipecsl.asymmetricgridview.AsymmetricRecyclerView;

public class FeaturedFeedsFragment_ViewBinding implements Unbinder {
    private FeaturedFeedsFragment target;

    public FeaturedFeedsFragment_ViewBinding(FeaturedFeedsFragment target, View source) {
        this.target = target;

        target.feedsRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'feedsRecyclerview'", AsymmetricRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FeaturedFeedsFragment target = this.target;
        // The first unbind sets the stored target to null, so a second call fails here instead of
        // clearing an already released fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedsRecyclerview = null;
        target.refreshLayout = null;
    }
}
