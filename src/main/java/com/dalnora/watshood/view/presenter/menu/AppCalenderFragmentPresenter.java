/*
 * Drives the calendar screen. init resets the paging and both event lists, binds each list to its
 * own adapter, fills in the date header and starts loading. loadEvents fetches pages of all events
 * one after another, and each successful page calls it again until the server reports no more.
 * Each page is split into today's and upcoming events for the two lists, and also expanded into
 * one grey calendar marker per event day. The year and month controls only update the view's
 * labels and do not reload events.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.graphics.Color;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventListType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.view.adapter.menu.AppCalenderEventListAdapter;
import com.dalnora.watshood.view.listeners.menu.AppCalenderEventAdapterListener;
import com.dalnora.watshood.view.views.menu.AppCalenderFragmentView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AppCalenderFragmentPresenter implements AppCalenderEventAdapterListener{

    @Inject
    AppCalenderEventListAdapter todayEventsAdapter;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    DateUtils dateUtils;
    @Inject
    AppCalenderEventListAdapter upcomingEventsAdapter;

    private AppCalenderFragmentView view;
    /**
     * Held so that a later init can dispose of a request still running from an earlier one.
     */
    private Disposable eventsDisposable;

    /**
     * loadMoreItems and pageNo track paging. pageNo is the last page received, so each request
     * asks for pageNo+1, which makes the first request ask for page 1.
     */
    private boolean loadMoreItems=true;
    private int pageNo=0;
    List<UpcomingEventItem> todayEventItems,upcomingEventItems;
    public AppCalenderFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent()
                .inject(this);
        todayEventItems=new ArrayList<>();
        upcomingEventItems=new ArrayList<>();
    }

    public void init(AppCalenderFragmentView view) {
        this.view=view;
        // Disposing the old request first stops its late response from adding a page to the lists
        // that are cleared just below.
        if (eventsDisposable!=null) eventsDisposable.dispose();
        // A sync runs init again: paging starts over and the lists are filled afresh.
        loadMoreItems=true;
        pageNo=0;
        todayEventItems.clear();
        upcomingEventItems.clear();
        initializeTodayEventAdapter();
        initializeUpcomingEventAdapter();
        view.setCurrentDate(dateUtils.getCurrentDate());
        view.setCurrentday(dateUtils.getCurrentDay());
        view.setCalenderYear(dateUtils.getCurrentYear());
        // The month text is parsed as an integer, so a month that is not numeric throws
        // NumberFormatException here.
        view.setSelectedMonth(Integer.parseInt(dateUtils.getCurrentMonth()));
        loadEvents();
    }

    private void initializeTodayEventAdapter()
    {
        todayEventsAdapter.setListener(this);
        // The adapters hold these same list objects, so the items added later in
        // setEventsInAdapter are what they display.
        todayEventsAdapter.setCalenderItems(todayEventItems);
        view.setupTodayEventRecyclerView(todayEventsAdapter);
    }

    private void initializeUpcomingEventAdapter()
    {
        upcomingEventsAdapter.setListener(this);
        upcomingEventsAdapter.setCalenderItems(upcomingEventItems);
        view.setupUpcomingEventRecyclerView(upcomingEventsAdapter);
    }

    // Loads the next page and keeps requesting further pages while the server reports more.
    private void loadEvents() {
        // Once the server has reported the last page, this does nothing, and that ends the chain
        // of requests.
        if(loadMoreItems){
            view.showProgressBar();
            User user=userLoginManager.getUserProfile();
            eventsDisposable=backendAPIProvider.getBackendApi().getAllEvents(user.getId(),user.getKey(),EventListType.ALL.toString(),pageNo+1)
                    .subscribeOn(Schedulers.io())

                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(responseModel -> {
                        // The chain moves on only after a successful response with data, and
                        // otherwise stops without a message. For example, page 1 returns
                        // currentPage 1 with loadMore true, so page 2 is requested; page 2 returns
                        // loadMore false, so the next call does nothing.
                        if (responseModel.isSuccess() && responseModel.getUserData()!=null){
                            setEventsInAdapter(responseModel.getUserData()==null? new ArrayList<>():responseModel.getUserData().getEventItems());
                            setEventsInCalenderView(responseModel.getUserData()==null? new ArrayList<>():responseModel.getUserData().getEventItems());
                            loadMoreItems=responseModel.getUserData().isLoadMore();
                            pageNo=responseModel.getUserData().getCurrentPage();
                            // Calling loadEvents from inside the callback makes the requests run
                            // one at a time, each page being asked for only after the previous one
                            // is stored.
                            loadEvents();
                        }
                        view.hideProgressBar();

                    }, throwable -> {

                        view.showErrorText(throwable.getLocalizedMessage());
                        view.hideProgressBar();
                    });
        }

    }

    private void setEventsInCalenderView(List<UpcomingEventItem> eventItems) {
        List<Event> events=new ArrayList<>();
        for (UpcomingEventItem item:eventItems)
        {
            // An event that spans several days gets one marker for each date the utility returns,
            // and every one of those markers refers back to the same item.
            List<Date> dateList=dateUtils.getDateListBetweenTwoEventDates(item.getStartDate(),item.getEndDate());
            for (Date date:dateList) {
                events.add(new Event(Color.LTGRAY, date.getTime(),item));
            }
        }
        // The view receives only this page's markers.
        view.setEventsInCalender(events);
    }

    private void setEventsInAdapter(List<UpcomingEventItem> eventItems) {
        for (UpcomingEventItem item:eventItems){
            // An event that starts or ends today goes to today's list, and only otherwise is it
            // tested as upcoming. Events that match neither are dropped, and no event lands in
            // both lists.
            if(isTodayEvent(item)){
                todayEventItems.add(item);
            }
            else if(isUpcomingEvent(item))
            {
                upcomingEventItems.add(item);
            }
        }
        // The same lists are handed back so the adapters take up the new items.
        todayEventsAdapter.setCalenderItems(todayEventItems);
        upcomingEventsAdapter.setCalenderItems(upcomingEventItems);
    }

    private boolean isTodayEvent(UpcomingEventItem item)
    {
        return dateUtils.isTodayDate(item.getStartDate())||dateUtils.isTodayDate(item.getEndDate());
    }

    private boolean isUpcomingEvent(UpcomingEventItem item)
    {
        return dateUtils.isUpcomingDate(item.getStartDate())||dateUtils.isUpcomingDate(item.getEndDate());
    }

    public void yearLeftButtonPressed(String currentYear) {
        // Only the displayed year label changes; the calendar's month and the loaded events stay
        // as they are.
        String yearTemp=String.valueOf(Integer.parseInt(currentYear)-1);
        view.setCalenderYear(yearTemp);
    }

    public void yearRightButtonPressed(String currentYear) {
        String yearTemp=String.valueOf(Integer.parseInt(currentYear)+1);
        view.setCalenderYear(yearTemp);
    }

    public void onMonthScroll(Date firstDayOfNewMonth) {
        // Date.getMonth counts from zero and getYear counts from 1900, so one is added to the
        // month and 1900 to the year; for example, getMonth 0 becomes month 1.
        view.setSelectedMonth(firstDayOfNewMonth.getMonth()+1);
        view.setCalenderYear(String.valueOf(firstDayOfNewMonth.getYear()+1900));
    }
}
