/*
 * Fragment that shows the chat channel list and a user search list, leaving loading and searching
 * to MessageListPresenter and passing progress, navigation, header name and delete-button requests
 * to the listener given to its constructor. The view is inflated and bound only once and kept in
 * fragmentView, so later onCreateView calls return the same views with the same presenter init,
 * listeners and receiver objects. onCreateView registers the dialog-update and user-details
 * receivers and attaches the presenter, and onDestroyView undoes all three; onResume and onPause
 * pair the push receiver with the presenter's resume and pause. Search input is debounced through
 * a Handler, and two scroll listeners ask the presenter for more results.
 */
package com.dalnora.watshood.view.fragment.messages;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.message.MessageListAdapter;
import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter;
import com.dalnora.watshood.view.listeners.messages.MessageListFragmentListener;
import com.dalnora.watshood.view.presenter.messages.MessageListPresenter;
import com.dalnora.watshood.view.presenter.messages.broadcastreceiver.UserDetailsUpdateBroadcastReceiver;
import com.dalnora.watshood.view.presenter.messages.broadcastreceiver.UserDetailsUpdateCallback;
import com.dalnora.watshood.view.views.messages.MessageListFragmentView;
import com.quickblox.chat.model.QBChatDialog;
import com.ralsazo.quickblox.model.MessageChannelItem;

import javax.inject.Inject;

public class MessageListFragment extends Fragment implements MessageListFragmentView, UserDetailsUpdateCallback {

    @Inject
    MessageListPresenter presenter;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.message_search)
    EditText messageSearch;

    @BindView(R.id.message_list_recyclerview)
    RecyclerView messageRecyclerView;

    @BindView(R.id.user_list_recyclerview)
    RecyclerView userRecyclerView;

    @Inject
    ToastUtils toastUtils;

    private View fragmentView;

    private MessageListFragmentListener listener;

    private PushBroadcastReceiver pushBroadcastReceiver;
    private MessageDialogUpdatedBroadcastReceiver messageDialogUpdatedBroadcastReceiver;
    private UserDetailsUpdateBroadcastReceiver userDetailsUpdateBroadcastReceiver;

    /**
     * Injection runs in the constructor, so presenter and toastUtils are set before any lifecycle
     * callback uses them.
     */
    public MessageListFragment(MessageListFragmentListener listener) {
        this.listener = listener;
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only the first call inflates, binds, initialises the presenter, adds the listeners and
        // creates the receivers; later calls reuse all of them.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_message_list, container, false);
            ButterKnife.bind(this, fragmentView);

            presenter.init(this);
            initializeListeners();

            pushBroadcastReceiver = new PushBroadcastReceiver();
            messageDialogUpdatedBroadcastReceiver = new MessageDialogUpdatedBroadcastReceiver();
            userDetailsUpdateBroadcastReceiver = new UserDetailsUpdateBroadcastReceiver(this);
        }

        // This receiver, the user-details receiver and the presenter's dialog callback are
        // registered on every onCreateView, as every onDestroyView unregisters them, so a
        // recreated view still gets their broadcasts and dialog changes.
        LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(messageDialogUpdatedBroadcastReceiver,
                new IntentFilter("message_dialog_update_broadcast"));

        userDetailsUpdateBroadcastReceiver.registerReceiver(getViewContext());
        presenter.attachScreen();

        return fragmentView;
    }

    /**
     * Falls back to the application context when the fragment has no activity, so the broadcast
     * calls in onPause and onDestroyView still get a context.
     */
    @Override
    public Context getViewContext() {
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        } else {
            return WatshoodApplication.getInstance().getApplicationContext();
        }
    }

    /**
     * Debounce length in milliseconds: the search runnable is posted this long after an edit, and
     * the check in its run method also uses it.
     */
    long delay = 1000; // 1 second after user stops typing
    /**
     * Time in milliseconds of the last edit that left at least three characters; read by
     * input_finish_checker.
     */
    long last_text_edit = 0;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    Handler handler = new Handler();

    private void initializeListeners() {
        messageSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // cancel the pending search while the user keeps typing
                handler.removeCallbacks(input_finish_checker);

            }

            // onTextChanged has already removed any pending search, so each edit of three or more
            // characters restarts the one-second wait. Typing a, b, c: after a and ab
            // refreshSearchList runs, after abc a search is posted for about 1000 ms later.
            // Emptying the field also hides it and the keyboard; one or two characters keep it
            // visible.
            @Override
            public void afterTextChanged(final Editable s) {

                // only search once at least three letters are entered
                if (s.length() >= 3) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                } else {
                    presenter.refreshSearchList();
                }

                if (s.length() < 1) {
                    messageSearch.setVisibility(View.GONE);
                    UtilityMethods.hideKeyboard(getViewContext(), messageSearch);
                }
            }
        });

        // Stops the spinner at once, then clears the search text; that fires afterTextChanged with
        // length 0, which calls refreshSearchList and hides the search field, before refreshList
        // runs.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
            messageSearch.setText("");
            presenter.refreshList();

        });


        userRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView userRecyclerView, int dx, int dy) {
                super.onScrolled(userRecyclerView, dx, dy);
                LinearLayoutManager ll = LinearLayoutManager.class.cast(userRecyclerView.getLayoutManager());
                int totalItemCount = ll.getItemCount();
                int lastVisibleItem = ll.findLastVisibleItemPosition();
                // True when the last visible item is within two of the end: with 20 items and
                // position 18 last visible, 18 + 2 >= 20.
                boolean lastScreen = lastVisibleItem + 2 >= totalItemCount;
                // load more search results when scrolling down near the end
                if (totalItemCount > 0 && lastScreen && dy > 0) {
                    // Only downward scrolls over a non-empty list reach this; it passes false
                    // where the debounced search passes true.
                    presenter.searchItems(messageSearch.getText().toString(), false);
                }
            }
        });



        messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Runs on scroll state changes, not on each scrolled pixel. With 10 items the next
            // page is requested when position 9 is the last visible; on an empty list
            // findLastVisibleItemPosition gives RecyclerView.NO_POSITION, -1, which equals 0 - 1,
            // so loadNextChannelList is also called.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // load the next page once the last item is visible
                LinearLayoutManager linearLayoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());

                int lastItem = linearLayoutManager.findLastVisibleItemPosition();

                if(lastItem == linearLayoutManager.getItemCount()-1){
                    presenter.loadNextChannelList();
                }
            }

        });
    }


    /**
     * Toasts use fragmentView as their anchor, so they need the view created in onCreateView.
     */
    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(fragmentView, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(fragmentView, message);
    }

    /**
     * The progress bar belongs to the listener, not to this fragment.
     */
    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }



    @Override
    public void hideKeyboard() {
        UtilityMethods.hideKeyboard(getViewContext(), messageSearch);

    }

    @Override
    public void openChatFragment(QBChatDialog chatDialog) {
        listener.showChatMessageFragment(chatDialog);
    }

    /**
     * Opens the chat first, then sets the header to userName; the one-argument overload leaves the
     * header unchanged.
     */
    @Override
    public void openChatFragment(QBChatDialog currentDialog, String userName) {
        listener.showChatMessageFragment(currentDialog);
        listener.setHeaderName(userName);
    }

    /**
     * The adapter gets getViewContext while the layout manager is built from getActivity.
     */
    @Override
    public void setupMessageListRecyclerView(MessageListAdapter adapter) {

        LinearLayoutManager managers = new LinearLayoutManager(getActivity());
        adapter.setContext(getViewContext());
        messageRecyclerView.setLayoutManager(managers);
        messageRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupMessageSearchListRecyclerView(MessageSearchListAdapter adapter) {
        adapter.setContext(getViewContext());
        userRecyclerView.setAdapter(adapter);
        userRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        userRecyclerView.setAdapter(adapter);
    }

    /**
     * The push receiver is registered only while the fragment is resumed, and before
     * presenter.onResume runs.
     */
    @Override
    public void onResume() {
        LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(pushBroadcastReceiver,
                new IntentFilter("new-push-event"));

        presenter.onResume();

        super.onResume();
    }

    /**
     * Mirrors onResume in reverse order: presenter first, then the push receiver.
     */
    @Override
    public void onPause() {
        presenter.onPause();

        LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(pushBroadcastReceiver);
        super.onPause();
    }

    /**
     * Undoes exactly what onCreateView registered; fragmentView is kept, so the next onCreateView
     * re-registers on the same views.
     */
    @Override
    public void onDestroyView() {
        userDetailsUpdateBroadcastReceiver.unregisterReciever(getViewContext());
        LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(messageDialogUpdatedBroadcastReceiver);
        presenter.detachScreen();


        super.onDestroyView();
    }

    public void refresh() {
        presenter.refresh();
    }

    /**
     * Shows the search field; afterTextChanged hides it again when its text becomes empty.
     */
    public void showSearchLayout() {
        messageSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showDeleteButton(boolean show) {
        listener.showDeleteButton(false);
    }

    @Override
    public void showMessageListRecyclerView(boolean show) {
        if (show) {
            messageRecyclerView.setVisibility(View.VISIBLE);
        } else {
            messageRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserListRecyclerView(boolean show) {
        if (show) {
            userRecyclerView.setVisibility(View.VISIBLE);
        } else {
            userRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Option index 0 opens a confirmation dialog titled with the channel name, index 1 turns the
     * channel's push off through the presenter; both indices follow the order of options. Returns
     * true once the dialog is shown.
     */
    @Override
    public boolean showChannelOptionsDialog(final MessageChannelItem channel) {
        //show dialog to leave channel and disable push notifications
        String[] options = new String[]{"Leave channel", "Turn push notifications OFF"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Channel options")
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //open dialog to confirm leaving the channel

                        if (which == 0) {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("Leave channel " + channel.getTitle() + "?")
                                    .setPositiveButton("Leave", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setNegativeButton("Cancel", null)
                                    .create()
                                    .show();
                        } else if (which == 1) {
                            //turn push token for channel off
                            presenter.setChannelPushPreferences(channel, false);
                        }
                    }
                });
        builder.create().show();
        return true;
    }

    /**
     * Called by the UserDetailsUpdateBroadcastReceiver created with this fragment as its callback.
     */
    @Override
    public void onUserDetailsUpdated() {
        presenter.userDetailsUpdated();
    }


    /**
     * Listens for new-push-event only between onResume and onPause; every push it gets goes to the
     * presenter through broadcastPushReceived.
     */
    private class PushBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");

            presenter.broadcastPushReceived();
        }
    }

    private class MessageDialogUpdatedBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String dialogId = intent.getStringExtra("message_dialog_id");


            // With no dialog id the broadcast is handled as a generic push; with one, only that
            // dialog is loaded through loadUpdatedDialog.
            if (dialogId == null || dialogId.isEmpty()) {
                presenter.broadcastPushReceived();
            } else {
                presenter.loadUpdatedDialog(dialogId);
            }


        }
    }

    //Check if the user is still typing or not and wait for 1 second till the input is finished
    // then proceed further
    private Runnable input_finish_checker = new Runnable() {
        // Runs about delay ms after the last qualifying edit and searches only if more than delay
        // - 500 = 500 ms have passed since it: an edit at t=10000 is searched at t≈11000, as 11000
        // > 10500. It reads the field's current text, not the text at posting time.
        public void run() {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                presenter.searchItems(messageSearch.getText().toString(), true);
            }
        }
    };
}
