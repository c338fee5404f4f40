package com.ralsazo.quickblox.listenerImpl;

import android.util.Log;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatMessage;
import com.ralsazo.quickblox.manager.QBDialogsManager;

/**
 * Hears the chat's system messages (registered with the system messages manager) and hands them
 * to the dialogs manager, which loads dialogs other users have created with this user.
 */
public class SystemMessagesListener implements QBSystemMessageListener {

    private static final String TAG = SystemMessagesListener.class.getSimpleName();

    private final QBDialogsManager qbDialogsManager;

    public SystemMessagesListener(QBDialogsManager qbDialogsManager) {
        this.qbDialogsManager = qbDialogsManager;
    }

    @Override
    public void processMessage(QBChatMessage qbChatMessage) {
        qbDialogsManager.onSystemMessageReceived(qbChatMessage);
    }

    @Override
    public void processError(QBChatException e, QBChatMessage qbChatMessage) {
        Log.w(TAG, "System message error", e);
    }
}
