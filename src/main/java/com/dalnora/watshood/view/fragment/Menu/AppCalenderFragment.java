/*
 * Shows a calendar screen made of a month grid with event markers, a year label with left and
 * right buttons, twelve month labels, two event lists and a create-event button. The constructor
 * injects the presenter and toast helper through the application component. onCreateView inflates
 * and binds the layout, then passes the fragment to presenter.init as its view. The presenter
 * fills the screen through the setter methods here. Clicks, day taps and month swipes go back to
 * the presenter or to the listener passed in at construction. That listener also owns the progress
 * indicator and navigation to other screens.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventType;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.AppCalenderEventListAdapter;
import com.dalnora.watshood.view.listeners.menu.AppCalenderFragmentListener;
import com.dalnora.watshood.view.presenter.menu.AppCalenderFragmentPresenter;
import com.dalnora.watshood.view.views.menu.AppCalenderFragmentView;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AppCalenderFragment extends Fragment implements AppCalenderFragmentView, View.OnClickListener,
        CompactCalendarView.CompactCalendarViewListener {
    /**
     * Set by the injector while the constructor runs, so it exists before onCreateView calls init
     * on it.
     */
    @Inject
    AppCalenderFragmentPresenter presenter;
    @Inject
    ToastUtils toastUtils;

    /**
     * Stays null until onCreateView runs; the toast helpers use it as the anchor for their
     * messages.
     */
    private View fragmentView;
    /**
     * Set only by the one-argument constructor; progress display and navigation to other screens
     * go through it.
     */
    private AppCalenderFragmentListener listener;

    @BindView(R.id.current_date)
    TextView tvCurrentDate;
    @BindView(R.id.current_day)
    TextView tvCurrentDay;
    @BindView(R.id.todayevent_list_layout)
    LinearLayout layoutTodayEventList;
    @BindView(R.id.upcomingevent_list_layout)
    LinearLayout layoutUpcomingEventList;
    @BindView(R.id.today_event_recyclerview)
    RecyclerView todayEventRecyclerView;
    @BindView(R.id.upcoming_event_recyclerview)
    RecyclerView upcomingEventRecyclerView;
    @BindView(R.id.create_event_layout)
    RelativeLayout layoutCreateNewEvent;
    @BindView(R.id.year_left_button)
    LinearLayout buttonYearLeft;
    @BindView(R.id.year_right_button)
    LinearLayout buttonYearRight;

    @BindView(R.id.current_year)
    TextView tvCurrentYear;
    @BindView(R.id.calender_month_1)
    TextView buttonMonthJan;
    @BindView(R.id.calender_month_2)
    TextView buttonMonthFeb;
    @BindView(R.id.calender_month_3)
    TextView buttonMonthMarch;
    @BindView(R.id.calender_month_4)
    TextView buttonMonthApr;
    @BindView(R.id.calender_month_5)
    TextView buttonMonthMay;
    @BindView(R.id.calender_month_6)
    TextView buttonMonthJun;
    @BindView(R.id.calender_month_7)
    TextView buttonMonthJuly;
    @BindView(R.id.calender_month_8)
    TextView buttonMonthAug;
    @BindView(R.id.calender_month_9)
    TextView buttonMonthSep;
    @BindView(R.id.calender_month_10)
    TextView buttonMonthOct;
    @BindView(R.id.calender_month_11)
    TextView buttonMonthNov;
    @BindView(R.id.calender_month_12)
    TextView buttonMonthDec;
    @BindView(R.id.calendar_view)
    CompactCalendarView calenderView;

    /**
     * Constructor for AppCalenderFragment
     */
    public AppCalenderFragment() {
        // Injecting at construction means presenter and toastUtils are assigned before any
        // lifecycle callback runs.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public AppCalenderFragment(AppCalenderFragmentListener listener) {
        // Chains to the no-argument constructor first, so injection still happens before the
        // listener is stored.
        this();
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_app_calender, container, false);
        // Binding must come before presenter.init, because the view methods the presenter may call
        // write into these bound fields; with the order swapped they would still be null.
        ButterKnife.bind(this, fragmentView);
        presenter.init(this);
        // Click and calendar listeners are registered only after init, so user input reaches the
        // presenter once it has its view.
        initializeListeners();
        return fragmentView;
    }

    private void initializeListeners() {
        layoutCreateNewEvent.setOnClickListener(this);
        calenderView.setListener(this);
        buttonYearRight.setOnClickListener(this);
        buttonYearLeft.setOnClickListener(this);
    }

    @Override
    public Context getViewContext() {
        // Falls back to the application context while the fragment is detached, so the layout
        // managers below still get a context.
        return (getActivity() != null ? getActivity() : WatshoodApplication.getInstance().getApplicationContext());
    }

    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(fragmentView, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(fragmentView, message);
    }

    @Override
    public void showProgressBar() {
        // Progress is shown by the host through the listener, not inside this fragment's layout.
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void setCurrentDate(String date) {
        tvCurrentDate.setText(date);
    }

    @Override
    public void setCurrentday(String day) {
        tvCurrentDay.setText(day);
    }

    /*
        Add adapter in recyclerview
     */
    @Override
    public void setupTodayEventRecyclerView(AppCalenderEventListAdapter adapter) {
        // setLayoutManager replaces any earlier manager, so running this setup again, as syncData
        // does through init, swaps managers rather than adding one.
        todayEventRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        todayEventRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupUpcomingEventRecyclerView(AppCalenderEventListAdapter adapter) {
        upcomingEventRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        upcomingEventRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setEventsInCalender(List<Event> events) {
        // addEvents appends to what the calendar already holds; syncData clears it first.
        calenderView.addEvents(events);
    }

    @Override
    public void setCalenderYear(String year) {
        tvCurrentYear.setText(year);
    }

    /*
        Set selected month (1 = January ... 12 = December) for showing selection effect
    */
    @Override
    public void setSelectedMonth(int month) {
        // Clearing first keeps at most one month highlighted; a value outside 1 to 12, such as 0
        // or 13, matches no case and leaves every month unselected.
        deselectAllMonth();
        switch (month) {
            case 1:
                buttonMonthJan.setSelected(true);
                break;

            case 2:
                buttonMonthFeb.setSelected(true);
                break;

            case 3:
                buttonMonthMarch.setSelected(true);
                break;

            case 4:
                buttonMonthApr.setSelected(true);
                break;

            case 5:
                buttonMonthMay.setSelected(true);
                break;

            case 6:
                buttonMonthJun.setSelected(true);
                break;

            case 7:
                buttonMonthJuly.setSelected(true);
                break;

            case 8:
                buttonMonthAug.setSelected(true);
                break;

            case 9:
                buttonMonthSep.setSelected(true);
                break;

            case 10:
                buttonMonthOct.setSelected(true);
                break;

            case 11:
                buttonMonthNov.setSelected(true);
                break;

            case 12:
                buttonMonthDec.setSelected(true);
                break;
        }
    }

    /*
        Remove selection effect from every month
     */
    private void deselectAllMonth() {
        buttonMonthJan.setSelected(false);
        buttonMonthFeb.setSelected(false);
        buttonMonthMarch.setSelected(false);
        buttonMonthApr.setSelected(false);
        buttonMonthMay.setSelected(false);
        buttonMonthJun.setSelected(false);
        buttonMonthJuly.setSelected(false);
        buttonMonthAug.setSelected(false);
        buttonMonthSep.setSelected(false);
        buttonMonthOct.setSelected(false);
        buttonMonthNov.setSelected(false);
        buttonMonthDec.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the three views registered in
        // initializeListeners send clicks here.
        switch (v.getId()) {
            case R.id.create_event_layout:
                // Opens the event editor as a profile event, passing 0 through to the listener
                // unchanged.
                listener.openCreateEventFragment(EventType.PROFILE_EVENT, 0);
                break;

            case R.id.year_left_button:
                // The year label text, such as "2020", is the only year state the fragment keeps,
                // so the presenter receives it as shown.
                presenter.yearLeftButtonPressed(tvCurrentYear.getText().toString());
                break;

            case R.id.year_right_button:
                presenter.yearRightButtonPressed(tvCurrentYear.getText().toString());
                break;
        }
    }

    /**
     * Reloads by running init again on the same view, which repeats the adapter setup and sets the
     * calendar events anew.
     */
    public void syncData() {
        // Without this clear, the reload's call to setEventsInCalender would leave every event
        // marked twice.
        calenderView.removeAllEvents();
        presenter.init(this);
    }

    @Override
    public void onDayClick(Date dateClicked) {
        // Returns only the events the calendar holds for that day, that is, those added through
        // setEventsInCalender.
        List<Event> events = calenderView.getEvents(dateClicked);

        //Build the eventItems from data
        List<UpcomingEventItem> upcomingEventItems = new ArrayList<>();
        for (Event event : events) {
            // Each event's data payload must be an UpcomingEventItem; any other type throws
            // ClassCastException here.
            upcomingEventItems.add((UpcomingEventItem) event.getData());
        }

        // A day with no events opens nothing; a day with, say, two events passes a two-item list
        // to the listener.
        if (upcomingEventItems.size() > 0)
            listener.openAppCalenderEventList(upcomingEventItems);
    }

    @Override
    public void onMonthScroll(Date firstDateOfNewMonth) {
        // Passes on the first date of the month now displayed; what gets refreshed is left to the
        // presenter.
        presenter.onMonthScroll(firstDateOfNewMonth);
    }
}
