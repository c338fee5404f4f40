/*
 * Declares the calls a calendar screen must accept. The date, day and year labels come as ready
 * strings, and the calendar markers come as a list of the calendar library's Event objects. It
 * also takes a month number, separate adapters for the upcoming and today lists, and message and
 * progress feedback.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.AppCalenderEventListAdapter;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.List;

/**
 <h1>AppCalenderFragmentView class</h1>
 <p>
 This interface provide various method to show event list on calender.
 </p>
 **/
public interface AppCalenderFragmentView {
    Context getViewContext();
    void setCurrentDate(String currentDate);
    void setCurrentday(String day);
    void setCalenderYear(String year);
    void setEventsInCalender(List<Event> eventList);
    /**
     * The month comes as an int, while the surrounding date labels come as formatted strings.
     */
    void setSelectedMonth(int monthNumber);
    void setupUpcomingEventRecyclerView(AppCalenderEventListAdapter adapter);
    void setupTodayEventRecyclerView(AppCalenderEventListAdapter adapter);
    void showErrorText(String text);
    void showSuccessText(String text);
    void showProgressBar();
    void hideProgressBar();
}
