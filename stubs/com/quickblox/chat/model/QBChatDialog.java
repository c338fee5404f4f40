// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.model.QBChatDialog, a private or group
// dialog (Serializable: passed in Bundles). Chat operations (join, leave, sendMessage, listeners)
// go to the in-memory QBLocalServer, which stores the messages and delivers them to the listeners
// of the dialog's other occupants.
package com.quickblox.chat.model;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.QBLocalServer;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.DiscussionHistory;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBChatDialog implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dialogId;
    private String name;
    private QBDialogType type;
    private String photo;
    private ArrayList<Integer> occupantsIds = new ArrayList<>();
    private Integer userId;
    private String lastMessage;
    private long lastMessageDateSent;
    private Integer lastMessageUserId;
    private Integer unreadMessageCount;
    private transient QBChatService chatService;

    public QBChatDialog() {
    }

    public QBChatDialog(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getDialogId() {
        return dialogId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public QBDialogType getType() {
        return type;
    }

    public void setType(QBDialogType type) {
        this.type = type;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<Integer> getOccupants() {
        return occupantsIds;
    }

    public void setOccupantsIds(List<Integer> occupantsIds) {
        this.occupantsIds = occupantsIds == null ? new ArrayList<>() : new ArrayList<>(occupantsIds);
    }

    /** The creator of the dialog. */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /** In a private dialog: the occupant other than the current user. */
    public Integer getRecipientId() {
        if (type != QBDialogType.PRIVATE) {
            return null;
        }
        Integer me = QBLocalServer.get().currentOwner();
        for (Integer occupant : occupantsIds) {
            if (!occupant.equals(me)) {
                return occupant;
            }
        }
        return null;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** In seconds. */
    public long getLastMessageDateSent() {
        return lastMessageDateSent;
    }

    public void setLastMessageDateSent(long lastMessageDateSent) {
        this.lastMessageDateSent = lastMessageDateSent;
    }

    public Integer getLastMessageUserId() {
        return lastMessageUserId;
    }

    public void setLastMessageUserId(Integer lastMessageUserId) {
        this.lastMessageUserId = lastMessageUserId;
    }

    /** The current user's unread messages in this dialog when it was loaded. */
    public Integer getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(Integer unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public void initForChat(QBChatService chatService) {
        this.chatService = chatService;
    }

    private void requireChat() throws SmackException.NotConnectedException {
        if (QBLocalServer.get().getChatUserId() == null) {
            throw new SmackException.NotConnectedException("Not logged in to chat");
        }
    }

    /** Joins the group dialog's room, so its messages reach this user's listeners. */
    public void join(DiscussionHistory history) throws XMPPException, SmackException {
        // The history argument is ignored in this stub, as it is in the callback overload below,
        // unlike the SDK, where it is passed into the XMPP room join and sets how much past room
        // history the server sends back.
        requireChat();
        try {
            QBLocalServer.get().join(dialogId);
        } catch (QBResponseException e) {
            throw new SmackException(e.getMessage());
        }
    }

    public void join(DiscussionHistory history, final QBEntityCallback<Void> callback) {
        QBResponseException error = null;
        try {
            QBLocalServer.get().join(dialogId);
        } catch (QBResponseException e) {
            error = e;
        }
        final QBResponseException failure = error;
        if (callback != null) {
            QBLocalServer.postToMain(() -> {
                if (failure != null) {
                    callback.onError(failure);
                } else {
                    callback.onSuccess(null, new Bundle());
                }
            });
        }
    }

    public void leave() throws XMPPException, SmackException.NotConnectedException {
        requireChat();
        QBLocalServer.get().leave(dialogId);
    }

    public void sendMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        requireChat();
        QBLocalServer.get().sendMessage(dialogId, message);
    }

    public void addMessageListener(QBChatDialogMessageListener listener) {
        QBLocalServer.get().addDialogListener(dialogId, listener);
    }

    /** (sic) the SDK's own spelling. */
    public void removeMessageListrener(QBChatDialogMessageListener listener) {
        QBLocalServer.get().removeDialogListener(dialogId, listener);
    }

    @Override
    public String toString() {
        return "QBChatDialog{id=" + dialogId + ", type=" + type + ", name=" + name + ", occupants=" + occupantsIds + "}";
    }
}
