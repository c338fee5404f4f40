/*
 * Shows pending follower requests in a list as the passive view of
 * FollowerRequestFragmentPresenter. Injection happens in the constructor; the first onCreateView
 * inflates the layout, binds the RecyclerView and hands the presenter the items and loaded flag
 * given at construction. The presenter then calls back to install the adapter, show messages and
 * progress, broadcast a changed request and close the screen. Progress and closing go to the
 * listener supplied by the host.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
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
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.FollowerRequestAdapter;
import com.dalnora.watshood.view.listeners.menu.FollowerRequestFragmentListener;
import com.dalnora.watshood.view.presenter.menu.FollowerRequestFragmentPresenter;
import com.dalnora.watshood.view.views.menu.FollowerRequestFragmentView;

import java.util.List;

import javax.inject.Inject;

public class FollowerRequestsFragment extends Fragment implements FollowerRequestFragmentView {

    @Inject
    FollowerRequestFragmentPresenter presenter;

    @BindView(R.id.follower_request_recyclerview)
    RecyclerView followerRequestRecyclerview;

    @Inject
    ToastUtils toastUtils;

    private View fragmentView;
    private List<User> followerRequestItems;
    private boolean isLoaded;
    private FollowerRequestFragmentListener listener;

    public FollowerRequestsFragment() {
        // With no arguments the listener and item list stay null and the loaded flag false, and
        // init receives those values.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public FollowerRequestsFragment(FollowerRequestFragmentListener listener, List<User> followerRequestItems, boolean isLoaded) {
        // Injecting here means the presenter and ToastUtils are in place before onCreateView calls
        // presenter.init.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.followerRequestItems = followerRequestItems;
        this.listener = listener;
        this.isLoaded = isLoaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and init happen only when no view is cached; later calls return the
        // same view, so the presenter is initialised at most once per fragment instance.
        if(fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_follower_requests, container,false);
            // Binding must come before init because the presenter may call
            // setupFollowerRequestRecyclerView at once, which needs the RecyclerView field.
            ButterKnife.bind(this, fragmentView);
            presenter.init(this, followerRequestItems, isLoaded);
        }
        return fragmentView;
    }

    @Override
    public void setupFollowerRequestRecyclerView(FollowerRequestAdapter adapter) {
        followerRequestRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        followerRequestRecyclerview.setAdapter(adapter);
    }

    @Override
    public Context getViewContext() {
        // getActivity returns null once the fragment is detached; falling back to the application
        // context still gives callers such as broadcastFollowerRequestUpdate a context.
        Context context = getActivity();

        if(context != null) return context;
        else                return WatshoodApplication.getInstance().getApplicationContext();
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
    public void showErrorText(String errorText) {
        // The message is anchored on the RecyclerView, so it needs onCreateView to have run first.
        toastUtils.showErrorToast(followerRequestRecyclerview, errorText);
    }

    @Override
    public void showSuccessText(String successText) {
        toastUtils.showSuccessToast(followerRequestRecyclerview, successText);
    }

    @Override
    public void broadcastFollowerRequestUpdate(User followerRequestItem) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getViewContext());
        // The action string and the extra key form the contract with receivers, which must
        // register for this same action and read this same key.
        Intent broadcast = new Intent("FOLLOWER_REQUEST_UPDATE_BROADCAST");

        broadcast.putExtra("FOLLOWER_REQUEST_ITEM_KEY", followerRequestItem);
        manager.sendBroadcast(broadcast);
    }

    @Override
    public void closeFragment() {
        // Closing is handed to the listener's back handling instead of the fragment removing
        // itself.
        listener.onBackPressed();
    }
}
