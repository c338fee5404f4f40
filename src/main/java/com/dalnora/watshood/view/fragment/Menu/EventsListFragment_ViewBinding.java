/*
 * ButterKnife binder for EventsListFragment. The constructor looks up the tab layout and the event
 * pager in the inflated view, checks their types and stores them in the fragment. unbind clears
 * both fields and can only run once.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.google.android.material.tabs.TabLayout;

public class EventsListFragment_ViewBinding implements Unbinder {
  private EventsListFragment target;

  public EventsListFragment_ViewBinding(EventsListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tablayout'", TabLayout.class);
    target.eventViewPager = Utils.findRequiredViewAsType(source, R.id.event_tab_pager, "field 'eventViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EventsListFragment target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.eventViewPager = null;
  }
}
