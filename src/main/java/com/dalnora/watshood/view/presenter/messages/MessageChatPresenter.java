/*
 * Drives one chat screen: it loads a dialog's users and paged history, keeps the list of chat
 * items that MessageChatAdapter shows, and sends, deletes and downloads messages through
 * QBChatManager. After the constructor injects the fields, init must be given the view and dialog;
 * it registers this presenter as the adapter's listeners. joinGroupChat starts a chain of join,
 * then getUsersFromDialog, then loadChatHistory. Messages passed to delayShowMessage are buffered
 * and merged when the first history page is merged. baseMessages is shared with the adapter and is
 * handed to it again whenever it is replaced.
 */
package com.dalnora.watshood.view.presenter.messages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.utils.FileUtils;
import com.dalnora.watshood.utils.IOUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.message.MessageChatAdapter;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterItemClickListener;
import com.dalnora.watshood.view.listeners.messages.ChatAdapterLongClickListener;
import com.dalnora.watshood.view.listeners.messages.MessageChatAdapterListener;
import com.dalnora.watshood.view.viewholder.messages.MyUserMessageHolder;
import com.dalnora.watshood.view.views.messages.ChatFragmentView;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.model.AttachmentStatus;
import com.ralsazo.quickblox.model.ChatItem;
import com.ralsazo.quickblox.model.ChatMessageType;
import com.ralsazo.quickblox.model.MyChatItem;
import com.ralsazo.quickblox.model.UserChatItem;
import com.ralsazo.quickblox.model.UserItem;
import com.ralsazo.quickblox.utils.qb.QBMessageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jivesoftware.smack.SmackException;

public class MessageChatPresenter implements MessageChatAdapterListener,
        ChatAdapterItemClickListener,ChatAdapterLongClickListener {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_EDIT = 1;

    @Inject
    QBChatManager qbChatManager;
    @Inject
    PushNotificationManager pushNotificationManager;
    @Inject
    MessageChatAdapter adapter;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    @Inject
    FileUtils fileUtils;
    @Inject
    QBMessageUtils qbMessageUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    QBPushNotificationManager notificationManager;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    IOUtils ioUtils;

    private ChatFragmentView view;
    private QBChatDialog qbChatDialog;
    private UserItem recipient;
    /**
     * Ids of failed messages; removeFailedMessage takes ids out of this list.
     */
    private ArrayList<String> mFailedMessageIdList = new ArrayList<>();
    private Hashtable<String, Uri> mTempFileMessageUriTable = new Hashtable<String, Uri>();
    private boolean mIsMessageListLoading;
    /**
     * The list of chat items the adapter displays; each place that assigns a new list here also
     * passes it to adapter.setMessageChatItems, so both refer to the same items.
     */
    private List<ChatItem> baseMessages;
    /**
     * Messages held back until the first history page is merged; delayShowMessage fills it and
     * addDelayedMessagesToAdapter drains it into the list.
     */
    private ArrayList<QBChatMessage> unShownMessages;
    /**
     * Offset for the next history request; it grows by CHAT_HISTORY_ITEMS_PER_PAGE for each
     * request and shrinks back by the same amount when a request fails.
     */
    private int skipPagination = 0;
    /**
     * False until the first history page succeeds; that first page is the one that flushes
     * unShownMessages into the list, and a group reconnect clears it again.
     */
    private boolean checkAdapterInit = false;
    private int mCurrentState = STATE_NORMAL;

    public MessageChatPresenter() {
        Log.d("ChatMessage","Chat Presenter Constructor Called");
        // Injection runs here, so the @Inject fields are set before any other method runs; the two
        // lists are created afterwards and stay empty until history or buffered messages arrive.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        baseMessages = new ArrayList<>();
        unShownMessages = new ArrayList<>();
    }

    /**
     * Must run before anything that touches view or the adapter, since setupChatAdapter registers
     * the listeners and hands the adapter to the view's recycler view.
     */
    public void init(ChatFragmentView view,QBChatDialog qbChatDialog){
        Log.d("ChatMessage","Chat Presenter init Called");
        this.view = view;
        this.qbChatDialog = qbChatDialog;
        setupChatAdapter();
    }

    public void setRecipient(UserItem recipient){
        this.recipient = recipient;
    }

    public boolean isTextMessageValid(String text){
        return stringUtils.isNotBlankOrEmpty(text);
    }

    /**
     * Unlike init, this also readies the dialog for chat with the manager's chat service; a
     * failure there is only printed, and the new dialog is kept either way.
     */
    public void setQBChatDialog(QBChatDialog qbChatDialog){
        this.qbChatDialog = qbChatDialog;
        try {
            this.qbChatDialog.initForChat(qbChatManager.getQBChatService());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void clearUnShownMessages(){
        unShownMessages = new ArrayList<>();
    }

    /**
     * First link of the load chain: a successful join goes on to fetch the dialog users and, from
     * there, the history; an error hides the progress dialog and shows the message.
     */
    public void joinGroupChat(){
        qbChatManager.join(this.qbChatDialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    loadDialogUsers();
                },throwable -> {
                    view.hideProgressDialog();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }

    /**
     * Only group dialogs rejoin; their paging is reset so the reconnect reloads from the first
     * page, and clearing checkAdapterInit makes the next page flush buffered messages again.
     */
    public void connectionSuccessfull(){

        if(qbChatDialog != null)
            if(qbChatDialog.getType() == QBDialogType.GROUP){
                skipPagination = 0;
                checkAdapterInit = false;
                baseMessages = new ArrayList<>();
                adapter.setMessageChatItems(baseMessages);
                clearUnShownMessages();
                joinGroupChat();
            }
    }

    /**
     * If the buffer was set to null it is recreated before adding, so buffering does not hit a
     * null list.
     */
    public void delayShowMessage(QBChatMessage chatMessage){
        if(unShownMessages == null)
            clearUnShownMessages();
        addMessageInUnShownMessage(chatMessage);
    }

    /**
     * Reports whether the first history page has been merged and the buffered messages flushed.
     */
    public boolean isCheckAdapterInit(){
        return checkAdapterInit;
    }

    /**
     * On failure the error is shown and no retry is made.
     */
    public void getUsersFromDialog(){
        qbChatManager.getUsersFromDialog(qbChatDialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qbUsers -> {
                    loadChatHistory();
                },throwable -> {
                    view.hideProgressDialog();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }

    public void userDetailsUpdated(){
        adapter.notifyDataSetChanged();
    }

    public void loadChatHistory(){
        // Guard against overlapping or exhausted loads, assuming the merge grows baseMessages by
        // the page's items. With a page size of N, after a first page of N items the size and
        // skipPagination are both N, so the next call loads. If that page brings only 5 items, the
        // size is N+5 while skipPagination is 2N, so later calls return. An empty list always
        // loads.
        if(!baseMessages.isEmpty()){
            if(baseMessages.size() != skipPagination){
                return;
            }
        }
        view.showProgressDialog();
        qbChatManager.loadChatHistory(qbChatDialog,skipPagination)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatMessages -> {
                    view.hideProgressDialog();
                            // The page is reversed before merging, so the merge receives it in the
                            // opposite order from the one the manager returned.
                            Collections.reverse(chatMessages);
                            // Only the first successful page flushes the buffered messages, and
                            // only after the page itself is merged.
                            if(!checkAdapterInit) {
                                checkAdapterInit = true;
                                qbChatManager.addMessagesInMessageList((ArrayList<ChatItem>) baseMessages, chatMessages);
                                addDelayedMessagesToAdapter();

                            }else {
                                qbChatManager.addMessagesInMessageList((ArrayList<ChatItem>) baseMessages, chatMessages);
                            }
                            adapter.notifyDataSetChanged();
                            adapter.markAllMessagesAsRead();
                            view.hideProgressDialog();
                            view.scrollToPosition(adapter.getItemCount() -1);
                },throwable -> {
                    view.hideProgressDialog();
                    // Undoes the step taken below so a retry asks for the same offset again; for
                    // example, with page size N a failed first request puts skipPagination back
                    // from N to 0.
                    skipPagination -= QBChatManager.CHAT_HISTORY_ITEMS_PER_PAGE;
                    view.showErrorText(throwable.getLocalizedMessage());
                });
        // Runs as soon as the request is subscribed; when called on the main thread this happens
        // before the result is handled, so the guard above already sees the next offset.
        skipPagination += QBChatManager.CHAT_HISTORY_ITEMS_PER_PAGE;
    }

    public void updateDialogUsers(List<QBUser> newUsers){
        // No observeOn is applied here, so both callbacks run on whatever thread the manager's
        // stream emits on. Success reloads users and history; failure passes the error text and
        // the same user list back to the view.
        qbChatManager.updateDialogUsers(qbChatDialog,newUsers)
                .subscribe(qbChatDialog1 -> {
                    loadDialogUsers();
                },throwable -> view.updateDialogFailed(throwable.getLocalizedMessage(),newUsers));
    }

    public void addMessageInUnShownMessage(QBChatMessage chatMessage){
        unShownMessages.add(chatMessage);
    }

    /**
     * Replaces baseMessages with the list returned by the manager and hands it to the adapter.
     */
    public void addMessageInMessageList(QBChatMessage chatMessage){
        // The single message is wrapped in a list because the manager's merge takes a batch.
        ArrayList<QBChatMessage> qbChatMessages = new ArrayList<>();
        qbChatMessages.add(chatMessage);
        baseMessages = qbChatManager.addMessagesInMessageList((ArrayList<ChatItem>) baseMessages,qbChatMessages);
        adapter.setMessageChatItems(baseMessages);
    }

    public void sendMessage(QBChatMessage chatMessage) throws SmackException.NotConnectedException {
        // Push text is the body, or the enum name of the message's type when the body is null, so
        // a message without a body still gets a push text.
        String message = chatMessage.getBody() != null ? chatMessage.getBody() : this.qbMessageUtils.getMessageType(chatMessage).name();
        // If sending throws NotConnectedException, the method exits here and no push is sent.
        qbChatDialog.sendMessage(chatMessage);
        // The push goes to every occupant id of the dialog, with the logged-in user's complete
        // name, the text above and the message type.
        this.notificationManager.sendPushMessage(new ArrayList<Integer>(this.qbChatDialog.getOccupants()),userLoginManager.getUserProfile().getCompleteName(),
                message,qbChatDialog, qbMessageUtils.getMessageType(chatMessage));


    }

    /**
     * Sends the current chat user's login to the given ids, with no message text.
     */
    public void sendCallPushNotification(List<Integer> userIds){
        notificationManager.sendPushMessage(userIds,qbChatManager.getCurrentUser().getLogin());
    }

    public List<Integer> getOpponentIds(){
        List<Integer> ids = new ArrayList<>();
        // The result is a new list, separate from what getOccupants returned, so callers can
        // change it freely.
        ids.addAll(qbChatDialog.getOccupants());
        return ids;
    }

    public void getDialogById(String dialogId){
        qbChatManager.getDialogById(dialogId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qbChatDialog ->{
                    // The loaded dialog replaces the current one before the view is told; errors
                    // are dropped and leave the old dialog in place.
                    this.qbChatDialog = qbChatDialog;
                    view.ondialogLoaded(qbChatDialog);
                },throwable -> {

                });
    }

    /**
     * The ids that come back are the dialog's messages, which are then cleared.
     */
    public void getAllMessageIds(){
        qbChatManager.allMessageIdsForDialog(qbChatDialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(strings -> {
                    clearAllMessages(strings);
                },throwable -> {

                });
    }

    /**
     * Does nothing when the dialog id is blank. On success the messages are deleted for the current
     * user on the server and the local list is replaced with an empty one.
     */
    public void clearAllMessages(ArrayList<String> messageIds){

        if(stringUtils.isNotBlankOrEmpty(qbChatDialog.getDialogId())){
            view.showProgressDialog();
            // Ids go through a HashSet, so duplicates in the list are sent once.
            qbChatManager.deleteMessages(new HashSet<>(messageIds), new QBEntityCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid, Bundle bundle) {
                    baseMessages = new ArrayList<>();
                    adapter.setMessageChatItems(baseMessages);
                    view.hideProgressDialog();
                }

                @Override
                public void onError(QBResponseException e) {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressDialog();
                }
            });
        }
    }

    public void deleteSelectedMessages() {
        // With nothing selected this does nothing; one selection goes through removeMessage, while
        // several go through one batch delete.
        if (this.adapter.isAnyMessageSelected()) {
            if (this.adapter.isMoreThanOneItemSelected()) {
                deleteMultipleMessage(adapter.getAllSelectedUserMessage());
            } else
                this.deleteMessage(this.adapter.getSelectedMessage().getUserMessage());
        }
    }

    public void deleteMessage(ChatItem message) {
        removeMessage(message.getId());
    }

    public void deleteMultipleMessage(List<ChatItem> userMessages) {
        // Null or empty input is a no-op, and no progress dialog is shown.
        if (userMessages != null && !userMessages.isEmpty()){
            view.showProgressDialog();
            HashSet<String> messageIds = new HashSet<>();
            // A set collapses repeated ids before the delete request.
            for (ChatItem userMessage : userMessages)
                messageIds.add(userMessage.getId());
            qbChatManager.deleteMessages(messageIds, new QBEntityCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid, Bundle bundle) {
                    // Local removal matches the ChatItem objects themselves through equals, unlike
                    // removeMessage, which matches by id.
                    baseMessages.removeAll(userMessages);
                    adapter.setMessageChatItems(baseMessages);
                    adapter.markAllMessagesAsRead();
                    adapter.removeAllMessageFromSelected();
                    view.hideProgressDialog();
                }

                @Override
                public void onError(QBResponseException e) {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressDialog();
                }
            });

        }
    }

    public void removeMessage(String messageID){
        // Blank ids are skipped, so nothing is sent to the server for them.
        if(stringUtils.isNotBlankOrEmpty(messageID)) {
            view.showProgressDialog();
            HashSet<String> messageIds = new HashSet<>();
            messageIds.add(messageID);
            qbChatManager.deleteMessages(messageIds, new QBEntityCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid, Bundle bundle) {
                    // The iterator's own remove is used because removing through the list during a
                    // for-each would throw ConcurrentModificationException.
                    Iterator<ChatItem> iterator = baseMessages.iterator();
                    while(iterator.hasNext()){
                        ChatItem item = iterator.next();
                        // Only MyChatItem entries with this id are removed locally; an item of any
                        // other ChatItem type with the same id stays in the list.
                        if(item instanceof MyChatItem){
                            if(item.getId().equals(messageID))
                                iterator.remove();
                        }
                    }
                    adapter.setMessageChatItems(baseMessages);
                    adapter.removeAllMessageFromSelected();
                    view.hideProgressDialog();
                }

                @Override
                public void onError(QBResponseException e) {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressDialog();
                }
            });

        }
    }

    /**
     * Searches by id among MyChatItem and UserChatItem entries only; items of any other type never
     * match.
     */
    private boolean messageListContainsItem(QBChatMessage item){
        for(ChatItem chatItem:baseMessages){
            if(chatItem instanceof MyChatItem){
                if(stringUtils.isEqual(item.getId(),chatItem.getId())){
                    return true;
                }
            } else if(chatItem instanceof UserChatItem){
                if(stringUtils.isEqual(item.getId(),chatItem.getId())){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hands the current baseMessages to the adapter and registers this presenter for all three
     * listener roles before the view receives the adapter.
     */
    private void setupChatAdapter(){
        adapter.setMessageChatItems(baseMessages);
        this.adapter.setListener(this);
        this.adapter.setmChannel(qbChatDialog);
        this.adapter.setLongClickListener(this);
        this.adapter.setClickListener(this);
        this.view.setupMessageChatRecyclerView(this.adapter);
    }

    private void loadDialogUsers(){
        getUsersFromDialog();
    }

    /**
     * Each buffered message goes through addMessageInMessageList, which replaces baseMessages and
     * sets it on the adapter once per message.
     */
    private void addDelayedMessagesToAdapter(){
        if(unShownMessages !=null && !unShownMessages.isEmpty()){
            adapter.getMessageChatItems();
            for(QBChatMessage item:unShownMessages){
                addMessageInMessageList(item);
            }
        }
    }

    @Override
    public void onUserMessageItemClick(MyUserMessageHolder holder, ChatItem userMessage, int position) {
        // While any message is selected, a click toggles that message's selection instead of
        // opening anything; when the last selection is removed, the delete and edit buttons are
        // hidden.
        if (this.adapter.isAnyMessageSelected()) {
            if (!this.adapter.isMessageSelected(userMessage)) {
                this.adapter.addMessageInSelectedMessage(userMessage, holder, position);
            } else {
                this.adapter.removeMessageFromSelected(userMessage);
                if (!this.adapter.isAnyMessageSelected()) {
                    this.view.showDeleteButton(false);
                    this.view.showEditButton(false);
                }
            }
        }else if (Patterns.WEB_URL.matcher(userMessage.getMessageText()).matches()){
            Uri parse = null;
            // Parse or open failures are printed and ignored.
            try {
                parse = Uri.parse( userMessage.getMessageText());
                view.openUrl(parse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isTempMessage(ChatItem userMessage) {
        return stringUtils.isBlankOrEmpty(userMessage.getId());
    }

    @Override
    public void retryFailedMessage(ChatItem userMessage) {
        view.retryFailedMessage(userMessage);
    }

    public void removeFailedMessage(ChatItem userMessage) {
        // Removes the id from the failed list and the item from the adapter, then redraws the
        // whole list.
        this.mFailedMessageIdList.remove(userMessage.getId());
        this.adapter.removeMessge(userMessage);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void addTempFileMessageInfo(ChatItem chatItem, Uri oringinalImageFile) {
    }

    @Override
    public void onFileMessageItemClick(ChatItem userMessage) {
        // Photos open by image link whenever clicked; videos open only once their attachment
        // status is DOWNLOADED, so a click on a video that is not downloaded does nothing.
        if (userMessage.getTypeChat() == ChatMessageType.PHOTO) {
            this.view.openImageItem(userMessage.getImageLink());
        } else if (userMessage.getTypeChat() == ChatMessageType.VIDEO && userMessage.getAttachmentStatus() == AttachmentStatus.DOWNLOADED) {
            this.view.openVideoItem(userMessage.getPrivateVideoUrl());
        }
    }

    @Override
    public void onFileMessageItemLongClick(ChatItem message) {

    }

    @Override
    public void onFileDownloadClick(ChatItem userMessage) {
        // Items without an underlying QBChatMessage are ignored. The status moves to DOWNLOADING
        // before the request, then to DOWNLOADED with the returned file name, or back to
        // NOT_DOWNLOADED on error.
        if (userMessage.getQbMessage() != null) {
            QBAttachment attachment = this.qbMessageUtils.getQBAttach(userMessage.getQbMessage());
            userMessage.setAttachmentStatus(AttachmentStatus.DOWNLOADING);
            this.updateMessageInAdapter(userMessage);
            this.qbChatManager.downloadFile(attachment)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((fileName) -> {
                        userMessage.setFileName(fileName);
                        userMessage.setAttachmentStatus(AttachmentStatus.DOWNLOADED);
                        this.updateMessageInAdapter(userMessage);
                    }, (throwable) -> {
                        userMessage.setAttachmentStatus(AttachmentStatus.NOT_DOWNLOADED);
                        this.updateMessageInAdapter(userMessage);
                    });
        }

    }

    public void onPause() {
    }

    public void onResume() {
    }

    private void updateMessageInAdapter(ChatItem userMessage) {
        // An index of -1 means the item is no longer in the adapter, so nothing is updated.
        int index = this.adapter.getIndexOfItem(userMessage);
        if (index != -1) {
            this.adapter.setMessage(index, userMessage);
        }
    }

    @Override
    public void updateUnreadMessageCount() {
        // On success, a local broadcast with action message_dialog_update_broadcast carries this
        // dialog's id under message_dialog_id to receivers registered for that action.
        qbChatManager.markMessagesAsRead(qbChatDialog.getDialogId(), new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid, Bundle bundle) {
                LocalBroadcastManager.getInstance(view.getViewContext()).sendBroadcast(new Intent("message_dialog_update_broadcast")
                        .putExtra("message_dialog_id", qbChatDialog.getDialogId()));
            }

            @Override
            public void onError(QBResponseException e) {
                view.showErrorText(e.getLocalizedMessage());
            }
        });
    }

    @Override
    public void removeMessageNotification(String id) {
        // QBNotificationUtils shows the message notification under its one id, 10000.
        pushNotificationManager.removeNotification(view.getViewContext(), 10000);
    }

    @Override
    public boolean isFailedMessage(ChatItem userMessage) {
        return false;
    }

    @Override
    public boolean isContinuous(ChatItem userMessage, ChatItem nextMessage) {
        return false;
    }

    @Override
    public Uri getTempFileMessageUri(ChatItem chatItem) {
        return null;
    }

    @Override
    public String getCurrentUserId() {
        // The id comes from shared preferences, not from the chat manager's current user.
        return this.sharedPreferenceManager.getUserId();
    }

    @Override
    public void onUserMessageItemLongClick(MyUserMessageHolder holder, ChatItem userMessage, int position) {
        // A long click only opens the options dialog for the message and its position; it does not
        // change the selection.
        view.showMessageOptionsDialog(userMessage, position);
    }
}
