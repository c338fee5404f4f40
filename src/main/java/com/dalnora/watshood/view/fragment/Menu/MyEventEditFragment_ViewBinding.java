/*
 * Looks up the views of a MyEventEditFragment layout, stores them in the fragment's fields, and
 * clears those fields again on unbind. The constructor searches the root view for each resource
 * id, casts the result to the declared widget class and assigns it. A missing id or a wrong widget
 * type ends the constructor with an exception, and the fields assigned before it stay set. The
 * binding keeps the fragment in target so unbind can reach it later, and unbind may run only once
 * per binding.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MyEventEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as the sign that the
   * fields have already been cleared.
   */
  private MyEventEditFragment target;

  /**
   * source must contain every listed id, because each id is searched within that view; a layout
   * without, for example, R.id.events_recyclerview makes construction fail at that last lookup.
   */
  public MyEventEditFragment_ViewBinding(MyEventEditFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when the lookup or cast fails;
    // it has no effect on which view is found.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.layoutMyEventEditTop = Utils.findRequiredViewAsType(source, R.id.myevent_edit_top_layout, "field 'layoutMyEventEditTop'", LinearLayout.class);
    target.ivEventImage = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'ivEventImage'", ImageView.class);
    target.buttonEditImage = Utils.findRequiredViewAsType(source, R.id.event_edit_image_button, "field 'buttonEditImage'", TextView.class);
    target.inputEventName = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'inputEventName'", EditText.class);
    target.inputEventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'inputEventType'", EditText.class);
    target.inputEventDescription = Utils.findRequiredViewAsType(source, R.id.event_desciption, "field 'inputEventDescription'", EditText.class);
    target.inputEventAttire = Utils.findRequiredViewAsType(source, R.id.event_attire, "field 'inputEventAttire'", EditText.class);
    // The start time is spread over six views, from inputEventStartDate to inputEventStartAm, and
    // the end time below mirrors it with the same six parts, so a full start or end value is only
    // available by combining the views of its group.
    target.inputEventStartDate = Utils.findRequiredViewAsType(source, R.id.myevent_start_date, "field 'inputEventStartDate'", TextView.class);
    target.inputEventStartMonth = Utils.findRequiredViewAsType(source, R.id.myevent_start_month, "field 'inputEventStartMonth'", TextView.class);
    target.inputEventStartYear = Utils.findRequiredViewAsType(source, R.id.myevent_start_year, "field 'inputEventStartYear'", TextView.class);
    target.inputEventStartHour = Utils.findRequiredViewAsType(source, R.id.myevent_start_hour, "field 'inputEventStartHour'", TextView.class);
    target.inputEventStartMinutes = Utils.findRequiredViewAsType(source, R.id.myevent_start_minutes, "field 'inputEventStartMinutes'", TextView.class);
    target.inputEventStartAm = Utils.findRequiredViewAsType(source, R.id.myevent_start_am, "field 'inputEventStartAm'", TextView.class);
    target.inputEventEndDate = Utils.findRequiredViewAsType(source, R.id.myevent_end_date, "field 'inputEventEndDate'", TextView.class);
    target.inputEventEndMonth = Utils.findRequiredViewAsType(source, R.id.myevent_end_month, "field 'inputEventEndMonth'", TextView.class);
    target.inputEventEndYear = Utils.findRequiredViewAsType(source, R.id.myevent_end_year, "field 'inputEventEndYear'", TextView.class);
    target.inputEventEndHour = Utils.findRequiredViewAsType(source, R.id.myevent_end_hour, "field 'inputEventEndHour'", TextView.class);
    target.inputEventEndMinutes = Utils.findRequiredViewAsType(source, R.id.myevent_end_minutes, "field 'inputEventEndMinutes'", TextView.class);
    target.inputEventEndAm = Utils.findRequiredViewAsType(source, R.id.myevent_end_am, "field 'inputEventEndAm'", TextView.class);
    target.layoutEventPhotoVideoSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_seeall, "field 'layoutEventPhotoVideoSeeAll'", LinearLayout.class);
    target.eventPhotoVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_video_recyclerview, "field 'eventPhotoVideoRecyclerView'", RecyclerView.class);
    // The going, not going and interested options each bind three views: a layout, a count text
    // and a label text.
    target.tvGoingLayout = Utils.findRequiredViewAsType(source, R.id.event_option_going_layout, "field 'tvGoingLayout'", LinearLayout.class);
    target.tvNotGoingLayout = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing_layout, "field 'tvNotGoingLayout'", LinearLayout.class);
    target.tvInterestedLayout = Utils.findRequiredViewAsType(source, R.id.event_option_interested_layout, "field 'tvInterestedLayout'", LinearLayout.class);
    target.tvGoingCount = Utils.findRequiredViewAsType(source, R.id.event_option_going_count, "field 'tvGoingCount'", TextView.class);
    target.tvNotGoingCount = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing_count, "field 'tvNotGoingCount'", TextView.class);
    target.tvInterestedCount = Utils.findRequiredViewAsType(source, R.id.event_option_interested_count, "field 'tvInterestedCount'", TextView.class);
    target.tvGoing = Utils.findRequiredViewAsType(source, R.id.event_option_going, "field 'tvGoing'", TextView.class);
    target.tvNotGoing = Utils.findRequiredViewAsType(source, R.id.event_option_notgoing, "field 'tvNotGoing'", TextView.class);
    target.tvInterested = Utils.findRequiredViewAsType(source, R.id.event_option_interested, "field 'tvInterested'", TextView.class);
    // The views from here to eventsRecyclerview use feed_ and events_ ids; the same ids and field
    // names are also bound in MyEventFragment_ViewBinding, so the layouts of both fragments must
    // define them.
    target.ivStatusImage = Utils.findRequiredViewAsType(source, R.id.feed_status_image, "field 'ivStatusImage'", ImageView.class);
    target.edStatusText = Utils.findRequiredViewAsType(source, R.id.feed_status_text, "field 'edStatusText'", EditText.class);
    target.llEventRundown = Utils.findRequiredViewAsType(source, R.id.feed_rundown, "field 'llEventRundown'", LinearLayout.class);
    target.llEventMedia = Utils.findRequiredViewAsType(source, R.id.feed_media, "field 'llEventMedia'", LinearLayout.class);
    target.llEventLocation = Utils.findRequiredViewAsType(source, R.id.feed_location, "field 'llEventLocation'", LinearLayout.class);
    target.eventsRecyclerview = Utils.findRequiredViewAsType(source, R.id.events_recyclerview, "field 'eventsRecyclerview'", RecyclerView.class);
  }

  /**
   * Clears the target reference before touching the fields, so a second call sees null and throws
   * IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    MyEventEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field back to null means the fragment no longer refers to these views;
    // any fragment code that reads these fields after unbind gets null and fails with a
    // NullPointerException on use.
    target.scrollView = null;
    target.layoutMyEventEditTop = null;
    target.ivEventImage = null;
    target.buttonEditImage = null;
    target.inputEventName = null;
    target.inputEventType = null;
    target.inputEventDescription = null;
    target.inputEventAttire = null;
    target.inputEventStartDate = null;
    target.inputEventStartMonth = null;
    target.inputEventStartYear = null;
    target.inputEventStartHour = null;
    target.inputEventStartMinutes = null;
    target.inputEventStartAm = null;
    target.inputEventEndDate = null;
    target.inputEventEndMonth = null;
    target.inputEventEndYear = null;
    target.inputEventEndHour = null;
    target.inputEventEndMinutes = null;
    target.inputEventEndAm = null;
    target.layoutEventPhotoVideoSeeAll = null;
    target.eventPhotoVideoRecyclerView = null;
    target.tvGoingLayout = null;
    target.tvNotGoingLayout = null;
    target.tvInterestedLayout = null;
    target.tvGoingCount = null;
    target.tvNotGoingCount = null;
    target.tvInterestedCount = null;
    target.tvGoing = null;
    target.tvNotGoing = null;
    target.tvInterested = null;
    target.ivStatusImage = null;
    target.edStatusText = null;
    target.llEventRundown = null;
    target.llEventMedia = null;
    target.llEventLocation = null;
    target.eventsRecyclerview = null;
  }
}
