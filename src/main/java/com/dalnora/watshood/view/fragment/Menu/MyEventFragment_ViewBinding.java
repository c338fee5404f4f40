/*
 * Finds the views of a MyEventFragment layout, casts each one to its widget class and stores it in
 * the fragment's fields, then sets them back to null in unbind. Construction stops with an
 * exception at the first id that source lacks, or whose view has another type, and the fields
 * before it are already assigned by then. The fragment reference kept in target serves only
 * unbind, which it allows once.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MyEventFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value marks a binding whose
   * fields are already cleared.
   */
  private MyEventFragment target;

  /**
   * Every id below must exist under source, including R.id.swiperefresh for refreshLayout, which
   * the edit-screen binding does not look up.
   */
  public MyEventFragment_ViewBinding(MyEventFragment target, View source) {
    this.target = target;

    // The quoted field name is used only to build the error message when a lookup or cast fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    // Shares R.id.event_image, the event_option_ ids and the myprofile_photo_ ids with the
    // edit-screen binding, but here the event text is shown in TextView fields such as eventTitle
    // and eventDescription rather than EditText inputs.
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'eventImage'", ImageView.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.event_date, "field 'eventDate'", TextView.class);
    target.eventMonth = Utils.findRequiredViewAsType(source, R.id.event_month, "field 'eventMonth'", TextView.class);
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'eventTitle'", TextView.class);
    target.eventDescription = Utils.findRequiredViewAsType(source, R.id.event_description, "field 'eventDescription'", TextView.class);
    target.buttonShareEvent = Utils.findRequiredViewAsType(source, R.id.event_share_button, "field 'buttonShareEvent'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.event_time_text, "field 'tvEventTime'", TextView.class);
    target.tvEventLocation = Utils.findRequiredViewAsType(source, R.id.event_location_text, "field 'tvEventLocation'", TextView.class);
    target.tvEventDetailDescription = Utils.findRequiredViewAsType(source, R.id.event_detail_description, "field 'tvEventDetailDescription'", TextView.class);
    target.tvEventDetailEventType = Utils.findRequiredViewAsType(source, R.id.event_detail_eventtype, "field 'tvEventDetailEventType'", TextView.class);
    target.tvEventDetailAttire = Utils.findRequiredViewAsType(source, R.id.event_detail_attire, "field 'tvEventDetailAttire'", TextView.class);
    target.layoutEventDescriptionSeeAll = Utils.findRequiredViewAsType(source, R.id.event_description_seeall_layout, "field 'layoutEventDescriptionSeeAll'", LinearLayout.class);
    // Each of the three options binds a layout, a count and a label, nine fields in all, in the
    // same order as in the edit-screen binding.
    target.tvGoingLayout = Utils.findRequiredViewAsType(source, R.id.event_option_going_layout, "field 'tvGoingLayout'", LinearLayout.class);
    target.tvNotGoingLayout = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing_layout, "field 'tvNotGoingLayout'", LinearLayout.class);
    target.tvInterestedLayout = Utils.findRequiredViewAsType(source, R.id.event_option_interested_layout, "field 'tvInterestedLayout'", LinearLayout.class);
    target.tvGoingCount = Utils.findRequiredViewAsType(source, R.id.event_option_going_count, "field 'tvGoingCount'", TextView.class);
    target.tvNotGoingCount = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing_count, "field 'tvNotGoingCount'", TextView.class);
    target.tvInterestedCount = Utils.findRequiredViewAsType(source, R.id.event_option_interested_count, "field 'tvInterestedCount'", TextView.class);
    target.tvGoing = Utils.findRequiredViewAsType(source, R.id.event_option_going, "field 'tvGoing'", TextView.class);
    target.tvNotGoing = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing, "field 'tvNotGoing'", TextView.class);
    target.tvInterested = Utils.findRequiredViewAsType(source, R.id.event_option_interested, "field 'tvInterested'", TextView.class);
    target.layoutEventPhotoVideoSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_seeall, "field 'layoutEventPhotoVideoSeeAll'", LinearLayout.class);
    target.eventPhotoVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_video_recyclerview, "field 'eventPhotoVideoRecyclerView'", RecyclerView.class);
    target.ivStatusImage = Utils.findRequiredViewAsType(source, R.id.feed_status_image, "field 'ivStatusImage'", ImageView.class);
    // edStatusText is the only EditText bound here; every other text field in this class is a
    // TextView.
    target.edStatusText = Utils.findRequiredViewAsType(source, R.id.feed_status_text, "field 'edStatusText'", EditText.class);
    target.llEventRundown = Utils.findRequiredViewAsType(source, R.id.feed_rundown, "field 'llEventRundown'", LinearLayout.class);
    target.llEventMedia = Utils.findRequiredViewAsType(source, R.id.feed_media, "field 'llEventMedia'", LinearLayout.class);
    target.llEventLocation = Utils.findRequiredViewAsType(source, R.id.feed_location, "field 'llEventLocation'", LinearLayout.class);
    target.eventsRecyclerview = Utils.findRequiredViewAsType(source, R.id.events_recyclerview, "field 'eventsRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Nulls target before the fields, so calling unbind a second time throws IllegalStateException
   * instead of repeating the work.
   */
  @Override
  public void unbind() {
    MyEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no reference to the views, so its code must not read these
    // fields, refreshLayout included, until a new binding sets them again.
    target.scrollView = null;
    target.eventImage = null;
    target.eventDate = null;
    target.eventMonth = null;
    target.eventTitle = null;
    target.eventDescription = null;
    target.buttonShareEvent = null;
    target.tvEventTime = null;
    target.tvEventLocation = null;
    target.tvEventDetailDescription = null;
    target.tvEventDetailEventType = null;
    target.tvEventDetailAttire = null;
    target.layoutEventDescriptionSeeAll = null;
    target.tvGoingLayout = null;
    target.tvNotGoingLayout = null;
    target.tvInterestedLayout = null;
    target.tvGoingCount = null;
    target.tvNotGoingCount = null;
    target.tvInterestedCount = null;
    target.tvGoing = null;
    target.tvNotGoing = null;
    target.tvInterested = null;
    target.layoutEventPhotoVideoSeeAll = null;
    target.eventPhotoVideoRecyclerView = null;
    target.ivStatusImage = null;
    target.edStatusText = null;
    target.llEventRundown = null;
    target.llEventMedia = null;
    target.llEventLocation = null;
    target.eventsRecyclerview = null;
    target.refreshLayout = null;
  }
}
