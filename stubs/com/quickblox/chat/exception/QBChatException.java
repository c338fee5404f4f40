// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.exception.QBChatException, a chat
// error handed to message listeners.
package com.quickblox.chat.exception;

public class QBChatException extends Exception {

    public QBChatException(String message) {
        super(message);
    }
}
