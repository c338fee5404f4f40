/*
 * Stand-in for the RecyclerView classes of AsymmetricGridView (com.felipecsl.asymmetricgridview;
 * the served library 2.0.1 has only the ListView grid). The adapter a caller writes: a RecyclerView
 * adapter that also gives the item (and so its spans) at each position.
 */
package com.felipecsl.asymmetricgridview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AGVRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract AsymmetricItem getItem(int position);
}
