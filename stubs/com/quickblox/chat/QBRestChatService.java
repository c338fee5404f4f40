// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.QBRestChatService (dialogs and message
// history over REST), served by the in-memory QBLocalServer for the session's user.
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.request.QBDialogRequestBuilder;
import com.quickblox.chat.request.QBMessageGetBuilder;
import com.quickblox.core.QBRequest;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.core.server.QBLocalServer;

import java.util.ArrayList;
import java.util.Set;

public class QBRestChatService {

    public static QBRequest<QBChatDialog> createChatDialog(final QBChatDialog dialog) {
        return new QBRequest<>(() -> QBLocalServer.get().createDialog(dialog));
    }

    public static QBRequest<QBChatDialog> getChatDialogById(final String dialogId) {
        return new QBRequest<>(() -> QBLocalServer.get().getDialog(dialogId));
    }

    public static QBRequest<QBChatDialog> updateGroupChatDialog(final QBChatDialog dialog,
                                                               final QBDialogRequestBuilder builder) {
        return new QBRequest<>(() -> QBLocalServer.get().updateGroupDialog(dialog,
                builder == null ? new ArrayList<>() : builder.getUsersToAdd(),
                builder == null ? new ArrayList<>() : builder.getUsersToRemove()));
    }

    /** The session user's dialogs (of the type, or all when null), latest message first. */
    public static QBRequest<ArrayList<QBChatDialog>> getChatDialogs(final QBDialogType type,
                                                                   final QBRequestGetBuilder builder) {
        return new QBRequest<>(() -> QBLocalServer.get().getDialogs(type,
                builder == null ? 0 : builder.getSkip(), builder == null ? 100 : builder.getLimit()));
    }

    public static QBRequest<ArrayList<QBChatMessage>> getDialogMessages(final QBChatDialog dialog,
                                                                       final QBMessageGetBuilder builder) {
        return new QBRequest<>(() -> {
            if (dialog == null) {
                throw new QBResponseException(404, "Dialog not found");
            }
            QBMessageGetBuilder request = builder != null ? builder : new QBMessageGetBuilder();
            return QBLocalServer.get().getMessages(dialog.getDialogId(), request.getSkip(), request.getLimit(),
                    request.isSortDesc(), request.isMarkAsRead());
        });
    }

    public static QBRequest<Void> deleteDialog(final String dialogId, final boolean forceDelete) {
        return new QBRequest<>(() -> {
            QBLocalServer.get().deleteDialog(dialogId, forceDelete);
            return null;
        });
    }

    /** Marks the dialog's messages (those given, or all when null) read for the session user. */
    public static QBRequest<Void> markMessagesAsRead(final String dialogId, final StringifyArrayList<String> messagesIds) {
        return new QBRequest<>(() -> {
            QBLocalServer.get().markMessagesAsRead(dialogId, messagesIds);
            return null;
        });
    }

    public static QBRequest<Void> deleteMessages(final Set<String> messageIds, final boolean forceDelete) {
        return new QBRequest<>(() -> {
            QBLocalServer.get().deleteMessages(messageIds, forceDelete);
            return null;
        });
    }
}
