/*
 * Shows the blocked-users list in a single RecyclerView whose adapter and visibility the injected
 * presenter controls. Construction injects the presenter and toast helper through the application
 * component. onCreateView inflates and binds the layout, then passes the fragment to
 * presenter.init as its view. Through that view the presenter supplies the adapter, shows or hides
 * the list and reports messages. It also toggles progress in the host via the listener given at
 * construction.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.BlockedUsersAdapter;
import com.dalnora.watshood.view.listeners.menu.BlockedUsersFragmentListener;
import com.dalnora.watshood.view.presenter.menu.BlockedUsersFragmentPresenter;
import com.dalnora.watshood.view.views.menu.BlockedUsersFragmentView;

import javax.inject.Inject;

public class BlockedUsersFragment extends Fragment implements BlockedUsersFragmentView {
    @Inject
    BlockedUsersFragmentPresenter presenter;
    @Inject
    ToastUtils toastUtils;

    private View fragmentView;
    private BlockedUsersFragmentListener listener;

    @BindView(R.id.blocked_users_recyclerview)
    RecyclerView blockedUsersRecyclerView;

    public BlockedUsersFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public BlockedUsersFragment(BlockedUsersFragmentListener listener) {
        this();
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_blocked_users, container, false);
        // Binding precedes init, so the recycler view field is set before the presenter can call
        // setupBlockedRecyclerView.
        ButterKnife.bind(this, fragmentView);
        presenter.init(this);
        return fragmentView;
    }

    @Override
    public void setupBlockedRecyclerView(BlockedUsersAdapter adapter) {
        // The adapter receives the activity context, or the application context when detached,
        // before it is attached to the list.
        adapter.setContext(getViewContext());
        blockedUsersRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // addItemDecoration adds rather than replaces, so each further call of this method adds
        // another spacing decoration. The int cast truncates the dimension to whole pixels, for
        // example 12.75 becomes 12.
        blockedUsersRecyclerView.addItemDecoration(new RecyclerViewDecorator(0,
                (int) getResources().getDimension(R.dimen.switch_account_fragment_recyclerview_item_padding), 0, 0));
        blockedUsersRecyclerView.setAdapter(adapter);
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
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void showRecyclerView(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden list takes no space in the layout.
        blockedUsersRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public Context getViewContext() {
        return (getActivity() != null ? getActivity() : WatshoodApplication.getInstance().getApplicationContext());
    }
}
