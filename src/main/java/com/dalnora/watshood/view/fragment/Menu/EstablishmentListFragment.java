/*
 * Shows two establishment lists and a separate search-results list, filled by an injected
 * EstablishmentListFragmentPresenter that calls back into the setup and show/hide methods here.
 * Navigation and progress display go to an EstablishmentListFragmentListener. The constructor used
 * decides whether the presenter is started with no user or with a given user id and key. Search
 * text is debounced through a Handler, and pull-to-refresh clears the search and reloads. A
 * LocalBroadcastManager receiver for UPDATE_ESTABLISHMENT_LIST_BROADCAST reloads the lists while
 * it is registered; registration follows view creation, and the receiver field is null whenever it
 * is unregistered.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;
import com.dalnora.watshood.view.listeners.menu.EstablishmentListFragmentListener;
import com.dalnora.watshood.view.presenter.menu.EstablishmentListFragmentPresenter;
import com.dalnora.watshood.view.views.menu.EstablishmentListFragmentView;

import javax.inject.Inject;

public class EstablishmentListFragment extends Fragment implements EstablishmentListFragmentView {

    @BindView(R.id.favorite_establishment_recyclerview) RecyclerView favoriteEstablishmentRecyclerView;
    @BindView(R.id.established_establishment_recyclerview) RecyclerView establishedEstablishmentRecyclerView;
    @BindView(R.id.search_establishment_recyclerview) RecyclerView searchEstablishmentRecyclerView;
    @BindView(R.id.searchtextview) EditText searchView;
    @BindView(R.id.favorite_establishment_layout) LinearLayout layoutFavoriteEstablishment;
    @BindView(R.id.established_establishment_layout) LinearLayout layoutEstablishmedEstablishment;
    @BindView(R.id.menu_create_establishment_layout) LinearLayout layouteCreateEstablishment;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.establishmentLayout) LinearLayout establishmentLayout;
    @BindView(R.id.search_establishment_layout) LinearLayout searchEstablishmentLayout;

    @Inject EstablishmentListFragmentPresenter presenter;
    @Inject ToastUtils toastUtils;

    /**
     * Non-null exactly while registered. unRegisterBroadCastReciever nulls it, and that is how
     * onCreateView knows to register again.
     */
    private UpdateEstablishmentListBroadcastReceiver receiver;
    private EstablishmentListFragmentListener listener;
    /**
     * Decides which presenter.init overload onCreateView calls.
     */
    private boolean isMyProfile = false;
    private View fragmentView;
    private int userId;
    private String userKey;

    /**
     * Stores no user id or key; isMyProfile true makes onCreateView call presenter.init(this).
     */
    public EstablishmentListFragment(EstablishmentListFragmentListener listener){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.isMyProfile = true;
        this.listener = listener;
    }

    /**
     * Keeps the user id and key for presenter.init(this, userId, userKey).
     */
    public EstablishmentListFragment(EstablishmentListFragmentListener listener, int userId, String userKey){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.isMyProfile = false;
        this.userId = userId;
        this.userKey = userKey;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once; later calls return it without re-binding or re-initing the
        // presenter, and re-register the receiver only if it was removed.
        if(fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_establishment_list, container, false);
            ButterKnife.bind(this, fragmentView);
            // Starts with the establishment layout shown and the search results hidden, before the
            // presenter has filled either one.
            showEstablishmentList();
            if(isMyProfile){
                presenter.init(this);
            }else{
                presenter.init(this, userId, userKey);
            }
            // Registered on first view creation, and removed in onDetach or onDestroy,
            // whichever comes first.
            initializeBroadcastReceiver();
            initializeListeners();
        } else if (receiver == null) {
            initializeBroadcastReceiver();
        }

        return fragmentView;
    }

    @Override
    public Context getViewContext() {
        return getActivity() != null ? getActivity() :
                WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void showCreateEstablishmentLayout(){
        layouteCreateEstablishment.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCreateEstablishmentLayout(){
        layouteCreateEstablishment.setVisibility(View.GONE);
    }

    //milliseconds
    long delay = 1000;
    long last_text_edit = 0;
    /**
     * Debounce state shared by the text watcher and input_finish_checker. The Handler uses the
     * looper of the thread that constructs the fragment.
     */
    Handler handler = new Handler();

    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            // Runs about delay ms after the last edit, so the 500 ms threshold is passed. For
            // example, an edit at 20,000 runs near 21,000, which is above 20,500. Unlike the likes
            // screen, there is no minimum length and no keyboard hiding here.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                presenter.searchNewItems(searchView.getText().toString());
            }
        }
    };

    private void initializeListeners(){

        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                //You need to remove this to run only once
                handler.removeCallbacks(input_finish_checker);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            @Override
            public void afterTextChanged(Editable arg0) {
                last_text_edit = System.currentTimeMillis();
                // Every edit, including clearing the box, schedules a search. Since onTextChanged
                // cancelled the earlier run, quickly typing "abc" leaves a single search for
                // "abc".
                handler.postDelayed(input_finish_checker, delay);
            }
        });

        refreshLayout.setOnRefreshListener(()->{
            // setText fires the text watcher, so besides the immediate reload below, a search for
            // the empty text is scheduled a second later.
            searchView.setText("");
            refreshLayout.setRefreshing(false);
            presenter.refreshLst();
        });

        layouteCreateEstablishment.setOnClickListener((View view)->{
            listener.goToCreateEstablishmentFragment();
        });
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
    public void openEstablishedEstablishment(EstablishmentItem item){
        listener.goToMyEstablishmentFragment(item);
    }

    @Override
    public void openFavoriteEstablishment(EstablishmentItem item){
        listener.goToOtherEstablishmentFragment(item);
    }

    @Override
    public void setupSearchEstablishmentRecyclerView(SearchListAdapter adapter){
        adapter.setContext(getViewContext());
        searchEstablishmentRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        searchEstablishmentRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setEstablishedEstablishmentRecyclerView(EstablishmentListAdapter adapter){
        adapter.setContext(getViewContext());
        // Both lists use the same adapter type. This flag, true here and false for favorites, is
        // what sets them apart.
        adapter.setEstablishedEstablishment(true);
        establishedEstablishmentRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        establishedEstablishmentRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setFavoriteEstablishmentRecyclerView(EstablishmentListAdapter adapter){
        adapter.setContext(getViewContext());
        adapter.setEstablishedEstablishment(false);
        favoriteEstablishmentRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        favoriteEstablishmentRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showEstablishedEstablishmentLayout(boolean show){
        layoutEstablishmedEstablishment.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFavoriteEstablishmentLayout(boolean show){
        layoutFavoriteEstablishment.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearchEstablishmentList(){
        // This method and showEstablishmentList are mirror images: after either call, exactly one
        // of the search layout and the establishment layout is visible.
        searchEstablishmentLayout.setVisibility(View.VISIBLE);
        establishmentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEstablishmentList(){
        searchEstablishmentLayout.setVisibility(View.GONE);
        establishmentLayout.setVisibility(View.VISIBLE);
    }

    private void reloadData(){
        // Broadcast path. It uses the same presenter reload as pull-to-refresh but leaves the
        // search text alone.
        presenter.refreshLst();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super. If onDetach already did so, the receiver is null and this call
        // does nothing.
        unRegisterBroadCastReciever();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        unRegisterBroadCastReciever();
        super.onDetach();
    }

    @Override
    public void hideKeyboard(){
        UtilityMethods.hideKeyboard(getViewContext(),searchView);
    }

    public void initializeBroadcastReceiver() {
        // Creates a new receiver each time. onCreateView calls this only on first creation or when
        // receiver is null, so a second receiver is not registered beside one already registered.
        receiver = new UpdateEstablishmentListBroadcastReceiver();
        registerBroadCastReciever();
    }

    private void registerBroadCastReciever(){
        if (receiver != null) {
            // Registered on the application context, so registration does not depend on the
            // fragment's activity; only intents with this exact action are delivered.
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).registerReceiver(receiver, new IntentFilter("UPDATE_ESTABLISHMENT_LIST_BROADCAST"));
        }
    }

    private void unRegisterBroadCastReciever(){
        if(receiver != null){
            LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).unregisterReceiver(receiver);
            // Nulling the field marks the receiver unregistered, which makes repeated calls
            // harmless and lets onCreateView register a fresh one.
            receiver = null;
        }
    }

    public class UpdateEstablishmentListBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every matching broadcast triggers a full presenter reload; the intent and its extras
            // are not read.
            reloadData();
        }

    }
}
