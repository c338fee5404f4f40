// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.listeners.QBChatDialogMessageListener,
// told of each message another occupant sends in a dialog (called on the main thread).
package com.quickblox.chat.listeners;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;

public interface QBChatDialogMessageListener {

    void processMessage(String dialogId, QBChatMessage message, Integer senderId);

    void processError(String dialogId, QBChatException exception, QBChatMessage message, Integer senderId);
}
