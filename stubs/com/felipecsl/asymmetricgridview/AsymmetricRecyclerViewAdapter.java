/*
 * Stand-in for the RecyclerView classes of AsymmetricGridView (com.felipecsl.asymmetricgridview;
 * the served library 2.0.1 has only the ListView grid). Wraps the caller's adapter for an
 * AsymmetricRecyclerView: its holders go inside AsymmetricViewHolder, and its changes are passed on.
 */
package com.felipecsl.asymmetricgridview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every item is passed through one to one, so positions and the count are items, whereas the
 * library's adapter counts rows, packs several items into each row by their column span and lays
 * them out in one row view.
 */
public class AsymmetricRecyclerViewAdapter<T extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<AsymmetricViewHolder<T>> {

    private final AGVRecyclerViewAdapter<T> wrappedAdapter;

    public AsymmetricRecyclerViewAdapter(Context context, AsymmetricRecyclerView recyclerView,
                                         AGVRecyclerViewAdapter<T> wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
        wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView reports moves one item at a time.
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    @Override
    public AsymmetricViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AsymmetricViewHolder<>(wrappedAdapter.onCreateViewHolder(parent, viewType));
    }

    @Override
    public void onBindViewHolder(AsymmetricViewHolder<T> holder, int position) {
        wrappedAdapter.onBindViewHolder(holder.wrappedViewHolder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    AsymmetricItem getItem(int position) {
        return wrappedAdapter.getItem(position);
    }
}
