/*
 * Finds the comment list by id in the given root and stores it in the fragment's field. unbind
 * sets that field and this binding's own target to null. The lookup throws if the id is missing or
 * the view is not a RecyclerView.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FeedCommentsFragment_ViewBinding implements Unbinder {
    private FeedCommentsFragment target;

    public FeedCommentsFragment_ViewBinding(FeedCommentsFragment target, View source) {
        this.target = target;

        target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.feeditem_comment_recyclerview, "field 'commentRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FeedCommentsFragment target = this.target;
        // A second unbind fails here because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentRecyclerView = null;
    }
}
