// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.model.QBChatMessage, a chat message
// (a new one gets its id at once, as the SDK's do; date sent is in seconds).
package com.quickblox.chat.model;

import com.quickblox.core.server.QBLocalServer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class QBChatMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String dialogId;
    private String body;
    private ArrayList<QBAttachment> attachments;
    private HashMap<String, String> properties;
    private boolean saveToHistory;
    private long dateSent;
    private boolean markable;
    private Integer senderId;
    private Integer recipientId;
    private ArrayList<Integer> readIds = new ArrayList<>();

    public QBChatMessage() {
        id = QBLocalServer.newObjectId();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void addAttachment(QBAttachment attachment) {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        attachments.add(attachment);
    }

    /** Null while the message has no attachment. */
    public Collection<QBAttachment> getAttachments() {
        return attachments;
    }

    public void setProperty(String name, String value) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties == null ? null : properties.get(name);
    }

    public boolean isSaveToHistory() {
        return saveToHistory;
    }

    public void setSaveToHistory(boolean saveToHistory) {
        this.saveToHistory = saveToHistory;
    }

    /** In seconds. */
    public long getDateSent() {
        return dateSent;
    }

    public void setDateSent(long dateSent) {
        this.dateSent = dateSent;
    }

    public boolean isMarkable() {
        return markable;
    }

    public void setMarkable(boolean markable) {
        this.markable = markable;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    /** The addressee of a system message. */
    public Integer getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Integer recipientId) {
        this.recipientId = recipientId;
    }

    /** The users who have read the message. */
    public Collection<Integer> getReadIds() {
        return readIds;
    }

    @Override
    public String toString() {
        return "QBChatMessage{id=" + id + ", dialogId=" + dialogId + ", senderId=" + senderId + ", body=" + body + "}";
    }
}
