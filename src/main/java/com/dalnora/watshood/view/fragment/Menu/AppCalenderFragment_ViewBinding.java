/*
 * Connects the calendar fragment's annotated view fields to the views of its inflated layout, and
 * releases them again. ButterKnife.bind(this, fragmentView) in the fragment leads to this
 * constructor. The constructor looks up each id under the source view, checks its class and
 * assigns it to the matching field. unbind nulls every one of those fields and drops the target
 * reference. An instance binds once and can unbind once; a second unbind throws.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public class AppCalenderFragment_ViewBinding implements Unbinder {
  private AppCalenderFragment target;

  public AppCalenderFragment_ViewBinding(AppCalenderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class. A layout edit that drops or retypes any of these ids therefore fails at bind time,
    // and the quoted field name appears in that error message.
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'tvCurrentDate'", TextView.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.current_day, "field 'tvCurrentDay'", TextView.class);
    target.layoutTodayEventList = Utils.findRequiredViewAsType(source, R.id.todayevent_list_layout, "field 'layoutTodayEventList'", LinearLayout.class);
    target.layoutUpcomingEventList = Utils.findRequiredViewAsType(source, R.id.upcomingevent_list_layout, "field 'layoutUpcomingEventList'", LinearLayout.class);
    target.todayEventRecyclerView = Utils.findRequiredViewAsType(source, R.id.today_event_recyclerview, "field 'todayEventRecyclerView'", RecyclerView.class);
    target.upcomingEventRecyclerView = Utils.findRequiredViewAsType(source, R.id.upcoming_event_recyclerview, "field 'upcomingEventRecyclerView'", RecyclerView.class);
    target.layoutCreateNewEvent = Utils.findRequiredViewAsType(source, R.id.create_event_layout, "field 'layoutCreateNewEvent'", RelativeLayout.class);
    target.buttonYearLeft = Utils.findRequiredViewAsType(source, R.id.year_left_button, "field 'buttonYearLeft'", LinearLayout.class);
    target.buttonYearRight = Utils.findRequiredViewAsType(source, R.id.year_right_button, "field 'buttonYearRight'", LinearLayout.class);
    target.tvCurrentYear = Utils.findRequiredViewAsType(source, R.id.current_year, "field 'tvCurrentYear'", TextView.class);
    // The twelve month labels map in order from calender_month_1 to calender_month_12, and that
    // order is what setSelectedMonth relies on when it turns 1 into January and 12 into December.
    target.buttonMonthJan = Utils.findRequiredViewAsType(source, R.id.calender_month_1, "field 'buttonMonthJan'", TextView.class);
    target.buttonMonthFeb = Utils.findRequiredViewAsType(source, R.id.calender_month_2, "field 'buttonMonthFeb'", TextView.class);
    target.buttonMonthMarch = Utils.findRequiredViewAsType(source, R.id.calender_month_3, "field 'buttonMonthMarch'", TextView.class);
    target.buttonMonthApr = Utils.findRequiredViewAsType(source, R.id.calender_month_4, "field 'buttonMonthApr'", TextView.class);
    target.buttonMonthMay = Utils.findRequiredViewAsType(source, R.id.calender_month_5, "field 'buttonMonthMay'", TextView.class);
    target.buttonMonthJun = Utils.findRequiredViewAsType(source, R.id.calender_month_6, "field 'buttonMonthJun'", TextView.class);
    target.buttonMonthJuly = Utils.findRequiredViewAsType(source, R.id.calender_month_7, "field 'buttonMonthJuly'", TextView.class);
    target.buttonMonthAug = Utils.findRequiredViewAsType(source, R.id.calender_month_8, "field 'buttonMonthAug'", TextView.class);
    target.buttonMonthSep = Utils.findRequiredViewAsType(source, R.id.calender_month_9, "field 'buttonMonthSep'", TextView.class);
    target.buttonMonthOct = Utils.findRequiredViewAsType(source, R.id.calender_month_10, "field 'buttonMonthOct'", TextView.class);
    target.buttonMonthNov = Utils.findRequiredViewAsType(source, R.id.calender_month_11, "field 'buttonMonthNov'", TextView.class);
    target.buttonMonthDec = Utils.findRequiredViewAsType(source, R.id.calender_month_12, "field 'buttonMonthDec'", TextView.class);
    // Bound as CompactCalendarView, so the layout must use that widget under calendar_view or
    // binding throws.
    target.calenderView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calenderView'", CompactCalendarView.class);
  }

  @Override
  public void unbind() {
    AppCalenderFragment target = this.target;
    // Guards against a second unbind: target is nulled just below, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binder no longer keeps the fragment reachable.
    this.target = null;

    // Nulling the fields releases the views held by the fragment. Any fragment method that touches
    // them afterwards, such as setSelectedMonth or onClick, throws NullPointerException.
    target.tvCurrentDate = null;
    target.tvCurrentDay = null;
    target.layoutTodayEventList = null;
    target.layoutUpcomingEventList = null;
    target.todayEventRecyclerView = null;
    target.upcomingEventRecyclerView = null;
    target.layoutCreateNewEvent = null;
    target.buttonYearLeft = null;
    target.buttonYearRight = null;
    target.tvCurrentYear = null;
    target.buttonMonthJan = null;
    target.buttonMonthFeb = null;
    target.buttonMonthMarch = null;
    target.buttonMonthApr = null;
    target.buttonMonthMay = null;
    target.buttonMonthJun = null;
    target.buttonMonthJuly = null;
    target.buttonMonthAug = null;
    target.buttonMonthSep = null;
    target.buttonMonthOct = null;
    target.buttonMonthNov = null;
    target.buttonMonthDec = null;
    target.calenderView = null;
  }
}
