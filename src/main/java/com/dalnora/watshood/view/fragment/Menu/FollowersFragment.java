/*
 * Shows a user's followers with a count and pull-to-refresh, as the passive view of
 * FollowersFragmentPresenter. The constructor injects dependencies and stores the host listener,
 * user id and key, item list and loaded flag; the first onCreateView inflates and binds the
 * layout, then passes those values to presenter.init. The presenter drives the view back through
 * the adapter setup, count, message, progress and profile methods, and progress and profile
 * opening are forwarded to the listener.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.FollowersAdapter;
import com.dalnora.watshood.view.listeners.menu.FollowerFragmentListener;
import com.dalnora.watshood.view.presenter.menu.FollowersFragmentPresenter;
import com.dalnora.watshood.view.views.menu.FollowersFragmentView;

import java.util.List;

import javax.inject.Inject;

public class FollowersFragment extends Fragment implements FollowersFragmentView {

    @Inject
    FollowersFragmentPresenter presenter;

    @BindView(R.id.followers_count_text)
    TextView followersCount;

    @BindView(R.id.follower_recyclerview)
    RecyclerView followersRecyclerview;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;

    @Inject
    ToastUtils toastUtils;

    private View fragmentView;
    private int userId;
    private String userKey;
    private boolean isFollowerItemsLoaded;
    private FollowerFragmentListener listener;
    /**
     * Package-visible, unlike the other state fields; it holds the list given at construction and
     * is passed to the presenter unchanged.
     */
    List<User> menuFollowerItems;

    /**
     * All five arguments are stored before onCreateView uses them; userId and userKey reach the
     * presenter as given.
     */
    public FollowersFragment(FollowerFragmentListener listener, int userId, String userKey,List<User> menuFollowerItems, boolean isFollowerItemsLoaded) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.menuFollowerItems = menuFollowerItems;
        this.isFollowerItemsLoaded = isFollowerItemsLoaded;
        this.userId = userId;
        this.userKey = userKey;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and initialises; later calls return the cached view, so
        // init and the refresh listener are set up once per instance.
        if(fragmentView == null){
            fragmentView = inflater.inflate(R.layout.fragment_follower, container, false);
            ButterKnife.bind(this, fragmentView);
            // Binding before init guarantees the RecyclerView, count text and refresh layout exist
            // when the presenter starts calling back.
            presenter.init(this, userId, userKey ,menuFollowerItems, isFollowerItemsLoaded);

            refreshLayout.setOnRefreshListener(() -> {
                // The swipe indicator is switched off at once, before the reload starts, so the
                // pull-to-refresh spinner never waits on the request; progress is shown through
                // the listener instead.
                refreshLayout.setRefreshing(false);
                presenter.refreshList();
            });
        }
        return fragmentView;
    }

    @Override
    public void setupFollowersRecyclerView(FollowersAdapter adapter) {
        // The adapter receives a context before it is attached, using the activity if present or
        // else the application context.
        adapter.setContext(getViewContext());
        followersRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        followersRecyclerview.setAdapter(adapter);
    }

    @Override
    public Context getViewContext() {
        Context context = getActivity();

        if(context != null) return context;
        else                return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void setFollowerCount(int count) {
        // The count is placed into the menu_followers_count format string; getString needs the
        // fragment attached, otherwise it throws IllegalStateException.
        followersCount.setText(getString(R.string.menu_followers_count, count));
    }

    @Override
    public void showErrorText(String errorText) {
        // Messages are anchored on the fragment's root view, so they require onCreateView to have
        // run.
        toastUtils.showErrorToast(fragmentView, errorText);
    }

    @Override
    public void showSuccessText(String successText) {
        toastUtils.showSuccessToast(fragmentView, successText);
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
    public void openUserProfile(String userKey, int userId) {
        // Opening a profile is left to the host listener, which receives the key and id in that
        // order.
        listener.openUserProfile(userKey, userId);
    }

}
