// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.listeners.QBSystemMessageListener,
// told of each system message addressed to the chat user (called on the main thread).
package com.quickblox.chat.listeners;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;

public interface QBSystemMessageListener {

    void processMessage(QBChatMessage message);

    void processError(QBChatException exception, QBChatMessage message);
}
