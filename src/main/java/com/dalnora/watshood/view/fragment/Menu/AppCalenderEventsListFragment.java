/*
 * Lists upcoming events in a RecyclerView and routes user actions on them. The presenter receives
 * this fragment and the event list in onCreateView, and setupEventsListRecyclerView attaches
 * whatever adapter it is given. Navigation and progress display go to the host listener, while
 * flagging and sharing go through the presenter. Sharing outside the app is tracked by a local
 * broadcast receiver tied to the shared item, which is replaced on each new share and unregistered
 * on destroy or detach.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.listeners.menu.AppCalenderEventListFragmentListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.dalnora.watshood.view.listeners.menu.FlagEventItemDialogListener;
import com.dalnora.watshood.view.presenter.menu.AppCalenderEventListFragmentPresenter;
import com.dalnora.watshood.view.views.menu.AppCalenderEventListFragmentView;

import java.util.List;

import javax.inject.Inject;

public class AppCalenderEventsListFragment extends Fragment implements AppCalenderEventListFragmentView,
        FlagEventItemDialogListener, EventShareDialogListener {

    private View fragmentView;
    @Inject AppCalenderEventListFragmentPresenter presenter;
    @Inject ToastUtils toastUtils;
    @BindView(R.id.event_list_recyclerview) RecyclerView recyclerView;
    private AppCalenderEventListFragmentListener listener;

    /**
     * At most one receiver is registered at a time: it is created only in
     * initializeEventBroadcastReceiver after the previous one is unregistered, and reset to null
     * whenever it is unregistered.
     */
    private ShareEventBroadCastReceiver shareEventBroadCastReceiver;

    private List<UpcomingEventItem> eventItems;

    /**
     * The event list is kept as given and handed to the presenter in onCreateView. The
     * no-argument constructor lets the platform recreate this fragment.
     */
    public AppCalenderEventsListFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public AppCalenderEventsListFragment(List<UpcomingEventItem> eventItems, AppCalenderEventListFragmentListener listener) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.eventItems = eventItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_all_events_list, container, false);
        ButterKnife.bind(this, fragmentView);
        // ButterKnife.bind runs first so recyclerView is already set if the presenter calls
        // setupEventsListRecyclerView from init.
        presenter.init(this, eventItems);
        return fragmentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only if a receiver already exists; the field is set only by
        // initializeEventBroadcastReceiver, so on a first creation nothing is registered here.
        registerBroadCastReceiver(getViewContext());
    }

    @Override
    public Context getViewContext() {
        Activity activity = getActivity();
        if (activity != null) return activity;
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void showErrorText(String text) {
        toastUtils.showErrorToast(fragmentView, text);
    }

    @Override
    public void showSuccessText(String text) {
        toastUtils.showSuccessToast(fragmentView, text);
    }

    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void setupEventsListRecyclerView(EventListAdapter adapter) {
        // A null adapter is ignored and leaves the list as it was; the adapter gets its context
        // before being attached.
        if (adapter != null) {
            adapter.setContext(getViewContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void openEventDetailItem(UpcomingEventItem pastEvent, boolean isEstablishmentList) {
        listener.openEventDetailFragment(pastEvent, isEstablishmentList);
    }

    @Override
    public void flagEventItem(UpcomingEventItem item) {
        // The fragment acts as the dialog's FlagEventItemDialogListener; submitFlagEventItem
        // passes the dialog on to the presenter so it can be handed back to
        // itemFlaggedSuccessfully.
        new EventItemFlagDialog(getViewContext(), item, this).show();
    }

    @Override
    public void itemFlaggedSuccessfully(EventItemFlagDialog dialog) {
        dialog.submittedSuccessfully();
    }

    @Override
    public void shareEventItem(UpcomingEventItem item) {
        // The receiver is set up before the share starts, so a broadcast for this share finds a
        // receiver bound to this item; the receiver class is also passed to toastUtils.
        initializeEventBroadcastReceiver(item);
        toastUtils.shareEventDetailItem(getViewContext(), item, this, ShareEventBroadCastReceiver.class);
    }

    @Override
    public void shareEventItemInApp(UpcomingEventItem item) {
        presenter.shareEstablishmentEventItem(item);
    }

    @Override
    public void submitFlagEventItem(UpcomingEventItem item, EventItemFlagDialog dialog, int selectedType, String message) {
        presenter.submitFlagEventItem(item, selectedType, message, dialog);
    }

    /**
     * Unregistering first keeps a single receiver per fragment: after sharing item A and then item
     * B, only B's receiver is registered, so the next broadcast shares B once instead of both.
     */
    public void initializeEventBroadcastReceiver(UpcomingEventItem item) {
        unregisterBroadCastReceiver();
        shareEventBroadCastReceiver = new ShareEventBroadCastReceiver(item);
        registerBroadCastReceiver(getViewContext());
    }

    private void registerBroadCastReceiver(Context context) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        if (shareEventBroadCastReceiver != null) {
            // Only intents carrying this action reach the receiver, so the sender of the share
            // broadcast must use the same string.
            localBroadcastManager.registerReceiver(shareEventBroadCastReceiver, new IntentFilter("ESTABLISHMENT_EVENT_SHARE_BROADCAST"));
        }
    }

    private void unregisterBroadCastReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getViewContext());
        if (shareEventBroadCastReceiver != null) {
            localBroadcastManager.unregisterReceiver(shareEventBroadCastReceiver);
            shareEventBroadCastReceiver = null;
        }
    }

    public class ShareEventBroadCastReceiver extends BroadcastReceiver {

        private UpcomingEventItem item = null;

        public ShareEventBroadCastReceiver(UpcomingEventItem item) {
            this.item = item;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored; the item captured at construction decides what
            // the presenter shares.
            if (item != null) presenter.shareEstablishmentEventItem(item);
        }
    }

    @Override
    public void onDestroy() {
        // Both onDestroy and onDetach unregister; the second call finds the field already null and
        // does nothing, so the order of the two callbacks does not matter.
        unregisterBroadCastReceiver();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        unregisterBroadCastReceiver();
        super.onDetach();
    }
}
