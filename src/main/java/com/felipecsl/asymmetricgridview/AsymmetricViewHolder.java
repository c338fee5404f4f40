/*
 * Wraps another RecyclerView holder and reuses its itemView, or holds a header view alone, in
 * which case the wrapped holder is null.
 */
package com.felipecsl.asymmetricgridview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AsymmetricViewHolder<VH extends RecyclerView.ViewHolder> extends RecyclerView.ViewHolder {
  final VH wrappedViewHolder;

  public AsymmetricViewHolder(VH wrappedViewHolder) {
    super(wrappedViewHolder.itemView);

    this.wrappedViewHolder = wrappedViewHolder;
  }

  public AsymmetricViewHolder(View headerView) {
    super(headerView);

    this.wrappedViewHolder = null;
  }
}
