package com.ralsazo.quickblox.manager;

import android.util.Log;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBSystemMessagesManager;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.holder.QbDialogHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the held dialogs in step with what arrives over the chat: a message in a dialog reloads
 * that dialog, a system message about a newly created dialog loads the new one. Registered
 * ManagingDialogsCallbacks hear about each change.
 */
public class QBDialogsManager {

    private static final String TAG = QBDialogsManager.class.getSimpleName();

    private static final String PROPERTY_NOTIFICATION_TYPE = "notification_type";
    private static final String CREATING_DIALOG = "creating_dialog";

    private final QBChatManager qbChatManager;

    private final Set<ManagingDialogsCallbacks> managingDialogsCallbackListeners = new CopyOnWriteArraySet<>();

    public QBDialogsManager(QBChatManager qbChatManager) {
        this.qbChatManager = qbChatManager;
    }

    public void addManagingDialogsCallbackListener(ManagingDialogsCallbacks listener) {
        if (listener != null) {
            managingDialogsCallbackListeners.add(listener);
        }
    }

    public void removeManagingDialogsCallbackListener(ManagingDialogsCallbacks listener) {
        managingDialogsCallbackListeners.remove(listener);
    }

    /**
     * Tells every other occupant of the dialog, by a system message carrying the dialog id, that
     * the dialog was created, so their dialog lists can load it.
     */
    public void sendSystemMessageAboutCreatingDialog(QBSystemMessagesManager systemMessagesManager, QBChatDialog dialog) {
        if (systemMessagesManager == null || dialog == null || dialog.getOccupants() == null) {
            return;
        }
        QBUser currentUser = QBChatService.getInstance().getUser();
        Integer currentUserId = currentUser != null ? currentUser.getId() : null;
        for (Integer recipientId : dialog.getOccupants()) {
            if (recipientId == null || recipientId.equals(currentUserId)) {
                continue;
            }
            QBChatMessage systemMessage = new QBChatMessage();
            systemMessage.setDialogId(dialog.getDialogId());
            systemMessage.setProperty(PROPERTY_NOTIFICATION_TYPE, CREATING_DIALOG);
            systemMessage.setRecipientId(recipientId);
            try {
                systemMessagesManager.sendSystemMessage(systemMessage);
            } catch (Exception e) {
                Log.w(TAG, "System message about dialog " + dialog.getDialogId() + " not sent", e);
            }
        }
    }

    /**
     * A chat message arrived in the given dialog: the dialog is read again from the server (its
     * last message and time have changed) and replaces the held copy.
     */
    public void onGlobalMessageReceived(String dialogId, QBChatMessage chatMessage) {
        if (dialogId == null) {
            return;
        }
        final boolean known = QbDialogHolder.getInstanceValue().getDialogs().containsKey(dialogId);
        qbChatManager.getDialogById(dialogId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dialog -> {
                    QbDialogHolder.getInstanceValue().addDialog(dialog);
                    if (known) {
                        notifyListenersDialogUpdated(dialogId);
                    } else {
                        notifyListenersNewDialogLoaded(dialog);
                    }
                }, throwable -> Log.w(TAG, "Dialog " + dialogId + " not loaded", throwable));
    }

    /**
     * A system message arrived: when it announces a created dialog, that dialog is loaded and
     * held.
     */
    public void onSystemMessageReceived(QBChatMessage systemMessage) {
        if (systemMessage == null || !isMessageCreatingDialog(systemMessage) || systemMessage.getDialogId() == null) {
            return;
        }
        String dialogId = systemMessage.getDialogId();
        qbChatManager.getDialogById(dialogId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dialog -> {
                    dialog.initForChat(QBChatService.getInstance());
                    QbDialogHolder.getInstanceValue().addDialog(dialog);
                    notifyListenersDialogCreated(dialog);
                }, throwable -> Log.w(TAG, "Created dialog " + dialogId + " not loaded", throwable));
    }

    private boolean isMessageCreatingDialog(QBChatMessage systemMessage) {
        Object type = systemMessage.getProperty(PROPERTY_NOTIFICATION_TYPE);
        return type != null && CREATING_DIALOG.equals(String.valueOf(type));
    }

    private void notifyListenersDialogCreated(QBChatDialog chatDialog) {
        for (ManagingDialogsCallbacks listener : managingDialogsCallbackListeners) {
            listener.onDialogCreated(chatDialog);
        }
    }

    private void notifyListenersDialogUpdated(String dialogId) {
        for (ManagingDialogsCallbacks listener : managingDialogsCallbackListeners) {
            listener.onDialogUpdated(dialogId);
        }
    }

    private void notifyListenersNewDialogLoaded(QBChatDialog chatDialog) {
        for (ManagingDialogsCallbacks listener : managingDialogsCallbackListeners) {
            listener.onNewDialogLoaded(chatDialog);
        }
    }

    public interface ManagingDialogsCallbacks {

        void onDialogCreated(QBChatDialog chatDialog);

        void onDialogUpdated(String dialogId);

        void onNewDialogLoaded(QBChatDialog chatDialog);
    }
}
