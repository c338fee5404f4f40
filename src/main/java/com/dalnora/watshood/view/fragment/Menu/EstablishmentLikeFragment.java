/*
 * Shows a list of like entries for one establishment, with pull-to-refresh and a debounced search
 * box. Data work goes to an injected EstablishmentLikeFragmentPresenter, while progress display
 * and profile navigation go to a LikeFragmentListener. onCreateView builds the view once, binds
 * it, starts the presenter with the establishment id and list type, and attaches the listeners;
 * the presenter then calls back into setupLikeRecyclerView and the show and open methods. Edits of
 * three or more characters are coalesced through a Handler so that a search runs about a second
 * after typing stops, while shorter text resets the list. The unfollow dialog receives this
 * fragment as its listener.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.dalnora.watshood.enums.ListType;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.menu.EstablishmentLikeAdapter;
import com.dalnora.watshood.view.dialog.ConfirmUnfollowUserDialog;
import com.dalnora.watshood.view.listeners.menu.ConfirmUnfollowDialogListener;
import com.dalnora.watshood.view.listeners.menu.LikeFragmentListener;
import com.dalnora.watshood.view.presenter.menu.EstablishmentLikeFragmentPresenter;
import com.dalnora.watshood.view.views.menu.EstablishmentLikeFragmentView;

import javax.inject.Inject;

public class EstablishmentLikeFragment extends Fragment implements EstablishmentLikeFragmentView, ConfirmUnfollowDialogListener{

    @BindView(R.id.likes_recyclerview) RecyclerView likesRecyclerview;
    @BindView(R.id.searchtextview) EditText searchText;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout refreshLayout;
    @Inject EstablishmentLikeFragmentPresenter presenter;
    @Inject ToastUtils toastUtils;

    private LikeFragmentListener listener;
    private View fragmentView;
    private int establishmentId;
    private ListType listType;

    /**
     * Injects first so presenter and toastUtils exist before onCreateView. The id and list type
     * are stored only to be passed to presenter.init.
     */
    public EstablishmentLikeFragment(LikeFragmentListener listener, int establishmentId, ListType listType) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.establishmentId = establishmentId;
        this.listType = listType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses a view built by an earlier call, so binding, presenter.init and listener setup
        // run once per fragment instance.
        if(fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_establishment_likes, container, false);
            ButterKnife.bind(this, fragmentView);
            presenter.init(this, establishmentId, listType);
            initializeListeners();
        }
        return fragmentView;
    }

    @Override
    public void setupLikeRecyclerView(EstablishmentLikeAdapter adapter){
        // The adapter and layout manager get the activity when one is attached, otherwise the
        // application context, through getViewContext.
        adapter.setContext(getViewContext());
        likesRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        likesRecyclerview.setAdapter(adapter);
    }

    /**
     * delay is the debounce wait in milliseconds. last_text_edit holds the time of the last edit
     * of three or more characters and is read by input_finish_checker.
     */
    long delay = 1000;
    long last_text_edit = 0;
    /**
     * A no-argument Handler uses the looper of the thread that constructs the fragment, so the
     * posted search runs on that thread.
     */
    Handler handler = new Handler();

    @Override
    public void showUnfollowDialog(int userId, boolean isUserFollowing) {
        (new ConfirmUnfollowUserDialog(getViewContext(), this, userId, isUserFollowing)).show();
    }

    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            // The runnable is posted delay ms after last_text_edit is set, so when it runs about
            // 1000 ms have passed, more than the 500 this check needs. For example, an edit at
            // 10,000 runs near 11,000, which is above 10,500. It then searches with the box's
            // current text and hides the keyboard.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                presenter.searchLikeItems(searchText.getText().toString());
                UtilityMethods.hideKeyboard(getViewContext(), fragmentView);
            }
        }
    };

    private void initializeListeners(){
        refreshLayout.setOnRefreshListener(()->{
            // Stops the pull spinner at once, before asking the presenter to reload.
            refreshLayout.setRefreshing(false);
            presenter.refreshList();
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                //You need to remove this to run only once
                handler.removeCallbacks(input_finish_checker);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable arg0) {
                // Only three or more characters schedule a search: "caf" does, "ca" does not.
                // Because onTextChanged already removed any pending run, only the run from the
                // last edit stays queued.
                if(arg0.length() >= 3) {
                    //avoid triggering event when text is too short
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                } else {
                    // With fewer than three characters, including a cleared box, every edit asks
                    // the presenter to reset the list immediately, with no debounce.
                    presenter.refreshLikeItems();
                }
            }
        });
    }

    @Override
    public Context getViewContext(){
        return getActivity() != null ? getActivity() :
                WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void showErrorText(String message){
        toastUtils.showErrorToast(fragmentView, message);
    }

    @Override
    public void showSuccessText(String message){
        toastUtils.showSuccessToast(fragmentView, message);
    }

    @Override
    public void showProgressBar(){
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar(){
        listener.hideProgressBar();
    }

    @Override
    public void openUserProfile(String userKey, int userId) {
        listener.openUserProfile(userKey, userId);
    }

    @Override
    public void unfollowUser(int userId){
        // Reached from the unfollow dialog; passes true and the user id to the presenter's follow
        // method.
        presenter.followThisUser(true, userId);
    }
}
