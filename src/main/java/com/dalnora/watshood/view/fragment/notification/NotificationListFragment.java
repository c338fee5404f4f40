/*
 * Shows the notification list on behalf of NotificationListPresenter. On view creation it binds
 * its views, hands itself to the presenter and wires pull-to-refresh. The presenter drives it
 * through the view interface, supplying the adapter, toast texts and delete-control visibility.
 * Progress, opening an item and delete visibility go to the listener given at construction, which
 * MainNotificationFragment supplies as itself. Scrolling near the end asks the presenter for more
 * items, and deleteNotifications is the entry point the parent uses for deletion.
 */
package com.dalnora.watshood.view.fragment.notification;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.notification.NotificationListAdapter;
import com.dalnora.watshood.view.listeners.notification.NotificationListFragmentListener;
import com.dalnora.watshood.view.presenter.notification.NotificationListPresenter;
import com.dalnora.watshood.view.views.notification.NotificationListFragmentView;

import javax.inject.Inject;

public class NotificationListFragment extends Fragment implements NotificationListFragmentView {
    private View fragmentView;
    @Inject
    NotificationListPresenter presenter;
    @Inject
    ToastUtils toastUtils;
    @BindView(R.id.notification_list_recyclerview_search)
    EditText notificationSearch;
    @BindView(R.id.notification_list_recyclerview)
    RecyclerView notificationRecyclerView;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout refreshLayout;
    private NotificationListFragmentListener listener;


    /**
     * Injects presenter and toastUtils at construction, so both exist before onCreateView runs.
     */
    public NotificationListFragment(NotificationListFragmentListener listener){
        this.listener = listener;
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_notification_list,container,false);
        ButterKnife.bind(this,fragmentView);
        presenter.init(this);
        // The spinner is stopped at once, before the refresh starts, so it does not show how long
        // refreshList takes.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
            presenter.refreshList();
        });
        return fragmentView;
    }

    @Override
    public Context getViewContext() {
        // Falls back to the application context when the fragment is not attached to an activity,
        // so a context is still returned.
        Context mContext = getActivity();
        if (mContext == null)
            mContext = WatshoodApplication.getInstance().getApplicationContext();
        return mContext;
    }

    @Override
    public void showErrorText(String text) {
        toastUtils.showErrorToast(fragmentView,text);
    }

    @Override
    public void showSuccessText(String text) {
        toastUtils.showSuccessToast(fragmentView,text);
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
    public void openNotificationItem(NotificationListItem item) {
        listener.openNotificationItem(item);
    }

    @Override
    public void setupNotificationListRecyclerView(NotificationListAdapter adapter) {
        // The adapter gets its context before it is attached. Each call adds a further scroll
        // listener alongside any added before.
        adapter.setContext(getViewContext());
        notificationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        notificationRecyclerView.setAdapter(adapter);
        notificationRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int totalItemCount = layoutManager.getItemCount();
                // Triggers within two rows of the end. Example: with 20 items, a last visible
                // position of 18 gives 20 >= 20, so more are loaded; a position of 17 gives 19, so
                // nothing loads.
                boolean loadMore = layoutManager.findLastVisibleItemPosition() + 2 >= totalItemCount;//if loading reached second last view
                // totalItemCount > 0 matters because an empty list reports position -1, and -1 + 2
                // >= 0 would pass. dy > 0 limits loading to downward scrolls. The call repeats on
                // every scroll event while the end stays in range, and the fragment does not
                // filter out these repeats.
                if (totalItemCount > 0 && loadMore && dy>0) {
                    presenter.loadNotificationItems(false);
                }
            }
        });
    }

    /**
     * Called from MainNotificationFragment.deleteNotifications; the deletion itself is left to the
     * presenter.
     */
    public void deleteNotifications(){
        presenter.deleteSelectedNotifications();
    }

    @Override
    public void showDeleteButton(boolean show) {
        // Both delete-visibility calls go to the parent, which owns the header controls.
        listener.showDeleteButton(show);
    }

    @Override
    public void showDelete(boolean show) {
        listener.showDelete(show);
    }
}
