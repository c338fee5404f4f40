/*
 * Shows the users someone follows plus a suggested list, as the passive view of
 * FollowingFragmentPresenter, and runs the confirm-unfollow step. The constructor injects
 * dependencies and stores the listener, user id and key, item list and loaded flag; the first
 * onCreateView inflates and binds the layout and hands those to presenter.init. The presenter
 * calls back to install both adapters, set the count, show messages and progress, open profiles
 * and ask for an unfollow dialog. The dialog gets this fragment as its listener, and unfollowUser
 * passes the chosen id back to the presenter.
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
import com.dalnora.watshood.view.adapter.menu.FollowingAdapter;
import com.dalnora.watshood.view.adapter.menu.SuggestedFollowingAdapter;
import com.dalnora.watshood.view.dialog.ConfirmUnfollowUserDialog;
import com.dalnora.watshood.view.listeners.menu.ConfirmUnfollowDialogListener;
import com.dalnora.watshood.view.listeners.menu.FollowingFragmentListener;
import com.dalnora.watshood.view.presenter.menu.FollowingFragmentPresenter;
import com.dalnora.watshood.view.views.menu.FollowingFragmentView;

import java.util.List;

import javax.inject.Inject;

/**
 * Acting as the dialog listener as well as the view lets the unfollow flow go fragment to dialog
 * and back without another object.
 */
public class FollowingFragment extends Fragment implements FollowingFragmentView, ConfirmUnfollowDialogListener {

    @Inject
    FollowingFragmentPresenter presenter;

    @BindView(R.id.following_count_text)
    TextView tvFollowingCount;

    @BindView(R.id.following_recyclerview)
    RecyclerView followingRecyclerview;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.suggested_following_recyclerview)
    RecyclerView suggestedFollowingRecyclerview;

    @Inject
    ToastUtils toastUtils;

    private View fragmentView;
    private int userId;
    private String userKey;
    private boolean isFollowingItemsLoaded;
    private FollowingFragmentListener listener;
    /**
     * Package-visible list handed to the presenter unchanged on init.
     */
    List<User> menuFollowingItems;

    /**
     * Every argument is stored before onCreateView reads it; the list and loaded flag go to
     * presenter.init as they are.
     */
    public FollowingFragment(FollowingFragmentListener listener, int userId, String userKey,List<User> menuFollowingItems, boolean isFollowingItemsLoaded) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.menuFollowingItems = menuFollowingItems;
        this.isFollowingItemsLoaded = isFollowingItemsLoaded;
        this.userId = userId;
        this.userKey = userKey;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding, init and the refresh listener happen only on the first call; later
        // calls return the cached view.
        if(fragmentView == null){
            fragmentView = inflater.inflate(R.layout.fragment_following, container, false);
            ButterKnife.bind(this, fragmentView);
            // Init runs after binding because the presenter may set up both RecyclerViews and the
            // count right away.
            presenter.init(this, userId, userKey, menuFollowingItems, isFollowingItemsLoaded);

            refreshLayout.setOnRefreshListener(() -> {
                // The spinner is stopped immediately, so refreshing never leaves it running while
                // refreshList works; loading progress goes through the listener.
                refreshLayout.setRefreshing(false);
                presenter.refreshList();
            });
        }
        return fragmentView;
    }

    @Override
    public void setupFollowingRecyclerView(FollowingAdapter followingAdapter) {
        // Both adapters get their context before being attached to a list, from getViewContext.
        followingAdapter.setContext(getViewContext());
        followingRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        followingRecyclerview.setAdapter(followingAdapter);
    }

    @Override
    public void setupSuggestedFollowingRecyclerView(SuggestedFollowingAdapter suggestedFollowingAdapter) {
        // The suggestion list gets its own LinearLayoutManager; a layout manager cannot be shared
        // between two RecyclerViews.
        suggestedFollowingAdapter.setContext(getViewContext());
        suggestedFollowingRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        suggestedFollowingRecyclerview.setAdapter(suggestedFollowingAdapter);
    }

    @Override
    public Context getViewContext() {
        // getActivity is null after detachment; the application context keeps adapter and dialog
        // setup from receiving null.
        Context context = getActivity();

        if(context != null) return context;
        else                return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void setFollowingCount(int count) {
        // The count fills the menu_following_count format string; getString throws
        // IllegalStateException if the fragment is not attached.
        tvFollowingCount.setText(getString(R.string.menu_following_count, count));
    }

    @Override
    public void showErrorText(String errorText) {
        // Messages are anchored on the root view and need onCreateView to have run.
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
        listener.openUserProfile(userKey, userId);
    }

    @Override
    public void showUnfollowDialog(int userId) {
        // Passing this as the listener gives the dialog a route back into this fragment; the user
        // id travels with it so the right user is unfollowed.
        ConfirmUnfollowUserDialog confirmUnfollowUserDialog = new ConfirmUnfollowUserDialog(getViewContext(), this, userId, false);
        confirmUnfollowUserDialog.show();
    }

    @Override
    public void unfollowUser(int userId) {
        // Only the id is forwarded; the unfollow itself is carried out by the presenter.
        presenter.unfollowThisUser(userId);
    }

}
