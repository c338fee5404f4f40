package com.ralsazo.quickblox.listenerImpl;

import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;

/**
 * Hears the messages of every dialog (registered with the incoming messages manager) and hands
 * those sent by other users to the dialogs manager, which refreshes the dialog list.
 */
public class AllDialogsMessageListener extends QbChatDialogMessageListenerImp {

    private final QBDialogsManager qbDialogsManager;
    private final QBChatManager qbChatManager;

    public AllDialogsMessageListener(QBDialogsManager qbDialogsManager, QBChatManager qbChatManager) {
        this.qbDialogsManager = qbDialogsManager;
        this.qbChatManager = qbChatManager;
    }

    @Override
    public void processMessage(String dialogId, QBChatMessage qbChatMessage, Integer senderId) {
        QBUser currentUser = qbChatManager.getCurrentUser();
        if (currentUser != null && senderId != null && senderId.equals(currentUser.getId())) {
            return;
        }
        qbDialogsManager.onGlobalMessageReceived(dialogId, qbChatMessage);
    }
}
