/*
 * Looks up event_title in the bound view and stores it in the holder's eventTitle, failing through
 * findRequiredViewAsType if the id is missing or is not a TextView. unbind clears that field and
 * the target, so a second unbind throws.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EventListViewHolder_ViewBinding implements Unbinder {
  private EventListViewHolder target;

  public EventListViewHolder_ViewBinding(EventListViewHolder target, View source) {
    this.target = target;

    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'eventTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EventListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventTitle = null;
  }
}
