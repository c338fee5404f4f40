/*
 * Shows events in four tabs (all, mine, today, this week) inside a ViewPager and leaves the
 * loading to an injected presenter. The pager adapter reports a page index through loadEvents and
 * loadMoreEvents, and each index is mapped to a presenter call. The setup*RecyclerView callbacks
 * then pass each list adapter on to the pager adapter. Tab clicks move the pager, and pager swipes
 * move the tab indicator. Two local broadcast receivers are registered in onCreate and dropped on
 * destroy or detach: a delete broadcast reloads all events, and a share broadcast shares the item
 * last given to shareEventItem in the app.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;
import com.dalnora.watshood.view.adapter.menu.EventViewPagerAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.listeners.menu.EventListFragmentListener;
import com.dalnora.watshood.view.listeners.menu.EventListPagerAdapterListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagEventItemDialogListener;
import com.dalnora.watshood.view.presenter.menu.EventListFragmentPresenter;
import com.dalnora.watshood.view.views.menu.EventListFragmentView;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class EventsListFragment extends Fragment implements EventListFragmentView, EventListPagerAdapterListener, TabLayout.OnTabSelectedListener, FlagEventItemDialogListener, EventShareDialogListener
{

    /**
     * Set only by the one-argument constructor and null otherwise. The progress and detail
     * callbacks below call it without a null check, so it must be set before they run.
     */
    private EventListFragmentListener listener;

    /**
     * Filled by the injection in the constructor, so it is usable before onCreate and onCreateView
     * run.
     */
    @Inject
    EventListFragmentPresenter presenter;

    @Inject
    ToastUtils toastUtils;

    @BindView(R.id.tab_layout)
    TabLayout tablayout;

    @BindView(R.id.event_tab_pager)
    ViewPager eventViewPager;
    /**
     * Pager adapter created in setupViewPager; every tab's list adapter is handed to it through
     * setupAdapterInRecyclerView.
     */
    private EventViewPagerAdapter adapter;
    /**
     * Listens for EVENT_DELETE_BROADCAST. It is created in onCreate and again after each share,
     * because unregistering sets it to null.
     */
    private EventRemovedBroadCastReceiver eventRemovedBroadCastReceiver;
    /**
     * Null until shareEventItem runs; it then holds the receiver bound to the item being shared.
     */
    private ShareEventBroadCastReceiver shareEventBroadCastReceiver;
    /**
     * Root of the inflated layout, used as the anchor for toasts; it stays null until onCreateView
     * has run.
     */
    private View fragmentView;

    /**
     * Injects presenter and toastUtils but leaves listener null.
     */
    public EventsListFragment()
    {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public EventsListFragment(EventListFragmentListener listener)
    {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The views must be bound before setupViews, since that uses tablayout and eventViewPager.
        // presenter.init(this) must come before the first presenter request.
        fragmentView = inflater.inflate(R.layout.fragment_events_list, container, false);
        ButterKnife.bind(this, fragmentView);
        setupViews();
        presenter.init(this);
        // Asks for the my-events adapter (position 1) up front, before any page index has been
        // reported.
        presenter.initializeMyEventAdapter();
        return fragmentView;
    }

    private void setupViews()
    {
        setupTabLayout();
        setupViewPager();
    }


    /**
     * onCreate runs before onCreateView, so only the delete receiver exists at this point.
     * registerBroadCastReceiver skips the share receiver because it is still null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initializeDeleteBroadCastReceiver();
        registerBroadCastReceiver(getViewContext());
    }

    /**
     * The tabs are added in order, so their positions 0 to 3 line up with the case values in
     * loadEvents and loadMoreEvents.
     */
    private void setupTabLayout()
    {
        tablayout.addTab(tablayout.newTab().setText(R.string.event_tab_all));
        tablayout.addTab(tablayout.newTab().setText(R.string.event_tab_my));
        tablayout.addTab(tablayout.newTab().setText(R.string.event_tab_today));
        tablayout.addTab(tablayout.newTab().setText(R.string.event_tab_week));
        tablayout.addOnTabSelectedListener(this);
        tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The TabLayout's first child is the strip that holds the tab views. If it is a
        // LinearLayout, a 2x1 gray drawable is drawn as a divider between the tabs; otherwise no
        // dividers are drawn.
        View root = tablayout.getChildAt(0);
        if (root instanceof LinearLayout)
        {
            LinearLayout tabLayout = ((LinearLayout) root);
            tabLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            // In a horizontal LinearLayout the width of the divider drawable sets the line
            // thickness, here 2 px.
            drawable.setSize(2, 1);
            drawable.setColor(getResources().getColor(R.color.dark_gray));
            tabLayout.setDividerPadding((int) (getResources().getDimension(R.dimen.supoort_fragment_vertical_padding)));
            tabLayout.setDividerDrawable(drawable);
        }
    }

    private void setupViewPager()
    {
        adapter = new EventViewPagerAdapter(getViewContext(), this);
        eventViewPager.setAdapter(adapter);
        // Keeps the tab indicator in step with swipes. onTabSelected handles the other direction,
        // from tab to pager.
        eventViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        eventViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }

    /**
     * Returns the host activity while attached and falls back to the application context when
     * getActivity() is null, for example after detach.
     */
    @Override
    public Context getViewContext()
    {
        Activity activity = getActivity();
        if (activity != null)
        {
            return activity;
        }
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void showErrorText(String message)
    {
        // fragmentView is the anchor, so this only has something to anchor to after onCreateView.
        toastUtils.showErrorToast(fragmentView, message);
    }

    @Override
    public void showSuccessText(String message)
    {
        toastUtils.showSuccessToast(fragmentView, message);
    }

    @Override
    public void showProgressBar()
    {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar()
    {
        listener.hideProgressBar();
    }

    /**
     * All four tab callbacks go through the same helper. The tab is not passed along; only the
     * adapter reaches the pager adapter's setupAdapter.
     */
    @Override
    public void setupAllEventsRecyclerView(EventListAdapter adapter)
    {
        setupAdapterInRecyclerView(adapter);
    }

    @Override
    public void setupMyEventsRecyclerView(EventListAdapter adapter)
    {
        setupAdapterInRecyclerView(adapter);
    }

    @Override
    public void setupTodayEventsRecyclerView(EventListAdapter adapter)
    {
        setupAdapterInRecyclerView(adapter);
    }

    @Override
    public void setupWeeklyEventsRecyclerView(EventListAdapter adapter)
    {
        setupAdapterInRecyclerView(adapter);
    }

    @Override
    public void openEventDetailItem(UpcomingEventItem item, boolean isOwnItem)
    {
        listener.openEventDetailFragment(item, isOwnItem);
    }

    @Override
    public void flagEventItem(UpcomingEventItem item)
    {
        // The dialog gets this fragment as its listener, so a submitted flag comes back through
        // submitFlagEventItem.
        new EventItemFlagDialog(getViewContext(), item, this).show();
    }

    @Override
    public void itemFlaggedSuccessfully(EventItemFlagDialog dialog)
    {
        dialog.submittedSuccessfully();
    }

    /**
     * Null adapters are ignored. Otherwise the adapter gets the current view context before
     * this.adapter (the pager adapter, not the parameter) receives it.
     */
    private void setupAdapterInRecyclerView(EventListAdapter adapter)
    {
        if (adapter != null)
        {
            adapter.setContext(getViewContext());
            this.adapter.setupAdapter(adapter);
        }
    }

    /**
     * Maps a pager position to the presenter method that builds that tab's adapter; for example,
     * position 2 calls initializeTodayEventAdapter. Positions outside 0 to 3 do nothing.
     */
    @Override
    public void loadEvents(int position)
    {
        switch (position)
        {
            case 0:
                presenter.initializeAllEventAdapter();
                break;
            case 1:
                presenter.initializeMyEventAdapter();
                break;
            case 2:
                presenter.initializeTodayEventAdapter();
                break;
            case 3:
                presenter.initializeWeeklyEventAdapter();
                break;
        }
    }

    @Override
    public void shareEventItem(UpcomingEventItem item)
    {
        // Binds a share receiver to this item before the share UI is launched, so a later
        // ESTABLISHMENT_EVENT_SHARE_BROADCAST shares this item in the app.
        initializeEventBroadcastReceiver(item);
        toastUtils.shareEventDetailItem(getViewContext(), item, this, ShareEventBroadCastReceiver.class);
    }

    @Override
    public void shareEventItemInApp(UpcomingEventItem item)
    {
        presenter.shareEstablishmentEventItem(item);
    }

    @Override
    public void submitFlagEventItem(UpcomingEventItem item, EventItemFlagDialog dialog, int reasonId, String comment)
    {
        // Passes the arguments on in the presenter's order, with the dialog moved last so the
        // presenter can report back to it.
        presenter.submitFlagEventItem(item, reasonId, comment, dialog);
    }

    /**
     * Paging request for a tab, using the same position mapping as loadEvents; for example,
     * position 3 calls loadThisWeekEvents.
     */
    @Override
    public void loadMoreEvents(int position)
    {
        switch (position)
        {
            case 0:
                presenter.loadAllEvents();
                break;
            case 1:
                presenter.loadMyEvents();
                break;
            case 2:
                presenter.loadTodayEvents();
                break;
            case 3:
                presenter.loadThisWeekEvents();
                break;
        }
    }

    /**
     * Unregistering sets both receiver fields to null, so the delete receiver is created again
     * here. Without that, deletions would stop reloading the list after the first share.
     */
    public void initializeEventBroadcastReceiver(UpcomingEventItem item)
    {
        unregisterBroadCastReceiver();
        shareEventBroadCastReceiver = new ShareEventBroadCastReceiver(item);
        initializeDeleteBroadCastReceiver();
        registerBroadCastReceiver(getViewContext());
    }

    private void initializeDeleteBroadCastReceiver()
    {
        eventRemovedBroadCastReceiver = new EventRemovedBroadCastReceiver();
    }

    /**
     * LocalBroadcastManager.getInstance works on the application context internally, so any
     * context reaches the same manager used in unregisterBroadCastReceiver. A null receiver is
     * skipped.
     */
    private void registerBroadCastReceiver(Context context)
    {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        if (shareEventBroadCastReceiver != null)
        {
            broadcastManager.registerReceiver(shareEventBroadCastReceiver, new IntentFilter("ESTABLISHMENT_EVENT_SHARE_BROADCAST"));
        }
        if (eventRemovedBroadCastReceiver != null)
        {
            broadcastManager.registerReceiver(eventRemovedBroadCastReceiver, new IntentFilter("EVENT_DELETE_BROADCAST"));
        }
    }

    /**
     * Each receiver field is set to null after it is unregistered, so a second call, such as
     * onDetach after onDestroy, does nothing.
     */
    private void unregisterBroadCastReceiver()
    {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getViewContext());
        if (shareEventBroadCastReceiver != null)
        {
            broadcastManager.unregisterReceiver(shareEventBroadCastReceiver);
            shareEventBroadCastReceiver = null;
        }
        if (eventRemovedBroadCastReceiver != null)
        {
            broadcastManager.unregisterReceiver(eventRemovedBroadCastReceiver);
            eventRemovedBroadCastReceiver = null;
        }
    }

    @Override
    public void onDestroy()
    {
        // Runs before super.onDestroy() while getViewContext() still has a context to give the
        // broadcast manager.
        unregisterBroadCastReceiver();
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDetach()
    {
        unregisterBroadCastReceiver();
        super.onDetach();
    }

    /**
     * Bound to one event item. Any matching broadcast asks the presenter to share that item in the
     * app, and the intent's contents are ignored.
     */
    public class ShareEventBroadCastReceiver extends BroadcastReceiver
    {
        private UpcomingEventItem item;

        public ShareEventBroadCastReceiver(UpcomingEventItem item)
        {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A receiver built with a null item does nothing.
            if (item != null)
            {
                presenter.shareEstablishmentEventItem(item);
            }
        }
    }

    /**
     * Any EVENT_DELETE_BROADCAST reloads all event lists; the intent's contents are not read.
     */
    public class EventRemovedBroadCastReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            presenter.reloadAllEvents();
        }
    }
}
