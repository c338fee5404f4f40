/*
 * Mirrors a BaseAdapter into a horizontal LinearLayout held inside the scroll view. setAdapter
 * registers a data observer, and every change or invalidation runs populate again. populate offers
 * each existing child back to the adapter for reuse and trims the children left over.
 */
package com.ralsazo.quickblox.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontal, scrollable row that shows every view of its adapter and rebuilds itself whenever
 * the adapter's data changes.
 */
public class AttachmentPreviewAdapterView extends HorizontalScrollView {

    /**
     * All adapter views go into this layout, because a HorizontalScrollView may host only one
     * direct child.
     */
    private final LinearLayout container;
    private BaseAdapter adapter;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public AttachmentPreviewAdapterView(Context context) {
        this(context, null);
    }

    public AttachmentPreviewAdapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentPreviewAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The old adapter is unregistered first, so its later changes no longer rebuild this row.
     * populate then runs at once, and a null adapter empties the row.
     */
    public void setAdapter(BaseAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        populate();
    }

    private void populate() {
        int oldCount = container.getChildCount();
        int newCount = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < newCount; i++) {
            // The child at the same position is passed as the convertView. For example, with 5
            // children and 3 items, positions 0 to 2 are bound again and the last two are removed
            // below.
            View old = i < oldCount ? container.getChildAt(i) : null;
            View view = adapter.getView(i, old, container);
            // A returned view is swapped in at index i only when it differs from the old child, so
            // an adapter that rebinds the given view leaves the layout untouched.
            if (view != old) {
                if (old != null) {
                    container.removeViewAt(i);
                }
                container.addView(view, i);
            }
        }
        if (oldCount > newCount) {
            container.removeViews(newCount, oldCount - newCount);
        }
    }
}
