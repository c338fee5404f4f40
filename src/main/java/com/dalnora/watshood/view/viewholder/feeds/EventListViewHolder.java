/*
 * Inflates layout_event_title_item and lets ButterKnife fill the annotated eventTitle field, so
 * the view is found through the matching view binding class rather than by hand.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class EventListViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.event_title)
  public TextView eventTitle;


  public static EventListViewHolder getEventListViewHolder(ViewGroup parent) {

    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.layout_event_title_item, parent, false);
    return new EventListViewHolder(view);
  }

  private EventListViewHolder(View itemView) {
    super(itemView);
    // eventTitle is null until this call returns.
    ButterKnife.bind(this, itemView);
  }
}
