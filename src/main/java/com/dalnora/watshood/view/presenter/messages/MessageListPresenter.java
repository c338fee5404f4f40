/*
 * Drives the message list screen. It pages the user's chat dialogs in through qbChatManager,
 * requests data for every user taking part in them, and hands each page to DialogJoinerAsyncTask
 * with this presenter as its listener. Visible rows are rebuilt from all dialogs in qbDialogHolder
 * rather than from the page just loaded, so each dialog callback ends in updateDialogsAdapter. A
 * second mode searches users on the backend page by page and swaps the recycler views, and a
 * search hit can open or create a one-to-one dialog. Both modes share currentPage and
 * isProcessingResultInProgress, and init must run before any method that touches view.
 */
package com.dalnora.watshood.view.presenter.messages;

import android.content.Context;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.ProfileResponseModel;
import com.dalnora.watshood.backend.responsemodel.SearchResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.search.SearchItem;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.message.MessageListAdapter;
import com.dalnora.watshood.view.adapter.message.MessageSearchListAdapter;
import com.dalnora.watshood.view.listeners.messages.MessageListAdapterListener;
import com.dalnora.watshood.view.listeners.messages.MessageSearchListAdapterListener;
import com.dalnora.watshood.view.presenter.messages.task.DialogJoinerAsyncTask;
import com.dalnora.watshood.view.views.messages.MessageListFragmentView;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.model.QBUser;
import com.ralsazo.krontiris.screens.messages.messageList.listener.DialogJoinerTaskListener;
import com.ralsazo.quickblox.holder.QbDialogHolder;
import com.ralsazo.quickblox.holder.QbUsersHolder;
import com.ralsazo.quickblox.listenerImpl.AllDialogsMessageListener;
import com.ralsazo.quickblox.listenerImpl.SystemMessagesListener;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;
import com.ralsazo.quickblox.model.MessageChannelItem;
import com.ralsazo.quickblox.model.MessageType;
import com.ralsazo.quickblox.model.TimeAgo;
import com.ralsazo.quickblox.utils.DateTimeUtils;
import com.ralsazo.quickblox.utils.qb.QBMessageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class MessageListPresenter implements MessageListAdapterListener,
        MessageSearchListAdapterListener,
        DialogJoinerTaskListener,
        QBDialogsManager.ManagingDialogsCallbacks {

    @Inject
    QbDialogHolder qbDialogHolder;
    @Inject
    QBChatManager qbChatManager;
    @Inject
    QBDialogsManager qbDialogsManager;
    @Inject
    QBManager qbManager;
    @Inject
    PushNotificationManager pushnotificationManager;
    @Inject
    UserLoginManager loginManager;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    QBMessageUtils qbMessageUtils;
    @Inject
    DateTimeUtils dateTimeUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    MessageListAdapter adapter;
    @Inject
    MessageSearchListAdapter searchListAdapter;
    @Inject
    QBRequestGetBuilder requestBuilder;
    @Inject
    TimeAgo timeAgo;
    @Inject
    AllDialogsMessageListener allDialogsMessagesListener;
    @Inject
    SystemMessagesListener systemMessagesListener;


    private static final int INTENT_REQUEST_NEW_GROUP_CHANNEL = 302;
    public static final String EXTRA_GROUP_CHANNEL_URL = "GROUP_CHANNEL_URL";

    /**
     * Holds the rows last built from qbDialogHolder; rebuilds replace the list rather than
     * clearing it, so the adapter sees a new list only when setMessageListItems is called.
     */
    private List<MessageChannelItem> messageListItems;
    private List<SearchItem> searchListItems;
    private Context context;
    private MessageListFragmentView view;
    /**
     * Shared by both modes: each successful dialog load adds one to it, starting from 0, while
     * search overwrites it with the page number the backend reports.
     */
    private int currentPage = 0;
    /**
     * Set while a dialog load or search request is outstanding; only searchItems reads it, and
     * only to drop next-page requests.
     */
    private boolean isProcessingResultInProgress = false;
    private boolean loadMoreItems = true;

    public MessageListPresenter() {
        // Injection runs first, so every @Inject field is usable as soon as the object exists;
        // view and context stay null until init.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        messageListItems = new ArrayList<>();
        searchListItems = new ArrayList<>();
    }

    // Methods for View events.
    public void init(MessageListFragmentView view) {
        this.view = view;
        this.context = view.getViewContext();
        adapter.setListener(this);
        messageListItems = new ArrayList<>();
        searchListItems = new ArrayList<>();
        setupMessageListAdapter();
        setupSearchListAdapter();
        this.refresh();
        // Listeners and this callback are added on every init. The chat listeners are the app's
        // shared ones, which each manager keeps once; the callback holds this presenter, so the
        // screen takes it back out in detachScreen and puts it back in attachScreen.
        registerQbChatListeners();

        view.showMessageListRecyclerView(true);
        view.showUserListRecyclerView(false);
        loadDialogsFromQb(false, true);
    }

    private void registerQbChatListeners() {
        // A manager that is null is skipped and its listener is not added; nothing here tries
        // again later.
        if (QBChatService.getInstance().getIncomingMessagesManager() != null) {
            QBChatService.getInstance().getIncomingMessagesManager().
                    addDialogMessageListener(allDialogsMessagesListener);
        }

        if (QBChatService.getInstance().getSystemMessagesManager() != null) {
            QBChatService.getInstance().getSystemMessagesManager().addSystemMessageListener(systemMessagesListener);
        }
        qbDialogsManager.addManagingDialogsCallbackListener(this);
    }

    /** The screen's view is made (again): dialog changes reach this presenter. */
    public void attachScreen() {
        qbDialogsManager.addManagingDialogsCallbackListener(this);
    }

    /** The screen's view is gone: dialog changes no longer reach this presenter. */
    public void detachScreen() {
        qbDialogsManager.removeManagingDialogsCallbackListener(this);
    }

    public void refreshList() {
        // Starts over with empty lists, reloads from the first page through refresh, and shows the
        // dialog list instead of search results.
        messageListItems = new ArrayList<>();
        searchListItems = new ArrayList<>();

        adapter.notifyDataSetChanged();
        refresh();

        view.showMessageListRecyclerView(true);
        view.showUserListRecyclerView(false);
    }

    public void onResume() {
        adapter.notifyDataSetChanged();
    }

    public void onPause() {
        qbChatManager.activatePrivacyList();
    }

    @Override
    public void onMessageListItemClicked(MessageChannelItem messageListItem) {
        view.openChatFragment(messageListItem.getChatDialog());
    }

    @Override
    public boolean onMessageListItemLongClicked(MessageChannelItem messageListItem) {
        return view.showChannelOptionsDialog(messageListItem);
    }

    public void setChannelPushPreferences(MessageChannelItem community, boolean isEnabled) {

    }

    @Override
    public void setTotalUnreadMessageCount(final int totalUnreadMessageCount) {

    }

    @Override
    public void updateDialogsAdapter() {

        // Builds rows from every dialog in qbDialogHolder, in the order its values() returns them,
        // not just from the last page, so joins and single-dialog updates stored in the holder
        // appear too.
        messageListItems = getMessageDialogItems(new ArrayList<>(qbDialogHolder.getDialogs().values()));
        adapter.setMessageListItems(messageListItems);
        adapter.notifyDataSetChanged();
    }

    public void userDetailsUpdated() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void disableProgress() {
        isProcessingResultInProgress = false;
        view.hideProgressBar();
    }

    public void loadUpdatedDialog(String dialogId) {
        // Fetches one dialog by id, stores it in qbDialogHolder and rebuilds all rows; on failure
        // the holder is left as it was and the error text is shown.
        isProcessingResultInProgress = true;
        view.showProgressBar();
        qbChatManager.getDialogById(dialogId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatDialog -> {
                    view.hideProgressBar();
                    isProcessingResultInProgress = false;
                    qbDialogHolder.addDialog(chatDialog);
                    updateDialogsAdapter();
                }, throwable -> {
                    isProcessingResultInProgress = false;
                    view.hideProgressBar();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }

    @Override
    public void showErrorToast(String errorMessage) {
        view.showErrorText(errorMessage);
    }

    @Override
    public void joinDialogs(ArrayList<QBChatDialog> dialogs) {
        // Any exception from joining is printed and swallowed, so the caller goes on as if the
        // join had finished.
        try {
            qbChatManager.join(dialogs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===== Adapter =====
    private void setupMessageListAdapter() {
        adapter.setMessageListItems(messageListItems);
        view.setupMessageListRecyclerView(adapter);
    }

    private void setupSearchListAdapter() {
        searchListAdapter.setListener(this);
        searchListAdapter.setSearchListItems(searchListItems);
        view.setupMessageSearchListRecyclerView(searchListAdapter);
    }

    public void broadcastPushReceived() {
        // Resetting skip to 0 makes the request builder start at the first dialog. The load is
        // silent, so the progress bar is not shown, though it is still hidden when the result
        // arrives.
        requestBuilder.setSkip(0);
        loadDialogsFromQb(true, true);
    }

    public void refresh() {
        refreshChannelList();
    }

    private void refreshChannelList() {
        view.showProgressBar();
        isProcessingResultInProgress = true;
        loadDialogsFromQb(false, true);
    }

    private void loadDialogsFromQb(final boolean silentUpdate, final boolean clearDialogHolder){
        // silentUpdate only decides whether the progress bar is shown; clearDialogHolder resets
        // currentPage to 0 and is also passed on to DialogJoinerAsyncTask.
        isProcessingResultInProgress = true;

        if (clearDialogHolder) {
            currentPage = 0;
        }

        if (!silentUpdate) {
            view.showProgressBar();
        }

        qbChatManager.getDialogs(requestBuilder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<QBChatDialog>>() {
                    @Override
                    public void accept(@NonNull ArrayList<QBChatDialog> dialogs) {
                        // Requests the occupants' user data before the joiner task starts, in the
                        // same pass. Each successful page adds one to currentPage, so after the
                        // first load it is 1.
                        loadUserDetailsForLoaderDialog(dialogs);
                        isProcessingResultInProgress = false;
                        currentPage++;
                        view.hideProgressBar();
                        // The task gets this presenter as its listener and reports back through
                        // the listener methods of this class.
                        new DialogJoinerAsyncTask(dialogs,
                                MessageListPresenter.this,
                                qbDialogHolder,
                                clearDialogHolder).execute();
                    }
                }, throwable -> {
                    isProcessingResultInProgress = false;
                    view.hideProgressBar();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }

    private void loadUserDetailsForLoaderDialog(ArrayList<QBChatDialog> dialogs) {
        // The set drops repeated ids, so occupants [1, 2] and [2, 3] give a single request for
        // users 1, 2 and 3.
        HashSet<Integer> userIds = new HashSet<>();
        for (QBChatDialog dialog : dialogs) {
            userIds.addAll(dialog.getOccupants());
        }
        qbManager.loadUserDataByUserIds(new ArrayList<>(userIds));
    }

    public void loadNextChannelList() {
        // Paging needs at least one row and one finished load. With currentPage at 0, whether no
        // page has loaded yet or after a reset, the call does nothing. It passes clearDialogHolder
        // as false, so currentPage keeps counting.
        if (messageListItems == null || messageListItems.isEmpty() || currentPage == 0) return;
        view.showProgressBar();
        loadDialogsFromQb(false, false);
    }

    @Override
    public String getUserId() {
        return sharedPreferenceManager.getUserId();
    }

    @Override
    public void onMessageButtonClicked(SearchItem searchItem) {
        // A null item is ignored. Otherwise the profile is loaded by the item's id: a blank user
        // name stops with an error, and any other name goes on to openMessageWithUser with the
        // complete username.
        if (searchItem != null) {
            view.showProgressBar();
            loadUserDetails(searchItem.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                        if (stringUtils.isBlankOrEmpty(model.getUserName())) {
                            view.showErrorText("Unable to open messaging with user");
                            view.hideProgressBar();
                            return;
                        }
                        openMessageWithUser(model.getUserName(), model.getCompleteUsername());
                        view.hideProgressBar();
                    }, e -> {
                        view.showErrorText(e.getLocalizedMessage());
                        view.hideProgressBar();
                    });
        }
    }

    public void openMessageWithUser(String receivingUserName,
                                    String loginName) {

        // The receiving name, the stored user id and the chat session's current user must all be
        // present; if any is missing, an error is shown and no request is made.
        String currentUserId = sharedPreferenceManager.getUserId();
        QBUser currentUser = qbChatManager.getCurrentUser();

        if (stringUtils.isBlankOrEmpty(receivingUserName)
                || stringUtils.isBlankOrEmpty(currentUserId)
                || currentUser == null) {
            view.showErrorText("Unable to open messaging with user");
            return;
        }

        view.showProgressBar();
        // Makes two nested requests: it first looks up the buddy by login, then creates a dialog
        // holding the current user and the buddy.
        qbManager.getAllUsersByLogin(receivingUserName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(buddyUser -> {

                    ArrayList<QBUser> selectedUsers = new ArrayList<>();
                    selectedUsers.add(currentUser);
                    selectedUsers.add(buddyUser);

                    qbChatManager.createDialogWithSelectedUsers(selectedUsers)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                view.hideProgressBar();
                                // Only a QBChatDialog result is used. It is named after the
                                // buddy's login, announced through a system message when that
                                // manager exists, and then opened. Any other result, or a creation
                                // error, only hides the progress bar.
                                if (result instanceof QBChatDialog) {
                                    QBChatDialog dialog = (QBChatDialog) result;
                                    dialog.setName(buddyUser.getLogin());
                                    if (QBChatService.getInstance().getSystemMessagesManager() != null) {
                                        qbDialogsManager.sendSystemMessageAboutCreatingDialog(QBChatService.getInstance().getSystemMessagesManager(), dialog);
                                    }
                                    onDialogCreateSuccess(dialog);
                                }
                            }, throwable -> {
                                view.hideProgressBar();
                            });
                }, throwable -> {
                    view.hideProgressBar();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }

    private Observable<ProfileResponseModel> loadUserDetails(int userId) {
        // The profile request runs only when the returned Observable is subscribed, using the
        // logged-in user's id and key. A success with user data is emitted once and completes. An
        // unsuccessful response, missing data or a transport error all become the same generic
        // exception, which replaces the backend's own message.
        return Observable.create(emitter -> {
            User user = loginManager.getUserProfile();
            backendAPIProvider.getBackendApi()
                    .getProfile(user.getId(), user.getKey(), userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                        if (model.isSuccess()
                        && model.getUserData() != null) {
                            emitter.onNext(model.getUserData());
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception("Unable to get User Details"));
                        }
                    }, e -> {
                        emitter.onError(new Exception("Unable to get User Details"));
                    });
        });

       }


    private void onDialogCreateSuccess(QBChatDialog dialog) {
        updateDialogsAdapter();
        view.openChatFragment(dialog, dialog.getName());
    }

    ArrayList<MessageChannelItem> getMessageDialogItems(ArrayList<QBChatDialog> dialogs) {
        ArrayList<MessageChannelItem> messageChannelItems = new ArrayList<>();

        for (QBChatDialog dialog : dialogs) {
            MessageChannelItem messageChannelItem = new MessageChannelItem();
            messageChannelItem.setUsername(qbChatManager.getQbDialogUtils().getDialogName(dialog));
            messageChannelItem.setMessageText(dialog.getLastMessage());
            messageChannelItem.setMessageType(getMessageType(dialog));
            messageChannelItem.setUserOnline(isUserOnline(dialog));
            // Treats the last sent date as seconds and multiplies it by 1000 to get milliseconds
            // for timeAgo, so 60 becomes 60000. The L suffix keeps the product in long arithmetic.
            messageChannelItem.setMessageTime(timeAgo.timeAgo(dialog.getLastMessageDateSent() * 1000L));
            messageChannelItem.setChatDialog(dialog);
            messageChannelItems.add(messageChannelItem);
        }
        return messageChannelItems;
    }

    boolean isUserOnline(QBChatDialog dialog) {
        // Passes a boxed Integer to remove, so the user's own id is removed by value instead of
        // being read as an index. The cast requires getOccupants to return an ArrayList.
        ArrayList<Integer> occupantIds = (ArrayList<Integer>) dialog.getOccupants();
        Integer myId = qbChatManager.getCurrentUser().getId();
        occupantIds.remove(myId);


        for (Integer occupantId : occupantIds) {
            QBUser user = QbUsersHolder.Companion.getInstance().getUserById(occupantId);
            if (user != null) {
                // An occupant counts as online when their last request was no more than 300000 ms
                // (five minutes) ago: 240000 ms counts, 360000 does not. The first such occupant
                // ends the loop with true, and users missing from QbUsersHolder are skipped.
                Long duration = System.currentTimeMillis() - user.getLastRequestAt().getTime();
                if (duration <= 300000) {
                    return true;
                }
            }
        }
        return false;
    }

    private MessageType getMessageType(QBChatDialog dialog) {
        MessageType messageType;
        if (qbMessageUtils.isLastMessageAttachment(dialog)) {
            messageType = MessageType.ATTACH;
        } else {
            messageType = MessageType.TEXT;
        }
        return messageType;
    }

    public void refreshSearchList() {
        // Leaves search mode: it clears the progress flag, resets currentPage to 0 so the next
        // search asks for page 1, and shows the dialog list again.
        isProcessingResultInProgress = false;
        currentPage = 0;

        searchListItems = new ArrayList<>();
        searchListAdapter.setSearchListItems(searchListItems);
        view.showMessageListRecyclerView(true);
        view.showUserListRecyclerView(false);
    }

    private void setSearchDataInViews(SearchResponseModel searchResponseModel, boolean isNewSearch) {
        if (searchResponseModel != null) {
            // Takes currentPage from the backend's reported page instead of counting it here. A
            // null users list counts as empty; a new search replaces the list, and a next page is
            // appended to it.
            currentPage = searchResponseModel.getCurrentPage();
            loadMoreItems = searchResponseModel.isLoadMore();
            if (isNewSearch) {
                searchListItems = searchResponseModel.getUsers() == null ? new ArrayList<>() : searchResponseModel.getUsers();
            } else {
                searchListItems.addAll(searchResponseModel.getUsers() == null ? new ArrayList<>() : searchResponseModel.getUsers());
            }
            searchListAdapter.setSearchListItems(searchListItems);
            view.showUserListRecyclerView(true);
            view.showMessageListRecyclerView(false);
            view.hideKeyboard();
        }
    }

    @Override
    public void onDialogCreated(QBChatDialog chatDialog) {
        updateDialogsAdapter();
    }

    @Override
    public void onDialogUpdated(String dialogId) {
        updateDialogsAdapter();
    }

    @Override
    public void onNewDialogLoaded(QBChatDialog chatDialog) {
        updateDialogsAdapter();
    }

    /**
     * Searches users by keyword on the backend.
     * @param keyword text to search for
     * @param isNewSearchRequest true to start a new search, false to load the next page
     */
    public void searchItems(String keyword, boolean isNewSearchRequest) {

        // A new search always goes ahead, even while another request is marked in progress.
        if (isNewSearchRequest) {
            isProcessingResultInProgress = true;
        } else {
            // A next page goes ahead only while no request is marked in progress; on every path
            // shown here the flag is cleared once a response arrives.
            if (isProcessingResultInProgress) {
                return;
            }
            isProcessingResultInProgress = true;
        }

        view.showProgressBar();
        User user = loginManager.getUserProfile();
        // Asks for the page after currentPage: right after refreshSearchList that is page 1, and
        // after a response reporting page 2 it is page 3.
        backendAPIProvider.getBackendApi()
                .searchByKeyword(user.getId(), user.getKey(), keyword, currentPage + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A successful response fills the views. A failed next page is dropped without
                    // an error, while a failed new search shows the backend message and returns to
                    // the dialog list. The flag is cleared whether the request succeeds or fails.
                    if (model.isSuccess()) {
                        setSearchDataInViews(model.getUserData(), isNewSearchRequest);
                    } else if (isNewSearchRequest) {
                        view.showErrorText(model.getMessage());
                        refreshSearchList();
                    }
                    isProcessingResultInProgress = false;
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                    isProcessingResultInProgress = false;
                });
    }
}
