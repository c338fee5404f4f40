package com.ralsazo.quickblox.listenerImpl;

import android.util.Log;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatMessage;

/**
 * Base for dialog message listeners: subclasses override what they handle; an incoming message is
 * logged and a message error is logged.
 */
public class QbChatDialogMessageListenerImp implements QBChatDialogMessageListener {

    private static final String TAG = QbChatDialogMessageListenerImp.class.getSimpleName();

    public QbChatDialogMessageListenerImp() {
    }

    @Override
    public void processMessage(String dialogId, QBChatMessage qbChatMessage, Integer senderId) {
        Log.d(TAG, "Message in dialog " + dialogId + " from " + senderId);
    }

    @Override
    public void processError(String dialogId, QBChatException e, QBChatMessage qbChatMessage, Integer senderId) {
        Log.w(TAG, "Message error in dialog " + dialogId + " from " + senderId, e);
    }
}
